package kr.co.dralero.valrazo.presentation.log

import java.util.Locale

/**
 * The events the app logs. Each is sent under its name in lower case, for example UI_CLICK as
 * "ui_click", with the parameters the caller passes in a Bundle.
 */
object LogEvent {
    enum class EventType {
        ADD_TO_CART,
        ADD_TO_WISHLIST,
        APP_OPEN,
        AWARD_VIEW,
        BRAND_VIEW,
        CONTENT_VIEW,
        EVENT_ADD_TO_WISHLIST,
        EVENT_APPLY,
        EVENT_COMMENT_WRITE,
        EVENT_IMPRESSION,
        EVENT_SHARE,
        EVENT_VIEW,
        GOODS_FILTER_AND_SORT,
        INGREDIENT_PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
        INGREDIENT_SEARCH_RESULT_VIEW,
        PIGMENT_CLICK,
        PRICE_INFO,
        PRODUCT_CLICK,
        PRODUCT_COMPARE,
        PRODUCT_COMPARE_ITEM_ADDED,
        PRODUCT_COMPARE_ITEM_EMPTIED,
        PRODUCT_IMPRESSION,
        PRODUCT_MAPPED_GOODS_LIST_VIEW,
        PRODUCT_REVIEW_LIST_VIEW,
        PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
        PRODUCT_SEARCH_RESULT_VIEW,
        PRODUCT_SHARE,
        PRODUCT_VIEW,
        REVIEW_EXPAND,
        REVIEW_IMPRESSION,
        REVIEW_LIKE,
        REVIEW_SCRAP,
        REVIEW_VIEW,
        REVIEW_WRITE_BEGIN,
        REVIEW_WRITE_BEGIN_IMPRESSION,
        SCREEN_BACK,
        SERVER_RESPONSE,
        SHOPPING_EVENT_IMPRESSION,
        SHOPPING_EVENT_VIEW,
        STATUS_INFO,
        UI_CLICK,
        UI_IMPRESSION,
        UI_SHOW,
        USER_FOLLOW,
        VALRAZO_AD_CLICK,
        VALRAZO_AD_IMPRESSION,
        VIEW_CART,
        VOTE_SHARE;

        /** The name the event is logged under. */
        val eventName: String
            get() = name.lowercase(Locale.ROOT)
    }
}
