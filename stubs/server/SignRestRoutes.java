/*
 * Part of the stand-in for the app's server (see StandInServer.java): the change-of-login mail
 * (auth/send-change-login-type-email, kept in the collection change_login_mails) and the pages of
 * the server's site that the sign-in FAQ and the make-up giveaway screens load. This server answers
 * JSON only, so a page is answered as the data it shows, from seed-signrest.json.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SignRestRoutes {
    private SignRestRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // Mails the signed-in user a link to sign in by [email] from now on; a malformed e-mail or
        // one another account uses is refused in the answer's error (code, message).
        server.route("POST", "auth/send-change-login-type-email", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String email = StandInServer.string(request.bodyObject(), "email");
            if (email == null || !SignRoutes.EMAIL.matcher(email).matches()) return refused(400, "이메일 형식이 올바르지 않습니다.");
            for (JsonElement user : server.collection("users")) {
                if (email.equals(StandInServer.string(user.getAsJsonObject(), "email"))) return refused(409, "이미 가입된 이메일입니다.");
            }
            JsonObject mail = new JsonObject();
            mail.addProperty("user_id", StandInServer.string(request.user, "user_id"));
            mail.addProperty("email", email);
            server.collection("change_login_mails").add(mail);
            JsonObject sent = new JsonObject();
            sent.addProperty("email", email);
            return StandInServer.ok(sent);
        });

        // The sign-in FAQ page: its questions and answers.
        server.route("GET", "users/sign/faq.html", request -> StandInServer.ok(data.get("sign_in_faq")));

        // The make-up giveaway's info page.
        server.route("GET", "makeup/event/giveaway", request -> StandInServer.ok(data.getAsJsonObject("makeup_giveaway").get("info")));

        // The make-up giveaway's result page of one view (the giveaway's views by name).
        server.route("GET", "makeup/event/giveaway-confirm/{view}", request -> {
            JsonElement view = data.getAsJsonObject("makeup_giveaway").getAsJsonObject("views").get(request.pathParams.get("view"));
            return view == null ? StandInServer.error(404, "No such view") : StandInServer.ok(view);
        });
    }

    /** A refusal in the answer's error under a 200 status: the app reads it from the body (Retrofit throws on an error status). */
    private static StandInServer.Reply refused(int code, String message) {
        return new StandInServer.Reply(200, StandInServer.error(code, message).body);
    }
}
