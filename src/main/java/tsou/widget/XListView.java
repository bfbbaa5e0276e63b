/*
 * List view with an optional "load more" footer that calls its listener when tapped.
 */
package tsou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

public class XListView extends ListView {

	private IXListViewListener mListener;

	private TextView mFooterView;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Passing false adds nothing and removes no footer; each true adds another footer.
	 */
	public void setPullLoadEnable(boolean enable) {
		if (enable) {
			mFooterView = new TextView(getContext());
			mFooterView.setText("加载更多");
			mFooterView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The listener must be set before the footer is tapped, or this throws.
					mListener.onLoadMore();
				}
			});
			// isSelectable false keeps the footer out of item clicks.
			addFooterView(mFooterView, null, false);
		}
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListener = listener;
	}

	public void stopLoadMore() {
		if (mFooterView != null) {
			// This only resets the footer text.
			mFooterView.setText("加载更多");
		}
	}

	public interface IXListViewListener {

		void onLoadMore();
	}
}
