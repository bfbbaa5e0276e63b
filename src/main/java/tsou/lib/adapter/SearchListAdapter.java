/*
 * Array adapter whose rows show each bean's title, and which counts the pages it has received.
 */
package tsou.lib.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.base.TsouBean;

public class SearchListAdapter extends ArrayAdapter<TsouBean> {

	private List<TsouBean> mList;

	/**
	 * The next page to ask for: it starts at 1 and rises by one per refresh, so it is 2 after the
	 * first page.
	 */
	private int mPageIndex = 1;

	public SearchListAdapter(Context context) {
		this(context, new ArrayList<TsouBean>());
	}

	private SearchListAdapter(Context context, List<TsouBean> list) {
		super(context, android.R.layout.simple_list_item_1, list);
		mList = list;
	}

	public List<TsouBean> getList() {
		return mList;
	}

	/**
	 * The list is shared with ArrayAdapter and is cleared before the add, so callers pass every
	 * item so far, not just the new page.
	 */
	public void refresh(List<? extends TsouBean> list) {
		mList.clear();
		mList.addAll(list);
		mPageIndex++;
		notifyDataSetChanged();
	}

	public int getPageIndex() {
		return mPageIndex;
	}
}
