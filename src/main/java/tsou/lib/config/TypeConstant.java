/*
 * Values for the type query parameter; ID_0 is the chid MainActivity uses for the home channels.
 */
package tsou.lib.config;

public class TypeConstant {

	public static final String NEWS = "news", NEEDS = "needs", COMPANY = "company", PRODUCT = "product", GROUP = "group", SHOW = "show",
			IMAGE = "image", BLOG = "blog", MENU = "menu", SHARE = "share", CHANNEL = "channel";

	public static final String ID_0 = "0";
}
