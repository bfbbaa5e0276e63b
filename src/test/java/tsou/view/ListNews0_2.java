/*
 * A MenuView under the class name that ScreensTest expects the list screen to find.
 */
package tsou.view;

public class ListNews0_2 extends tsou.lib.view.MenuView {

	public ListNews0_2(android.content.Context context) {
		super(context);
	}
}
