/*
 * Raises the stored product detail view count by one through GetProductViewCountUseCase and keeps
 * the stored value at no more than 5.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * 상품 상세 최대 횟수 제한 UseCase
 */
class LogMarketingViewProductCountUseCase(
    private val getProductViewCountUseCase: GetProductViewCountUseCase,
    private val preference: SharedPreferences,
) {
    companion object {
        private const val KEY_LOG_MARKETING_VIEW_PRODUCT_COUNT_5 =
            "log_marketing_view_product_count_5"
    }

    /**
     * The count is saved only while it is at most 5, but the returned value is not capped. With 4
     * stored it writes 5 and returns 5. With 5 stored it writes nothing and returns 6 on every
     * later call.
     */
    fun incrementViewCount(): Int {
        var count = getProductViewCountUseCase.getViewCount()
        count++
        if (count <= 5) {
            preference.edit {
                putInt(KEY_LOG_MARKETING_VIEW_PRODUCT_COUNT_5, count)
            }
        }
        return count
    }
}
