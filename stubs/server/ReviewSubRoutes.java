/*
 * The stand-in server's endpoints of the detail page's review tab parts: the review topics of a
 * product (ReviewTopicFragment), from collection review_topics of seed-reviewsub.json. A topic's
 * review count is the number of its reviews that exist in product_reviews for that product, so
 * reviews written or deleted while the server runs count.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ReviewSubRoutes {

    private ReviewSubRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // The product's topics of one side (is_positive), ordered by ordering (a field, "-" first
        // for the most first: review_count or name), at most limit of them; topics no review says
        // are left out.
        server.route("GET", "products/{product_id}/product-topics", request -> {
            int productId;
            try {
                productId = Integer.parseInt(request.pathParams.get("product_id"));
            } catch (NumberFormatException e) {
                return StandInServer.error(400, "Bad product id " + request.pathParams.get("product_id"));
            }
            String positive = request.query.get("is_positive");
            String ordering = request.query.getOrDefault("ordering", "-review_count");
            int limit;
            try {
                limit = Integer.parseInt(request.query.getOrDefault("limit", "20"));
            } catch (NumberFormatException e) {
                return StandInServer.error(400, "Bad limit " + request.query.get("limit"));
            }
            Set<Integer> reviews = new HashSet<>();
            for (JsonElement element : server.collection("product_reviews")) {
                JsonObject review = element.getAsJsonObject();
                if (review.get("product_id").getAsInt() == productId) reviews.add(review.get("id").getAsInt());
            }
            List<JsonObject> topics = new ArrayList<>();
            for (JsonElement element : server.collection("review_topics")) {
                JsonObject topic = element.getAsJsonObject();
                if (topic.get("product_id").getAsInt() != productId) continue;
                if (positive != null && topic.get("is_positive").getAsBoolean() != Boolean.parseBoolean(positive)) continue;
                int count = 0;
                for (JsonElement id : topic.getAsJsonArray("review_ids")) if (reviews.contains(id.getAsInt())) count++;
                if (count == 0) continue;
                JsonObject reply = new JsonObject();
                reply.addProperty("id", topic.get("id").getAsInt());
                reply.addProperty("name", topic.get("name").getAsString());
                reply.addProperty("is_positive", topic.get("is_positive").getAsBoolean());
                reply.addProperty("review_count", count);
                topics.add(reply);
            }
            boolean descending = ordering.startsWith("-");
            String field = descending ? ordering.substring(1) : ordering;
            Comparator<JsonObject> order;
            if (field.equals("review_count")) order = Comparator.comparingInt(topic -> topic.get("review_count").getAsInt());
            else if (field.equals("name")) order = Comparator.comparing(topic -> topic.get("name").getAsString());
            else return StandInServer.error(400, "Bad ordering " + ordering);
            if (descending) order = order.reversed();
            topics.sort(order.thenComparingInt(topic -> topic.get("id").getAsInt()));
            JsonArray reply = new JsonArray();
            topics.stream().limit(Math.max(limit, 0)).forEach(reply::add);
            return StandInServer.ok(reply);
        });
    }
}
