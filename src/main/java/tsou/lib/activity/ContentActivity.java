/*
 * Shows one item's title: the TsouBean that Skip puts under "Extra" fills the title view, which
 * the base class looked up during setContentView.
 */
package tsou.lib.activity;

import android.os.Bundle;

import tsou.lib.R;
import tsou.lib.base.TsouBean;
import tsou.lib.base.TsouProtocolActivity;

public class ContentActivity extends TsouProtocolActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.title_bar);
		mMainTitleView.setText(((TsouBean) getIntent().getSerializableExtra("Extra")).getTitle());
	}
}
