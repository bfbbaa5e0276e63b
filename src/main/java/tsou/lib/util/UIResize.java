/*
 * Scales sizes from a 640-pixel-wide design to the screen width in StaticConstant.
 */
package tsou.lib.util;

import android.view.View;
import android.view.ViewGroup;

import tsou.lib.config.StaticConstant;

public class UIResize {

	public static void setRelativeResizeUINew2(View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// Integer division truncates; with sWidth 1280, 130 becomes 1280 * 130 / 640 = 260. The
		// view must already have layout params, or this throws.
		params.width = StaticConstant.sWidth * width / 640;
		params.height = StaticConstant.sWidth * height / 640;
		view.setLayoutParams(params);
	}
}
