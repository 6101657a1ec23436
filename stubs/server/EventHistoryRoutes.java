package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StandInServer.intOr;

/**
 * The my page's event history: the events the signed-in user applied to (the applications that
 * POST users/{user_id}/applies/events keeps in event_applies, newest first) and the events they won
 * (the events whose winner_user_ids name them), each paged by offset and limit.
 */
final class EventHistoryRoutes {
    private EventHistoryRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        server.route("GET", "ad/event/events/applies", request -> {
            synchronized (server) {
                if (request.user == null) return StandInServer.error(401, "Sign in first");
                String userId = StandInServer.string(request.user, "user_id");
                boolean won = Boolean.parseBoolean(request.query.get("is_won"));
                List<JsonObject> applies = new ArrayList<>();
                for (JsonElement element : server.collection("event_applies")) {
                    JsonObject apply = element.getAsJsonObject();
                    if (userId.equals(StandInServer.string(apply, "user_id"))) applies.add(apply);
                }
                applies.sort(Comparator.comparing((JsonObject a) -> String.valueOf(StandInServer.string(a, "applied_at"))).reversed());
                List<JsonObject> events = new ArrayList<>();
                if (won) {
                    for (JsonElement element : server.collection("events")) {
                        JsonObject event = element.getAsJsonObject();
                        if (isWinner(event, userId)) events.add(entry(event, true));
                    }
                } else {
                    for (JsonObject apply : applies) {
                        JsonObject event = event(server, apply.get("event_index").getAsInt());
                        if (event != null) events.add(entry(event, isWinner(event, userId)));
                    }
                }
                int offset = intOr(request.query.get("offset"), 0);
                int limit = intOr(request.query.get("limit"), events.size());
                JsonArray page = new JsonArray();
                for (int i = Math.max(0, offset); i < Math.min(events.size(), offset + limit); i++) page.add(events.get(i));
                return StandInServer.ok(page);
            }
        });
    }

    private static JsonObject event(StandInServer server, int eventIndex) {
        for (JsonElement element : server.collection("events")) {
            JsonObject event = element.getAsJsonObject();
            if (event.get("event_index").getAsInt() == eventIndex) return event;
        }
        return null;
    }

    private static boolean isWinner(JsonObject event, String userId) {
        if (!event.has("winner_user_ids") || !event.get("winner_user_ids").isJsonArray()) return false;
        for (JsonElement id : event.getAsJsonArray("winner_user_ids")) {
            if (userId.equals(id.getAsString())) return true;
        }
        return false;
    }

    private static JsonObject entry(JsonObject event, boolean won) {
        JsonObject entry = new JsonObject();
        for (String key : new String[] {"event_index", "title", "image_url", "start_date", "end_date"}) {
            if (event.has(key)) entry.add(key, event.get(key));
        }
        entry.addProperty("is_won", won);
        return entry;
    }
}
