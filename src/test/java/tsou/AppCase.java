/*
 * Base for Robolectric tests; before each test it points the app at the local server and resets
 * APP_CID.
 */
package tsou;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tsou.lib.config.TsouConfig;
import tsou.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

	@Before
	public void startServer() throws Exception {
		// start reuses one server for the whole run. Other statics, such as sWidth, userId or
		// passWord, carry over between tests.
		TsouConfig.SERVER_URL = AppServer.start();
		TsouConfig.APP_CID = "1000";
	}

	// lets the tasks answer and runs what they post
	public static void settle() throws InterruptedException {
		for (int i = 0; i < 50; i++) {
			// Fifty rounds of 20 ms give the pool threads about a second; each round then runs
			// whatever they posted to the main looper.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	// the screen started last and the given extras
	public static String started(String... keys) {
		// Each call takes the intent off the queue, so the next call sees the following one, or
		// none.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null) {
			return "";
		}
		// Keeps only the simple class name, for example "ContentActivity".
		String text = intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
		for (String key : keys) {
			// An absent key prints "null", so started("Extra") on a screen opened without it gives
			// "EditUserInfoActivity null".
			text += " " + (intent.hasExtra(key) ? intent.getExtras().get(key) : null);
		}
		return text;
	}
}
