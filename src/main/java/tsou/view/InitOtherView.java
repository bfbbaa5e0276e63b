/*
 * Looks up nine XImageView slots by fixed ids inside a given view and returns them in id order;
 * initOtherView stores the view first so the lookup has a root to search.
 */
package tsou.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tsou.project.hubeihaoyisheng.ui.R;
import tsou.widget.XImageView;

public class InitOtherView {

	private int[] viewIds = { R.id.ximageview1, R.id.ximageview2,
			R.id.ximageview3, R.id.ximageview4, R.id.ximageview5,
			R.id.ximageview6, R.id.ximageview7, R.id.ximageview8,
			R.id.ximageview9 };

	private View view;

	public List<XImageView> initOtherView(View view) {

		this.view = view;
		return findViewById(viewIds);
	}

	private List<XImageView> findViewById(int[] ids) {

		int count = 0;
		if (ids != null && ids.length > 0) {

			count = ids.length;
		}
		List<XImageView> xImageViews = new ArrayList<XImageView>();
		for (int i = 0; i < count; i++) {

			// Each id is assumed to resolve to an XImageView; an id absent from the view adds null
			// to the list.
			xImageViews.add((XImageView) view.findViewById(ids[i]));
		}
		return xImageViews;
	}
}
