package com.tencent.tauth;

import android.content.Context;

// stand-in for the QQ sign-in SDK, which no registry serves: it signs nobody in
public class Tencent {

	public static Tencent createInstance(Context context) {
		return new Tencent();
	}

	/**
	 * Does nothing here, whereas the QQ SDK's logout clears its saved login.
	 */
	public void logout(Context context) {
	}
}
