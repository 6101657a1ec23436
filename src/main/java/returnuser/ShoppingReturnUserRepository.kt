package returnuser

import android.content.SharedPreferences
import api.ValrazoApi
import payback.toPaybackPoint
import payback.toRewardInfo

/**
 * The return-user payback campaign: whether the user is a target and the paybacks given (from the
 * server), and the show flags of its banner and tooltip (kept on the device).
 */
interface ShoppingReturnUserRepository {
    suspend fun getTarget(): ShoppingReturnUserTarget
    suspend fun getPaybackPoints(): List<ShoppingReturnUserPaybackPoint>
    fun isHomeBannerShown(): Boolean
    fun setHomeBannerShown(show: Boolean)
    fun setProductDetailTooltipDismissed(dismissed: Boolean)
}

class ShoppingReturnUserRepositoryImpl(
    private val api: ValrazoApi,
    private val preferences: SharedPreferences,
) : ShoppingReturnUserRepository {

    /** A reply without reward info means the user is not a target. */
    override suspend fun getTarget(): ShoppingReturnUserTarget =
        api.getShoppingReturnUserTarget().data?.eventRewardInfo?.toRewardInfo() ?: ShoppingReturnUserTarget.Default

    override suspend fun getPaybackPoints(): List<ShoppingReturnUserPaybackPoint> =
        api.getReturnUserPaybackPoints().data.orEmpty().map { it.toPaybackPoint() }

    /** The home banner shows until the user closes it. */
    override fun isHomeBannerShown(): Boolean = preferences.getBoolean(KEY_SHOW_HOME_BANNER, true)

    override fun setHomeBannerShown(show: Boolean) {
        preferences.edit().putBoolean(KEY_SHOW_HOME_BANNER, show).apply()
    }

    override fun setProductDetailTooltipDismissed(dismissed: Boolean) {
        preferences.edit().putBoolean(KEY_PRODUCT_DETAIL_TOOLTIP_DISMISSED, dismissed).apply()
    }

    companion object {
        const val KEY_SHOW_HOME_BANNER = "show_shopping_return_user_home_banner"
        const val KEY_PRODUCT_DETAIL_TOOLTIP_DISMISSED = "shopping_return_user_product_detail_tooltip_dismissed"
    }
}
