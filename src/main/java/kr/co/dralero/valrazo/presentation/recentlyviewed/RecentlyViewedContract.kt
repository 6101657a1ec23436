package kr.co.dralero.valrazo.presentation.recentlyviewed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens a product detail intent and gives back the id of the product it showed (its "product_id"
 * extra, as the opener wrote it), or -1 when the detail was left without a result. [Event] holds
 * what a result list asks of [RecentlyViewedViewModel].
 */
class RecentlyViewedContract : ActivityResultContract<Intent, Int>() {
    private var openedProductId: Int = -1

    override fun createIntent(context: Context, input: Intent): Intent {
        openedProductId = input.getIntExtra("product_id", -1)
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int =
        intent?.getIntExtra("product_id", openedProductId) ?: openedProductId

    sealed interface Event {
        /** Load the signed-in user's recently viewed products again. */
        data object Refresh : Event
    }
}
