/*
 * Empty screen that only defines task codes 1 and 2 for intents that open it.
 */
package tsou.lib.activity;

import android.app.Activity;

public class LoadOrRegister extends Activity {

	public static final int TASK_CHANGE_MAIN_TAB_BY_CLASS = 1, TASK_SPECIAL_PERSONAL = 2;
}
