package kr.co.dralero.valrazo.presentation.shopping.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.IngredientNavigator
import app.intent.OnboardingIntentFactory
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkRouter
import kr.co.dralero.valrazo.presentation.log.LogEvent.EventType
import productdetail.ProductDetailUiModel
import returnuser.ReturnUserPaybackBannerEntity
import uimodel.ShortcutItem

// The names ShoppingHomeFragment uses for members its types hold under other names.

/** The product detail of the product [productId]. */
internal fun IngredientNavigator.create(context: Context, productId: Int): Intent = openIngredient(context, productId)

/** The point list. */
internal fun OnboardingIntentFactory.create(context: Context): Intent = createIntent(context)

/** A shortcut's name is its title. */
internal val ShortcutItem.name: String get() = title

internal val ProductDetailUiModel.PurchaseConfirmBanner.url: String get() = linkUrl

internal val ProductDetailUiModel.PointExchangeBanner.url: String get() = linkUrl

/** The return-user strip shows on the shopping home when its banner model says so (targets only). */
internal val ReturnUserPaybackBannerEntity.isVisible: Boolean get() = showBannerShoppingHome

/**
 * The event a tap on a link logs, by the link's host: a product or goods opens as a product click,
 * an event as an event view, any other known screen as a UI click; null for a host no screen
 * answers (the tap is then not logged).
 */
internal fun LinkRouter.parseEventType(uri: Uri): EventType? = when (hostOf(uri)) {
    null -> null
    DeepLinkHost.PRODUCTS, DeepLinkHost.GOODS_VIEW -> EventType.PRODUCT_CLICK
    DeepLinkHost.VALRAZO_EVENT, DeepLinkHost.VALRAZO_EVENT_CONTENT -> EventType.EVENT_VIEW
    else -> EventType.UI_CLICK
}
