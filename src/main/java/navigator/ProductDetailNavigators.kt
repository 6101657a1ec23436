package navigator

import android.content.Context
import android.content.Intent
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import uimodel.ProductType

// The screens the product detail page opens, as its fields name them.

/** A brand's home (openBrand). */
typealias BrandIntentFactory = app.intent.BrandNavigator

/** The cart. */
typealias CartIntentFactory = app.intent.CartIntentFactory

/** The search entrance (the search home). */
typealias SearchEntranceIntentFactory = app.intent.SearchHomeIntentFactory

/** The comparison of the compare box's products of one [type]. */
fun interface ProductCompareIntentFactory {
    fun createIntent(context: Context, type: ProductType, products: List<CompareProduct>): Intent
}

/** The herb recommendation. */
fun interface RecommendationIntentFactory {
    fun createIntent(context: Context): Intent
}

/** The order sheet of cart entries ([query]: cartIndexList=..). */
fun interface SettleIntentFactory {
    fun createIntent(context: Context, query: String): Intent
}
