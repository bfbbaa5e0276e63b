/*
 * Mutable app settings that the tests rewrite; SERVER_URL keeps its trailing slash because
 * ServersPort appends paths straight onto it.
 */
package tsou.lib.config;

public class TsouConfig {

	public enum Category {
		NORMAL, SHOPPING
	}

	public static String APP_CID = "1000";

	public static Category APP_CATEGORY = Category.NORMAL;

	public static boolean HOME_HAS_BOTTOM_TAB = true;

	// tests and the start point it at the stub server
	public static String SERVER_URL = "http://localhost:8080/";
}
