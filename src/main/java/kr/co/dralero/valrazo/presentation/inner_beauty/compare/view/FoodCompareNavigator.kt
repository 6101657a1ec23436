package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ComparisonNavigator
import app.intent.DeepLinkNavigator
import app.intent.ListIntentFactory
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import uimodel.ProductType

/**
 * Opens the comparison of the compare box's products: foods on the food compare
 * ([foodCompareIntent], FoodCompareActivity), other products on [comparisonNavigator]. A compare
 * link (product-compare) names its products by repeated `id` and their kind by `type`.
 */
class FoodCompareNavigator(
    private val comparisonNavigator: ComparisonNavigator,
    private val foodCompareIntent: ListIntentFactory,
) : DeepLinkNavigator {

    override fun openWithItems(context: Context, type: ProductType, items: List<*>): Intent? =
        if (type == ProductType.FOOD) foodCompareIntent.createIntent(context, items)
        else comparisonNavigator.openComparison(context, items)

    /** The comparison the link names; null (nothing opens) when it names fewer than two products. */
    override fun openUri(context: Context, uri: Uri): Intent? {
        val type = ProductType.of(uri.getQueryParameter("type"))
        val products = uri.getQueryParameters("id").mapNotNull { it.toIntOrNull() }
            .map { CompareProduct(it, 0, "", type) }
        if (products.size < 2) return null
        return openWithItems(context, type, products)
    }
}
