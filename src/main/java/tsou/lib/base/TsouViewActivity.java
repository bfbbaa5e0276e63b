/*
 * Protocol screen with a BaseView field, for screens built around one.
 */
package tsou.lib.base;

import tsou.lib.view.BaseView;

public class TsouViewActivity extends TsouProtocolActivity {

	protected BaseView mView;
}
