/*
 * Shows the events the user won, as the event history's second tab. `eventHistoryList(won = true)`
 * builds the view and its view model, and a tapped row starts the event screen for that event's
 * index.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker
import app.intent.EventNavigator
import app.intent.ProductFilterIntentFactory
import app.intent.RangeIntentFactory
import intent.DeepLinkHandler
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.EventApplyHistoryViewModel

/** The event history's second tab: the events the user won; a row opens the event through [eventNavigator]. */
class EventWinnerListFragment : Hilt_EventWinnerListFragment() {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var productFilterIntentFactory: ProductFilterIntentFactory
    lateinit var deepLinkHandler: DeepLinkHandler
    lateinit var rangeIntentFactory: RangeIntentFactory
    lateinit var eventNavigator: EventNavigator

    lateinit var viewModel: EventApplyHistoryViewModel

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lambda runs on each row tap; `eventIndex` is the only part of the event passed on to
        // the navigator.
        val (list, model) = eventHistoryList(won = true) { event ->
            startActivity(eventNavigator.openEvent(requireContext(), event.eventIndex))
        }
        // `viewModel` is set only here, so reading it before `onCreateView` throws
        // `UninitializedPropertyAccessException`.
        viewModel = model
        return list
    }
}
