/*
 * Search form: the typed key goes under "Extra" to the search list screen, along with every extra
 * this screen was opened with, so a caller's ExtraChid or ExtraHasBack carries through.
 */
package tsou.lib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import tsou.lib.R;
import tsou.lib.base.TsouProtocolActivity;

public class MainSearchActivity extends TsouProtocolActivity implements View.OnClickListener {

	private EditText mKeyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_search);
		mMainTitleView.setText("搜索");
		// The back arrow shows only when the opener asks for it; without ExtraHasBack it is
		// hidden.
		mMainLeftView.setVisibility(getIntent().getBooleanExtra("ExtraHasBack", false) ? View.VISIBLE : View.GONE);
		mKeyView = (EditText) findViewById(R.id.search_key);
		findViewById(R.id.search_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// putExtra runs after putExtras, so the typed key replaces any "Extra" the opener passed;
		// an empty field sends "".
		startActivity(new Intent(this, SettingSearchListActivity.class).putExtras(getIntent()).putExtra("Extra", mKeyView.getText().toString()));
	}
}
