/*
 * A screen with no content; it exists only as a target for intents.
 */
package tsou.lib.activity;

import android.app.Activity;

public class MainOrderActivity extends Activity {
}
