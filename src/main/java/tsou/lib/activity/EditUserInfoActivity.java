/*
 * A screen with no content of its own; only its name is used, as an intent target.
 */
package tsou.lib.activity;

import android.app.Activity;

public class EditUserInfoActivity extends Activity {
}
