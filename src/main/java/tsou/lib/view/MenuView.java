/*
 * List body that shows channels and opens a channel's own list when one is tapped.
 */
package tsou.lib.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.Skip;

// the sub-channels of the screen's ExtraChid
public class MenuView extends TsouListView implements AdapterView.OnItemClickListener {

	public MenuView(Context context) {
		// The context must be an Activity, because its intent supplies the chid and title; the
		// type is fixed to channel.
		super(context, ((Activity) context).getIntent(), TypeConstant.CHANNEL, ChannelBean.class);
		mXListView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions index the adapter's list directly; this holds because the list has no header
		// views and the footer is not selectable.
		new Skip(mContext).skipToListActivity((ChannelBean) mAdapter.getList().get(position));
	}
}
