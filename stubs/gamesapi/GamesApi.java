/*
 * Stand-in for the games web API (https://games-api.example), which can't be had here. It answers
 * GET /api-new/?type=... on 127.0.0.1 as the app's models read it, computing every answer from
 * stubs/games.json: categories, each with its games.
 */
package gamesapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GamesApi {
    private static final int PER_PAGE = 5;

    private final JsonArray categories;
    private final HttpServer server;

    public GamesApi() throws IOException {
        try (FileReader reader = new FileReader("stubs/games.json")) {
            categories = new JsonParser().parse(reader).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the app's joapp.base_url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        JsonElement answer = exchange.getRequestURI().getPath().equals("/api-new/") ? answer(query) : null;
        byte[] body = (answer == null ? "not found" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to a query, or null for a 404. */
    private JsonElement answer(Map<String, String> query) {
        String type = String.valueOf(query.get("type"));
        int id = Integer.parseInt(query.getOrDefault("id", "0"));
        JsonArray list = new JsonArray();
        List<JsonElement> games = new ArrayList<>();
        JsonObject found = null;
        for (JsonElement each : categories) {
            JsonObject category = each.getAsJsonObject();
            category.getAsJsonArray("games").forEach(games::add);
            if (category.get("id").getAsInt() == id) {
                found = category;
            }
            if (type.equals("home") || type.equals("categories")) {
                JsonObject item = new JsonObject();
                item.add(type.equals("home") ? "cat_id" : "id", category.get("id"));
                item.add("name", category.get("name"));
                if (type.equals("home")) {
                    item.add("response", category.get("games"));
                }
                list.add(item);
            }
        }
        switch (type) {
            case "home":
            case "categories":
                return envelope(type, list.size(), list);
            case "random":
                Collections.shuffle(games);
                for (JsonElement game : games.subList(0, Math.min(PER_PAGE, games.size()))) {
                    list.add(game);
                }
                return envelope(type, list.size(), list);
            case "game":
                for (JsonElement game : games) {
                    if (game.getAsJsonObject().get("id").getAsInt() == id) {
                        return game;
                    }
                }
                return null;
            case "category":
                if (found == null) {
                    return null;
                }
                int page = Integer.parseInt(query.getOrDefault("pagination", "1"));
                JsonArray all = found.getAsJsonArray("games");
                for (int i = Math.max(0, (page - 1) * PER_PAGE); i < Math.min(page * PER_PAGE, all.size()); i++) {
                    list.add(all.get(i));
                }
                JsonObject answer = envelope(type, all.size(), list);
                answer.addProperty("per_page", PER_PAGE);
                answer.addProperty("paged", page);
                answer.addProperty("cat_id", id);
                return answer;
            default:
                return null;
        }
    }

    private static JsonObject envelope(String type, int total, JsonArray response) {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", type);
        answer.addProperty("total_items", total);
        answer.add("response", response);
        return answer;
    }
}
