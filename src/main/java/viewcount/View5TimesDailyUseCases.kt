package viewcount

import productdetaildata.ProductDetailFlags
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

/** Whether the user has viewed five product pages today. */
class IsView5TimesDailyUseCase(private val flags: ProductDetailFlags) {
    suspend operator fun invoke(userId: String): Boolean = flags.getDailyViewCount(userId, today()) >= 5
}

/** Counts one more product page viewed by the user today. */
class IncreaseView5TimesDailyUseCase(private val flags: ProductDetailFlags) {
    suspend operator fun invoke(userId: String) {
        val day = today()
        flags.setDailyViewCount(userId, day, flags.getDailyViewCount(userId, day) + 1)
    }
}
