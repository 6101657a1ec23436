/*
 * The stand-in server's my-page endpoints (api.ValrazoApi): the signed-in user's counts
 * (users/me/stats), review points, the products they keep, their delivered order goods, review
 * drafts, profile picture, review request and event-win notice. Each answer is computed from the
 * seed data (seed-mypage.json with the users, products and reviews of the other seeds) and the
 * request; the writes are kept in memory while the server runs. The withdrawal (auth/leave)
 * removes the signed-in user's account. Each user's profile extension
 * (user_profiles: sign-up instant, skin concerns and tones) is joined into the user at start, so
 * users/me answers it too.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

import static server.StandInServer.findById;

final class MyPageRoutes {

    private MyPageRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        joinProfiles(server);

        // mypage.Terms: the latest version of one policy text (terms, privacy), read by the settings' terms screen.
        server.route("GET", "terms/{kind}", request -> {
            String kind = request.pathParams.get("kind");
            JsonObject latest = null;
            for (JsonElement element : server.collection("terms")) {
                JsonObject terms = element.getAsJsonObject();
                if (!kind.equals(StandInServer.string(terms, "kind"))) continue;
                if (latest == null || StandInServer.string(terms, "updated_at").compareTo(StandInServer.string(latest, "updated_at")) > 0) latest = terms;
            }
            if (latest == null) return StandInServer.error(404, "No such terms: " + kind);
            return StandInServer.ok(latest);
        });

        // member.UserStats: the user's reviews, the likes they got, followers and followings.
        server.route("GET", "users/me/stats", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            int reviews = 0;
            int likes = 0;
            for (JsonObject review : byUser(server, "product_reviews", "user_id", userId)) {
                reviews++;
                if (review.has("like_count")) likes += review.get("like_count").getAsInt();
            }
            JsonObject stats = new JsonObject();
            stats.addProperty("review_count", reviews);
            stats.addProperty("like_count", likes);
            stats.addProperty("follower_count", byUser(server, "follows", "followee_id", userId).size());
            stats.addProperty("following_count", byUser(server, "follows", "follower_id", userId).size());
            // The my tab's counts: coupons downloaded, goods wished, community posts written, events applied for.
            stats.addProperty("coupon_count", byUser(server, "coupon_downloads", "user_id", userId).size());
            stats.addProperty("wish_list_count", byUser(server, "goods_wishes", "user_id", userId).size());
            stats.addProperty("community_count", byUser(server, "community_posts", "user_id", String.valueOf(CommunityRoutes.userNumber(request.user))).size());
            stats.addProperty("event_apply_count", byUser(server, "event_applies", "user_id", userId).size());
            return StandInServer.ok(stats);
        });

        // member.ReviewPointsStats: the points the user's reviews earned, and how many reviews earned them.
        server.route("GET", "users/me/stats/review-points", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            List<JsonObject> points = byUser(server, "review_points", "user_id", StandInServer.string(request.user, "user_id"));
            int total = 0;
            for (JsonObject point : points) total += point.get("point").getAsInt();
            JsonObject result = new JsonObject();
            result.addProperty("total_point", total);
            result.addProperty("review_count", points.size());
            return StandInServer.ok(result);
        });

        // product.MyProduct: the products the user keeps on their page, latest added first.
        server.route("GET", "users/me/products", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            List<JsonObject> kept = byUser(server, "my_products", "user_id", StandInServer.string(request.user, "user_id"));
            kept.sort(Comparator.comparing((JsonObject item) -> StandInServer.string(item, "added_at")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject item : kept) {
                JsonObject product = product(server, item.get("product_id").getAsInt());
                if (product == null) continue;
                JsonObject myProduct = new JsonObject();
                myProduct.add("encrypted_product_id", product.get("encrypted_product_id"));
                myProduct.add("product_id", product.get("id"));
                myProduct.add("name", product.get("name"));
                myProduct.add("brand_name", product.getAsJsonObject("brand").get("name"));
                myProduct.add("image_url", product.get("image_url"));
                list.add(myProduct);
            }
            return StandInServer.ok(list);
        });

        // product.OrderGoods: the goods of the user's delivered orders, newest order first.
        server.route("GET", "commerce/users/me/order-goods", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            List<JsonObject> orders = byUser(server, "orders", "user_id", StandInServer.string(request.user, "user_id"));
            orders.sort(Comparator.comparing((JsonObject order) -> StandInServer.string(order, "ordered_at")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject order : orders) {
                if (!"delivered".equals(StandInServer.string(order, "status"))) continue;
                JsonObject product = product(server, order.get("product_id").getAsInt());
                if (product == null) continue;
                JsonObject goods = new JsonObject();
                goods.add("encrypted_product_id", product.get("encrypted_product_id"));
                goods.add("order_id", order.get("order_id"));
                goods.add("goods_name", order.get("goods_name"));
                goods.add("image_url", product.get("image_url"));
                goods.add("ordered_at", order.get("ordered_at"));
                list.add(goods);
            }
            return StandInServer.ok(list);
        });

        // product.dto.WritableProductDto: the products whose review the user saved as a draft, latest first.
        server.route("GET", "users/me/reviews/drafts", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            List<JsonObject> drafts = byUser(server, "review_drafts", "user_id", StandInServer.string(request.user, "user_id"));
            drafts.sort(Comparator.comparing((JsonObject draft) -> StandInServer.string(draft, "saved_at")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject draft : drafts) {
                JsonObject product = product(server, draft.get("product_id").getAsInt());
                if (product == null) continue;
                list.add(ProductRoutes.writableProduct(server, product));
            }
            return StandInServer.ok(list);
        });

        // Sets the profile picture (member.ProfileImageRequest); answers the updated member.UserInfo.
        server.route("PUT", "users/me/profile-image", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            JsonObject body = request.bodyObject();
            String imageUrl = StandInServer.string(body, "profile_image_url");
            if (imageUrl == null || imageUrl.isBlank()) return StandInServer.error(400, "No image");
            synchronized (server) {
                request.user.addProperty("profile_image_url", imageUrl);
            }
            JsonObject info = request.user.deepCopy();
            info.remove("password");
            return StandInServer.ok(info);
        });

        // The user closed the review request: its interval starts again now.
        server.route("POST", "users/me/review-request/dismiss", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                request.user.addProperty("last_review_request_millis", System.currentTimeMillis());
            }
            return StandInServer.ok(JsonNull.INSTANCE);
        });

        // When the my page last showed the review request (member.ReviewRequestDisplayedRequest).
        server.route("PUT", "users/me/review-request/displayed", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            JsonObject body = request.bodyObject();
            if (!body.has("displayed_millis")) return StandInServer.error(400, "No displayed_millis");
            synchronized (server) {
                request.user.add("review_request_displayed_millis", body.get("displayed_millis"));
            }
            return StandInServer.ok(JsonNull.INSTANCE);
        });

        // The user saw their latest event win: it is no longer announced as new.
        server.route("PUT", "users/me/events/last-winning", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                request.user.addProperty("last_event_winning_checked_millis", System.currentTimeMillis());
            }
            return StandInServer.ok(JsonNull.INSTANCE);
        });

        registerLeave(server);
        registerMyList(server);
    }

    /**
     * The withdrawal (mypage.LeaveServiceRequest): the signed-in user leaves with at least one
     * reason code ("other" needs a reason text). The account and its sessions are removed, so the
     * user can no longer sign in; the leave and its reasons are kept in "withdrawals".
     */
    private static void registerLeave(StandInServer server) {
        server.route("POST", "auth/leave", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            JsonObject body = request.bodyObject();
            JsonElement codes = body.get("reason_codes");
            if (codes == null || !codes.isJsonArray() || codes.getAsJsonArray().size() == 0) {
                return StandInServer.error(400, "탈퇴 사유를 선택해 주세요.");
            }
            String text = StandInServer.string(body, "reason_text");
            boolean other = false;
            for (JsonElement code : codes.getAsJsonArray()) other |= "other".equals(code.getAsString());
            if (other && (text == null || text.isBlank())) return StandInServer.error(400, "기타 사유를 입력해 주세요.");
            String userId = StandInServer.string(request.user, "user_id");
            synchronized (server) {
                JsonArray users = server.collection("users");
                for (int i = users.size() - 1; i >= 0; i--) {
                    if (userId.equals(StandInServer.string(users.get(i).getAsJsonObject(), "user_id"))) users.remove(i);
                }
                server.sessions.values().removeIf(userId::equals);
                JsonObject withdrawal = new JsonObject();
                withdrawal.addProperty("user_id", userId);
                withdrawal.add("reason_codes", codes.deepCopy());
                withdrawal.addProperty("reason_text", text);
                withdrawal.addProperty("left_at", java.time.Instant.now().toString());
                server.collection("withdrawals").add(withdrawal);
            }
            return StandInServer.ok(JsonNull.INSTANCE);
        });
    }

    // My tab (branch mylist): the scrapped ValraZo Plus contents, the subscribed
    // editors and their subscribe switch, the my-review web page's data and the favourite brands.
    private static void registerMyList(StandInServer server) {
        // brand.FavoriteBrand: the signed-in user's favourite brands, the latest kept first, a page by offset and limit.
        server.route("GET", "users/me/favorite/brands", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            int offset = request.query.get("offset") == null ? 0 : Integer.parseInt(request.query.get("offset"));
            int limit = request.query.get("limit") == null ? 20 : Integer.parseInt(request.query.get("limit"));
            synchronized (server) {
                List<JsonObject> kept = byUser(server, "favorite_brands", "user_id", StandInServer.string(request.user, "user_id"));
                kept.sort(Comparator.comparing((JsonObject favorite) -> StandInServer.string(favorite, "created_at")).reversed());
                JsonArray brands = new JsonArray();
                for (JsonObject favorite : kept.subList(Math.min(offset, kept.size()), Math.min(offset + limit, kept.size()))) {
                    // As brands/{brand_id} names a brand: by the seeded products, else by the search brands.
                    int brandId = favorite.get("brand_id").getAsInt();
                    String name = null;
                    String imageUrl = null;
                    int productCount = 0;
                    for (JsonElement product : server.collection("detail_products")) {
                        JsonObject brand = product.getAsJsonObject().getAsJsonObject("brand");
                        if (brand != null && brand.get("id").getAsInt() == brandId) {
                            productCount++;
                            name = StandInServer.string(brand, "name");
                        }
                    }
                    for (JsonElement element : server.collection("search_brands")) {
                        JsonObject searchBrand = element.getAsJsonObject();
                        if (searchBrand.get("id").getAsInt() != brandId) continue;
                        if (name == null) name = StandInServer.string(searchBrand, "name");
                        imageUrl = StandInServer.string(searchBrand, "logo_url");
                    }
                    if (name == null) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("id", brandId);
                    item.addProperty("name", name);
                    item.addProperty("image_url", imageUrl);
                    item.addProperty("product_count", productCount);
                    brands.add(item);
                }
                return StandInServer.ok(brands);
            }
        });

        // Takes the brands brand_ids names off the signed-in user's favourites.
        server.route("DELETE", "users/me/favorite/brands", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            if (request.body == null || !request.body.isJsonObject() || !request.body.getAsJsonObject().has("brand_ids")) return StandInServer.error(400, "brand_ids required");
            JsonArray brandIds = request.body.getAsJsonObject().getAsJsonArray("brand_ids");
            String userId = StandInServer.string(request.user, "user_id");
            synchronized (server) {
                JsonArray favorites = server.collection("favorite_brands");
                for (int i = favorites.size() - 1; i >= 0; i--) {
                    JsonObject favorite = favorites.get(i).getAsJsonObject();
                    if (userId.equals(StandInServer.string(favorite, "user_id")) && brandIds.contains(favorite.get("brand_id"))) favorites.remove(i);
                }
                return StandInServer.ok(JsonNull.INSTANCE);
            }
        });

        // contents.BeautyOnScrap: the ValraZo Plus contents the signed-in user scrapped, newest scrap first.
        server.route("GET", "users/me/scrap/beautyon", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                List<JsonObject> scraps = byUser(server, "valrazo_plus_scraps", "user_id", StandInServer.string(request.user, "user_id"));
                scraps.sort(Comparator.comparing((JsonObject scrap) -> StandInServer.string(scrap, "scrapped_at")).reversed());
                JsonArray items = new JsonArray();
                for (JsonObject scrap : scraps) {
                    for (JsonElement element : server.collection("valrazo_plus_contents")) {
                        JsonObject content = element.getAsJsonObject();
                        if (content.get("index").getAsInt() != scrap.get("valrazo_plus_index").getAsInt()) continue;
                        JsonObject item = new JsonObject();
                        item.addProperty("id", content.get("index").getAsInt());
                        item.addProperty("title", StandInServer.string(content, "title"));
                        item.addProperty("thumbnail_url", StandInServer.string(content, "thumbnail_url"));
                        item.addProperty("scrapped_at", StandInServer.string(scrap, "scrapped_at"));
                        items.add(item);
                    }
                }
                return StandInServer.ok(items);
            }
        });

        // A bare list of hwahaeplus.model.Editor: the editors user_id subscribes to.
        server.route("GET", "users/{user_id}/subscribing/editors", request -> {
            String userId = request.pathParams.get("user_id");
            synchronized (server) {
                JsonArray editors = new JsonArray();
                for (JsonElement element : server.collection("valrazo_plus_editors")) {
                    JsonObject editor = element.getAsJsonObject();
                    if (!subscribers(editor).contains(new com.google.gson.JsonPrimitive(userId))) continue;
                    JsonObject item = editor.deepCopy();
                    item.remove("subscriber_user_ids");
                    item.addProperty("is_subscribed", true);
                    editors.add(item);
                }
                return new StandInServer.Reply(200, editors);
            }
        });

        // event.ResultStatus: the signed-in user subscribes to the editor (is_subscribed true) or stops.
        server.route("POST", "hwahaeplus/editors/{editor_index}/subscribe", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            int editorIndex = Integer.parseInt(request.pathParams.get("editor_index"));
            boolean subscribe = request.body != null && request.body.isJsonObject() && request.body.getAsJsonObject().has("is_subscribed")
                    && request.body.getAsJsonObject().get("is_subscribed").getAsBoolean();
            com.google.gson.JsonPrimitive userId = new com.google.gson.JsonPrimitive(StandInServer.string(request.user, "user_id"));
            synchronized (server) {
                for (JsonElement element : server.collection("valrazo_plus_editors")) {
                    JsonObject editor = element.getAsJsonObject();
                    if (editor.get("id").getAsInt() != editorIndex) continue;
                    JsonArray subscribers = subscribers(editor);
                    if (subscribe && !subscribers.contains(userId)) subscribers.add(userId);
                    if (!subscribe) subscribers.remove(userId);
                    JsonObject status = new JsonObject();
                    status.addProperty("is_success", true);
                    status.addProperty("message", subscribe ? "subscribed" : "unsubscribed");
                    return new StandInServer.Reply(200, status);
                }
            }
            return StandInServer.error(404, "No such editor: " + editorIndex);
        });

        // The my-review web page (BottomMyPageFragment's my review button, ValraZoSimpleWebActivity):
        // the signed-in user's reviews, newest first, as the data the page shows. The page knows its
        // user by the bearer token or by the query parameter session_id.
        server.route("GET", "mypage/reviews", request -> {
            String userId = ShoppingWebRoutes.userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in to see your reviews");
            synchronized (server) {
                List<JsonObject> reviews = byUser(server, "product_reviews", "user_id", userId);
                reviews.sort(Comparator.comparing((JsonObject review) -> String.valueOf(StandInServer.string(review, "created_at"))).reversed());
                JsonArray items = new JsonArray();
                for (JsonObject review : reviews) items.add(review.deepCopy());
                JsonObject page = new JsonObject();
                page.addProperty("review_count", items.size());
                page.add("reviews", items);
                return StandInServer.ok(page);
            }
        });
    }

    /** The ids of the users who subscribe to [editor] (the live list, created when missing). */
    private static JsonArray subscribers(JsonObject editor) {
        if (!editor.has("subscriber_user_ids") || !editor.get("subscriber_user_ids").isJsonArray()) editor.add("subscriber_user_ids", new JsonArray());
        return editor.getAsJsonArray("subscriber_user_ids");
    }

    /** Copies each user_profiles record's fields into the user it names. */
    private static void joinProfiles(StandInServer server) {
        for (JsonElement element : server.collection("user_profiles")) {
            JsonObject profile = element.getAsJsonObject();
            for (JsonObject user : byUser(server, "users", "user_id", StandInServer.string(profile, "user_id"))) {
                for (String key : profile.keySet()) {
                    if (!key.equals("user_id") && !user.has(key)) user.add(key, profile.get(key).deepCopy());
                }
            }
        }
    }

    private static List<JsonObject> byUser(StandInServer server, String collection, String field, String userId) {
        return server.where(collection, item -> userId != null && userId.equals(StandInServer.string(item, field)));
    }

    private static JsonObject product(StandInServer server, int productId) {
        return findById(server.collection("detail_products"), productId);
    }
}
