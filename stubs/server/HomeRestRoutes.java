package server;

import com.google.gson.JsonObject;

/**
 * The rest of the home area: a legacy award's categories (categorylist.ProductCategory),
 * in the order the seed's award_products name them; the home's Coupang search result
 * (app.coupang.CoupangSearchHomeDto) from seed-homerest.json's coupang_home.
 */
final class HomeRestRoutes {
    private HomeRestRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        server.route("GET", "award/{award_id}/categories", request -> StandInServer.ok(AwardRoutes.categoriesOf(server, request.pathParams.get("award_id"))));

        server.route("GET", "search/coupang/home", request -> request.query.get("image_size") == null
                ? StandInServer.error(400, "image_size is required")
                : StandInServer.ok(data.get("coupang_home")));
    }
}
