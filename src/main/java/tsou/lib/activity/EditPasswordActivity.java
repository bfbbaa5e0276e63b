/*
 * A screen with no content; the tests only check that intents name it.
 */
package tsou.lib.activity;

import android.app.Activity;

public class EditPasswordActivity extends Activity {
}
