/*
 * Home screen tests for the user label, the tabs, the channel slots, search and login state.
 */
package tsou.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import tsou.AppCase;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.config.StaticConstant;
import tsou.project.hubeihaoyisheng.ui.MainActivity;
import tsou.project.hubeihaoyisheng.ui.R;

public class HomeTest extends AppCase {

	private MainActivity mHome;

	@Before
	public void openHome() {
		// Runs after AppCase's @Before, so the server is up when the home starts loading channels.
		mHome = Robolectric.setupActivity(MainActivity.class);
	}

	@Test
	public void homeShowsTheUserTabsAndServersChannels() throws Exception {
		// The tab is clicked before settle, so the label and the started screen are read before
		// the channels load.
		mHome.findViewById(R.id.tab_personal).performClick();
		assertEquals("登录/注册PersonalCenterActivity", StaticConstant.currentUser.getText() + started());
		settle();
		// three channels: slot 1 hidden, channel k in slot k+1 with its logo
		ImageView slot = (ImageView) mHome.findViewById(R.id.ximageview4);
		// ximageview4 is slot 4, which shows channel 3 with its logo loaded.
		assertEquals(true, mHome.findViewById(R.id.ximageview1).getVisibility() == View.INVISIBLE && slot.getDrawable() != null);
		// Slot heights scale from 130 pixels on the 640-pixel design.
		assertEquals(StaticConstant.sWidth * 130 / 640, mHome.findViewById(R.id.ximageview7).getLayoutParams().height);
		slot.performClick();
		assertEquals("TsouListActivity company 0 3 医院", started("ExtraType", "ExtraTypeID", "ExtraChid", "ExtraTitle"));
	}

	@Test
	public void searchIconOpensTheSearchForm() {
		mHome.findViewById(R.id.home_search).performClick();
		// Builds the search form from the intent the home started, plus ExtraChid 1; ExtraHasBack
		// true from that intent reaches the list through putExtras.
		MainSearchActivity form = Robolectric.buildActivity(MainSearchActivity.class,
				org.robolectric.Shadows.shadowOf(mHome).getNextStartedActivity().putExtra("ExtraChid", "1")).setup().get();
		((EditText) form.findViewById(R.id.search_key)).setText("k");
		form.findViewById(R.id.search_btn).performClick();
		assertEquals("SettingSearchListActivity k 1 true", started("Extra", "ExtraChid", "ExtraHasBack"));
	}

	@Test
	public void isLoginTellsWhetherSomeoneIsLoggedIn() {
		AppShareData.userId = "7";
		// Here isLogin depends only on whether userId is empty.
		assertEquals(true, new MainHomeTitleView(mHome).isLogin());
		AppShareData.userId = "";
		assertEquals(false, new MainHomeTitleView(mHome).isLogin());
	}
}
