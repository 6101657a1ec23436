/*
 * These tests cover the popup the main screen shows to ask for event and benefit push agreement.
 * setUp signs a user in and turns that optional policy off through the API, so the popup has a
 * reason to appear. popup() reads the latest PopupWindow from the application's shadow, so the
 * same object can be compared across two openings of the main screen. One test checks that the
 * switch stores agreement on the server. The other checks that a stored reject day keeps the popup
 * hidden on a second opening.
 */
package kr.co.dralero.valrazo.presentation.main

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.PopupWindow
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.ActivityInjector
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.user.OptionalPolicyUpdateRequest
import kr.co.dralero.valrazo.domain.user.usecase.GetIsOverConstraintDayUseCase
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The push setting popup over the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // The policy update needs a signed-in session, which is why sign-in comes first.
        server = StandInApp.startSignedIn(keepId = true)
        // mina has turned the event and benefit push off; she has never closed its prompt here.
        runBlocking { StandInApp.api().updateOptionalPolicy(EVENT_BENEFIT, OptionalPolicyUpdateRequest(false)) }
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The main screen asks her in the popup; turning its switch on stores her agreement and the popup goes away. */
    @Test
    fun theSwitchOfThePopupStoresTheAgreement() {
        openMain()
        // The popup appears only after main's asynchronous checks, so the test waits for it.
        StandInApp.awaitMain { popup()?.isShowing == true }
        val popup = popup()!!

        popup.contentView.findViewById<CompoundButton>(R.id.btn_event_benefit_agree_policy)!!.performClick()

        StandInApp.awaitMain { !popup.isShowing }
        // The test reads the agreement back from the server, so it checks the stored value rather
        // than the switch's state.
        assertTrue(runBlocking { StandInApp.api().getOptionalPolicy(EVENT_BENEFIT) }.data!!.isAgreed)
    }

    /** Closed without a choice, the popup is not shown again within the constraint days. */
    @Test
    fun aClosedPopupIsNotShownAgainWithinTheConstraintDays() {
        openMain()
        StandInApp.awaitMain { popup()?.isShowing == true }
        val popup = popup()!!
        popup.contentView.findViewById<View>(R.id.iv_close)!!.performClick()
        // The SharedPreferences instance is taken from the app's generated component, the same one
        // the app writes the reject day to.
        val component = StandInApp.app().generatedComponent() as ActivityInjector.AppComponentImpl
        val preferences = ActivityInjector.AppComponentImpl.getSharedPreferencesProvider(component).get() as SharedPreferences
        // The key is KEY_REJECT_AD_PUSH_DAY plus "." and the user id. Waiting until it exists
        // ensures the second main screen sees the stored day.
        StandInApp.awaitMain { preferences.contains("${GetIsOverConstraintDayUseCase.KEY_REJECT_AD_PUSH_DAY}.u1001") }

        openMain()
        // Fifty rounds, each moving the main looper 20 ms ahead (1000 ms in total) and sleeping 10
        // ms (500 ms of real time for background work). This gives the second main screen time to
        // decide about the popup.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }

        // assertSame shows that the second main screen built no new popup; the old popup must also
        // stay closed.
        assertSame(popup, popup())
        assertFalse(popup.isShowing)
    }

    private fun openMain() =
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.MainActivityIntentFactory().createIntent(StandInApp.app())).setup().get()

    private fun popup(): PopupWindow? = shadowOf(StandInApp.app()).latestPopupWindow

    private companion object {
        /**
         * This is the optional policy name used in both the update and the read-back.
         */
        const val EVENT_BENEFIT = "is_event_benefit_agreed"
    }
}
