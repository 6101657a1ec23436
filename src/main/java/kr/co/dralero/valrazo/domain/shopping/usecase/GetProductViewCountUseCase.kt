/*
 * Reads the stored product detail view count from SharedPreferences.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import android.content.SharedPreferences

/**
 * 상품 상세 최대 횟수 제한 UseCase
 */
class GetProductViewCountUseCase(private val preference: SharedPreferences) {
    companion object {
        private const val KEY_LOG_MARKETING_VIEW_PRODUCT_COUNT_5 =
            "log_marketing_view_product_count_5"
    }

    fun getViewCount(): Int {
        // Returns 0 when nothing is stored. LogMarketingViewProductCountUseCase writes under an
        // identical key string, so the two constants must stay equal.
        return preference.getInt(KEY_LOG_MARKETING_VIEW_PRODUCT_COUNT_5, 0)
    }
}
