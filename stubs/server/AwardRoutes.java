package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The awards (award.*): the award years, a year's award home with its awards, every award, an
 * award's detail, an award's products of a category. From the seed's award_years, award_homes, awards and
 * award_products.
 */
final class AwardRoutes {
    private AwardRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // award.AwardYear, newest first; the legacy years (before 2023) unless has_legacy=false.
        server.route("GET", "awards/years", request -> {
            boolean hasLegacy = !"false".equals(request.query.get("has_legacy"));
            List<JsonObject> years = new ArrayList<>();
            for (JsonElement element : server.collection("award_years")) {
                JsonObject year = element.getAsJsonObject();
                if (!hasLegacy && year.get("is_legacy").getAsBoolean()) continue;
                years.add(year);
            }
            years.sort(Comparator.comparingInt((JsonObject year) -> year.get("year").getAsInt()).reversed());
            return StandInServer.ok(toArray(years));
        });

        // award.AwardHome of an award year (its id): the home's film and pages, and the awards of its year.
        server.route("GET", "awards/{award_id}/home", request -> {
            String id = request.pathParams.get("award_id");
            for (JsonElement element : server.collection("award_homes")) {
                JsonObject home = element.getAsJsonObject();
                if (!home.get("id").getAsString().equals(id)) continue;
                JsonObject reply = home.deepCopy();
                reply.add("awards", awardsOf(server, home.get("year").getAsInt()));
                return StandInServer.ok(reply);
            }
            return StandInServer.error(404, "No award home " + id);
        });

        // Every award (award.Award), newest year first.
        server.route("GET", "award/list", request -> StandInServer.ok(awardsOf(server, null)));

        // award.AwardDetail of an award (after awards/years, which this pattern would answer too): its
        // name, description and image, and its categories, in the order its products name them.
        server.route("GET", "awards/{award_home_id}", request -> {
            String id = request.pathParams.get("award_home_id");
            for (JsonElement element : server.collection("awards")) {
                JsonObject award = element.getAsJsonObject();
                if (!award.get("id").getAsString().equals(id)) continue;
                JsonObject reply = new JsonObject();
                reply.add("id", award.get("id"));
                reply.add("title", award.get("name"));
                reply.add("description", award.get("description"));
                reply.add("image_url", award.get("image_url"));
                reply.add("categories", categoriesOf(server, id));
                return StandInServer.ok(reply);
            }
            return StandInServer.error(404, "No award " + id);
        });

        // award.AwardCategoryProducts: an award's products, of one category when category_code is
        // given, by rank.
        server.route("GET", "award/{award_id}/products", request -> {
            int awardId = Integer.parseInt(request.pathParams.get("award_id"));
            String categoryCode = request.query.get("category_code");
            List<JsonObject> products = new ArrayList<>();
            String categoryName = null;
            for (JsonElement element : server.collection("award_products")) {
                JsonObject product = element.getAsJsonObject();
                if (product.get("award_id").getAsInt() != awardId) continue;
                if (categoryCode != null && !categoryCode.equals(product.get("category_code").getAsString())) continue;
                if (categoryCode != null) categoryName = product.get("category_name").getAsString();
                products.add(product);
            }
            products.sort(Comparator.comparingInt(product -> product.get("rank").getAsInt()));
            JsonObject reply = new JsonObject();
            reply.addProperty("category_code", categoryCode);
            reply.addProperty("category_name", categoryName);
            reply.add("products", toArray(products));
            return StandInServer.ok(reply);
        });
    }

    /** The awards of a year (every year when null), newest year first, then by id. */
    private static JsonArray awardsOf(StandInServer server, Integer year) {
        List<JsonObject> awards = new ArrayList<>();
        for (JsonElement element : server.collection("awards")) {
            JsonObject award = element.getAsJsonObject();
            if (year == null || award.get("year").getAsInt() == year) awards.add(award);
        }
        awards.sort(Comparator.comparingInt((JsonObject award) -> -award.get("year").getAsInt())
                .thenComparingInt(award -> award.get("id").getAsInt()));
        return toArray(awards);
    }

    /** An award's categories (categorylist.ProductCategory), in the order its products name them. */
    static JsonArray categoriesOf(StandInServer server, String awardId) {
        JsonArray categories = new JsonArray();
        List<String> codes = new ArrayList<>();
        for (JsonElement element : server.collection("award_products")) {
            JsonObject product = element.getAsJsonObject();
            if (!product.get("award_id").getAsString().equals(awardId)) continue;
            String code = product.get("category_code").getAsString();
            if (codes.contains(code)) continue;
            codes.add(code);
            JsonObject category = new JsonObject();
            category.addProperty("code", code);
            category.add("name", product.get("category_name"));
            category.add("full_name", product.get("category_full_name"));
            categories.add(category);
        }
        return categories;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject item : list) array.add(item);
        return array;
    }
}
