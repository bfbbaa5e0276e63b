/*
 * Decides which view object backs a generic list screen, using the type, type id and channel taken
 * from the intent. init must run first, because it turns missing extras into empty strings that
 * the choice depends on. A menu type with id 0 gets a MenuView. Any other type tries to load a
 * class by name from tsou.view: the channel-specific name is tried first, then the general one,
 * and TsouListView is used if neither loads.
 */
package tsou.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import tsou.lib.R;
import tsou.lib.base.TsouViewActivity;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.UIResize;
import tsou.lib.view.BaseView;
import tsou.lib.view.MenuView;
import tsou.lib.view.TsouListView;

public class TsouListActivity extends TsouViewActivity {
	private String mType, mTypeID, mChid;
	private Button btn_left;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		init();

		if (TypeConstant.MENU.equals(mType) && TypeConstant.ID_0.equals(mTypeID)) {
			mView = new MenuView(mContext);
			setContentView(mView.getView());
		} else {
			// With type id "3" and chid "9", the names become "tsou.view.List" + the converted
			// type + "3", and that same string followed by "_9".
			String className = "tsou.view.List" + HelpClass.firstLetterToUpper(mType) + mTypeID;
			String channelClassName = "tsou.view.List" + HelpClass.firstLetterToUpper(mType) + mTypeID + "_" + mChid;
			// 根据类名，动态加载类，并且把对象返回，赋值给mView,再把对象里面的界面去展示出来
			injectView(channelClassName, className);
			// 如果返回是空，就去定义通用的TsouListView页面
			if (mView == null) {
				mView = new TsouListView(mContext, getIntent());
			}
			// 把创建的view（可以是通用的 也可以是自定义的）展示出来
			setContentView(mView.getView());

		}
		if (TsouConfig.APP_CID.equals("1537")) {
			btn_left = (Button) findViewById(R.id.main_left_img);
			UIResize.setRelativeResizeUINew2(btn_left, 72, 62);
		}

	}

	/**
	 * 注入视图对象
	 * 
	 * @param className
	 */
	private void injectView(String... className) {
		// Tries names in order and stops at the first that loads, so the channel-specific name wins
		// when both classes exist. A missing class or one without a Context constructor is skipped
		// silently.
		for (int i = 0; i < className.length && mView == null; i++) {
			try {
				// 根据类名，动态加载类
				@SuppressWarnings("unchecked")
				Class<BaseView> clazz = (Class<BaseView>) Class.forName(className[i]);
				// 通过Class创建了 名叫 clazz 类的对象
				mView = clazz.getConstructor(Context.class).newInstance(mContext);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Null extras become "", so a missing chid yields a channel class name ending in "_", which
	 * normally fails to load and falls back to the general name.
	 */
	private void init() {
		Intent intent = getIntent();
		mType = intent.getStringExtra("ExtraType");
		mTypeID = intent.getStringExtra("ExtraTypeID");
		mChid = intent.getStringExtra("ExtraChid");

		mType = mType == null ? "" : mType;
		mTypeID = mTypeID == null ? "" : mTypeID;
		mChid = mChid == null ? "" : mChid;
	}
}
