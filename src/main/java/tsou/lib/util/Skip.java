/*
 * Opens screens. Channels go to the list screen; every content kind goes to ContentActivity with
 * only its id, type and bean, and the other arguments are ignored. The context should be an
 * Activity, since Android rejects a start from another context without FLAG_ACTIVITY_NEW_TASK.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.ContentActivity;
import tsou.lib.activity.TsouListActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;

public class Skip {

	private Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	/**
	 * A channel's own id becomes the chid of the list it opens; in HomeTest, channel 3 of type
	 * company opens as "company 0 3" plus its title.
	 */
	public void skipToListActivity(ChannelBean bean) {
		skipToListActivity(bean.getType(), bean.getTypeid(), bean.getId(), bean.getTitle());
	}

	public void skipToListActivity(String type, String typeId, String chid, String title) {
		// These four extras are what TsouListView reads to build its URL and title.
		mContext.startActivity(new Intent(mContext, TsouListActivity.class).putExtra("ExtraType", type).putExtra("ExtraTypeID", typeId)
				.putExtra("ExtraChid", chid).putExtra("ExtraTitle", title));
	}

	/**
	 * typeId and title are dropped; ContentActivity reads the title from bean, so bean must not be
	 * null.
	 */
	public void skipToNewsContentActivity(String id, String type, String typeId, String title, TsouBean bean) {
		skipToContentActivity(id, type, bean);
	}

	/**
	 * data and uid are dropped as well.
	 */
	public void skipToNeedsContentActivity(String id, String type, String typeId, String title, TsouBean bean, Object data, String uid) {
		skipToContentActivity(id, type, bean);
	}

	public void skipToCompanyContentActivity(String id, String type, String typeId, String title, TsouBean bean, Object data) {
		skipToContentActivity(id, type, bean);
	}

	public void skipToProductContentActivity(String id, String type, String typeId, String title, TsouBean bean, Object data) {
		skipToContentActivity(id, type, bean);
	}

	public void skipToGroupContentActivity(String id, String type, String typeId, String title, TsouBean bean, Object data) {
		skipToContentActivity(id, type, bean);
	}

	public void skipToShowContentActivity(String id, String type, String typeId, String title, TsouBean bean, Object data) {
		skipToContentActivity(id, type, bean);
	}

	public void skipToImageContentActivity(String id, String type, String typeId, String title, TsouBean bean, Object data) {
		skipToContentActivity(id, type, bean);
	}

	public void skipToBlogContentActivity(String id, String type, String typeId, String title, TsouBean bean, Object data) {
		skipToContentActivity(id, type, bean);
	}

	// every content type opens the one content screen
	private void skipToContentActivity(String id, String type, TsouBean bean) {
		// "Extra" is the key ContentActivity reads the bean back from.
		mContext.startActivity(new Intent(mContext, ContentActivity.class).putExtra("ExtraID", id).putExtra("ExtraType", type).putExtra("Extra", bean));
	}
}
