/*
 * Screen tests for lists, search and the personal center, run against the local server.
 */
package tsou.lib.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tsou.AppCase;
import tsou.lib.R;
import tsou.lib.base.AppShareData;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.project.hubeihaoyisheng.ui.MainActivity;

public class ScreensTest extends AppCase {

	private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) throws Exception {
		// setup runs the lifecycle through resume, then settle waits for the first loads.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		settle();
		return activity;
	}

	// loads more, presses the first item, then back
	private static String browse(android.app.Activity activity) throws Exception {
		ListView items = (ListView) activity.findViewById(R.id.xListView);
		// The last adapter row is the footer; clicking it loads the next page.
		items.getAdapter().getView(items.getCount() - 1, null, items).performClick();
		settle();
		// Taps the first item, which may open a screen that the result reports.
		items.performItemClick(null, 0, 0);
		activity.findViewById(R.id.main_left_img).performClick();
		// The count includes the footer: "12 true " means 11 items plus the footer, a finishing
		// screen, and nothing opened.
		return items.getCount() + " " + activity.isFinishing() + " " + started("ExtraID", "ExtraType", "ExtraChid");
	}

	// where logout or a returned result goes from the personal center
	private static String logout(String cid, boolean hasBack, boolean byResult) throws Exception {
		TsouConfig.APP_CID = cid;
		// Clicks the personal tab on a fresh home; the started() call after it clears that intent,
		// so only what the center opens is left.
		Robolectric.setupActivity(MainActivity.class).findViewById(tsou.project.hubeihaoyisheng.ui.R.id.tab_personal).performClick();
		started();
		PersonalCenterActivity center = open(PersonalCenterActivity.class, new Intent().putExtra("ExtraHasBack", hasBack));
		if (byResult) {
			// Delivers request 1 with result 2 directly, as if a started screen had answered.
			center.onActivityResult(1, 2, null);
		} else {
			center.findViewById(R.id.my_logout).performClick();
		}
		// There is no space after the flag, so a route that starts nothing gives just "true" or
		// "false".
		return center.isFinishing() + started("Extra", "changePassword");
	}

	@Test
	public void listPagesItemsOrMenuOrViewByNameAndResizesFor1537() throws Exception {
		// putExtra changes this same intent, so each later open inherits the previous type and
		// chid.
		Intent intent = new Intent().putExtra("ExtraType", "news").putExtra("ExtraTypeID", "0").putExtra("ExtraChid", "1");
		// two pages and the footer; the items open nothing
		assertEquals("12 true ", browse(open(TsouListActivity.class, intent)));
		// the menu, then tsou.view.ListNews0_2 found by name
		for (String type : new String[] { "menu", "news" }) {
			// Tapping a menu row opens a channel list with no ExtraID, type news and chid 21.
			assertEquals("3 true TsouListActivity null news 21", browse(open(TsouListActivity.class, intent.putExtra("ExtraType", type).putExtra("ExtraChid", "2"))));
		}
		TsouConfig.APP_CID = "1537";
		StaticConstant.sWidth = 1280;
		// Both values set here stay in place for later tests that don't reset them.
		assertEquals(124, open(TsouListActivity.class, intent).findViewById(R.id.main_left_img).getLayoutParams().height);
	}

	@Test
	public void centerRowsOpenTheirScreens() throws Exception {
		TsouConfig.APP_CID = "1921";
		PersonalCenterActivity center = open(PersonalCenterActivity.class, new Intent());
		String opened = "";
		// my_order opens nothing, which leaves the final empty entry.
		for (int id : new int[] { R.id.my_material, R.id.my_message_comment, R.id.my_collect, R.id.change_password, R.id.my_book, R.id.my_share, R.id.my_order }) {
			center.findViewById(id).performClick();
			opened += started("Extra") + ",";
		}
		assertEquals("EditUserInfoActivity null,MainCommentActivity person,MainCollectionActivity null,EditPasswordActivity null,MainBookActivity null,"
				+ "TsouListActivity null,,", opened);
	}

	@Test
	public void logoutTakesItsRoute() throws Exception {
		AppShareData.userId = "7";
		// A logout click without a back arrow keeps the center open and goes to LoadOrRegister
		// with Extra 1.
		assertEquals("falseLoadOrRegister 1 null", logout("1000", false, false));
		// The user label now reads login/register, and userId is empty.
		assertEquals("登录/注册", StaticConstant.currentUser.getText() + AppShareData.userId);
		assertEquals("trueLoadOrRegister null null", logout("1000", true, false));
		// CIDs 1329 and 205 start nothing; they differ only in whether the center finishes.
		assertEquals("true", logout("1329", false, false));
		assertEquals("false", logout("205", false, false));
	}

	@Test
	public void aReturnedResultLogsOutToo() throws Exception {
		AppShareData.passWord = "secret";
		// The result route passes Extra 2 and changePassword true, and clears passWord.
		assertEquals("trueLoadOrRegister 2 true", logout("1000", true, true) + AppShareData.passWord);
	}

	@Test
	public void searchKeepsTheChannelsItems() throws Exception {
		Intent intent = new Intent().putExtra("Extra", "资讯").putExtra("ExtraType", "news").putExtra("ExtraChid", "1");
		// page 1, and of page 2 资讯11 but not 资讯12 of channel 21; and the footer
		assertEquals("12 true ContentActivity i1 news null", browse(open(SettingSearchListActivity.class, intent)));
		// The loading dialog closes once the results arrive.
		assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
		// An empty ExtraType gives the same results.
		assertEquals("12 true ContentActivity i1 news null", browse(open(SettingSearchListActivity.class, intent.putExtra("ExtraType", ""))));
		open(SettingSearchListActivity.class, intent.putExtra("Extra", "none"));
		// A key with no matches shows the no-data toast.
		assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
		// Nothing listens on port 1, so the fetch fails; the dialog still closes.
		TsouConfig.SERVER_URL = "http://localhost:1/";
		open(SettingSearchListActivity.class, intent);
		assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
	}
}
