package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The product detail goods tab's suggestion (see StandInServer.java): commerce/suggestions/{category}
 * for item_id, from product_suggestions of seed-pdsuggest.json (the picker, the review behind it
 * and its goods, sold-out goods left out as the shopping recommendations leave them).
 */
final class ProductSuggestionRoutes {
    private ProductSuggestionRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        server.route("GET", "commerce/suggestions/{category}", request -> {
            String category = request.pathParams.get("category");
            String itemId = request.query.get("item_id");
            for (JsonElement element : server.collection("product_suggestions")) {
                JsonObject suggestion = element.getAsJsonObject();
                if (!category.equals(StandInServer.string(suggestion, "category")) || !suggestion.get("item_id").getAsString().equals(itemId)) continue;
                JsonArray goods = new JsonArray();
                for (JsonElement id : suggestion.getAsJsonArray("goods_ids")) {
                    JsonObject item = ShoppingRoutes.findGoods(server, id.getAsInt());
                    if (item == null || item.get("is_soldout").getAsBoolean()) continue;
                    JsonObject suggested = new JsonObject();
                    suggested.add("product_id", item.get("product_id"));
                    suggested.add("goods", ShoppingRoutes.toGoodsDto(item));
                    goods.add(suggested);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("category", category);
                reply.add("content", suggestion.get("content"));
                reply.add("goods", goods);
                return StandInServer.ok(reply);
            }
            return StandInServer.error(404, "No suggestion " + category + " for " + itemId);
        });
    }
}
