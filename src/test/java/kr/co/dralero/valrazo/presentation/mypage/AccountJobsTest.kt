/*
 * Walks two account flows, profile editing and withdrawal, by finding views through their visible
 * labels rather than their ids. Each screen is built from the previous screen's next started
 * intent through start, so a click that starts nothing fails the test. Results are checked through
 * the app's API client against the server: the saved profile in one test, and an empty token store
 * plus a refused sign-in in the other.
 */
package kr.co.dralero.valrazo.presentation.mypage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import appmodule.AuthTokenStoreFactory
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity
import login.SignInRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn(keepId = true)
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The account settings open the user's information, which shows the profile read from
     * the server and saves the changed nickname and birth year to it.
     */
    @Test
    fun theAccountSettingsOpenTheUserInformationWhichSavesTheChanges() {
        val settings = start<Activity>(Intent().setClassName(StandInApp.app(), AccountSettingActivity::class.java.name))
        // labelled returns the first TextView, depth first, whose whole text equals the string.
        labelled(settings.window.decorView, settings.getString(R.string.account_setting_modify_info))!!.performClick()
        val modify = start<Activity>(shadowOf(settings).nextStartedActivity)
        // The fields are in layout order: index 0 holds the nickname and index 1 the birth year.
        val fields = all<EditText>(modify.window.decorView)
        // The profile is filled after the server answers, so this waits for the nickname to
        // appear.
        StandInApp.awaitMain { fields[0].text.toString() == "mina" }
        assertEquals("1995", fields[1].text.toString())
        fields[0].setText("mina_new")
        fields[1].setText("1990")
        labelled(modify.window.decorView, modify.getString(R.string.modify_info_save))!!.performClick()
        // The screen finishes after saving, so the API read below sees the saved values.
        StandInApp.awaitMain { modify.isFinishing }
        val info = StandInApp.api().getMyInfo().blockingGet().data!!
        assertEquals("mina_new", info.nickname)
        assertEquals(1990, info.birthYear)
        // Gender was not edited and must come back unchanged.
        assertEquals("F", info.gender)
    }

    /**
     * From the account settings through the notice (next only once read), the reasons
     * ("other" only with a text) and the defense screen; leaving deletes the account on the server,
     * signs the user out and opens the home tab.
     */
    @Test
    fun theWithdrawalFlowLeavesTheServiceAndSignsOut() {
        val settings = start<Activity>(Intent().setClassName(StandInApp.app(), AccountSettingActivity::class.java.name))
        labelled(settings.window.decorView, settings.getString(R.string.account_setting_withdrawal))!!.performClick()
        val notice = start<Activity>(shadowOf(settings).nextStartedActivity)
        val noticeNext = labelled(notice.window.decorView, notice.getString(R.string.withdrawal_next))!!
        // Next stays disabled until the notice is acknowledged.
        assertFalse(noticeNext.isEnabled)
        // single() also asserts the notice has exactly one checkbox.
        all<CheckBox>(notice.window.decorView).single().performClick()
        noticeNext.performClick()
        val reason = start<Activity>(shadowOf(notice).nextStartedActivity)
        val reasonNext = labelled(reason.window.decorView, reason.getString(R.string.withdrawal_next))!!
        labelled(reason.window.decorView, reason.getString(R.string.withdrawal_reason_other))!!.performClick()
        // Picking "other" alone leaves next disabled; it turns on only once the reason text is
        // filled.
        assertFalse(reasonNext.isEnabled)
        all<EditText>(reason.window.decorView).single().setText("too slow")
        assertTrue(reasonNext.isEnabled)
        reasonNext.performClick()
        val defense = start<Activity>(shadowOf(reason).nextStartedActivity)
        labelled(defense.window.decorView, defense.getString(R.string.withdrawal_defense_leave))!!.performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        StandInApp.awaitMain { shadowOf(defense).peekNextStartedActivity() != null }
        // -1 is the default, so a missing extra fails the check for tab 2.
        assertEquals(2, shadowOf(defense).nextStartedActivity.getIntExtra("main_tab_position", -1))
        // Leaving clears the stored token.
        assertNull(AuthTokenStoreFactory.provideAuthTokenStore(StandInApp.app()).getToken())
        val refused = runCatching { StandInApp.api().signIn(SignInRequest("mina@example.com", "mina1234", "email")).blockingGet() }
        // If sign-in succeeded, exceptionOrNull is null and the cast throws, so the test fails
        // either way unless the server answers 404.
        assertEquals(404, (refused.exceptionOrNull() as HttpException).code())
    }

    /**
     * Builds the activity named by the intent's component. The intent must have an explicit
     * component, and T is not checked against that class.
     */
    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The view showing the text [label]. */
    private fun labelled(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label -> view
        // Children are searched in index order, depth first. The first matching TextView wins, and
        // the result is null when nothing matches.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { labelled(view.getChildAt(it), label) }
        else -> null
    }

    /** The views of type [T] under [view], in layout order. */
    private inline fun <reified T : View> all(view: View): List<T> = views(view).filterIsInstance<T>()

}
