/*
 * The stand-in server's in-my-pouch and pick endpoints (api.ValrazoApi): the pouch categories
 * (getPeerVoteCategories), each category's products (getPeerVoteCandidates) and the signed-in
 * user's pick products (getPickProducts, updatePickProducts), from seed-pickpouch.json
 * (peer_vote_categories, peer_vote_candidates, pick_products). A saved pick list replaces the
 * user's picks, numbered in the order sent.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PickPouchRoutes {

    private PickPouchRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        server.route("GET", "makeup/peer-votes/categories", request -> {
            JsonArray categories = new JsonArray();
            for (JsonElement element : server.collection("peer_vote_categories")) categories.add(element.deepCopy());
            return StandInServer.ok(categories);
        });

        // peercandidate.PeerVoteCandidate: the products of the category_id asked for.
        server.route("GET", "makeup/peer-votes/candidates", request -> {
            String categoryId = request.query.get("category_id");
            if (categoryId == null) return StandInServer.error(400, "category_id is required");
            JsonArray candidates = new JsonArray();
            for (JsonElement element : server.collection("peer_vote_candidates")) {
                JsonObject candidate = element.getAsJsonObject();
                if (!categoryId.equals(candidate.get("category_id").getAsString())) continue;
                candidates.add(StandInServer.fields(candidate, "id", "product_id", "name", "image_url"));
            }
            return StandInServer.ok(candidates);
        });

        // mypage.PickProduct: the user's picks by their order ("-order" from the last).
        server.route("GET", "users/me/pick-products", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String ordering = request.query.get("ordering");
            if (ordering == null) return StandInServer.error(400, "ordering is required");
            List<JsonObject> picks = picksOf(server, StandInServer.string(request.user, "user_id"));
            Comparator<JsonObject> byOrder = Comparator.comparingInt(pick -> pick.get("order").getAsInt());
            picks.sort(ordering.startsWith("-") ? byOrder.reversed() : byOrder);
            JsonArray answer = new JsonArray();
            for (JsonObject pick : picks) {
                JsonObject product = product(server, pick.get("product_id").getAsInt());
                JsonObject item = new JsonObject();
                item.add("product_id", pick.get("product_id"));
                item.add("name", product == null ? null : product.get("name"));
                item.add("image_url", product == null ? null : product.get("image_url"));
                item.add("order", pick.get("order"));
                answer.add(item);
            }
            return StandInServer.ok(answer);
        });

        // mypage.PickProductRequest: the user's whole pick list, in order.
        server.route("POST", "users/me/pick-products", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            if (request.body == null || !request.body.isJsonObject() || !request.body.getAsJsonObject().has("product_ids")) {
                return StandInServer.error(400, "product_ids is required");
            }
            String userId = StandInServer.string(request.user, "user_id");
            JsonArray all = server.collection("pick_products");
            synchronized (server) {
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (userId.equals(StandInServer.string(all.get(i).getAsJsonObject(), "user_id"))) all.remove(i);
                }
                int order = 1;
                for (JsonElement id : request.body.getAsJsonObject().getAsJsonArray("product_ids")) {
                    if (product(server, id.getAsInt()) == null) continue;
                    JsonObject pick = new JsonObject();
                    pick.addProperty("user_id", userId);
                    pick.addProperty("product_id", id.getAsInt());
                    pick.addProperty("order", order++);
                    all.add(pick);
                }
            }
            return StandInServer.ok(null);
        });
    }

    private static List<JsonObject> picksOf(StandInServer server, String userId) {
        List<JsonObject> picks = new ArrayList<>();
        for (JsonElement element : server.collection("pick_products")) {
            JsonObject pick = element.getAsJsonObject();
            if (userId.equals(StandInServer.string(pick, "user_id"))) picks.add(pick);
        }
        return picks;
    }

    /** The pouch product (a category's candidate) with this product id, or null. */
    private static JsonObject product(StandInServer server, int productId) {
        for (JsonElement element : server.collection("peer_vote_candidates")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("product_id").getAsInt() == productId) return candidate;
        }
        return null;
    }
}
