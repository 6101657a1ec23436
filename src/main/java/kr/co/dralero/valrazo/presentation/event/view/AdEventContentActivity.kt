package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.intent.CartNavigator
import app.intent.CreateApplyEventIntent
import app.intent.EventNavigator
import config.EventStatus
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost

/**
 * The ad event: the event (events/{ad}) as the ad's creative shows it, over EventDetailViewModel
 * (its page is the ad's event, its page size the creative). The bottom button goes by the event's
 * status: open or applied opens the apply form at the creative, announced asks the result, and a
 * winner goes on to the ad's winner page (its mission). Opened by the valrazo-ad-event-content link.
 */
class AdEventContentActivity : InjectableAdEventActivity() {

    lateinit var createApplyEventIntent: CreateApplyEventIntent

    /** The ad's winner page (AdEventWinnerActivity). */
    lateinit var eventNavigator: EventNavigator

    private val viewModel by viewModels<EventDetailViewModel>()

    override fun injectInto(component: Any) =
        (component as AdEventContentActivityComponent).injectAdEventContentActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.page = intent.getIntExtra(EXTRA_AD_ID, 0)
        viewModel.pageSize = intent.getIntExtra(EXTRA_CREATIVE_ID, 0)
        viewModel.dialogData.observe(this) { event -> event.getContentIfNotHandled()?.let(::onStatus) }
        var replayedResult = if (savedInstanceState != null) viewModel.resultData.value else null
        viewModel.resultData.observe(this) { result ->
            if (replayedResult != null && result === replayedResult) {
                replayedResult = null
                return@observe
            }
            replayedResult = null
            if (result.isWinner == true) startActivity(eventNavigator.openEvent(this, viewModel.page))
        }
        setContent {
            val event by viewModel.eventData.observeAsState()
            val buttonText by viewModel.buttonTextData.observeAsState()
            val result by viewModel.resultData.observeAsState()
            AdEventPage(event?.title ?: stringResource(R.string.ad_event_title), onBack = ::finish) {
                val detail = event ?: return@AdEventPage
                Column(modifier = Modifier.padding(20.dp)) {
                    Text(detail.contents.orEmpty())
                    Text("${detail.startDate.orEmpty()} ~ ${detail.endDate.orEmpty()}", modifier = Modifier.padding(top = 8.dp))
                    if (result?.isWinner == false) {
                        Text(stringResource(R.string.ad_event_not_won), modifier = Modifier.padding(top = 8.dp))
                    }
                    Button(
                        onClick = { viewModel.postEventDialog() },
                        enabled = detail.status != EventStatus.CLOSED,
                        modifier = Modifier.padding(top = 16.dp),
                    ) { Text(buttonText.orEmpty()) }
                }
            }
        }
        if (lastNonConfigurationInstance == null) viewModel.loadEventDetail()
    }

    private fun onStatus(status: EventStatus) {
        when (status) {
            EventStatus.OPEN, EventStatus.APPLIED ->
                startActivity(createApplyEventIntent.create(this, viewModel.page, viewModel.getValidPageSize()))
            EventStatus.ANNOUNCED, EventStatus.ANNOUNCED_CLOSED -> viewModel.loadEventResult()
            EventStatus.CLOSED -> Unit
        }
    }

    /** Opens the ad event [adId] at the creative [creativeId] (the valrazo-ad-event-content link's ad and creative). */
    class IntentFactory : CartNavigator {
        override fun openCart(context: Context, adId: Int, creativeId: Int?, label: String?, flag: Boolean): Intent =
            Intent(context, AdEventContentActivity::class.java)
                .putExtra(EXTRA_AD_ID, adId)
                .apply { if (creativeId != null) putExtra(EXTRA_CREATIVE_ID, creativeId) }
    }

    /** The ad event as the event lists open it: its link (ad and creative), which opens this screen. */
    class AdEventContentIntent {
        fun create(context: Context, adId: Int, creativeId: Int?, referrer: String?, fromPush: Boolean): Intent {
            val uri = Uri.Builder().scheme("valrazo.link").authority(DeepLinkHost.VALRAZO_AD_EVENT_CONTENT.value)
                .appendQueryParameter("ad", adId.toString())
                .apply { if (creativeId != null) appendQueryParameter("creative", creativeId.toString()) }
                .build()
            return Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
                .putExtra(EXTRA_REFERRER, referrer)
                .putExtra(EXTRA_FROM_PUSH, fromPush)
        }
    }

    companion object {
        const val EXTRA_REFERRER = "referrer"
        const val EXTRA_FROM_PUSH = "fromPush"
        const val EXTRA_AD_ID = "adId"
        const val EXTRA_CREATIVE_ID = "creativeId"
    }
}

/** The component's entry for the ad event. */
interface AdEventContentActivityComponent {
    fun injectAdEventContentActivity(activity: AdEventContentActivity)
}
