/*
 * Checks that event-content and ValraZo Plus links built with linkIntent name the right activity
 * and carry the link's ids as extras. It also checks the server-side effects: an event view log
 * that records the link's channel, and a read mark for the commented content. It signs in before
 * resolving the links.
 */
package kr.co.dralero.valrazo.presentation.link

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.linkIntent
import kr.co.dralero.valrazo.presentation.event.view.EventContentActivity
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The Robolectric runner lets intents and the app context work on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobs2Test {
    /**
     * Set in setUp and inspected for its collections.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The event-content and ValraZo Plus links open their screens at the link's ids
     * (a plus content link without an id opens the plus home), the event visit is logged on the
     * server with the link's channel, and the commented content is marked read for the user.
     */
    @Test
    fun theEventAndValraZoPlusLinksOpenTheirScreensAtTheLinksIds() {
        // Signs in first, so the read mark can be recorded for this user.
        StandInApp.signIn("mina@example.com", "mina1234")
        // The INTENT channel passed here is the value later expected in the log's path.
        val event = linkIntent("valrazo.link://valrazo-event-content?id=31&categoryId=1", LinkNavigator.DeepLinkChannel.INTENT)
        assertEquals(EventContentActivity::class.java.name, event.component?.className)
        assertEquals(31, event.getIntExtra("valrazoEventId", 0))
        // Waits until a log for event 31 reaches the server.
        StandInApp.awaitMain { server.collection("event_view_logs").any { it.asJsonObject["event_id"].asInt == 31 } }
        // Assumes the newest log is the one this link wrote.
        assertEquals("INTENT", server.collection("event_view_logs").last().asJsonObject["path"].asString)

        val content = linkIntent("valrazo.link://hwahaeplus-content?id=402")
        assertEquals(ValraZoPlusContentActivity::class.java.name, content.component?.className)
        assertEquals(402, content.getIntExtra(ValraZoPlusContentActivity.EXTRA_VALRAZO_PLUS_ID, 0))
        // Without an id the content link opens the plus home instead.
        assertEquals(ValraZoPlusActivity::class.java.name, linkIntent("valrazo.link://hwahaeplus-content").component?.className)

        val comment = linkIntent("valrazo.link://hwahaeplus-comment?id=403&comment=7")
        assertEquals(ValraZoPlusContentActivity::class.java.name, comment.component?.className)
        assertEquals(403, comment.getIntExtra(ValraZoPlusContentActivity.EXTRA_VALRAZO_PLUS_ID, 0))
        // The comment id travels as its own extra beside the content id.
        assertEquals(7, comment.getIntExtra(ValraZoPlusContentActivity.EXTRA_COMMENT_ID, 0))
        // Waits until the server has recorded content 403 as read.
        StandInApp.awaitMain { server.collection("valrazo_plus_reads").any { it.asJsonObject["valrazo_plus_index"].asInt == 403 } }
    }

}
