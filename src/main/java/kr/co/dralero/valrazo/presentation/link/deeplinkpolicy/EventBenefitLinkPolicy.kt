/*
 * Routes event deep links to the EVENT_BENEFIT tab of the main screen. createIntent reads the
 * category query value, resolveCategoryIntent matches it against LinkCategory ids to pick a
 * benefit category and sometimes a sub category, and buildEventBenefitIntent turns that pair into
 * a main-tab intent. Ids that match no case give null.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import benefit.BenefitCategory
import benefit.EventCategory
import benefit.FreeTrialCategory
import benefit.LinkCategory
import app.intent.MainTabNavigator
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class EventBenefitLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_EVENT
    lateinit var mainIntent: MainTabNavigator

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent? {
        // 0 is the default given to getIntQueryParameter; a link without category only gets an
        // intent if some LinkCategory id equals 0, otherwise the result is null.
        val categoryId = uri.getIntQueryParameter("category", 0)
        return resolveCategoryIntent(context, categoryId)
    }

    // Maps the deep link's category to a benefit tab category and optional sub category.
    fun resolveCategoryIntent(context: Context, categoryId: Int): Intent? {
        // Two cases lead to EVENT and two to FREE_TRIAL, told apart by their sub category ids;
        // TOTAL and SHOPPING pass none, so the sub category falls back to null.
        return when (categoryId) {
            LinkCategory.TOTAL.categoryId -> buildEventBenefitIntent(context, BenefitCategory.TOTAL.id)

            LinkCategory.HWAHAES.categoryId -> buildEventBenefitIntent(
                context,
                BenefitCategory.EVENT.id,
                EventCategory.VALRAZO_EVENT.id,
            )

            LinkCategory.GGOM.categoryId -> buildEventBenefitIntent(
                context,
                BenefitCategory.FREE_TRIAL.id,
                FreeTrialCategory.GGUM.id
            )

            LinkCategory.GGULTIP.categoryId -> buildEventBenefitIntent(
                context,
                BenefitCategory.EVENT.id,
                EventCategory.ETC_EVENT.id,
            )

            LinkCategory.SHOPPING.categoryId -> buildEventBenefitIntent(
                context,
                BenefitCategory.PROMOTION.id,
            )

            LinkCategory.SURVEY.categoryId -> buildEventBenefitIntent(
                context,
                BenefitCategory.FREE_TRIAL.id,
                FreeTrialCategory.SURVEY.id,
            )

            else -> null
        }
    }

    /**
     * subCategoryId defaults to null, so callers with no sub category pass only the top-level id;
     * the tab position and the null argument are the same for every call.
     */
    fun buildEventBenefitIntent(
        context: Context,
        categoryId: Int,
        subCategoryId: Int? = null,
    ): Intent {
        return mainIntent.openTabWithIds(
            context,
            MainTab.EVENT_BENEFIT.position,
            null,
            categoryId,
            subCategoryId,
        )
    }
}
