package app.intent

import android.content.Context
import android.content.Intent

/** Opens the sample-goods request list of the third-level category [thirdCategoryId]. */
interface SampleGoodsRequestIntent {
    fun open(context: Context, thirdCategoryId: Int): Intent
}
