/*
 * Reads a URL's whole body as UTF-8 text; any I/O failure comes back as AppException.
 */
package tsou.lib.protocol;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import luki.base.AppException;

public class Protocol {

	public String getJsonData(String url) throws AppException {
		try {
			// \A matches only at the start of input, so next returns the whole body as one token;
			// an empty body has no token and gives "".
			Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A");
			String data = scanner.hasNext() ? scanner.next() : "";
			scanner.close();
			return data;
		} catch (IOException e) {
			throw new AppException(e);
		}
	}
}
