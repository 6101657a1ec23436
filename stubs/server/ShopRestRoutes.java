package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server (see StandInServer.java): the users the signed-in user
 * follows (the my page's following list, mypage.FollowingUser), from the follows that
 * POST users/me/follow/users keeps in user_follows (seed-shoprest.json), in the order followed.
 */
final class ShopRestRoutes {
    private ShopRestRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "users/me/follow/users", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            JsonArray users = new JsonArray();
            for (JsonElement element : server.collection("user_follows")) {
                JsonObject follow = element.getAsJsonObject();
                if (!userId.equals(StandInServer.string(follow, "user_id"))) continue;
                int followeeId = follow.get("followee_id").getAsInt();
                for (JsonElement candidate : server.collection("users")) {
                    JsonObject user = candidate.getAsJsonObject();
                    if (CommunityRoutes.userNumber(user) != followeeId) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("user_id", followeeId);
                    item.add("nickname", user.get("nickname"));
                    item.add("profile_image_url", user.get("profile_image_url"));
                    users.add(item);
                }
            }
            return StandInServer.ok(users);
        });
    }
}
