/*
 * Robolectric tests for the event list screen that the benefit tab's event title opens, read from
 * the laid-out semantics tree. eventList taps the title through the tab's view model and builds
 * BenefitEventActivity from the started intent. onScreen gathers every text on screen, and shown
 * keeps only the three seed titles in screen order, so list checks ignore chips and headers. Each
 * click selects a category or status chip by its label, and the test then waits for the shown
 * titles to change.
 */
package kr.co.dralero.valrazo.presentation.event

import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.event.view.BenefitEventActivity
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class EventJobs8Test {
    private lateinit var server: StandInServer

    /**
     * The seed's event titles in the order the full list shows them; shown filters the on-screen
     * texts against this list.
     */
    private val titles = listOf("Winter moisture cream trial", "Lip tint review event", "Autumn sunscreen trial")

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
        StandInApp.keepUserId("u1001")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The event list (EventFragment) the benefit tab's event title opens. */
    private fun eventList(): BenefitEventActivity {
        val main = openMain(MainTab.EVENT_BENEFIT)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<BottomEventBenefitFragment>().single()
        ViewModelProvider(tab)[EventBenefitTotalViewModel::class.java].process(EventBenefitTotalViewModel.Intent.ClickEventTitle)
        StandInApp.awaitMain { shadowOf(main).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(BenefitEventActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** The texts on screen, the list's rows laid out. */
    private fun onScreen(activity: BenefitEventActivity) = nodes(activity.window.decorView, layout = true).flatMap { texts(it) }

    /**
     * Keeps screen order, so equality checks both which events show and in what order.
     */
    private fun shown(activity: BenefitEventActivity) = onScreen(activity).filter { it in titles }

    /** The event title opens every event, newest first; a category keeps its own, and an event opens its detail. */
    @Test
    fun theEventTitleOpensTheEventListByCategory() {
        val activity = eventList()
        val root = activity.window.decorView
        // containsAll waits until every row is on screen; after that, shown must match titles
        // exactly, newest first.
        StandInApp.awaitMain { onScreen(activity).containsAll(titles) }
        assertEquals(titles, shown(activity))

        // Clicks pass layout = true so the nodes are found after layout, the same way onScreen
        // finds them.
        click(root, "Tip events", layout = true)
        StandInApp.awaitMain { shown(activity) == listOf("Lip tint review event") }
        click(root, "Lip tint review event", layout = true)
        StandInApp.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity", next.component?.className)
        // A value of 0 would mean the valrazoEventId extra is missing.
        assertEquals(32, next.getIntExtra("valrazoEventId", 0))
    }

    /** A status chip lists only its list type's events, the user's win marked; a category with none of them shows the empty state. */
    @Test
    fun aStatusChipListsItsEventsOrTheEmptyState() {
        val activity = eventList()
        val root = activity.window.decorView
        // Selects the status chip by the label the app shows; afterwards only one seed title
        // remains.
        click(root, "종료", layout = true)
        StandInApp.awaitMain { shown(activity) == listOf("Autumn sunscreen trial") }
        // The win mark text must show for the user's won event, and the empty-state text must not
        // show.
        assertTrue("당첨" in onScreen(activity))
        assertFalse("진행 중인 이벤트가 없어요." in onScreen(activity))

        click(root, "Tip events", layout = true)
        // With this status chip and Tip events together, no event matches, so the empty-state text
        // shows and no title does.
        StandInApp.awaitMain { "진행 중인 이벤트가 없어요." in onScreen(activity) }
        assertEquals(emptyList<String>(), shown(activity))
    }
}
