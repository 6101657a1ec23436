package kr.co.dralero.valrazo.presentation.dealevent.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase

/**
 * The deal event pages of the server's site under [dealEventUrl]: one deal event's page (at the
 * component a preview link names) and the page of the current deal events (the shopping tab's
 * event tabs). A page gets the signed-in user's id, so it shows that user's prices and limits.
 */
class DealEventViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val dealEventUrl: String,
) : ViewModel() {

    /** The page of the deal event [dealEventId]; a preview shows it before it opens. */
    fun dealEventPageUrl(dealEventId: Int, componentCode: String?, isPreview: Boolean): String =
        page("$dealEventUrl/$dealEventId").apply {
            componentCode?.takeIf { it.isNotBlank() }?.let { appendQueryParameter("component_code", it) }
            if (isPreview) appendQueryParameter("preview", "true")
        }.build().toString()

    /** The page of the current deal events. */
    fun dealEventsPageUrl(): String = page(dealEventUrl).build().toString()

    private fun page(url: String): Uri.Builder = Uri.parse(url).buildUpon().apply {
        getUserUseCase.execute()?.let { appendQueryParameter("user_id", it.userId) }
    }
}
