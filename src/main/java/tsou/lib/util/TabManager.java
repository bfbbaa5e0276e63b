/*
 * Keeps two tab intents for a host activity and starts the one picked. Set the host and both
 * TabSpacs before startTabActivity, or it throws NullPointerException.
 */
package tsou.lib.util;

import android.app.Activity;
import android.content.Intent;

public class TabManager {

	private static TabManager sInstance;

	private Activity mHost;

	/**
	 * Only positions 0 and 1 exist; any other index throws ArrayIndexOutOfBoundsException.
	 */
	private TabSpac[] mTabSpacs = new TabSpac[2];

	private int mCurPosition;

	public static TabManager instance() {
		if (sInstance == null) {
			sInstance = new TabManager();
		}
		return sInstance;
	}

	public void setHost(Activity host) {
		mHost = host;
	}

	public int getCurPosition() {
		return mCurPosition;
	}

	public void setTabSpac(int position, TabSpac tabSpac) {
		mTabSpacs[position] = tabSpac;
	}

	public void startTabActivity(int position) {
		// The position is recorded before the start, so it changes even if the start throws.
		mCurPosition = position;
		mHost.startActivity(mTabSpacs[position].mIntent);
	}

	/**
	 * An inner class, so callers build it as tm.new TabSpac; the tag is not kept.
	 */
	public class TabSpac {

		private Intent mIntent;

		public TabSpac(String tag, Intent intent) {
			mIntent = intent;
		}
	}
}
