/*
 * The stand-in server's make-up pigment review endpoints (api.ValrazoApi): the signed-in user's
 * pigment reviews sent in (the upload history, paged by offset/limit, newest first), their counts,
 * and the user's upload limits for a pigment review event. Each answer is computed from the seed
 * data (seed-pigment.json with the products, users and pigment categories/skin tones of the other
 * seeds) and the request.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PigmentRoutes {

    private PigmentRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // pigmentreview.PigmentImageReviewRequest: the user's pigment reviews with their product,
        // writer and swatch photos, newest first; offset and limit page through them.
        server.route("GET", "makeup/pigment-image-review-requests/me", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            List<JsonObject> requests = ofUser(server, StandInServer.string(request.user, "user_id"));
            int offset = intOr(request.query.get("offset"), 0);
            int limit = intOr(request.query.get("limit"), 10);
            JsonArray list = new JsonArray();
            for (int i = Math.max(offset, 0); i < requests.size() && i < offset + limit; i++) {
                list.add(history(server, requests.get(i), request.user));
            }
            return StandInServer.ok(list);
        });

        // pigmentreview.PigmentImageReviewStats: how many pigment reviews the user sent in, and
        // how many of them were approved.
        server.route("GET", "makeup/pigment-image-review-requests/me/stats", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            List<JsonObject> requests = ofUser(server, StandInServer.string(request.user, "user_id"));
            int approved = 0;
            for (JsonObject review : requests) if ("APPROVED".equals(StandInServer.string(review, "status"))) approved++;
            JsonObject stats = new JsonObject();
            stats.addProperty("total_count", requests.size());
            stats.addProperty("approved_count", approved);
            return StandInServer.ok(stats);
        });

        // pigment.PigmentUploadConfig: the photo limit and categories of the event's uploads,
        // whether the user is blocked from uploading, and how many more reviews they may send in
        // (the event's limit of reviews under review at once, less those of the user's now).
        server.route("GET", "makeup/pigment-images/config/upload/me", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            int eventId = intOr(request.query.get("event_id"), 0);
            JsonObject rule = null;
            for (JsonElement element : server.collection("pigment_upload_rules")) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("event_id").getAsInt() == eventId) rule = candidate;
            }
            if (rule == null) return StandInServer.error(404, "No pigment review event " + eventId);
            boolean blocked = false;
            for (JsonElement element : server.collection("pigment_upload_blocked_users")) {
                if (userId.equals(StandInServer.string(element.getAsJsonObject(), "user_id"))) blocked = true;
            }
            int pending = 0;
            for (JsonObject review : ofUser(server, userId)) if ("PENDING".equals(StandInServer.string(review, "status"))) pending++;
            JsonArray categories = new JsonArray();
            for (JsonElement element : server.collection("pigment_categories")) categories.add(element.deepCopy());
            JsonObject config = new JsonObject();
            config.add("max_image_count", rule.get("max_image_count"));
            config.add("categories", categories);
            config.addProperty("is_black_list", blocked);
            config.addProperty("remaining_upload_count", Math.max(rule.get("max_pending_count").getAsInt() - pending, 0));
            return StandInServer.ok(config);
        });
        // pigment.PigmentImageReviewDetail: one of the user's pigment reviews with its product and
        // its swatch photos (catalog.PigmentImage: category_type_code of pigment_categories).
        server.route("GET", "makeup/pigment-image-review-requests/{pigment_image_review_request_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            int id = intOr(request.pathParams.get("pigment_image_review_request_id"), -1);
            JsonObject review = null;
            for (JsonObject candidate : ofUser(server, StandInServer.string(request.user, "user_id"))) {
                if (candidate.get("id").getAsInt() == id) review = candidate;
            }
            if (review == null) return StandInServer.error(404, "No pigment review " + id);
            JsonObject history = history(server, review, request.user);
            JsonObject detail = new JsonObject();
            for (String key : new String[] {"id", "product_id", "product_name", "brand_name", "product_image_url", "status", "content", "created_at"}) {
                if (history.has(key)) detail.add(key, history.get(key));
            }
            JsonArray images = new JsonArray();
            for (JsonElement element : review.getAsJsonArray("images")) {
                JsonObject stored = element.getAsJsonObject();
                JsonObject image = new JsonObject();
                image.add("id", stored.get("id"));
                image.add("image_url", stored.get("image_url"));
                image.add("thumbnail_url", null);
                image.add("skin_tone", stored.get("skin_tone"));
                image.add("category_type_code", stored.get("category_id"));
                image.add("user_nickname", request.user.get("nickname"));
                images.add(image);
            }
            detail.add("images", images);
            return StandInServer.ok(detail);
        });
    }

    private static List<JsonObject> ofUser(StandInServer server, String userId) {
        List<JsonObject> requests = new ArrayList<>();
        for (JsonElement element : server.collection("pigment_review_requests")) {
            JsonObject review = element.getAsJsonObject();
            if (userId != null && userId.equals(StandInServer.string(review, "user_id"))) requests.add(review);
        }
        requests.sort(Comparator.comparing((JsonObject review) -> StandInServer.string(review, "created_at")).reversed());
        return requests;
    }

    /** A stored review joined with its product, its writer and its photos' category and skin tone. */
    private static JsonObject history(StandInServer server, JsonObject review, JsonObject user) {
        JsonObject result = new JsonObject();
        result.add("id", review.get("id"));
        result.add("product_id", review.get("product_id"));
        JsonObject product = byId(server.collection("detail_products"), "id", review.get("product_id"));
        if (product != null) {
            result.add("product_name", product.get("name"));
            result.add("brand_name", product.getAsJsonObject("brand").get("name"));
            result.add("product_image_url", product.get("image_url"));
        }
        JsonObject writer = new JsonObject();
        writer.add("user_id", user.get("user_id"));
        writer.add("nickname", user.get("nickname"));
        writer.add("profile_image_url", user.get("profile_image_url"));
        result.add("writer", writer);
        result.add("content", review.get("content"));
        result.add("status", review.get("status"));
        result.add("created_at", review.get("created_at"));
        JsonArray images = new JsonArray();
        for (JsonElement element : review.getAsJsonArray("images")) {
            JsonObject stored = element.getAsJsonObject();
            JsonObject image = new JsonObject();
            image.add("image_url", stored.get("image_url"));
            JsonObject category = byId(server.collection("pigment_categories"), "id", stored.get("category_id"));
            image.add("category", category == null ? null : category.deepCopy());
            JsonObject tone = byId(server.collection("pigment_skin_tones"), "code", stored.get("skin_tone"));
            JsonObject skinTone = new JsonObject();
            skinTone.add("value", stored.get("skin_tone"));
            skinTone.add("name", tone == null ? null : tone.get("name"));
            image.add("skin_tone", skinTone);
            images.add(image);
        }
        result.add("images", images);
        return result;
    }

    private static JsonObject byId(JsonArray array, String key, JsonElement id) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).equals(id)) return object;
        }
        return null;
    }

    private static int intOr(String value, int fallback) {
        if (value == null) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
