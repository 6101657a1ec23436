/*
 * Part of the stand-in for the app's server (see StandInServer.java): the community and event
 * endpoints of api.ValrazoApi (free posts and their comments, user votes and their comments, events
 * with their comments, wishes and applications). Every answer is computed from the seed data
 * (seed-community.json) and the request; writes change the in-memory data while the server runs.
 * A signed-in user (bearer token) is needed for every write; "is_mine" and "is_voted" are computed
 * for the user who asks.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StandInServer.pagination;

final class CommunityRoutes {
    /** The meta code of a report that the same user already sent (CommunityRepositoryImpl: Rejected). */
    static final int DUPLICATE_REPORT_CODE = 110000;

    private final StandInServer server;

    private CommunityRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server, JsonObject data) {
        new CommunityRoutes(server).registerAll();
    }

    private void registerAll() {
        // ---- free posts ----

        server.route("GET", "community/categories", request -> {
            synchronized (server) {
                return StandInServer.ok(server.collection("community_categories").deepCopy());
            }
        });

        // Newest first; user_id and category_id filter; cursor = offset of the next page.
        server.route("GET", "community/posts", request -> {
            synchronized (server) {
                Integer userId = integer(request.query.get("user_id"));
                Integer categoryId = integer(request.query.get("category_id"));
                List<JsonObject> posts = server.where("community_posts", post ->
                        (userId == null || userId == intOf(post, "user_id"))
                                && (categoryId == null || categoryId == intOf(post, "category_id")));
                posts.sort(newestFirst());
                JsonArray items = new JsonArray();
                for (JsonObject post : page(posts, request.query.get("page_cursor"), request.query.get("page_size"))) {
                    items.add(postItem(post));
                }
                return StandInServer.ok(items, cursorPagination(posts.size(), request.query.get("page_cursor"), request.query.get("page_size")));
            }
        });

        // One post; each read counts as a view.
        server.route("GET", "community/posts/{post_id}", request -> {
            synchronized (server) {
                JsonObject post = find("community_posts", intOf(request.pathParams.get("post_id")));
                if (post == null) return StandInServer.error(404, "No such post");
                post.addProperty("view_count", intOf(post, "view_count") + 1);
                return StandInServer.ok(postDetail(post, request.user));
            }
        });

        server.route("POST", "community/posts", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                JsonObject body = request.bodyObject();
                String content = StandInServer.string(body, "content");
                if (content == null || content.isBlank()) return StandInServer.error(400, "content is required");
                JsonObject category = find("community_categories", intOf(body, "category_id"));
                if (category == null) return StandInServer.error(404, "No such category");
                JsonObject post = new JsonObject();
                int id = nextId("community_posts");
                post.addProperty("id", id);
                post.addProperty("category_id", intOf(category, "id"));
                post.addProperty("user_id", userNumber(request.user));
                post.add("title", body.has("title") ? body.get("title") : JsonNull.INSTANCE);
                post.addProperty("content", content);
                JsonArray images = new JsonArray();
                JsonElement keys = body.get("image_upload_keys");
                if (keys != null && keys.isJsonArray()) {
                    for (JsonElement key : keys.getAsJsonArray()) images.add("https://images.example.com/community/" + key.getAsString());
                }
                post.add("image_urls", images);
                post.addProperty("view_count", 0);
                post.addProperty("created_at", Instant.now().toString());
                server.collection("community_posts").add(post);
                JsonObject result = new JsonObject();
                result.addProperty("id", id);
                result.addProperty("post_id", id);
                return StandInServer.ok(result);
            }
        });

        server.route("DELETE", "community/posts/{post_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                JsonObject post = find("community_posts", intOf(request.pathParams.get("post_id")));
                StandInServer.Reply reply = removeOwn("community_posts", post, "post", request.user);
                if (reply.status == 200) removeWhere("community_comments", c -> intOf(c, "post_id") == intOf(post, "id"));
                return reply;
            }
        });

        server.route("POST", "community/posts/{post_id}/reports", request ->
                report(request, "post", request.pathParams.get("post_id"), find("community_posts", intOf(request.pathParams.get("post_id")))));

        // Oldest first (a thread reads downwards); cursor = offset of the next page.
        server.route("GET", "community/posts/{post_id}/comments", request -> {
            synchronized (server) {
                int postId = intOf(request.pathParams.get("post_id"));
                if (find("community_posts", postId) == null) return StandInServer.error(404, "No such post");
                List<JsonObject> comments = server.where("community_comments", c -> intOf(c, "post_id") == postId);
                comments.sort(Comparator.comparingInt(c -> intOf(c, "id")));
                JsonArray items = new JsonArray();
                for (JsonObject comment : page(comments, request.query.get("page_cursor"), request.query.get("page_size"))) {
                    items.add(comment(comment, request.user));
                }
                return StandInServer.ok(items, cursorPagination(comments.size(), request.query.get("page_cursor"), request.query.get("page_size")));
            }
        });

        server.route("POST", "community/posts/{post_id}/comments", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                int postId = intOf(request.pathParams.get("post_id"));
                if (find("community_posts", postId) == null) return StandInServer.error(404, "No such post");
                String content = StandInServer.string(request.bodyObject(), "content");
                if (content == null || content.isEmpty()) return StandInServer.error(400, "content is required");
                JsonObject comment = new JsonObject();
                int id = nextId("community_comments");
                comment.addProperty("id", id);
                comment.addProperty("post_id", postId);
                comment.addProperty("user_id", userNumber(request.user));
                comment.addProperty("content", content);
                comment.addProperty("created_at", Instant.now().toString());
                server.collection("community_comments").add(comment);
                JsonObject result = new JsonObject();
                result.addProperty("id", id);
                result.addProperty("post_id", postId);
                return StandInServer.ok(result);
            }
        });

        server.route("DELETE", "community/posts/{post_id}/comments/{comment_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                return removeOwn("community_comments", postComment(request), "comment", request.user);
            }
        });

        server.route("POST", "community/posts/{post_id}/comments/{comment_id}/reports", request -> {
            JsonObject comment;
            synchronized (server) {
                comment = postComment(request);
            }
            return report(request, "post_comment", request.pathParams.get("comment_id"), comment);
        });

        // ---- user votes ----

        server.route("GET", "community/user-votes", request -> {
            synchronized (server) {
                Integer categoryId = integer(request.query.get("category_id"));
                List<JsonObject> votes = server.where("user_votes", vote -> categoryId == null || categoryId == intOf(vote, "category_id"));
                votes.sort(newestFirst());
                return votePage(votes, request);
            }
        });

        server.route("GET", "users/me/votes", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                int me = userNumber(request.user);
                List<JsonObject> votes = server.where("user_votes", vote -> intOf(vote, "user_id") == me);
                votes.sort(newestFirst());
                return votePage(votes, request);
            }
        });

        server.route("GET", "users/votes/{user_vote_id}", request -> {
            synchronized (server) {
                JsonObject vote = find("user_votes", intOf(request.pathParams.get("user_vote_id")));
                if (vote == null) return StandInServer.error(404, "No such vote");
                return StandInServer.ok(vote(vote, request.user));
            }
        });

        server.route("POST", "users/votes", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                JsonObject body = request.bodyObject();
                String title = StandInServer.string(body, "title");
                JsonElement options = body.get("options");
                if (title == null || title.isBlank()) return StandInServer.error(400, "title is required");
                if (options == null || !options.isJsonArray() || options.getAsJsonArray().size() < 2) {
                    return StandInServer.error(400, "a vote needs at least two options");
                }
                JsonObject vote = new JsonObject();
                vote.addProperty("id", nextId("user_votes"));
                vote.addProperty("user_id", userNumber(request.user));
                vote.addProperty("title", title);
                vote.add("options", options.deepCopy());
                JsonArray counts = new JsonArray();
                for (int i = 0; i < options.getAsJsonArray().size(); i++) counts.add(0);
                vote.add("option_counts", counts);
                vote.addProperty("is_ended", false);
                vote.addProperty("created_at", Instant.now().toString());
                server.collection("user_votes").add(vote);
                return StandInServer.ok(new JsonObject());
            }
        });

        server.route("DELETE", "users/votes/{user_vote_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                JsonObject vote = find("user_votes", intOf(request.pathParams.get("user_vote_id")));
                StandInServer.Reply reply = removeOwn("user_votes", vote, "vote", request.user);
                if (reply.status != 200) return reply;
                removeWhere("user_vote_choices", c -> intOf(c, "vote_id") == intOf(vote, "id"));
                removeWhere("user_vote_comments", c -> intOf(c, "vote_id") == intOf(vote, "id"));
                return reply;
            }
        });

        server.route("POST", "users/votes/{user_vote_id}/report", request ->
                report(request, "vote", request.pathParams.get("user_vote_id"), find("user_votes", intOf(request.pathParams.get("user_vote_id")))));

        // One choice per user: the option's count goes up by one; a second vote is refused.
        server.route("POST", "users/votes/{user_vote_id}/vote", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                JsonObject vote = find("user_votes", intOf(request.pathParams.get("user_vote_id")));
                if (vote == null) return StandInServer.error(404, "No such vote");
                if (bool(vote, "is_ended")) return StandInServer.error(409, "The vote has ended");
                int me = userNumber(request.user);
                if (!server.where("user_vote_choices", c -> intOf(c, "vote_id") == intOf(vote, "id") && intOf(c, "user_id") == me).isEmpty()) {
                    return StandInServer.error(409, "Already voted");
                }
                int option = intOf(request.bodyObject(), "option_index");
                JsonArray counts = vote.getAsJsonArray("option_counts");
                if (option < 0 || option >= counts.size()) return StandInServer.error(400, "No such option");
                counts.set(option, new com.google.gson.JsonPrimitive(counts.get(option).getAsInt() + 1));
                JsonObject choice = new JsonObject();
                choice.addProperty("vote_id", intOf(vote, "id"));
                choice.addProperty("user_id", me);
                choice.addProperty("option_index", option);
                server.collection("user_vote_choices").add(choice);
                JsonObject result = new JsonObject();
                result.add("option_counts", counts.deepCopy());
                return StandInServer.ok(result);
            }
        });

        // Vote comments: oldest first, offset paging.
        server.route("GET", "community/user-votes/{user_vote_id}/comments", request -> {
            synchronized (server) {
                int voteId = intOf(request.pathParams.get("user_vote_id"));
                if (find("user_votes", voteId) == null) return StandInServer.error(404, "No such vote");
                List<JsonObject> comments = server.where("user_vote_comments", c -> intOf(c, "vote_id") == voteId);
                comments.sort(Comparator.comparingInt(c -> intOf(c, "id")));
                JsonArray items = new JsonArray();
                for (JsonObject comment : offsetPage(comments, request.query.get("offset"), request.query.get("limit"))) {
                    items.add(voteComment(comment));
                }
                return StandInServer.ok(items, pagination(comments.size(), null));
            }
        });

        server.route("POST", "community/user-votes/{user_vote_id}/comments", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                int voteId = intOf(request.pathParams.get("user_vote_id"));
                if (find("user_votes", voteId) == null) return StandInServer.error(404, "No such vote");
                JsonObject body = request.bodyObject();
                String content = StandInServer.string(body, "content");
                if (content == null || content.isBlank()) return StandInServer.error(400, "content is required");
                JsonObject comment = new JsonObject();
                comment.addProperty("id", nextId("user_vote_comments"));
                comment.addProperty("vote_id", voteId);
                comment.addProperty("user_id", userNumber(request.user));
                comment.addProperty("content", content);
                comment.add("root_id", body.has("root_id") ? body.get("root_id") : JsonNull.INSTANCE);
                comment.add("mention_user_id", body.has("mention_user_id") ? body.get("mention_user_id") : JsonNull.INSTANCE);
                comment.addProperty("created_at", Instant.now().toString());
                server.collection("user_vote_comments").add(comment);
                return StandInServer.ok(voteComment(comment));
            }
        });

        server.route("DELETE", "community/user-votes/{user_vote_id}/comments/{user_vote_comment_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                return removeOwn("user_vote_comments", voteCommentOf(request), "comment", request.user);
            }
        });

        server.route("POST", "community/user-votes/{user_vote_id}/comments/{user_vote_comment_id}/report", request -> {
            JsonObject comment;
            synchronized (server) {
                comment = voteCommentOf(request);
            }
            return report(request, "vote_comment", request.pathParams.get("user_vote_comment_id"), comment);
        });

        // ---- events ----

        server.route("GET", "events/{event_index}/winners", request -> {
            synchronized (server) {
                JsonObject event = find("events", "event_index", intOf(request.pathParams.get("event_index")));
                if (event == null) return StandInServer.error(404, "No such event");
                List<String> winners = winners(event);
                JsonObject result = new JsonObject();
                result.addProperty("event_index", intOf(event, "event_index"));
                JsonArray names = new JsonArray();
                for (String winner : winners) names.add(nicknameOf(winner));
                result.add("winners", names);
                result.addProperty("is_winner", winners.contains(request.query.get("userId")));
                return new StandInServer.Reply(200, result);
            }
        });

        server.route("GET", "events/{event_id}/comments", request -> {
            synchronized (server) {
                int eventId = intOf(request.pathParams.get("event_id"));
                if (find("events", "event_index", eventId) == null) return StandInServer.error(404, "No such event");
                List<JsonObject> comments = server.where("event_comments", c -> intOf(c, "event_index") == eventId);
                comments.sort(Comparator.comparingInt((JsonObject c) -> intOf(c, "id")).reversed());
                JsonArray items = new JsonArray();
                for (JsonObject comment : offsetPage(comments, request.query.get("offset"), request.query.get("limit"))) {
                    items.add(eventComment(comment));
                }
                return StandInServer.ok(items, pagination(comments.size(), null));
            }
        });

        server.route("POST", "events/{event_id}/comments", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                int eventId = intOf(request.pathParams.get("event_id"));
                if (find("events", "event_index", eventId) == null) return StandInServer.error(404, "No such event");
                String content = StandInServer.string(request.bodyObject(), "content");
                if (content == null || content.isBlank()) return StandInServer.error(400, "content is required");
                JsonObject comment = new JsonObject();
                comment.addProperty("id", nextId("event_comments"));
                comment.addProperty("event_index", eventId);
                comment.addProperty("user_id", StandInServer.string(request.user, "user_id"));
                comment.addProperty("content", content);
                comment.addProperty("created_at", Instant.now().toString());
                server.collection("event_comments").add(comment);
                return StandInServer.ok(eventComment(comment));
            }
        });

        server.route("DELETE", "events/{event_id}/comments/{comment_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                JsonObject comment = eventCommentOf(request);
                if (comment == null) return StandInServer.error(404, "No such comment");
                if (!StandInServer.string(request.user, "user_id").equals(StandInServer.string(comment, "user_id"))) {
                    return StandInServer.error(403, "Not your comment");
                }
                server.collection("event_comments").remove(comment);
                return StandInServer.ok(new JsonObject());
            }
        });

        server.route("POST", "events/{event_id}/comments/{comment_id}/report", request -> {
            JsonObject comment;
            synchronized (server) {
                comment = eventCommentOf(request);
            }
            return report(request, "event_comment", request.pathParams.get("comment_id"), comment);
        });

        // An event's view log (ad/event/event-logs/view): kept with the path it came from and the
        // viewer, and counted on the event (or free trial: the benefit tab logs a trial's id as an event's).
        server.route("POST", "ad/event/event-logs/view", request -> {
            synchronized (server) {
                JsonObject body = request.bodyObject();
                int eventId = intOf(body, "event_id");
                JsonObject event = find("events", "event_index", eventId);
                if (event == null) event = find("free_trial_events", eventId);
                if (event == null) return StandInServer.error(404, "No such event");
                JsonObject log = new JsonObject();
                log.addProperty("event_id", eventId);
                log.add("path", body.has("path") ? body.get("path") : JsonNull.INSTANCE);
                log.add("user_id", request.user == null ? JsonNull.INSTANCE : request.user.get("user_id"));
                log.addProperty("viewed_at", Instant.now().toString());
                server.collection("event_view_logs").add(log);
                event.addProperty("view_count", intOf(event, "view_count") + 1);
                return StandInServer.ok(null);
            }
        });

        // Wishes: the reply carries the event's wish count after the change.
        server.route("POST", "users/{user_id}/wishes/events", request -> {
            synchronized (server) {
                String userId = request.pathParams.get("user_id");
                int eventIndex = intOf(request.bodyObject(), "event_index");
                if (find("events", "event_index", eventIndex) == null) return StandInServer.error(404, "No such event");
                boolean added = server.where("event_wishes", w -> userId.equals(StandInServer.string(w, "user_id")) && intOf(w, "event_index") == eventIndex).isEmpty();
                if (added) {
                    JsonObject wish = new JsonObject();
                    wish.addProperty("user_id", userId);
                    wish.addProperty("event_index", eventIndex);
                    server.collection("event_wishes").add(wish);
                }
                return new StandInServer.Reply(200, wishResult(added, eventIndex));
            }
        });

        server.route("DELETE", "users/{user_id}/wishes/events/{event_index}", request -> {
            synchronized (server) {
                String userId = request.pathParams.get("user_id");
                int eventIndex = intOf(request.pathParams.get("event_index"));
                boolean removed = removeWhere("event_wishes", w -> userId.equals(StandInServer.string(w, "user_id")) && intOf(w, "event_index") == eventIndex) > 0;
                return new StandInServer.Reply(200, wishResult(removed, eventIndex));
            }
        });

        server.route("DELETE", "users/{user_id}/applies/events/{event_index}", request -> {
            synchronized (server) {
                String userId = request.pathParams.get("user_id");
                int eventIndex = intOf(request.pathParams.get("event_index"));
                if (removeWhere("event_applies", a -> userId.equals(StandInServer.string(a, "user_id")) && intOf(a, "event_index") == eventIndex) == 0) {
                    return StandInServer.error(404, "No application");
                }
                return new StandInServer.Reply(200, new JsonObject());
            }
        });

        registerRequestRoutes();
    }

    // ---- deep-link requests (InternalRequestActivity through LinkViewModel) ----

    private void registerRequestRoutes() {
        // A point preset's points go to the signed-in user once; a second time answers 409.
        server.route("POST", "common/point-preset/{point_preset_id}/save-point", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                int presetId = intOf(request.pathParams.get("point_preset_id"));
                JsonObject preset = find("point_presets", presetId);
                if (preset == null) return StandInServer.error(404, "No such point preset");
                if (preset.has("end_date") && LocalDate.now().isAfter(LocalDate.parse(StandInServer.string(preset, "end_date")))) {
                    return StandInServer.error(409, "The point event has ended");
                }
                String userId = StandInServer.string(request.user, "user_id");
                if (!server.where("point_preset_saves", p -> intOf(p, "point_preset_id") == presetId && userId.equals(StandInServer.string(p, "user_id"))).isEmpty()) {
                    return StandInServer.error(409, "You already received these points");
                }
                JsonObject saved = new JsonObject();
                saved.addProperty("point_preset_id", presetId);
                saved.addProperty("user_id", userId);
                saved.addProperty("saved_at", Instant.now().toString());
                server.collection("point_preset_saves").add(saved);
                int point = intOf(preset, "point");
                if (request.user.has("point")) request.user.addProperty("point", intOf(request.user, "point") + point);
                JsonObject result = new JsonObject();
                result.addProperty("point", point);
                result.addProperty("message", point + "P saved: " + StandInServer.string(preset, "title"));
                return StandInServer.ok(result);
            }
        });

        // A coupon goes to the signed-in user once; a second download answers 409.
        server.route("POST", "commerce/coupons/{coupon_id}/download", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                String couponId = request.pathParams.get("coupon_id");
                List<JsonObject> coupons = server.where("coupons", c -> couponId.equals(StandInServer.string(c, "coupon_id")));
                if (coupons.isEmpty()) return StandInServer.error(404, "No such coupon");
                JsonObject coupon = coupons.get(0);
                String userId = StandInServer.string(request.user, "user_id");
                if (!server.where("coupon_downloads", d -> couponId.equals(StandInServer.string(d, "coupon_id")) && userId.equals(StandInServer.string(d, "user_id"))).isEmpty()) {
                    return StandInServer.error(409, "You already have this coupon");
                }
                JsonObject download = new JsonObject();
                download.addProperty("coupon_id", couponId);
                download.addProperty("user_id", userId);
                download.addProperty("downloaded_at", Instant.now().toString());
                server.collection("coupon_downloads").add(download);
                JsonObject result = new JsonObject();
                result.addProperty("coupon_id", couponId);
                result.add("name", coupon.get("name"));
                result.add("expired_at", coupon.get("expired_at"));
                return StandInServer.ok(result);
            }
        });

        // Whether the signed-in user verified their identity.
        server.route("GET", "users/me/identity/status", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                String userId = StandInServer.string(request.user, "user_id");
                List<JsonObject> verified = server.where("identity_verifications", v -> userId.equals(StandInServer.string(v, "user_id")));
                JsonObject result = new JsonObject();
                result.addProperty("is_verified", !verified.isEmpty());
                result.add("verified_at", verified.isEmpty() ? JsonNull.INSTANCE : verified.get(0).get("verified_at"));
                return StandInServer.ok(result);
            }
        });
    }

    // ---- reports ----

    /** Records a report once per user and target; a repeat is refused with DUPLICATE_REPORT_CODE. */
    private StandInServer.Reply report(StandInServer.Request request, String type, String targetId, JsonObject target) {
        if (request.user == null) return StandInServer.error(401, "Not signed in");
        synchronized (server) {
            if (target == null) return StandInServer.error(404, "Nothing to report");
            String userId = StandInServer.string(request.user, "user_id");
            if (!server.where("community_reports", r -> type.equals(StandInServer.string(r, "type")) && targetId.equals(StandInServer.string(r, "target_id"))
                    && userId.equals(StandInServer.string(r, "user_id"))).isEmpty()) {
                StandInServer.Reply reply = StandInServer.error(409, "Already reported");
                reply.body.getAsJsonObject().getAsJsonObject("meta").addProperty("code", DUPLICATE_REPORT_CODE);
                return reply;
            }
            JsonObject report = new JsonObject();
            report.addProperty("type", type);
            report.addProperty("target_id", targetId);
            report.addProperty("user_id", userId);
            report.addProperty("created_at", Instant.now().toString());
            server.collection("community_reports").add(report);
            return StandInServer.ok(new JsonObject());
        }
    }

    // ---- views of the records ----

    private JsonObject postItem(JsonObject post) {
        JsonObject item = new JsonObject();
        item.addProperty("id", intOf(post, "id"));
        item.add("category_name", categoryName(post));
        item.addProperty("user_id", intOf(post, "user_id"));
        item.addProperty("nickname", nicknameOf(intOf(post, "user_id")));
        item.add("title", post.has("title") ? post.get("title") : JsonNull.INSTANCE);
        item.add("content", post.get("content"));
        JsonArray images = post.has("image_urls") && post.get("image_urls").isJsonArray() ? post.getAsJsonArray("image_urls") : new JsonArray();
        item.add("thumbnail_url", images.isEmpty() ? JsonNull.INSTANCE : images.get(0));
        item.addProperty("comment_count", commentCount(post));
        item.add("created_at", post.get("created_at"));
        item.addProperty("view_count", intOf(post, "view_count"));
        return item;
    }

    private JsonObject postDetail(JsonObject post, JsonObject user) {
        JsonObject detail = new JsonObject();
        int author = intOf(post, "user_id");
        JsonObject profile = userByNumber(author);
        detail.addProperty("id", intOf(post, "id"));
        detail.addProperty("category_id", intOf(post, "category_id"));
        detail.add("category_name", categoryName(post));
        detail.addProperty("user_id", author);
        detail.addProperty("nickname", nicknameOf(author));
        detail.add("profile_image_url", profile == null ? JsonNull.INSTANCE : profile.get("profile_image_url"));
        detail.add("gender", profile == null ? JsonNull.INSTANCE : profile.get("gender"));
        detail.add("title", post.has("title") ? post.get("title") : JsonNull.INSTANCE);
        detail.add("content", post.get("content"));
        detail.add("image_urls", post.has("image_urls") ? post.get("image_urls") : new JsonArray());
        detail.addProperty("comment_count", commentCount(post));
        detail.addProperty("is_mine", user != null && userNumber(user) == author);
        detail.add("created_at", post.get("created_at"));
        detail.addProperty("view_count", intOf(post, "view_count"));
        return detail;
    }

    private JsonObject comment(JsonObject comment, JsonObject user) {
        JsonObject view = new JsonObject();
        int author = intOf(comment, "user_id");
        JsonObject profile = userByNumber(author);
        view.addProperty("id", intOf(comment, "id"));
        view.addProperty("post_id", intOf(comment, "post_id"));
        view.addProperty("user_id", author);
        view.addProperty("nickname", nicknameOf(author));
        view.add("profile_image_url", profile == null ? JsonNull.INSTANCE : profile.get("profile_image_url"));
        view.add("gender", profile == null ? JsonNull.INSTANCE : profile.get("gender"));
        view.add("content", comment.get("content"));
        view.addProperty("is_mine", user != null && userNumber(user) == author);
        view.add("created_at", comment.get("created_at"));
        return view;
    }

    private JsonObject vote(JsonObject vote, JsonObject user) {
        JsonObject view = new JsonObject();
        int voteId = intOf(vote, "id");
        JsonArray counts = vote.getAsJsonArray("option_counts");
        int total = 0;
        for (JsonElement count : counts) total += count.getAsInt();
        view.addProperty("id", voteId);
        view.add("title", vote.get("title"));
        view.add("options", vote.get("options"));
        view.addProperty("vote_count", total);
        view.addProperty("is_voted", user != null && !server.where("user_vote_choices",
                c -> intOf(c, "vote_id") == voteId && intOf(c, "user_id") == userNumber(user)).isEmpty());
        for (String key : new String[]{"image_url", "video_url", "link_url"}) view.add(key, vote.has(key) ? vote.get(key) : JsonNull.INSTANCE);
        view.add("option_counts", counts.deepCopy());
        view.addProperty("is_ended", bool(vote, "is_ended"));
        view.add("created_at", vote.get("created_at"));
        return view;
    }

    private StandInServer.Reply votePage(List<JsonObject> votes, StandInServer.Request request) {
        JsonArray items = new JsonArray();
        for (JsonObject vote : page(votes, request.query.get("page_cursor"), request.query.get("page_size"))) {
            items.add(vote(vote, request.user));
        }
        return StandInServer.ok(items, cursorPagination(votes.size(), request.query.get("page_cursor"), request.query.get("page_size")));
    }

    private JsonObject voteComment(JsonObject comment) {
        JsonObject view = new JsonObject();
        int author = intOf(comment, "user_id");
        JsonObject profile = userByNumber(author);
        view.addProperty("id", intOf(comment, "id"));
        view.addProperty("nickname", nicknameOf(author));
        view.add("content", comment.get("content"));
        view.add("created_at", comment.get("created_at"));
        view.addProperty("user_id", author);
        view.add("profile_image_url", profile == null ? JsonNull.INSTANCE : profile.get("profile_image_url"));
        view.add("gender", profile == null ? JsonNull.INSTANCE : profile.get("gender"));
        view.add("root_id", comment.has("root_id") ? comment.get("root_id") : JsonNull.INSTANCE);
        JsonElement mention = comment.get("mention_user_id");
        view.add("mention_user_id", mention == null ? JsonNull.INSTANCE : mention);
        view.add("mention_nickname", mention == null || mention.isJsonNull() ? JsonNull.INSTANCE
                : new com.google.gson.JsonPrimitive(nicknameOf(mention.getAsInt())));
        return view;
    }

    private JsonObject eventComment(JsonObject comment) {
        JsonObject view = new JsonObject();
        view.addProperty("id", intOf(comment, "id"));
        view.add("user_id", comment.get("user_id"));
        view.addProperty("nickname", nicknameOf(StandInServer.string(comment, "user_id")));
        view.add("content", comment.get("content"));
        view.add("created_at", comment.get("created_at"));
        return view;
    }

    private JsonObject wishResult(boolean success, int eventIndex) {
        JsonObject result = new JsonObject();
        result.addProperty("is_success", success);
        result.addProperty("wish_count", server.where("event_wishes", w -> intOf(w, "event_index") == eventIndex).size());
        return result;
    }

    // ---- look-ups (callers hold the server's lock) ----

    /** Removes the user's own item from collection: 404 without the item, 403 when another user wrote it. */
    private StandInServer.Reply removeOwn(String collection, JsonObject item, String noun, JsonObject user) {
        if (item == null) return StandInServer.error(404, "No such " + noun);
        if (intOf(item, "user_id") != userNumber(user)) return StandInServer.error(403, "Not your " + noun);
        server.collection(collection).remove(item);
        return StandInServer.ok(new JsonObject());
    }

    private JsonObject postComment(StandInServer.Request request) {
        int postId = intOf(request.pathParams.get("post_id"));
        JsonObject comment = find("community_comments", intOf(request.pathParams.get("comment_id")));
        return comment != null && intOf(comment, "post_id") == postId ? comment : null;
    }

    private JsonObject voteCommentOf(StandInServer.Request request) {
        int voteId = intOf(request.pathParams.get("user_vote_id"));
        JsonObject comment = find("user_vote_comments", intOf(request.pathParams.get("user_vote_comment_id")));
        return comment != null && intOf(comment, "vote_id") == voteId ? comment : null;
    }

    private JsonObject eventCommentOf(StandInServer.Request request) {
        int eventId = intOf(request.pathParams.get("event_id"));
        JsonObject comment = find("event_comments", intOf(request.pathParams.get("comment_id")));
        return comment != null && intOf(comment, "event_index") == eventId ? comment : null;
    }

    private List<String> winners(JsonObject event) {
        List<String> winners = new ArrayList<>();
        JsonElement list = event.get("winner_user_ids");
        if (list != null && list.isJsonArray()) {
            for (JsonElement winner : list.getAsJsonArray()) winners.add(winner.getAsString());
        }
        return winners;
    }

    private int commentCount(JsonObject post) {
        return server.where("community_comments", c -> intOf(c, "post_id") == intOf(post, "id")).size();
    }

    private JsonElement categoryName(JsonObject post) {
        JsonObject category = find("community_categories", intOf(post, "category_id"));
        return category == null ? JsonNull.INSTANCE : category.get("name");
    }

    /** The community models carry the user id as a number: the digits of the user's user_id. */
    static int userNumber(JsonObject user) {
        String digits = StandInServer.string(user, "user_id").replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private JsonObject userByNumber(int number) {
        for (JsonElement element : server.collection("users")) {
            if (userNumber(element.getAsJsonObject()) == number) return element.getAsJsonObject();
        }
        return null;
    }

    private String nicknameOf(int number) {
        JsonObject user = userByNumber(number);
        return user == null ? null : StandInServer.string(user, "nickname");
    }

    private String nicknameOf(String userId) {
        for (JsonElement element : server.collection("users")) {
            if (element.getAsJsonObject().get("user_id").getAsString().equals(userId)) return StandInServer.string(element.getAsJsonObject(), "nickname");
        }
        return null;
    }

    private int removeWhere(String collection, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> found = server.where(collection, test);
        for (JsonObject item : found) server.collection(collection).remove(item);
        return found.size();
    }

    private JsonObject find(String collection, int id) {
        return find(collection, "id", id);
    }

    private JsonObject find(String collection, String key, int id) {
        List<JsonObject> found = server.where(collection, item -> intOf(item, key) == id);
        return found.isEmpty() ? null : found.get(0);
    }

    private int nextId(String collection) {
        int max = 0;
        for (JsonElement element : server.collection(collection)) max = Math.max(max, intOf(element.getAsJsonObject(), "id"));
        return max + 1;
    }

    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject item) -> StandInServer.string(item, "created_at")).reversed();
    }

    // ---- paging ----

    private static <T> List<T> page(List<T> items, String cursor, String size) {
        return offsetPage(items, cursor, size);
    }

    private static <T> List<T> offsetPage(List<T> items, String offset, String limit) {
        int from = Math.min(Math.max(intOf(offset), 0), items.size());
        Integer count = integer(limit);
        int to = count == null ? items.size() : Math.min(items.size(), from + Math.max(count, 0));
        return items.subList(from, to);
    }

    /** The cursor of the next page is its offset; null once the list ends. */
    private static JsonObject cursorPagination(int total, String cursor, String size) {
        int from = Math.min(Math.max(intOf(cursor), 0), total);
        Integer count = integer(size);
        int to = count == null ? total : Math.min(total, from + Math.max(count, 0));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_count", total);
        pagination.addProperty("count", to - from);
        pagination.add("cursor", to < total ? new com.google.gson.JsonPrimitive(String.valueOf(to)) : JsonNull.INSTANCE);
        return pagination;
    }

    // ---- values ----

    private static Integer integer(String value) {
        if (value == null || value.isBlank()) return null;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intOf(String value) {
        Integer parsed = integer(value);
        return parsed == null ? 0 : parsed;
    }

    private static int intOf(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) return 0;
        return element.getAsJsonPrimitive().isNumber() ? element.getAsInt() : intOf(element.getAsString());
    }

    private static boolean bool(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }
}
