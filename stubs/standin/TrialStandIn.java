/*
 * Stand-in for the demo's trial activation server (demo/ActivationTask posts to it), which can't
 * be had here: a small HTTP server on the JDK alone. It always answers that the trial is over
 * (param_b 0, days_left 0, no extended days), with the checksum ActivationTask checks, and flags
 * the promotions (1 rate, 2 follow, 3 tweet) that the user has already asked for, so the app
 * hides them. Any other promo code, such as a key, is refused. The app reaches it by its host
 * name, which a JVM setting (jdk.net.hosts.file) maps to 127.0.0.1.
 *
 * Run: java -cp target/classes standin.TrialStandIn [PORT]   (80 by default)
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TrialStandIn implements HttpHandler {
	private final HttpServer server;
	/** The promotions each user (by the hash the app sends) has asked for. */
	private final Map<String, Set<String>> promotions = new HashMap<String, Set<String>>();
	/** Every promo code received, in order. */
	private final List<String> promoCodes = new ArrayList<String>();

	private TrialStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/app/activatesoft.php", this);
		server.start();
	}

	public static TrialStandIn start(int port) throws IOException {
		return new TrialStandIn(port);
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 80);
		System.out.println("Trial stand-in at http://www.studio.example/app/activatesoft.php");
	}

	/** The promo codes received so far. */
	public synchronized List<String> promoCodes() {
		return new ArrayList<String>(promoCodes);
	}

	public synchronized void reset() {
		promotions.clear();
		promoCodes.clear();
	}

	static String md5(String text) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			return String.format("%032x", new BigInteger(1, digest.digest(text.getBytes(StandardCharsets.UTF_8))));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		String promo = params.containsKey("promo") ? params.get("promo") : "0";
		promoCodes.add(promo);
		Set<String> asked = promotions.get(params.get("user_id"));
		if (asked == null)
			promotions.put(params.get("user_id"), asked = new HashSet<String>());
		if (promo.equals("1") || promo.equals("2") || promo.equals("3"))
			asked.add(promo);
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("stamp", (int) (System.currentTimeMillis() / 1000));
		answer.put("param_a", Integer.parseInt(params.get("param_1")));
		answer.put("param_b", 0);
		answer.put("param_c", Integer.parseInt(params.get("param_3")));
		answer.put("days_left", 0);
		for (int i = 1; i <= 3; i++)
			answer.put("promo_" + i, asked.contains(Integer.toString(i)) ? 1 : 0);
		answer.put("extended_days", 0);
		answer.put("checksum", md5("" + answer.get("param_a") + answer.get("param_b") + answer.get("param_c")
				+ answer.get("days_left") + answer.get("promo_1") + answer.get("promo_2") + answer.get("promo_3")
				+ answer.get("extended_days") + answer.get("stamp")));
		byte[] json = Json.write(answer).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, json.length);
		OutputStream out = exchange.getResponseBody();
		out.write(json);
		out.close();
	}
}
