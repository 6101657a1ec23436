package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of the home area (issue 7): a legacy award's categories (categorylist.ProductCategory),
 * in the order the seed's award_products name them; the home's Coupang search result
 * (app.coupang.CoupangSearchHomeDto) from seed-homerest.json's coupang_home.
 */
final class HomeRestRoutes {
    private HomeRestRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        server.route("GET", "award/{award_id}/categories", request -> {
            String id = request.pathParams.get("award_id");
            JsonArray categories = new JsonArray();
            List<String> codes = new ArrayList<>();
            for (JsonElement element : server.collection("award_products")) {
                JsonObject product = element.getAsJsonObject();
                String code = product.get("category_code").getAsString();
                if (!product.get("award_id").getAsString().equals(id) || codes.contains(code)) continue;
                codes.add(code);
                JsonObject category = new JsonObject();
                category.addProperty("code", code);
                category.add("name", product.get("category_name"));
                category.add("full_name", product.get("category_full_name"));
                categories.add(category);
            }
            return StandInServer.ok(categories);
        });

        server.route("GET", "search/coupang/home", request -> request.query.get("image_size") == null
                ? StandInServer.error(400, "image_size is required")
                : StandInServer.ok(data.get("coupang_home")));
    }
}
