package admin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's admin server (not to be had): the admin configuration, its site configs, sign-in,
 * sign-out and user info (every account not VIP unless a test calls setVip), the VIP combos (no purchase ever
 * completes), the play ranking, the version check (encrypted as SecureStrings.decryptIfJson reads it) and its
 * package, the weather now and forecast, and the data file's files. Answers are computed from the data file
 * (stubs/admin/admin.json) and the requests; "{base}" in the data is this server's own url.
 * Start: java -cp target/classes admin.AdminServer PORT [DATA_FILE]
 */
public final class AdminServer {
    private static final SecureRandom random = new SecureRandom();
    /** Whole numbers are read as Long, so that they are written back without a fraction. */
    private static final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create();
    private final HttpServer server;
    private final Map<String, Object> data;
    /** Signed-in tokens and their accounts. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Accounts marked VIP by a test's own call. */
    private final Set<String> vips = ConcurrentHashMap.newKeySet();
    /** The ranking's entries with their play counts, from the data and what is posted. */
    private final List<Map<String, Object>> ranking = new ArrayList<>();
    private volatile String newVersion;
    /** Each account's watch records as posted, newest first. */
    private final Map<String, List<Map<String, Object>>> histories = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private AdminServer(int port, File file) throws IOException {
        data = (Map<String, Object>) gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Map.class);
        for (Object item : list(data.get("ranking"))) ranking.add(new LinkedHashMap<>((Map<String, Object>) item));
        newVersion = str(map(data.get("version")).get("newversion"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                reply(exchange, 500, "application/json", ("{\"code\":0,\"msg\":" + gson.toJson(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    public static AdminServer start(int port, File data) {
        try {
            return new AdminServer(port, data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a user types as the admin link. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** For a test's own use: marks the account VIP or not. */
    public void setVip(String username, boolean vip) {
        if (vip) vips.add(username);
        else vips.remove(username);
    }

    /** For a test's own use: the version the check serves as the newest. */
    public void setNewVersion(String version) {
        newVersion = version;
    }

    private void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = params(exchange);
        Map<String, Object> config = map(data.get("config"));
        if (path.equals("/api/config")) {
            json(exchange, 200, result(1, "", config));
        } else if (path.startsWith("/config/") && path.endsWith(".json")) {
            Object site = map(data.get("site_configs")).get(path.substring(8, path.length() - 5));
            if (site == null) json(exchange, 404, result(0, "no such config", null));
            else json(exchange, 200, site);
        } else if (path.equals("/api/users/login")) {
            String username = params.getOrDefault("username", "");
            Map<String, Object> account = account(username);
            if (account == null || !str(account.get("password")).equals(params.get("password"))) {
                json(exchange, 200, result(0, "wrong account or password", null));
            } else {
                String token = String.format("%016x%016x", random.nextLong(), random.nextLong());
                tokens.put(token, username);
                json(exchange, 200, user(username, token, "signed in"));
            }
        } else if (path.equals("/api/users/logout")) {
            boolean known = tokens.remove(params.getOrDefault("token", "")) != null;
            json(exchange, 200, result(known ? 1 : 0, known ? "signed out" : "not signed in", null));
        } else if (path.equals("/api/users/info")) {
            String token = params.getOrDefault("token", "");
            String username = tokens.get(token);
            json(exchange, 200, username == null ? result(0, "not signed in", null) : user(username, token, ""));
        } else if (path.startsWith("/api/history/")) {
            String username = tokens.get(params.getOrDefault("token", ""));
            json(exchange, 200, username == null ? result(0, "not signed in", null) : history(username, path.substring(13), params));
        } else if (path.equals("/api/users/combos")) {
            json(exchange, 200, list(data.get("combos")));
        } else if (path.equals("/api/users/pay")) {
            Map<String, Object> combo = null;
            for (Object item : list(data.get("combos"))) if (str(map(item).get("id")).equals(params.get("combo_id"))) combo = map(item);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("combo_id", params.get("combo_id"));
            order.put("price", combo == null ? null : combo.get("price"));
            order.put("paid", 0);
            String msg = !tokens.containsKey(params.getOrDefault("token", "")) ? "not signed in" : combo == null ? "no such combo" : "payment not completed";
            json(exchange, 200, result(0, msg, order));
        } else if (path.equals("/api/ranking/addPlayCount")) {
            json(exchange, 200, addPlay(params));
        } else if (path.equals("/api/ranking/getRankingList")) {
            json(exchange, 200, rankingList(params.getOrDefault("type", ""), Integer.parseInt(params.getOrDefault("limit", "50"))));
        } else if (path.equals("/api/version")) {
            reply(exchange, 200, "text/plain", encrypt(gson.toJson(result(1, "", version()))).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/download/" + packageName())) {
            reply(exchange, 200, "application/vnd.android.package-archive", packageBytes());
        } else if (path.equals("/api/weather/now") || path.equals("/api/weather/forecast")) {
            json(exchange, 200, weather(path.endsWith("now"), params, str(config.get("weather_api_key"))));
        } else {
            Object file = map(data.get("files")).get(path.substring(1));
            if (file == null) {
                json(exchange, 404, result(0, "not found", null));
            } else if (map(file).containsKey("list")) {
                json(exchange, 200, videos(map(file), params));
            } else {
                byte[] body = (file instanceof String ? (String) file : gson.toJson(file)).replace("{base}", url()).getBytes(StandardCharsets.UTF_8);
                String type = URLConnection.guessContentTypeFromName(path);
                reply(exchange, 200, type == null ? "application/octet-stream" : type, body);
            }
        }
    }

    /** A video site's answer: its home feed, or the videos of the ids, the keyword (wd) or the category (t) asked. */
    private static Map<String, Object> videos(Map<String, Object> site, Map<String, String> params) {
        List<Object> list = new ArrayList<>();
        for (Object item : list(site.get("list"))) {
            Map<String, Object> video = map(item);
            if (params.containsKey("ids") ? java.util.Arrays.asList(params.get("ids").split(",")).contains(str(video.get("vod_id")))
                    : params.containsKey("wd") ? str(video.get("vod_name")).contains(params.get("wd"))
                    : !params.containsKey("t") || str(video.get("type_id")).equals(params.get("t"))) list.add(video);
        }
        Map<String, Object> reply = new LinkedHashMap<>(site);
        reply.put("list", list);
        return reply;
    }

        private Map<String, Object> account(String username) {
        for (Object item : list(data.get("users"))) if (str(map(item).get("username")).equals(username)) return map(item);
        return null;
    }

    /** The user reply: {code, msg, data: {userinfo: {username, token, vip}}}. */
    private Map<String, Object> user(String username, String token, String msg) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("username", username);
        info.put("token", token);
        info.put("vip", vips.contains(username) ? 1 : 0);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("userinfo", info);
        return result(1, msg, body);
    }

    /** The account's cloud history: save keeps the posted record in place of the one of its key, list gives them all, find the key's. */
    private synchronized Map<String, Object> history(String username, String action, Map<String, String> params) {
        List<Map<String, Object>> list = histories.computeIfAbsent(username, name -> new ArrayList<>());
        if (action.equals("save")) {
            Map<String, Object> record = map(gson.fromJson(params.getOrDefault("history", ""), Map.class));
            if (str(record.get("key")).isEmpty()) return result(0, "a record with a key is needed", null);
            list.removeIf(item -> str(item.get("key")).equals(str(record.get("key"))));
            list.add(0, record);
            return result(1, "saved", record);
        } else if (action.equals("list")) {
            return result(1, "", list);
        } else if (action.equals("find")) {
            for (Map<String, Object> item : list) if (str(item.get("key")).equals(params.get("key"))) return result(1, "", item);
            return result(1, "no record", null);
        }
        return result(0, "unknown history action " + action, null);
    }

    private synchronized Map<String, Object> addPlay(Map<String, String> params) {
        String id = params.getOrDefault("vod_id", ""), name = params.getOrDefault("vod_name", "");
        if (id.isEmpty() || name.isEmpty()) return result(0, "vod_id and vod_name are needed", null);
        Map<String, Object> entry = null;
        for (Map<String, Object> item : ranking) {
            if (str(item.get("vod_id")).equals(id) && str(item.get("site_key")).equals(params.getOrDefault("site_key", ""))) entry = item;
        }
        if (entry == null) ranking.add(entry = new LinkedHashMap<>());
        for (String key : new String[]{"vod_id", "vod_name", "vod_pic", "vod_content", "vod_remarks", "site_key"}) {
            if (params.containsKey(key)) entry.put(key, params.get(key));
        }
        for (String type : new String[]{"daily", "weekly", "total"}) entry.put(type + "_play_count", count(entry, type) + 1);
        return result(1, "counted", entry);
    }

    private synchronized Map<String, Object> rankingList(String type, int limit) {
        if (!type.equals("daily") && !type.equals("weekly") && !type.equals("total")) return result(0, "unknown ranking type " + type, null);
        List<Map<String, Object>> sorted = new ArrayList<>();
        for (Map<String, Object> item : ranking) if (count(item, type) > 0) sorted.add(new LinkedHashMap<>(item));
        sorted.sort((a, b) -> Long.compare(count(b, type), count(a, type)));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Math.min(limit, sorted.size()); i++) {
            sorted.get(i).put("ranking", i + 1);
            list.add(sorted.get(i));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("type", type);
        body.put("list", list);
        return result(1, "", body);
    }

    private static long count(Map<String, Object> entry, String type) {
        Object value = entry.get(type + "_play_count");
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    /** The version reply's data: the data's current version and the one served as the newest. */
    private Map<String, Object> version() {
        Map<String, Object> version = map(data.get("version"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("version", str(version.get("version")));
        body.put("newversion", newVersion);
        body.put("upgradetext", str(version.get("upgradetext")));
        body.put("enforce", version.getOrDefault("enforce", 0));
        body.put("packagesize", packageBytes().length + "B");
        body.put("downloadurl", url() + "/download/" + packageName());
        return body;
    }

    private String packageName() {
        return "app-" + newVersion + ".apk";
    }

    /** The served version's package: a small file made from the version data. */
    private byte[] packageBytes() {
        return ("package " + newVersion + "\n" + str(map(data.get("version")).get("upgradetext")) + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** The form SecureStrings.decryptIfJson reads: a 16-char IV, then Base64 of AES/CBC/PKCS5 with key = IV. */
    private static String encrypt(String text) throws Exception {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder iv = new StringBuilder();
        for (int i = 0; i < 16; i++) iv.append(chars.charAt(random.nextInt(chars.length())));
        byte[] key = iv.toString().getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return iv + Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** The city's weather now, or its forecast dated from today, as the weather readers parse them. */
    private Map<String, Object> weather(boolean now, Map<String, String> params, String key) {
        Map<String, Object> body = new LinkedHashMap<>();
        Map<String, Object> city = map(map(data.get("weather")).get(params.getOrDefault("location", "")));
        if (key.isEmpty() || !key.equals(params.get("key"))) {
            body.put("code", "401");
        } else if (city.isEmpty()) {
            body.put("code", "404");
        } else {
            body.put("code", "200");
            body.put("updateTime", OffsetDateTime.now().withNano(0).toString());
            if (now) {
                body.put("now", city.get("now"));
            } else {
                List<Object> daily = new ArrayList<>();
                for (Object day : list(city.get("daily"))) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("fxDate", LocalDate.now().plusDays(daily.size()).toString());
                    entry.putAll(map(day));
                    daily.add(entry);
                }
                body.put("daily", daily);
            }
        }
        return body;
    }

    private static Map<String, Object> result(int code, String msg, Object body) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", body);
        return result;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String text : new String[]{query == null ? "" : query, body}) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private void json(HttpExchange exchange, int status, Object value) throws IOException {
        reply(exchange, status, "application/json; charset=utf-8", gson.toJson(value).replace("{base}", url()).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    private static String str(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return String.valueOf(((Double) value).longValue());
        return value == null ? "" : String.valueOf(value);
    }

    public static void main(String[] args) {
        AdminServer server = start(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : "stubs/admin/admin.json"));
        System.out.println(server.url());
    }
}
