package kr.co.dralero.valrazo.presentation.event

import androidx.lifecycle.ViewModelProvider
import config.EventStatus
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class EventJobs2Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn(keepId = true)
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The main screen's benefit tab loads its sections from the server: today's running point
     * benefits (soonest ending first), the free trials, the events with the signed-in user's status
     * (the one they won announced), and the rewards bar's news of a won event.
     */
    @Test
    fun theBenefitTabLoadsTodaysBenefitsFreeTrialsAndEvents() {
        val activity = openMain(MainTab.EVENT_BENEFIT)
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<BottomEventBenefitFragment>().single()
        val sections = ViewModelProvider(tab)[EventBenefitTotalViewModel::class.java]
        StandInApp.awaitMain { sections.event.value.items.isNotEmpty() && !sections.isApiLoading.value }
        assertEquals(
            listOf(31 to EventStatus.OPEN, 32 to EventStatus.OPEN, 28 to EventStatus.ANNOUNCED),
            sections.event.value.items.map { it.id to it.status }
        )
        assertEquals(listOf(802, 801), sections.point.value.items.map { it.id })
        assertEquals(listOf(902, 901), sections.freeTrialEvent.value.items.map { it.id })
        val rewards = ViewModelProvider(tab)[EventBenefitViewModel::class.java]
        StandInApp.awaitMain { rewards.rewardState.value !is EventBenefitViewModel.RewardState.Loading }
        assertTrue((rewards.rewardState.value as EventBenefitViewModel.RewardState.Loaded).hasNewEvent)
    }

    /** Back on the benefit tab is handed on once to the main screen, which then closes. */
    @Test
    fun backOnTheBenefitTabClosesTheMainScreen() {
        val activity = openMain(MainTab.EVENT_BENEFIT)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
