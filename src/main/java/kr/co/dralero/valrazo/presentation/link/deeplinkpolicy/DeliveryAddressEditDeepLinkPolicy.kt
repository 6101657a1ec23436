/*
 * Builds the delivery-address-edit Intent. Both DeepLinkPolicy entry points end in the
 * full-options createIntent, which picks one of two factory calls from isValrazoPlusContent alone.
 * The uri-based entry always passes false for that flag, so deep links reach only the plain
 * variant. createDeliveryAddressEditIntent is lateinit and must be injected first.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CreateDeliveryAddressEditIntent
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

internal class DeliveryAddressEditDeepLinkPolicy : DeepLinkPolicy {

    override val host: DeepLinkHost
        get() = DeepLinkHost.DELIVERY_ADDRESS_EDIT

    internal lateinit var createDeliveryAddressEditIntent: CreateDeliveryAddressEditIntent

    /**
     * The positional arguments follow the full overload's order: withBackStack false, source null,
     * withHome false, isValrazoPlusContent false and forceNewTask false.
     */
    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? =
        createIntent(context, channel, uri, false, null, false, false, false)

    /**
     * Overrides the full-options entry point. Only isValrazoPlusContent is read; the uri, channel,
     * source, back-stack, home and new-task arguments have no effect.
     */
    override fun createIntent(
        context: Context,
        channel: LinkNavigator.DeepLinkChannel,
        uri: Uri,
        withBackStack: Boolean,
        source: String?,
        withHome: Boolean,
        isValrazoPlusContent: Boolean,
        forceNewTask: Boolean,
    ): Intent {
        return if (isValrazoPlusContent) {
            // Marks the screen with the fixed "valrazoContent" source.
            createDeliveryAddressEditIntent.createIntent(
                context = context,
                source = "valrazoContent",
            )
        } else {
            // Without the flag, the factory is called with no source argument.
            createDeliveryAddressEditIntent.createIntent(
                context = context,
            )
        }
    }
}
