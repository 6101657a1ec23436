/*
 * Opens a ValrazoPlus content screen at a given comment and records the read in the background.
 * createIntent reads two int parameters and starts a fire-and-forget coroutine on the injected
 * ioDispatcher that calls BeautyOnReadUsecase. It then returns the content Intent without waiting
 * for that coroutine. buildBackStack supplies the two intents that sit beneath that screen. All
 * five lateinit fields, including ioDispatcher, must be injected before either method is called.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CreateValraZoPlusIntent
import app.intent.CreateValrazoPlusContentIntent
import app.intent.MainTabNavigator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as getIntParam
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import usecases.BeautyOnReadUsecase

internal class ValrazoPlusCommentDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost
        get() = DeepLinkHost.HWAHAEPLUS_COMMENT

    internal lateinit var beautyOnReadUsecase: BeautyOnReadUsecase

    internal lateinit var mainIntent: MainTabNavigator

    internal lateinit var createValraZoPlusIntent: CreateValraZoPlusIntent

    internal lateinit var createValrazoPlusContentIntent: CreateValrazoPlusContentIntent

    internal lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Home tab first, then the ValrazoPlus list, so back from the content screen goes through the
     * list to home.
     */
    override fun buildBackStack(context: Context): List<Intent> {
        return listOf(
            mainIntent.openTab(context, MainTab.HOME),
            createValraZoPlusIntent.createIntent(context)
        )
    }

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
    ): Intent? {
        // Both ids get 0 as the fallback argument. For example, a link with ?id=12&comment=34
        // gives valrazoPlusId 12 and commentId 34.
        val valrazoPlusId = uri.getIntParam("id", 0)
        val commentId = uri.getIntParam("comment", 0)
        // Marks the content as read in the background while the screen opens
        GlobalScope.launch(ioDispatcher) {
            // The read is keyed by valrazoPlusId only, and commentId is not passed to the use
            // case.
            beautyOnReadUsecase.readValrazoPlusComment(valrazoPlusId)
        }
        return createValrazoPlusContentIntent.createIntent(
            context = context,
            valrazoPlusId = valrazoPlusId,
            commentId = commentId,
        )
    }
}
