/*
 * Short toasts: a fixed network-failure message, or a string resource.
 */
package tsou.lib.util;

import android.content.Context;
import android.widget.Toast;

public class ToastShow {

	private Context mContext;

	public ToastShow(Context context) {
		mContext = context;
	}

	public void show() {
		Toast.makeText(mContext, "网络连接失败，请检查网络", Toast.LENGTH_SHORT).show();
	}

	public void show(int resId) {
		Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
	}
}
