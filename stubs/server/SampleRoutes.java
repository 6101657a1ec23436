package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StandInServer.findById;

/**
 * The try-sample goods (samplegoods.*): a third-level category's sample goods, and the signed-in
 * user's requests for them and reviews of them. From the seed's sample_goods (each the sample of a detail_products
 * product, with the count left) and sample_goods_requests (kept in memory while it runs).
 */
final class SampleRoutes {
    private SampleRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // samplegoods.SampleGoods of ?category_id (the sampled product's category): those still to
        // be had first, then by id; is_requested for the signed-in user.
        server.route("GET", "sample-goods", request -> {
            String categoryId = request.query.get("category_id");
            if (categoryId == null) return StandInServer.error(400, "category_id is required");
            String userId = request.user == null ? null : StandInServer.string(request.user, "user_id");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement element : server.collection("sample_goods")) {
                JsonObject sample = element.getAsJsonObject();
                JsonObject product = product(server, sample.get("product_id").getAsInt());
                if (product == null || !product.has("category_id") || !product.get("category_id").getAsString().equals(categoryId)) continue;
                JsonObject item = new JsonObject();
                item.add("id", sample.get("id"));
                item.add("product_id", sample.get("product_id"));
                item.add("name", product.get("name"));
                item.add("brand_name", product.getAsJsonObject("brand").get("name"));
                item.add("image_url", product.get("image_url"));
                item.add("remaining_count", sample.get("remaining_count"));
                item.addProperty("is_requested", userId != null && requested(server, userId, sample.get("id").getAsInt()));
                goods.add(item);
            }
            goods.sort(Comparator.comparing((JsonObject item) -> item.get("remaining_count").getAsInt() <= 0)
                    .thenComparingInt(item -> item.get("id").getAsInt()));
            JsonArray result = new JsonArray();
            goods.forEach(result::add);
            return StandInServer.ok(result);
        });

        // Asks for a sample goods: 401 for a guest, 404 for no such goods, 409 when the user asked
        // for it already or none are left; otherwise one fewer is left and the request is kept.
        server.route("POST", "sample-goods/{goods_id}/requests", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            Integer goodsId = goodsId(request);
            if (goodsId == null) return StandInServer.error(404, "No sample goods " + request.pathParams.get("goods_id"));
            for (JsonElement element : server.collection("sample_goods")) {
                JsonObject sample = element.getAsJsonObject();
                if (sample.get("id").getAsInt() != goodsId) continue;
                if (requested(server, userId, goodsId)) return StandInServer.error(409, "Already requested");
                int remaining = sample.get("remaining_count").getAsInt();
                if (remaining <= 0) return StandInServer.error(409, "None left");
                sample.addProperty("remaining_count", remaining - 1);
                JsonObject kept = new JsonObject();
                kept.addProperty("user_id", userId);
                kept.addProperty("goods_id", goodsId);
                kept.addProperty("requested_at", OffsetDateTime.now().toString());
                server.collection("sample_goods_requests").add(kept);
                JsonObject reply = kept.deepCopy();
                reply.remove("user_id");
                return StandInServer.ok(reply);
            }
            return StandInServer.error(404, "No sample goods " + goodsId);
        });

        registerReviews(server);
    }

    /** The path's goods id, or null when it is not a number. */
    private static Integer goodsId(StandInServer.Request request) {
        try {
            return Integer.parseInt(request.pathParams.get("goods_id"));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A review of a sample goods (samplereview.SampleReview.Item, kept in sample_goods_reviews, which
     * sample-goods/{id}/reviews reads): 401 for a guest, 400 for a rating outside 1-5 or no text,
     * 403 when the user did not ask for the goods, 409 when they reviewed it already.
     */
    static void registerReviews(StandInServer server) {
        server.route("POST", "sample-goods/{goods_id}/reviews", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            Integer goodsId = goodsId(request);
            if (goodsId == null) return StandInServer.error(404, "No sample goods " + request.pathParams.get("goods_id"));
            JsonObject body = request.bodyObject();
            int rating = body.has("rating") ? body.get("rating").getAsInt() : 0;
            String content = StandInServer.string(body, "content");
            if (rating < 1 || rating > 5 || content == null || content.trim().isEmpty()) return StandInServer.error(400, "A rating of 1-5 and a text are required");
            if (!requested(server, userId, goodsId)) return StandInServer.error(403, "Not asked for");
            int lastId = 0;
            for (JsonElement element : server.collection("sample_goods_reviews")) {
                JsonObject review = element.getAsJsonObject();
                lastId = Math.max(lastId, review.get("id").getAsInt());
                if (review.get("goods_id").getAsInt() == goodsId && userId.equals(StandInServer.string(review, "user_id"))) {
                    return StandInServer.error(409, "Reviewed already");
                }
            }
            JsonObject review = new JsonObject();
            review.addProperty("goods_id", goodsId);
            review.addProperty("id", lastId + 1);
            review.addProperty("user_id", userId);
            review.add("nickname", request.user.get("nickname"));
            review.addProperty("rating", rating);
            review.addProperty("content", content.trim());
            review.addProperty("created_at", OffsetDateTime.now().toString());
            server.collection("sample_goods_reviews").add(review);
            JsonObject reply = review.deepCopy();
            reply.remove("goods_id");
            reply.remove("user_id");
            return StandInServer.ok(reply);
        });
    }

    private static boolean requested(StandInServer server, String userId, int goodsId) {
        for (JsonElement element : server.collection("sample_goods_requests")) {
            JsonObject kept = element.getAsJsonObject();
            if (userId.equals(StandInServer.string(kept, "user_id")) && kept.get("goods_id").getAsInt() == goodsId) return true;
        }
        return false;
    }

    private static JsonObject product(StandInServer server, int productId) {
        return findById(server.collection("detail_products"), productId);
    }
}
