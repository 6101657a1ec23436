/*
 * The stand-in server's sign-in and sign-up endpoints (api.ValrazoApi): sign-up (auth/signup), the
 * e-mail check of the sign-up form (auth/email-validation-check), nickname check and suggestion,
 * the password-reset mail (auth/pw-reset-email-send) and the signed-in user's info (users/me/info).
 * Each answer is computed from the seed data (users, and nickname_words of seed-sign.json) and the
 * request; new users and the mails sent are kept in memory while the server runs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

final class SignRoutes {
    static final Pattern EMAIL = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    private static final int MIN_PASSWORD_LENGTH = 8;

    private SignRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // Creates an account (signup.SignUpRequest), recording when it was made (created_at), and
        // signs it in: signup.SignUpResult with the new user's id and a session token.
        server.route("POST", "auth/signup", request -> {
            JsonObject body = request.bodyObject();
            String email = StandInServer.string(body, "email");
            String password = StandInServer.string(body, "password");
            String nickname = StandInServer.string(body, "nickname");
            String loginType = StandInServer.string(body, "login_type");
            // A third-party account signs in with its service's id in place of a password.
            boolean thirdParty = loginType != null && !loginType.equals("email");
            if (email == null || !EMAIL.matcher(email).matches()) return StandInServer.error(400, "이메일 형식이 올바르지 않습니다.");
            if (password == null || password.isEmpty() || (!thirdParty && password.length() < MIN_PASSWORD_LENGTH)) {
                return StandInServer.error(400, "비밀번호는 " + MIN_PASSWORD_LENGTH + "자 이상이어야 합니다.");
            }
            synchronized (server) {
                if ((nickname == null || nickname.isBlank()) && thirdParty) nickname = freeNickname(server);
                if (nickname == null || nickname.isBlank()) return StandInServer.error(400, "닉네임을 입력해 주세요.");
                if (findUser(server, "email", email) != null) return StandInServer.error(409, "이미 가입된 이메일입니다.");
                if (findUser(server, "nickname", nickname) != null) return StandInServer.error(409, "이미 사용 중인 닉네임입니다.");
                JsonArray users = server.collection("users");
                JsonObject user = new JsonObject();
                user.addProperty("user_id", nextUserId(users));
                user.addProperty("email", email);
                user.addProperty("password", password);
                user.addProperty("nickname", nickname.trim());
                user.addProperty("login_type", thirdParty ? loginType : "email");
                user.add("marketing_agreed", body.get("marketing_agreed"));
                user.add("birth_year", body.get("birth_year"));
                user.add("gender", body.get("gender"));
                user.add("skin_type", body.get("skin_type"));
                user.add("skin_troubles", new JsonArray());
                user.add("profile_image_url", com.google.gson.JsonNull.INSTANCE);
                user.addProperty("created_at", java.time.Instant.now().toString());
                users.add(user);
                String token = UUID.randomUUID().toString();
                server.sessions.put(token, StandInServer.string(user, "user_id"));
                JsonObject result = new JsonObject();
                result.addProperty("user_id", StandInServer.string(user, "user_id"));
                result.addProperty("token", token);
                return StandInServer.ok(result);
            }
        });

        // Whether an e-mail can sign up (signup.EmailValidation); a malformed or taken e-mail is
        // refused with signup.EmailValidationError.
        server.route("GET", "auth/email-validation-check", request -> {
            String email = request.query.get("email");
            if (email == null || !EMAIL.matcher(email).matches()) return StandInServer.error(400, "이메일 형식이 올바르지 않습니다.");
            if (findUser(server, "email", email) != null) return StandInServer.error(409, "이미 가입된 이메일입니다.");
            JsonObject result = new JsonObject();
            result.addProperty("email", email);
            result.addProperty("is_valid", true);
            return StandInServer.ok(result);
        });

        // Whether a nickname is free (login.NicknameCheckResult, not wrapped).
        server.route("POST", "users/nickname_check", request -> {
            JsonObject body = request.bodyObject();
            String nickname = StandInServer.string(body, "nickname");
            JsonObject result = new JsonObject();
            boolean blank = nickname == null || nickname.isBlank();
            boolean taken = !blank && findUser(server, "nickname", nickname.trim()) != null;
            result.addProperty("is_available", !blank && !taken);
            result.addProperty("message", blank ? "닉네임을 입력해 주세요." : taken ? "이미 사용 중인 닉네임입니다." : null);
            return new StandInServer.Reply(200, result);
        });

        // A free nickname made of a seeded word and a number (signup.NicknameSuggestion, not wrapped).
        server.route("GET", "users/nickname", request -> {
            JsonObject result = new JsonObject();
            result.addProperty("nickname", freeNickname(server));
            return new StandInServer.Reply(200, result);
        });

        // Sends the password-reset mail to a registered e-mail (login.PasswordResetEmailResult);
        // the mails sent are kept in the collection password_reset_mails.
        server.route("POST", "auth/pw-reset-email-send", request -> {
            JsonObject body = request.bodyObject();
            String email = StandInServer.string(body, "email");
            if (email == null || findUser(server, "email", email) == null) return StandInServer.error(404, "가입하지 않은 계정입니다.");
            JsonObject mail = new JsonObject();
            mail.addProperty("email", email);
            mail.addProperty("token", UUID.randomUUID().toString());
            server.collection("password_reset_mails").add(mail);
            JsonObject result = new JsonObject();
            result.addProperty("email", email);
            result.addProperty("is_sent", true);
            return StandInServer.ok(result);
        });

        // The signed-in user's info (member.UserInfo), without the password.
        server.route("GET", "users/me/info", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            JsonObject info = request.user.deepCopy();
            info.remove("password");
            return StandInServer.ok(info);
        });

        // The profile options the option screen after sign-up offers (profile_options of
        // seed-sign.json), by group.
        server.route("GET", "users/profile-options", request -> {
            JsonElement options = data.get("profile_options");
            return StandInServer.ok(options != null ? options : new JsonObject());
        });

        // The option screen's answers for the signed-in user (member.UserInfoPatchRequest): each
        // field sent replaces the stored one, a field left out (or null) keeps it; the ticked
        // options' codes must be ones the seed offers. Answers with member.UserInfo.
        server.route("PATCH", "users/me/info", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            JsonObject body = request.bodyObject();
            JsonElement tags = body.get("tags");
            if (tags != null && tags.isJsonArray()) {
                java.util.Set<String> offered = new java.util.HashSet<>();
                JsonElement options = data.get("profile_options");
                if (options != null && options.isJsonObject()) {
                    for (java.util.Map.Entry<String, JsonElement> group : options.getAsJsonObject().entrySet()) {
                        for (JsonElement option : group.getValue().getAsJsonArray()) {
                            offered.add(StandInServer.string(option.getAsJsonObject(), "code"));
                        }
                    }
                }
                for (JsonElement tag : tags.getAsJsonArray()) {
                    if (!offered.contains(tag.getAsString())) return StandInServer.error(400, "No such option: " + tag.getAsString());
                }
            }
            synchronized (server) {
                for (String field : new String[] {"nickname", "birth_year", "gender", "skin_type", "skin_troubles", "has_baby", "tags"}) {
                    JsonElement value = body.get(field);
                    if (value != null && !value.isJsonNull()) request.user.add(field, value.deepCopy());
                }
                JsonObject info = request.user.deepCopy();
                info.remove("password");
                return StandInServer.ok(info);
            }
        });
    }

    /** A nickname no user has: a seeded word and a number. */
    private static String freeNickname(StandInServer server) {
        JsonArray words = server.collection("nickname_words");
        String word = words.size() == 0 ? "valrazo" : words.get((int) (Math.random() * words.size())).getAsString();
        String nickname;
        int number = server.collection("users").size() + 1;
        do {
            nickname = word + number++;
        } while (findUser(server, "nickname", nickname) != null);
        return nickname;
    }

    /** The user whose [field] equals [value] (ignoring case), or null. */
    private static JsonObject findUser(StandInServer server, String field, String value) {
        synchronized (server) {
            for (JsonElement element : server.collection("users")) {
                String stored = StandInServer.string(element.getAsJsonObject(), field);
                if (stored != null && stored.toLowerCase(Locale.ROOT).equals(value.toLowerCase(Locale.ROOT))) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** "u" and one more than the largest numeric user id. */
    private static String nextUserId(JsonArray users) {
        long max = 1000;
        for (JsonElement element : users) {
            String id = StandInServer.string(element.getAsJsonObject(), "user_id");
            if (id != null && id.startsWith("u")) {
                try {
                    max = Math.max(max, Long.parseLong(id.substring(1)));
                } catch (NumberFormatException ignored) {
                    // an id of another shape takes no part
                }
            }
        }
        return "u" + (max + 1);
    }
}
