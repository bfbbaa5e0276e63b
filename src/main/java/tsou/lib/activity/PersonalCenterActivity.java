/*
 * Shows the signed-in user's personal center: a list of rows that each open another screen, plus
 * logout. onCreate inflates the layout, and initView then sets the title and the back button and
 * decides which rows are visible and clickable from TsouConfig values. onClick sends each row to
 * its target screen. Logout, and any result that comes back through onActivityResult, clears the
 * shared login state in AppShareData and sends the user toward LoadOrRegister in one of several
 * ways, chosen by APP_CID and the bottom-tab setting.
 */
package tsou.lib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import tsou.lib.R;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouProtocolActivity;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.lib.util.TabManager;

public class PersonalCenterActivity extends TsouProtocolActivity implements View.OnClickListener {

	private RelativeLayout mMaterialLayout, mShoppingLayout, mOrderLayout, mCommentLayout, mCollectLayout, mChangePasswordLayout, mLogoutLayout;
	private RelativeLayout mBookLayout;
	/**
	 * Shared by the branches that assign it; the shopping, order and logout branches declare a
	 * local intent that hides this field.
	 */
	private Intent intent;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_center);
		initView();
	}

	private void initView() {
		mMainTitleView.setText(R.string.personal_center);
		
		// The caller decides whether a back button shows, but the APP_CID check below can force it
		// visible even when the extra is false.
		if (getIntent().getBooleanExtra("ExtraHasBack", false)) {
			mMainLeftView.setVisibility(View.VISIBLE);
		} else {
			mMainLeftView.setVisibility(View.GONE);
		}
		
		if(TsouConfig.APP_CID.equals("1262")||TsouConfig.APP_CID.equals("1285")){
			mMainLeftView.setVisibility(View.VISIBLE);
		}
		
		
		// Looked up before the APP_CID checks because only the 1921 branch makes this row visible
		// and clickable; for other values it keeps its layout visibility and has no listener.
		mBookLayout= (RelativeLayout) findViewById(R.id.my_book);
		if (TsouConfig.APP_CID.equals("1890")) {
			mMainTitleView.setText("会员");
		}
		if (TsouConfig.APP_CID.equals("1901")) {
			mMainTitleView.setText("会员");
		}
		if (TsouConfig.APP_CID.equals("1921")) {
			mMainTitleView.setText("会员");
			mBookLayout.setVisibility(View.VISIBLE);
			mBookLayout.setOnClickListener(this);
		}
		mMaterialLayout = (RelativeLayout) findViewById(R.id.my_material);
		mShoppingLayout = (RelativeLayout) findViewById(R.id.my_shopping);
		mOrderLayout = (RelativeLayout) findViewById(R.id.my_order);
		mCommentLayout = (RelativeLayout) findViewById(R.id.my_message_comment);
		mCollectLayout = (RelativeLayout) findViewById(R.id.my_collect);
		mChangePasswordLayout = (RelativeLayout) findViewById(R.id.change_password);
		mLogoutLayout = (RelativeLayout) findViewById(R.id.my_logout);

		mMaterialLayout.setOnClickListener(this);
		mCommentLayout.setOnClickListener(this);
		mCollectLayout.setOnClickListener(this);
		mChangePasswordLayout.setOnClickListener(this);
		mLogoutLayout.setOnClickListener(this);

		// Shopping cart and order rows get a listener only in the SHOPPING category; otherwise
		// they are hidden and never reach onClick.
		if (TsouConfig.APP_CATEGORY == TsouConfig.Category.SHOPPING) {
			mShoppingLayout.setVisibility(View.VISIBLE);
			mShoppingLayout.setOnClickListener(this);
			mOrderLayout.setVisibility(View.VISIBLE);
			mOrderLayout.setOnClickListener(this);
		} else {
			mShoppingLayout.setVisibility(View.GONE);
			mOrderLayout.setVisibility(View.GONE);
		}

		// The share row is not kept in a field, since it is only needed here to attach the
		// listener.
		findViewById(R.id.my_share).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		Skip skip = new Skip(this);
		if (view.getId() == R.id.my_material) {
			intent = new Intent(this, EditUserInfoActivity.class);
			 intent.putExtra("ExtraTitle", getString(R.string.my_material));
			startActivity(intent);
		} else if (view.getId() == R.id.my_shopping) {
			Intent intent = new Intent(mContext, MainShopcartActivity.class);
			intent.putExtra("ExtraHasBack", true);
			startActivity(intent);
		} else if (view.getId() == R.id.my_order) {
			Intent intent = new Intent(mContext, MainOrderActivity.class);
			intent.putExtra("ExtraHasBack", true);
			startActivity(intent);
		} else if (view.getId() == R.id.my_message_comment) {
			intent = new Intent(this, MainCommentActivity.class);
			intent.putExtra("ExtraTitle", "我的评论");
			intent.putExtra("Extra", "person");
			startActivity(intent);
		} else if (view.getId() == R.id.change_password) {
			intent = new Intent(this, EditPasswordActivity.class);
			startActivity(intent);
		} else if (view.getId() == R.id.my_logout) {
			// The logo and label views held in StaticConstant are dereferenced directly, so they
			// must already have been set before logout is tapped.
			AppShareData.userId = "";// userId置空
			StaticConstant.currentImageLogo.setImageResource(R.drawable.default_icon2); // logo变亮去 掉
			StaticConstant.currentUser.setText("登录/注册");
			HelpClass.isEqual(TsouConfig.APP_CID, "1537", "1723");
				if (TsouConfig.APP_CID.equals("1329")) {
					finish();
				} else if (TsouConfig.APP_CID.equals("205")) {
					StaticConstant.mTencent.logout(this);
				} else if (TsouConfig.HOME_HAS_BOTTOM_TAB && !getIntent().getBooleanExtra("ExtraHasBack", false)) {
					TabManager tm = TabManager.instance();
					Intent intent = new Intent(this, LoadOrRegister.class).putExtra("Extra", LoadOrRegister.TASK_CHANGE_MAIN_TAB_BY_CLASS).putExtra("DATA", PersonalCenterActivity.class);
					tm.setTabSpac(tm.getCurPosition(), tm.new TabSpac("item", intent));
					tm.startTabActivity(tm.getCurPosition());
				} else {
					// Otherwise the login screen is stacked with a back button and this screen is
					// closed.
					Intent intent = new Intent(this, LoadOrRegister.class).putExtra("ExtraHasBack", true);
					startActivity(intent);
					finish();
				}
		} else if (view.getId() == R.id.my_collect) {
			intent = new Intent(this, MainCollectionActivity.class);
			intent.putExtra("ExtraTitle", getString(R.string.my_collect));
			startActivity(intent);
		} else if (view.getId() == R.id.my_share) {
			skip.skipToListActivity(TypeConstant.SHARE, TypeConstant.ID_0, "", getString(R.string.my_share));
		}else if (view.getId() == R.id.my_book) {
			
			intent = new Intent(this, MainBookActivity.class);
			intent.putExtra("ExtraTitle", getString(R.string.my_book));
			startActivity(intent);
		}
	}

	/**
	 * Ignores requestCode, resultCode and data: any returning result clears both userId and
	 * passWord. Unlike logout, it does not reset the StaticConstant logo or label.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AppShareData.userId = "";
		AppShareData.passWord = "";
		if (TsouConfig.APP_CID.equals("1329")) {
			finish();
		} else if (TsouConfig.APP_CID.equals("205")) {
			StaticConstant.mTencent.logout(this);
		} else if (TsouConfig.HOME_HAS_BOTTOM_TAB && !getIntent().getBooleanExtra("ExtraHasBack", false)) {
			TabManager tm = TabManager.instance();
			Intent intent = new Intent(this, LoadOrRegister.class).putExtra("Extra", LoadOrRegister.TASK_CHANGE_MAIN_TAB_BY_CLASS).putExtra("DATA", PersonalCenterActivity.class);
			tm.setTabSpac(tm.getCurPosition(), tm.new TabSpac("item", intent));
			tm.startTabActivity(tm.getCurPosition());
		} else {
			// Unlike the logout path, this adds TASK_SPECIAL_PERSONAL and the changePassword flag
			// to the login intent.
			Intent intent = new Intent(mContext, LoadOrRegister.class).putExtra("Extra", LoadOrRegister.TASK_SPECIAL_PERSONAL).putExtra("ExtraHasBack", true);
			intent.putExtra("changePassword", true);
			startActivity(intent);
			finish();
		}
	}

}
