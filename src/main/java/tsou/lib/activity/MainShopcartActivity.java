/*
 * Activity subclass that defines no members, so it keeps all inherited Activity behaviour.
 */
package tsou.lib.activity;

import android.app.Activity;

public class MainShopcartActivity extends Activity {
}
