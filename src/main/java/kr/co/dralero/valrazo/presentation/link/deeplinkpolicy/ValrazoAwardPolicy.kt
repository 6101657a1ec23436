/*
 * Builds the award compare screen from up to four optional query values. Every numeric value that
 * comes back as -1, and a category name that is null or empty, reaches openCompare as null.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ProductCompareNavigator
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class ValrazoAwardPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_AWARD
    lateinit var awardIntent: ProductCompareNavigator
    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // -1 marks a missing parameter and is passed on as null
        val year = uri.getIntQueryParameter("year", -1)
        val awardId = uri.getIntQueryParameter("award_id", -1)
        val leafAwardId = uri.getIntQueryParameter("leaf_award_id", -1)
        // This is a raw getQueryParameter call, so it is null when the key is absent and empty
        // when the key has no value.
        val categoryName = uri.getQueryParameter("category_full_name")

        // For example, "?award_id=5" leads to openCompare(context, null, 5, null, null).
        return awardIntent.openCompare(
            context,
            if (year == -1) null else year,
            if (awardId == -1) null else awardId,
            if (leafAwardId == -1) null else leafAwardId,
            if (!categoryName.isNullOrEmpty()) {
                categoryName
            } else {
                null
            }
        )
    }

}
