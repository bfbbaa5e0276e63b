/*
 * Test that starts the home screen and, after loads settle, prints the user label and, for each of
 * nine home slots, hidden, empty or its channel title.
 */
import org.junit.Test;
import org.robolectric.Robolectric;

import tsou.AppCase;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.view.InitOtherView;
import tsou.widget.XImageView;

// starts the app on the stub server and prints the home
public class Start extends AppCase {

	@Test
	public void start() throws Exception {
		// Collects the nine image slots from the started home's window through InitOtherView.
		XImageView[] slots = new InitOtherView().initOtherView(Robolectric.setupActivity(tsou.project.hubeihaoyisheng.ui.MainActivity.class)
				.getWindow().getDecorView()).toArray(new XImageView[9]);
		// Lets the channel list and the logos load before anything is read.
		settle();
		System.out.println("user: " + StaticConstant.currentUser.getText());
		for (int i = 0; i < 9; i++) {
			// The tag holds the ChannelBean shown in a slot, or null if there is none.
			ChannelBean channel = (ChannelBean) slots[i].getTag();
			System.out.println("slot " + (i + 1) + ": " + (!slots[i].isShown() ? "hidden" : channel == null ? "empty" : channel.getTitle()));
		}
	}
}
