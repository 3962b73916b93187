/*
 * Stand-in for the recipe API server that ApiService.BASE_URL names, which can't be reached from
 * here. It answers under /api/ what RecipeApi asks, computed from the recipes in
 * stubs/server/recipes.json, and answers the image URLs in them with the app's placeholder image.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import me.obvenor.recipe.data.ApiService;

public final class RecipeServer implements HttpHandler {

    private static String baseUrl;

    private final JsonArray recipes;
    private final byte[] image;

    private RecipeServer(JsonArray recipes, byte[] image) {
        this.recipes = recipes;
        this.image = image;
    }

    /**
     * Starts the server on 127.0.0.1 on a free port, once, and points ApiService.BASE_URL at it.
     * Call it before the application is created.
     */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
            String data = new String(Files.readAllBytes(Paths.get("stubs/server/recipes.json")),
                    StandardCharsets.UTF_8).replace("$BASE/", url);
            JsonArray recipes = new JsonParser().parse(data).getAsJsonObject().getAsJsonArray("recipes");
            byte[] image = Files.readAllBytes(Paths.get("src/main/res/drawable/placeholder.png"));
            server.createContext("/api/", new RecipeServer(recipes, image));
            server.start();
            baseUrl = url;
        }
        ApiService.BASE_URL = baseUrl;
        return baseUrl;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        if (path.startsWith("images/")) {
            send(exchange, 200, "image/png", image);
            return;
        }
        JsonObject answer = answer(path.split("/"), params(exchange.getRequestURI().getRawQuery()));
        if (answer == null) {
            send(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String[] parts, Map<String, String> params) {
        JsonObject answer = new JsonObject();
        if (!parts[0].equals("recipes") || parts.length > 3) {
            return null;
        }
        if (parts.length == 1) {
            answer.add("recipes", list(params));
        } else if (parts.length == 2 && parts[1].equals("search_filters")) {
            return filters();
        } else {
            JsonObject recipe = find(parts[1]);
            if (recipe == null) {
                return null;
            } else if (parts.length == 2) {
                answer.add("recipe", without(recipe, "recipe_tools"));
            } else if (parts[2].equals("tools")) {
                answer.add("recipe_tools", recipe.get("recipe_tools"));
            } else {
                return null;
            }
        }
        return answer;
    }

    /**
     * The recipes with the tag or containing the query, if either is given, as list items; then
     * page "page" (from 1) of "per_page", if given.
     */
    private JsonArray list(Map<String, String> params) {
        JsonArray found = new JsonArray();
        for (JsonElement element : recipes) {
            JsonObject recipe = element.getAsJsonObject();
            if ((!params.containsKey("tag") || tags(recipe).contains(params.get("tag")))
                    && (!params.containsKey("query") || matches(recipe, params.get("query")))) {
                found.add(without(recipe, "recipe_tools", "recipe_steps", "stories"));
            }
        }
        if (!params.containsKey("per_page")) {
            return found;
        }
        int perPage = Integer.parseInt(params.get("per_page"));
        int page = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1;
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(page * perPage, found.size()); i++) {
            shown.add(found.get(i));
        }
        return shown;
    }

    private Set<String> tags(JsonObject recipe) {
        Set<String> tags = new LinkedHashSet<>();
        for (String list : new String[]{"cuisine_tag_list", "feature_tag_list", "main_ingredient_list"}) {
            tags.addAll(strings(recipe.getAsJsonObject("tags").getAsJsonArray(list)));
        }
        return tags;
    }

    private boolean matches(JsonObject recipe, String query) {
        StringBuilder text = new StringBuilder(recipe.get("description").getAsString());
        for (Map.Entry<String, JsonElement> name : recipe.getAsJsonObject("names").entrySet()) {
            text.append('\n').append(name.getValue().getAsString());
        }
        for (String tag : tags(recipe)) {
            text.append('\n').append(tag);
        }
        return text.toString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    private JsonObject filters() {
        Set<String> cuisine = new LinkedHashSet<>();
        Set<String> feature = new LinkedHashSet<>();
        Set<String> ingredient = new LinkedHashSet<>();
        Set<String> keywords = new LinkedHashSet<>();
        for (JsonElement element : recipes) {
            JsonObject recipe = element.getAsJsonObject();
            JsonObject tags = recipe.getAsJsonObject("tags");
            cuisine.addAll(strings(tags.getAsJsonArray("cuisine_tag_list")));
            feature.addAll(strings(tags.getAsJsonArray("feature_tag_list")));
            ingredient.addAll(strings(tags.getAsJsonArray("main_ingredient_list")));
            keywords.add(recipe.getAsJsonObject("names").get("main").getAsString());
        }
        JsonObject filter = new JsonObject();
        filter.add("cuisine_tags", array(cuisine));
        filter.add("feature_tags", array(feature));
        filter.add("ingredient_tags", array(ingredient));
        filter.add("keywords", array(keywords));
        return filter;
    }

    private JsonObject find(String id) {
        for (JsonElement element : recipes) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject without(JsonObject recipe, String... keys) {
        JsonObject copy = recipe.deepCopy();
        for (String key : keys) {
            copy.remove(key);
        }
        return copy;
    }

    private static Set<String> strings(JsonArray array) {
        Set<String> strings = new LinkedHashSet<>();
        for (JsonElement element : array) {
            strings.add(element.getAsString());
        }
        return strings;
    }

    private static JsonArray array(Set<String> strings) {
        JsonArray array = new JsonArray();
        for (String string : strings) {
            array.add(string);
        }
        return array;
    }

    private static Map<String, String> params(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
