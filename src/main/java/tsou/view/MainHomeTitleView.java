/*
 * Builds the home title bar from its layout and makes the search icon open the search screen with
 * a back flag set. It loads no data, so the data callback is empty, and isLogin reports login
 * state from shared app data.
 */
package tsou.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import tsou.lib.activity.MainSearchActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.view.BaseView;
import tsou.project.hubeihaoyisheng.ui.R;

public class MainHomeTitleView extends BaseView {

	private ImageView home_search;

	public MainHomeTitleView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.main_home_title, null);
		home_search = (ImageView) mContainer.findViewById(R.id.home_search);

		home_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MainSearchActivity.class);
				intent.putExtra("ExtraHasBack", true);
				startActivity(intent);

			}
		});

	}

	public boolean isLogin() {

		// An empty stored user id counts as logged out; userId must not be null, since equals is
		// called on it.
		return !AppShareData.userId.equals("");
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result)
			throws Exception {

	}

}
