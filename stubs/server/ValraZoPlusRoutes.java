/*
 * Part of the stand-in for the app's server (see StandInServer.java): the ValraZo Plus (editor
 * magazine) endpoints of api.ValrazoApi that the ValraZo Plus view models call: the contents of
 * every collection, a theme or an editor (newest first, from currentItemCount on), the
 * collections (one per theme and per editor, headed by its newest content), the banners, and the
 * editors with whether the signed-in user subscribes to each. Computed from seed-plus.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ValraZoPlusRoutes {
    static final int PAGE_SIZE = 20;

    private final StandInServer server;

    private ValraZoPlusRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server, JsonObject data) {
        new ValraZoPlusRoutes(server).registerAll();
    }

    private void registerAll() {
        server.route("GET", "hwahaeplus/contents", request -> {
            synchronized (server) {
                Integer theme = integer(request.query.get("themeIndex"));
                Integer editor = integer(request.query.get("editorIndex"));
                List<JsonObject> contents = newestFirst();
                contents.removeIf(c -> (theme != null && !theme.equals(integer(c, "theme_index")))
                        || (editor != null && !editor.equals(integer(c, "editor_index"))));
                int from = Math.min(contents.size(), Math.max(0, integer(request.query.get("currentItemCount")) == null ? 0 : integer(request.query.get("currentItemCount"))));
                JsonArray items = new JsonArray();
                for (JsonObject content : contents.subList(from, Math.min(contents.size(), from + PAGE_SIZE))) items.add(content.deepCopy());
                return new StandInServer.Reply(200, items);
            }
        });

        server.route("GET", "hwahaeplus/collections", request -> {
            synchronized (server) {
                Map<String, JsonObject> heads = new LinkedHashMap<>();
                for (JsonObject content : newestFirst()) {
                    Integer theme = integer(content, "theme_index");
                    Integer editor = integer(content, "editor_index");
                    if (theme != null) heads.putIfAbsent("theme:" + theme, content);
                    else if (editor != null) heads.putIfAbsent("editor:" + editor, content);
                }
                JsonArray collections = new JsonArray();
                for (JsonObject head : heads.values()) collections.add(head.deepCopy());
                JsonObject result = new JsonObject();
                result.add("collections", collections);
                return new StandInServer.Reply(200, result);
            }
        });

        server.route("GET", "contents/hwahaeplus/banners", request -> {
            synchronized (server) {
                return new StandInServer.Reply(200, server.collection("valrazo_plus_banners").deepCopy());
            }
        });

        server.route("GET", "hwahaeplus/editors", request -> {
            synchronized (server) {
                String userId = request.user == null ? null : StandInServer.string(request.user, "user_id");
                int page = integer(request.query.get("page")) == null ? 0 : integer(request.query.get("page"));
                int limit = integer(request.query.get("limit")) == null ? PAGE_SIZE : integer(request.query.get("limit"));
                JsonArray editors = server.collection("valrazo_plus_editors");
                JsonArray items = new JsonArray();
                for (int i = page * limit; i < Math.min(editors.size(), (page + 1) * limit); i++) {
                    JsonObject editor = editors.get(i).getAsJsonObject().deepCopy();
                    boolean subscribed = false;
                    if (editor.has("subscriber_user_ids")) {
                        for (JsonElement subscriber : editor.getAsJsonArray("subscriber_user_ids")) subscribed |= subscriber.getAsString().equals(userId);
                    }
                    editor.remove("subscriber_user_ids");
                    editor.addProperty("is_subscribed", subscribed);
                    items.add(editor);
                }
                return new StandInServer.Reply(200, items);
            }
        });
    }

    private List<JsonObject> newestFirst() {
        List<JsonObject> contents = new ArrayList<>();
        for (JsonElement element : server.collection("valrazo_plus_contents")) contents.add(element.getAsJsonObject());
        contents.sort(Comparator.comparing((JsonObject c) -> StandInServer.string(c, "published_at")).reversed());
        return contents;
    }

    private static Integer integer(String value) {
        return value == null || value.isEmpty() ? null : Integer.valueOf(value);
    }

    private static Integer integer(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsInt();
    }
}
