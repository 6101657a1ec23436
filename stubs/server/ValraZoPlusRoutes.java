/*
 * Part of the stand-in for the app's server (see StandInServer.java): the ValraZo Plus (editor
 * magazine) endpoints of api.ValrazoApi that the ValraZo Plus view models call: the contents of
 * every collection, a theme or an editor (newest first, from currentItemCount on), the
 * collections (one per theme and per editor, headed by its newest content), the banners, and the
 * editors with whether the signed-in user subscribes to each. Computed from seed-plus.json.
 * And what the content screen (ValraZoPlusContentActivity) calls: a content with its editor and
 * counts; its comments (oldest first, offset/limit), writing one (signed in), deleting one (its
 * writer only; 409 while it has replies) and reporting one for one of the report reasons (once per
 * user: 409 again); the user's like and scrap of the content (the scraps are the my tab's
 * valrazo_plus_scraps), and its read mark (beautyon/{id}/read). Writes are kept in memory while the server runs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonNull;
import java.time.OffsetDateTime;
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
        registerContentRoutes();
    }

    private void registerContentRoutes() {
        server.route("GET", "hwahaeplus/contents/{content_index}", request -> {
            synchronized (server) {
                int index = integer(request.pathParams.get("content_index"));
                JsonObject content = content(index);
                if (content == null) return StandInServer.error(404, "No content " + index);
                String userId = userId(request);
                JsonObject detail = new JsonObject();
                detail.addProperty("title", StandInServer.string(content, "title"));
                detail.addProperty("body", StandInServer.string(content, "body"));
                detail.add("editor", editor(integer(content, "editor_index"), userId));
                detail.addProperty("like_count", byContent("valrazo_plus_likes", index).size());
                detail.addProperty("comment_count", byContent("valrazo_plus_comments", index).size());
                JsonObject result = new JsonObject();
                result.addProperty("index", index);
                result.add("detail", detail);
                return new StandInServer.Reply(200, result);
            }
        });

        server.route("GET", "beautyon/{id}/comments", request -> {
            synchronized (server) {
                int index = integer(request.pathParams.get("id"));
                if (content(index) == null) return StandInServer.error(404, "No content " + index);
                List<JsonObject> comments = byContent("valrazo_plus_comments", index);
                comments.sort(Comparator.comparing((JsonObject c) -> StandInServer.string(c, "created_at")));
                int offset = Math.min(comments.size(), Math.max(0, orZero(request.query.get("offset"))));
                int limit = request.query.get("limit") == null ? 50 : Math.max(0, orZero(request.query.get("limit")));
                JsonArray items = new JsonArray();
                for (JsonObject comment : comments.subList(offset, Math.min(comments.size(), offset + limit))) items.add(comment(comment));
                return StandInServer.ok(items);
            }
        });

        server.route("POST", "beautyon/{id}/comments", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                int index = integer(request.pathParams.get("id"));
                if (content(index) == null) return StandInServer.error(404, "No content " + index);
                JsonObject body = request.bodyObject();
                String text = StandInServer.string(body, "content");
                if (text == null || text.trim().isEmpty()) return StandInServer.error(400, "content is required");
                Integer parentId = integer(body, "parent_id");
                if (parentId != null && comment(index, parentId) == null) return StandInServer.error(404, "No comment " + parentId);
                int id = 0;
                for (JsonElement element : server.collection("valrazo_plus_comments")) id = Math.max(id, element.getAsJsonObject().get("id").getAsInt());
                JsonObject comment = new JsonObject();
                comment.addProperty("id", id + 1);
                comment.addProperty("valrazo_plus_index", index);
                comment.addProperty("user_id", StandInServer.string(request.user, "user_id"));
                comment.addProperty("nickname", StandInServer.string(request.user, "nickname"));
                comment.addProperty("content", text.trim());
                comment.addProperty("created_at", OffsetDateTime.now().toString());
                comment.addProperty("parent_id", parentId);
                comment.addProperty("device_info", StandInServer.string(body, "device_info"));
                server.collection("valrazo_plus_comments").add(comment);
                return StandInServer.ok(comment(comment));
            }
        });

        server.route("DELETE", "beautyon/{beautyon_id}/comments/{comment_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                int index = integer(request.pathParams.get("beautyon_id"));
                int commentId = integer(request.pathParams.get("comment_id"));
                JsonObject comment = comment(index, commentId);
                if (comment == null) return StandInServer.error(404, "No comment " + commentId);
                if (!userId(request).equals(StandInServer.string(comment, "user_id"))) return StandInServer.error(403, "Not the writer");
                for (JsonObject other : byContent("valrazo_plus_comments", index)) {
                    if (Integer.valueOf(commentId).equals(integer(other, "parent_id"))) return StandInServer.error(409, "The comment has replies");
                }
                server.collection("valrazo_plus_comments").remove(comment);
                return StandInServer.ok(JsonNull.INSTANCE);
            }
        });

        server.route("POST", "beautyon/{beautyon_id}/comments/{comment_id}/report", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                int index = integer(request.pathParams.get("beautyon_id"));
                int commentId = integer(request.pathParams.get("comment_id"));
                if (comment(index, commentId) == null) return StandInServer.error(404, "No comment " + commentId);
                JsonObject body = request.bodyObject();
                String reason = StandInServer.string(body, "reason_code");
                boolean known = false;
                for (JsonElement option : server.collection("valrazo_plus_comment_accuse_options")) known |= option.getAsJsonObject().get("code").getAsString().equals(reason);
                if (!known) return StandInServer.error(400, "Unknown reason " + reason);
                JsonArray reports = server.collection("valrazo_plus_comment_reports");
                for (JsonElement element : reports) {
                    JsonObject report = element.getAsJsonObject();
                    if (userId(request).equals(StandInServer.string(report, "user_id")) && report.get("comment_id").getAsInt() == commentId) {
                        return StandInServer.error(409, "Reported already");
                    }
                }
                JsonObject report = new JsonObject();
                report.addProperty("user_id", userId(request));
                report.addProperty("comment_id", commentId);
                report.addProperty("reason_code", reason);
                reports.add(report);
                return StandInServer.ok(JsonNull.INSTANCE);
            }
        });

        server.route("GET", "support/accuse-beautyon-comment/options",
                request -> StandInServer.ok(server.collection("valrazo_plus_comment_accuse_options").deepCopy()));

        server.route("GET", "beautyon/{beautyon_id}/like", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                int index = integer(request.pathParams.get("beautyon_id"));
                JsonObject result = new JsonObject();
                result.addProperty("is_liked", mark("valrazo_plus_likes", index, userId(request)) != null);
                result.addProperty("like_count", byContent("valrazo_plus_likes", index).size());
                return StandInServer.ok(result);
            }
        });
        server.route("POST", "beautyon/{beautyon_id}/like", request -> setMark(request, "valrazo_plus_likes", true));
        server.route("DELETE", "beautyon/{beautyon_id}/like", request -> setMark(request, "valrazo_plus_likes", false));

        server.route("GET", "beautyon/{beautyon_id}/scrap", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                JsonObject result = new JsonObject();
                result.addProperty("is_scrapped", mark("valrazo_plus_scraps", integer(request.pathParams.get("beautyon_id")), userId(request)) != null);
                return StandInServer.ok(result);
            }
        });
        server.route("POST", "beautyon/{beautyon_id}/scrap", request -> setMark(request, "valrazo_plus_scraps", true));
        server.route("DELETE", "beautyon/{beautyon_id}/scrap", request -> setMark(request, "valrazo_plus_scraps", false));
        // The signed-in user has read the content (a deep link opened it): kept once per user.
        server.route("POST", "beautyon/{beautyon_id}/read", request -> setMark(request, "valrazo_plus_reads", true));
    }

    /** Adds ([on]) or removes the signed-in user's like or scrap of the content; adding twice keeps one. */
    private StandInServer.Reply setMark(StandInServer.Request request, String collection, boolean on) {
        if (request.user == null) return StandInServer.error(401, "Not signed in");
        synchronized (server) {
            int index = integer(request.pathParams.get("beautyon_id"));
            if (content(index) == null) return StandInServer.error(404, "No content " + index);
            JsonObject mark = mark(collection, index, userId(request));
            if (on && mark == null) {
                mark = new JsonObject();
                mark.addProperty("user_id", userId(request));
                mark.addProperty("valrazo_plus_index", index);
                if (collection.equals("valrazo_plus_scraps")) mark.addProperty("scrapped_at", OffsetDateTime.now().toString());
                server.collection(collection).add(mark);
            } else if (!on && mark != null) {
                server.collection(collection).remove(mark);
            }
            return StandInServer.ok(JsonNull.INSTANCE);
        }
    }

    private JsonObject mark(String collection, int index, String userId) {
        for (JsonObject mark : byContent(collection, index)) {
            if (userId.equals(StandInServer.string(mark, "user_id"))) return mark;
        }
        return null;
    }

    private static String userId(StandInServer.Request request) {
        return request.user == null ? "" : StandInServer.string(request.user, "user_id");
    }

    private JsonObject content(int index) {
        for (JsonElement element : server.collection("valrazo_plus_contents")) {
            if (element.getAsJsonObject().get("index").getAsInt() == index) return element.getAsJsonObject();
        }
        return null;
    }

    private JsonObject comment(int index, int commentId) {
        for (JsonObject comment : byContent("valrazo_plus_comments", index)) {
            if (comment.get("id").getAsInt() == commentId) return comment;
        }
        return null;
    }

    /** A comment as social.Comment reads it. */
    private static JsonObject comment(JsonObject stored) {
        JsonObject comment = new JsonObject();
        for (String key : new String[] {"id", "user_id", "nickname", "content", "created_at", "parent_id"}) {
            comment.add(key, stored.has(key) ? stored.get(key).deepCopy() : JsonNull.INSTANCE);
        }
        return comment;
    }

    /** The records of [collection] about content [index] (their valrazo_plus_index). */
    private List<JsonObject> byContent(String collection, int index) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.collection(collection)) {
            JsonObject record = element.getAsJsonObject();
            if (Integer.valueOf(index).equals(integer(record, "valrazo_plus_index"))) found.add(record);
        }
        return found;
    }

    /** Editor [editorId] as hwahaeplus.model.Editor reads it, with whether [userId] subscribes. */
    private JsonElement editor(Integer editorId, String userId) {
        if (editorId == null) return JsonNull.INSTANCE;
        for (JsonElement element : server.collection("valrazo_plus_editors")) {
            JsonObject editor = element.getAsJsonObject();
            if (editor.get("id").getAsInt() != editorId) continue;
            JsonObject result = editor.deepCopy();
            boolean subscribed = false;
            if (result.has("subscriber_user_ids")) {
                for (JsonElement subscriber : result.getAsJsonArray("subscriber_user_ids")) subscribed |= subscriber.getAsString().equals(userId);
            }
            result.remove("subscriber_user_ids");
            result.addProperty("is_subscribed", subscribed);
            result.addProperty("is_deleted", false);
            return result;
        }
        return JsonNull.INSTANCE;
    }

    private static int orZero(String value) {
        Integer parsed = integer(value);
        return parsed == null ? 0 : parsed;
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
