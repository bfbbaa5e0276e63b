/*
 * Runs a keyword search and shows the results page by page in an XListView, keeping only the
 * results whose chid matches the requested channel. onCreate reads the extras, builds the UI and
 * calls setListData. setListData builds the base URL and submits CollectListTask, which fetches
 * one page on a worker, parses it into list and posts a message. mHandler then filters that page
 * into newList and refreshes the adapter. ifFinish is set before each request and cleared by every
 * handled message, so pull-to-load-more is ignored while a request is pending. Tapping a row picks
 * an id field and a detail screen from the item's type.
 */
package tsou.lib.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import luki.base.AppException;

import tsou.lib.R;
import tsou.lib.adapter.SearchListAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.base.TsouProtocolActivity;
import tsou.lib.config.TypeConstant;
import tsou.lib.task.Task;
import tsou.lib.task.TaskManager;
import tsou.lib.util.Skip;
import tsou.lib.util.Utils;
import tsou.widget.XListView;

public class SettingSearchListActivity extends TsouProtocolActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener, View.OnClickListener {

	boolean isRefresh = true, isFirstRun = true;
	private String httpUrl;
	private XListView mXListView;
	private SearchListAdapter mAdapter = null;
	private String getId;
	/**
	 * Message code posted by CollectListTask when a page was parsed.
	 */
	public static final int NEWSLISTBEAN_DATA_END = 1001;
	private String mChid, mExtra;
	private String mType, mTypeID, mID;
	private String deleteCode;
	/**
	 * Holds only the most recently fetched page. It is written on the task's thread before the
	 * message is posted, and read by the handler.
	 */
	private List<TsouBean> list = new ArrayList<TsouBean>();
	/**
	 * Accumulates the matching items of every page so far; it is never cleared, so each refresh
	 * passes all loaded results.
	 */
	private List<TsouBean> newList = new ArrayList<TsouBean>();
	private  String myType;
	public static final int DELETE_DATA_END=1003;
	/**
	 * -100 means no row is selected; DELETE_DATA_END removes a row only when item holds some other
	 * value.
	 */
	private int item=-100;
	/**
	 * True from the moment a request is submitted until mHandler handles the reply.
	 */
	private boolean ifFinish = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_collection);
		setIntent();
		initView();
		setListData();
	}



	/**
	 * Null extras become "" so the later concatenation and equals calls do not fail. For example,
	 * with no ExtraChid the handler keeps only beans whose chid equals "". mTitle is not
	 * defaulted.
	 */
	public void setIntent() {
		mType = getIntent().getStringExtra("ExtraType");
		mTypeID = getIntent().getStringExtra("ExtraTypeID");
		mChid = getIntent().getStringExtra("ExtraChid");
		mExtra = getIntent().getStringExtra("Extra");
		mTitle = getIntent().getStringExtra("ExtraTitle");

		mType = mType == null ? "" : mType;
		mTypeID = mTypeID == null ? "" : mTypeID;
		mChid = mChid == null ? "" : mChid;
		mExtra = mExtra == null ? "" : mExtra;

	}

	public void setListData() {
		if (Utils.isConnect(mContext)) {
			Utils.onCreateDialog(this);
			// The query joins extra and type with "||": extra "abc" and type "x" give "abc||x".
			// The page index is appended only at fetch time, so httpUrl ends where the page number
			// goes.
			httpUrl = mServersPort.List("search", mChid, mTypeID, mExtra + "||" + mType);
			// Set before submitting, so a pull that arrives while the task runs falls through
			// onLoadMore without starting a second request.
			ifFinish = true;
			TaskManager.getInstance().submit(new CollectListTask(Task.TASK_PRIORITY_HEIGHT));
		} else {
			mToastShow.show();
		}
	}

	private void initView() {
		mMainLeftView.setVisibility(View.VISIBLE);
		mMainLeftView.setOnClickListener(this);
		mMainTitleView.setText("搜索");
	
		mXListView = (XListView) findViewById(R.id.xListView);
		mXListView.setPullLoadEnable(true);
		mXListView.setXListViewListener(this);
		mXListView.setOnItemClickListener(this);
		mAdapter = new SearchListAdapter(this);
		mXListView.setAdapter(mAdapter);

	}
	/**
	 * Picks the id field by the item's type; other types use the id.
	 */
	private void InitialID(TsouBean mBean, String type) {
		getId = mBean.getId();
		if (TypeConstant.NEWS.equals(type)) {
			getId = mBean.getIid();
		} else if (TypeConstant.NEEDS.equals(type)) {
			getId = mBean.getId();
		} else if (TypeConstant.COMPANY.equals(type)) {
			getId = mBean.getId();
		} else if (TypeConstant.PRODUCT.equals(type)) {
			getId = mBean.getProid();
		}else if (TypeConstant.BLOG.equals(type)) {
			getId =mBean.getBid();
		} 
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TsouBean mBean = mAdapter.getList().get(position);
		String type = mBean.getType();
		InitialID(mBean, type);
		// The id chosen by InitialID is passed in the chid slot of skip, with an empty type id;
		// for example, a product bean's proid becomes that first argument.
		skip(getId, type, "", mBean,mBean.getUid());
	}
	/**
	 * Types with no matching branch open nothing. GROUP, SHOW and IMAGE items use the default id
	 * that InitialID leaves in place.
	 */
	private void skip(String mChid, String mType, String mTypeID, TsouBean mBean,String uid) {
		Skip skip = new Skip(mContext);
		if (TypeConstant.NEWS.equals(mType)) {
			skip.skipToNewsContentActivity(mChid, mType, mTypeID, "", mBean);
		} else if (TypeConstant.NEEDS.equals(mType)) {
			skip.skipToNeedsContentActivity(mChid, mType, mTypeID, "", mBean, null, uid);
		} else if (TypeConstant.COMPANY.equals(mType)) {
			skip.skipToCompanyContentActivity(mChid, mType, mTypeID, "", mBean, null);
		} else if (TypeConstant.PRODUCT.equals(mType)) {
			skip.skipToProductContentActivity(mChid, mType, mTypeID, "", mBean, null);
		} else if (TypeConstant.GROUP.equals(mType)) {
			skip.skipToGroupContentActivity(mChid, mType, mTypeID, "", mBean, null);
		} else if (TypeConstant.SHOW.equals(mType)) {
			skip.skipToShowContentActivity(mChid, mType, mTypeID, "", mBean, null);
		} else if (TypeConstant.IMAGE.equals(mType)) {
			skip.skipToImageContentActivity(mChid, mType, mTypeID, "", mBean, null);
		}else if (TypeConstant.BLOG.equals(mType)) {
			skip.skipToBlogContentActivity(mChid, mType, mTypeID, "", mBean, null);
		}
	}

	@Override
	public void onLoadMore() {
		if (!ifFinish) {
			setListData();
		}
	}

	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Cleared for every message code, including ones no case matches, so loading is
			// re-enabled even after a failed fetch.
			ifFinish = false;
			switch (msg.what) {

			case NEWSLISTBEAN_DATA_END:
			
				// Filters the page by channel: with mChid "7", a bean whose chid is "7" is added
				// and one whose chid is "8" is dropped.
				for (TsouBean bean : list) {
					if (mChid.equals(bean.getChid())) {
						newList.add(bean);
					}
				}
				mAdapter.refresh(newList);
				break;
			// no data returned
			case 1000:
				mToastShow.show(R.string.not_data);
				break;

			
			case DELETE_DATA_END:
				// "0" reports a failed delete and "1" removes the selected row; any other code
				// changes nothing.
				if (deleteCode.equals("0")) {
					mToastShow.show(R.string.delete_error);
				} else if (deleteCode.equals("1")) {
					if (item!=-100) {
						mAdapter.getList().remove(item);
						mAdapter.notifyDataSetChanged();
					}
				}
					break;
			}
			
			// Runs after every message, so the progress dialog and the load-more footer stop even
			// for code 1000 or for message 0 sent from the error path.
			Utils.onfinishDialog();
			mXListView.stopLoadMore();
		};
	};
	
	class CollectListTask extends Task {

		public CollectListTask(int priority) {
			super(priority);
		}

		@Override
		protected void doTask() {

			try {

				// The adapter's page index is read on the worker thread and appended to the base
				// URL to pick the page.
				String newsListString = mProtocol.getJsonData(httpUrl + mAdapter.getPageIndex());
				// A null, empty or "[]" body counts as no results, and list keeps its previous
				// contents.
				if (newsListString == null || newsListString.equals("") || newsListString.equals("[]")) {
						mHandler.sendEmptyMessage(1000);
					 }else {
						Type listType = new TypeToken<ArrayList<TsouBean>>() {
						}.getType();
						Gson gson = new Gson();
						// list is cleared before the new page is added, so the handler filters
						// only this page.
						list.clear();
						list.addAll(gson.fromJson(newsListString, listType));
						
						mHandler.sendEmptyMessage(NEWSLISTBEAN_DATA_END);
					}
					


			} catch (AppException e) {
				e.printStackTrace();
				// Message 0 matches no case in mHandler, so it only clears ifFinish, closes the
				// dialog and stops load-more.
				mHandler.sendEmptyMessage(0);
			}
		}

	}
	@Override
	public void onClick(View v) {
		// Only the title bar's back button is registered with this listener, so any other view id
		// is ignored.
		if (v.getId() == R.id.main_left_img) {
			finish();
		}
	}

}
