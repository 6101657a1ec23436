/*
 * The stand-in server's news endpoint (api.ValrazoApi.getNews): the signed-in user's news
 * (mynews.MyNews), newest first, 20 from the offset asked for, with the total in the pagination.
 * Each entry comes from seed-news.json (collection my_news) and is answered unread until it has
 * been read.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StandInServer.pagination;

final class MyNewsRoutes {

    /** How many entries one page of the news holds. */
    private static final int PAGE_SIZE = 20;

    private MyNewsRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // mynews.MyNews: the user's news from the offset on, newest first.
        server.route("GET", "users/me/news", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
            List<JsonObject> news = new ArrayList<>();
            for (JsonElement element : server.collection("my_news")) {
                JsonObject entry = element.getAsJsonObject();
                if (userId.equals(StandInServer.string(entry, "user_id"))) news.add(entry);
            }
            news.sort(Comparator.comparingLong((JsonObject entry) -> entry.get("created_at").getAsLong()).reversed());
            JsonArray page = new JsonArray();
            for (int i = Math.max(offset, 0); i < Math.min(offset + PAGE_SIZE, news.size()); i++) {
                JsonObject entry = news.get(i);
                JsonObject item = StandInServer.fields(entry, "id", "parent_id", "key", "type", "title");
                item.addProperty("is_unread", !entry.get("read").getAsBoolean());
                item.add("created_at", entry.get("created_at"));
                page.add(item);
            }
            return StandInServer.ok(page, pagination(news.size(), page.size()));
        });
    }
}
