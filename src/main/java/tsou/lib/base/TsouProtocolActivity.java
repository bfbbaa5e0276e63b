/*
 * Base screen that wires a shared title bar: each time a layout is set, it looks up the title view
 * and the back arrow, and the arrow finishes the screen. Subclasses call super.onCreate, then
 * setContentView, and only after that use mMainTitleView or mMainLeftView.
 */
package tsou.lib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import tsou.lib.R;
import tsou.lib.protocol.Protocol;
import tsou.lib.protocol.ServersPort;
import tsou.lib.util.ToastShow;

public class TsouProtocolActivity extends Activity {

	protected Context mContext;

	protected String mTitle;

	protected TextView mMainTitleView;

	protected View mMainLeftView;

	protected ServersPort mServersPort = new ServersPort();

	protected Protocol mProtocol = new Protocol();

	protected ToastShow mToastShow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// ToastShow keeps a Context, so it is made here and not at field initialisation.
		mToastShow = new ToastShow(this);
	}

	/**
	 * Runs on every setContentView, so the fields always point into the latest layout; a layout
	 * without main_title leaves mMainTitleView null, while a missing arrow is skipped.
	 */
	@Override
	public void onContentChanged() {
		super.onContentChanged();
		mMainTitleView = (TextView) findViewById(R.id.main_title);
		mMainLeftView = findViewById(R.id.main_left_img);
		if (mMainLeftView != null) {
			mMainLeftView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
	}
}
