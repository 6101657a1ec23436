/*
 * The stand-in server's endpoints of the shopping area (the goods list by category, the shopping
 * home and its tabs, expected points, points about to expire), answered from seed-shopping.json
 * and the request. Registered from StandInServer's constructor.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static server.StandInServer.findById;

final class ShoppingRoutes {
    private ShoppingRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        registerAddressRoutes(server);
        registerReturnUserRoutes(server);
        registerFavoriteFolderRoutes(server);
        registerRecommendationRoutes(server);
        registerMyShoppingRoutes(server);

        // The shopping categories (categorylist.SaleGoodsCategories), not wrapped in the envelope.
        server.route("GET", "sale_goods/categories", request -> {
            JsonArray categories = new JsonArray();
            for (JsonElement element : server.collection("shop_categories")) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                category.addProperty("product_count", goodsOfCategory(server, StandInServer.string(category, "code")).size());
                categories.add(category);
            }
            JsonObject reply = new JsonObject();
            reply.add("categories", categories);
            return new StandInServer.Reply(200, reply);
        });

        // The visible and invisible product attributes of one category (the app filters by
        // is_visible). The API path ends in a space, which the request keeps.
        StandInServer.Handler attributes = request -> {
            int categoryId = Integer.parseInt(request.pathParams.get("category_id").trim());
            JsonArray result = new JsonArray();
            for (JsonElement element : server.collection("shop_product_attributes")) {
                JsonObject attribute = element.getAsJsonObject();
                if (attribute.get("category_id").getAsInt() == categoryId) {
                    JsonObject item = attribute.deepCopy();
                    item.remove("category_id");
                    result.add(item);
                }
            }
            return StandInServer.ok(result);
        };
        server.route("GET", "sale_goods/categories/{category_id}/product-attributes", attributes);
        server.route("GET", "sale_goods/categories/{category_id}/product-attributes ", attributes);

        // The sale goods filtered, sorted and paged by the query (shop.SaleGoods, a bare list).
        server.route("GET", "sale_goods", request -> {
            List<JsonObject> goods = new ArrayList<>();
            String categoryCode = request.query.get("category_code");
            String attributeId = request.query.get("product_attribute_id");
            String productIndex = request.query.get("product_index");
            for (JsonElement element : server.collection("sale_goods")) {
                JsonObject item = element.getAsJsonObject();
                if (categoryCode != null && !inCategory(item, categoryCode)) continue;
                if (attributeId != null && !hasAttribute(item, Integer.parseInt(attributeId))) continue;
                if (productIndex != null && item.get("product_id").getAsInt() != Integer.parseInt(productIndex)) continue;
                if ("true".equals(request.query.get("is_discounted")) && price(item) >= item.get("original_price").getAsInt()) continue;
                if ("false".equals(request.query.get("is_soldout")) && item.get("is_soldout").getAsBoolean()) continue;
                if ("true".equals(request.query.get("is_only_valrazo")) && !item.get("is_only_valrazo").getAsBoolean()) continue;
                goods.add(item);
            }
            goods.sort(comparator(request.query.getOrDefault("sort", "")));
            int offset = Integer.parseInt(request.query.getOrDefault("current_item_count", "0"));
            int limit = request.query.containsKey("limit") ? Integer.parseInt(request.query.get("limit")) : 20;
            JsonArray page = new JsonArray();
            for (int i = offset; i < goods.size() && i < offset + limit; i++) {
                page.add(toSaleGoods(goods.get(i)));
            }
            return new StandInServer.Reply(200, page);
        });

        // The tabs of the shopping main screen in index order.
        server.route("GET", "shop/tabs", request -> {
            List<JsonObject> tabs = new ArrayList<>();
            for (JsonElement element : server.collection("shop_tabs")) tabs.add(element.getAsJsonObject());
            tabs.sort(Comparator.comparingInt(tab -> tab.get("index").getAsInt()));
            JsonArray result = new JsonArray();
            for (JsonObject tab : tabs) result.add(tab);
            return StandInServer.ok(result);
        });

        // The banners running now (banner.ShopBanner, a bare list); the period stays on the server.
        server.route("GET", "shop/banners", request -> {
            Instant now = Instant.now();
            JsonArray result = new JsonArray();
            for (JsonElement element : server.collection("shop_banners")) {
                JsonObject banner = element.getAsJsonObject();
                if (now.isBefore(Instant.parse(StandInServer.string(banner, "start"))) || now.isAfter(Instant.parse(StandInServer.string(banner, "end")))) continue;
                JsonObject item = banner.deepCopy();
                item.remove("start");
                item.remove("end");
                result.add(item);
            }
            return new StandInServer.Reply(200, result);
        });

        // The shortcuts of one strip (home.Shortcut), chosen by the type query.
        server.route("GET", "shortcuts", request -> {
            String type = request.query.get("type");
            if (type == null) return StandInServer.error(400, "type is required");
            JsonArray result = new JsonArray();
            for (JsonElement element : server.collection("shop_shortcuts")) {
                JsonObject shortcut = element.getAsJsonObject();
                if (!type.equals(StandInServer.string(shortcut, "type"))) continue;
                JsonObject item = shortcut.deepCopy();
                item.remove("type");
                result.add(item);
            }
            return StandInServer.ok(result);
        });

        // The points each goods of the body would earn: the price times the user's rate (the
        // default rate for a guest), and the goods' marketing points on top.
        server.route("POST", "commerce/goods/expected-points", request -> {
            if (request.body == null || !request.body.isJsonObject()) return StandInServer.error(400, "A body is required");
            int rate = pointRate(server, request.user == null ? null : StandInServer.string(request.user, "user_id"));
            JsonArray result = new JsonArray();
            for (JsonElement element : request.body.getAsJsonObject().getAsJsonArray("goods")) {
                JsonObject asked = element.getAsJsonObject();
                int goodsId = asked.get("goods_id").getAsInt();
                JsonObject goods = findGoods(server, goodsId);
                JsonObject item = new JsonObject();
                item.addProperty("goods_id", goodsId);
                item.addProperty("earned_point", asked.get("price").getAsInt() * rate / 100);
                item.addProperty("marketing_point", goods == null ? 0 : goods.get("marketing_point").getAsInt());
                result.add(item);
            }
            return StandInServer.ok(result);
        });

        // The signed-in user's points that expire first (all of them that share the earliest
        // date still to come); null when none are left.
        server.route("GET", "commerce/users/me/points/expiring", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            LocalDate today = LocalDate.now();
            LocalDate earliest = null;
            int points = 0;
            for (JsonElement element : server.collection("shop_user_points")) {
                JsonObject item = element.getAsJsonObject();
                if (!userId.equals(StandInServer.string(item, "user_id"))) continue;
                LocalDate date = LocalDate.parse(StandInServer.string(item, "expire_date"));
                if (date.isBefore(today)) continue;
                if (earliest == null || date.isBefore(earliest)) {
                    earliest = date;
                    points = item.get("point").getAsInt();
                } else if (date.equals(earliest)) {
                    points += item.get("point").getAsInt();
                }
            }
            if (earliest == null) return StandInServer.ok(JsonNull.INSTANCE);
            JsonObject banner = new JsonObject();
            banner.addProperty("expiring_point", points);
            banner.addProperty("expire_date", earliest.toString());
            banner.addProperty("link_url", "valrazo.link://point_list");
            return StandInServer.ok(banner);
        });
    }

    /**
     * The order form's recipient of one user (shop.Address, not wrapped): what the user last
     * stored, or empty fields before the first order. Only the user themselves may read or write it.
     */
    static void registerAddressRoutes(StandInServer server) {
        server.route("GET", "users/{user_id}/address", request -> {
            String userId = request.pathParams.get("user_id");
            if (request.user == null || !userId.equals(StandInServer.string(request.user, "user_id"))) return StandInServer.error(403, "Not this user's address");
            JsonObject stored = findAddress(server, userId);
            JsonObject address = new JsonObject();
            for (String field : ADDRESS_FIELDS) {
                address.add(field, stored == null || stored.get(field) == null ? JsonNull.INSTANCE : stored.get(field));
            }
            return new StandInServer.Reply(200, address);
        });

        server.route("POST", "users/{user_id}/address", request -> {
            String userId = request.pathParams.get("user_id");
            if (request.user == null || !userId.equals(StandInServer.string(request.user, "user_id"))) return StandInServer.error(403, "Not this user's address");
            JsonObject body = request.bodyObject();
            JsonObject status = new JsonObject();
            for (String field : ADDRESS_FIELDS) {
                String value = StandInServer.string(body, field);
                if (value == null || value.isBlank()) {
                    status.addProperty("is_success", false);
                    status.addProperty("message", field + " is required");
                    return new StandInServer.Reply(200, status);
                }
            }
            synchronized (server) {
                JsonObject stored = findAddress(server, userId);
                if (stored == null) {
                    stored = new JsonObject();
                    stored.addProperty("user_id", userId);
                    server.collection("order_addresses").add(stored);
                }
                for (String field : ADDRESS_FIELDS) stored.addProperty(field, StandInServer.string(body, field));
            }
            status.addProperty("is_success", true);
            status.add("message", JsonNull.INSTANCE);
            return new StandInServer.Reply(200, status);
        });
    }

    private static final String[] ADDRESS_FIELDS = {"name", "phone", "zip_code", "address", "address_detail"};

    private static JsonObject findAddress(StandInServer server, String userId) {
        for (JsonElement element : server.collection("order_addresses")) {
            if (userId.equals(StandInServer.string(element.getAsJsonObject(), "user_id"))) return element.getAsJsonObject();
        }
        return null;
    }

    /**
     * The return-user payback campaign and the points banners of the signed-in user: the target
     * lookup (a user listed in return_user_targets whose period contains now), the paybacks given,
     * the delivered orders waiting for purchase confirmation and the review points that can be
     * exchanged.
     */
    static void registerReturnUserRoutes(StandInServer server) {
        server.route("GET", "commerce/users/me/return-user/target", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            Instant now = Instant.now();
            JsonObject info = new JsonObject();
            info.addProperty("is_target", false);
            info.addProperty("reward_rate", 0);
            info.addProperty("reward_limit", 0);
            info.addProperty("event_image_url", "");
            for (JsonElement element : server.collection("return_user_targets")) {
                JsonObject target = element.getAsJsonObject();
                if (!userId.equals(StandInServer.string(target, "user_id"))) continue;
                if (now.isBefore(Instant.parse(StandInServer.string(target, "start"))) || now.isAfter(Instant.parse(StandInServer.string(target, "end")))) continue;
                info.addProperty("is_target", true);
                info.add("reward_rate", target.get("reward_rate"));
                info.add("reward_limit", target.get("reward_limit"));
                info.add("event_image_url", target.get("event_image_url"));
            }
            JsonObject wrapper = new JsonObject();
            wrapper.add("event_reward_info", info);
            return StandInServer.ok(wrapper);
        });

        server.route("GET", "commerce/users/me/return-user/payback-points", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            List<JsonObject> paybacks = new ArrayList<>();
            for (JsonElement element : server.collection("return_user_paybacks")) {
                if (userId.equals(StandInServer.string(element.getAsJsonObject(), "user_id"))) paybacks.add(element.getAsJsonObject());
            }
            paybacks.sort(Comparator.comparing((JsonObject payback) -> StandInServer.string(payback, "created_at")).reversed());
            JsonArray result = new JsonArray();
            for (JsonObject payback : paybacks) {
                JsonObject item = new JsonObject();
                item.addProperty("nickname", StandInServer.string(request.user, "nickname"));
                item.add("reward_point", payback.get("reward_point"));
                result.add(item);
            }
            return StandInServer.ok(result);
        });

        server.route("GET", "commerce/users/me/purchase-confirm", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            int count = 0;
            int points = 0;
            for (JsonElement element : server.collection("shop_orders")) {
                JsonObject order = element.getAsJsonObject();
                if (!userId.equals(StandInServer.string(order, "user_id")) || !"delivered".equals(StandInServer.string(order, "status"))) continue;
                count++;
                points += order.get("confirm_point").getAsInt();
            }
            JsonObject banner = new JsonObject();
            banner.addProperty("order_count", count);
            banner.addProperty("point", points);
            banner.addProperty("link_url", "valrazo.link://order_catalog");
            return StandInServer.ok(banner);
        });

        server.route("GET", "commerce/users/me/point-exchange", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            int points = 0;
            for (JsonElement element : server.collection("exchangeable_review_points")) {
                JsonObject item = element.getAsJsonObject();
                if (userId.equals(StandInServer.string(item, "user_id")) && !item.get("exchanged").getAsBoolean()) points += item.get("point").getAsInt();
            }
            JsonObject banner = new JsonObject();
            banner.addProperty("exchangeable_point", points);
            banner.addProperty("link_url", "valrazo.link://point_exchange");
            return StandInServer.ok(banner);
        });
    }

    /**
     * The signed-in user's favourite-product folders: list (with the products in each), create (a
     * name must be new and at most 20 characters), rename, delete (with its products).
     */
    static void registerFavoriteFolderRoutes(StandInServer server) {
        server.route("GET", "products/favorites/folders", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            JsonArray result = new JsonArray();
            synchronized (server) {
                for (JsonElement element : server.collection("favorite_product_folders")) {
                    JsonObject folder = element.getAsJsonObject();
                    if (!userId.equals(StandInServer.string(folder, "user_id"))) continue;
                    JsonObject item = new JsonObject();
                    item.add("id", folder.get("id"));
                    item.add("name", folder.get("name"));
                    item.addProperty("product_count", folder.getAsJsonArray("product_ids").size());
                    result.add(item);
                }
            }
            return StandInServer.ok(result);
        });

        server.route("POST", "users/me/favorite/product-folders", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            String name = request.body != null && request.body.isJsonObject() ? StandInServer.string(request.body.getAsJsonObject(), "name") : null;
            if (name == null || name.isBlank() || name.length() > 20) return StandInServer.error(400, "A folder name of 1 to 20 characters is required");
            synchronized (server) {
                if (findFolderNamed(server, userId, name.trim()) != null) return StandInServer.error(409, "A folder with this name exists");
                int id = 1;
                for (JsonElement element : server.collection("favorite_product_folders")) id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
                JsonObject folder = new JsonObject();
                folder.addProperty("id", id);
                folder.addProperty("user_id", userId);
                folder.addProperty("name", name.trim());
                folder.add("product_ids", new JsonArray());
                server.collection("favorite_product_folders").add(folder);
                JsonObject created = new JsonObject();
                created.addProperty("id", id);
                created.addProperty("name", name.trim());
                return StandInServer.ok(created);
            }
        });

        server.route("PATCH", "users/me/favorite/product-folders/{folder_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            String name = request.body != null && request.body.isJsonObject() ? StandInServer.string(request.body.getAsJsonObject(), "name") : null;
            if (name == null || name.isBlank() || name.length() > 20) return StandInServer.error(400, "A folder name of 1 to 20 characters is required");
            synchronized (server) {
                JsonObject folder = findFolder(server, userId, Integer.parseInt(request.pathParams.get("folder_id")));
                if (folder == null) return StandInServer.error(404, "No such folder");
                JsonObject other = findFolderNamed(server, userId, name.trim());
                if (other != null && other != folder) return StandInServer.error(409, "A folder with this name exists");
                folder.addProperty("name", name.trim());
                JsonObject updated = new JsonObject();
                updated.add("id", folder.get("id"));
                updated.add("name", folder.get("name"));
                return StandInServer.ok(updated);
            }
        });

        server.route("DELETE", "users/me/favorite/product-folders/{product_favorite_folder_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            synchronized (server) {
                JsonObject folder = findFolder(server, userId, Integer.parseInt(request.pathParams.get("product_favorite_folder_id")));
                if (folder == null) return StandInServer.error(404, "No such folder");
                server.collection("favorite_product_folders").remove(folder);
                return StandInServer.ok(null);
            }
        });

        // The products of one of the user's folders, paged by offset and limit (mypage.FavoriteFolderProduct);
        // each product is named by the sale goods that sell it. The pagination carries the folder's total.
        server.route("GET", "users/me/favorite/product-folders/{product_favorite_folder_id}/products", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(request.query.getOrDefault("limit", "20"));
            synchronized (server) {
                JsonObject folder = findFolder(server, userId, Integer.parseInt(request.pathParams.get("product_favorite_folder_id")));
                if (folder == null) return StandInServer.error(404, "No such folder");
                JsonArray productIds = folder.getAsJsonArray("product_ids");
                JsonArray page = new JsonArray();
                for (int i = offset; i < productIds.size() && i < offset + limit; i++) {
                    int productId = productIds.get(i).getAsInt();
                    JsonObject product = new JsonObject();
                    product.addProperty("product_id", productId);
                    for (JsonElement element : server.collection("sale_goods")) {
                        JsonObject goods = element.getAsJsonObject();
                        if (goods.get("product_id").getAsInt() != productId) continue;
                        product.add("name", goods.get("name"));
                        product.add("brand_name", goods.get("brand_name"));
                        product.add("image_url", goods.get("image_url"));
                        break;
                    }
                    page.add(product);
                }
                JsonObject pagination = new JsonObject();
                pagination.addProperty("total_count", productIds.size());
                pagination.addProperty("count", page.size());
                return StandInServer.ok(page, pagination);
            }
        });

        // Removes the products named in the body's product_ids from one of the user's folders.
        server.route("DELETE", "users/me/favorite/product-folders/{product_favorite_folder_id}/products", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            if (request.body == null || !request.body.isJsonObject() || !request.body.getAsJsonObject().has("product_ids")) {
                return StandInServer.error(400, "product_ids is required");
            }
            JsonArray removed = request.body.getAsJsonObject().getAsJsonArray("product_ids");
            synchronized (server) {
                JsonObject folder = findFolder(server, userId, Integer.parseInt(request.pathParams.get("product_favorite_folder_id")));
                if (folder == null) return StandInServer.error(404, "No such folder");
                JsonArray kept = new JsonArray();
                for (JsonElement id : folder.getAsJsonArray("product_ids")) {
                    if (!removed.contains(id)) kept.add(id);
                }
                folder.add("product_ids", kept);
                return StandInServer.ok(null);
            }
        });
    }

    private static JsonObject findFolder(StandInServer server, String userId, int id) {
        for (JsonElement element : server.collection("favorite_product_folders")) {
            JsonObject folder = element.getAsJsonObject();
            if (userId.equals(StandInServer.string(folder, "user_id")) && folder.get("id").getAsInt() == id) return folder;
        }
        return null;
    }

    private static JsonObject findFolderNamed(StandInServer server, String userId, String name) {
        for (JsonElement element : server.collection("favorite_product_folders")) {
            JsonObject folder = element.getAsJsonObject();
            if (userId.equals(StandInServer.string(folder, "user_id")) && name.equals(StandInServer.string(folder, "name"))) return folder;
        }
        return null;
    }

    /** Goods of a special list (all, only_valrazo, limited_price) or under a catalogue code. */
    static boolean inCategory(JsonObject goods, String code) {
        switch (code) {
            case "all":
                return true;
            case "only_valrazo":
                return goods.get("is_only_valrazo").getAsBoolean();
            case "limited_price":
                return price(goods) < goods.get("original_price").getAsInt();
            default:
                String own = StandInServer.string(goods, "category_code");
                return own != null && (own.equals(code) || own.startsWith(code + ":"));
        }
    }

    private static List<JsonObject> goodsOfCategory(StandInServer server, String code) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : server.collection("sale_goods")) {
            if (inCategory(element.getAsJsonObject(), code)) result.add(element.getAsJsonObject());
        }
        return result;
    }

    private static boolean hasAttribute(JsonObject goods, int attributeId) {
        for (JsonElement id : goods.getAsJsonArray("product_attribute_ids")) {
            if (id.getAsInt() == attributeId) return true;
        }
        return false;
    }

    /**
     * The shopping home's recommendation sections (commerce/recommendations/{inventory_code}: the
     * section's header and its goods in rank order, sold-out goods left out) and the signed-in
     * user's AI goods picks (commerce/ai-recommendations: the picks still on sale, paged by offset
     * and limit, with their count).
     */
    static void registerRecommendationRoutes(StandInServer server) {
        server.route("GET", "commerce/recommendations/{inventory_code}", request -> {
            String code = request.pathParams.get("inventory_code");
            for (JsonElement element : server.collection("shop_recommendations")) {
                JsonObject section = element.getAsJsonObject();
                if (!code.equals(StandInServer.string(section, "inventory_code"))) continue;
                JsonObject background = new JsonObject();
                background.add("image_url", section.get("background_image_url"));
                background.add("color_map", section.get("color_map"));
                JsonObject header = new JsonObject();
                header.add("title", section.get("title"));
                header.add("background", background);
                header.add("text_color", section.get("text_color"));
                header.add("interlocutor", section.get("interlocutor"));
                JsonArray goods = new JsonArray();
                for (JsonElement id : section.getAsJsonArray("goods_ids")) {
                    JsonObject item = findGoods(server, id.getAsInt());
                    if (item == null || item.get("is_soldout").getAsBoolean()) continue;
                    JsonObject recommended = new JsonObject();
                    recommended.add("product_id", item.get("product_id"));
                    recommended.add("goods", toGoodsDto(item));
                    goods.add(recommended);
                }
                JsonObject reply = new JsonObject();
                reply.add("header", header);
                reply.add("goods", goods);
                return StandInServer.ok(reply);
            }
            return StandInServer.error(404, "No recommendation inventory " + code);
        });

        server.route("GET", "commerce/ai-recommendations", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(request.query.getOrDefault("limit", "20"));
            JsonObject scope = new JsonObject();
            List<JsonObject> picks = new ArrayList<>();
            for (JsonElement element : server.collection("shop_ai_picks")) {
                JsonObject entry = element.getAsJsonObject();
                if (!userId.equals(StandInServer.string(entry, "user_id"))) continue;
                scope.add("test_variant", entry.get("test_variant"));
                scope.add("value", entry.get("value"));
                for (JsonElement pick : entry.getAsJsonArray("picks")) {
                    JsonObject goods = findGoods(server, pick.getAsJsonObject().get("goods_id").getAsInt());
                    if (goods != null && !goods.get("is_soldout").getAsBoolean()) picks.add(pick.getAsJsonObject());
                }
            }
            JsonArray items = new JsonArray();
            for (int i = offset; i < picks.size() && i < offset + limit; i++) {
                JsonObject pick = picks.get(i);
                JsonObject goods = findGoods(server, pick.get("goods_id").getAsInt());
                JsonArray productItems = new JsonArray();
                for (JsonElement value : pick.getAsJsonArray("product_items")) {
                    JsonObject productItem = new JsonObject();
                    productItem.add("value", value);
                    productItems.add(productItem);
                }
                JsonObject product = new JsonObject();
                product.add("id", goods.get("product_id"));
                product.add("items", productItems);
                product.add("stamp", goods.get("stamp"));
                JsonObject item = new JsonObject();
                item.add("promotion_id", pick.get("promotion_id"));
                item.add("goods", toGoodsDto(goods));
                item.add("product", product);
                items.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("scope", scope);
            reply.addProperty("total_count", picks.size());
            reply.add("items", items);
            return StandInServer.ok(reply);
        });
    }

    /** A seeded goods in the wire shape of search.model.GoodsDto. */
    static JsonObject toGoodsDto(JsonObject goods) {
        JsonObject item = new JsonObject();
        item.add("index", goods.get("goods_id"));
        item.add("image_url", goods.get("image_url"));
        item.add("brand_name", goods.get("brand_name"));
        item.add("name", goods.get("name"));
        item.addProperty("discount_price", price(goods));
        item.addProperty("discount_rate", discountRate(goods));
        item.add("original_price", goods.get("original_price"));
        item.add("primal_badges", goods.get("primary_badges"));
        item.add("secondary_badges", goods.get("secondary_badges"));
        item.add("stamp", goods.get("stamp"));
        item.add("is_soldout", goods.get("is_soldout"));
        item.add("avg_ratings", goods.get("avg_rating"));
        item.add("review_count", goods.get("review_count"));
        item.addProperty("sale_goods_type", "normal");
        return item;
    }

    private static int price(JsonObject goods) {
        return goods.get("price").getAsInt();
    }

    private static int discountRate(JsonObject goods) {
        int original = goods.get("original_price").getAsInt();
        return original == 0 ? 0 : (original - price(goods)) * 100 / original;
    }

    /** The order of the sort keys, comma-separated; each later key breaks the ties of the ones before. */
    static Comparator<JsonObject> comparator(String sort) {
        Comparator<JsonObject> result = (a, b) -> 0;
        for (String key : Arrays.asList(sort.split(","))) {
            switch (key.trim()) {
                case "goods_type":
                    // Valrazo-only goods are the sale type listed first.
                    result = result.thenComparing(goods -> !goods.get("is_only_valrazo").getAsBoolean());
                    break;
                case "sale_goods_index_desc":
                    result = result.thenComparing(Comparator.comparingInt((JsonObject goods) -> goods.get("goods_id").getAsInt()).reversed());
                    break;
                case "avg_rating_desc":
                    result = result.thenComparing(Comparator.comparingDouble((JsonObject goods) -> goods.get("avg_rating").getAsDouble()).reversed());
                    break;
                case "discount_rate_desc":
                    result = result.thenComparing(Comparator.comparingInt(ShoppingRoutes::discountRate).reversed());
                    break;
                case "price_asc":
                    result = result.thenComparingInt(ShoppingRoutes::price);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    private static JsonObject toSaleGoods(JsonObject goods) {
        JsonObject item = goods.deepCopy();
        item.addProperty("discount_rate", discountRate(goods));
        item.remove("category_code");
        item.remove("product_attribute_ids");
        item.remove("marketing_point");
        item.remove("product_id");
        return item;
    }

    static JsonObject findGoods(StandInServer server, int goodsId) {
        for (JsonElement element : server.collection("sale_goods")) {
            if (element.getAsJsonObject().get("goods_id").getAsInt() == goodsId) return element.getAsJsonObject();
        }
        return null;
    }

    private static int pointRate(StandInServer server, String userId) {
        int rate = 0;
        for (JsonElement element : server.collection("shop_point_rates")) {
            JsonObject item = element.getAsJsonObject();
            String owner = StandInServer.string(item, "user_id");
            if (owner == null && rate == 0) rate = item.get("rate_percent").getAsInt();
            if (owner != null && owner.equals(userId)) return item.get("rate_percent").getAsInt();
        }
        return rate;
    }

    /**
     * My shopping's wish list: the signed-in user's goods wishes (kept by ProductRoutes), newest
     * first, each with its goods' product name, brand and first image. Wishes of goods the seed
     * no longer holds are left out.
     */
    private static void registerMyShoppingRoutes(StandInServer server) {
        server.route("GET", "commerce/users/me/goods-wishes", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            List<JsonObject> mine = new ArrayList<>();
            synchronized (server) {
                for (JsonElement element : server.collection("goods_wishes")) {
                    JsonObject wish = element.getAsJsonObject();
                    if (userId.equals(StandInServer.string(wish, "user_id"))) mine.add(wish);
                }
            }
            mine.sort(Comparator.comparingInt((JsonObject wish) -> wish.get("index").getAsInt()).reversed());
            JsonArray result = new JsonArray();
            for (JsonObject wish : mine) {
                JsonObject goods = findById(server.collection("detail_goods"), wish.get("goods_id").getAsInt());
                if (goods == null) continue;
                JsonObject product = findById(server.collection("detail_products"), goods.get("product_id").getAsInt());
                JsonObject item = new JsonObject();
                item.add("index", wish.get("index"));
                item.add("goods_id", wish.get("goods_id"));
                item.addProperty("name", product != null ? StandInServer.string(product, "name") : null);
                JsonElement brand = product != null ? product.get("brand") : null;
                item.addProperty("brand_name", brand != null && brand.isJsonObject() ? StandInServer.string(brand.getAsJsonObject(), "name") : null);
                JsonElement images = goods.get("img_urls");
                item.addProperty("image_url", images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0
                        ? images.getAsJsonArray().get(0).getAsString()
                        : product != null ? StandInServer.string(product, "image_url") : null);
                item.add("stamp_id", goods.has("stamp_id") ? goods.get("stamp_id") : JsonNull.INSTANCE);
                result.add(item);
            }
            return StandInServer.ok(result);
        });
    }

}
