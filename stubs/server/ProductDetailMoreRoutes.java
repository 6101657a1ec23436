package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The product detail's goods-description sections (see StandInServer.java): a category's weekly
 * best sellers, from the goods sales of seed-productdetailmore.json (each sale of a sale_goods in a
 * category, days_ago before now, so the week moves with the clock).
 */
final class ProductDetailMoreRoutes {
    private ProductDetailMoreRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // The sale goods of the category sold in the last seven days, most sold first (ties: lower
        // goods id first), as shop.SaleGoods.
        server.route("GET", "commerce/categories/{category_id}/weekly-best-sellers", request -> {
            String categoryId = request.pathParams.get("category_id");
            Map<Integer, Integer> sold = new HashMap<>();
            for (JsonElement element : server.collection("goods_sales")) {
                JsonObject sale = element.getAsJsonObject();
                if (!sale.get("category_id").getAsString().equals(categoryId) || sale.get("days_ago").getAsInt() >= 7) continue;
                sold.merge(sale.get("goods_id").getAsInt(), sale.get("quantity").getAsInt(), Integer::sum);
            }
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement element : server.collection("sale_goods")) {
                if (sold.containsKey(element.getAsJsonObject().get("goods_id").getAsInt())) goods.add(element.getAsJsonObject());
            }
            goods.sort((a, b) -> {
                int byCount = Integer.compare(sold.get(b.get("goods_id").getAsInt()), sold.get(a.get("goods_id").getAsInt()));
                return byCount != 0 ? byCount : Integer.compare(a.get("goods_id").getAsInt(), b.get("goods_id").getAsInt());
            });
            JsonArray result = new JsonArray();
            for (JsonObject item : goods) {
                JsonObject saleGoods = item.deepCopy();
                int original = item.get("original_price").getAsInt();
                saleGoods.addProperty("discount_rate", original == 0 ? 0 : (original - item.get("price").getAsInt()) * 100 / original);
                for (String key : new String[]{"category_code", "product_attribute_ids", "marketing_point", "product_id"}) saleGoods.remove(key);
                result.add(saleGoods);
            }
            return StandInServer.ok(result);
        });
    }
}
