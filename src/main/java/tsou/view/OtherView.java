/*
 * Shows a grid of channel logos. initView inflates the layout and collects the nine image slots,
 * then onDataAttached takes the channel list from the async result and passes its size to
 * fillView. fillView sizes each slot relative to screen width, binds each channel to a slot and
 * sizes the divider line. Tapping a bound slot opens the list screen for the channel kept in its
 * tag. initView must run before data arrives, because fillView uses the collected slots.
 */
package tsou.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.util.Skip;
import tsou.lib.view.BaseView;
import tsou.project.hubeihaoyisheng.ui.R;
import tsou.widget.XImageView;

public class OtherView extends BaseView {

	private List<ChannelBean> channelBeans;

	private List<XImageView> xImageViews;

	private LinearLayout classifyLine;

	public OtherView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.other_layout, null);

		InitOtherView initOtherView = new InitOtherView();

		xImageViews = initOtherView.initOtherView(mContainer);
		classifyLine = (LinearLayout) mContainer
				.findViewById(R.id.classify_line);

	}

	private void fillView(int count) {

		// fewer channels than slots: hide the first slot and shift channels by one
		int offset = 0;
		if (count < xImageViews.size()) {

			xImageViews.get(offset).setVisibility(View.INVISIBLE);
			offset = 1;
		}

		for (int i = 0; i < xImageViews.size(); i++) {

			ViewGroup.LayoutParams layoutParams = xImageViews.get(
					i).getLayoutParams();

			// The first six slots use a 187 by 195 scale on a 640-wide design and the rest use 193
			// by 130; with sWidth 1080 the first six become 315 by 329 pixels after integer
			// division.
			if (i >= 0 && i < 6) {

				layoutParams.width = StaticConstant.sWidth * 187 / 640;

				layoutParams.height = StaticConstant.sWidth * 195 / 640;
			} else {

				layoutParams.width = StaticConstant.sWidth * 193 / 640;

				layoutParams.height = StaticConstant.sWidth * 130 / 640;
			}

			xImageViews.get(i).setLayoutParams(layoutParams);

			if (i < count) {

				final ChannelBean bean = channelBeans.get(i);
				// With offset 1, channel i goes to slot i+1; count is then below the slot count,
				// so i+1 stays in range.
				xImageViews.get(i + offset).setTag(bean);
				xImageViews.get(i + offset).setImageURL(bean.getLogo());
				xImageViews.get(i + offset).setOnClickListener(
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								Skip skip = new Skip(mContext);

								skip.skipToListActivity((ChannelBean) v
										.getTag());
							}
						});
			}

		}

		ViewGroup.LayoutParams layoutParams = classifyLine
				.getLayoutParams();

		// With sWidth 1080 the divider becomes 21 pixels high.
		layoutParams.height = StaticConstant.sWidth * 13 / 640;

		classifyLine.setLayoutParams(layoutParams);
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result)
			throws Exception {

		// Unchecked cast: the result list is assumed to hold ChannelBean items.
		channelBeans = (List<ChannelBean>) result.list;

		fillView(channelBeans.size());
	}
}
