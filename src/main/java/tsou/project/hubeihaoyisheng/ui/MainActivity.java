/*
 * Home screen: it sets the shared globals, adds the title view and the channel view, starts
 * loading the top channels and registers the two tab intents.
 */
package tsou.project.hubeihaoyisheng.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tauth.Tencent;

import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TypeConstant;
import tsou.lib.protocol.ServersPort;
import tsou.lib.util.TabManager;
import tsou.view.MainHomeTitleView;
import tsou.view.OtherView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// UIResize scales from this width, as HomeTest checks on the slot heights.
		StaticConstant.sWidth = getResources().getDisplayMetrics().widthPixels;
		StaticConstant.mTencent = Tencent.createInstance(getApplicationContext());
		StaticConstant.currentImageLogo = (ImageView) findViewById(R.id.user_logo);
		StaticConstant.currentUser = (TextView) findViewById(R.id.user_name);

		LinearLayout home = (LinearLayout) findViewById(R.id.home);
		home.addView(new MainHomeTitleView(this).getView());
		OtherView otherView = new OtherView(this);
		home.addView(otherView.getView());
		// Appends page 1, giving SERVER_URL + "List?type=channel&chid=0&typeid=&key=&page=1".
		otherView.loadData(new ServersPort().List(TypeConstant.CHANNEL, TypeConstant.ID_0, "", "") + 1, ChannelBean.class);

		TabManager tm = TabManager.instance();
		tm.setHost(this);
		// REORDER_TO_FRONT brings an existing home forward instead of stacking a new one.
		tm.setTabSpac(0, tm.new TabSpac("home", new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)));
		tm.setTabSpac(1, tm.new TabSpac("personal", new Intent(this, PersonalCenterActivity.class)));
	}

	public void onTab(View v) {
		// Any view other than tab_home selects the personal tab.
		TabManager.instance().startTabActivity(v.getId() == R.id.tab_home ? 0 : 1);
	}
}
