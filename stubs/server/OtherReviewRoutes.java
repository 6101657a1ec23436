/*
 * The stand-in server's endpoints of another user's reviews screen (OtherUserReviewActivity): a
 * user's profile (social.UserProfileV1) and the signed-in user's blocks (block.UserBlock): read,
 * add, remove. The paths name users by number (the digits of the seed's user ids); only the
 * signed-in user reads or changes their own blocks. Blocks are kept in memory (collection
 * user_blocks) while the server runs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class OtherReviewRoutes {

    private OtherReviewRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // social.UserProfileV1: the user's id, nickname, photo, number of reviews and whether the signed-in user follows them.
        server.route("GET", "users/{user_id}", request -> {
            JsonObject user = userByNumber(server, request.pathParams.get("user_id"));
            if (user == null) return StandInServer.error(404, "No such user");
            String userId = StandInServer.string(user, "user_id");
            int reviews = 0;
            for (JsonElement element : server.collection("product_reviews")) {
                if (userId.equals(StandInServer.string(element.getAsJsonObject(), "user_id"))) reviews++;
            }
            boolean following = false;
            if (request.user != null) {
                String me = StandInServer.string(request.user, "user_id");
                for (JsonElement element : server.collection("user_follows")) {
                    JsonObject follow = element.getAsJsonObject();
                    if (me.equals(StandInServer.string(follow, "user_id")) && number(userId).equals(follow.get("followee_id").getAsString())
                            && (!follow.has("following") || follow.get("following").getAsBoolean())) following = true;
                }
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("user_id", userId);
            profile.add("nickname", user.get("nickname"));
            profile.add("profile_image_url", user.has("profile_image_url") ? user.get("profile_image_url") : JsonNull.INSTANCE);
            profile.addProperty("review_count", reviews);
            profile.addProperty("is_following", following);
            return StandInServer.ok(profile);
        });
        // The signed-in user's blocks.
        server.route("GET", "users/{user_id}/blocks", request -> {
            StandInServer.Reply refused = refuse(request);
            if (refused != null) return refused;
            JsonArray blocks = new JsonArray();
            for (JsonElement element : server.collection("user_blocks")) {
                if (request.pathParams.get("user_id").equals(element.getAsJsonObject().get("user_id").getAsString())) blocks.add(element.deepCopy());
            }
            return StandInServer.ok(blocks);
        });
        // Blocks the user named by blocked_user_id (once; a second block answers the first).
        server.route("POST", "users/{user_id}/blocks", request -> {
            StandInServer.Reply refused = refuse(request);
            if (refused != null) return refused;
            JsonElement blocked = request.body == null || !request.body.isJsonObject() ? null : request.body.getAsJsonObject().get("blocked_user_id");
            if (blocked == null || blocked.isJsonNull()) return StandInServer.error(400, "blocked_user_id is required");
            int userNumber = Integer.parseInt(request.pathParams.get("user_id"));
            if (blocked.getAsInt() == userNumber) return StandInServer.error(400, "A user does not block themselves");
            if (userByNumber(server, blocked.getAsString()) == null) return StandInServer.error(404, "No such user");
            JsonArray blocks = server.collection("user_blocks");
            int nextId = 1;
            for (JsonElement element : blocks) {
                JsonObject block = element.getAsJsonObject();
                if (block.get("user_id").getAsInt() == userNumber && block.get("blocked_user_id").getAsInt() == blocked.getAsInt()) return StandInServer.ok(block.deepCopy());
                nextId = Math.max(nextId, block.get("id").getAsInt() + 1);
            }
            JsonObject block = new JsonObject();
            block.addProperty("id", nextId);
            block.addProperty("user_id", userNumber);
            block.addProperty("blocked_user_id", blocked.getAsInt());
            block.addProperty("created_at", java.time.OffsetDateTime.now().toString());
            blocks.add(block);
            return StandInServer.ok(block.deepCopy());
        });
        // Lifts the block {block_id} of the user.
        server.route("DELETE", "users/{user_id}/blocks/{block_id}", request -> {
            StandInServer.Reply refused = refuse(request);
            if (refused != null) return refused;
            JsonArray blocks = server.collection("user_blocks");
            for (int i = 0; i < blocks.size(); i++) {
                JsonObject block = blocks.get(i).getAsJsonObject();
                if (request.pathParams.get("block_id").equals(block.get("id").getAsString())
                        && request.pathParams.get("user_id").equals(block.get("user_id").getAsString())) {
                    blocks.remove(i);
                    return StandInServer.ok(block);
                }
            }
            return StandInServer.error(404, "No such block");
        });
    }

    /** Not signed in, or another user's blocks: refused. */
    private static StandInServer.Reply refuse(StandInServer.Request request) {
        if (request.user == null) return StandInServer.error(401, "Not signed in");
        if (!number(StandInServer.string(request.user, "user_id")).equals(request.pathParams.get("user_id"))) {
            return StandInServer.error(403, "Another user's blocks");
        }
        return null;
    }

    private static String number(String userId) {
        return userId.replaceAll("\\D", "");
    }

    /** The seed user whose id's number is [userNumber] (or whose id it is). */
    private static JsonObject userByNumber(StandInServer server, String userNumber) {
        for (JsonElement element : server.collection("users")) {
            JsonObject user = element.getAsJsonObject();
            String userId = StandInServer.string(user, "user_id");
            if (userId.equals(userNumber) || number(userId).equals(userNumber)) return user;
        }
        return null;
    }
}
