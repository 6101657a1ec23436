package devtool

import android.content.SharedPreferences

/**
 * Whether the developer tools of the detail page (its debug dialog) are switched on, as the dev
 * tool screen stores it.
 */
class GetProductDetailDevToolUseCase(
    private val preferences: SharedPreferences,
) {
    operator fun invoke(): Boolean = preferences.getBoolean(KEY_PRODUCT_DETAIL_DEV_TOOL, false)

    companion object {
        const val KEY_PRODUCT_DETAIL_DEV_TOOL = "dev_tool_product_detail"
    }
}
