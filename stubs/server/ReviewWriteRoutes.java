/*
 * The stand-in server's endpoints of the review writer (ReviewWriteActivity): the writing guide of
 * a product (review.ReviewGuide, from seed-review.json), the text check, and the review itself: a
 * new review (POST reviews) or the rewrite of one's own (PUT reviews/{review_id}). Reviews are
 * stored in collection product_reviews, which the product's review list, photos and stats read,
 * while the server runs. One review per user and product; a rating from 1 to 5; good_text and
 * bad_text each at least the guide's min_text_length long; a text that repeats another review's is
 * refused (409). A review's photos are named by upload keys the server handed out
 * (presigned-urls, SearchRoutes) whose photo the image storage took; the review keeps their URLs.
 * Registered before ProductRoutes, whose reviews/{review_id} would answer reviews/guide.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.List;

final class ReviewWriteRoutes {

    private ReviewWriteRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // The guide of the product's category, else the general one.
        server.route("GET", "reviews/guide", request -> {
            JsonObject product = product(server, request.query.get("encrypted_product_id"));
            JsonObject guide = guide(server, product);
            if (guide == null) return StandInServer.error(404, "No review guide");
            JsonObject reply = StandInServer.fields(guide, "title", "guide_text", "min_text_length");
            return StandInServer.ok(reply);
        });
        // The text check before writing: a text that repeats another review's is refused.
        server.route("POST", "reviews/check", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            JsonObject body = request.bodyObject();
            JsonObject product = product(server, StandInServer.string(body, "encrypted_product_id"));
            if (product == null) return StandInServer.error(404, "No product");
            String userId = StandInServer.string(request.user, "user_id");
            String good = StandInServer.string(body, "good_text");
            String bad = StandInServer.string(body, "bad_text");
            for (JsonElement element : server.collection("product_reviews")) {
                JsonObject review = element.getAsJsonObject();
                boolean ownOfProduct = userId.equals(StandInServer.string(review, "user_id")) && review.get("product_id").getAsInt() == product.get("id").getAsInt();
                if (!ownOfProduct && (equalText(good, StandInServer.string(review, "good_text")) || equalText(bad, StandInServer.string(review, "bad_text")))) {
                    return StandInServer.error(409, "다른 리뷰와 같은 내용은 등록할 수 없어요.");
                }
            }
            return StandInServer.ok(JsonNull.INSTANCE);
        });
        // A new review of the product; the user's second review of a product is refused.
        server.route("POST", "reviews", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            JsonObject body = request.bodyObject();
            JsonObject product = product(server, StandInServer.string(body, "encrypted_product_id"));
            if (product == null) return StandInServer.error(404, "No product");
            String userId = StandInServer.string(request.user, "user_id");
            JsonArray reviews = server.collection("product_reviews");
            int nextId = 1;
            for (JsonElement element : reviews) {
                JsonObject review = element.getAsJsonObject();
                if (userId.equals(StandInServer.string(review, "user_id")) && review.get("product_id").getAsInt() == product.get("id").getAsInt()) {
                    return StandInServer.error(409, "이미 리뷰를 작성한 제품이에요.");
                }
                nextId = Math.max(nextId, review.get("id").getAsInt() + 1);
            }
            JsonObject guide = guide(server, product);
            StandInServer.Reply refused = refuse(body, guide);
            if (refused != null) return refused;
            JsonArray images = images(server, body);
            if (images == null) return StandInServer.error(400, "An image was not uploaded");
            JsonObject review = new JsonObject();
            review.addProperty("id", nextId);
            review.add("product_id", product.get("id"));
            review.addProperty("user_id", userId);
            copyText(body, review);
            review.addProperty("created_at", java.time.OffsetDateTime.now().toString());
            review.addProperty("like_count", 0);
            review.add("skin_type", request.user.has("skin_type") ? request.user.get("skin_type") : JsonNull.INSTANCE);
            review.add("images", images);
            reviews.add(review);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", nextId);
            reply.add("point", guide != null && guide.has("point") ? guide.get("point") : JsonNull.INSTANCE);
            return StandInServer.ok(reply);
        });
        // The rewrite of one's own review (no new points).
        server.route("PUT", "reviews/{review_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            JsonObject review = null;
            for (JsonElement element : server.collection("product_reviews")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(request.pathParams.get("review_id"))) review = element.getAsJsonObject();
            }
            if (review == null) return StandInServer.error(404, "No review " + request.pathParams.get("review_id"));
            if (!StandInServer.string(request.user, "user_id").equals(StandInServer.string(review, "user_id"))) {
                return StandInServer.error(403, "Only its writer rewrites a review");
            }
            JsonObject body = request.bodyObject();
            StandInServer.Reply refused = refuse(body, guide(server, product(server, review.get("product_id").getAsString())));
            if (refused != null) return refused;
            // The photos change only when the writer says they did.
            if (body.has("is_images_modified") && body.get("is_images_modified").getAsBoolean()) {
                JsonArray images = images(server, body);
                if (images == null) return StandInServer.error(400, "An image was not uploaded");
                review.add("images", images);
            }
            copyText(body, review);
            review.addProperty("updated_at", java.time.OffsetDateTime.now().toString());
            JsonObject reply = new JsonObject();
            reply.add("id", review.get("id"));
            reply.addProperty("point", 0);
            return StandInServer.ok(reply);
        });
    }

    /** A rating outside 1 to 5, or a good or bad text shorter than the guide asks: refused (400). */
    private static StandInServer.Reply refuse(JsonObject body, JsonObject guide) {
        int rating = body.has("rating") && !body.get("rating").isJsonNull() ? body.get("rating").getAsInt() : 0;
        if (rating < 1 || rating > 5) return StandInServer.error(400, "rating must be 1 to 5");
        int min = guide != null && guide.has("min_text_length") ? guide.get("min_text_length").getAsInt() : 0;
        String good = StandInServer.string(body, "good_text");
        String bad = StandInServer.string(body, "bad_text");
        if (good == null || bad == null || good.trim().length() < min || bad.trim().length() < min) {
            return StandInServer.error(400, "good_text and bad_text take at least " + min + " characters each");
        }
        return null;
    }

    /**
     * The photos of the body's images (image_url, thumbnail_url: the storage URL of each upload_key);
     * null when a key was not handed out or its photo not uploaded.
     */
    private static JsonArray images(StandInServer server, JsonObject body) {
        JsonArray images = new JsonArray();
        if (!body.has("images")) return images;
        synchronized (server) {
            for (JsonElement element : body.getAsJsonArray("images")) {
                String key = StandInServer.string(element.getAsJsonObject(), "upload_key");
                List<JsonObject> uploads = server.where("search_presigned_uploads",
                        candidate -> candidate.has("uploaded_bytes") && candidate.get("key").getAsString().equals(key));
                if (uploads.isEmpty()) return null;
                JsonObject upload = uploads.get(uploads.size() - 1);
                JsonObject image = new JsonObject();
                image.add("image_url", upload.get("url"));
                image.add("thumbnail_url", upload.get("url"));
                images.add(image);
            }
        }
        return images;
    }

    private static void copyText(JsonObject body, JsonObject review) {
        review.add("rating", body.get("rating"));
        review.addProperty("good_text", StandInServer.string(body, "good_text").trim());
        review.addProperty("bad_text", StandInServer.string(body, "bad_text").trim());
        String addition = StandInServer.string(body, "addition_text");
        review.add("addition_text", addition == null || addition.trim().isEmpty() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(addition.trim()));
        review.add("is_recommended", body.has("is_recommended") ? body.get("is_recommended") : JsonNull.INSTANCE);
        review.add("order_id", body.has("order_id") ? body.get("order_id") : JsonNull.INSTANCE);
    }

    private static boolean equalText(String text, String other) {
        return text != null && other != null && text.trim().equalsIgnoreCase(other.trim());
    }

    /** The seed product whose encrypted id or number is [id]. */
    private static JsonObject product(StandInServer server, String id) {
        if (id == null) return null;
        for (JsonElement element : server.collection("detail_products")) {
            JsonObject product = element.getAsJsonObject();
            if (id.equals(StandInServer.string(product, "encrypted_product_id")) || id.equals(product.get("id").getAsString())) return product;
        }
        return null;
    }

    /** The guide of the product's category, else the one without a category. */
    private static JsonObject guide(StandInServer server, JsonObject product) {
        JsonObject general = null;
        for (JsonElement element : server.collection("review_guides")) {
            JsonObject guide = element.getAsJsonObject();
            JsonElement category = guide.get("category_id");
            if (category == null || category.isJsonNull()) {
                if (general == null) general = guide;
            } else if (product != null && product.has("category_id") && category.getAsInt() == product.get("category_id").getAsInt()) {
                return guide;
            }
        }
        return general;
    }
}
