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

    companion object {
        const val NAME = "product_detail_flags"
        const val KEY_WISH_TOOLTIP_SHOWN = "wish_tooltip_shown"
    }
}
