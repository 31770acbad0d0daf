/*
 * Stand-in for the app's backend (the api and admin hosts in Contast), which can't be reached
 * here: a small HTTP server on this machine answering the six paths that the app calls, from
 * state it holds. Start it by itself with: java stubs/backend/Backend.java [port]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Backend {
    /** Versions below this are offered an update. */
    public int latestVersion = 2;
    /** The one user: no phone, never VIP. */
    public String nickname = "漫友10086";
    public String gender = "";
    public final Map<String, Integer> genderCounts = new HashMap<>();
    /** Channels and device ids judged risky. */
    public final Set<String> riskList = new HashSet<>(Set.of("emulator", "test-oaid"));

    public static void main(String[] args) throws IOException {
        int port = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend on http://127.0.0.1:" + port);
    }

    /** Starts on 127.0.0.1 (port 0: any free one) and returns the port. */
    public int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameValue = pair.split("=", 2);
            form.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        String data = answer(exchange.getRequestURI().getPath(), form);
        byte[] body = ("{\"code\":200,\"message\":\"success\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(data == null ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The data of the answer to path, or null for a path it doesn't serve. */
    private synchronized String answer(String path, Map<String, String> form) {
        switch (path) {
            case "/comic/system/versionUpdate":
                return Integer.parseInt(form.get("versionCode")) >= latestVersion ? "null"
                        : "{\"versionName\":\"1." + (latestVersion - 1) + "\",\"content\":\"修复已知问题\","
                        + "\"downloadUrl\":\"https://api.example/download/vidlib-" + latestVersion + ".apk\"}";
            case "/comic/user/updateUserInfo":
                nickname = form.get("nickname");
                gender = form.get("gender");
                return "\"ok\"";
            case "/comic/user/genderStatistics":
                genderCounts.merge(form.get("gender"), 1, Integer::sum);
                return "\"ok\"";
            case "/comic/user/findUserInfo":
                return "{\"nickname\":" + quote(nickname) + ",\"gender\":" + quote(gender)
                        + ",\"phone\":null,\"comicVipExpiry\":null}";
            case "/comic/system/loadAdvertisementConfiguration":
                return "{\"statusType\":\"2\",\"titleOfAds\":\"看3个视频，领VIP优惠\"}";
            case "/houtai/riskUserIdentification":
                return riskList.contains(form.get("channel")) || riskList.contains(form.get("oaid")) ? "\"1\"" : "\"0\"";
            default:
                return null;
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
