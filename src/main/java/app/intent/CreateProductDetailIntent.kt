package app.intent

import android.content.Context
import android.content.Intent

/** Opens the product detail, for a product or for one of its goods. */
interface CreateProductDetailIntent {
    fun getProductIntent(context: Context, productId: Int): Intent

    fun getGoodsIntent(context: Context, goodsId: Int): Intent
}
