/*
 * Channel entry; Skip sends its typeid as ExtraTypeID and its id as ExtraChid.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ChannelBean extends TsouBean {

	private String logo, typeid;

	public String getLogo() {
		return logo;
	}

	public String getTypeid() {
		return typeid;
	}
}
