/*
 * Shows the applied-events tab by building the shared event history list with won set to false. It
 * keeps the list's view model and starts the event screen for a tapped row.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker
import app.intent.MainTabNavigator
import app.intent.ProductFilterIntentFactory
import intent.DeepLinkHandler
import intent.GetUserUseCase
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.EventApplyHistoryViewModel

/** The event history's first tab: the events the user applied to, newest first; a row opens the event. */
class EventApplyListFragment : Hilt_EventApplyListFragment() {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var mainTabNavigator: MainTabNavigator
    lateinit var productFilterIntentFactory: ProductFilterIntentFactory
    lateinit var deepLinkHandler: DeepLinkHandler
    lateinit var getUserUseCase: GetUserUseCase

    /**
     * Set only in onCreateView, from the pair the list helper returns; reading it before then
     * throws.
     */
    lateinit var viewModel: EventApplyHistoryViewModel

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The event screen is started by its class name, with the tapped event's index under the
        // extra that screen reads.
        val (list, model) = eventHistoryList(won = false) { event ->
            startActivity(android.content.Intent().setClassName(requireContext(), "kr.co.dralero.valrazo.presentation.event.view.EventContentActivity").putExtra("valrazoEventId", event.eventIndex))
        }
        viewModel = model
        return list
    }
}
