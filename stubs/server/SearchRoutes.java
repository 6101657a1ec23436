/*
 * The search endpoints of the stand-in server (see StandInServer): product text search with its
 * filters, order, count and meta, predictions while typing, the review search with its count, the
 * summary of a query, the review filters and orders, brands, recommended products, and the signed-in user's recently viewed
 * products and scrapped reviews, image upload URLs, product corrections and registration requests. Every answer is computed
 * from the seed collections of seed-search.json and the request; history writes stay in memory.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static server.StandInServer.error;
import static server.StandInServer.ok;
import static server.StandInServer.string;

final class SearchRoutes {
    private static final int DEFAULT_LIMIT = 20;
    private static final int SUMMARY_LIMIT = 3;
    /** Query keys that are not product filters. */
    private static final Set<String> NON_FILTERS = new HashSet<>(Arrays.asList(
            "pageNum", "limit", "query", "orderType", "order", "next_token", "offset"));

    private SearchRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        // The trending searches of the product search home (hl.EntranceTrendingSearch): the
        // search_keyword_counts ranked by count (ties by term), each with its best-selling goods (the
        // goods of the searched product whose name holds the term, as the text search matches it, with
        // the most reviews, so that the keyword's search finds them; a keyword no goods matches is left out),
        // and updated_at the latest time a count was taken.
        server.route("GET", "search/trends", request -> {
            List<JsonObject> counts = new ArrayList<>(objects(server.collection("search_keyword_counts")));
            counts.sort(Comparator.<JsonObject>comparingInt(count -> -count.get("count").getAsInt()).thenComparing(count -> string(count, "term")));
            JsonArray keywords = new JsonArray();
            String updatedAt = null;
            for (JsonObject count : counts) {
                String term = string(count, "term");
                JsonObject best = null;
                JsonObject bestProduct = null;
                for (JsonObject product : objects(server.collection("search_products"))) {
                    JsonObject goods = product.has("goods") && product.get("goods").isJsonObject() ? product.getAsJsonObject("goods") : null;
                    if (goods == null || !lower(string(product, "name")).contains(lower(term))) continue;
                    if (best == null || product.get("review_count").getAsInt() > bestProduct.get("review_count").getAsInt()) {
                        best = goods;
                        bestProduct = product;
                    }
                }
                if (best == null) continue;
                String countedAt = string(count, "counted_at");
                if (updatedAt == null || java.time.OffsetDateTime.parse(countedAt).isAfter(java.time.OffsetDateTime.parse(updatedAt))) updatedAt = countedAt;
                JsonObject goods = new JsonObject();
                goods.add("id", best.get("goods_id"));
                goods.add("name", best.get("name"));
                goods.add("brand_name", best.get("brand_name"));
                goods.add("image_url", bestProduct.get("image_url"));
                goods.add("price", best.get("price"));
                int original = best.get("original_price").getAsInt();
                goods.addProperty("discount_rate", original == 0 ? 0 : (original - best.get("price").getAsInt()) * 100 / original);
                goods.addProperty("type", best.has("type") && !best.get("type").isJsonNull() ? string(best, "type") : "NORMAL");
                goods.add("stamp", best.has("stamp") ? best.get("stamp") : JsonNull.INSTANCE);
                JsonObject keyword = new JsonObject();
                keyword.addProperty("index", keywords.size() + 1);
                keyword.addProperty("term", term);
                keyword.addProperty("url", "valrazo.link://product-search?query=" + java.net.URLEncoder.encode(term, java.nio.charset.StandardCharsets.UTF_8) + "&tab=uni");
                keyword.add("goods", goods);
                keywords.add(keyword);
            }
            JsonObject trend = new JsonObject();
            trend.addProperty("classification", "popular");
            trend.addProperty("updated_at", updatedAt == null ? "" : updatedAt);
            trend.add("keywords", keywords);
            return ok(trend);
        });

        // The commerce banners (qh.EntranceBanner) of the place named by path that run now, by rank.
        server.route("GET", "commerce/events", request -> {
            String path = request.query.get("path");
            if (path == null) return error(400, "path is required");
            java.time.Instant now = java.time.Instant.now();
            List<JsonObject> running = new ArrayList<>();
            for (JsonObject event : objects(server.collection("search_commerce_events"))) {
                if (!path.equals(string(event, "path"))) continue;
                if (now.isBefore(java.time.Instant.parse(string(event, "start"))) || now.isAfter(java.time.Instant.parse(string(event, "end")))) continue;
                running.add(event);
            }
            running.sort(Comparator.comparingInt(event -> event.get("rank").getAsInt()));
            JsonArray result = new JsonArray();
            for (JsonObject event : running) {
                result.add(StandInServer.fields(event, "id", "type", "title", "image_url"));
            }
            return ok(result);
        });

        // The side-by-side comparison (compare.ProductCompareItem list, no envelope) of the
        // products named in product_json ([{"productId": …}, …]), in the order asked; unknown ids
        // are left out. Each carries its ingredient names, its ranking and the ids of its goods.
        server.route("GET", "products/compare", request -> {
            JsonArray asked = com.google.gson.JsonParser.parseString(request.query.getOrDefault("product_json", "[]")).getAsJsonArray();
            JsonArray result = new JsonArray();
            for (JsonElement entry : asked) {
                int id = entry.getAsJsonObject().get("productId").getAsInt();
                for (JsonObject product : objects(server.collection("search_products"))) {
                    if (product.get("product_id").getAsInt() != id) continue;
                    JsonObject item = StandInServer.fields(product, "product_id", "name", "brand_name", "image_url", "rating", "review_count");
                    JsonArray names = new JsonArray();
                    Set<Integer> ingredientIds = new HashSet<>();
                    if (product.has("ingredient_ids")) {
                        for (JsonElement ingredientId : product.getAsJsonArray("ingredient_ids")) ingredientIds.add(ingredientId.getAsInt());
                    }
                    // Each by the search's name, else by the ingredient catalogue's (seed-ingredient.json).
                    for (String collection : new String[] {"search_ingredients", "ingredient_catalog"}) {
                        for (JsonObject ingredient : objects(server.collection(collection))) {
                            if (ingredientIds.remove(ingredient.get("id").getAsInt())) names.add(ingredient.get("name"));
                        }
                    }
                    item.add("ingredients", names);
                    item.add("rank", product.get("ranking"));
                    JsonArray goodsIds = new JsonArray();
                    if (product.has("goods") && product.get("goods").isJsonObject()) goodsIds.add(product.getAsJsonObject("goods").get("goods_id"));
                    item.add("goods_ids", goodsIds);
                    result.add(item);
                }
            }
            return new StandInServer.Reply(200, result);
        });
        // The product list of a text search (searchProducts, searchProductsByText, the paged
        // sources): {"total_count", "products"}, without the envelope.
        server.route("GET", "search/products/text", request -> {
            List<JsonObject> found = findProducts(server, request.query);
            return new StandInServer.Reply(200, productPage(found, request.query));
        });
        // A page of the text search in the order asked (search.model.TextSearchProduct): its
        // meta with the total, the brands of the page, each product card with its goods (null for
        // a product not sold here), and the no-result message when nothing was found.
        server.route("GET", "search/products/text/ordered", request -> {
            List<JsonObject> found = findProducts(server, request.query);
            JsonObject searchResult = textSearchPage(server, found, request.query);
            JsonObject result = new JsonObject();
            result.add("search_result", searchResult);
            return new StandInServer.Reply(200, result);
        });
        // The same page for a search narrowed by ingredients (included_ingredients,
        // excluded_ingredients), under "products".
        server.route("GET", "search/products/text/ingredients", request -> {
            JsonObject result = new JsonObject();
            result.add("products", textSearchPage(server, findProducts(server, request.query), request.query));
            return new StandInServer.Reply(200, result);
        });
        // A searched product with its goods: the product's category codes from its category up
        // (001:007:004 makes it a colour product that takes a pigment review), and the product id
        // the pigment review is validated for (as "points", the name the app reads). 404 for a
        // product the search does not hold.
        server.route("GET", "products/{encrypted_product_id}/goods-pair", request -> {
            String encrypted = request.pathParams.get("encrypted_product_id");
            JsonObject product = null;
            synchronized (server) {
                for (JsonObject candidate : objects(server.collection("search_products"))) {
                    if (encrypted.equals(string(candidate, "encrypted_product_id"))) product = candidate;
                }
            }
            if (product == null) return error(404, "No product " + encrypted);
            JsonObject result = new JsonObject();
            result.add("points", product.get("product_id"));
            result.add("goods_id", product.has("goods") ? product.getAsJsonObject("goods").get("goods_id") : JsonNull.INSTANCE);
            JsonArray categories = new JsonArray();
            String code = string(product, "category_code");
            for (JsonObject category : objects(server.collection("search_categories"))) {
                if (!code.startsWith(string(category, "code"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("code", string(category, "code"));
                item.addProperty("name", string(category, "name"));
                categories.add(item);
            }
            result.add("categories", categories);
            JsonObject body = new JsonObject();
            body.add("result", result);
            return ok(body);
        });
        // Whether a pigment review may be written for the product: refused (with the title,
        // message and page the app shows) for a product the search does not hold or one in no
        // colour category (001:007).
        server.route("GET", "makeup/pigment-images/validate", request -> {
            JsonObject product = productById(server, parseInt(request.query.get("product_id"), -1));
            // The make-up products of the pigment review write's search (seed-pigment.json) too.
            for (JsonObject makeup : objects(server.collection("makeup_products"))) {
                if (product == null && makeup.get("product_id").getAsInt() == parseInt(request.query.get("product_id"), -1)) product = makeup;
            }
            if (product != null && string(product, "category_code").startsWith("001:007")) return ok(JsonNull.INSTANCE);
            StandInServer.Reply refused = error(400, "색조 제품만 발색 리뷰를 쓸 수 있어요.");
            JsonObject errorBody = ((JsonObject) refused.body).getAsJsonObject("error");
            errorBody.addProperty("title", "발색 리뷰를 쓸 수 없는 제품이에요");
            errorBody.addProperty("page", 0);
            return refused;
        });
        server.route("GET", "search/products/text/count", request -> {
            JsonObject count = new JsonObject();
            count.addProperty("count", findProducts(server, request.query).size());
            return ok(count);
        });
        // The filters the found products offer (categories and brands, each with its values) and
        // the orders the search can take.
        server.route("GET", "search/products/text/meta", request -> {
            List<JsonObject> found = findProducts(server, request.query);
            JsonObject meta = new JsonObject();
            meta.addProperty("total_count", found.size());
            JsonObject chosen = new JsonObject();
            for (Map.Entry<String, String> entry : request.query.entrySet()) {
                if (NON_FILTERS.contains(entry.getKey())) continue;
                JsonArray values = new JsonArray();
                for (String value : entry.getValue().split(",")) if (!value.isEmpty()) values.add(value);
                chosen.add(entry.getKey(), values);
            }
            meta.add("filters", chosen);
            JsonObject result = new JsonObject();
            JsonArray items = new JsonArray();
            items.add(filterGroup("selectedCategoryCode", "카테고리", distinct(found, "category_code")));
            items.add(filterGroup("brand_id", "브랜드", distinct(found, "brand_id")));
            result.add("items", items);
            result.add("orders", orders());
            meta.add("result", result);
            return ok(meta);
        });
        // Predictions while typing: queries from product names, then brands, then categories,
        // each containing the typed text. A bare list, as the app reads it.
        server.route("GET", "search/products/predictions", request -> {
            String query = lower(request.query.get("query"));
            JsonArray predictions = new JsonArray();
            if (query.isEmpty()) return new StandInServer.Reply(200, predictions);
            Set<String> named = new HashSet<>();
            for (JsonObject product : objects(server.collection("search_products"))) {
                // A name two products share is predicted once.
                if (!lower(string(product, "name")).contains(query) || !named.add(string(product, "name"))) continue;
                JsonObject prediction = new JsonObject();
                prediction.addProperty("keyword", string(product, "name"));
                prediction.addProperty("type", "query");
                predictions.add(prediction);
            }
            for (JsonObject brand : objects(server.collection("search_brands"))) {
                if (!lower(string(brand, "name")).contains(query) && !lower(string(brand, "sub_name")).contains(query)) continue;
                JsonObject prediction = new JsonObject();
                prediction.addProperty("keyword", string(brand, "name"));
                prediction.addProperty("type", "brand");
                prediction.add("brand", brand.deepCopy());
                predictions.add(prediction);
            }
            for (JsonObject category : objects(server.collection("search_categories"))) {
                if (!lower(string(category, "name")).contains(query)) continue;
                JsonObject prediction = new JsonObject();
                prediction.addProperty("keyword", string(category, "name"));
                prediction.addProperty("type", "category");
                prediction.addProperty("category_code", string(category, "code"));
                predictions.add(prediction);
            }
            return new StandInServer.Reply(200, predictions);
        });
        // The reviews of findReviews in the order asked ("rating", or the newest by id first), a
        // page at a time: next_token is the index of the page's first review.
        server.route("GET", "search/reviews", request -> {
            List<JsonObject> found = findReviews(server, request.query);
            String order = request.query.getOrDefault("order", "recent");
            if ("rating".equals(order)) {
                found.sort(Comparator.comparingInt((JsonObject r) -> r.get("rating").getAsInt()).reversed());
            } else {
                found.sort(Comparator.comparingInt((JsonObject r) -> r.get("review_id").getAsInt()).reversed());
            }
            int start = parseInt(request.query.get("next_token"), 0);
            int limit = parseInt(request.query.get("limit"), DEFAULT_LIMIT);
            JsonArray page = new JsonArray();
            for (int i = start; i < Math.min(found.size(), start + limit); i++) {
                JsonObject review = found.get(i);
                JsonObject item = StandInServer.fields(review, "review_id", "product_id", "rating");
                item.add("text", review.get("contents"));
                page.add(item);
            }
            JsonObject pagination = new JsonObject();
            int next = start + limit;
            pagination.add("next_token", next < found.size() ? new JsonPrimitive(String.valueOf(next)) : JsonNull.INSTANCE);
            JsonObject meta = okMeta();
            meta.add("pagination", pagination);
            return dataAndMeta(page, meta);
        });
        // The filters of the review search for a query: each filter key with the values the
        // matching reviews hold (skin types, ratings from high to low), and the review orders.
        server.route("GET", "search/reviews/filters", request -> {
            List<JsonObject> found = findReviews(server, Map.of("query", lower(request.query.get("query"))));
            JsonObject filters = new JsonObject();
            JsonArray skinTypes = new JsonArray();
            distinct(found, "skin_type").forEach(skinTypes::add);
            filters.add("skin_type", skinTypes);
            List<String> ratings = distinct(found, "rating");
            ratings.sort(Comparator.reverseOrder());
            JsonArray ratingArray = new JsonArray();
            ratings.forEach(ratingArray::add);
            filters.add("rating", ratingArray);
            JsonObject body = new JsonObject();
            body.add("filters", filters);
            body.add("orders", orders(new String[][]{{"recent", "최신순"}, {"rating", "평점 높은순"}}));
            return ok(body);
        });
        server.route("GET", "search/reviews/count", request -> {
            JsonObject count = new JsonObject();
            count.addProperty("count", findReviews(server, request.query).size());
            return ok(count);
        });
        // The signed-in user's reviews (review.MyReviewStatus): how many reviews of the seed they
        // wrote; the text search's ALL tab opens reviews only for a user who wrote one.
        server.route("GET", "users/me/reviews/status", request -> {
            if (request.user == null) return error(401, "Not signed in");
            String userId = string(request.user, "user_id");
            int written = 0;
            for (JsonElement review : server.collection("reviews")) {
                if (userId.equals(string(review.getAsJsonObject(), "user_id"))) written++;
            }
            JsonObject status = new JsonObject();
            status.addProperty("review_count", written);
            status.add("writable_count", JsonNull.INSTANCE);
            return ok(status);
        });
        // The first few hits of a query in each kind, with the totals in the meta.
        // The combined text search (searchAll: brands, goods, products, reviews) for a query: the
        // brands whose name holds it, the matching products, the goods the matching products are
        // sold as, the matching reviews, and the totals of each in the meta.
        server.route("GET", "search", request -> {
            String query = lower(request.query.get("query"));
            List<JsonObject> brands = matching(server.collection("search_brands"), "name", query);
            List<JsonObject> products = findProducts(server, Map.of("query", query));
            List<JsonObject> reviews = findReviews(server, Map.of("query", query));
            JsonArray brandArray = new JsonArray();
            for (JsonObject brand : brands) brandArray.add(brandItem(brand));
            JsonArray goodsArray = new JsonArray();
            JsonArray productArray = new JsonArray();
            // The goods filter (the SHOPPING tab's sheet): options "brand:<name>" joined by commas
            // and a price range narrow the goods; the filters offered come from all goods found.
            Set<String> brandOptions = new HashSet<>();
            String optionsParam = request.query.get("options");
            if (optionsParam != null) {
                for (String option : optionsParam.split(",")) {
                    if (option.startsWith("brand:")) brandOptions.add(option.substring("brand:".length()));
                }
            }
            String minPriceParam = request.query.get("min_price");
            String maxPriceParam = request.query.get("max_price");
            Set<String> goodsBrands = new java.util.LinkedHashSet<>();
            Integer lowestPrice = null;
            Integer highestPrice = null;
            for (JsonObject product : products) {
                if (!product.has("goods") || !product.get("goods").isJsonObject()) continue;
                JsonObject goods = product.getAsJsonObject("goods");
                goodsBrands.add(goods.get("brand_name").getAsString());
                int price = goods.get("price").getAsInt();
                lowestPrice = lowestPrice == null ? price : Math.min(lowestPrice, price);
                highestPrice = highestPrice == null ? price : Math.max(highestPrice, price);
            }
            for (JsonObject product : products) {
                productArray.add(searchedProduct(product));
                if (!product.has("goods") || !product.get("goods").isJsonObject()) continue;
                JsonObject goods = product.getAsJsonObject("goods");
                if (!brandOptions.isEmpty() && !brandOptions.contains(goods.get("brand_name").getAsString())) continue;
                if (minPriceParam != null && goods.get("price").getAsInt() < Integer.parseInt(minPriceParam)) continue;
                if (maxPriceParam != null && goods.get("price").getAsInt() > Integer.parseInt(maxPriceParam)) continue;
                JsonObject item = new JsonObject();
                item.add("index", goods.get("goods_id"));
                item.add("image_url", product.get("image_url"));
                item.add("brand_name", goods.get("brand_name"));
                item.add("name", goods.get("name"));
                item.add("discount_price", goods.get("price"));
                item.add("discount_rate", goods.get("discount_rate"));
                item.add("original_price", goods.get("original_price"));
                item.addProperty("is_soldout", false);
                item.add("avg_ratings", product.get("rating"));
                item.add("review_count", product.get("review_count"));
                goodsArray.add(item);
            }
            JsonArray reviewArray = new JsonArray();
            for (JsonObject review : reviews) {
                reviewArray.add(searchedReview(review));
            }
            JsonObject found = new JsonObject();
            found.add("brands", brandArray);
            found.add("goods", goodsArray);
            found.add("products", productArray);
            found.add("reviews", reviewArray);
            found.add("search_keyword_shortcut", JsonNull.INSTANCE);
            JsonObject counts = new JsonObject();
            counts.addProperty("brands", brandArray.size());
            counts.addProperty("goods", goodsArray.size());
            counts.addProperty("products", productArray.size());
            counts.addProperty("reviews", reviewArray.size());
            JsonObject meta = okMeta();
            meta.add("total_count_items", counts);
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total_count", goodsArray.size());
            meta.add("pagination", pagination);
            JsonArray filters = new JsonArray();
            if (!goodsBrands.isEmpty()) {
                JsonObject brandFilter = new JsonObject();
                brandFilter.addProperty("id", "BRAND");
                brandFilter.addProperty("name", "brand");
                brandFilter.addProperty("type", "group");
                JsonArray brandArrayOptions = new JsonArray();
                for (String brand : goodsBrands) {
                    JsonObject option = new JsonObject();
                    option.addProperty("id", "brand:" + brand);
                    option.addProperty("name", brand);
                    brandArrayOptions.add(option);
                }
                brandFilter.add("options", brandArrayOptions);
                filters.add(brandFilter);
                JsonObject priceFilter = new JsonObject();
                priceFilter.addProperty("id", "PRICE");
                priceFilter.addProperty("name", "price");
                priceFilter.addProperty("type", "price");
                priceFilter.addProperty("lowest_price", lowestPrice);
                priceFilter.addProperty("highest_price", highestPrice);
                filters.add(priceFilter);
            }
            meta.add("filters", filters);
            return dataAndMeta(found, meta);
        });
        server.route("GET", "search/summary", request -> {
            String query = lower(request.query.get("query"));
            List<JsonObject> products = findProducts(server, Map.of("query", query));
            List<JsonObject> ingredients = matching(server.collection("search_ingredients"), "name", query);
            List<JsonObject> categories = matching(server.collection("search_categories"), "name", query);
            List<JsonObject> reviews = findReviews(server, Map.of("query", query));
            JsonObject summary = new JsonObject();
            JsonArray productArray = new JsonArray();
            for (JsonObject product : head(products)) {
                productArray.add(searchedProduct(product));
            }
            summary.add("products", productArray);
            summary.add("ingredients", array(head(ingredients)));
            JsonArray categoryArray = new JsonArray();
            for (JsonObject category : head(categories)) {
                JsonObject dto = category.deepCopy();
                dto.add("image_url", JsonNull.INSTANCE);
                dto.add("children", JsonNull.INSTANCE);
                categoryArray.add(dto);
            }
            summary.add("categories", categoryArray);
            JsonArray reviewArray = new JsonArray();
            for (JsonObject review : head(reviews)) {
                JsonObject dto = searchedReview(review);
                dto.add("bad_text", JsonNull.INSTANCE);
                reviewArray.add(dto);
            }
            summary.add("reviews", reviewArray);
            summary.add("featured", JsonNull.INSTANCE);
            JsonObject counts = new JsonObject();
            counts.addProperty("product_count", products.size());
            counts.addProperty("ingredient_count", ingredients.size());
            counts.addProperty("category_count", categories.size());
            counts.addProperty("review_count", reviews.size());
            JsonObject meta = okMeta();
            meta.add("pagination", JsonNull.INSTANCE);
            meta.add("counts", counts);
            return dataAndMeta(summary, meta);
        });
        // Brands whose name or alias contains the keyword (every brand without one), a page by
        // offset and limit, each with how many products it has (in the category, when given).
        server.route("GET", "search/brands", request -> {
            String keyword = lower(request.query.get("keyword"));
            String categoryCode = request.query.get("category_code");
            int offset = Math.max(parseInt(request.query.get("offset"), 0), 0);
            int limit = Math.max(parseInt(request.query.get("limit"), DEFAULT_LIMIT), 1);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject brand : objects(server.collection("search_brands"))) {
                if (keyword.isEmpty() || lower(string(brand, "name")).contains(keyword) || lower(string(brand, "sub_name")).contains(keyword)) found.add(brand);
            }
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
                JsonObject brand = found.get(i);
                int products = 0;
                for (JsonObject product : objects(server.collection("search_products"))) {
                    boolean inCategory = categoryCode == null || categoryCode.isEmpty() || string(product, "category_code").startsWith(categoryCode);
                    if (inCategory && string(brand, "id").equals(string(product, "brand_id"))) products++;
                }
                JsonObject item = brandItem(brand);
                item.addProperty("product_count", products);
                page.add(item);
            }
            return ok(page, StandInServer.pagination(found.size(), page.size()));
        });
        // The best-ranked products, at most limit, recommended before a search.
        server.route("GET", "search/recommend-products", request -> {
            int limit = Math.max(parseInt(request.query.get("limit"), DEFAULT_LIMIT), 1);
            List<JsonObject> ranked = findProducts(server, Map.of("orderType", "rank"));
            JsonArray products = new JsonArray();
            for (JsonObject product : ranked.subList(0, Math.min(limit, ranked.size()))) {
                products.add(StandInServer.fields(product, "product_id", "name", "image_url"));
            }
            return ok(products);
        });
        // The reviews the signed-in user scrapped, newest scrap first, a page by offset and limit.
        server.route("GET", "users/me/scrap/reviews", request -> {
            if (request.user == null) return error(401, "Not signed in");
            String userId = string(request.user, "user_id");
            List<JsonObject> scraps = new ArrayList<>();
            for (JsonObject scrap : objects(server.collection("search_review_scraps"))) {
                if (userId.equals(string(scrap, "user_id"))) scraps.add(scrap);
            }
            scraps.sort(Comparator.comparing((JsonObject scrap) -> string(scrap, "scrapped_at")).reversed());
            int offset = Math.max(parseInt(request.query.get("offset"), 0), 0);
            int limit = Math.max(parseInt(request.query.get("limit"), DEFAULT_LIMIT), 1);
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(scraps.size(), offset + limit); i++) {
                for (JsonObject review : objects(server.collection("search_reviews"))) {
                    if (review.get("review_id").getAsInt() != scraps.get(i).get("review_id").getAsInt()) continue;
                    JsonObject item = new JsonObject();
                    item.add("id", review.get("review_id"));
                    item.add("product_id", review.get("product_id"));
                    item.add("rating", review.get("rating"));
                    item.add("good_text", review.get("text"));
                    item.add("bad_text", JsonNull.INSTANCE);
                    item.add("created_at", review.get("created_at"));
                    item.add("like_count", JsonNull.INSTANCE);
                    page.add(item);
                }
            }
            return ok(page);
        });
        // The signed-in user's recently viewed products: newest first; a view of a product
        // already in the list moves it to the top.
        server.route("GET", "users/me/history/products", request -> {
            if (request.user == null) return error(401, "Not signed in");
            String userId = string(request.user, "user_id");
            JsonArray histories = new JsonArray();
            List<JsonObject> mine = new ArrayList<>();
            synchronized (server) {
                for (JsonObject history : objects(server.collection("search_product_histories"))) {
                    if (userId.equals(string(history, "user_id"))) mine.add(history);
                }
            }
            mine.sort(Comparator.comparing((JsonObject h) -> string(h, "viewed_at")).reversed());
            for (JsonObject history : mine) {
                JsonObject product = productById(server, history.get("product_id").getAsInt());
                if (product == null) continue;
                JsonObject item = product.deepCopy();
                item.add("id", history.get("product_id"));
                item.add("goods_id", history.get("goods_id"));
                item.add("viewed_at", history.get("viewed_at"));
                histories.add(item);
            }
            return ok(histories);
        });
        server.route("POST", "users/me/history/products", request -> {
            if (request.user == null) return error(401, "Not signed in");
            JsonObject body = request.bodyObject();
            if (!body.has("product_id") || productById(server, body.get("product_id").getAsInt()) == null) {
                return error(404, "No such product");
            }
            String userId = string(request.user, "user_id");
            int productId = body.get("product_id").getAsInt();
            synchronized (server) {
                JsonArray histories = server.collection("search_product_histories");
                for (int i = histories.size() - 1; i >= 0; i--) {
                    JsonObject history = histories.get(i).getAsJsonObject();
                    if (userId.equals(string(history, "user_id")) && history.get("product_id").getAsInt() == productId) histories.remove(i);
                }
                JsonObject history = new JsonObject();
                history.addProperty("user_id", userId);
                history.addProperty("product_id", productId);
                history.add("goods_id", body.has("goods_id") ? body.get("goods_id") : JsonNull.INSTANCE);
                history.addProperty("viewed_at", java.time.OffsetDateTime.now().toString());
                histories.add(history);
            }
            return ok(null);
        });
        // product_ids is "all" or comma-joined ids.
        server.route("DELETE", "users/me/history/products", request -> {
            if (request.user == null) return error(401, "Not signed in");
            JsonObject body = request.bodyObject();
            String ids = body.has("product_ids") ? body.get("product_ids").getAsString() : "";
            Set<String> chosen = new HashSet<>(Arrays.asList(ids.split(",")));
            String userId = string(request.user, "user_id");
            synchronized (server) {
                JsonArray histories = server.collection("search_product_histories");
                for (int i = histories.size() - 1; i >= 0; i--) {
                    JsonObject history = histories.get(i).getAsJsonObject();
                    if (!userId.equals(string(history, "user_id"))) continue;
                    if ("all".equals(ids) || chosen.contains(history.get("product_id").getAsString())) histories.remove(i);
                }
            }
            return ok(null);
        });
        // Upload URLs for images (PreSignedUrlUseCase): one per file name, each with the key the
        // image is known by afterwards. The URLs point at the image storage (storageUrl), which
        // takes the upload that the key then stands for.
        server.route("POST", "presigned-urls", request -> {
            JsonObject body = request.bodyObject();
            if (!body.has("file_names") || !body.has("type")) return error(400, "file_names and type are required");
            String type = body.get("type").getAsString();
            JsonArray urls = new JsonArray();
            synchronized (server) {
                JsonArray issued = server.collection("search_presigned_uploads");
                for (JsonElement name : body.getAsJsonArray("file_names")) {
                    String key = type + "/" + (issued.size() + 1) + "/" + name.getAsString();
                    JsonObject url = new JsonObject();
                    url.addProperty("file_name", name.getAsString());
                    url.addProperty("url", storageUrl(server) + key);
                    url.addProperty("key", key);
                    issued.add(url);
                    urls.add(url);
                }
            }
            return ok(urls);
        });
        // A correction of a product's information (category, description, an uploaded photo's key),
        // kept with the product and the user who sent it.
        server.route("POST", "products/{product_id}/corrections", request -> {
            int productId;
            try {
                productId = Integer.parseInt(request.pathParams.get("product_id"));
            } catch (NumberFormatException e) {
                return error(400, "Bad product id");
            }
            if (productById(server, productId) == null && !hasDetailProduct(server, productId)) return error(404, "No such product");
            JsonObject body = request.bodyObject();
            if (string(body, "category") == null || string(body, "category").isEmpty()) return error(400, "category is required");
            JsonObject correction = body.deepCopy();
            correction.addProperty("product_id", productId);
            correction.add("user_id", request.user == null ? JsonNull.INSTANCE : request.user.get("user_id"));
            synchronized (server) {
                JsonArray corrections = server.collection("product_corrections");
                correction.addProperty("id", corrections.size() + 1);
                corrections.add(correction);
            }
            return ok(null);
        });
        // A request to register a product, kept as the user's requested product (mypage.RequestedProduct).
        server.route("POST", "users/me/requests/products", request -> {
            if (request.user == null) return error(401, "Not signed in");
            JsonObject body = request.bodyObject();
            String brand = string(body, "brand_name");
            String name = string(body, "product_name");
            if (brand == null || brand.isBlank() || name == null || name.isBlank()) return error(400, "brand_name and product_name are required");
            JsonObject requested = body.deepCopy();
            requested.add("user_id", request.user.get("user_id"));
            requested.addProperty("status", "requested");
            requested.addProperty("created_at", java.time.OffsetDateTime.now().toString());
            synchronized (server) {
                JsonArray requests = server.collection("requested_products");
                requested.addProperty("id", requests.size() + 1);
                requests.add(requested);
            }
            return ok(null);
        });
    }

    // ---- Image storage (the presigned URLs' host) ----

    private static com.sun.net.httpserver.HttpServer storage;
    /** The server whose issued keys the storage takes (the one that last handed out URLs). */
    private static volatile StandInServer storageOwner;

    /**
     * The base URL of the image storage, started on first use beside the API server (on the
     * loopback address, a free port): it takes a POST or PUT to an issued key while the key waits
     * for its image (204, no body), keeps the number of bytes with the key; any other
     * path is refused.
     */
    private static synchronized String storageUrl(StandInServer server) {
        storageOwner = server;
        if (storage == null) {
            try {
                storage = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("Cannot start the image storage", e);
            }
            storage.createContext("/", exchange -> {
                String key = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
                byte[] bytes;
                try (java.io.InputStream in = exchange.getRequestBody()) {
                    bytes = in.readAllBytes();
                }
                int status = 404;
                String method = exchange.getRequestMethod();
                if ("POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method)) {
                    StandInServer owner = storageOwner;
                    synchronized (owner) {
                        for (JsonObject issued : objects(owner.collection("search_presigned_uploads"))) {
                            if (key.equals(string(issued, "key")) && !issued.has("uploaded_bytes")) {
                                issued.addProperty("uploaded_bytes", bytes.length);
                                status = bytes.length > 0 ? 204 : 400;
                            }
                        }
                    }
                }
                exchange.sendResponseHeaders(status, -1);
                exchange.close();
            });
            storage.start();
        }
        return "http://" + storage.getAddress().getAddress().getHostAddress() + ":" + storage.getAddress().getPort() + "/";
    }

    // ---- Products ----

    /**
     * The products that match every filter in the query: the text (in the name or brand), the
     * category code (and its sub-categories), the category index, the brand, the ingredient ids
     * to include (all of them, or any with the operator "OR") and to exclude, and the ingredient
     * names to include or exclude. Sorted by orderType.
     */
    static List<JsonObject> findProducts(StandInServer server, Map<String, String> query) {
        String text = lower(query.get("query"));
        String categoryCode = query.get("selectedCategoryCode");
        String brandId = query.get("brand_id");
        Set<Integer> included = ids(query.get("included_ingredients"));
        Set<Integer> excluded = ids(query.get("excluded_ingredients"));
        boolean anyIncluded = "OR".equalsIgnoreCase(query.get("included_ingredients_operator"));
        Set<Integer> includedByName = ingredientIdsNamed(server, query.get("included_ingredient_query"));
        Set<Integer> excludedByName = ingredientIdsNamed(server, query.get("excluded_ingredient_query"));
        List<JsonObject> categories = objects(server.collection("search_categories"));
        // An ingredient theme stands for its ingredients; a similar product for the products
        // sharing an ingredient with it.
        Set<Integer> themeIngredients = null;
        if (query.containsKey("ingredient_theme_ids")) {
            Set<Integer> themes = ids(query.get("ingredient_theme_ids"));
            themeIngredients = new HashSet<>();
            for (JsonObject theme : objects(server.collection("search_ingredient_themes"))) {
                if (!themes.contains(theme.get("id").getAsInt())) continue;
                for (JsonElement id : theme.getAsJsonArray("ingredient_ids")) themeIngredients.add(id.getAsInt());
            }
        }
        JsonObject similarTo = query.containsKey("ingredient_similar_product_id")
                ? productById(server, parseInt(query.get("ingredient_similar_product_id"), -1)) : null;
        if (query.containsKey("ingredient_similar_product_id") && similarTo == null) return new ArrayList<>();
        List<JsonObject> found = new ArrayList<>();
        synchronized (server) {
            for (JsonObject product : objects(server.collection("search_products"))) {
                if (!text.isEmpty() && !lower(string(product, "name")).contains(text) && !lower(string(product, "brand_name")).contains(text)) continue;
                if (categoryCode != null && !categoryCode.isEmpty() && !string(product, "category_code").startsWith(categoryCode)) continue;
                if (query.containsKey("category_id")) {
                    String code = null;
                    for (JsonObject category : categories) {
                        if (query.get("category_id").equals(string(category, "id"))) code = string(category, "code");
                    }
                    if (code == null || !string(product, "category_code").startsWith(code)) continue;
                }
                if (brandId != null && !brandId.isEmpty() && !brandId.equals(string(product, "brand_id"))) continue;
                Set<Integer> ingredients = new HashSet<>();
                for (JsonElement id : product.getAsJsonArray("ingredient_ids")) ingredients.add(id.getAsInt());
                if (!included.isEmpty()) {
                    if (anyIncluded ? included.stream().noneMatch(ingredients::contains) : !ingredients.containsAll(included)) continue;
                }
                if (excluded.stream().anyMatch(ingredients::contains)) continue;
                if (includedByName != null && includedByName.stream().noneMatch(ingredients::contains)) continue;
                if (themeIngredients != null && themeIngredients.stream().noneMatch(ingredients::contains)) continue;
                if (similarTo != null) {
                    if (product.get("product_id").getAsInt() == similarTo.get("product_id").getAsInt()) continue;
                    Set<Integer> theirs = new HashSet<>();
                    for (JsonElement id : similarTo.getAsJsonArray("ingredient_ids")) theirs.add(id.getAsInt());
                    if (theirs.stream().noneMatch(ingredients::contains)) continue;
                }
                if (excludedByName != null && excludedByName.stream().anyMatch(ingredients::contains)) continue;
                found.add(product);
            }
        }
        String order = query.getOrDefault("orderType", "");
        switch (order) {
            case "review":
            case "review_count":
                found.sort(Comparator.comparingInt((JsonObject p) -> p.get("review_count").getAsInt()).reversed());
                break;
            case "rating":
                found.sort(Comparator.comparingDouble((JsonObject p) -> p.get("rating").getAsDouble()).reversed());
                break;
            default:
                found.sort(Comparator.comparingInt((JsonObject p) -> p.get("ranking").getAsInt()));
        }
        return found;
    }

    /**
     * A page of found products as search.model.TextSearchProduct: the meta with the total, the
     * brands of the page, each product card with its goods (null for a product not sold here), and
     * the no-result message when nothing was found.
     */
    private static JsonObject textSearchPage(StandInServer server, List<JsonObject> found, Map<String, String> query) {
        JsonObject page = productPage(found, query);
        JsonObject searchResult = new JsonObject();
        JsonObject meta = new JsonObject();
        meta.addProperty("total_count", found.size());
        meta.addProperty("is_fallback", false);
        searchResult.add("meta", meta);
        JsonArray brands = new JsonArray();
        JsonArray products = new JsonArray();
        List<String> brandIds = new ArrayList<>();
        for (JsonElement element : page.getAsJsonArray("products")) {
            JsonObject product = productById(server, element.getAsJsonObject().get("product_id").getAsInt());
            JsonObject card = new JsonObject();
            card.add("product_card", element);
            card.add("goods", product.has("goods") ? product.get("goods").deepCopy() : JsonNull.INSTANCE);
            products.add(card);
            String brandId = string(product, "brand_id");
            if (brandIds.contains(brandId)) continue;
            brandIds.add(brandId);
            for (JsonObject brand : objects(server.collection("search_brands"))) {
                if (!brandId.equals(string(brand, "id"))) continue;
                brands.add(brandItem(brand));
            }
        }
        searchResult.add("brands", brands);
        searchResult.add("review_keyword_description", JsonNull.INSTANCE);
        searchResult.add("products", products);
        // A query that found nothing is answered with related products instead: the three
        // best-ranked products of the search (those found are listed themselves). No banner is
        // placed among the results.
        JsonArray related = new JsonArray();
        if (found.isEmpty()) {
            for (JsonObject product : findProducts(server, Map.of("orderType", "rank"))) {
                if (related.size() == 3) break;
                related.add(productItem(product));
            }
        }
        searchResult.add("related_products", related);
        searchResult.add("banner", JsonNull.INSTANCE);
        if (found.isEmpty()) {
            JsonObject noResult = new JsonObject();
            // The title follows the keyword, which the app puts before it.
            noResult.addProperty("title", "에 대한 검색 결과가 없어요");
            noResult.addProperty("description", "검색어를 다시 확인해 주세요.");
            searchResult.add("no_result_message", noResult);
        } else {
            searchResult.add("no_result_message", JsonNull.INSTANCE);
        }
        return searchResult;
    }

    /** Page pageNum (from 0) of limit products, as productlist.ProductItem. */
    private static JsonObject productPage(List<JsonObject> found, Map<String, String> query) {
        int page = Math.max(parseInt(query.get("pageNum"), 0), 0);
        int limit = Math.max(parseInt(query.get("limit"), DEFAULT_LIMIT), 1);
        JsonArray products = new JsonArray();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            products.add(productItem(found.get(i)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total_count", found.size());
        result.add("products", products);
        return result;
    }

    private static JsonObject productItem(JsonObject product) {
        JsonObject item = StandInServer.fields(product, "product_id", "encrypted_product_id", "name", "brand_name", "image_url", "rating", "review_count");
        return item;
    }

    /** Whether the product detail's products (detail_products) hold this id. */
    private static boolean hasDetailProduct(StandInServer server, int productId) {
        synchronized (server) {
            for (JsonObject product : objects(server.collection("detail_products"))) {
                if (product.has("id") && product.get("id").getAsInt() == productId) return true;
            }
        }
        return false;
    }

    private static JsonObject productById(StandInServer server, int productId) {
        synchronized (server) {
            for (JsonObject product : objects(server.collection("search_products"))) {
                if (product.get("product_id").getAsInt() == productId) return product;
            }
        }
        return null;
    }

    /** null when no name is asked for; else the ids of the ingredients whose name contains it. */
    private static Set<Integer> ingredientIdsNamed(StandInServer server, String name) {
        if (name == null || name.isEmpty()) return null;
        Set<Integer> ids = new HashSet<>();
        for (JsonObject ingredient : matching(server.collection("search_ingredients"), "name", lower(name))) {
            ids.add(ingredient.get("id").getAsInt());
        }
        return ids;
    }

    // ---- Reviews ----

    /**
     * The app's reviews (the seed's "reviews", the collection GET search/reviews/count counts)
     * whose contents hold the query and whose fields equal each other filter parameter, so a
     * page and its count agree.
     */
    private static List<JsonObject> findReviews(StandInServer server, Map<String, String> query) {
        String text = lower(query.get("query"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject review : objects(server.collection("reviews"))) {
            if (!text.isEmpty() && !lower(string(review, "contents")).contains(text)) continue;
            boolean match = true;
            for (Map.Entry<String, String> filter : query.entrySet()) {
                if (NON_FILTERS.contains(filter.getKey()) || filter.getValue() == null || filter.getValue().isEmpty()) continue;
                if (!filter.getValue().equals(string(review, filter.getKey()))) match = false;
            }
            if (match) found.add(review);
        }
        return found;
    }

    // ---- Helpers ----

    /** A brand as the searches list it (search.model brand: id, name, alias, image_url). */
    private static JsonObject brandItem(JsonObject brand) {
        JsonObject dto = new JsonObject();
        dto.add("id", brand.get("id"));
        dto.add("name", brand.get("name"));
        dto.add("alias", brand.get("sub_name"));
        dto.add("image_url", brand.get("logo_url"));
        return dto;
    }

    /** A product as the combined search and the summary list it. */
    private static JsonObject searchedProduct(JsonObject product) {
        JsonObject dto = new JsonObject();
        dto.add("id", product.get("product_id"));
        dto.add("encrypted_product_id", product.get("encrypted_product_id"));
        dto.add("name", product.get("name"));
        dto.add("brand_name", product.get("brand_name"));
        dto.add("image_url", product.get("image_url"));
        dto.add("avg_ratings", product.get("rating"));
        dto.add("review_count", product.get("review_count"));
        // The goods it is sold as and its price (what its expected points are asked for by).
        if (product.has("goods") && product.get("goods").isJsonObject()) {
            dto.add("goods_id", product.getAsJsonObject("goods").get("goods_id"));
            dto.add("price", product.getAsJsonObject("goods").get("price"));
        }
        return dto;
    }

    /** A review as the combined search and the summary list it. */
    private static JsonObject searchedReview(JsonObject review) {
        JsonObject dto = new JsonObject();
        dto.add("id", review.get("review_id"));
        dto.add("product_id", review.get("product_id"));
        dto.add("rating", review.get("rating"));
        dto.add("good_text", review.get("contents"));
        return dto;
    }

    /** The meta of the searches that answer {"data", "meta"} without the envelope's other keys. */
    private static JsonObject okMeta() {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", 200);
        meta.addProperty("message", "OK");
        return meta;
    }

    private static StandInServer.Reply dataAndMeta(JsonElement data, JsonObject meta) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta);
        return new StandInServer.Reply(200, body);
    }

    private static JsonObject filterGroup(String key, String name, List<String> values) {
        JsonObject group = new JsonObject();
        group.addProperty("key", key);
        group.addProperty("name", name);
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        group.add("values", array);
        return group;
    }

    /** The orders a search offers, each {key, name} from the given pairs (the product search's by default). */
    private static JsonArray orders() {
        return orders(new String[][]{{"rank", "랭킹순"}, {"review", "리뷰 많은순"}, {"rating", "평점 높은순"}});
    }

    private static JsonArray orders(String[][] pairs) {
        JsonArray orders = new JsonArray();
        for (String[] pair : pairs) {
            JsonObject order = new JsonObject();
            order.addProperty("key", pair[0]);
            order.addProperty("name", pair[1]);
            orders.add(order);
        }
        return orders;
    }

    private static List<String> distinct(List<JsonObject> objects, String field) {
        List<String> values = new ArrayList<>();
        for (JsonObject object : objects) {
            String value = string(object, field);
            if (value != null && !values.contains(value)) values.add(value);
        }
        return values;
    }

    private static List<JsonObject> matching(JsonArray array, String field, String text) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject object : objects(array)) {
            if (text.isEmpty() || lower(string(object, field)).contains(text)) found.add(object);
        }
        return found;
    }

    private static List<JsonObject> head(List<JsonObject> list) {
        return list.subList(0, Math.min(SUMMARY_LIMIT, list.size()));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) list.add(element.getAsJsonObject());
        return list;
    }

    private static Set<Integer> ids(String joined) {
        Set<Integer> ids = new HashSet<>();
        if (joined == null) return ids;
        for (String id : joined.split(",")) {
            if (!id.trim().isEmpty()) ids.add(Integer.parseInt(id.trim()));
        }
        return ids;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}
