/*
 * A stand-in for the app's server (api.ValrazoApi), which can't be had here: a small HTTP server
 * on this machine's loopback address that answers the endpoints the compiled jobs call from the
 * seed data it ships (seed.json beside this file), computing each answer from that data and the
 * request. Writes (sign-in sessions, and whatever later endpoints change) are kept in memory while
 * it runs. Port: the system property valrazo.server.port, else the environment variable
 * VALRAZO_SERVER_PORT, else 8080 (the port appmodule.BaseUrlFactory falls back to); 0 picks a free
 * one. Point the app at it with the system property valrazo.api.base_url = baseUrl().
 *
 * Endpoints so far (the launch path): POST auth/signin, GET users/me, GET status/landing,
 * GET status/counts, GET search/reviews/count, GET commerce/users/me/cart-count. Each area adds its own with route(...) in
 * its own XRoutes.register(server), called from the constructor, and its data in seed-X.json.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    public static final String PORT_PROPERTY = "valrazo.server.port";
    public static final String PORT_ENVIRONMENT = "VALRAZO_SERVER_PORT";
    public static final String SEED_PROPERTY = "valrazo.server.seed";
    public static final int DEFAULT_PORT = 8080;

    /** One request as a handler sees it: path parameters, query, body and the signed-in user. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams;
        public final Map<String, String> query;
        public final JsonElement body;
        /** The user the bearer token names, or null when the request carries no valid token. */
        public final JsonObject user;

        Request(String method, String path, Map<String, String> pathParams, Map<String, String> query, JsonElement body, JsonObject user) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.body = body;
            this.user = user;
        }

        /** Every value of each query key, in the request's order (query keeps one value a key). */
        Map<String, List<String>> allQueryValues = new LinkedHashMap<>();

        /** The body as a JSON object; an empty one when the request has none or another kind. */
        public JsonObject bodyObject() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** Every value the query gives [name] (a repeated key such as id=1&id=2), none when absent. */
        public List<String> queryAll(String name) {
            return allQueryValues.getOrDefault(name, new ArrayList<>());
        }
    }

    /** A reply: an HTTP status and the JSON body. */
    public static final class Reply {
        public final int status;
        public final JsonElement body;

        public Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    final HttpServer http;

    public StandInServer(int port, JsonObject seed) throws IOException {
        this.data = seed;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.createContext("/", this::serve);
        this.http.setExecutor(Executors.newFixedThreadPool(4));
        registerLaunchRoutes();
        MainRoutes.register(this);
        MyPageScreensRoutes.register(this);
        SignRestRoutes.register(this, data);
        ShopRestRoutes.register(this);
        EventListRoutes.register(this, data);
        PickPouchRoutes.register(this, data);
        HomeRestRoutes.register(this, data);
        ProductSuggestionRoutes.register(this, data);
        IngredientSearchEntranceRoutes.register(this, data);
        ProductDetailMoreRoutes.register(this, data);
        IngredientDictionaryRoutes.register(this, data);
        DealEventRoutes.register(this);
        ReviewSubRoutes.register(this, data);
        SampleRoutes.register(this, data);
        ReviewWriteRoutes.register(this, data); // before ProductRoutes, whose reviews/{review_id} would answer reviews/guide
        AwardRoutes.register(this, data);
        MyNewsRoutes.register(this, data);
        EventHistoryRoutes.register(this, data);
        ShoppingWebRoutes.register(this, data);
        EventRoutes.register(this, data);
        ValraZoPlusRoutes.register(this, data);
        PigmentRoutes.register(this, data);
        IngredientRoutes.register(this, data);
        MyPageRoutes.register(this, data);
        SearchRoutes.register(this, data);
        ShoppingRoutes.register(this, data);
        HomeRoutes.register(this, data);
        ProductRoutes.register(this, data);
        SignRoutes.register(this, data);
        CommunityRoutes.register(this, data);
        // Last: its users/{user_id} would answer the fixed users/... paths registered before it.
        OtherReviewRoutes.register(this, data);
    }

    /** Starts a server on the port of the setting with the shipped seed data. */
    public static StandInServer start() throws IOException {
        return start(configuredPort());
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port, loadSeed());
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : configuredPort());
        System.out.println("Stand-in server listening at " + server.baseUrl());
    }

    public static int configuredPort() {
        String value = System.getProperty(PORT_PROPERTY);
        if (value == null) value = System.getenv(PORT_ENVIRONMENT);
        return value == null ? DEFAULT_PORT : Integer.parseInt(value.trim());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL to give the app as valrazo.api.base_url (ends in a slash, as Retrofit wants). */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live data: handlers read and change it; the changes last while the server runs. */
    public synchronized JsonArray collection(String name) {
        JsonElement element = data.get(name);
        if (element == null || !element.isJsonArray()) {
            JsonArray array = new JsonArray();
            data.add(name, array);
            return array;
        }
        return element.getAsJsonArray();
    }

    /** Adds an endpoint. The pattern is a path like "users/{user}"; {name} matches one segment. */
    public synchronized void route(String method, String pathPattern, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher matcher = Pattern.compile("\\{(\\w+)}").matcher(pathPattern);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            regex.append(Pattern.quote(pathPattern.substring(last, matcher.start()))).append("([^/]+)");
            names.add(matcher.group(1));
            last = matcher.end();
        }
        regex.append(Pattern.quote(pathPattern.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    // ---- The envelope of api.ValrazoApi's replies (response.ApiResponse) ----

    public static Reply ok(JsonElement data) {
        return ok(data, null);
    }

    public static Reply ok(JsonElement data, JsonObject pagination) {
        JsonObject body = new JsonObject();
        body.add("meta", meta(200, "OK", true, pagination));
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        body.add("error", JsonNull.INSTANCE);
        return new Reply(200, body);
    }

    public static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.add("meta", meta(status, message, false, null));
        body.add("data", JsonNull.INSTANCE);
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        body.add("error", error);
        return new Reply(status, body);
    }

    private static JsonObject meta(int code, String message, boolean success, JsonObject pagination) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        meta.addProperty("message", message);
        meta.addProperty("success", success);
        meta.add("pagination", pagination == null ? JsonNull.INSTANCE : pagination);
        return meta;
    }

    // ---- The launch path ----

    private void registerLaunchRoutes() {
        // Signs in with e-mail and password; the token it hands out names the user until the
        // server stops.
        route("POST", "auth/signin", request -> {
            JsonObject body = request.bodyObject();
            String email = string(body, "email");
            String password = string(body, "password");
            for (JsonElement element : collection("users")) {
                JsonObject user = element.getAsJsonObject();
                if (email != null && email.equalsIgnoreCase(string(user, "email")) && password != null && password.equals(string(user, "password"))) {
                    String token = UUID.randomUUID().toString();
                    sessions.put(token, string(user, "user_id"));
                    JsonObject result = new JsonObject();
                    result.addProperty("user_id", string(user, "user_id"));
                    result.addProperty("token", token);
                    result.addProperty("is_new_user", false);
                    return ok(result);
                }
            }
            // No account has the e-mail: 404 (UserRepository: not registered); a known one with another password: 401.
            boolean known = false;
            for (JsonElement element : collection("users")) known |= email != null && email.equalsIgnoreCase(string(element.getAsJsonObject(), "email"));
            if (!known) return error(404, "가입하지 않은 계정입니다.");
            return error(401, "Wrong e-mail or password");
        });

        // The signed-in user's profile (member.UserInfo), without the password.
        route("GET", "users/me", request -> {
            if (request.user == null) return error(401, "Not signed in");
            JsonObject info = request.user.deepCopy();
            info.remove("password");
            return ok(info);
        });

        // The landing in effect now: the first seeded landing whose period contains the present.
        route("GET", "status/landing", request -> {
            Instant now = Instant.now();
            for (JsonElement element : collection("landings")) {
                JsonObject landing = element.getAsJsonObject();
                if (!now.isBefore(Instant.parse(string(landing, "start"))) && !now.isAfter(Instant.parse(string(landing, "end")))) {
                    // home.StatusLanding: the landing, its splash and the update rule; the period
                    // stays on the server.
                    JsonObject result = landing.deepCopy();
                    result.remove("start");
                    result.remove("end");
                    return ok(result);
                }
            }
            return ok(null);
        });

        // Unread notifications and cart items of the signed-in user (home.StatusCounts); a guest
        // has no notifications and no cart. Not wrapped in the envelope (Single<StatusCounts>).
        route("GET", "status/counts", request -> {
            JsonObject counts = new JsonObject();
            if (request.user == null) {
                counts.addProperty("notification_count", 0);
                counts.add("cart_count", JsonNull.INSTANCE);
            } else {
                String userId = string(request.user, "user_id");
                counts.addProperty("notification_count", countWhere("notifications", userId, n -> !n.get("read").getAsBoolean()));
                counts.addProperty("cart_count", cartQuantity(userId));
            }
            return new Reply(200, counts);
        });

        // The number of reviews (search.SearchReviewsCount) whose text holds the query and whose
        // fields equal each other query parameter; the launch screen counts up to it (no query).
        route("GET", "search/reviews/count", request -> {
            String query = request.query.getOrDefault("query", "");
            int count = 0;
            for (JsonElement element : collection("reviews")) {
                JsonObject review = element.getAsJsonObject();
                boolean match = query.isEmpty() || (string(review, "contents") != null && string(review, "contents").contains(query));
                for (Map.Entry<String, String> filter : request.query.entrySet()) {
                    if (!filter.getKey().equals("query") && !filter.getValue().equals(string(review, filter.getKey()))) match = false;
                }
                if (match) count++;
            }
            JsonObject result = new JsonObject();
            result.addProperty("count", count);
            return ok(result);
        });

        // shop.CartCount, not wrapped in the envelope.
        route("GET", "commerce/users/me/cart-count", request -> {
            if (request.user == null) return error(401, "Not signed in");
            JsonObject count = new JsonObject();
            count.addProperty("count", cartQuantity(string(request.user, "user_id")));
            return new Reply(200, count);
        });
    }

    private interface Filter {
        boolean test(JsonObject item);
    }

    private synchronized int countWhere(String collection, String userId, Filter filter) {
        int count = 0;
        for (JsonElement element : collection(collection)) {
            JsonObject item = element.getAsJsonObject();
            if (userId.equals(string(item, "user_id")) && filter.test(item)) count++;
        }
        return count;
    }

    private synchronized int cartQuantity(String userId) {
        int quantity = 0;
        for (JsonElement element : collection("carts")) {
            JsonObject item = element.getAsJsonObject();
            if (userId.equals(string(item, "user_id"))) quantity += item.get("quantity").getAsInt();
        }
        return quantity;
    }

    public static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    // ---- Helpers the routes share ----

    /** The items of a collection that pass the test, in the collection's order. */
    List<JsonObject> where(String collection, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : collection(collection)) {
            if (test.test(element.getAsJsonObject())) found.add(element.getAsJsonObject());
        }
        return found;
    }

    /** A new object with the given fields of source, in that order (null for one source lacks). */
    static JsonObject fields(JsonObject source, String... keys) {
        JsonObject object = new JsonObject();
        for (String key : keys) object.add(key, source.get(key));
        return object;
    }

    /** The item of array whose "id" is id, or null. */
    static JsonObject findById(JsonArray array, int id) {
        for (JsonElement element : array) {
            JsonObject item = element.getAsJsonObject();
            if (item.has("id") && item.get("id").getAsInt() == id) return item;
        }
        return null;
    }

    /** value as a number, or fallback when it is null or no number. */
    static int intOr(String value, int fallback) {
        if (value == null) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The pagination of a list of total items with count on this page (null: not counted) and no cursor. */
    static JsonObject pagination(int total, Integer count) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_count", total);
        pagination.addProperty("count", count);
        pagination.add("cursor", JsonNull.INSTANCE);
        return pagination;
    }

    // ---- HTTP ----

    void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().replaceFirst("^/+", "").replaceFirst("/+$", "");
        String method = exchange.getRequestMethod();
        List<Route> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(routes);
        }
        for (Route route : snapshot) {
            if (!route.method.equalsIgnoreCase(method)) continue;
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches()) continue;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < route.names.size(); i++) {
                params.put(route.names.get(i), URLDecoder.decode(matcher.group(i + 1), StandardCharsets.UTF_8));
            }
            Request request = new Request(method, path, params, query(uri.getRawQuery()), body(exchange), signedInUser(exchange));
            request.allQueryValues = queryAll(uri.getRawQuery());
            return route.handler.handle(request);
        }
        return error(404, "No endpoint " + method + " " + path);
    }

    private JsonObject signedInUser(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        String userId = sessions.get(header.substring("Bearer ".length()).trim());
        if (userId == null) return null;
        synchronized (this) {
            for (JsonElement element : collection("users")) {
                if (userId.equals(string(element.getAsJsonObject(), "user_id"))) return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }

    private static Map<String, List<String>> queryAll(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isBlank() ? null : JsonParser.parseString(text);
        }
    }

    /**
     * The seed: the file the system property valrazo.server.seed names, else stubs/server/seed.json
     * found from the working directory or one of its parents (the tests run in app/), with the
     * collections of each area's seed-*.json beside it.
     */
    static JsonObject loadSeed() throws IOException {
        String configured = System.getProperty(SEED_PROPERTY);
        File file = configured != null ? new File(configured) : null;
        for (File dir = new File("").getAbsoluteFile(); file == null && dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/server/seed.json");
            if (candidate.isFile()) file = candidate;
        }
        if (file == null || !file.isFile()) throw new IOException("No seed data: set " + SEED_PROPERTY);
        JsonObject seed = read(file);
        File[] areas = file.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.startsWith("seed-") && name.endsWith(".json"));
        if (areas != null) {
            java.util.Arrays.sort(areas);
            for (File area : areas) {
                for (Map.Entry<String, JsonElement> entry : read(area).entrySet()) seed.add(entry.getKey(), entry.getValue());
            }
        }
        return seed;
    }

    private static JsonObject read(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
