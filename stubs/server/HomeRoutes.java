/*
 * The stand-in server's endpoints for the home feed and the content screens, answered
 * from the collections of seed-home.json and the request.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StandInServer.pagination;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        registerRankings(server);
        // A food product's functional materials (catalog.FoodMaterialFunctionalInfo): the seeded
        // materials of that product, in their order; none for a product without any.
        server.route("GET", "products/{product_id}/food-material-functional-info", request -> {
            int productId = Integer.parseInt(request.pathParams.get("product_id"));
            JsonArray materials = new JsonArray();
            synchronized (server) {
                for (JsonElement element : server.collection("food_functional_materials")) {
                    JsonObject material = element.getAsJsonObject();
                    if (material.get("product_id").getAsInt() != productId) continue;
                    JsonObject info = new JsonObject();
                    info.add("material_name", material.get("material_name"));
                    info.add("functional_contents", material.get("functional_contents"));
                    materials.add(info);
                }
            }
            return StandInServer.ok(materials);
        });
        // Foods side by side (compare.FoodCompareItem): the seeded foods the repeated id query
        // names, in the order asked, each with the names of its functional materials; ids of no
        // seeded food are left out, and a request without any id is refused.
        server.route("GET", "products/foods/compare", request -> {
            List<String> ids = request.queryAll("id");
            if (ids.isEmpty()) return StandInServer.error(400, "id is required");
            JsonArray items = new JsonArray();
            synchronized (server) {
                for (String id : ids) {
                    int productId = Integer.parseInt(id);
                    for (JsonElement element : server.collection("food_products")) {
                        JsonObject food = element.getAsJsonObject();
                        if (food.get("product_id").getAsInt() != productId) continue;
                        JsonObject item = food.deepCopy();
                        JsonArray materials = new JsonArray();
                        for (JsonElement material : server.collection("food_functional_materials")) {
                            if (material.getAsJsonObject().get("product_id").getAsInt() == productId) materials.add(material.getAsJsonObject().get("material_name"));
                        }
                        item.add("materials", materials);
                        items.add(item);
                    }
                }
            }
            return StandInServer.ok(items);
        });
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
            return StandInServer.ok(page, pagination(matched.size(), page.size()));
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
                result.add(StandInServer.fields(pick, "review_id", "product_id", "product_name", "rating", "text"));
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
        JsonObject node = StandInServer.fields(category, "id", "code", "name");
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

    // ---- Rankings (the ranking home and detail) ----

    private static void registerRankings(StandInServer server) {
        // The ranking home's tabs: the rankings marked as shortcuts, in their seeded order.
        server.route("GET", "rankings/shortcuts", request -> {
            JsonArray result = new JsonArray();
            synchronized (server) {
                for (JsonElement element : server.collection("rankings")) {
                    JsonObject ranking = element.getAsJsonObject();
                    if (!ranking.has("shortcut") || !ranking.get("shortcut").getAsBoolean()) continue;
                    result.add(StandInServer.fields(ranking, "id", "title", "list_type"));
                }
            }
            return StandInServer.ok(result);
        });

        // The brand ranking: each seeded brand scored by the sum of its products' ranking scores
        // (a product counted once, at its best score), highest first, narrowed to names holding the
        // keyword, a page of page_size.
        server.route("GET", "rankings/brands", request -> {
            int page = Math.max(1, intQuery(request, "page", 1));
            int pageSize = Math.max(1, intQuery(request, "page_size", 20));
            String keyword = request.query.getOrDefault("keyword", "").trim().toLowerCase();
            List<JsonObject> brands = new ArrayList<>();
            java.util.Map<String, Integer> scores = new java.util.HashMap<>();
            synchronized (server) {
                java.util.Map<Integer, Integer> bestScore = new java.util.HashMap<>();
                for (JsonElement element : server.collection("ranking_entries")) {
                    JsonObject entry = element.getAsJsonObject();
                    bestScore.merge(entry.get("product_id").getAsInt(), entry.get("score").getAsInt(), Math::max);
                }
                for (java.util.Map.Entry<Integer, Integer> best : bestScore.entrySet()) {
                    JsonObject product = homeProduct(server, best.getKey());
                    if (product != null) scores.merge(StandInServer.string(product, "brand_name"), best.getValue(), Integer::sum);
                }
                for (JsonElement element : server.collection("ranking_brands")) {
                    JsonObject brand = element.getAsJsonObject();
                    if (keyword.isEmpty() || StandInServer.string(brand, "name").toLowerCase().contains(keyword)) brands.add(brand);
                }
            }
            brands.sort(Comparator.comparingInt((JsonObject brand) -> scores.getOrDefault(StandInServer.string(brand, "name"), 0)).reversed());
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(page * pageSize, brands.size()); i++) {
                JsonObject brand = brands.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("rank", i + 1);
                item.add("brand_id", brand.get("brand_id"));
                item.add("name", brand.get("name"));
                item.add("image_url", brand.get("image_url"));
                result.add(item);
            }
            return StandInServer.ok(result, pagination(brands.size(), result.size()));
        });

        // A ranking's theme, with its first three products as a preview.
        server.route("GET", "rankings/{ranking_id}", request -> {
            int rankingId;
            try {
                rankingId = Integer.parseInt(request.pathParams.get("ranking_id"));
            } catch (NumberFormatException e) {
                return StandInServer.error(400, "Bad ranking id");
            }
            JsonObject theme = null;
            synchronized (server) {
                for (JsonElement element : server.collection("rankings")) {
                    if (element.getAsJsonObject().get("id").getAsInt() == rankingId) theme = element.getAsJsonObject().deepCopy();
                }
                if (theme == null) return StandInServer.error(404, "No ranking " + rankingId);
                List<JsonObject> ranked = rankedProducts(server, rankingId, null);
                JsonArray preview = new JsonArray();
                for (int i = 0; i < Math.min(3, ranked.size()); i++) preview.add(ranked.get(i));
                theme.add("items", preview);
            }
            theme.remove("shortcut");
            return StandInServer.ok(theme);
        });

        // A ranking list: its products ranked by score (ties by product id), with the change from
        // the previous count, the shop goods selling each (with its current price), narrowed to a
        // brand when brand_id is given, a page of page_size with the total in the pagination.
        server.route("GET", "rankings/{ranking_id}/details", request -> {
            int rankingId;
            try {
                rankingId = Integer.parseInt(request.pathParams.get("ranking_id"));
            } catch (NumberFormatException e) {
                return StandInServer.error(400, "Bad ranking id");
            }
            int page = Math.max(1, intQuery(request, "page", 1));
            int pageSize = Math.max(1, intQuery(request, "page_size", 20));
            String brandId = request.query.get("brand_id");
            List<JsonObject> ranked;
            synchronized (server) {
                ranked = rankedProducts(server, rankingId, brandId == null ? null : Integer.valueOf(brandId));
            }
            if (ranked.isEmpty() && !rankingExists(server, rankingId)) return StandInServer.error(404, "No ranking " + rankingId);
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(page * pageSize, ranked.size()); i++) result.add(ranked.get(i));
            return StandInServer.ok(result, pagination(ranked.size(), result.size()));
        });
    }

    /** The products of ranking list rankingId (of brand brandId only, when given), ranked. */
    private static List<JsonObject> rankedProducts(StandInServer server, int rankingId, Integer brandId) {
        String brandName = null;
        if (brandId != null) {
            for (JsonElement element : server.collection("ranking_brands")) {
                if (element.getAsJsonObject().get("brand_id").getAsInt() == brandId) brandName = StandInServer.string(element.getAsJsonObject(), "name");
            }
            if (brandName == null) return new ArrayList<>();
        }
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement element : server.collection("ranking_entries")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("ranking_id").getAsInt() == rankingId) entries.add(entry);
        }
        entries.sort(Comparator.comparingInt((JsonObject entry) -> entry.get("score").getAsInt()).reversed()
                .thenComparingInt(entry -> entry.get("product_id").getAsInt()));
        List<JsonObject> ranked = new ArrayList<>();
        int rank = 0;
        for (JsonObject entry : entries) {
            rank++;
            JsonObject product = homeProduct(server, entry.get("product_id").getAsInt());
            if (product == null) continue;
            String name = StandInServer.string(product, "brand_name");
            if (brandName != null && !brandName.equals(name)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("rank", rank);
            item.add("product_id", product.get("product_id"));
            item.add("name", product.get("name"));
            item.add("brand_name", product.get("brand_name"));
            item.add("image_url", product.get("image_url"));
            JsonElement previous = entry.get("previous_rank");
            if (previous == null || previous.isJsonNull()) item.add("rank_change", null);
            else item.addProperty("rank_change", previous.getAsInt() - rank);
            for (JsonElement element : server.collection("ranking_brands")) {
                if (element.getAsJsonObject().get("name").getAsString().equals(name)) item.add("brand_id", element.getAsJsonObject().get("brand_id"));
            }
            JsonElement goodsId = entry.get("goods_id");
            if (goodsId != null && !goodsId.isJsonNull()) {
                for (JsonElement element : server.collection("sale_goods")) {
                    JsonObject goods = element.getAsJsonObject();
                    if (goods.get("goods_id").getAsInt() != goodsId.getAsInt()) continue;
                    item.add("goods_id", goods.get("goods_id"));
                    item.add("goods_price", goods.get("price"));
                }
            }
            ranked.add(item);
        }
        return ranked;
    }

    private static boolean rankingExists(StandInServer server, int rankingId) {
        synchronized (server) {
            for (JsonElement element : server.collection("rankings")) {
                JsonObject ranking = element.getAsJsonObject();
                if (ranking.get("id").getAsInt() == rankingId) return true;
                for (JsonElement category : ranking.getAsJsonArray("categories")) {
                    for (JsonElement item : category.getAsJsonObject().getAsJsonArray("items")) {
                        if (item.getAsJsonObject().get("id").getAsInt() == rankingId) return true;
                    }
                }
            }
        }
        return false;
    }

    private static JsonObject homeProduct(StandInServer server, int productId) {
        for (JsonElement element : server.collection("home_products")) {
            if (element.getAsJsonObject().get("product_id").getAsInt() == productId) return element.getAsJsonObject();
        }
        return null;
    }

    private static int intQuery(StandInServer.Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.query.getOrDefault(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
