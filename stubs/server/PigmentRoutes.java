/*
 * The stand-in server's make-up pigment review endpoints (api.ValrazoApi): the signed-in user's
 * pigment reviews sent in (the upload history, paged by offset/limit, newest first), their counts,
 * and the user's upload limits for a pigment review event; the pigment review write: the make-up
 * products to pick from, the photo guide of a product and the upload of a review (a multipart
 * form, kept in memory as a review under approval, with its giveaway flag). Each answer is computed from the seed data
 * (seed-pigment.json with the products, users and pigment categories/skin tones of the other
 * seeds) and the request.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.StandInServer.intOr;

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

        // pigment.FeaturedProduct: the make-up products whose name or brand holds the query
        // (case-insensitive), paged by offset/limit.
        server.route("GET", "makeup/search/featured-products", request -> {
            String query = request.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            int offset = Math.max(intOr(request.query.get("offset"), 0), 0);
            int limit = intOr(request.query.get("limit"), 20);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : server.collection("makeup_products")) {
                JsonObject product = element.getAsJsonObject();
                String name = (StandInServer.string(product, "brand_name") + " " + StandInServer.string(product, "name")).toLowerCase(Locale.ROOT);
                if (name.contains(query)) found.add(product);
            }
            JsonArray list = new JsonArray();
            for (int i = offset; i < found.size() && i < offset + limit; i++) {
                JsonObject product = found.get(i);
                list.add(StandInServer.fields(product, "product_id", "encrypted_product_id", "name", "brand_name", "image_url"));
            }
            return StandInServer.ok(list);
        });

        // pigment.PigmentWriteGuide: how to take the photos of a make-up product, the guide of the
        // longest category code its category starts with.
        server.route("GET", "makeup/pigment-images/write-guide", request -> {
            JsonObject product = byId(server.collection("makeup_products"), "product_id", new com.google.gson.JsonPrimitive(intOr(request.query.get("product_id"), -1)));
            if (product == null) return StandInServer.error(404, "No make-up product " + request.query.get("product_id"));
            String category = StandInServer.string(product, "category_code");
            JsonObject guide = null;
            for (JsonElement element : server.collection("pigment_write_guides")) {
                JsonObject candidate = element.getAsJsonObject();
                String code = StandInServer.string(candidate, "category_code");
                if (category.startsWith(code) && (guide == null || code.length() > StandInServer.string(guide, "category_code").length())) guide = candidate;
            }
            if (guide == null) return StandInServer.error(404, "No guide for " + category);
            JsonObject result = new JsonObject();
            result.add("title", guide.get("title"));
            result.add("guide_image_urls", guide.get("guide_image_urls"));
            return StandInServer.ok(result);
        });

        // The upload of a pigment review (POST makeup/pigment-images, a multipart form): the
        // router reads JSON bodies only, so this path gets its own context, which hands every
        // other request on to the router.
        server.http.createContext("/makeup/pigment-images", exchange -> {
            String path = exchange.getRequestURI().getPath().replaceFirst("/+$", "");
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod()) || !"/makeup/pigment-images".equals(path)) {
                server.serve(exchange);
                return;
            }
            StandInServer.Reply reply;
            try {
                reply = upload(server, exchange);
            } catch (RuntimeException e) {
                reply = StandInServer.error(500, String.valueOf(e));
            }
            byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /**
     * Stores a pigment review sent in by the signed-in user (pigment.PigmentImageUpload answers):
     * refused when nobody is signed in, the user is blocked, the user has as many reviews under
     * approval as the event allows, the product is no make-up product, the skin tone unknown, the
     * text empty, or the photos none, more than the event allows, or without a known category each.
     */
    private static StandInServer.Reply upload(StandInServer server, HttpExchange exchange) throws IOException {
        JsonObject user = signedIn(server, exchange);
        if (user == null) return StandInServer.error(401, "Not signed in");
        String userId = StandInServer.string(user, "user_id");
        Map<String, List<String>> fields = new LinkedHashMap<>();
        List<Integer> imageSizes = new ArrayList<>();
        readMultipart(exchange, fields, imageSizes);
        int eventId = intOr(first(fields, "event_id"), 0);
        JsonObject rule = null;
        for (JsonElement element : server.collection("pigment_upload_rules")) {
            if (element.getAsJsonObject().get("event_id").getAsInt() == eventId) rule = element.getAsJsonObject();
        }
        if (rule == null) return StandInServer.error(404, "No pigment review event " + eventId);
        for (JsonElement element : server.collection("pigment_upload_blocked_users")) {
            if (userId.equals(StandInServer.string(element.getAsJsonObject(), "user_id"))) return StandInServer.error(403, "You may not upload pigment reviews");
        }
        int pending = 0;
        for (JsonObject review : ofUser(server, userId)) if ("PENDING".equals(StandInServer.string(review, "status"))) pending++;
        if (pending >= rule.get("max_pending_count").getAsInt()) return StandInServer.error(400, "You have as many pigment reviews under review as the event allows");
        int productId = intOr(first(fields, "product_id"), -1);
        if (byId(server.collection("makeup_products"), "product_id", new com.google.gson.JsonPrimitive(productId)) == null) return StandInServer.error(400, "No make-up product " + productId);
        int skinTone = intOr(first(fields, "skin_tone"), -1);
        if (byId(server.collection("pigment_skin_tones"), "code", new com.google.gson.JsonPrimitive(skinTone)) == null) return StandInServer.error(400, "No skin tone " + skinTone);
        String content = first(fields, "content") == null ? "" : first(fields, "content").trim();
        if (content.isEmpty()) return StandInServer.error(400, "The review has no text");
        List<String> categories = fields.getOrDefault("category_ids", new ArrayList<>());
        if (imageSizes.isEmpty() || imageSizes.contains(0)) return StandInServer.error(400, "The review has no photo");
        if (imageSizes.size() > rule.get("max_image_count").getAsInt()) return StandInServer.error(400, "At most " + rule.get("max_image_count").getAsInt() + " photos");
        if (categories.size() != imageSizes.size()) return StandInServer.error(400, "Each photo needs its category");
        int id = 0;
        synchronized (server) {
            for (JsonElement element : server.collection("pigment_review_requests")) id = Math.max(id, element.getAsJsonObject().get("id").getAsInt());
            id++;
            JsonArray images = new JsonArray();
            for (int i = 0; i < imageSizes.size(); i++) {
                int categoryId = intOr(categories.get(i), -1);
                if (byId(server.collection("pigment_categories"), "id", new com.google.gson.JsonPrimitive(categoryId)) == null) return StandInServer.error(400, "No photo category " + categories.get(i));
                JsonObject image = new JsonObject();
                image.addProperty("id", id * 10 + i + 1);
                image.addProperty("image_url", "https://img.example.com/pigment-reviews/" + id + "_" + (i + 1) + ".jpg");
                image.addProperty("category_id", categoryId);
                image.addProperty("skin_tone", skinTone);
                images.add(image);
            }
            JsonObject review = new JsonObject();
            review.addProperty("id", id);
            review.addProperty("user_id", userId);
            review.addProperty("product_id", productId);
            review.addProperty("content", content);
            review.addProperty("status", "PENDING");
            review.addProperty("is_makeup_giveaway", "true".equals(first(fields, "is_makeup_giveaway")));
            review.addProperty("created_at", OffsetDateTime.now(ZoneOffset.ofHours(9)).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            review.add("images", images);
            server.collection("pigment_review_requests").add(review);
            JsonObject result = new JsonObject();
            result.addProperty("id", id);
            result.add("image_url", images.get(0).getAsJsonObject().get("image_url"));
            return StandInServer.ok(result);
        }
    }

    /** The user of the request's bearer token, as the router finds it. */
    private static JsonObject signedIn(StandInServer server, HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        String userId = server.sessions.get(header.substring("Bearer ".length()).trim());
        if (userId == null) return null;
        synchronized (server) {
            for (JsonElement element : server.collection("users")) {
                if (userId.equals(StandInServer.string(element.getAsJsonObject(), "user_id"))) return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Reads a multipart/form-data body: each text part's value under its name into [fields], and
     * the size of each file part into [fileSizes], in the order sent.
     */
    private static void readMultipart(HttpExchange exchange, Map<String, List<String>> fields, List<Integer> fileSizes) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        // ISO-8859-1 keeps one char per byte, so the file parts' sizes come out right.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (headers.contains("filename=")) {
                fileSizes.add(value.length());
            } else {
                String decoded = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                fields.computeIfAbsent(name.group(1), key -> new ArrayList<>()).add(decoded);
            }
        }
    }

    private static String first(Map<String, List<String>> fields, String name) {
        List<String> values = fields.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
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
        JsonObject makeup = product == null ? byId(server.collection("makeup_products"), "product_id", review.get("product_id")) : null;
        if (makeup != null) {
            result.add("product_name", makeup.get("name"));
            result.add("brand_name", makeup.get("brand_name"));
            result.add("product_image_url", makeup.get("image_url"));
        }
        JsonObject writer = StandInServer.fields(user, "user_id", "nickname", "profile_image_url");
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
}
