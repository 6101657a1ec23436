/*
 * Part of the stand-in for the app's server (see StandInServer.java): the event endpoints the event
 * screens' view models call (presentation.event.data.EventRepository over api.ValrazoApi). The
 * events themselves, their comments, wishes, applications and winners are CommunityRoutes' data
 * (seed-community.json); this file adds what the event detail and apply form read: each event's
 * status for the user who asks (computed from its dates, the user's application and its winners),
 * its category, kind, banner, product and options (seed-event.json "event_infos"), the summary,
 * applications with an option, a recipient and an Instagram id (checked against the options' stock
 * and the event's max count), Instagram checks, product likes, the ad events (missions) with
 * their winners and surveys, and how many events announce their winners today. Registered before
 * CommunityRoutes, so its event list, detail and application routes answer with a superset of what
 * those give. Writes are kept in memory.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class EventRoutes {
    /** The list type that asks for every event (EventRepository.LIST_TYPE_ALL). */
    static final int LIST_TYPE_ALL = 5;
    /** The error codes of a 409 reply: not eligible (70000, 70001 not yet open) and a survey after its mission ended. */
    static final int INELIGIBLE = 70000;
    static final int NOT_OPEN = 70001;
    static final int EXPIRED = 70002;

    private final StandInServer server;

    private EventRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server, JsonObject data) {
        new EventRoutes(server).registerAll();
    }

    private void registerAll() {
        // The events of a list type (LIST_TYPE_ALL: every event) and category (0: every one),
        // newest start first, from currentItemCount on, at most limit; is_won for userId.
        server.route("GET", "events", request -> {
            synchronized (server) {
                int listType = intOf(request.query.get("listType"));
                int category = intOf(request.query.get("categoryIndex"));
                String userId = request.query.get("userId");
                List<JsonObject> events = server.where("events", e -> (listType == LIST_TYPE_ALL || intOf(e, "list_type") == listType)
                        && (category == 0 || intOf(e, "category_index") == category));
                events.sort(Comparator.comparing((JsonObject e) -> StandInServer.string(e, "start_date")).reversed());
                JsonArray items = new JsonArray();
                for (JsonObject event : page(events, request.query.get("currentItemCount"), request.query.get("limit"))) {
                    JsonObject item = StandInServer.fields(event, "event_index", "title", "image_url", "start_date", "end_date", "category_index");
                    item.addProperty("is_won", userId != null && winners(event).contains(userId));
                    items.add(item);
                }
                return new StandInServer.Reply(200, items);
            }
        });

        // The event for userId: viewCount=true counts a view.
        server.route("GET", "events/{event_index}", request -> {
            synchronized (server) {
                JsonObject event = event(intOf(request.pathParams.get("event_index")));
                if (event == null) return StandInServer.error(404, "No such event");
                if ("true".equals(request.query.get("viewCount"))) event.addProperty("view_count", intOf(event, "view_count") + 1);
                return new StandInServer.Reply(200, detail(event, request.query.get("userId")));
            }
        });

        server.route("GET", "events/{event_index}/summary", request -> {
            synchronized (server) {
                JsonObject event = event(intOf(request.pathParams.get("event_index")));
                if (event == null) return StandInServer.error(404, "No such event");
                int eventIndex = intOf(event, "event_index");
                String userId = request.query.get("userId");
                JsonObject summary = new JsonObject();
                summary.addProperty("event_index", eventIndex);
                summary.addProperty("wish_count", server.where("event_wishes", w -> intOf(w, "event_index") == eventIndex).size());
                summary.addProperty("comment_count", server.where("event_comments", c -> intOf(c, "event_index") == eventIndex).size());
                summary.addProperty("apply_count", server.where("event_applies", a -> intOf(a, "event_index") == eventIndex).size());
                summary.addProperty("is_wished", wished(eventIndex, userId));
                summary.addProperty("is_applied", application(eventIndex, userId) != null);
                return new StandInServer.Reply(200, summary);
            }
        });

        // An application: while the event is open, once per user, with an option in stock when the
        // event has options, the Instagram id of an Instagram event, under the event's max count.
        server.route("POST", "users/{user_id}/applies/events", request -> {
            synchronized (server) {
                String userId = request.pathParams.get("user_id");
                JsonObject body = request.bodyObject();
                int eventIndex = body.has("event_index") && !body.get("event_index").isJsonNull()
                        ? intOf(body, "event_index") : intOf(StandInServer.string(body, "application_id"));
                JsonObject event = event(eventIndex);
                if (event == null) return applyResult(false, "NOT_FOUND", "No such event");
                String status = status(event, userId);
                if (application(eventIndex, userId) != null) return applyResult(false, "DUPLICATED", "Already applied");
                if (!"OPEN".equals(status)) return applyResult(false, "CLOSED", "The event is not open");
                int maxCount = intOf(event, "max_count");
                if (maxCount > 0 && server.where("event_applies", a -> intOf(a, "event_index") == eventIndex).size() >= maxCount) {
                    return applyResult(false, "SOLD_OUT", "The event is full");
                }
                JsonObject info = info(eventIndex);
                JsonArray options = info.has("options") ? info.getAsJsonArray("options") : new JsonArray();
                // A goods application (the apply form, with a recipient) picks an option and, for an
                // Instagram event, gives the Instagram id; a plain one (a deep link's) carries neither.
                boolean goods = body.has("recipient") && body.get("recipient").isJsonObject();
                JsonObject option = null;
                if (goods && options.size() > 0) {
                    Integer optionId = body.has("option_id") && !body.get("option_id").isJsonNull() ? intOf(body, "option_id") : null;
                    for (JsonElement element : options) {
                        if (optionId != null && intOf(element.getAsJsonObject(), "id") == optionId) option = element.getAsJsonObject();
                    }
                    if (option == null) return applyResult(false, "INVALID", "Pick an option");
                    if (stock(eventIndex, option) <= 0) return applyResult(false, "SOLD_OUT", "The option is sold out");
                }
                JsonObject instagram = body.has("instagram_info") && body.get("instagram_info").isJsonObject() ? body.getAsJsonObject("instagram_info") : null;
                if (goods && "INSTAGRAM".equals(StandInServer.string(info, "event_type"))
                        && (instagram == null || StandInServer.string(instagram, "id") == null || StandInServer.string(instagram, "id").isBlank())) {
                    return applyResult(false, "INVALID", "The Instagram id is required");
                }
                JsonObject application = new JsonObject();
                application.addProperty("user_id", userId);
                application.addProperty("event_index", eventIndex);
                application.add("answer", body.has("answer") ? body.get("answer") : JsonNull.INSTANCE);
                application.add("option_id", option == null ? JsonNull.INSTANCE : option.get("id"));
                application.add("recipient", body.has("recipient") ? body.get("recipient") : JsonNull.INSTANCE);
                application.add("instagram_info", instagram == null ? JsonNull.INSTANCE : instagram);
                application.add("is_optional_agreed", body.has("is_optional_agreed") ? body.get("is_optional_agreed") : JsonNull.INSTANCE);
                application.addProperty("applied_at", Instant.now().toString());
                server.collection("event_applies").add(application);
                return applyResult(true, "SUCCESS", String.valueOf(eventIndex));
            }
        });

        // The user's application with its option, recipient and Instagram id.
        server.route("GET", "users/{user_id}/applies/events/{event_index}", request -> {
            synchronized (server) {
                int eventIndex = intOf(request.pathParams.get("event_index"));
                JsonObject application = application(eventIndex, request.pathParams.get("user_id"));
                JsonObject result = new JsonObject();
                result.addProperty("event_index", eventIndex);
                result.addProperty("is_applied", application != null);
                result.add("applied_at", application == null ? JsonNull.INSTANCE : application.get("applied_at"));
                result.add("option", application == null ? JsonNull.INSTANCE : optionOf(eventIndex, application));
                result.add("instagram_info", application == null || !application.has("instagram_info") ? JsonNull.INSTANCE : application.get("instagram_info"));
                result.add("recipient", application == null || !application.has("recipient") ? JsonNull.INSTANCE : application.get("recipient"));
                return new StandInServer.Reply(200, result);
            }
        });

        // The Instagram id of the user's application is verified when it names a known account.
        server.route("POST", "users/{user_id}/applies/events/{event_index}/instagram/verify", request -> {
            synchronized (server) {
                JsonObject application = application(intOf(request.pathParams.get("event_index")), request.pathParams.get("user_id"));
                if (application == null || !application.has("instagram_info") || !application.get("instagram_info").isJsonObject()) {
                    return StandInServer.error(404, "No Instagram id");
                }
                String id = StandInServer.string(application.getAsJsonObject("instagram_info"), "id");
                if (server.where("instagram_accounts", a -> id != null && id.equalsIgnoreCase(StandInServer.string(a, "id"))).isEmpty()) {
                    return StandInServer.error(409, "The Instagram id is not verified");
                }
                return StandInServer.ok(null);
            }
        });

        server.route("GET", "users/me/favorite/products/{product_id}/status", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                String userId = StandInServer.string(request.user, "user_id");
                long productId = Long.parseLong(request.pathParams.get("product_id"));
                boolean liked = !server.where("event_product_likes", l -> userId.equals(StandInServer.string(l, "user_id"))
                        && l.get("product_id").getAsLong() == productId).isEmpty();
                return StandInServer.ok(new com.google.gson.JsonPrimitive(liked));
            }
        });

        registerAdEventRoutes();
        registerBenefitRoutes();
    }

    // ---- ad events (missions) and their surveys ----

    private void registerAdEventRoutes() {
        // The mission for the signed-in user: 409 70000 when they are not among its participants.
        server.route("GET", "ad/event/events/{ad_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                JsonObject ad = find("ad_events", "id", intOf(request.pathParams.get("ad_id")));
                if (ad == null) return StandInServer.error(404, "No such ad event");
                String userId = StandInServer.string(request.user, "user_id");
                if (!participant(ad, userId)) return coded(409, INELIGIBLE, "Not a participant");
                JsonObject winner = winnerEntry(ad, userId);
                JsonObject detail = new JsonObject();
                detail.add("title", ad.get("title"));
                detail.addProperty("start_at", millis(StandInServer.string(ad, "start_date")));
                detail.addProperty("end_at", missionEnd(ad));
                detail.addProperty("is_resubmission", winner != null && winner.has("is_resubmission") && winner.get("is_resubmission").getAsBoolean());
                detail.addProperty("winner_id", winner == null ? 0 : intOf(winner, "winner_id"));
                JsonObject config = new JsonObject();
                config.addProperty("id", intOf(ad, "id"));
                config.add("detail", detail);
                return StandInServer.ok(config);
            }
        });

        // How many events announce their winners today: those with winners whose announce_date (by
        // default the day after their end) is today.
        server.route("GET", "ad/event/today-announce/count", request -> {
            synchronized (server) {
                LocalDate today = LocalDate.now(ZoneOffset.UTC);
                int count = server.where("events", e -> !winners(e).isEmpty() && today.equals(e.has("announce_date")
                        ? LocalDate.parse(StandInServer.string(e, "announce_date"))
                        : LocalDate.parse(StandInServer.string(e, "end_date")).plusDays(1))).size();
                JsonObject data = new JsonObject();
                data.addProperty("count", count);
                return StandInServer.ok(data);
            }
        });

        // The survey with the user's saved answers (null when none), in the questions' order.
        surveyRoute("GET", (request, adId, ad, survey, userId) -> {
            JsonArray questions = survey.getAsJsonArray("questions");
            JsonObject saved = savedAnswers(adId, userId);
            JsonElement answers = JsonNull.INSTANCE;
            if (saved != null) {
                JsonArray ordered = new JsonArray();
                for (JsonElement question : questions) {
                    int questionId = intOf(question.getAsJsonObject(), "id");
                    JsonElement found = JsonNull.INSTANCE;
                    for (JsonElement answer : saved.getAsJsonArray("answers")) {
                        if (intOf(answer.getAsJsonObject(), "question_id") == questionId) found = answer;
                    }
                    ordered.add(found);
                }
                answers = ordered;
            }
            JsonObject page = new JsonObject();
            page.add("answers", answers);
            page.addProperty("mission_end_at", missionEnd(ad));
            page.add("questions", questions.deepCopy());
            JsonObject data = new JsonObject();
            data.addProperty("ad_id", adId);
            data.add("page", page);
            return StandInServer.ok(data);
        });

        // The answers replace the user's earlier ones; after the mission's end 409 70002.
        surveyRoute("POST", (request, adId, ad, survey, userId) -> {
            if (LocalDate.now(ZoneOffset.UTC).isAfter(LocalDate.parse(StandInServer.string(ad, "end_date")))) {
                return coded(409, EXPIRED, "The mission has ended");
            }
            JsonArray answers = request.bodyObject().has("answers") ? request.bodyObject().getAsJsonArray("answers") : new JsonArray();
            for (JsonElement question : survey.getAsJsonArray("questions")) {
                int questionId = intOf(question.getAsJsonObject(), "id");
                boolean answered = false;
                for (JsonElement answer : answers) {
                    JsonObject a = answer.getAsJsonObject();
                    String text = StandInServer.string(a, "text");
                    if (intOf(a, "question_id") == questionId && text != null && !text.isBlank()) answered = true;
                }
                if (!answered) return StandInServer.error(400, "Question " + questionId + " is not answered");
            }
            JsonObject saved = savedAnswers(adId, userId);
            if (saved == null) {
                saved = new JsonObject();
                saved.addProperty("ad_id", adId);
                saved.addProperty("user_id", userId);
                server.collection("ad_event_survey_answers").add(saved);
            }
            saved.add("answers", answers.deepCopy());
            saved.addProperty("answered_at", Instant.now().toString());
            return StandInServer.ok(null);
        });
    }

    // ---- the benefit tab: today's point benefits, free trials, the news of won events ----

    private void registerBenefitRoutes() {
        // The point benefits (seed benefit_points) of the participation types asked (all when none),
        // only those running today when is_home, soonest ending first, from offset on, at most limit.
        server.route("GET", "benefits/points", request -> {
            synchronized (server) {
                boolean home = "true".equals(request.query.get("is_home"));
                String types = request.query.get("participation_types");
                List<String> wanted = types == null || types.isEmpty() ? new ArrayList<>() : List.of(types.split(","));
                LocalDate today = LocalDate.now(ZoneOffset.UTC);
                List<JsonObject> points = server.where("benefit_points", p -> (wanted.isEmpty() || wanted.contains(StandInServer.string(p, "participation_type")))
                        && (!home || running(p, today)));
                points.sort(Comparator.comparing((JsonObject p) -> StandInServer.string(p, "end_date")));
                JsonArray items = new JsonArray();
                for (JsonObject point : page(points, request.query.get("offset"), request.query.get("limit"))) {
                    items.add(StandInServer.fields(point, "id", "title", "point", "participation_type", "image_url"));
                }
                return StandInServer.ok(items);
            }
        });

        // The free trials (seed free_trial_events) for the target (ALL: every one; else that target's
        // and those for all) and category (0: every one), soonest ending first, or shuffled by
        // random_seed when it is given, from offset on, at most limit.
        server.route("GET", "ad/event/free-trial-events", request -> {
            synchronized (server) {
                String target = request.query.get("target");
                int category = intOf(request.query.get("category_id"));
                List<JsonObject> trials = server.where("free_trial_events", t -> (target == null || "ALL".equals(target)
                        || target.equals(StandInServer.string(t, "target")) || "ALL".equals(StandInServer.string(t, "target")))
                        && (category == 0 || intOf(t, "category_id") == category));
                trials.sort(Comparator.comparing((JsonObject t) -> StandInServer.string(t, "end_date")));
                String seed = request.query.get("random_seed");
                if (seed != null && !seed.isEmpty()) java.util.Collections.shuffle(trials, new java.util.Random(seed.hashCode()));
                JsonArray items = new JsonArray();
                for (JsonObject trial : page(trials, request.query.get("offset"), request.query.get("limit"))) {
                    items.add(StandInServer.fields(trial, "id", "title", "image_url", "goods_name", "end_date"));
                }
                return StandInServer.ok(items);
            }
        });

        // Whether an event the user won ended after both last_time and the last time they looked
        // at their wins (PUT users/me/events/last-winning).
        server.route("GET", "users/me/status/events", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                String userId = StandInServer.string(request.user, "user_id");
                String lastTime = request.query.get("last_time");
                long since = Math.max(lastTime == null || lastTime.isEmpty() ? 0L : Long.parseLong(lastTime), lastSeen(userId));
                boolean hasNew = !server.where("events", e -> winners(e).contains(userId) && millis(StandInServer.string(e, "end_date")) > since).isEmpty();
                JsonObject status = new JsonObject();
                status.addProperty("has_new_event", hasNew);
                status.addProperty("last_time", lastSeen(userId));
                return StandInServer.ok(status);
            }
        });

        server.route("PUT", "users/me/events/last-winning", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                String userId = StandInServer.string(request.user, "user_id");
                List<JsonObject> found = server.where("event_winning_seen", s -> userId.equals(StandInServer.string(s, "user_id")));
                JsonObject seen = found.isEmpty() ? new JsonObject() : found.get(0);
                if (found.isEmpty()) {
                    seen.addProperty("user_id", userId);
                    server.collection("event_winning_seen").add(seen);
                }
                seen.addProperty("seen_at", System.currentTimeMillis());
                return StandInServer.ok(null);
            }
        });
    }

    private static boolean running(JsonObject item, LocalDate today) {
        return !today.isBefore(LocalDate.parse(StandInServer.string(item, "start_date")))
                && !today.isAfter(LocalDate.parse(StandInServer.string(item, "end_date")));
    }

    private long lastSeen(String userId) {
        List<JsonObject> found = server.where("event_winning_seen", s -> userId.equals(StandInServer.string(s, "user_id")));
        return found.isEmpty() ? 0L : found.get(0).get("seen_at").getAsLong();
    }

    // ---- the event as the user sees it ----

    private JsonObject detail(JsonObject event, String userId) {
        int eventIndex = intOf(event, "event_index");
        JsonObject info = info(eventIndex);
        JsonObject detail = StandInServer.fields(event, "event_index", "title", "contents", "image_url", "start_date", "end_date", "view_count");
        detail.addProperty("is_applied", application(eventIndex, userId) != null);
        detail.addProperty("status", status(event, userId));
        detail.addProperty("is_wished", wished(eventIndex, userId));
        detail.addProperty("wish_count", server.where("event_wishes", w -> intOf(w, "event_index") == eventIndex).size());
        detail.add("category", info.has("category") ? info.get("category") : code(intOf(event, "category_index"), null));
        detail.add("sub_category", info.has("sub_category") ? info.get("sub_category") : code(0, null));
        detail.addProperty("event_type", info.has("event_type") ? StandInServer.string(info, "event_type") : "DEFAULT");
        detail.add("banner", info.has("banner") ? info.get("banner") : JsonNull.INSTANCE);
        JsonElement product = JsonNull.INSTANCE;
        if (info.has("product") && info.get("product").isJsonObject()) {
            JsonObject p = info.getAsJsonObject("product").deepCopy();
            long productId = p.get("id").getAsLong();
            p.addProperty("is_liked", userId != null && !server.where("event_product_likes", l -> userId.equals(StandInServer.string(l, "user_id"))
                    && l.get("product_id").getAsLong() == productId).isEmpty());
            product = p;
        }
        detail.add("product", product);
        JsonArray options = new JsonArray();
        if (info.has("options")) {
            for (JsonElement element : info.getAsJsonArray("options")) {
                JsonObject option = element.getAsJsonObject().deepCopy();
                option.addProperty("stock", stock(eventIndex, element.getAsJsonObject()));
                options.add(option);
            }
        }
        detail.add("options", options);
        // The event detail's brand button and comments' title.
        detail.add("brand", info.has("brand") ? info.get("brand") : JsonNull.INSTANCE);
        detail.addProperty("comment_count", server.where("event_comments", c -> intOf(c, "event_index") == eventIndex).size());
        return detail;
    }

    /**
     * Announced (winners picked): ANNOUNCED for an applicant, ANNOUNCED_CLOSED for the others; else
     * CLOSED after the end or before the start, APPLIED once the user applied, OPEN otherwise.
     */
    private String status(JsonObject event, String userId) {
        int eventIndex = intOf(event, "event_index");
        boolean applied = application(eventIndex, userId) != null;
        if (!winners(event).isEmpty()) return applied ? "ANNOUNCED" : "ANNOUNCED_CLOSED";
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (today.isAfter(LocalDate.parse(StandInServer.string(event, "end_date")))) return "CLOSED";
        if (applied) return "APPLIED";
        if (today.isBefore(LocalDate.parse(StandInServer.string(event, "start_date")))) return "CLOSED";
        return "OPEN";
    }

    /** An option's stock left: its seed stock less the applications that picked it. */
    private int stock(int eventIndex, JsonObject option) {
        int optionId = intOf(option, "id");
        int taken = server.where("event_applies", a -> intOf(a, "event_index") == eventIndex
                && a.has("option_id") && !a.get("option_id").isJsonNull() && intOf(a, "option_id") == optionId).size();
        return Math.max(0, intOf(option, "stock") - taken);
    }

    private JsonElement optionOf(int eventIndex, JsonObject application) {
        if (!application.has("option_id") || application.get("option_id").isJsonNull()) return JsonNull.INSTANCE;
        JsonObject info = info(eventIndex);
        if (!info.has("options")) return JsonNull.INSTANCE;
        for (JsonElement element : info.getAsJsonArray("options")) {
            if (intOf(element.getAsJsonObject(), "id") == intOf(application, "option_id")) {
                JsonObject option = element.getAsJsonObject().deepCopy();
                option.addProperty("stock", stock(eventIndex, element.getAsJsonObject()));
                return option;
            }
        }
        return JsonNull.INSTANCE;
    }

    private StandInServer.Reply applyResult(boolean success, String type, String data) {
        JsonObject result = new JsonObject();
        result.addProperty("is_success", success);
        result.add("message", success ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(data));
        result.addProperty("result_type", type);
        result.addProperty("result_data", data);
        return new StandInServer.Reply(200, result);
    }

    // ---- data ----

    private JsonObject event(int eventIndex) {
        return find("events", "event_index", eventIndex);
    }

    /** The event's extra data (category, kind, banner, product, options); empty when it has none. */
    private JsonObject info(int eventIndex) {
        JsonObject info = find("event_infos", "event_index", eventIndex);
        return info == null ? new JsonObject() : info;
    }

    private JsonObject application(int eventIndex, String userId) {
        if (userId == null) return null;
        List<JsonObject> found = server.where("event_applies", a -> intOf(a, "event_index") == eventIndex && userId.equals(StandInServer.string(a, "user_id")));
        return found.isEmpty() ? null : found.get(0);
    }

    private boolean wished(int eventIndex, String userId) {
        return userId != null && !server.where("event_wishes", w -> intOf(w, "event_index") == eventIndex && userId.equals(StandInServer.string(w, "user_id"))).isEmpty();
    }

    private static List<String> winners(JsonObject event) {
        List<String> winners = new ArrayList<>();
        if (event.has("winner_user_ids")) {
            for (JsonElement winner : event.getAsJsonArray("winner_user_ids")) winners.add(winner.getAsString());
        }
        return winners;
    }

    private static boolean participant(JsonObject ad, String userId) {
        if (!ad.has("participant_user_ids")) return true;
        for (JsonElement participant : ad.getAsJsonArray("participant_user_ids")) {
            if (participant.getAsString().equals(userId)) return true;
        }
        return false;
    }

    private static JsonObject winnerEntry(JsonObject ad, String userId) {
        if (!ad.has("winners")) return null;
        for (JsonElement winner : ad.getAsJsonArray("winners")) {
            if (userId.equals(StandInServer.string(winner.getAsJsonObject(), "user_id"))) return winner.getAsJsonObject();
        }
        return null;
    }

    private JsonObject savedAnswers(int adId, String userId) {
        List<JsonObject> found = server.where("ad_event_survey_answers", a -> intOf(a, "ad_id") == adId && userId.equals(StandInServer.string(a, "user_id")));
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject find(String collection, String key, int value) {
        List<JsonObject> found = server.where(collection, item -> item.has(key) && !item.get(key).isJsonNull() && item.get(key).getAsInt() == value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A 409-style reply whose error carries the app's code (70000 …), as the view models parse it. */
    private static StandInServer.Reply coded(int status, int code, String message) {
        StandInServer.Reply reply = StandInServer.error(status, message);
        reply.body.getAsJsonObject().getAsJsonObject("error").addProperty("code", code);
        return reply;
    }

    private interface SurveyHandler {
        StandInServer.Reply handle(StandInServer.Request request, int adId, JsonObject ad, JsonObject survey, String userId);
    }

    /**
     * A route on an ad's survey, answered under the server's lock for a participant: 401 without a
     * signed-in user, 404 without the ad or its survey, 409 70000 for a user not among its participants.
     */
    private void surveyRoute(String method, SurveyHandler handler) {
        server.route(method, "ad/event/events/{ad_id}/survey", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            synchronized (server) {
                int adId = intOf(request.pathParams.get("ad_id"));
                JsonObject ad = find("ad_events", "id", adId);
                JsonObject survey = find("ad_event_surveys", "ad_id", adId);
                if (ad == null || survey == null) return StandInServer.error(404, "No such survey");
                String userId = StandInServer.string(request.user, "user_id");
                if (!participant(ad, userId)) return coded(409, INELIGIBLE, "Not a participant");
                return handler.handle(request, adId, ad, survey, userId);
            }
        });
    }

    /** The last millisecond of the ad's mission (the end of its end date). */
    private static long missionEnd(JsonObject ad) {
        return millis(StandInServer.string(ad, "end_date")) + 24L * 60 * 60 * 1000 - 1;
    }

    private static JsonObject code(int code, String name) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("name", name);
        return object;
    }

    private static long millis(String date) {
        return LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static <T> List<T> page(List<T> items, String offset, String limit) {
        int from = Math.min(items.size(), Math.max(0, offset == null ? 0 : intOf(offset)));
        int to = limit == null ? items.size() : Math.min(items.size(), from + Math.max(0, intOf(limit)));
        return new ArrayList<>(items.subList(from, to));
    }

    private static int intOf(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static int intOf(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? 0 : element.getAsInt();
    }
}
