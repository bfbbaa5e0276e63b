/*
 * Checked exception that only carries a cause; Protocol wraps its IOException in it.
 */
package luki.base;

public class AppException extends Exception {

	public AppException(Throwable cause) {
		super(cause);
	}
}
