package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server (see StandInServer.java): the signed-in user's optional
 * policies (member.OptionalPolicy, which the main screen's event and benefit push prompt reads and
 * sets). The policies are optional_policies of seed-main.json; each user's choice is kept in
 * user_optional_policies, and a user with no choice stored has not agreed.
 */
final class MainRoutes {
    private MainRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "users/me/optional-policies/{code}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                JsonObject policy = policy(server, request.pathParams.get("code"));
                if (policy == null) return StandInServer.error(404, "No optional policy " + request.pathParams.get("code"));
                JsonObject choice = choice(server, StandInServer.string(request.user, "user_id"), StandInServer.string(policy, "code"));
                JsonObject answer = StandInServer.fields(policy, "code", "title");
                answer.addProperty("is_agreed", choice != null && choice.get("is_agreed").getAsBoolean());
                return StandInServer.ok(answer);
            }
        });
        // Stores the user's choice (data.user.OptionalPolicyUpdateRequest).
        server.route("PUT", "users/me/optional-policies/{code}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            JsonElement agreed = request.bodyObject().get("is_agreed");
            if (agreed == null || !agreed.isJsonPrimitive()) return StandInServer.error(400, "is_agreed is required");
            synchronized (server) {
                JsonObject policy = policy(server, request.pathParams.get("code"));
                if (policy == null) return StandInServer.error(404, "No optional policy " + request.pathParams.get("code"));
                String userId = StandInServer.string(request.user, "user_id");
                JsonObject choice = choice(server, userId, StandInServer.string(policy, "code"));
                if (choice == null) {
                    choice = new JsonObject();
                    choice.addProperty("user_id", userId);
                    choice.addProperty("code", StandInServer.string(policy, "code"));
                    server.collection("user_optional_policies").add(choice);
                }
                choice.addProperty("is_agreed", agreed.getAsBoolean());
                return StandInServer.ok(null);
            }
        });
    }

    private static JsonObject policy(StandInServer server, String code) {
        return server.where("optional_policies", policy -> code.equals(StandInServer.string(policy, "code"))).stream().findFirst().orElse(null);
    }

    private static JsonObject choice(StandInServer server, String userId, String code) {
        return server.where("user_optional_policies", choice -> userId.equals(StandInServer.string(choice, "user_id"))
                && code.equals(StandInServer.string(choice, "code"))).stream().findFirst().orElse(null);
    }
}
