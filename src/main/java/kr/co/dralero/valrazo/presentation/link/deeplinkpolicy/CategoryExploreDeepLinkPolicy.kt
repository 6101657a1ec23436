/*
 * Maps a category-explore deep link to an Intent by reading four query parameters from the uri and
 * passing them to the injected ReviewIntentFactory. The factory field is lateinit and must be set
 * before createIntent is called.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ReviewIntentFactory
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as getIntParam
import kr.co.dralero.valrazo.common.extension.getNullableIntQueryParameter as getIntParamOrNull
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

internal class CategoryExploreDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost
        get() = DeepLinkHost.CATEGORY_EXPLORE

    internal lateinit var createCategoryExploreIntent: ReviewIntentFactory

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
    ): Intent? {
        val categoryId = uri.getIntParam("category_id", 0)
        // Read with the nullable variant and no fallback, unlike categoryId, which gets 0.
        val productAttributeId = uri.getIntParamOrNull(name = "product_attribute_id")
        // Android returns false when purchasable is absent, and also when its value is "false" or
        // "0" in any case. Any other value, such as purchasable=yes, gives true.
        val purchasable = uri.getBooleanQueryParameter("purchasable", false)
        // This is the raw string, or null when the parameter is absent, and it is passed on
        // unchecked.
        val benefitFilter = uri.getQueryParameter("benefit_filter")
        // The arguments go by position, so their order must match the factory's parameter order.
        return createCategoryExploreIntent.createIntent(
            context,
            categoryId,
            productAttributeId,
            purchasable,
            benefitFilter,
        )
    }
}
