/*
 * Part of the stand-in for the app's server (see StandInServer.java): the my tab's FAQ list
 * (support/faqs, seed-mypagescreens.json "support_faqs") and the point list page of the commerce
 * site (<server>/shop/mypage/point_list, PointListActivity). This server answers JSON only, so the
 * page is answered as the data it shows: the user's points (shop_user_points of the shopping seed)
 * still valid, soonest to expire first, and their total.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MyPageScreensRoutes {
    private MyPageScreensRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "support/faqs", request -> StandInServer.ok(server.collection("support_faqs")));

        // A page knows its user by the bearer token or by the query parameter session_id.
        server.route("GET", "shop/mypage/point_list", request -> {
            String userId = ShoppingWebRoutes.userId(server, request);
            if (userId == null) return StandInServer.error(401, "Sign in to see your points");
            LocalDate today = LocalDate.now();
            List<JsonObject> points = new ArrayList<>();
            for (JsonElement element : server.collection("shop_user_points")) {
                JsonObject item = element.getAsJsonObject();
                if (userId.equals(StandInServer.string(item, "user_id")) && !LocalDate.parse(StandInServer.string(item, "expire_date")).isBefore(today)) points.add(item);
            }
            points.sort(Comparator.comparing((JsonObject item) -> StandInServer.string(item, "expire_date")));
            JsonArray list = new JsonArray();
            int total = 0;
            for (JsonObject item : points) {
                JsonObject row = new JsonObject();
                row.add("point", item.get("point"));
                row.add("expire_date", item.get("expire_date"));
                list.add(row);
                total += item.get("point").getAsInt();
            }
            JsonObject page = new JsonObject();
            page.addProperty("total_point", total);
            page.add("points", list);
            return StandInServer.ok(page);
        });
    }
}
