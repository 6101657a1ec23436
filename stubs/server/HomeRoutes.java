/*
 * The stand-in server's endpoints for the home feed and the content screens (issue 7), answered
 * from the collections of seed-home.json and the request.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        server.route("GET", "recommendations/{inventory_code}", request -> recommendations(server, request));

        // A category's items a page at a time (recommendations/{code}/explore, the category
        // explore): the seeded products of the item type in the category of item_id or in one of
        // its children, the most viewed first, 20 from offset, with the total in the pagination.
        server.route("GET", "recommendations/{inventory_code}/explore", request -> {
            String itemType = request.query.getOrDefault("item_type", "product");
            int categoryId = Integer.parseInt(request.query.getOrDefault("item_id", "0"));
            int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
            List<JsonObject> matched = new ArrayList<>();
            synchronized (server) {
                java.util.Set<Integer> categories = new java.util.HashSet<>();
                categories.add(categoryId);
                for (JsonElement element : server.collection("home_categories")) {
                    JsonElement parent = element.getAsJsonObject().get("parent_id");
                    if (parent != null && !parent.isJsonNull() && parent.getAsInt() == categoryId) categories.add(element.getAsJsonObject().get("id").getAsInt());
                }
                for (JsonElement element : server.collection("home_products")) {
                    JsonObject product = element.getAsJsonObject();
                    JsonElement category = product.get("category_id");
                    if (itemType.equals(StandInServer.string(product, "item_type")) && category != null && categories.contains(category.getAsInt())) matched.add(product);
                }
            }
            matched.sort(Comparator.comparingDouble((JsonObject product) -> product.get("views_24h").getAsDouble()).reversed());
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(offset + 20, matched.size()); i++) {
                JsonObject product = matched.get(i);
                JsonObject item = new JsonObject();
                item.add("item_id", product.get("product_id"));
                item.add("item_type", product.get("item_type"));
                item.add("name", product.get("name"));
                item.add("image_url", product.get("image_url"));
                page.add(item);
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total_count", matched.size());
            pagination.addProperty("count", page.size());
            pagination.add("cursor", null);
            return StandInServer.ok(page, pagination);
        });

        // The category tree (category.Category): the top categories in their seeded order, each
        // with its children nested, depth counted from 1.
        server.route("GET", "categories", request -> {
            JsonArray result = new JsonArray();
            synchronized (server) {
                for (JsonElement element : server.collection("home_categories")) {
                    JsonObject category = element.getAsJsonObject();
                    if (category.get("parent_id") == null || category.get("parent_id").isJsonNull()) {
                        result.add(categoryTree(server, category, 1));
                    }
                }
            }
            return StandInServer.ok(result);
        });

        // The products whose ingredients are most like the product's own (product.
        // IngredientSimilarProducts): those sharing at least one ingredient, by the share of
        // ingredients in common (Jaccard), the most alike first.
        server.route("GET", "products/{product_id}/ingredient-similar-products", request -> {
            int productId = Integer.parseInt(request.pathParams.get("product_id"));
            JsonObject base = product(server, productId);
            if (base == null) return StandInServer.error(404, "No product " + productId);
            List<JsonObject> others = new ArrayList<>();
            List<Double> scores = new ArrayList<>();
            synchronized (server) {
                for (JsonElement element : server.collection("home_products")) {
                    JsonObject other = element.getAsJsonObject();
                    if (other.get("product_id").getAsInt() == productId || !"product".equals(StandInServer.string(other, "item_type"))) continue;
                    double score = jaccard(base.getAsJsonArray("ingredients"), other.getAsJsonArray("ingredients"));
                    if (score <= 0) continue;
                    int at = 0;
                    while (at < scores.size() && scores.get(at) >= score) at++;
                    others.add(at, other);
                    scores.add(at, score);
                }
            }
            JsonArray products = new JsonArray();
            for (JsonObject other : others) {
                JsonObject item = new JsonObject();
                item.add("product_id", other.get("product_id"));
                item.add("encrypted_product_id", null);
                item.add("name", other.get("name"));
                item.add("brand_name", other.get("brand_name"));
                item.add("image_url", other.get("image_url"));
                item.add("rating", other.get("rating"));
                item.add("review_count", other.get("review_count"));
                products.add(item);
            }
            JsonObject result = new JsonObject();
            result.addProperty("product_id", productId);
            result.add("products", products);
            return StandInServer.ok(result);
        });

        // The review picks of the home feed (home.ReviewSummary): the picked reviews, the latest
        // pick first.
        server.route("GET", "reviews/summaries", request -> {
            List<JsonObject> picks = new ArrayList<>();
            synchronized (server) {
                for (JsonElement element : server.collection("review_picks")) picks.add(element.getAsJsonObject());
            }
            picks.sort(Comparator.comparing((JsonObject pick) -> StandInServer.string(pick, "picked_at")).reversed());
            JsonArray result = new JsonArray();
            for (JsonObject pick : picks) {
                JsonObject summary = new JsonObject();
                summary.add("review_id", pick.get("review_id"));
                summary.add("product_id", pick.get("product_id"));
                summary.add("product_name", pick.get("product_name"));
                summary.add("rating", pick.get("rating"));
                summary.add("text", pick.get("text"));
                result.add(summary);
            }
            return StandInServer.ok(result);
        });

        // The brand notification talk card (home.BrandAlimTalkHome): how many brand messages the
        // user has not read (a guest: all of them), with the title, image and link of the latest
        // one; with none, the count 0 and the empty card's title.
        server.route("GET", "ad/message/brand-alim-talk/home", request -> {
            String userId = request.user == null ? null : StandInServer.string(request.user, "user_id");
            JsonObject latest = null;
            int unread = 0;
            synchronized (server) {
                for (JsonElement element : server.collection("brand_alim_talks")) {
                    JsonObject talk = element.getAsJsonObject();
                    if (userId != null && readBy(talk, userId)) continue;
                    unread++;
                    if (latest == null || StandInServer.string(talk, "sent_at").compareTo(StandInServer.string(latest, "sent_at")) > 0) latest = talk;
                }
            }
            JsonObject result = new JsonObject();
            if (latest == null) {
                JsonElement settings = data.get("brand_alim_talk_settings");
                result.addProperty("title", settings != null && settings.isJsonObject() ? StandInServer.string(settings.getAsJsonObject(), "empty_title") : null);
                result.add("image_url", null);
                result.add("link_url", null);
            } else {
                result.addProperty("title", StandInServer.string(latest, "title"));
                result.add("image_url", latest.get("image_url"));
                result.add("link_url", latest.get("link_url"));
            }
            result.addProperty("count", unread);
            return StandInServer.ok(result);
        });
    }

    /**
     * recommendations/{inventory_code}: the products of the seeded inventory, of the asked item
     * type, without the asked item, for the signed-in user's skin type where the inventory goes by
     * it, only those with the inventory's only_with flag where it names one, best first by the inventory's sort field, at most its limit.
     */
    static StandInServer.Reply recommendations(StandInServer server, StandInServer.Request request) {
        String code = request.pathParams.get("inventory_code");
        JsonObject inventory = null;
        List<JsonObject> picked = new ArrayList<>();
        synchronized (server) {
            for (JsonElement element : server.collection("recommendation_inventories")) {
                if (code.equals(StandInServer.string(element.getAsJsonObject(), "code"))) inventory = element.getAsJsonObject();
            }
            if (inventory == null) return StandInServer.error(404, "No recommendation inventory " + code);
            String itemType = request.query.getOrDefault("item_type", "product");
            String exclude = request.query.get("item_id");
            String onlyWith = StandInServer.string(inventory, "only_with");
            String skinType = inventory.has("by_skin_type") && inventory.get("by_skin_type").getAsBoolean() && request.user != null
                    ? StandInServer.string(request.user, "skin_type") : null;
            for (JsonElement element : server.collection("home_products")) {
                JsonObject product = element.getAsJsonObject();
                if (!itemType.equals(StandInServer.string(product, "item_type"))) continue;
                if (exclude != null && exclude.equals(StandInServer.string(product, "product_id"))) continue;
                if (onlyWith != null && !(product.has(onlyWith) && product.get(onlyWith).getAsBoolean())) continue;
                if (skinType != null && !contains(product.getAsJsonArray("skin_types"), skinType)) continue;
                picked.add(product);
            }
        }
        String sort = StandInServer.string(inventory, "sort");
        picked.sort(Comparator.comparingDouble((JsonObject product) -> product.get(sort).getAsDouble()).reversed());
        int limit = inventory.get("limit").getAsInt();
        JsonArray result = new JsonArray();
        for (JsonObject product : picked.subList(0, Math.min(limit, picked.size()))) {
            JsonObject item = new JsonObject();
            item.add("item_id", product.get("product_id"));
            item.add("item_type", product.get("item_type"));
            item.add("name", product.get("name"));
            item.add("image_url", product.get("image_url"));
            result.add(item);
        }
        return StandInServer.ok(result);
    }

    private static JsonObject categoryTree(StandInServer server, JsonObject category, int depth) {
        JsonObject node = new JsonObject();
        node.add("id", category.get("id"));
        node.add("code", category.get("code"));
        node.add("name", category.get("name"));
        node.addProperty("depth", depth);
        node.add("image_url", category.get("image_url"));
        JsonArray children = new JsonArray();
        for (JsonElement element : server.collection("home_categories")) {
            JsonObject child = element.getAsJsonObject();
            JsonElement parent = child.get("parent_id");
            if (parent != null && !parent.isJsonNull() && parent.getAsInt() == category.get("id").getAsInt()) {
                children.add(categoryTree(server, child, depth + 1));
            }
        }
        node.add("children", children);
        return node;
    }

    private static JsonObject product(StandInServer server, int productId) {
        synchronized (server) {
            for (JsonElement element : server.collection("home_products")) {
                if (element.getAsJsonObject().get("product_id").getAsInt() == productId) return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static double jaccard(JsonArray a, JsonArray b) {
        if (a == null || b == null) return 0;
        java.util.Set<String> left = new java.util.HashSet<>();
        java.util.Set<String> union = new java.util.HashSet<>();
        for (JsonElement element : a) {
            left.add(element.getAsString());
            union.add(element.getAsString());
        }
        int common = 0;
        for (JsonElement element : b) {
            if (left.contains(element.getAsString())) common++;
            union.add(element.getAsString());
        }
        return union.isEmpty() ? 0 : (double) common / union.size();
    }

    private static boolean contains(JsonArray values, String value) {
        if (values == null) return false;
        for (JsonElement element : values) {
            if (value.equals(element.getAsString())) return true;
        }
        return false;
    }

    private static boolean readBy(JsonObject item, String userId) {
        JsonElement readBy = item.get("read_by");
        if (readBy == null || !readBy.isJsonArray()) return false;
        for (JsonElement reader : readBy.getAsJsonArray()) {
            if (userId.equals(reader.getAsString())) return true;
        }
        return false;
    }
}
