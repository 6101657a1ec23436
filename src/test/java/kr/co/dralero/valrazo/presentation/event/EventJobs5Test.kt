/*
 * Robolectric tests for the benefit-list screens that are reached from the benefit tab or from a
 * free-trial link, all backed by BenefitListViewModel. setUp moves the end dates of the seed's
 * point benefits relative to today before signing in, so the list contents stay the same on any
 * day. fromBenefitTab turns a tab intent into the intent of the activity that was started. loaded
 * waits until the view model's first load is done. opened taps an item and returns the event id
 * carried by the detail intent.
 */
package kr.co.dralero.valrazo.presentation.event

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity
import kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsActivity
import kr.co.dralero.valrazo.presentation.event.viewmodel.BenefitListViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class EventJobs5Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // The server starts signed out; signing in comes only after the seed is edited.
        server = StandInApp.start()
        // The seed's point benefits 802 and 801 run whatever day this runs, 802 ending first.
        val today = LocalDate.now(ZoneOffset.UTC)
        // The when has no else branch, so other point benefits keep their seeded end dates.
        server.collection("benefit_points").map { it.asJsonObject }.forEach {
            when (it.get("id").asInt) {
                801 -> it.addProperty("end_date", today.plusDays(40).toString())
                802 -> it.addProperty("end_date", today.plusDays(10).toString())
            }
        }
        StandInApp.signIn("mina@example.com", "mina1234")
        StandInApp.keepUserId("u1001")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The screen the benefit tab's section title [click] opens. */
    private fun fromBenefitTab(click: EventBenefitTotalViewModel.Intent): Intent {
        val main = openMain(MainTab.EVENT_BENEFIT)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<BottomEventBenefitFragment>().single()
        ViewModelProvider(tab)[EventBenefitTotalViewModel::class.java].process(click)
        StandInApp.awaitMain { shadowOf(main).peekNextStartedActivity() != null }
        // Consumes the recorded intent; each caller builds the target activity from it.
        return shadowOf(main).nextStartedActivity
    }

    private fun loaded(activity: Activity): BenefitListViewModel {
        // ViewModelProvider needs a ViewModelStoreOwner, hence the cast, which throws
        // ClassCastException for any activity that is not a ComponentActivity.
        val viewModel = ViewModelProvider(activity as androidx.activity.ComponentActivity)[BenefitListViewModel::class.java]
        // Once isLoading turns false, the state's items hold the first load's results.
        StandInApp.awaitMain { !viewModel.state.value.isLoading }
        return viewModel
    }

    /** The detail a tapped item opens: its event id. */
    private fun opened(activity: Activity, viewModel: BenefitListViewModel, id: Int): Int {
        // The tap goes through the view model, and the item is looked up by id in the loaded
        // state.
        viewModel.click(viewModel.state.value.items.first { it.id == id })
        StandInApp.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("kr.co.dralero.valrazo.presentation.event.view.EventContentActivity", next.component?.className)
        // Returns 0 when the intent carries no valrazoEventId extra.
        return next.getIntExtra("valrazoEventId", 0)
    }

    /** The today's-benefit title opens today's running point benefits, soonest ending first. */
    @Test
    fun theTodayBenefitTitleOpensTodaysBenefits() {
        val intent = fromBenefitTab(EventBenefitTotalViewModel.Intent.ClickPointTitle)
        val activity = Robolectric.buildActivity(TodayBenefitsActivity::class.java, intent).setup().get()
        // Point benefit 802 ends in 10 days and 801 in 40, so the order 802 then 801 checks the
        // sort by end date; each is paired with its description.
        assertEquals(listOf(802 to "10P", 801 to "500P"), loaded(activity).state.value.items.map { it.id to it.description })
    }

    /** The free-trial link opens its category's free trials; one opens its detail. */
    @Test
    fun theFreeTrialLinkOpensItsCategorysTrials() {
        // The link's category_id=2 picks the category: both category names load, but the list
        // holds only item 902.
        val activity = open(FreeTrialActivity::class.java, "free-trial?category_id=2")
        val viewModel = loaded(activity)
        assertEquals(listOf("Free trials", "Surveys"), viewModel.state.value.categories.map { it.name })
        assertEquals(listOf(902), viewModel.state.value.items.map { it.id })
        assertEquals(902, opened(activity, viewModel, 902))
    }
}
