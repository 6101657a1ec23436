package kr.co.dralero.valrazo.application

import kr.co.dralero.valrazo.presentation.event.view.EventContentActivity
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Taps the tap audit found throwing, each through the screen as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class TapJobsTest {
    private lateinit var server: StandInServer

    @After
    fun tearDown() = StandInApp.stop(server)

    /** A free trial on the benefit tab opens its detail and logs the trial's view (the stand-in once refused the id). */
    @Test
    fun aFreeTrialOfTheBenefitTabLogsItsView() {
        server = StandInApp.startSignedIn(keepId = true)
        val main = openMain(MainTab.EVENT_BENEFIT)
        click(main.window.decorView, "Sheet mask trial for new members", layout = true)

        StandInApp.awaitMain { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(EventContentActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        StandInApp.awaitMain { server.collection("event_view_logs").size() > 0 }
        assertEquals(902, server.collection("event_view_logs").single().asJsonObject.get("event_id").asInt)
    }
}
