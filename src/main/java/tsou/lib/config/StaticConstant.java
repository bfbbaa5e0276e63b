/*
 * Globals that MainActivity sets on create; until then sWidth is 0 and UIResize sizes everything
 * to 0.
 */
package tsou.lib.config;

import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.tauth.Tencent;

public class StaticConstant {

	public static int sWidth;

	public static ImageView currentImageLogo;

	public static TextView currentUser;

	public static Tencent mTencent;
}
