/*
 * The product-detail and review endpoints of the stand-in server (see StandInServer.java): each
 * answer is computed from the seed data of seed-product.json and the request.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static server.StandInServer.findById;

final class ProductRoutes {
    /** The newest first, by created_at. */
    private static final java.util.Comparator<JsonObject> NEWEST = (a, b) -> java.time.OffsetDateTime.parse(StandInServer.string(b, "created_at"))
            .compareTo(java.time.OffsetDateTime.parse(StandInServer.string(a, "created_at")));

    private ProductRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        registerFavoriteProductRoutes(server);
        // The product-goods pair (entity.DetailEntity) by encrypted product id, goods id or product
        // id. Asked by goods id, those goods are the pair's goods; otherwise the product's first
        // normal goods, if any.
        server.route("GET", "product-goods-pair", request -> {
            String encryptedId = request.query.get("encrypted_product_id");
            Integer goodsId = intOrNull(request.query.get("goods_id"));
            Integer productId = intOrNull(request.query.get("product_id"));
            if (encryptedId == null && goodsId == null && productId == null) {
                return StandInServer.error(400, "One of encrypted_product_id, goods_id, product_id is required");
            }
            JsonObject goods = null;
            JsonObject product;
            if (goodsId != null) {
                goods = findById(server.collection("detail_goods"), goodsId);
                if (goods == null) return StandInServer.error(404, "No goods " + goodsId);
                product = findById(server.collection("detail_products"), goods.get("product_id").getAsInt());
            } else if (productId != null) {
                product = findById(server.collection("detail_products"), productId);
            } else {
                product = findByEncryptedId(server, encryptedId);
            }
            if (product == null) return StandInServer.error(404, "No product");
            int id = product.get("id").getAsInt();
            if (goods == null) {
                for (JsonElement element : server.collection("detail_goods")) {
                    JsonObject candidate = element.getAsJsonObject();
                    if (candidate.get("product_id").getAsInt() == id && "NORMAL".equals(StandInServer.string(candidate, "type"))) {
                        goods = candidate;
                        break;
                    }
                }
            }
            JsonObject pair = new JsonObject();
            pair.add("product", productEntity(product));
            pair.add("goods", goods == null ? JsonNull.INSTANCE : goodsEntity(goods, wishIndex(server, request, goods)));
            JsonArray items = new JsonArray();
            Set<Integer> itemIds = new HashSet<>();
            for (JsonObject subProduct : subProducts(server, id)) {
                JsonObject item = new JsonObject();
                item.add("id", subProduct.get("id"));
                item.add("name", subProduct.get("name"));
                item.add("type", subProduct.has("type") ? subProduct.get("type") : product.get("type"));
                if (subProduct.has("encrypted_product_id")) item.add("encrypted_id", subProduct.get("encrypted_product_id"));
                items.add(item);
                itemIds.add(subProduct.get("id").getAsInt());
            }
            pair.add("products", items);
            JsonObject detail = new JsonObject();
            detail.add("tags", product.has("tags") ? product.get("tags") : new JsonArray());
            detail.add("title", product.get("title"));
            detail.add("sub_title", product.get("sub_title"));
            JsonArray attributes = new JsonArray();
            for (JsonElement element : server.collection("product_attributes")) {
                if (itemIds.contains(element.getAsJsonObject().get("product_id").getAsInt())) attributes.add(element.deepCopy());
            }
            detail.add("attributes", attributes);
            detail.add("extra_attributes", new JsonArray());
            pair.add("detail", detail);
            // The popular ranking of the product's category (seed-popgoods.json's category_rankings)
            // and that ranking's category (its code) among the rankings' categories.
            JsonObject detailFilter = new JsonObject();
            JsonObject rankingDetails = new JsonObject();
            rankingDetails.add("encrypted_product_id", product.get("encrypted_product_id"));
            JsonArray rankingCategories = new JsonArray();
            for (JsonObject filter : server.where("category_rankings", f -> f.get("category_id").equals(product.get("category_id")))) {
                detailFilter.add("ranking_filter", StandInServer.fields(filter, "category_name", "attribute_name", "preview_ranking_id", "ranking_id"));
                for (JsonElement ranking : server.collection("rankings")) {
                    for (JsonElement category : ranking.getAsJsonObject().getAsJsonArray("categories")) {
                        if (category.getAsJsonObject().get("id").equals(filter.get("ranking_id"))) rankingCategories.add(category.deepCopy());
                    }
                }
            }
            rankingDetails.add("categories", rankingCategories);
            pair.add("detail_filter", detailFilter);
            pair.add("ranking_details", rankingDetails);
            return StandInServer.ok(pair);
        });

        // The sub-products (catalog.ProductSubProduct) of a product.
        server.route("GET", "products/{product_id}/sub-products", request -> {
            Integer productId = intOrNull(request.pathParams.get("product_id"));
            if (productId == null || findById(server.collection("detail_products"), productId) == null) {
                return StandInServer.error(404, "No product " + request.pathParams.get("product_id"));
            }
            JsonArray list = new JsonArray();
            for (JsonObject subProduct : subProducts(server, productId)) {
                list.add(StandInServer.fields(subProduct, "id", "product_id", "name", "image_url"));
            }
            return StandInServer.ok(list);
        });

        // The awards (award.AwardProductSummary) of the given products; legacy awards only when
        // has_legacy is true. product_ids may repeat or be comma-separated.
        server.route("GET", "products/awards", request -> {
            Set<Integer> ids = new HashSet<>();
            String raw = request.query.get("product_ids");
            if (raw != null) {
                for (String part : raw.split(",")) {
                    Integer id = intOrNull(part.trim());
                    if (id != null) ids.add(id);
                }
            }
            boolean hasLegacy = Boolean.parseBoolean(request.query.get("has_legacy"));
            JsonArray list = new JsonArray();
            for (JsonElement element : server.collection("product_awards")) {
                JsonObject award = element.getAsJsonObject();
                if (!ids.contains(award.get("product_id").getAsInt())) continue;
                if (!hasLegacy && award.has("legacy") && award.get("legacy").getAsBoolean()) continue;
                JsonObject summary = award.deepCopy();
                summary.remove("legacy");
                list.add(summary);
            }
            return StandInServer.ok(list);
        });

        // Sponsored products recommended on a product's page (product.AdProductRecommend, not in
        // the envelope): other sponsored products, those of the same category first. The test
        // type is echoed in the tracking id.
        server.route("GET", "products/{encrypted_product_id}/ad-product-recommend", request -> {
            JsonObject product = findByEncryptedId(server, request.pathParams.get("encrypted_product_id"));
            if (product == null) return StandInServer.error(404, "No product " + request.pathParams.get("encrypted_product_id"));
            String testType = request.query.getOrDefault("testType", "A");
            List<JsonObject> sameCategory = new ArrayList<>();
            List<JsonObject> others = new ArrayList<>();
            for (JsonElement element : server.collection("detail_products")) {
                JsonObject other = element.getAsJsonObject();
                if (other.get("id").equals(product.get("id")) || !other.has("sponsored") || !other.get("sponsored").getAsBoolean()) continue;
                (other.get("category_id").equals(product.get("category_id")) ? sameCategory : others).add(other);
            }
            sameCategory.addAll(others);
            JsonArray adProducts = new JsonArray();
            for (JsonObject other : sameCategory) {
                JsonObject ad = new JsonObject();
                ad.add("product_id", other.get("id"));
                ad.add("encrypted_product_id", other.get("encrypted_product_id"));
                ad.add("name", other.get("name"));
                ad.add("brand_name", other.getAsJsonObject("brand").get("name"));
                ad.add("image_url", other.get("image_url"));
                ad.addProperty("ad_id", "ad-" + other.get("id").getAsInt());
                adProducts.add(ad);
            }
            JsonObject info = StandInServer.fields(product, "id", "encrypted_product_id", "name");
            info.add("brand_name", product.getAsJsonObject("brand").get("name"));
            info.add("image_url", product.get("image_url"));
            JsonObject result = new JsonObject();
            result.add("ad_products", adProducts);
            result.add("product_info", info);
            result.addProperty("tracking_id", StandInServer.string(product, "encrypted_product_id") + "-" + testType);
            return new StandInServer.Reply(200, result);
        });

        // A goods' detail (goods.GoodsDetail): the images of the chosen option first, then the
        // goods' own; the notice images and the two-line purchase notice.
        server.route("GET", "goods/{goods_id}", request -> {
            Integer goodsId = intOrNull(request.pathParams.get("goods_id"));
            JsonObject goods = goodsId == null ? null : findById(server.collection("detail_goods"), goodsId);
            if (goods == null) return StandInServer.error(404, "No goods " + request.pathParams.get("goods_id"));
            JsonArray images = new JsonArray();
            String optionId = request.query.get("goods_option_id");
            JsonObject optionImages = goods.has("option_images") ? goods.getAsJsonObject("option_images") : new JsonObject();
            if (optionId != null && optionImages.has(optionId)) images.addAll(optionImages.getAsJsonArray(optionId));
            images.addAll(goods.getAsJsonArray("img_urls"));
            JsonObject info = new JsonObject();
            info.add("id", goods.get("id"));
            info.add("img_urls", images);
            info.add("image_notice_urls", goods.get("image_notice_urls"));
            info.add("short_notice", goods.get("short_notice"));
            JsonObject extra = new JsonObject();
            extra.add("value", goods.has("member_no") ? goods.get("member_no") : JsonNull.INSTANCE);
            info.add("extra", extra);
            JsonObject detail = new JsonObject();
            detail.add("info", info);
            return StandInServer.ok(detail);
        });

        // The price box of goods (domain.Benefit) for the signed-in user: the downloadable coupons
        // of goods_coupons (an amount, or a rate up to its cap), the points of user_points the
        // user can spend on what remains, the price after both, the shipping fee to the address
        // asked (shipping_fees; none listed: free) and the first-purchase deal (goods that are its
        // target, for a user who bought nothing yet).
        server.route("GET", "goods/{goods_id}/benefits", request -> {
            Integer goodsId = intOrNull(request.pathParams.get("goods_id"));
            JsonObject goods = goodsId == null ? null : findById(server.collection("detail_goods"), goodsId);
            if (goods == null) return StandInServer.error(404, "No goods " + request.pathParams.get("goods_id"));
            int price = goods.has("price") && !goods.get("price").isJsonNull() ? goods.get("price").getAsInt() : 0;
            JsonArray coupons = new JsonArray();
            int couponTotal = 0;
            for (JsonElement element : server.collection("goods_coupons")) {
                JsonObject coupon = element.getAsJsonObject();
                if (coupon.get("goods_id").getAsInt() != goodsId) continue;
                int discount = coupon.has("discount_amount") ? coupon.get("discount_amount").getAsInt()
                        : Math.min(price * coupon.get("discount_rate").getAsInt() / 100,
                                coupon.has("max_discount") ? coupon.get("max_discount").getAsInt() : Integer.MAX_VALUE);
                JsonObject item = new JsonObject();
                item.add("id", coupon.get("id"));
                item.add("name", coupon.get("name"));
                item.addProperty("price", discount);
                coupons.add(item);
                couponTotal += discount;
            }
            int afterCoupons = Math.max(0, price - couponTotal);
            String userId = request.user == null ? null : StandInServer.string(request.user, "user_id");
            int balance = 0;
            boolean bought = false;
            if (userId != null) {
                for (JsonElement element : server.collection("user_points")) {
                    if (userId.equals(StandInServer.string(element.getAsJsonObject(), "user_id"))) balance = element.getAsJsonObject().get("point").getAsInt();
                }
                for (JsonElement element : server.collection("purchases")) {
                    bought |= userId.equals(StandInServer.string(element.getAsJsonObject(), "user_id"));
                }
            }
            int usablePoint = Math.min(balance, afterCoupons);
            JsonObject point = new JsonObject();
            point.addProperty("usable_price", usablePoint);
            point.addProperty("benefit_price", usablePoint);
            int fee = 0;
            for (JsonElement element : server.collection("shipping_fees")) {
                if (element.getAsJsonObject().get("goods_id").getAsInt() == goodsId) fee = element.getAsJsonObject().get("fee").getAsInt();
            }
            JsonObject logistics = new JsonObject();
            Integer addressId = intOrNull(request.query.get("address_id"));
            if (addressId == null) logistics.add("address_id", JsonNull.INSTANCE); else logistics.addProperty("address_id", addressId);
            logistics.addProperty("price", fee);
            JsonObject benefit = new JsonObject();
            benefit.addProperty("final_price", afterCoupons - usablePoint);
            benefit.add("coupons", coupons);
            benefit.add("point", point);
            benefit.add("logistics_cost", logistics);
            benefit.addProperty("show_first_purchase_deal",
                    goods.has("is_first_deal_target") && goods.get("is_first_deal_target").getAsBoolean() && userId != null && !bought);
            return StandInServer.ok(benefit);
        });

        // The seller's business information.
        server.route("GET", "commerce/business-information", request -> {
            JsonElement information = data.get("business_information");
            if (information == null || !information.isJsonObject()) return StandInServer.error(404, "No business information");
            return StandInServer.ok(information.deepCopy());
        });
        // The signed-in user's goods wish list: adding gives the entry the next index (adding the
        // same goods again gives back its entry); deleting takes the index.
        // Goods into the user's cart (cart.AddCartDto, not wrapped): goods already there are not
        // added again unless ignore_duplicate (the amounts then add up; a duplicate answers the amount
        // asked, which the app sends again with ignore_duplicate); is_direct puts them in a
        // line of their own for an order of just them. cart_indexes are the 1-based positions of
        // the user's cart lines, as shop/order/settle's cartIndexList takes them.
        server.route("POST", "commerce/users/me/carts", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            if (request.body == null || !request.body.isJsonObject()) return StandInServer.error(400, "No goods");
            JsonObject body = request.body.getAsJsonObject();
            Integer goodsId = intOrNull(StandInServer.string(body, "goods_id"));
            Integer quantity = intOrNull(StandInServer.string(body, "quantity"));
            if (goodsId == null || findById(server.collection("detail_goods"), goodsId) == null) return StandInServer.error(404, "No goods");
            if (quantity == null || quantity < 1) return StandInServer.error(400, "The quantity must be at least 1");
            boolean ignoreDuplicate = "true".equals(StandInServer.string(body, "ignore_duplicate"));
            boolean direct = "true".equals(StandInServer.string(body, "is_direct"));
            String userId = StandInServer.string(request.user, "user_id");
            JsonArray carts = server.collection("carts");
            synchronized (server) {
                int position = 0;
                JsonObject existing = null;
                int existingPosition = 0;
                for (JsonElement element : carts) {
                    JsonObject line = element.getAsJsonObject();
                    if (!userId.equals(StandInServer.string(line, "user_id"))) continue;
                    position++;
                    if (existing == null && line.get("goods_id").getAsInt() == goodsId) {
                        existing = line;
                        existingPosition = position;
                    }
                }
                JsonObject reply = new JsonObject();
                if (existing != null && !ignoreDuplicate) {
                    reply.addProperty("cart_indexes", "");
                    reply.addProperty("is_duplicate", true);
                    reply.addProperty("duplicate_amount", quantity);
                    return new StandInServer.Reply(200, reply);
                }
                if (existing != null && !direct) {
                    existing.addProperty("quantity", existing.get("quantity").getAsInt() + quantity);
                    reply.addProperty("cart_indexes", String.valueOf(existingPosition));
                } else {
                    JsonObject line = new JsonObject();
                    line.addProperty("user_id", userId);
                    line.addProperty("goods_id", goodsId);
                    line.addProperty("quantity", quantity);
                    carts.add(line);
                    reply.addProperty("cart_indexes", String.valueOf(position + 1));
                }
                reply.addProperty("is_duplicate", false);
                return new StandInServer.Reply(200, reply);
            }
        });

        server.route("POST", "commerce/users/me/goods-wishes", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            Integer goodsId = request.body != null && request.body.isJsonObject() ? intOrNull(StandInServer.string(request.body.getAsJsonObject(), "goods_id")) : null;
            if (goodsId == null || findById(server.collection("detail_goods"), goodsId) == null) return StandInServer.error(404, "No goods");
            String userId = StandInServer.string(request.user, "user_id");
            JsonArray wishes = server.collection("goods_wishes");
            synchronized (server) {
                int next = 1;
                for (JsonElement element : wishes) {
                    JsonObject wish = element.getAsJsonObject();
                    if (userId.equals(StandInServer.string(wish, "user_id")) && wish.get("goods_id").getAsInt() == goodsId) {
                        return StandInServer.ok(wishReply(wish));
                    }
                    next = Math.max(next, wish.get("index").getAsInt() + 1);
                }
                JsonObject wish = new JsonObject();
                wish.addProperty("user_id", userId);
                wish.addProperty("index", next);
                wish.addProperty("goods_id", goodsId);
                wishes.add(wish);
                return StandInServer.ok(wishReply(wish));
            }
        });

        server.route("DELETE", "commerce/users/me/goods-wishes/{wish_index}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            Integer index = intOrNull(request.pathParams.get("wish_index"));
            String userId = StandInServer.string(request.user, "user_id");
            JsonArray wishes = server.collection("goods_wishes");
            synchronized (server) {
                for (int i = 0; i < wishes.size(); i++) {
                    JsonObject wish = wishes.get(i).getAsJsonObject();
                    if (index != null && userId.equals(StandInServer.string(wish, "user_id")) && wish.get("index").getAsInt() == index) {
                        wishes.remove(i);
                        return StandInServer.ok(null);
                    }
                }
            }
            return StandInServer.error(404, "No wish " + request.pathParams.get("wish_index"));
        });

        // The reviews of a try-sample goods (samplereview.SampleReview): their count, the average
        // rating (one decimal) and the latest first, at most ?limit (default 20).
        server.route("GET", "sample-goods/{item_id}/reviews", request -> {
            Integer goodsId = intOrNull(request.pathParams.get("item_id"));
            JsonObject goods = goodsId == null ? null : findById(server.collection("detail_goods"), goodsId);
            if (goods == null || !"SAMPLE".equals(StandInServer.string(goods, "type"))) {
                return StandInServer.error(404, "No sample goods " + request.pathParams.get("item_id"));
            }
            Integer limit = intOrNull(request.query.get("limit"));
            List<JsonObject> reviews = new ArrayList<>();
            int sum = 0;
            for (JsonElement element : server.collection("sample_goods_reviews")) {
                JsonObject review = element.getAsJsonObject();
                if (review.get("goods_id").getAsInt() != goodsId) continue;
                sum += review.get("rating").getAsInt();
                reviews.add(review);
            }
            reviews.sort(NEWEST);
            JsonArray list = new JsonArray();
            for (JsonObject review : reviews.subList(0, Math.min(reviews.size(), limit == null ? 20 : limit))) {
                JsonObject copy = review.deepCopy();
                copy.remove("goods_id");
                list.add(copy);
            }
            JsonObject result = new JsonObject();
            result.addProperty("total_count", reviews.size());
            result.addProperty("average_rating", reviews.isEmpty() ? 0f : Math.round(sum * 10f / reviews.size()) / 10f);
            result.add("reviews", list);
            return StandInServer.ok(result);
        });

        // The pigment photo categories (catalog.PigmentCategory) with the number of photos each
        // holds for the product.
        server.route("GET", "makeup/pigment-images/categories", request -> {
            Integer productId = intOrNull(request.query.get("product_id"));
            if (productId == null) return StandInServer.error(400, "product_id is required");
            JsonArray list = new JsonArray();
            for (JsonElement element : server.collection("pigment_categories")) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                int count = 0;
                for (JsonElement image : server.collection("pigment_images")) {
                    JsonObject photo = image.getAsJsonObject();
                    if (photo.get("product_id").getAsInt() == productId && photo.get("category_type_code").equals(category.get("id"))) count++;
                }
                category.addProperty("image_count", count);
                list.add(category);
            }
            return StandInServer.ok(list);
        });

        // The pigment photos of a product (catalog.PigmentImage): the newest first, or the most
        // liked first with ordering=best_first; offset and limit page through them.
        server.route("GET", "makeup/pigment-images", request -> {
            Integer productId = intOrNull(request.query.get("product_id"));
            if (productId == null) return StandInServer.error(400, "product_id is required");
            List<JsonObject> photos = pigmentPhotos(server, productId, request.query.get("ordering"));
            int offset = Math.max(0, intOrNull(request.query.get("offset")) == null ? 0 : intOrNull(request.query.get("offset")));
            Integer limit = intOrNull(request.query.get("limit"));
            int end = limit == null ? photos.size() : Math.min(photos.size(), offset + limit);
            JsonArray list = new JsonArray();
            for (JsonObject photo : photos.subList(Math.min(offset, photos.size()), Math.max(Math.min(offset, photos.size()), end))) {
                list.add(photoItem(photo));
            }
            return StandInServer.ok(list, offsetPagination(offset, limit, photos.size()));
        });

        // The few pigment photos a product page previews (at most 6): the most liked first with
        // ordering=best_first, else the newest first.
        server.route("GET", "makeup/pigment-images/preview", request -> {
            Integer productId = intOrNull(request.query.get("product_id"));
            if (productId == null) return StandInServer.error(400, "product_id is required");
            List<JsonObject> photos = pigmentPhotos(server, productId, request.query.get("ordering"));
            JsonArray list = new JsonArray();
            for (JsonObject photo : photos.subList(0, Math.min(6, photos.size()))) {
                list.add(photoItem(photo));
            }
            return StandInServer.ok(list);
        });

        // How many pigment photos a product has (catalog.PigmentSummary), in all and per skin tone.
        server.route("GET", "makeup/pigment-images/summary", request -> {
            Integer productId = intOrNull(request.query.get("product_id"));
            if (productId == null) return StandInServer.error(400, "product_id is required");
            int count = 0;
            JsonObject perTone = new JsonObject();
            for (JsonElement element : server.collection("pigment_images")) {
                JsonObject photo = element.getAsJsonObject();
                if (photo.get("product_id").getAsInt() != productId) continue;
                count++;
                String tone = String.valueOf(photo.get("skin_tone").getAsInt());
                perTone.addProperty(tone, perTone.has(tone) ? perTone.get(tone).getAsInt() + 1 : 1);
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("product_id", productId);
            summary.addProperty("image_count", count);
            summary.add("skin_tone_counts", perTone);
            return StandInServer.ok(summary);
        });

        // The skin tones pigment photos are tagged with (pigment.PigmentSkinTone).
        server.route("GET", "makeup/pigment-images/skin-tones", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : server.collection("pigment_skin_tones")) list.add(element.deepCopy());
            return StandInServer.ok(list);
        });

        // A product's reviews (review.Review): filtered by skin_type and rating, ordered by
        // "useful" (most liked), "recent", "high_rating" or "low_rating", paged by offset/limit.
        server.route("GET", "products/{encrypted_product_id}/reviews", request -> {
            JsonObject product = reviewedProduct(server, request.pathParams.get("encrypted_product_id"));
            if (product == null) return StandInServer.error(404, "No product " + request.pathParams.get("encrypted_product_id"));
            List<JsonObject> reviews = productReviews(server, product, request.query);
            int offset = intOrNull(request.query.get("offset")) == null ? 0 : Math.max(0, intOrNull(request.query.get("offset")));
            Integer limit = intOrNull(request.query.get("limit"));
            int from = Math.min(offset, reviews.size());
            int to = limit == null ? reviews.size() : Math.min(reviews.size(), from + limit);
            JsonArray list = new JsonArray();
            for (JsonObject review : reviews.subList(from, to)) {
                JsonObject item = reviewItem(server, review);
                addReviewerView(server, review, request.user, item);
                list.add(item);
            }
            return StandInServer.ok(list, offsetPagination(from, limit, reviews.size()));
        });

        // The photos of a product's reviews (review.ReviewImage), in the order of their reviews.
        server.route("GET", "products/{encrypted_product_id}/reviews/images", request -> {
            JsonObject product = reviewedProduct(server, request.pathParams.get("encrypted_product_id"));
            if (product == null) return StandInServer.error(404, "No product " + request.pathParams.get("encrypted_product_id"));
            Integer limit = intOrNull(request.query.get("limit"));
            JsonArray list = new JsonArray();
            for (JsonObject review : productReviews(server, product, request.query)) {
                for (JsonElement element : review.getAsJsonArray("images")) {
                    if (limit != null && list.size() >= limit) break;
                    JsonObject image = new JsonObject();
                    image.add("review_id", review.get("id"));
                    image.add("image_url", element.getAsJsonObject().get("image_url"));
                    image.add("thumbnail_url", element.getAsJsonObject().get("thumbnail_url"));
                    list.add(image);
                }
            }
            return StandInServer.ok(list);
        });

        // A product's review count, average rating (one decimal) and count per rating.
        server.route("GET", "products/{encrypted_product_id}/reviews/stats", request -> {
            JsonObject product = reviewedProduct(server, request.pathParams.get("encrypted_product_id"));
            if (product == null) return StandInServer.error(404, "No product " + request.pathParams.get("encrypted_product_id"));
            List<JsonObject> reviews = productReviews(server, product, request.query);
            int sum = 0;
            JsonObject counts = new JsonObject();
            for (int rating = 1; rating <= 5; rating++) counts.addProperty(String.valueOf(rating), 0);
            for (JsonObject review : reviews) {
                int rating = review.get("rating").getAsInt();
                sum += rating;
                counts.addProperty(String.valueOf(rating), counts.get(String.valueOf(rating)).getAsInt() + 1);
            }
            JsonObject stats = new JsonObject();
            stats.addProperty("average_rating", reviews.isEmpty() ? 0f : Math.round(sum * 10f / reviews.size()) / 10f);
            stats.addProperty("review_count", reviews.size());
            stats.add("rating_counts", counts);
            return StandInServer.ok(stats);
        });

        // The products the signed-in user bought and has not reviewed yet (product.dto.WritableProductDto);
        // with product_id, only that one.
        server.route("GET", "users/me/reviews/writable-products", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            Integer only = intOrNull(request.query.get("product_id"));
            JsonArray list = new JsonArray();
            for (JsonElement element : server.collection("purchases")) {
                JsonObject purchase = element.getAsJsonObject();
                int productId = purchase.get("product_id").getAsInt();
                if (!userId.equals(StandInServer.string(purchase, "user_id")) || (only != null && only != productId)) continue;
                boolean reviewed = false;
                for (JsonElement r : server.collection("product_reviews")) {
                    JsonObject review = r.getAsJsonObject();
                    if (review.get("product_id").getAsInt() == productId && userId.equals(StandInServer.string(review, "user_id"))) reviewed = true;
                }
                JsonObject product = findById(server.collection("detail_products"), productId);
                if (reviewed || product == null) continue;
                list.add(writableProduct(server, product));
            }
            if (Boolean.parseBoolean(request.query.get("is_random"))) {
                List<JsonElement> shuffled = new ArrayList<>();
                list.forEach(shuffled::add);
                java.util.Collections.shuffle(shuffled);
                list = new JsonArray();
                for (JsonElement element : shuffled) list.add(element);
            }
            return StandInServer.ok(list);
        });
        registerDetailPageRoutes(server);
        registerReviewRoutes(server);
        registerTreasureRoutes(server);
    }

    /**
     * What one review's screens do with it: read it, delete it (its writer only), like and scrap it
     * (kept per user in memory, the like counter follows), comment on it (one comment per user and
     * review, which PUT rewrites), report it or a comment for one of the accuse options (once per
     * user); the accuse options; a user's reviews; following users.
     */
    /**
     * The point treasures hidden on pages (seed point_treasures: code, point): a signed-in user finds
     * each once a day (UTC). Claims are kept in point_treasure_claims, and the points found join the
     * user's points (shop_user_points), valid for a year.
     */
    /**
     * Whether a product is saved in one of the signed-in user's favourite folders (the reply's
     * success flag), and saving a product into one of their folders (once per folder).
     */
    private static void registerFavoriteProductRoutes(StandInServer server) {
        server.route("GET", "users/me/favorite/products/{product_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            int productId = intOrZero(request.pathParams.get("product_id"));
            boolean saved = false;
            synchronized (server) {
                for (JsonElement element : server.collection("favorite_product_folders")) {
                    JsonObject folder = element.getAsJsonObject();
                    if (!userId.equals(StandInServer.string(folder, "user_id"))) continue;
                    for (JsonElement id : folder.getAsJsonArray("product_ids")) saved |= id.getAsInt() == productId;
                }
            }
            if (saved) return StandInServer.ok(null);
            JsonObject body = StandInServer.ok(null).body.getAsJsonObject();
            body.getAsJsonObject("meta").addProperty("success", false);
            body.getAsJsonObject("meta").addProperty("message", "The product is in none of the user's folders");
            return new StandInServer.Reply(200, body);
        });

        server.route("POST", "users/me/favorite/product-folders/{product_favorite_folder_id}/product", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String userId = StandInServer.string(request.user, "user_id");
            int folderId = intOrZero(request.pathParams.get("product_favorite_folder_id"));
            Integer productId = request.body != null && request.body.isJsonObject() ? intOrNull(StandInServer.string(request.body.getAsJsonObject(), "product_id")) : null;
            if (productId == null) return StandInServer.error(400, "product_id is required");
            synchronized (server) {
                for (JsonElement element : server.collection("favorite_product_folders")) {
                    JsonObject folder = element.getAsJsonObject();
                    if (!userId.equals(StandInServer.string(folder, "user_id")) || folder.get("id").getAsInt() != folderId) continue;
                    JsonArray productIds = folder.getAsJsonArray("product_ids");
                    for (JsonElement id : productIds) {
                        if (id.getAsInt() == productId) return StandInServer.ok(null);
                    }
                    productIds.add(productId);
                    return StandInServer.ok(null);
                }
            }
            return StandInServer.error(404, "No such folder");
        });
    }

    private static void registerTreasureRoutes(StandInServer server) {
        server.route("POST", "point-treasures/check", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String code = treasureCode(request);
            if (code == null) return StandInServer.error(400, "treasure_code is required");
            JsonObject treasure = findTreasure(server, code);
            JsonObject result = new JsonObject();
            boolean available = treasure != null && !claimedToday(server, StandInServer.string(request.user, "user_id"), code);
            result.addProperty("is_available", available);
            if (available) result.addProperty("point", treasure.get("point").getAsInt());
            else result.add("point", JsonNull.INSTANCE);
            return StandInServer.ok(result);
        });
        server.route("POST", "point-treasures", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String code = treasureCode(request);
            if (code == null) return StandInServer.error(400, "treasure_code is required");
            JsonObject treasure = findTreasure(server, code);
            if (treasure == null) return StandInServer.error(404, "No treasure " + code);
            String userId = StandInServer.string(request.user, "user_id");
            if (claimedToday(server, userId, code)) return StandInServer.error(409, "Already found today");
            int point = treasure.get("point").getAsInt();
            java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
            JsonObject claim = new JsonObject();
            claim.addProperty("user_id", userId);
            claim.addProperty("treasure_code", code);
            claim.addProperty("date", today.toString());
            server.collection("point_treasure_claims").add(claim);
            JsonObject points = new JsonObject();
            points.addProperty("user_id", userId);
            points.addProperty("point", point);
            points.addProperty("expire_date", today.plusYears(1).toString());
            server.collection("shop_user_points").add(points);
            JsonObject result = new JsonObject();
            result.addProperty("point", point);
            result.addProperty("message", point + " points found");
            return StandInServer.ok(result);
        });
    }

    private static String treasureCode(StandInServer.Request request) {
        if (request.body == null || !request.body.isJsonObject()) return null;
        return StandInServer.string(request.body.getAsJsonObject(), "treasure_code");
    }

    private static JsonObject findTreasure(StandInServer server, String code) {
        for (JsonElement element : server.collection("point_treasures")) {
            if (code.equals(StandInServer.string(element.getAsJsonObject(), "code"))) return element.getAsJsonObject();
        }
        return null;
    }

    private static boolean claimedToday(StandInServer server, String userId, String code) {
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        for (JsonElement element : server.collection("point_treasure_claims")) {
            JsonObject claim = element.getAsJsonObject();
            if (userId.equals(StandInServer.string(claim, "user_id")) && code.equals(StandInServer.string(claim, "treasure_code"))
                    && today.equals(StandInServer.string(claim, "date"))) return true;
        }
        return false;
    }

    private static void registerReviewRoutes(StandInServer server) {
        // One review (review.ReviewDetail), with its comment count and the user's like and scrap.
        server.route("GET", "reviews/{review_id}", request -> {
            JsonObject review = findById(server.collection("product_reviews"), intOrZero(request.pathParams.get("review_id")));
            if (review == null) return StandInServer.error(404, "No review " + request.pathParams.get("review_id"));
            JsonObject detail = StandInServer.fields(review, "id", "product_id", "rating", "good_text", "bad_text", "created_at", "like_count");
            detail.add("addition_text", review.has("addition_text") ? review.get("addition_text") : JsonNull.INSTANCE);
            detail.addProperty("comment_count", reviewComments(server, review.get("id").getAsInt()).size());
            addUserMarks(server, review, request.user, detail);
            return StandInServer.ok(detail);
        });
        server.route("DELETE", "reviews/{review_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            JsonObject review = findById(server.collection("product_reviews"), intOrZero(request.pathParams.get("review_id")));
            if (review == null) return StandInServer.error(404, "No review " + request.pathParams.get("review_id"));
            if (!StandInServer.string(request.user, "user_id").equals(StandInServer.string(review, "user_id"))) {
                return StandInServer.error(403, "Only its writer deletes a review");
            }
            server.collection("product_reviews").remove(review);
            return StandInServer.ok(JsonNull.INSTANCE);
        });
        // Likes: a user likes a review once; the review's like_count counts them.
        server.route("POST", "reviews/{review_id}/like", request -> toggleMark(server, request, "review_likes", true));
        server.route("DELETE", "reviews/{review_id}/like", request -> toggleMark(server, request, "review_likes", false));
        // Scraps go where the scrapped-reviews list reads them.
        server.route("POST", "reviews/{review_id}/scrap", request -> toggleMark(server, request, "search_review_scraps", true));
        server.route("DELETE", "reviews/{review_id}/scrap", request -> toggleMark(server, request, "search_review_scraps", false));
        // A comment (event.ReviewComment) by the signed-in user.
        server.route("POST", "reviews/{review_id}/comments", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            int reviewId = intOrZero(request.pathParams.get("review_id"));
            if (findById(server.collection("product_reviews"), reviewId) == null) return StandInServer.error(404, "No review " + reviewId);
            String content = request.body == null || !request.body.isJsonObject() ? null : StandInServer.string(request.body.getAsJsonObject(), "content");
            if (content == null || content.trim().isEmpty()) return StandInServer.error(400, "content is required");
            int id = 1;
            for (JsonElement element : server.collection("review_comments")) id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
            JsonObject comment = new JsonObject();
            comment.addProperty("id", id);
            comment.addProperty("review_id", reviewId);
            comment.addProperty("user_id", StandInServer.string(request.user, "user_id"));
            comment.addProperty("content", content);
            comment.addProperty("created_at", java.time.OffsetDateTime.now().toString());
            server.collection("review_comments").add(comment);
            return StandInServer.ok(comment.deepCopy());
        });
        // Rewrites the signed-in user's latest comment on the review.
        server.route("PUT", "reviews/{review_id}/comments", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            String content = request.body == null || !request.body.isJsonObject() ? null : StandInServer.string(request.body.getAsJsonObject(), "content");
            if (content == null || content.trim().isEmpty()) return StandInServer.error(400, "content is required");
            JsonObject own = null;
            for (JsonObject comment : reviewComments(server, intOrZero(request.pathParams.get("review_id")))) {
                if (StandInServer.string(request.user, "user_id").equals(StandInServer.string(comment, "user_id"))) own = comment;
            }
            if (own == null) return StandInServer.error(404, "No comment of yours on this review");
            own.addProperty("content", content);
            return StandInServer.ok(JsonNull.INSTANCE);
        });
        server.route("POST", "reviews/{review_id}/report", request -> report(server, request, "review_accuse_options", null));
        server.route("POST", "reviews/{review_id}/comments/{comment_id}/report",
                request -> report(server, request, "review_comment_accuse_options", intOrZero(request.pathParams.get("comment_id"))));
        server.route("GET", "support/accuse-review/options", request -> StandInServer.ok(server.collection("review_accuse_options").deepCopy()));
        server.route("GET", "support/accuse-review-comment/options", request -> StandInServer.ok(server.collection("review_comment_accuse_options").deepCopy()));
        // A user's reviews (review.Review), newest first, paged; the path's number is the user id's number.
        server.route("GET", "users/{user_id}/reviews", request -> {
            String userNumber = request.pathParams.get("user_id");
            List<JsonObject> reviews = new ArrayList<>();
            for (JsonElement element : server.collection("product_reviews")) {
                JsonObject review = element.getAsJsonObject();
                if (userNumber.equals(StandInServer.string(review, "user_id").replaceAll("\\D", ""))) reviews.add(review);
            }
            reviews.sort(NEWEST);
            int offset = intOrNull(request.query.get("offset")) == null ? 0 : Math.max(0, intOrNull(request.query.get("offset")));
            Integer limit = intOrNull(request.query.get("limit"));
            int from = Math.min(offset, reviews.size());
            int to = limit == null ? reviews.size() : Math.min(reviews.size(), from + limit);
            JsonArray list = new JsonArray();
            for (JsonObject review : reviews.subList(from, to)) {
                JsonObject item = reviewItem(server, review);
                // The writer and the photos (review.Review's user_id and images), for the writer's review list.
                item.add("user_id", review.get("user_id"));
                if (review.has("images")) item.add("images", review.get("images"));
                list.add(item);
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total_count", reviews.size());
            pagination.addProperty("count", list.size());
            return StandInServer.ok(list, pagination);
        });
        // Follows of the signed-in user (member.FollowUserRequest names the followee by number).
        server.route("POST", "users/me/follow/users", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            JsonElement followee = request.body == null || !request.body.isJsonObject() ? null : request.body.getAsJsonObject().get("followee_id");
            if (followee == null || followee.isJsonNull()) return StandInServer.error(400, "followee_id is required");
            return follow(server, request, followee.getAsInt(), true);
        });
        server.route("DELETE", "users/me/follow/users/{followee_id}", request -> {
            if (request.user == null) return StandInServer.error(401, "Not signed in");
            return follow(server, request, intOrZero(request.pathParams.get("followee_id")), false);
        });
    }

    private static StandInServer.Reply follow(StandInServer server, StandInServer.Request request, int followeeId, boolean on) {
        String userId = StandInServer.string(request.user, "user_id");
        if (userId.replaceAll("\\D", "").equals(String.valueOf(followeeId))) return StandInServer.error(400, "A user does not follow themselves");
        JsonObject found = null;
        for (JsonElement element : server.collection("user_follows")) {
            JsonObject follow = element.getAsJsonObject();
            if (userId.equals(StandInServer.string(follow, "user_id")) && follow.get("followee_id").getAsInt() == followeeId) found = follow;
        }
        if (on && found == null) {
            JsonObject follow = new JsonObject();
            follow.addProperty("user_id", userId);
            follow.addProperty("followee_id", followeeId);
            server.collection("user_follows").add(follow);
        } else if (!on) {
            if (found == null) return StandInServer.error(404, "Not following " + followeeId);
            server.collection("user_follows").remove(found);
        }
        JsonObject result = new JsonObject();
        result.addProperty("followee_id", followeeId);
        result.addProperty("following", on);
        return StandInServer.ok(result);
    }

    /** Marks (or unmarks) the review for the signed-in user in collection; a like moves the review's like_count. */
    /**
     * What a review list shows of a review beyond its text: its writer (id and nickname), whether
     * the signed-in user scrapped and liked it, whether it is a detailed (ggom) review, and its photos.
     */
    private static void addReviewerView(StandInServer server, JsonObject review, JsonObject user, JsonObject item) {
        String writerId = StandInServer.string(review, "user_id");
        item.addProperty("user_id", writerId);
        for (JsonElement element : server.collection("users")) {
            if (writerId != null && writerId.equals(StandInServer.string(element.getAsJsonObject(), "user_id"))) {
                item.add("nickname", element.getAsJsonObject().get("nickname"));
            }
        }
        addUserMarks(server, review, user, item);
        item.addProperty("is_ggom", review.has("ggom_info_url"));
        if (review.has("ggom_info_url")) item.add("ggom_info_url", review.get("ggom_info_url"));
        item.add("images", review.has("images") ? review.get("images").deepCopy() : new JsonArray());
    }

    /** Whether the signed-in user (none for a guest) scrapped and liked the review. */
    private static void addUserMarks(StandInServer server, JsonObject review, JsonObject user, JsonObject item) {
        String userId = user == null ? null : StandInServer.string(user, "user_id");
        int reviewId = review.get("id").getAsInt();
        item.addProperty("is_scrapped", userId != null && hasMark(server, "search_review_scraps", userId, reviewId));
        item.addProperty("is_liked", userId != null && hasMark(server, "review_likes", userId, reviewId));
    }

    private static boolean hasMark(StandInServer server, String collection, String userId, int reviewId) {
        for (JsonElement element : server.collection(collection)) {
            JsonObject mark = element.getAsJsonObject();
            if (userId.equals(StandInServer.string(mark, "user_id")) && mark.get("review_id").getAsInt() == reviewId) return true;
        }
        return false;
    }

    private static StandInServer.Reply toggleMark(StandInServer server, StandInServer.Request request, String collection, boolean on) {
        if (request.user == null) return StandInServer.error(401, "Not signed in");
        int reviewId = intOrZero(request.pathParams.get("review_id"));
        JsonObject review = findById(server.collection("product_reviews"), reviewId);
        if (review == null) return StandInServer.error(404, "No review " + reviewId);
        String userId = StandInServer.string(request.user, "user_id");
        JsonObject found = null;
        for (JsonElement element : server.collection(collection)) {
            JsonObject mark = element.getAsJsonObject();
            if (userId.equals(StandInServer.string(mark, "user_id")) && mark.get("review_id").getAsInt() == reviewId) found = mark;
        }
        boolean likes = "review_likes".equals(collection);
        if (on && found == null) {
            JsonObject mark = new JsonObject();
            mark.addProperty("user_id", userId);
            mark.addProperty("review_id", reviewId);
            mark.addProperty("scrapped_at", java.time.OffsetDateTime.now().toString());
            server.collection(collection).add(mark);
            if (likes) review.addProperty("like_count", review.get("like_count").getAsInt() + 1);
        } else if (!on && found != null) {
            server.collection(collection).remove(found);
            if (likes) review.addProperty("like_count", Math.max(0, review.get("like_count").getAsInt() - 1));
        }
        return StandInServer.ok(JsonNull.INSTANCE);
    }

    /** A report of a review (commentId null) or of one of its comments, for a reason_code of the options; once per user. */
    private static StandInServer.Reply report(StandInServer server, StandInServer.Request request, String options, Integer commentId) {
        if (request.user == null) return StandInServer.error(401, "Not signed in");
        int reviewId = intOrZero(request.pathParams.get("review_id"));
        if (findById(server.collection("product_reviews"), reviewId) == null) return StandInServer.error(404, "No review " + reviewId);
        if (commentId != null) {
            JsonObject comment = findById(server.collection("review_comments"), commentId);
            if (comment == null || comment.get("review_id").getAsInt() != reviewId) return StandInServer.error(404, "No comment " + commentId);
        }
        String code = request.body == null || !request.body.isJsonObject() ? null : StandInServer.string(request.body.getAsJsonObject(), "reason_code");
        boolean known = false;
        for (JsonElement element : server.collection(options)) known |= element.getAsJsonObject().get("code").getAsString().equals(code);
        if (!known) return StandInServer.error(400, "Unknown reason " + code);
        String userId = StandInServer.string(request.user, "user_id");
        for (JsonElement element : server.collection("review_reports")) {
            JsonObject report = element.getAsJsonObject();
            boolean sameComment = commentId == null ? report.get("comment_id").isJsonNull()
                    : !report.get("comment_id").isJsonNull() && report.get("comment_id").getAsInt() == commentId;
            if (userId.equals(StandInServer.string(report, "user_id")) && report.get("review_id").getAsInt() == reviewId && sameComment) {
                return StandInServer.error(409, "Already reported");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("user_id", userId);
        report.addProperty("review_id", reviewId);
        report.addProperty("comment_id", commentId);
        report.addProperty("reason_code", code);
        server.collection("review_reports").add(report);
        return StandInServer.ok(JsonNull.INSTANCE);
    }

    /** The comments of a review, oldest first. */
    private static List<JsonObject> reviewComments(StandInServer server, int reviewId) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement element : server.collection("review_comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (comment.get("review_id").getAsInt() == reviewId) comments.add(comment);
        }
        return comments;
    }

    /** A product by its encrypted id, or else by its number. */
    private static JsonObject findProduct(StandInServer server, String id) {
        JsonObject product = findByEncryptedId(server, id);
        if (product == null && id != null && id.matches("\\d+")) product = findById(server.collection("detail_products"), Integer.parseInt(id));
        return product;
    }

    /** The product, or the item of a product that has its own encrypted id (its reviews are the item's). */
    private static JsonObject reviewedProduct(StandInServer server, String id) {
        JsonObject product = findProduct(server, id);
        if (product != null || id == null) return product;
        List<JsonObject> items = server.where("sub_products", item -> id.equals(StandInServer.string(item, "encrypted_product_id")));
        return items.isEmpty() ? null : items.get(0);
    }

    private static int intOrZero(String value) {
        Integer number = intOrNull(value);
        return number == null ? 0 : number;
    }

    /** A product's reviews, filtered by skin_type and rating and in the asked order. */
    /**
     * What the detail page's view model asks besides the product-goods pair: the product's try-sample
     * category, the curator's note on goods, the brand entry, Coupang goods for products not sold
     * here, the top display ad, and affiliate-link entries (kept in memory).
     */
    private static void registerDetailPageRoutes(StandInServer server) {
        // The try-sample category (entity.SampleCategory) of a product: the product's category with
        // the number of sample goods of products in that category; 404 when it has none.
        server.route("GET", "products/{product_id}/sample-category", request -> {
            Integer productId = intOrNull(request.pathParams.get("product_id"));
            JsonObject product = productId == null ? null : findById(server.collection("detail_products"), productId);
            if (product == null || !product.has("category_id")) return StandInServer.error(404, "No product");
            int categoryId = product.get("category_id").getAsInt();
            int goodsCount = 0;
            for (JsonElement element : server.collection("detail_goods")) {
                JsonObject goods = element.getAsJsonObject();
                if (!"SAMPLE".equals(StandInServer.string(goods, "type"))) continue;
                JsonObject owner = findById(server.collection("detail_products"), goods.get("product_id").getAsInt());
                if (owner != null && owner.has("category_id") && owner.get("category_id").getAsInt() == categoryId) goodsCount++;
            }
            JsonObject category = findById(server.collection("product_categories"), categoryId);
            if (category == null || goodsCount == 0) return StandInServer.error(404, "No sample category for product " + productId);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", categoryId);
            reply.addProperty("name", StandInServer.string(category, "name"));
            JsonObject parent = category.has("parent") && category.get("parent").isJsonObject() ? category.getAsJsonObject("parent") : null;
            reply.addProperty("image_url", parent == null ? null : StandInServer.string(parent, "image_url"));
            reply.addProperty("goods_count", goodsCount);
            return StandInServer.ok(reply);
        });

        // The curator's note on goods (uimodel.CuratorSelection) from the seeded notes.
        server.route("GET", "goods/{goods_id}/curator-selection", request -> {
            Integer goodsId = intOrNull(request.pathParams.get("goods_id"));
            for (JsonElement element : server.collection("curator_selections")) {
                JsonObject selection = element.getAsJsonObject();
                if (goodsId != null && selection.get("goods_id").getAsInt() == goodsId) return StandInServer.ok(selection.deepCopy());
            }
            return StandInServer.error(404, "No curator selection for goods " + request.pathParams.get("goods_id"));
        });

        // A brand (catalog.Brand): its name from the seeded products (or the search brands, or the
        // home's brand ranking), its product count that of the search's products of that brand,
        // which the brand's product search lists.
        server.route("GET", "brands/{brand_id}", request -> {
            Integer brandId = intOrNull(request.pathParams.get("brand_id"));
            if (brandId == null) return StandInServer.error(400, "Bad brand id");
            String name = null;
            String imageUrl = null;
            int productCount = 0;
            for (JsonElement element : server.collection("detail_products")) {
                JsonObject brand = element.getAsJsonObject().getAsJsonObject("brand");
                if (brand != null && brand.get("id").getAsInt() == brandId) name = StandInServer.string(brand, "name");
            }
            for (JsonElement element : server.collection("search_products")) {
                if (element.getAsJsonObject().get("brand_id").getAsInt() == brandId) productCount++;
            }
            // A brand of the search takes its name, alias and logo from the search brands.
            JsonObject searchBrand = findById(server.collection("search_brands"), brandId);
            if (searchBrand != null) {
                name = StandInServer.string(searchBrand, "name");
                imageUrl = StandInServer.string(searchBrand, "logo_url");
            }
            // Else among the brands of the home's brand ranking (no products of theirs are seeded).
            if (name == null) {
                for (JsonObject ranked : server.where("ranking_brands", b -> b.get("brand_id").getAsInt() == brandId)) {
                    name = StandInServer.string(ranked, "name");
                    imageUrl = StandInServer.string(ranked, "image_url");
                }
            }
            if (name == null) return StandInServer.error(404, "No brand " + brandId);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", brandId);
            reply.addProperty("name", name);
            reply.addProperty("alias", searchBrand == null ? null : StandInServer.string(searchBrand, "sub_name"));
            reply.addProperty("image_url", imageUrl);
            reply.add("description", JsonNull.INSTANCE);
            reply.addProperty("product_count", productCount);
            return StandInServer.ok(reply);
        });

        // Coupang goods (app.coupang.CoupangSearchDto) whose name shares a word with the keyword
        // (words split at spaces and commas), best match first, at most limit.
        server.route("GET", "search/coupang", request -> {
            String keyword = request.query.get("keyword");
            if (keyword == null || keyword.trim().isEmpty()) return StandInServer.error(400, "keyword is required");
            Integer limit = intOrNull(request.query.get("limit"));
            Set<String> words = new HashSet<>();
            for (String word : keyword.toLowerCase().split("[\\s,]+")) if (!word.isEmpty()) words.add(word);
            List<JsonObject> matches = new ArrayList<>();
            java.util.Map<JsonObject, Integer> scores = new java.util.HashMap<>();
            for (JsonElement element : server.collection("coupang_goods")) {
                JsonObject goods = element.getAsJsonObject();
                int score = 0;
                for (String word : StandInServer.string(goods, "name").toLowerCase().split("[\\s,]+")) if (words.contains(word)) score++;
                if (score > 0) {
                    matches.add(goods);
                    scores.put(goods, score);
                }
            }
            matches.sort((a, b) -> scores.get(b) - scores.get(a));
            JsonArray products = new JsonArray();
            for (JsonObject goods : matches) {
                if (limit != null && products.size() >= limit) break;
                products.add(goods.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("search_result_url", "https://www.coupang.com/np/search?q=" + java.net.URLEncoder.encode(keyword, java.nio.charset.StandardCharsets.UTF_8));
            reply.add("products", products);
            return StandInServer.ok(reply);
        });

        // One display ad (banner.RandomAd) picked at random among the seeded ads of the placement.
        server.route("GET", "ad/display-ad/temp-banner/random-ad", request -> {
            Integer placementId = intOrNull(request.query.get("placement_id"));
            List<JsonObject> ads = new ArrayList<>();
            for (JsonElement element : server.collection("display_ads")) {
                JsonObject ad = element.getAsJsonObject();
                if (placementId != null && ad.get("placement_id").getAsInt() == placementId) ads.add(ad);
            }
            if (ads.isEmpty()) return StandInServer.error(404, "No ad for placement " + placementId);
            return StandInServer.ok(ads.get(new java.util.Random().nextInt(ads.size())).deepCopy());
        });

        // An entry through an affiliate link: kept in memory with the user and time; the reply is
        // the entry (affiliate.AffiliateLinkEntry).
        server.route("POST", "commerce/affiliate-links/{afcd}/entries", request -> {
            String code = request.pathParams.get("afcd");
            JsonObject entry = new JsonObject();
            entry.addProperty("affiliate_link_code", code);
            entry.addProperty("entered_at", java.time.OffsetDateTime.now().toString());
            entry.addProperty("user_id", request.user == null ? null : StandInServer.string(request.user, "user_id"));
            synchronized (server) {
                server.collection("affiliate_link_entries").add(entry);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("affiliate_link_code", code);
            reply.addProperty("entered_at", StandInServer.string(entry, "entered_at"));
            return StandInServer.ok(reply);
        });
    }

    /** A product's pigment photos: the most liked first with ordering=best_first, else the newest first. */
    private static List<JsonObject> pigmentPhotos(StandInServer server, int productId, String ordering) {
        List<JsonObject> photos = new ArrayList<>();
        for (JsonElement element : server.collection("pigment_images")) {
            JsonObject photo = element.getAsJsonObject();
            if (photo.get("product_id").getAsInt() == productId) photos.add(photo);
        }
        photos.sort("best_first".equals(ordering)
                ? java.util.Comparator.<JsonObject>comparingInt(photo -> -photo.get("like_count").getAsInt()).thenComparing(NEWEST)
                : NEWEST);
        return photos;
    }

    /** A pigment photo as catalog.PigmentImage, without the fields it is sorted and found by. */
    private static JsonObject photoItem(JsonObject photo) {
        JsonObject copy = photo.deepCopy();
        copy.remove("product_id");
        copy.remove("like_count");
        copy.remove("created_at");
        return copy;
    }

    private static JsonObject offsetPagination(int offset, Integer limit, int total) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("offset", offset);
        pagination.addProperty("limit", limit == null ? total : limit);
        pagination.addProperty("total_count", total);
        return pagination;
    }

    /** A product as product.dto.WritableProductDto (the my page's drafts and the writable products): no review yet, its category. */
    static JsonObject writableProduct(StandInServer server, JsonObject product) {
        JsonObject item = StandInServer.fields(product, "id", "encrypted_product_id");
        item.add("brand", product.get("brand").deepCopy());
        item.add("name", product.get("name"));
        item.add("image_url", product.get("image_url"));
        item.add("review", JsonNull.INSTANCE);
        JsonArray categories = new JsonArray();
        JsonObject category = product.has("category_id") ? findById(server.collection("product_categories"), product.get("category_id").getAsInt()) : null;
        if (category != null) categories.add(category.deepCopy());
        item.add("categories", categories);
        return item;
    }

    /** A review as review.Review lists it, with its number of comments. */
    private static JsonObject reviewItem(StandInServer server, JsonObject review) {
        JsonObject item = StandInServer.fields(review, "id", "product_id", "rating", "good_text", "bad_text", "created_at", "like_count");
        item.addProperty("comment_count", reviewComments(server, review.get("id").getAsInt()).size());
        return item;
    }

    private static List<JsonObject> productReviews(StandInServer server, JsonObject product, java.util.Map<String, String> query) {
        List<JsonObject> reviews = new ArrayList<>();
        String skinType = query.get("skin_type");
        Integer rating = intOrNull(query.get("rating"));
        for (JsonElement element : server.collection("product_reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (!review.get("product_id").equals(product.get("id"))) continue;
            if (skinType != null && !skinType.equals(StandInServer.string(review, "skin_type"))) continue;
            if (rating != null && review.get("rating").getAsInt() != rating) continue;
            reviews.add(review);
        }
        String order = query.getOrDefault("order", "useful");
        switch (order) {
            case "recent":
                reviews.sort(NEWEST);
                break;
            case "high_rating":
                reviews.sort(java.util.Comparator.<JsonObject>comparingInt(r -> -r.get("rating").getAsInt()).thenComparing(NEWEST));
                break;
            case "low_rating":
                reviews.sort(java.util.Comparator.<JsonObject>comparingInt(r -> r.get("rating").getAsInt()).thenComparing(NEWEST));
                break;
            default:
                reviews.sort(java.util.Comparator.<JsonObject>comparingInt(r -> -r.get("like_count").getAsInt()).thenComparing(NEWEST));
        }
        return reviews;
    }

    private static JsonObject wishReply(JsonObject wish) {
        JsonObject reply = new JsonObject();
        reply.add("index", wish.get("index"));
        reply.add("goods_id", wish.get("goods_id"));
        return reply;
    }

    private static List<JsonObject> subProducts(StandInServer server, int productId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.collection("sub_products")) {
            JsonObject subProduct = element.getAsJsonObject();
            if (subProduct.get("product_id").getAsInt() == productId) list.add(subProduct);
        }
        return list;
    }

    private static JsonObject productEntity(JsonObject product) {
        JsonObject entity = new JsonObject();
        for (String key : Arrays.asList("id", "encrypted_product_id", "name", "brand", "image_url", "shopping_link", "type", "food_type",
                "product_code", "category", "kc_certification", "medical_certification", "is_discontinued", "ranking")) {
            entity.add(key, product.has(key) ? product.get(key).deepCopy() : JsonNull.INSTANCE);
        }
        return entity;
    }

    /** The signed-in user's wish of the goods (its index), or null. */
    private static Integer wishIndex(StandInServer server, StandInServer.Request request, JsonObject goods) {
        if (request.user == null) return null;
        String userId = StandInServer.string(request.user, "user_id");
        for (JsonObject wish : server.where("goods_wishes", w -> userId.equals(StandInServer.string(w, "user_id")) && w.get("goods_id").equals(goods.get("id")))) {
            return wish.get("index").getAsInt();
        }
        return null;
    }

    private static JsonObject goodsEntity(JsonObject goods, Integer wishIndex) {
        JsonObject entity = new JsonObject();
        entity.addProperty("wish_index", wishIndex);
        for (String key : Arrays.asList("id", "type", "sample_goods_id", "is_exposure_stopped", "is_beauty_editor", "sale_end_time",
                "name", "price", "consumer_price", "discount_rate", "max_purchase_quantity", "stock_quantity", "has_coupon",
                "is_free_shipping", "has_related_goods", "is_first_deal_target", "is_group", "is_subscription", "show_reward", "reward")) {
            entity.add(key, goods.has(key) ? goods.get(key).deepCopy() : JsonNull.INSTANCE);
        }
        return entity;
    }

    private static JsonObject findByEncryptedId(StandInServer server, String encryptedId) {
        if (encryptedId == null) return null;
        for (JsonElement element : server.collection("detail_products")) {
            JsonObject product = element.getAsJsonObject();
            if (encryptedId.equals(StandInServer.string(product, "encrypted_product_id"))) return product;
        }
        return null;
    }

    private static Integer intOrNull(String value) {
        if (value == null) return null;
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
