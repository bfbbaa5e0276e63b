/*
 * A network check, and one shared loading dialog.
 */
package tsou.lib.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

	private static ProgressDialog sDialog;

	public static boolean isConnect(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// With no active network, the info is null, which gives false.
		return info != null && info.isConnected();
	}

	public static void onCreateDialog(Context context) {
		// Only the latest dialog is kept; a second call before onfinishDialog leaves the first one
		// showing with no reference to it.
		sDialog = ProgressDialog.show(context, null, "加载中...");
	}

	public static void onfinishDialog() {
		if (sDialog != null) {
			// Clearing the slot makes repeat calls do nothing.
			sDialog.dismiss();
			sDialog = null;
		}
	}
}
