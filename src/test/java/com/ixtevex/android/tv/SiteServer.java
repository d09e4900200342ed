package com.ixtevex.android.tv;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON video site (type 1) on 127.0.0.1 for the tests: its config (/config.json, one site), home feed,
 * categories (t), search (wd) and details (ids), pages of {@link #PAGE}, computed from the videos given
 * as JSON ({vod_id, vod_name, type_id, type_name, vod_pic, vod_remarks, vod_content, vod_play_from, vod_play_url}).
 * Its config lists further {@link #sites} after its own, and it serves a spider {@link #script} at /spider.js.
 * Asked with no query, it answers its categories (class) and {@link #filters} as well.
 */
public final class SiteServer implements AutoCloseable {
    public static final int PAGE = 10;
    public final HttpServer server;
    /** The decoded query of each request, in order. */
    public final List<Map<String, String>> requests = new ArrayList<>();
    private final JsonArray videos;
    /** Further sites its config lists (site objects: key, name, type, api, ext). */
    public final JsonArray sites = new JsonArray();
    /** Its filters by category id, served with its categories. */
    public final JsonObject filters = new JsonObject();
    /** The spider script served at /spider.js. */
    public String script = "";

    public SiteServer(String videosJson) throws IOException {
        videos = JsonParser.parseString(videosJson).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The address of its config, as typed in the settings ("config_url_0"). */
    public String configUrl() {
        return base() + "/config.json";
    }

    /** Its api, as a site of a config names it. */
    public String api() {
        return base() + "/api.php/provide/vod";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawQuery();
        if ("POST".equals(exchange.getRequestMethod())) raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> query = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        synchronized (requests) {
            requests.add(query);
        }
        JsonObject reply = new JsonObject();
        if (exchange.getRequestURI().getPath().endsWith("config.json")) {
            JsonObject site = new JsonObject();
            site.addProperty("key", "site1");
            site.addProperty("name", "Site 1");
            site.addProperty("type", 1);
            site.addProperty("api", base() + "/api.php/provide/vod");
            JsonArray sites = new JsonArray();
            sites.add(site);
            sites.addAll(this.sites);
            reply.add("sites", sites);
        } else if (exchange.getRequestURI().getPath().endsWith(".js")) {
            reply = null;
        } else {
            List<String> ids = query.containsKey("ids") ? Arrays.asList(query.get("ids").split(",")) : null;
            JsonArray list = new JsonArray();
            JsonArray types = new JsonArray();
            List<String> typeIds = new ArrayList<>();
            for (JsonElement e : videos) {
                JsonObject video = e.getAsJsonObject();
                String typeId = video.get("type_id").getAsString();
                if (!typeIds.contains(typeId)) {
                    typeIds.add(typeId);
                    JsonObject type = new JsonObject();
                    type.addProperty("type_id", typeId);
                    type.add("type_name", video.get("type_name"));
                    types.add(type);
                }
                if (ids != null ? ids.contains(video.get("vod_id").getAsString())
                        : query.containsKey("wd") ? video.get("vod_name").getAsString().contains(query.get("wd"))
                        : !query.containsKey("t") || typeId.equals(query.get("t"))) list.add(video);
            }
            int page = Integer.parseInt(query.getOrDefault("pg", "1"));
            JsonArray shown = new JsonArray();
            for (int i = (page - 1) * PAGE; i < Math.min(list.size(), page * PAGE); i++) shown.add(list.get(i));
            if (query.isEmpty()) reply.add("class", types);
            if (query.isEmpty()) reply.add("filters", filters);
            reply.addProperty("page", page);
            reply.addProperty("pagecount", (list.size() + PAGE - 1) / PAGE);
            reply.add("list", shown);
        }
        byte[] body = (reply == null ? script : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
