package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import analytics.AnalyticsTracker
import app.intent.IngredientNavigator
import app.intent.MainTabNavigator
import app.intent.ReviewNavigator
import app.intent.ShortcutIntentFactory
import bannerad.BannerAd
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBannerAdViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel

// The forms in which SearchProductEntranceFragment calls the members of its collaborators.

/** The signed-in user, or null. */
fun AnalyticsTracker.fetchUser(): user.User? = getCurrentUser()

/** The signed-in user, whose id goes into the ad logs. */
val MyPageViewModel.user: user.User? get() = currentUser()

fun EventBannerAdViewModel.setOnAdLoaded(listener: () -> Unit) {
    onAdLoaded = listener
}

fun EventBannerAdViewModel.setOnAdFailed(listener: () -> Unit) {
    onAdFailed = listener
}

/** Where a tap on the ad leads. */
val BannerAd.link: String get() = linkUrl

/** The ad reply names no purchase, so the ad logs send 0 for it (as the fragment's sendAdBanner* do). */
val BannerAd.adPurchaseIndex: Int? get() = null

/** The goods' detail page by goods id, with no title, list label or flag. */
fun IngredientNavigator.openIngredientByTitle(context: Context, id: Int): Intent =
    openIngredientByTitle(context, id, null, null, false)

/** The main screen on tab, its list filtered by promotionId. */
fun MainTabNavigator.openTabWithFilter(context: Context, tab: Int, promotionId: Int): Intent =
    openTabWithFilter(context, tab, promotionId, false, null)

/** The deal event id. */
fun ReviewNavigator.openReview(context: Context, id: Int): Intent =
    openReview(context, id, null, false, null, null)

/** The suggestions screen typed with query, isCategory telling whether it searches a category. */
fun ShortcutIntentFactory.createIntent(context: Context, query: String, isCategory: Boolean): Intent =
    createIntent(context, query, isCategory, null, null)
