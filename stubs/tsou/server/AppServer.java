package tsou.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// stand-in for the app's server: data.json's channels, items and search results, 10 a page, and logo.png
public class AppServer {

	private static String sUrl;

	private static Map<String, List<Map<String, String>>> sData;

	// starts once, on a free port; gives the base URL
	public static String start() throws IOException {
		if (sUrl == null) {
			HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
			sUrl = "http://localhost:" + server.getAddress().getPort() + "/";
			sData = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/data.json")), "UTF-8").replace("logo.png", sUrl + "logo.png"),
					new TypeToken<Map<String, List<Map<String, String>>>>() {
					}.getType());
			server.createContext("/", new HttpHandler() {

				@Override
				public void handle(HttpExchange exchange) throws IOException {
					String query = exchange.getRequestURI().getRawQuery();
					byte[] body = query == null ? Files.readAllBytes(Paths.get("stubs/logo.png")) : list(query).getBytes("UTF-8");
					exchange.sendResponseHeaders(200, body.length);
					exchange.getResponseBody().write(body);
					exchange.close();
				}
			});
			server.start();
		}
		return sUrl;
	}

	private static String list(String query) throws IOException {
		// "", type, chid, typeid, key, page
		String[] params = URLDecoder.decode(query.replaceAll("&?\\w+=", "\n"), "UTF-8").split("\n", -1);
		String type = params[1], key[] = (params[4] + "||").split("\\|\\|", -1);
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> item : sData.get(type.equals("channel") ? "channels" : "items")) {
			if (type.equals("search") ? item.get("title").contains(key[0]) && (key[1].isEmpty() || key[1].equals(item.get("type")))
					: params[2].equals(item.get("chid")) && (type.equals("channel") || type.equals(item.get("type")))) {
				found.add(item);
			}
		}
		int page = Integer.parseInt(params[5]);
		return new Gson().toJson(found.subList(Math.min(page * 10 - 10, found.size()), Math.min(page * 10, found.size())));
	}
}
