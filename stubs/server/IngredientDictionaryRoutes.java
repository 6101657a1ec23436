/*
 * The stand-in server's ingredient lookups of the legacy ingredient dictionary, the ingredient
 * insert screen and the ingredient search's input sheet (api.ValrazoApi.getIngredientSuggestions,
 * getIngredientAutocomplete, searchIngredients): the search's
 * ingredients (seed-search.json, collection search_ingredients) whose name holds the query.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;

final class IngredientDictionaryRoutes {

    private IngredientDictionaryRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // search.IngredientSuggestion: id and name, at most limit of them; asked with a query_type
        // (the ingredient search's input sheet), search.model.IngredientAutoCompleteDto:
        // ingredient_id and keyword (the seeds hold no aliases, so both types match the name).
        server.route("GET", "search/ingredients/autocomplete", request -> {
            int limit = Integer.parseInt(request.query.getOrDefault("limit", "10"));
            boolean typed = request.query.containsKey("query_type");
            JsonArray found = new JsonArray();
            for (JsonObject ingredient : named(server, request.query.get("query"))) {
                if (found.size() >= limit) break;
                JsonObject item = new JsonObject();
                item.add(typed ? "ingredient_id" : "id", ingredient.get("id"));
                item.add(typed ? "keyword" : "name", ingredient.get("name"));
                found.add(item);
            }
            return StandInServer.ok(found);
        });
        // LegacyIngredientDto: id and Korean name, from the offset on.
        server.route("GET", "search/ingredients", request -> {
            int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
            JsonArray found = new JsonArray();
            java.util.List<JsonObject> named = named(server, request.query.get("query"));
            for (int i = Math.max(offset, 0); i < named.size(); i++) {
                JsonObject item = new JsonObject();
                item.add("id", named.get(i).get("id"));
                JsonArray korean = new JsonArray();
                korean.add(named.get(i).get("name"));
                item.add("korean_names", korean);
                found.add(item);
            }
            return StandInServer.ok(found);
        });
    }

    private static java.util.List<JsonObject> named(StandInServer server, String query) {
        String text = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        synchronized (server) {
            for (JsonElement element : server.collection("search_ingredients")) {
                JsonObject ingredient = element.getAsJsonObject();
                if (!text.isEmpty() && StandInServer.string(ingredient, "name").toLowerCase(Locale.ROOT).contains(text)) found.add(ingredient);
            }
        }
        return found;
    }
}
