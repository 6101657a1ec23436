/*
 * Turns app actions into Braze custom events. Every `log*` and `track*` method passes an event
 * name and name/value pairs to the private `log`. That method builds `BrazeProperties` and calls
 * `logCustomEvent` on the application's Braze instance. The first-goods-view state is kept per
 * user id in private `SharedPreferences`. `isFirstGoodsView` stays true until
 * `setFirstGoodsViewLogged` is called for the same id, and `logFirstGoodsView` does not set it, so
 * the caller makes that call. `showInAppMessage` and `refresh` act on the Braze SDK directly
 * rather than logging.
 */
package kr.co.dralero.valrazo.presentation.thirdparty.braze

import android.app.Activity
import android.app.Application
import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the app's marketing events to Braze: launches, searches, event pages, goods views, the
 * wish list and the cart. Each event is a Braze custom event with the properties named below.
 */
@Singleton
class BrazeManager @Inject constructor(private val application: Application) {

    /**
     * Looked up on each access through `Braze.getInstance`, not held in a field.
     */
    private val braze: Braze
        get() = Braze.getInstance(application)

    /**
     * Properties are added in the order given, and a null value is passed on to `addProperty` as
     * it is.
     */
    private fun log(name: String, vararg properties: Pair<String, Any?>) {
        val brazeProperties = BrazeProperties()
        properties.forEach { (key, value) -> brazeProperties.addProperty(key, value) }
        braze.logCustomEvent(name, brazeProperties)
    }

    /** Makes [user] the Braze user, so later events count for them. */
    fun changeUser(user: user.User) {
        // Later events are logged under the id in `user.userId`.
        braze.changeUser(user.userId)
    }

    /**
     * Sends "app_launch" with no properties.
     */
    fun logLaunch(context: Context) {
        log("app_launch")
    }

    /** Sends what is stored to Braze at once, so the user's latest data is used. */
    fun refresh(context: Context) {
        // Uses the Braze instance of the given context rather than the application's.
        Braze.getInstance(context).requestImmediateDataFlush()
    }

    fun trackTabOpen(context: Context, tabName: String) {
        log("tab_open", "tab_name" to tabName)
    }

    fun trackSearch(context: Context, query: String) {
        log("search", "search_term" to query)
    }

    /**
     * Same shape as `logSearchProduct` but named "search_result_view", with the count sent as
     * "goods_count" instead of "total_count".
     */
    fun sendSearchResultEvent(
        context: Context?,
        goodsCount: Int,
        topProductName: String,
        topProductId: Int,
        topProductReviewCount: Int,
        searchTerm: String,
    ) {
        log(
            "search_result_view",
            "goods_count" to goodsCount,
            "top_product_name" to topProductName,
            "top_product_id" to topProductId,
            "top_product_review_count" to topProductReviewCount,
            "search_term" to searchTerm,
        )
    }

    fun logSearchProduct(
        context: Context,
        totalCount: Int,
        topProductName: String,
        topProductId: Int,
        topProductReviewCount: Int,
        searchTerm: String,
    ) {
        log(
            "product_search_result_view",
            "total_count" to totalCount,
            "top_product_name" to topProductName,
            "top_product_id" to topProductId,
            "top_product_review_count" to topProductReviewCount,
            "search_term" to searchTerm,
        )
    }

    /**
     * "event_id" is the key shared by the event view, share, comment and apply events.
     */
    fun logEventView(context: Context, eventId: Int, brandName: String) {
        log("event_view", "event_id" to eventId, "brand_name" to brandName)
    }

    fun logEventShare(context: Context, eventId: Int) {
        log("event_share", "event_id" to eventId)
    }

    fun logCommentWrite(context: Context, eventId: Int) {
        log("event_comment_write", "event_id" to eventId)
    }

    /**
     * `eventIndex` is sent under "event_id", the same key `logEventView` uses.
     */
    fun trackEventApplied(context: Context, eventIndex: Int, categoryCode: String) {
        log("event_apply", "event_id" to eventIndex, "event_category_code" to categoryCode)
    }

    /** Logs that the reviews of a product were seen. */
    fun track(context: Context, productId: Int, goodsSeq: Int?, brandId: Int, categoryCode: String) {
        // `goodsSeq` may be null and is sent as "goods_id".
        log(
            "product_review_impression",
            "product_id" to productId,
            "goods_id" to goodsSeq,
            "brand_id" to brandId,
            "category_code" to categoryCode,
        )
    }

    /**
     * Unlike the repeated and first views, this event sends "product_name" and "brand_name", plus
     * "is_sample" and "price".
     */
    fun logGoodsView(
        context: Context,
        isSample: Boolean,
        goodsId: Int,
        price: Int,
        consumerPrice: Int,
        discountRate: Int,
        brandId: Int,
        productCode: String?,
        rank: Int?,
        isFirstDealTarget: Boolean,
        productName: String,
        brandName: String,
        categoryName: String,
        categoryId: Int,
        hasCoupon: Boolean,
        isFreeShipping: Boolean,
    ) {
        log(
            "goods_view",
            "is_sample" to isSample,
            "goods_id" to goodsId,
            "price" to price,
            "consumer_price" to consumerPrice,
            "discount_rate" to discountRate,
            "brand_id" to brandId,
            "product_code" to productCode,
            "rank" to rank,
            "is_first_deal_target" to isFirstDealTarget,
            "product_name" to productName,
            "brand_name" to brandName,
            "category_name" to categoryName,
            "category_id" to categoryId,
            "has_coupon" to hasCoupon,
            "is_free_shipping" to isFreeShipping,
        )
    }

    /** Sent on the third view of the same goods. */
    fun logRepeatedGoodsView(
        context: Context,
        isSample: Boolean,
        goodsId: Int,
        price: Int,
        consumerPrice: Int,
        discountRate: Int,
        goodsName: String,
        brandId: Int,
        categoryId: Int,
        productCode: String?,
        categoryName: String,
        rank: Int?,
        isFirstDealTarget: Boolean,
        hasCoupon: Boolean,
        isFreeShipping: Boolean,
    ) {
        log(
            "goods_repeated_view",
            "is_sample" to isSample,
            "goods_id" to goodsId,
            "price" to price,
            "consumer_price" to consumerPrice,
            "discount_rate" to discountRate,
            "goods_name" to goodsName,
            "brand_id" to brandId,
            "category_id" to categoryId,
            "product_code" to productCode,
            "category_name" to categoryName,
            "rank" to rank,
            "is_first_deal_target" to isFirstDealTarget,
            "has_coupon" to hasCoupon,
            "is_free_shipping" to isFreeShipping,
        )
    }

    /** Whether [userId] has not yet had a goods view logged as the first one. */
    fun isFirstGoodsView(userId: String?): Boolean =
        !prefs().getBoolean(firstGoodsViewKey(userId), false)

    /**
     * `apply` writes to disk in the background, but the in-memory value changes at once, so an
     * immediate `isFirstGoodsView` for the same id returns false.
     */
    fun setFirstGoodsViewLogged(userId: String?) {
        prefs().edit().putBoolean(firstGoodsViewKey(userId), true).apply()
    }

    /**
     * Sends no "is_sample" or "price", unlike `logGoodsView`; nothing here records that it was
     * sent.
     */
    fun logFirstGoodsView(
        context: Context,
        goodsId: Int,
        goodsName: String,
        consumerPrice: Int,
        discountRate: Int,
        brandId: Int,
        brandName: String,
        categoryId: Int,
        productCode: String?,
        categoryName: String,
        rank: Int?,
        isFirstDealTarget: Boolean,
        hasCoupon: Boolean,
        isFreeShipping: Boolean,
    ) {
        log(
            "goods_first_view",
            "goods_id" to goodsId,
            "goods_name" to goodsName,
            "consumer_price" to consumerPrice,
            "discount_rate" to discountRate,
            "brand_id" to brandId,
            "brand_name" to brandName,
            "category_id" to categoryId,
            "product_code" to productCode,
            "category_name" to categoryName,
            "rank" to rank,
            "is_first_deal_target" to isFirstDealTarget,
            "has_coupon" to hasCoupon,
            "is_free_shipping" to isFreeShipping,
        )
    }

    /**
     * `categoryId` may be null and is then sent as a null property.
     */
    fun logAddToWishlist(
        context: Context,
        goodsId: Int,
        goodsName: String,
        brandId: Int,
        brandName: String,
        productCode: String?,
        categoryId: Int?,
        categoryName: String,
    ) {
        log(
            "add_to_wishlist",
            "goods_id" to goodsId,
            "goods_name" to goodsName,
            "brand_id" to brandId,
            "brand_name" to brandName,
            "product_code" to productCode,
            "category_id" to categoryId,
            "category_name" to categoryName,
        )
    }

    fun logAddToCart(
        context: Context,
        goodsId: Int,
        goodsName: String,
        brandId: Int,
        brandName: String,
        productCode: String?,
        categoryId: Int?,
        categoryName: String,
        amount: Int,
        price: Int,
        isFirstDealTarget: Boolean?,
    ) {
        // "total_price" is price × amount in `BigDecimal`, so 12000 × 3 gives 36000, and large
        // products cannot overflow `Int`. A null `isFirstDealTarget` is sent as false.
        log(
            "add_to_cart",
            "goods_id" to goodsId,
            "goods_name" to goodsName,
            "brand_id" to brandId,
            "brand_name" to brandName,
            "product_code" to productCode,
            "category_id" to categoryId,
            "category_name" to categoryName,
            "amount" to amount,
            "price" to price,
            "total_price" to BigDecimal(price).multiply(BigDecimal(amount)),
            "is_first_deal_target" to (isFirstDealTarget == true),
        )
    }

    /** Lets Braze show a pending in-app message over [activity]. */
    fun showInAppMessage(activity: Activity) {
        // The activity is registered before display is requested, so the message has an activity
        // to show over.
        val manager = BrazeInAppMessageManager.getInstance()
        manager.registerInAppMessageManager(activity)
        manager.requestDisplayInAppMessage()
    }

    /**
     * Private to the app, stored under the file name in `PREFS_NAME`.
     */
    private fun prefs() = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A user id of "42" gives "first_goods_view_logged_42". A null id gives the bare prefix, so
     * every view without a user shares one flag.
     */
    private fun firstGoodsViewKey(userId: String?) = "first_goods_view_logged_${userId.orEmpty()}"

    private companion object {
        const val PREFS_NAME = "braze_manager"
    }
}
