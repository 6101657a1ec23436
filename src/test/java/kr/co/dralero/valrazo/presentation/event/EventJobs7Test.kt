/*
 * Robolectric tests for the ad-event screens, each opened from its link through the open helper
 * and driven through the Compose semantics tree instead of view bindings. texts and nodes read
 * what is on screen, and click presses the node that shows a given string. Each flow ends by
 * checking the class of the next activity's intent and its ad id extra. setUp signs in with the
 * user id kept and moves mission 701's end date 30 days past today; the winner and survey flows
 * depend on that mission running.
 */
package kr.co.dralero.valrazo.presentation.event

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity
import kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyActivity
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyCompleteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class EventJobs7Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn(keepId = true)
        // The seed's mission 701 keeps running whatever day this runs.
        server.collection("ad_events").map { it.asJsonObject }.first { it.get("id").asInt == 701 }
            .addProperty("end_date", LocalDate.now(ZoneOffset.UTC).plusDays(30).toString())
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Resolves resource strings through the app, so the expected texts follow the app's current
     * resources.
     */
    private fun string(id: Int) = StandInApp.app().getString(id)

    /** The ad event link shows the announced event 28; its result finds the user a winner and opens her winner page. */
    @Test
    fun theAdEventLinkShowsTheEventAndAWinnersResultOpensHerWinnerPage() {
        val content = open(AdEventContentActivity::class.java, "valrazo-ad-event-content?ad=28&creative=3")
        // Waits until the event content has loaded before the announce button is pressed.
        StandInApp.awaitMain { "Autumn sunscreen trial" in texts(content.window.decorView) }

        click(content.window.decorView, string(R.string.event_bottom_button_announce))
        StandInApp.awaitMain { shadowOf(content).peekNextStartedActivity() != null }
        val winner = shadowOf(content).nextStartedActivity
        assertEquals(AdEventWinnerActivity::class.java.name, winner.component!!.className)
        // A value of 0 would mean the ad id extra is missing.
        assertEquals(28, winner.getIntExtra(AdEventWinnerActivity.EXTRA_AD_ID, 0))
    }

    /** The winner link shows the running mission 701 and today's announcements; its button opens the mission's survey. */
    @Test
    fun theWinnerLinkShowsTheMissionAndItsButtonOpensTheSurvey() {
        // This test stores the signed-in user before opening its screen.
        StandInApp.storeSignedInUser()
        val winner = open(AdEventWinnerActivity::class.java, "valrazo-ad-event-winner?ad=701")
        StandInApp.awaitMain { "Write a review of the barrier cream" in texts(winner.window.decorView) }
        // The winner count string formatted with 0.
        StandInApp.awaitMain { StandInApp.app().getString(R.string.ad_event_winner_count, 0) in texts(winner.window.decorView) }

        click(winner.window.decorView, string(R.string.adeventwinner_gomission))
        StandInApp.awaitMain { shadowOf(winner).peekNextStartedActivity() != null }
        val survey = shadowOf(winner).nextStartedActivity
        assertEquals(AdSurveyActivity::class.java.name, survey.component!!.className)
        assertEquals(701, survey.getIntExtra(AdSurveyActivity.EXTRA_AD_ID, 0))
    }

    /**
     * The survey link's form refuses a blank answer with its rule text, sends two answers,
     * and opens its completion, which shows when it was sent.
     */
    @Test
    fun theSurveyLinkSendsTheAnswersAndItsCompletionShowsWhen() {
        val survey = open(AdSurveyActivity::class.java, "valrazo-ad-event-survey?ad=701")
        val view = survey.window.decorView
        StandInApp.awaitMain { "Would you buy it again, and why?" in texts(view) }
        // Takes the node at position index among the nodes that accept text, in tree order, and
        // sets its text through the semantics action the way typing does; positions 0 and 1 are
        // the two answers.
        fun answer(index: Int, text: String) =
            nodes(view).filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))

        answer(0, "Soft and calm")
        click(view, string(R.string.ad_survey_submit))
        // The second answer is still blank, so submitting brings up the rule text.
        StandInApp.awaitMain { string(R.string.adsurvey_requirerule) in texts(view) }
        answer(1, "Yes, it lasts")
        click(view, string(R.string.ad_survey_submit))
        StandInApp.awaitMain { shadowOf(survey).peekNextStartedActivity() != null }
        // single() also shows that the refused first submit saved no answer row.
        val saved = server.collection("ad_event_survey_answers").map { it.asJsonObject }.single()
        assertEquals(listOf("Soft and calm", "Yes, it lasts"), saved.getAsJsonArray("answers").map { it.asJsonObject.get("text").asString })

        val sent = shadowOf(survey).nextStartedActivity
        val complete = Robolectric.buildActivity(AdSurveyCompleteActivity::class.java, sent).setup().get()
        // Formats EXTRA_DATE with the app's date pattern and the default locale, as the completion
        // screen is expected to show it; a missing extra would give 0, the epoch.
        val date = SimpleDateFormat(string(R.string.adsurveycomplete_date), Locale.getDefault())
            .format(Date(sent.getLongExtra(AdSurveyCompleteActivity.EXTRA_DATE, 0)))
        StandInApp.awaitMain { date in texts(complete.window.decorView) }
        assertTrue(string(R.string.ad_survey_complete_message) in texts(complete.window.decorView))
    }
}
