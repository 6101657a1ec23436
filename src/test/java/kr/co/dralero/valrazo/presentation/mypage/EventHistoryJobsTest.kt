/*
 * Loads EventApplyHistoryViewModel twice, as two fresh instances: once with loadNext(true), where
 * only event 28 is expected, and once with loadNext(false), where no events are expected. Each run
 * waits for isLastPage before reading events.
 */
package kr.co.dralero.valrazo.presentation.mypage

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.EventApplyHistoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class EventHistoryJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The event history (loadNext): the won tab lists the event the user won; the applied tab only events they applied to. */
    @Test
    fun theWonTabListsTheWonEventAndTheAppliedTabOnlyApplications() {
        val won = StandInApp.viewModel(EventApplyHistoryViewModel::class.java)
        won.loadNext(true)
        StandInApp.awaitMain { won.isLastPage }
        assertEquals(listOf(28), won.events.value!!.map { it.eventIndex })

        val applied = StandInApp.viewModel(EventApplyHistoryViewModel::class.java)
        applied.loadNext(false)
        StandInApp.awaitMain { applied.isLastPage }
        // An empty list is expected, not a null one. The !! fails if events was never set.
        assertEquals(emptyList<Int>(), applied.events.value!!.map { it.eventIndex })
    }
}
