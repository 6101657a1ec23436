/*
 * Keeps detail-page flags in a private SharedPreferences file: whether the wish and affiliate-link
 * tooltips were seen, a view count per user and goods, and a daily view count per user stored with
 * its day. Writes use apply(), so a read sees a new value at once while the disk write finishes in
 * the background.
 */
package productdetaildata

import android.content.Context
import android.content.SharedPreferences

/** Flags the detail page keeps on the device (which tooltips the user has seen). */
class ProductDetailFlags(private val preferences: SharedPreferences) {

    constructor(context: Context) : this(context.getSharedPreferences(NAME, Context.MODE_PRIVATE))

    fun isWishTooltipShown(): Boolean = preferences.getBoolean(KEY_WISH_TOOLTIP_SHOWN, false)

    fun setWishTooltipShown(shown: Boolean) {
        preferences.edit().putBoolean(KEY_WISH_TOOLTIP_SHOWN, shown).apply()
    }

    fun isAffiliateLinkTooltipShown(): Boolean = preferences.getBoolean(KEY_AFFILIATE_LINK_TOOLTIP_SHOWN, false)

    fun setAffiliateLinkTooltipShown(shown: Boolean) {
        preferences.edit().putBoolean(KEY_AFFILIATE_LINK_TOOLTIP_SHOWN, shown).apply()
    }

    /** How many times this user has viewed these goods (0 before the first). */
    fun getGoodsViewCount(userId: String, goodsId: Int): Int =
        preferences.getInt("$KEY_GOODS_VIEW_COUNT.$userId.$goodsId", 0)

    fun setGoodsViewCount(userId: String, goodsId: Int, viewCount: Int) {
        // The key joins the prefix, user id and goods id with dots (user u1 and goods 42 give
        // goods_view_count.u1.42), so each pair keeps its own count.
        preferences.edit().putInt("$KEY_GOODS_VIEW_COUNT.$userId.$goodsId", viewCount).apply()
    }

    /** Product pages this user viewed on [day] (yyyy-MM-dd); another day's count reads as 0. */
    fun getDailyViewCount(userId: String, day: String): Int =
        if (preferences.getString("$KEY_DAILY_VIEW_DAY.$userId", null) == day) {
            preferences.getInt("$KEY_DAILY_VIEW_COUNT.$userId", 0)
        } else {
            0
        }

    fun setDailyViewCount(userId: String, day: String, count: Int) {
        // The day and the count go into one edit, so a read never pairs a new day with an old
        // count. The first write on day B replaces day A's count.
        preferences.edit()
            .putString("$KEY_DAILY_VIEW_DAY.$userId", day)
            .putInt("$KEY_DAILY_VIEW_COUNT.$userId", count)
            .apply()
    }

    /**
     * The stored data is saved under these key names, so renaming one loses what was saved under
     * it.
     */
    companion object {
        const val NAME = "product_detail_flags"
        const val KEY_WISH_TOOLTIP_SHOWN = "wish_tooltip_shown"
        const val KEY_AFFILIATE_LINK_TOOLTIP_SHOWN = "affiliate_link_tooltip_shown"
        const val KEY_GOODS_VIEW_COUNT = "goods_view_count"
        const val KEY_DAILY_VIEW_DAY = "daily_view_day"
        const val KEY_DAILY_VIEW_COUNT = "daily_view_count"
    }
}
