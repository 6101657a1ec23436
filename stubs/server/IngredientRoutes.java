/*
 * The ingredient endpoints of the stand-in server (see StandInServer.java): a product's ingredient
 * summaries and ingredients, the product itself, the ingredient view history, and the
 * similar-ingredient hints and products. Each answer is computed from the seed data of
 * seed-ingredient.json and the request; the history is kept in memory while the server runs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class IngredientRoutes {
    private IngredientRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        registerSearchRoutes(server);
        registerDictionaryRoutes(server);
        // The sections of the similar-ingredient entrance, each with its products.
        server.route("GET", "products/similar-ingredient-hints", request -> {
            JsonArray sections = new JsonArray();
            for (JsonElement element : server.collection("ingredient_hint_sections")) {
                JsonObject section = element.getAsJsonObject();
                JsonObject hint = new JsonObject();
                hint.addProperty("id", section.get("id").getAsInt());
                hint.addProperty("name", section.get("name").getAsString());
                JsonArray products = new JsonArray();
                for (JsonElement id : section.getAsJsonArray("product_ids")) {
                    JsonObject product = product(server, id.getAsString());
                    if (product != null) products.add(productDto(server, product, null));
                }
                hint.add("products", products);
                sections.add(hint);
            }
            return StandInServer.ok(sections);
        });

        // The products sharing ingredients with the one asked for (by product_id or
        // encrypted_product_id), most alike first: similarity is the shared share of all their
        // ingredients, in percent.
        server.route("GET", "products/similar-ingredient", request -> {
            String key = request.query.containsKey("product_id") ? request.query.get("product_id") : request.query.get("encrypted_product_id");
            if (key == null) return StandInServer.error(400, "product_id or encrypted_product_id is required");
            JsonObject product = product(server, key);
            if (product == null) return StandInServer.error(404, "No product " + key);
            Set<Integer> own = ingredientIds(server, ingredientNames(product, null));
            List<JsonObject> similar = new ArrayList<>();
            for (JsonElement element : server.collection("ingredient_products")) {
                JsonObject other = element.getAsJsonObject();
                if (other.get("id").getAsInt() == product.get("id").getAsInt()) continue;
                Set<Integer> theirs = ingredientIds(server, ingredientNames(other, null));
                Set<Integer> shared = new LinkedHashSet<>(own);
                shared.retainAll(theirs);
                if (shared.isEmpty()) continue;
                Set<Integer> all = new LinkedHashSet<>(own);
                all.addAll(theirs);
                JsonObject dto = productDto(server, other, own);
                dto.addProperty("similarity", shared.size() * 100 / all.size());
                similar.add(dto);
            }
            similar.sort(Comparator.comparingInt((JsonObject o) -> o.get("similarity").getAsInt()).reversed()
                    .thenComparingInt(o -> o.get("product_id").getAsInt()));
            JsonObject reply = new JsonObject();
            reply.addProperty("product_id", product.get("id").getAsInt());
            reply.add("product", productDto(server, product, null));
            JsonArray products = new JsonArray();
            similar.forEach(products::add);
            reply.add("similar_products", products);
            return StandInServer.ok(reply);
        });

        // The ingredient summaries of a product: one for the product itself (sub_product_id null),
        // then one per sub-product, each counting its ingredients per purpose.
        server.route("GET", "products/{product_id}/ingredients/summary", request -> {
            JsonObject product = product(server, request.pathParams.get("product_id"));
            if (product == null) return StandInServer.error(404, "No product " + request.pathParams.get("product_id"));
            JsonArray summaries = new JsonArray();
            summaries.add(summary(server, null, product.get("name").getAsString(), ingredientNames(product, null)));
            for (JsonElement element : product.getAsJsonArray("sub_products")) {
                JsonObject subProduct = element.getAsJsonObject();
                summaries.add(summary(server, subProduct.get("id").getAsInt(), subProduct.get("name").getAsString(), ingredientNames(product, subProduct)));
            }
            return StandInServer.ok(summaries);
        });

        // The ingredients of a product, or of its sub-product sub_product_id, in the product's order.
        server.route("GET", "products/{product_id}/ingredients", request -> {
            JsonObject product = product(server, request.pathParams.get("product_id"));
            if (product == null) return StandInServer.error(404, "No product " + request.pathParams.get("product_id"));
            JsonObject subProduct = null;
            String subProductId = request.query.get("sub_product_id");
            if (subProductId != null) {
                subProduct = subProduct(product, subProductId);
                if (subProduct == null) return StandInServer.error(404, "No sub-product " + subProductId);
            }
            JsonArray ingredients = new JsonArray();
            for (String name : ingredientNames(product, subProduct)) {
                JsonObject ingredient = ingredientNamed(server, name);
                if (ingredient != null) ingredients.add(ingredient.deepCopy());
            }
            return StandInServer.ok(ingredients);
        });

        // A product by its id or its encrypted id, with its sub-products. One route per product of
        // the seed (products/101, products/pA101, ...) so that the other products/<name> routes
        // stay reachable.
        for (JsonElement element : server.collection("ingredient_products")) {
            JsonObject seeded = element.getAsJsonObject();
            StandInServer.Handler handler = request -> productDetail(seeded);
            server.route("GET", "products/" + seeded.get("id").getAsInt(), handler);
            server.route("GET", "products/" + seeded.get("encrypted_product_id").getAsString(), handler);
        }

        // Records an ingredient (ingredient_id) or a product whose ingredients were looked at
        // (product_id) in the signed-in user's (or the guest's) ingredient view history.
        server.route("POST", "users/me/history/ingredients", request -> {
            JsonObject body = request.bodyObject();
            boolean hasIngredient = body.has("ingredient_id") && !body.get("ingredient_id").isJsonNull();
            boolean hasProduct = body.has("product_id") && !body.get("product_id").isJsonNull();
            if (!hasIngredient && !hasProduct) return StandInServer.error(400, "ingredient_id or product_id is required");
            JsonObject entry = new JsonObject();
            entry.addProperty("user", owner(request));
            if (hasIngredient) entry.addProperty("ingredient_id", body.get("ingredient_id").getAsInt());
            if (hasProduct) entry.addProperty("product_id", body.get("product_id").getAsInt());
            entry.addProperty("viewed_at", Instant.now().toString());
            server.collection("ingredient_histories").add(entry);
            return StandInServer.ok(JsonNull.INSTANCE);
        });

        // The user's ingredient view history, the latest view of each ingredient or product first.
        server.route("GET", "users/me/history/ingredients", request -> {
            String user = owner(request);
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            JsonArray histories = server.collection("ingredient_histories");
            for (int i = histories.size() - 1; i >= 0; i--) {
                JsonObject entry = histories.get(i).getAsJsonObject();
                if (!user.equals(entry.get("user").getAsString())) continue;
                JsonObject item = new JsonObject();
                if (entry.has("ingredient_id")) {
                    JsonObject ingredient = ingredientById(server, entry.get("ingredient_id").getAsInt());
                    if (ingredient == null || latest.containsKey("i" + ingredient.get("id"))) continue;
                    item.addProperty("id", ingredient.get("id").getAsInt());
                    item.add("name", ingredient.get("name"));
                    item.add("viewed_at", entry.get("viewed_at"));
                    latest.put("i" + ingredient.get("id"), item);
                } else {
                    JsonObject product = product(server, entry.get("product_id").getAsString());
                    if (product == null || latest.containsKey("p" + product.get("id"))) continue;
                    item.addProperty("id", product.get("id").getAsInt());
                    item.add("name", product.get("name"));
                    item.add("viewed_at", entry.get("viewed_at"));
                    latest.put("p" + product.get("id"), item);
                }
            }
            JsonArray reply = new JsonArray();
            latest.values().forEach(reply::add);
            return StandInServer.ok(reply);
        });
    }

    private static StandInServer.Reply productDetail(JsonObject product) {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", product.get("id").getAsInt());
        detail.add("encrypted_product_id", product.get("encrypted_product_id"));
        detail.add("name", product.get("name"));
        detail.add("brand", product.get("brand"));
        detail.add("image_url", product.get("image_url"));
        detail.add("rating", JsonNull.INSTANCE);
        detail.add("review_count", JsonNull.INSTANCE);
        JsonArray subProducts = new JsonArray();
        for (JsonElement element : product.getAsJsonArray("sub_products")) {
            JsonObject subProduct = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", subProduct.get("id").getAsInt());
            item.addProperty("product_id", product.get("id").getAsInt());
            item.add("name", subProduct.get("name"));
            item.add("image_url", JsonNull.INSTANCE);
            subProducts.add(item);
        }
        detail.add("products", subProducts);
        return StandInServer.ok(detail);
    }

    private static String owner(StandInServer.Request request) {
        return request.user != null && request.user.has("user_id") ? request.user.get("user_id").getAsString() : "guest";
    }

    /** The product with the id or the encrypted id, or null. */
    private static JsonObject product(StandInServer server, String key) {
        for (JsonElement element : server.collection("ingredient_products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("id").getAsString().equals(key) || key.equals(StandInServer.string(product, "encrypted_product_id"))) return product;
        }
        return null;
    }

    private static JsonObject subProduct(JsonObject product, String id) {
        for (JsonElement element : product.getAsJsonArray("sub_products")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    /** The ingredient names of the sub-product: its own list, else the product's. */
    private static List<String> ingredientNames(JsonObject product, JsonObject subProduct) {
        JsonArray names = subProduct != null && subProduct.has("ingredients") ? subProduct.getAsJsonArray("ingredients") : product.getAsJsonArray("ingredients");
        List<String> result = new ArrayList<>();
        for (JsonElement name : names) result.add(name.getAsString());
        return result;
    }

    private static JsonObject ingredientNamed(StandInServer server, String name) {
        for (JsonElement element : server.collection("ingredient_catalog")) {
            if (element.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject ingredientById(StandInServer server, int id) {
        for (JsonElement element : server.collection("ingredient_catalog")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        }
        return null;
    }

    private static Set<Integer> ingredientIds(StandInServer server, List<String> names) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String name : names) {
            JsonObject ingredient = ingredientNamed(server, name);
            if (ingredient != null) ids.add(ingredient.get("id").getAsInt());
        }
        return ids;
    }

    private static JsonObject summary(StandInServer server, Integer subProductId, String name, List<String> ingredientNames) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String ingredientName : ingredientNames) {
            JsonObject ingredient = ingredientNamed(server, ingredientName);
            if (ingredient == null) continue;
            for (JsonElement purpose : ingredient.getAsJsonArray("purposes")) counts.merge(purpose.getAsString(), 1, Integer::sum);
        }
        JsonObject summary = new JsonObject();
        if (subProductId == null) summary.add("sub_product_id", JsonNull.INSTANCE);
        else summary.addProperty("sub_product_id", subProductId);
        summary.addProperty("sub_product_name", name);
        JsonArray purposeCounts = new JsonArray();
        counts.forEach((purpose, count) -> {
            JsonObject item = new JsonObject();
            item.addProperty("purpose", purpose);
            item.addProperty("count", count);
            purposeCounts.add(item);
        });
        summary.add("purpose_counts", purposeCounts);
        return summary;
    }

    /** A product as the similar-ingredient answers describe it; with matchedWith, how many of those ingredients it has. */
    private static JsonObject productDto(StandInServer server, JsonObject product, Set<Integer> matchedWith) {
        JsonObject dto = new JsonObject();
        dto.addProperty("product_id", product.get("id").getAsInt());
        dto.add("encrypted_product_id", product.get("encrypted_product_id"));
        dto.add("name", product.get("name"));
        dto.add("brand_name", product.getAsJsonObject("brand").get("name"));
        dto.add("image_url", product.get("image_url"));
        if (matchedWith != null) {
            Set<Integer> shared = ingredientIds(server, ingredientNames(product, null));
            shared.retainAll(matchedWith);
            dto.addProperty("matched_ingredient_count", shared.size());
        }
        return dto;
    }

    // ---- The ingredient dictionary (its groups' ingredient lists and filter) ----

    private static void registerDictionaryRoutes(StandInServer server) {
        // The catalogue's ingredients of a dictionary group: a skin type group ("oily_good",
        // "sensitive_bad", ...) holds those good or bad for that skin type, a cosmedical group
        // ("sunscreen", "wrinkle", "whitening") those with that purpose, "twenty" and "allergy" the
        // ingredients to take care with and the allergens.
        server.route("GET", "ingredients", request -> {
            String group = request.query.get("group_type");
            if (group == null || group.isEmpty()) return StandInServer.error(400, "group_type is required");
            int split = group.lastIndexOf('_');
            String side = split < 0 ? "" : group.substring(split + 1);
            boolean bySkinType = side.equals("good") || side.equals("bad");
            String field = bySkinType ? side + "_skin_types" : "purposes";
            String value = bySkinType ? group.substring(0, split) : group;
            JsonArray ingredients = new JsonArray();
            for (JsonElement element : server.collection("ingredient_catalog")) {
                JsonObject ingredient = element.getAsJsonObject();
                // "twenty" and "allergy": the ingredients flagged is_twenty / is_allergy.
                if (group.equals("twenty") || group.equals("allergy")) {
                    if (!ingredient.has("is_" + group) || !ingredient.get("is_" + group).getAsBoolean()) continue;
                } else if (!ingredient.has(field) || !ingredient.getAsJsonArray(field).contains(new com.google.gson.JsonPrimitive(value))) continue;
                JsonObject reply = new JsonObject();
                reply.add("id", ingredient.get("id"));
                JsonArray korean = new JsonArray();
                korean.add(ingredient.get("name"));
                reply.add("korean_names", korean);
                JsonArray english = new JsonArray();
                if (ingredient.has("english_name")) english.add(ingredient.get("english_name"));
                reply.add("english_names", english);
                reply.add("ewg_grade", ingredient.get("ewg_grade"));
                ingredients.add(reply);
            }
            return StandInServer.ok(ingredients);
        });
    }

    // ---- The ingredient search (its entrance and its results' categories) ----

    private static void registerSearchRoutes(StandInServer server) {
        // The ingredient themes of the search entrance, of the asked theme_type (all without one).
        server.route("GET", "ingredients/themes", request -> {
            String type = request.query.get("theme_type");
            JsonArray themes = new JsonArray();
            for (JsonElement element : server.collection("ingredient_themes")) {
                JsonObject theme = element.getAsJsonObject();
                if (type != null && !type.equals(StandInServer.string(theme, "theme_type"))) continue;
                JsonObject reply = new JsonObject();
                reply.addProperty("id", theme.get("id").getAsInt());
                reply.addProperty("name", theme.get("name").getAsString());
                reply.add("theme_type", theme.get("theme_type"));
                reply.add("image_url", theme.has("image_url") ? theme.get("image_url") : JsonNull.INSTANCE);
                themes.add(reply);
            }
            return StandInServer.ok(themes);
        });

        // The recommended keywords of the ingredient search entrance.
        server.route("GET", "ingredients/guide-queries", request -> StandInServer.ok(server.collection("ingredient_guide_queries")));

        // A theme of the search (the result screen's title): its name and the names of its
        // ingredients, from the search's themes and ingredients (seed-search.json).
        server.route("GET", "ingredients/themes/{theme_id}", request -> {
            for (JsonElement element : server.collection("search_ingredient_themes")) {
                JsonObject theme = element.getAsJsonObject();
                if (!theme.get("id").getAsString().equals(request.pathParams.get("theme_id"))) continue;
                JsonArray names = new JsonArray();
                for (JsonElement id : theme.getAsJsonArray("ingredient_ids")) {
                    JsonObject ingredient = searchIngredient(server, id.getAsString());
                    if (ingredient != null) names.add(ingredient.get("name"));
                }
                JsonObject reply = new JsonObject();
                reply.add("id", theme.get("id"));
                reply.add("name", theme.get("name"));
                reply.add("description", JsonNull.INSTANCE);
                reply.add("ingredients", names);
                return StandInServer.ok(reply);
            }
            return StandInServer.error(404, "No such theme");
        });

        // An ingredient by its id: one of the search (the ids the search's products name) with its
        // Korean name, the search's ingredients carrying no English one; else one of the catalogue
        // (the ids a product's ingredient list names) with its English name and grade.
        server.route("GET", "ingredients/{ingredient_id}", request -> {
            JsonObject ingredient = searchIngredient(server, request.pathParams.get("ingredient_id"));
            JsonObject catalogued = ingredient == null
                    ? StandInServer.findById(server.collection("ingredient_catalog"), StandInServer.intOr(request.pathParams.get("ingredient_id"), -1)) : null;
            if (ingredient == null && catalogued == null) return StandInServer.error(404, "No such ingredient");
            JsonObject reply = new JsonObject();
            reply.add("id", (ingredient != null ? ingredient : catalogued).get("id"));
            JsonArray korean = new JsonArray();
            if (ingredient != null) korean.add(ingredient.get("name"));
            reply.add("korean_names", korean);
            JsonArray english = new JsonArray();
            if (catalogued != null) english.add(catalogued.get("english_name"));
            reply.add("english_names", english);
            reply.add("ewg_grade", catalogued != null ? catalogued.get("ewg_grade") : JsonNull.INSTANCE);
            return StandInServer.ok(reply);
        });

        // The product categories holding the products that the ingredient filters leave (every
        // category without filters), each with its parents and its product count. The products are
        // those of the search (SearchRoutes.findProducts), so the counts agree with the result
        // pages; selectedCategoryCode only marks the chosen category and filters nothing.
        server.route("GET", "product-categories", request -> {
            Map<String, String> filters = new LinkedHashMap<>();
            request.query.forEach((key, value) -> {
                if (key.equals("selectedCategoryCode")) return;
                filters.put(key.replace("_ingredient_ids_filter", "_ingredients").replace("_ingredient_ids_operator", "_ingredients_operator"), value);
            });
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject product : SearchRoutes.findProducts(server, filters)) {
                String[] parts = product.get("category_code").getAsString().split(":");
                for (int depth = 1; depth <= parts.length; depth++) {
                    counts.merge(String.join(":", java.util.Arrays.copyOf(parts, depth)), 1, Integer::sum);
                }
            }
            JsonArray categories = new JsonArray();
            counts.keySet().stream().sorted().forEach(code -> {
                JsonObject reply = new JsonObject();
                reply.addProperty("code", code);
                reply.addProperty("name", categoryName(server, code));
                reply.addProperty("full_name", fullCategoryName(server, code));
                reply.addProperty("product_count", counts.get(code));
                reply.addProperty("depth", code.split(":").length);
                categories.add(reply);
            });
            return StandInServer.ok(categories);
        });
    }

    /** The search's ingredient (seed-search.json) with this id, or null. */
    private static JsonObject searchIngredient(StandInServer server, String id) {
        for (JsonElement element : server.collection("search_ingredients")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    /** A category's name: a top-level one's from ingredient_top_categories, the others' from the search's categories. */
    private static String categoryName(StandInServer server, String code) {
        for (String collection : new String[] {"ingredient_top_categories", "search_categories"}) {
            for (JsonElement element : server.collection(collection)) {
                if (element.getAsJsonObject().get("code").getAsString().equals(code)) return element.getAsJsonObject().get("name").getAsString();
            }
        }
        return code;
    }

    /** The names of a category and its parents, from the top, joined with " > ". */
    private static String fullCategoryName(StandInServer server, String code) {
        String[] parts = code.split(":");
        List<String> names = new ArrayList<>();
        for (int depth = 1; depth <= parts.length; depth++) {
            String prefix = String.join(":", java.util.Arrays.copyOf(parts, depth));
            names.add(categoryName(server, prefix));
        }
        return String.join(" > ", names);
    }
}
