/*
 * The stand-in server's pages of the commerce site that the shopping web screens load
 * (presentation.shopping.web: cart, checkout, order complete, order list and view, order cancel /
 * exchange / return, delivery tracking, partner info, postcode search, return guide, wish list,
 * coupon box and list, questions, restock alert). The site's base is <server>/shop (the app's
 * setting valrazo.commerce.base_url, CommerceWebDomain). This server answers JSON only, so each page
 * is answered as the data it shows, computed from seed-shopweb.json, the shopping seed and the
 * request; the pages' forms (claims, coupon downloads, questions, restock alerts) change the data in
 * memory. A page knows its user by the bearer token or by the query parameter session_id (the token
 * the sign-in handed out).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

final class ShoppingWebRoutes {
    private ShoppingWebRoutes() {
    }

    /** The order claims the order pages file, by page: the status an order takes. */
    private static final String[][] CLAIMS = {
            {"order_cancel", "cancel_requested"},
            {"order_change", "exchange_requested"},
            {"order_return", "return_requested"},
    };

    static void register(StandInServer server, JsonObject data) {
        server.route("GET", "shop/order/cart", request -> {
            String userId = userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in to see the cart");
            return StandInServer.ok(cartPage(server, userId, null));
        });

        // The checkout of the cart lines cartIndexList names (1-based, comma separated; all when absent).
        server.route("GET", "shop/order/settle", request -> {
            String userId = userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in to order");
            String list = request.query.get("cartIndexList");
            List<String> indexes = list == null || list.isBlank() ? null : Arrays.asList(list.split(","));
            JsonObject page = cartPage(server, userId, indexes);
            if (page.getAsJsonArray("items").isEmpty()) return StandInServer.error(400, "No cart items to order");
            return StandInServer.ok(page);
        });

        server.route("GET", "shop/order/complete", request -> orderPage(server, request, null));
        server.route("GET", "shop/mypage/order_view", request -> orderPage(server, request, null));

        server.route("GET", "shop/mypage/order_catalog", request -> {
            String userId = userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in to see your orders");
            String status = request.query.get("status");
            JsonArray orders = select(server, "shop_orders", order -> userId.equals(StandInServer.string(order, "user_id"))
                    && (status == null || status.equals(StandInServer.string(order, "status"))));
            JsonObject page = new JsonObject();
            page.add("orders", orders);
            page.addProperty("count", orders.size());
            return StandInServer.ok(page);
        });

        for (String[] claim : CLAIMS) {
            server.route("GET", "shop/mypage/" + claim[0], request -> orderPage(server, request, claim[0]));
            // Files the claim: the order takes the claim's status, with the reason given.
            server.route("POST", "shop/mypage/" + claim[0], request -> {
                JsonObject order = order(server, request);
                if (order == null) return StandInServer.error(404, "No such order");
                String status = StandInServer.string(order, "status");
                if (status != null && status.endsWith("_requested")) return StandInServer.error(409, "The order already has a claim: " + status);
                synchronized (server) {
                    order.addProperty("status", claim[1]);
                    JsonObject body = request.bodyObject();
                    order.addProperty("claim_reason", StandInServer.string(body, "reason"));
                }
                return StandInServer.ok(order);
            });
        }

        // Where the order's parcel is, from the order's status.
        server.route("GET", "shop/order/delivery_tracking", request -> {
            JsonObject order = order(server, request);
            if (order == null) return StandInServer.error(404, "No such order");
            String status = StandInServer.string(order, "status");
            List<String> steps = Arrays.asList("paid", "preparing", "shipping", "delivered", "confirmed");
            int reached = steps.indexOf(status);
            JsonArray progress = new JsonArray();
            for (int i = 0; i < steps.size(); i++) {
                JsonObject step = new JsonObject();
                step.addProperty("step", steps.get(i));
                step.addProperty("done", reached >= 0 && i <= reached);
                progress.add(step);
            }
            JsonObject page = new JsonObject();
            page.addProperty("order_code", StandInServer.string(order, "order_code"));
            page.addProperty("status", status);
            page.add("steps", progress);
            return StandInServer.ok(page);
        });

        server.route("GET", "shop/partner", request -> {
            JsonObject partner = first(server, "shop_partners", item -> String.valueOf(item.get("no").getAsInt()).equals(request.query.get("no")));
            if (partner == null) return StandInServer.error(404, "No such partner");
            JsonObject page = partner.deepCopy();
            page.add("goods", select(server, "sale_goods", goods -> StandInServer.string(partner, "brand_name").equals(StandInServer.string(goods, "brand_name"))));
            return StandInServer.ok(page);
        });

        // The return and exchange policy of a goods (no), from its partner.
        server.route("GET", "shop/goods/view/return-guide", request -> {
            JsonObject goods = goods(server, request.query.get("no"));
            if (goods == null) return StandInServer.error(404, "No such goods");
            JsonObject partner = first(server, "shop_partners", item -> StandInServer.string(goods, "brand_name").equals(StandInServer.string(item, "brand_name")));
            if (partner == null) return StandInServer.error(404, "The goods has no partner");
            JsonObject page = new JsonObject();
            page.addProperty("goods_id", goods.get("goods_id").getAsInt());
            page.addProperty("goods_name", StandInServer.string(goods, "name"));
            for (String field : new String[] {"name", "phone", "return_address", "return_fee", "exchange_fee", "return_days"}) {
                page.add("partner_" + field, partner.get(field));
            }
            return StandInServer.ok(page);
        });

        // The postcode search: the addresses whose road or lot address or postcode holds the keyword.
        server.route("GET", "shop/delivery", request -> {
            String keyword = request.query.getOrDefault("keyword", "").trim();
            JsonObject page = new JsonObject();
            page.add("addresses", keyword.isEmpty() ? new JsonArray() : select(server, "shop_postcodes", item ->
                    StandInServer.string(item, "address_street").contains(keyword) || StandInServer.string(item, "address").contains(keyword)
                            || StandInServer.string(item, "zonecode").equals(keyword)));
            return StandInServer.ok(page);
        });

        server.route("GET", "shop/mypage/wish_list", request -> {
            String userId = userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in to see your wish list");
            JsonArray goods = new JsonArray();
            for (JsonElement wish : select(server, "shop_wishes", item -> userId.equals(StandInServer.string(item, "user_id")))) {
                JsonObject item = goods(server, String.valueOf(wish.getAsJsonObject().get("goods_id").getAsInt()));
                if (item != null) goods.add(item);
            }
            JsonObject page = new JsonObject();
            page.add("goods", goods);
            return StandInServer.ok(page);
        });

        // The coupon box: the user's coupons on the tab (usable, used); download_coupon puts that coupon in the box first.
        server.route("GET", "shop/mypage/coupon", request -> {
            String userId = userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in to see your coupons");
            String download = request.query.get("download_coupon");
            JsonObject page = new JsonObject();
            if (download != null && !download.isEmpty()) page.addProperty("download_result", download(server, userId, download));
            boolean used = "used".equals(request.query.get("tab"));
            JsonArray coupons = new JsonArray();
            for (JsonElement held : select(server, "shop_user_coupons", item -> userId.equals(StandInServer.string(item, "user_id")) && item.get("used").getAsBoolean() == used)) {
                JsonObject coupon = first(server, "shop_coupons", item -> StandInServer.string(item, "coupon_id").equals(StandInServer.string(held.getAsJsonObject(), "coupon_id")));
                if (coupon != null) coupons.add(coupon);
            }
            page.addProperty("tab", used ? "used" : "usable");
            page.add("coupons", coupons);
            return StandInServer.ok(page);
        });

        // The coupons a goods (no) takes: those for every goods and those naming it.
        server.route("GET", "shop/goods/coupon", request -> {
            JsonObject goods = goods(server, request.query.get("no"));
            if (goods == null) return StandInServer.error(404, "No such goods");
            JsonElement id = goods.get("goods_id");
            JsonObject page = new JsonObject();
            page.add("goods", goods);
            page.add("coupons", select(server, "shop_coupons", item -> item.getAsJsonArray("goods_ids").isEmpty() || item.getAsJsonArray("goods_ids").contains(id)));
            return StandInServer.ok(page);
        });

        server.route("POST", "shop/goods/coupon", request -> {
            String userId = userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in to download coupons");
            String couponId = request.query.get("coupon_id");
            String result = download(server, userId, couponId == null ? "" : couponId);
            return "downloaded".equals(result) ? StandInServer.ok(new com.google.gson.JsonPrimitive(result)) : StandInServer.error(409, result);
        });

        server.route("GET", "shop/mypage/ask_list", request -> {
            String userId = userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in to see your questions");
            JsonObject page = new JsonObject();
            page.add("asks", select(server, "shop_asks", item -> userId.equals(StandInServer.string(item, "user_id"))));
            return StandInServer.ok(page);
        });

        // The question form: the question ask_id names (an edit), else an empty one for the goods no.
        server.route("GET", "shop/mypage/ask_write", request -> {
            String userId = userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in to ask");
            String askId = request.query.get("ask_id");
            if (askId == null) {
                JsonObject form = new JsonObject();
                form.addProperty("goods_id", request.query.get("no"));
                return StandInServer.ok(form);
            }
            JsonObject ask = first(server, "shop_asks", item -> askId.equals(StandInServer.string(item, "ask_id")) && userId.equals(StandInServer.string(item, "user_id")));
            return ask == null ? StandInServer.error(404, "No such question") : StandInServer.ok(ask);
        });

        // Saves a question (title, content; ask_id edits that one, else goods_id starts a new one).
        server.route("POST", "shop/mypage/ask_write", request -> {
            String userId = userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in to ask");
            JsonObject body = request.bodyObject();
            String title = StandInServer.string(body, "title");
            String content = StandInServer.string(body, "content");
            if (title == null || title.isBlank() || content == null || content.isBlank()) return StandInServer.error(400, "A question needs a title and content");
            synchronized (server) {
                String askId = StandInServer.string(body, "ask_id");
                JsonObject ask = askId == null ? null : first(server, "shop_asks", item -> askId.equals(StandInServer.string(item, "ask_id")) && userId.equals(StandInServer.string(item, "user_id")));
                if (askId != null && ask == null) return StandInServer.error(404, "No such question");
                if (ask == null) {
                    int next = 1;
                    for (JsonElement item : server.collection("shop_asks")) next = Math.max(next, item.getAsJsonObject().get("ask_id").getAsInt() + 1);
                    ask = new JsonObject();
                    ask.addProperty("ask_id", next);
                    ask.addProperty("user_id", userId);
                    ask.add("goods_id", body.get("goods_id"));
                    server.collection("shop_asks").add(ask);
                }
                ask.addProperty("title", title);
                ask.addProperty("content", content);
                return StandInServer.ok(ask);
            }
        });

        // The restock alert page of a goods (no): whether it is sold out and whether the user asked for the alert.
        server.route("GET", "shop/goods/restock_alert", request -> {
            JsonObject goods = goods(server, request.query.get("no"));
            if (goods == null) return StandInServer.error(404, "No such goods");
            String userId = userId(server, request);
            JsonObject page = new JsonObject();
            page.add("goods", goods);
            page.addProperty("registered", userId != null && first(server, "shop_restock_alerts", item -> userId.equals(StandInServer.string(item, "user_id"))
                    && item.get("goods_id").equals(goods.get("goods_id"))) != null);
            return StandInServer.ok(page);
        });

        server.route("POST", "shop/goods/restock_alert", request -> {
            String userId = userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in for restock alerts");
            JsonObject goods = goods(server, request.query.get("no"));
            if (goods == null) return StandInServer.error(404, "No such goods");
            if (!goods.get("is_soldout").getAsBoolean()) return StandInServer.error(409, "The goods is in stock");
            synchronized (server) {
                if (first(server, "shop_restock_alerts", item -> userId.equals(StandInServer.string(item, "user_id")) && item.get("goods_id").equals(goods.get("goods_id"))) == null) {
                    JsonObject alert = new JsonObject();
                    alert.addProperty("user_id", userId);
                    alert.add("goods_id", goods.get("goods_id"));
                    server.collection("shop_restock_alerts").add(alert);
                }
            }
            return StandInServer.ok(goods);
        });
    }

    /** The user of a page request: the bearer token's, else the one the session_id query names. */
    static String userId(StandInServer server, StandInServer.Request request) {
        if (request.user != null) return StandInServer.string(request.user, "user_id");
        String session = request.query.get("session_id");
        return session == null ? null : server.sessions.get(session);
    }

    /** The order the query's order_code names, when it is the user's (any user's when the page has none). */
    private static JsonObject order(StandInServer server, StandInServer.Request request) {
        String code = request.query.get("order_code");
        String userId = userId(server, request);
        return code == null ? null : first(server, "shop_orders", item -> code.equals(StandInServer.string(item, "order_code"))
                && (userId == null || userId.equals(StandInServer.string(item, "user_id"))));
    }

    private static StandInServer.Reply orderPage(StandInServer server, StandInServer.Request request, String claim) {
        JsonObject order = order(server, request);
        if (order == null) return StandInServer.error(404, "No such order");
        JsonObject page = order.deepCopy();
        if (claim != null) page.addProperty("claim", claim);
        return StandInServer.ok(page);
    }

    /** The user's cart lines (index from 1), those of indexes only when given, with their goods and the total. */
    private static JsonObject cartPage(StandInServer server, String userId, List<String> indexes) {
        JsonArray items = new JsonArray();
        int total = 0;
        int index = 0;
        for (JsonElement element : select(server, "carts", item -> userId.equals(StandInServer.string(item, "user_id")))) {
            index++;
            if (indexes != null && !indexes.contains(String.valueOf(index))) continue;
            JsonObject line = element.getAsJsonObject().deepCopy();
            line.addProperty("cart_index", index);
            JsonObject goods = goods(server, String.valueOf(line.get("goods_id").getAsInt()));
            if (goods != null) {
                line.add("goods", goods);
                total += goods.get("price").getAsInt() * line.get("quantity").getAsInt();
            }
            items.add(line);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("total_price", total);
        return page;
    }

    /** Puts the coupon in the user's box: "downloaded", or why not. */
    private static String download(StandInServer server, String userId, String couponId) {
        synchronized (server) {
            if (first(server, "shop_coupons", item -> couponId.equals(StandInServer.string(item, "coupon_id"))) == null) return "no such coupon";
            if (first(server, "shop_user_coupons", item -> userId.equals(StandInServer.string(item, "user_id")) && couponId.equals(StandInServer.string(item, "coupon_id"))) != null) {
                return "already downloaded";
            }
            JsonObject held = new JsonObject();
            held.addProperty("user_id", userId);
            held.addProperty("coupon_id", couponId);
            held.addProperty("used", false);
            server.collection("shop_user_coupons").add(held);
            return "downloaded";
        }
    }

    private static JsonObject goods(StandInServer server, String goodsId) {
        return goodsId == null ? null : first(server, "sale_goods", item -> goodsId.equals(String.valueOf(item.get("goods_id").getAsInt())));
    }

    private static JsonObject first(StandInServer server, String collection, Predicate<JsonObject> filter) {
        synchronized (server) {
            for (JsonElement element : server.collection(collection)) {
                if (filter.test(element.getAsJsonObject())) return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray select(StandInServer server, String collection, Predicate<JsonObject> filter) {
        JsonArray selected = new JsonArray();
        synchronized (server) {
            for (JsonElement element : server.collection(collection)) {
                if (filter.test(element.getAsJsonObject())) selected.add(element.getAsJsonObject().deepCopy());
            }
        }
        return selected;
    }
}
