/*
 * A screen with no content; the personal center tests only see intents naming it.
 */
package tsou.lib.activity;

import android.app.Activity;

public class MainCollectionActivity extends Activity {
}
