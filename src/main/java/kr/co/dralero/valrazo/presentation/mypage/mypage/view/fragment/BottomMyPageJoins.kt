package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.intent.AccountNavigator
import app.intent.BasicIntentFactory
import app.intent.ExhibitionNavigator
import app.intent.FaqNavigator
import app.intent.FilterIntentFactory
import app.intent.GuideNavigator
import app.intent.IngredientNavigator
import app.intent.LoungeNavigator
import app.intent.MainTabNavigator
import app.intent.NoticeIntentFactory
import app.intent.NoticeNavigator
import app.intent.OnboardingIntentFactory
import app.intent.PageOpenIntentFactory
import app.intent.PointsNavigator
import app.intent.PromotionNavigator
import app.intent.RangeIntentFactory
import app.intent.ShortcutNavigator
import app.intent.SubscriptionNavigator
import app.intent.SupportNavigator
import app.intent.WebIntentFactory
import kk.UiAction
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.presentation.dialog.AlertDialogWrapper
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.RetryIntent
import kr.co.dralero.valrazo.presentation.home.viewmodel.SelectTabIntent
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.treasure.TreasureType
import listener.DialogClickListener

// The forms in which the my tab (BottomMyPageFragment) calls its injected intent factories, joined
// to the methods those factories declare. Each opens the screen its field is named after.

/** Modify user information. */
fun NoticeNavigator.create(context: Context): Intent = openNotice(context)

/** My item pick. */
fun FaqNavigator.create(context: Context): Intent = openFaq(context)

/** The FAQ list. */
fun GuideNavigator.create(context: Context): Intent = openGuide(context)

/** The products viewed lately. */
fun ShortcutNavigator.create(context: Context): Intent = openFlag(context, null, null)

/** A product's detail page. */
fun IngredientNavigator.createByProductId(context: Context, productId: Int): Intent = openIngredient(context, productId)

/** The order list. */
fun BasicIntentFactory.create(context: Context): Intent = createIntent(context)

/** The point list. */
fun OnboardingIntentFactory.create(context: Context): Intent = createIntent(context)

/** A simple web page: [url] under [title], logged as [statId] with [extra]. */
fun PageOpenIntentFactory.create(context: Context, url: String, title: String, statId: String, extra: Bundle): Intent =
    createIntent(context, url, title, statId, extra, PageOpenIntentFactory.OpenMode.PAGE)

/** The review write screen for a product. */
fun RangeIntentFactory.create(context: Context, productId: String): Intent = createIntent(context, productId, null, null)

/** The wish list. */
fun NoticeIntentFactory.create(context: Context): Intent = createIntent(context)

/** The favourite products. */
fun PromotionNavigator.create(context: Context): Intent = openPromotion(context)

/** The favourite ingredients. */
fun SubscriptionNavigator.create(context: Context): Intent = openSubscription(context)

/** The users followed. */
fun SupportNavigator.create(context: Context): Intent = openSupport(context)

/** The editors subscribed to. */
fun AccountNavigator.create(context: Context): Intent = openAccount(context)

/** The scraps. */
fun WebIntentFactory.create(context: Context): Intent = createIntent(context)

/** A product request. */
fun PointsNavigator.create(context: Context): Intent = openPoints(context)

/** The product request history. */
fun ExhibitionNavigator.create(context: Context): Intent = openExhibition(context)

/** A question to the service. */
fun LoungeNavigator.create(context: Context): Intent = openLounge(context)

/** The community board, with its write sheet open when [openWriter]. */
fun FilterIntentFactory.create(context: Context, openWriter: Boolean = false): Intent =
    createIntent(context, openWriter, false, null, null, null, false)

/** The main screen on [tab]. */
fun MainTabNavigator.openTab(context: Context, tab: MainTab): Intent = openTab(context, tab, false)

/** The treasure page code the logs report. */
val TreasureType.type: String get() = getType()

// The top bar's notice and cart under the names the my tab reads: the new-notice flag, the cart
// badge, and the taps, which come back through viewEvent (Retry: open the notices, SelectTab: the cart).
val HomeViewModel.hasNewNotice: StateFlow<Boolean> get() = loadingFlow
val HomeViewModel.cartCount: StateFlow<String?> get() = badgeCountFlow
val HomeViewModel.viewEvent: SharedFlow<UiAction> get() = eventFlow
fun HomeViewModel.onNoticeButtonClick() = dispatch(RetryIntent)
fun HomeViewModel.onCartButtonClick() = dispatch(SelectTabIntent)

// The dialog builder's calls in the my tab's form.
fun AlertDialogWrapper.message(resourceId: Int): AlertDialogWrapper = setMessageRes(resourceId)
fun AlertDialogWrapper.message(message: CharSequence?): AlertDialogWrapper = setMessage(message)
fun AlertDialogWrapper.positiveButton(textId: Int, listener: DialogClickListener?): AlertDialogWrapper = setPositiveButtonRes(textId, listener)
fun AlertDialogWrapper.build() = create()

/** A dialog on a context that may already be gone (a detached fragment's): built on the context given. */
fun AlertDialogBuilder(context: Context?): AlertDialogWrapper = AlertDialogWrapper(checkNotNull(context))
