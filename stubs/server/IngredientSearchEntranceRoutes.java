/*
 * Answers two GET routes from seed collections: trending terms copied as name and type in seed
 * order, and, for a signed-in user only (else 401), folders whose user_id matches, each with its
 * id count and, when needs_ingredients is exactly "true", ids resolved against ingredient_catalog.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The ingredient search entrance's keyword input (IngredientSearchViewModel3): the home's trending
 * search terms with their kinds, and the signed-in user's favourite ingredient folders. From the
 * seed's home_search_trends and favorite_ingredient_folders (ingredient ids named from
 * ingredient_catalog).
 */
final class IngredientSearchEntranceRoutes {
    private IngredientSearchEntranceRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // kr.co.dralero.valrazo.domain.home.model.HomeSearchTrend, in rank order.
        server.route("GET", "home/search-trends", request -> {
            JsonArray trends = new JsonArray();
            for (JsonElement element : server.collection("home_search_trends")) {
                JsonObject seed = element.getAsJsonObject();
                JsonObject trend = new JsonObject();
                trend.add("name", seed.get("name"));
                trend.add("type", seed.get("type"));
                trends.add(trend);
            }
            return StandInServer.ok(trends);
        });

        // member.FavoriteIngredientFolder of the signed-in user, with ingredient_count and, when
        // needs_ingredients=true, its ingredients (id, name).
        server.route("GET", "users/me/favorite/ingredient-folders", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            boolean needsIngredients = "true".equals(request.query.get("needs_ingredients"));
            JsonArray folders = new JsonArray();
            for (JsonElement element : server.collection("favorite_ingredient_folders")) {
                JsonObject seed = element.getAsJsonObject();
                if (!userId.equals(StandInServer.string(seed, "user_id"))) continue;
                JsonArray ids = seed.getAsJsonArray("ingredient_ids");
                JsonObject folder = StandInServer.fields(seed, "id", "name", "type");
                folder.addProperty("ingredient_count", ids.size());
                if (needsIngredients) {
                    JsonArray ingredients = new JsonArray();
                    for (JsonElement id : ids) {
                        for (JsonElement catalog : server.collection("ingredient_catalog")) {
                            JsonObject ingredient = catalog.getAsJsonObject();
                            if (ingredient.get("id").getAsInt() != id.getAsInt()) continue;
                            JsonObject item = new JsonObject();
                            item.add("id", ingredient.get("id"));
                            item.add("name", ingredient.get("name"));
                            ingredients.add(item);
                        }
                    }
                    folder.add("ingredients", ingredients);
                }
                folders.add(folder);
            }
            return StandInServer.ok(folders);
        });
    }
}
