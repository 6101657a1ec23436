/*
 * Lists the host strings that deep links may name and maps a raw string back to its entry. Each
 * entry's value is the exact text matched. hasValue and fromValue scan all entries in declaration
 * order and compare with ==, so matching is case-sensitive and unknown or null input gives false
 * or null.
 */
package kr.co.dralero.valrazo.presentation.link

/**
 * value is the matching key, and it does not always follow the entry's name: VALRAZO_SHOPPING_MAIN
 * matches "main-shopping" and MAKEUP_GIVEAWAY matches "event-pigment-review-result".
 */
enum class DeepLinkHost(val value : String) {
    FOLLOWEE_REVIEW("followee-review"),
    REVIEW_COMMENT("review-comment"),
    HWAHAEPLUS("hwahaeplus"),
    HWAHAEPLUS_COMMENT("hwahaeplus-comment"),
    HWAHAEPLUS_CONTENT("hwahaeplus-content"),
    PRODUCT_REQUEST("product-request"),
    PRODUCTS("products"),
    PRODUCT_INFORMATION("product-information"),
    PRODUCT_SEARCH("product-search"),

    HOME("home"),
    VALRAZO_RANK("valrazo-rank"),
    VALRAZO_RANK_MAIN("valrazo-rank-main"),
    VALRAZO_AWARD("valrazo-award"),
    GOODS_QNA_RESPONSE("goods-qna-response"),

    GOODS_REVIEW("goods-review"),
    PRODUCT_REVIEW("product-review"),
    VALRAZO_EVENT_COMMENT("valrazo-event-comment"),
    VALRAZO_EVENT("valrazo-event"),
    VALRAZO_EVENT_CONTENT("valrazo-event-content"),

    VALRAZO_APPLY_EVENT("valrazo-apply-event"),
    VALRAZO_APPLIED_EVENT("valrazo-applied-event"),


    VALRAZO_AD_EVENT_CONTENT("valrazo-ad-event-content"),
    VALRAZO_AD_EVENT_WINNER("valrazo-ad-event-winner"),

    VALRAZO_AD_EVENT_SURVEY("valrazo-ad-event-survey"),
    //장바구니 화면
    CART("cart"),
    BRAND("brand"),
    BRAND_SEARCH_PRODUCT("brand-search-product"),
    GOODS_VIEW("goods-view"),
    DELIVERY_ADDRESS_EDIT("delivery-address-edit"),
    /**
     * The words are in the reverse order of the entry name, so "shopping-main" finds nothing.
     */
    VALRAZO_SHOPPING_MAIN("main-shopping"),
    SHOPPING("shopping"),
    POINT_EVENT("point-event"),
    COUPON_DOWNLOAD("coupon-download"),
    //피그먼트
    PIGMENT_IMAGE_UPLOAD("pigment-image-upload"),
    POINT_LIST("point-list"),
    USER_REVIEW("user-review"),
    WEB_VIEW("webview"),

    REVIEW_IMAGE_GALLERY("review-image-gallery"),
    SETTING("setting"),
    COUPON_BOX("coupon-box"),
    PUSH_SETTING("push-setting"),
    ORDER_CATALOG("order-catalog"),
    CATEGORY_EXPLORE("category-explore"),

    REVIEW_UPDATE("review-update"),
    SIMILAR_INGREDIENT_PRODUCTS("similar-ingredient-products"),

    PIGMENT_UPLOAD_HISTORY("pigment-upload-history"),

    /**
     * These two values use underscores, not hyphens, so "valrazo-ad-event-review-write" matches no
     * entry.
     */
    VALRAZO_AD_EVENT_REVIEW_WRITE("valrazo_ad_event_review_write"),
    VALRAZO_AD_EVENT_REVIEW_MODIFY("valrazo_ad_event_review_modify"),

    SAMPLE_GOODS_REQUEST("sample-goods-request"),

    REQUEST_AUTHENTICATION("request-authentication"),
    UPLOAD_PIGMENT_REVIEW("upload-pigment-review"),
    /**
     * The value has an "-upload" suffix that the entry name lacks.
     */
    EVENT_PIGMENT_REVIEW("event-pigment-review-upload"),
    MAKEUP_GIVEAWAY("event-pigment-review-result"),
    SETTLE("settle"),
    //혜택
    SPECIAL_OFFER_CREW("special-offer-crew"),
    /**
     * "benefit" and "main-benefit" are separate keys, and a near miss such as "benefits" finds
     * nothing.
     */
    VALRAZO_BENEFIT("benefit"),
    VALRAZO_BENEFIT_MAIN("main-benefit"),
    VALRAZO_MAKEUP_MAIN("valrazo-makeup-main"),
    MY_INFO_EDIT("my-info-edit"),
    PRODUCT_COMPARE("product-compare"),
    SAVE_POINT("save-point"),
    CONCEPT_PLANNING("concept-planning"),
    //마이뉴스
    MY_NEWS("my-news"),
    DEAL_EVENT("deal-event"),
    DEAL_EVENT_PREVIEW("deal-event-preview"),
    SAMPLE_GOODS_REVIEW("sample-goods-review"),
    CATEGORY("category"),
    RECOMMENDATION_HUB("recommendation-hub"),
    CONDITION_CHECK("condition-check"),
    //오늘의 혜택
    TODAY_BENEFIT("today-benefit"),
    FREE_TRIAL("free-trial"),
    EVENT_LIST("event-list"),

    INGREDIENT_SEARCH("ingredient-search"),
    STARTER_MISSION("starter-mission"),

    RECENT_VIEWED_PRODUCTS("recent-viewed-products"),
    WISH_GOODS_LIST("wish-goods-list"),
    FAVORITE_PRODUCTS("favorite-products"),
    FAVORITE_BRANDS("favorite-brands"),
    FAVORITE_INGREDIENTS("favorite-ingredients"),
    MY_PAGE("my-page"),
    PICK_ITEMS("pick-items"),

    MY_SHOPPING("my-shopping"),
    MY_REVIEW("my-review"),
    VOTES_DETAIL("votes-detail"),
    MY_VOTES("my-votes"),
    COMMUNITY_WRITE("community-write"),

    COMMUNITY_BOARD_DETAIL("community-board-detail"),
    VOTE_ITEM_DETAIL("vote-item-detail"),
    CURATORS("curators"),
    CURATORS_HOME("curators-home"),
    CURATORS_COLLECTIONS("curators-collections"),
    ORDER_VIEW("order-view"),
    ONE_ON_ONE_ASK("one-on-one-ask"),

    INGREDIENT_INFO("ingredient-info");


    companion object {
        /**
         * Returns true at the first entry whose value equals type. A null type never matches,
         * since every value is a non-null literal.
         */
        fun hasValue(type : String?) : Boolean {
            DeepLinkHost.values().forEach {
                if (it.value == type) return true
            }
            return false
        }

        /**
         * Same scan as hasValue but returns the entry. If two entries shared a value, the first
         * one declared would win. Callers get null for any unknown host.
         */
        fun fromValue(type : String?) : DeepLinkHost? {
            DeepLinkHost.values().forEach {
                if (it.value == type) return it
            }
            return null
        }
    }
}
