/*
 * Small string helpers.
 */
package tsou.lib.util;

public class HelpClass {

	public static String firstLetterToUpper(String text) {
		// An empty string is returned as is, since substring(0, 1) would throw on it; null throws.
		return text.length() == 0 ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
	}

	public static boolean isEqual(String value, String... candidates) {
		for (String candidate : candidates) {
			// The comparison starts from the candidate, so a null value just fails to match, but a
			// null candidate throws.
			if (candidate.equals(value)) {
				return true;
			}
		}
		return false;
	}
}
