/*
 * Handles VALRAZO_EVENT_CONTENT links. It reads the id and categoryId query parameters and starts a
 * coroutine that sends the id and the channel name through SendLogsUseCase. It then returns the
 * ProductFilterIntentFactory intent built from the same two ids. The intent is returned right
 * after the launch, so opening the screen never waits for the log send to finish.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ProductFilterIntentFactory
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as intQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import logs.SendLogsUseCase

class ValrazoEventContentDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_EVENT_CONTENT

    @Inject
    lateinit var eventContentIntent: ProductFilterIntentFactory

    @Inject
    lateinit var logsUseCase: SendLogsUseCase

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        val valrazoEventId = uri.intQueryParameter("id", 0)
        // The key is camelCase categoryId, unlike the snake_case keys in other policies. Both
        // values fall back to 0 through intQueryParameter.
        val categoryId = uri.intQueryParameter("categoryId", 0)
        // Log the event visit with the channel it came from.
        GlobalScope.launch {
            // The coroutine sends the same valrazoEventId that is later passed to the intent, so
            // the logged id and the opened event always match.
            logsUseCase.send(valrazoEventId, channel.name)
        }
        return eventContentIntent.createIntent(
            context,
            valrazoEventId,
            categoryId
        )
    }
}
