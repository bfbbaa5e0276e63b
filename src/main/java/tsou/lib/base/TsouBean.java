/*
 * Item that Gson fills from server JSON, matching fields by name; being Serializable lets it
 * travel in an intent extra to ContentActivity.
 */
package tsou.lib.base;

import java.io.Serializable;

public class TsouBean implements Serializable {

	private String id, iid, proid, bid, uid, chid, type, title;

	public String getId() {
		return id;
	}

	public String getIid() {
		return iid;
	}

	public String getProid() {
		return proid;
	}

	public String getBid() {
		return bid;
	}

	public String getUid() {
		return uid;
	}

	public String getChid() {
		return chid;
	}

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * ArrayAdapter shows toString, so this is the row text in SearchListAdapter.
	 */
	@Override
	public String toString() {
		return title;
	}
}
