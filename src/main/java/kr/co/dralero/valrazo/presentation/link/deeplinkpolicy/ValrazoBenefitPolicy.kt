/*
 * Sends a benefit link to the EVENT_BENEFIT main tab, selecting the benefit type named by the tab
 * parameter and an optional category.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MainTabNavigator
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as intQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import model.BenefitType
import tab.BenefitTab

internal class ValrazoBenefitPolicy : DeepLinkPolicy {

    override val host = DeepLinkHost.VALRAZO_BENEFIT

    lateinit var mainIntent: MainTabNavigator

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // The tab parameter is required; without it no intent is built.
        val tab = uri.getQueryParameter("tab") ?: return null
        // category_id uses -1 as defaultValue and is passed on unchanged.
        val categoryId = uri.intQueryParameter("category_id", defaultValue = -1)

        // A tab value that matches no known tab name also ends resolution with null.
        val tabId = resolveTabId(tab) ?: return null
        // The tab position, null in the slot after it, the benefit type id and the category id are
        // handed to openTabWithIds.
        return mainIntent.openTabWithIds(context, MainTab.EVENT_BENEFIT.position, null, tabId, categoryId)
    }

    // Maps the tab name from the link to the matching benefit type id.
    fun resolveTabId(tab: String) = when (tab) {
        // Matching is exact string equality against each BenefitTab.tabName, so a case or spacing
        // difference falls to else and yields null.
        BenefitTab.TOTAL.tabName -> BenefitType.TOTAL.id
        BenefitTab.FREE_TRIAL.tabName -> BenefitType.FREE_TRIAL.id
        BenefitTab.POINT.tabName -> BenefitType.POINT.id
        BenefitTab.COUPON.tabName -> BenefitType.COUPON.id
        BenefitTab.PROMOTION.tabName -> BenefitType.PROMOTION.id
        BenefitTab.EVENT.tabName -> BenefitType.EVENT.id
        else -> null
    }
}
