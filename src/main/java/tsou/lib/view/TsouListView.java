/*
 * Paged list body: it builds one list URL from the intent, requests pages in turn and shows every
 * page received so far.
 */
package tsou.lib.view;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.R;
import tsou.lib.adapter.SearchListAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.protocol.ServersPort;
import tsou.widget.XListView;

public class TsouListView extends BaseView implements XListView.IXListViewListener {

	protected XListView mXListView;

	protected SearchListAdapter mAdapter;

	private List<TsouBean> mList = new ArrayList<TsouBean>();

	private String mUrl;

	private Class<? extends TsouBean> mBeanClass;

	public TsouListView(Context context, Intent intent) {
		this(context, intent, intent.getStringExtra("ExtraType"), TsouBean.class);
	}

	// the items of type in the intent's ExtraChid, page by page
	protected TsouListView(Context context, Intent intent, String type, Class<? extends TsouBean> beanClass) {
		super(context);
		((TextView) mContainer.findViewById(R.id.main_title)).setText(intent.getStringExtra("ExtraTitle"));
		// The page number is left off here and appended in onLoadMore.
		mUrl = new ServersPort().List(type, intent.getStringExtra("ExtraChid"), intent.getStringExtra("ExtraTypeID"), "");
		mBeanClass = beanClass;
		// The first page is requested at once; mAdapter already exists because initView ran in the
		// BaseView constructor.
		onLoadMore();
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.main_collection, null);
		mXListView = (XListView) mContainer.findViewById(R.id.xListView);
		// Adds the footer before setAdapter, which older Android versions require for footers.
		mXListView.setPullLoadEnable(true);
		mXListView.setXListViewListener(this);
		mAdapter = new SearchListAdapter(mContext);
		mXListView.setAdapter(mAdapter);
	}

	@Override
	public void onLoadMore() {
		// The index advances only when a page arrives, so this asks for the page after the last
		// one shown, such as page=2 after the first load.
		loadData(mUrl + mAdapter.getPageIndex(), mBeanClass);
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		// mList gathers every page and refresh copies all of it into the adapter: 10 items, then 1
		// more, show as 11 rows plus the footer.
		mXListView.stopLoadMore();
		mList.addAll(result.list);
		mAdapter.refresh(mList);
	}
}
