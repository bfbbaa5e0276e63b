/*
 * Builds list URLs that end in "page=", for callers to append a number; only key is URL-encoded,
 * and a null type, chid or typeid becomes the text null.
 */
package tsou.lib.protocol;

import android.net.Uri;

import tsou.lib.config.TsouConfig;

public class ServersPort {

	public String List(String type, String chid, String typeid, String key) {
		return TsouConfig.SERVER_URL + "List?type=" + type + "&chid=" + chid + "&typeid=" + typeid + "&key=" + Uri.encode(key) + "&page=";
	}
}
