package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.intent.CartListNavigator
import app.intent.EventNavigator
import app.intent.IngredientNavigator
import app.intent.LoungeNavigator
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventWinnerViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.WinnerCountViewModel
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

/**
 * The winner's page of an ad event (its mission, ad/event/events/{ad}): the mission's title and
 * where it stands (EventWinnerViewModel's message), and today's winner announcements
 * (WinnerCountViewModel). While the mission runs, its button publishes the user's winner entry,
 * which opens the mission's survey through its link. Without a signed-in user it opens the sign-in
 * (loungeNavigator). Opened by the valrazo-ad-event-winner link and by an ad event won. The
 * product and cart-list navigators its injector sets are not read: the mission names no product
 * or list.
 */
class AdEventWinnerActivity : InjectableAdEventActivity() {

    lateinit var ingredientNavigator: IngredientNavigator

    lateinit var cartListNavigator: CartListNavigator

    lateinit var loungeNavigator: LoungeNavigator

    lateinit var linkNavigator: LinkNavigator

    private val viewModel by viewModels<EventWinnerViewModel>()

    private val countViewModel by viewModels<WinnerCountViewModel>()

    /** The failure told instead of the mission (not a participant, or the mission not found). */
    private val failure = mutableStateOf<Int?>(null)

    override fun injectInto(component: Any) =
        (component as AdEventWinnerInjectorEntry).injectAdEventWinner(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.getUserId() == null) {
            startActivity(loungeNavigator.openLounge(this))
            finish()
            return
        }
        viewModel.adId = intent.getIntExtra(EXTRA_AD_ID, 0)
        viewModel.winnerId.observe(this) {
            linkNavigator.openLink(this, "valrazo.link://${DeepLinkHost.VALRAZO_AD_EVENT_SURVEY.value}?ad=${viewModel.adId}")
        }
        viewModel.uiEvent.observe(this) { event ->
            failure.value = if (event.peekContent() is EventWinnerViewModel.IneligibleEvent) R.string.ad_event_ineligible else R.string.ad_event_failed
        }
        setContent {
            val event by viewModel.event.observeAsState()
            val message by viewModel.message.observeAsState()
            val ongoing by viewModel.ongoing.observeAsState(false)
            val count by countViewModel.winnerCount.observeAsState()
            AdEventPage(event?.detail?.title ?: stringResource(R.string.ad_event_winner_title), onBack = ::finish) {
                Column(modifier = Modifier.padding(20.dp)) {
                    failure.value?.let { Text(stringResource(it)) }
                    count?.let { Text(stringResource(R.string.ad_event_winner_count, it)) }
                    if (event != null) {
                        Button(onClick = { viewModel.publishWinner() }, enabled = ongoing, modifier = Modifier.padding(top = 16.dp)) {
                            Text(message.orEmpty())
                        }
                    }
                }
            }
        }
        if (savedInstanceState == null) {
            viewModel.loadEventDetail()
            countViewModel.handleIntent(WinnerCountViewModel.WinnerCountIntent.GetWinnerAnnounceCount)
        }
    }

    /** Opens the winner's page of the ad event [id] (the valrazo-ad-event-winner link's ad). */
    class IntentFactory : EventNavigator {
        override fun openEvent(context: Context, id: Int): Intent =
            Intent(context, AdEventWinnerActivity::class.java).putExtra(EXTRA_AD_ID, id)
    }

    companion object {
        const val EXTRA_AD_ID = "adId"
    }
}
