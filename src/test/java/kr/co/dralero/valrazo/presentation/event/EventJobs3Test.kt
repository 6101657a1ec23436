/*
 * Drives ApplyEventActivity opened from an apply-event link for event 31. The form is prefilled
 * from the saved recipient. The test picks an option in a dialog, ticks the agreement and taps
 * apply, then checks the server's event_applies collection, the next started screen and local
 * broadcasts. setUp calls keepEvent31Running on each fresh server, since both tests apply to that
 * event. The second test sets a FeatureFlags key and restores it in finally, so later tests see it
 * off.
 */
package kr.co.dralero.valrazo.presentation.event

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import config.EventStatus
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.linkIntent
import kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EventJobs3Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn(keepId = true)
        // Runs against the server just started, before any activity is built.
        keepEvent31Running(server)
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The apply-event link opens the form of its event, showing the user's saved recipient;
     * an emptied name is refused by the form's own check; the typed recipient, the agreement box,
     * the row picked in the options sheet and the apply button send the application, and the form
     * closes on the applied events, telling the other screens the event is APPLIED.
     */
    @Test
    fun theApplyLinkOpensTheFormThatAppliesWithThePickedOption() {
        val intent = linkIntent("valrazo.link://valrazo-apply-event?id=31")
        val changes = mutableListOf<Intent>()
        // Registered before the activity exists, so the broadcast sent when the form closes is
        // caught; the receiver stays registered.
        LocalBroadcastManager.getInstance(StandInApp.app()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                changes += intent
            }
        }, IntentFilter("intent_event_changed"))

        // setup takes the activity to resumed; the fields are filled from a later frame, hence the
        // wait that follows.
        val activity = Robolectric.buildActivity(ApplyEventActivity::class.java, intent).setup().get()
        val name = activity.findViewById<EditText>(R.id.recipient_name_edit_text)!!
        val phone = activity.findViewById<EditText>(R.id.cellphone_edit_text)!!
        val detail = activity.findViewById<EditText>(R.id.address_detail_edit_text)!!
        // The binding fills the fields on its next frame.
        StandInApp.awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); name.text.toString() == "김미나" }
        // Phone and address detail come from the same saved recipient as the name.
        assertEquals(listOf("010-1234-5678", "4층 401호"), listOf(phone.text.toString(), detail.text.toString()))
        assertEquals(activity.getString(R.string.apply_event), activity.getToolbar()!!.title)

        // The option button shows a dialog whose option_list holds one row per option.
        activity.findViewById<View>(R.id.option_button)!!.performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.option_list)!!
        // Two rows; tapping the second is what later shows up as option_id 312.
        assertEquals(2, rows.childCount)
        rows.getChildAt(1).performClick()

        // Agreement and option are set first, so emptying the name is the only reason the apply is
        // refused.
        activity.findViewById<View>(R.id.agreement_check_box)!!.performClick()
        name.setText("")
        activity.findViewById<View>(R.id.apply_button)!!.performClick()
        // The toast is built from the required-field format with the recipient label filled in.
        assertEquals(String.format(activity.getString(R.string.required_error_msg_format), "받는분"), ShadowToast.getTextOfLatestToast())
        // The refused apply wrote nothing for this user and event.
        assertTrue(server.collection("event_applies").map { it.asJsonObject }.none { it.get("user_id").asString == "u1001" && it.get("event_index").asInt == 31 })

        // New values overwrite the prefilled ones; the saved record must carry these, not the
        // saved recipient.
        name.setText("박하늘")
        phone.setText("010-9876-5432")
        detail.setText("5층 502호")
        activity.findViewById<View>(R.id.apply_button)!!.performClick()
        // Apply goes through the server asynchronously, so wait for the form to finish.
        StandInApp.awaitMain { activity.isFinishing }
        val application = server.collection("event_applies").map { it.asJsonObject }
            .single { it.get("user_id").asString == "u1001" && it.get("event_index").asInt == 31 }
        // 312 is the option behind the second row picked above.
        assertEquals(312, application.get("option_id").asInt)
        val recipient = application.getAsJsonObject("recipient")
        assertEquals(listOf("박하늘", "010-9876-5432", "5층 502호"), listOf("recipient_name", "cellphone", "detail_address").map { recipient.get(it).asString })
        assertEquals(EventApplyHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Exactly one change broadcast, carrying index 31 and the APPLIED status as its
        // serializable extra.
        assertEquals(listOf(31 to EventStatus.APPLIED), changes.map { it.getIntExtra("index", 0) to it.getSerializableExtra("status") })
    }

    /**
     * Where the config asks for it, a user who has not verified their identity is asked to on apply; "later" closes the ask, and
     * the screen made again (a rotation) does not ask again.
     */
    @Test
    fun theIdentityAskOfAnUnverifiedUserIsNotRepeatedOnRotation() {
        // The flag is set before the activity is built; finally resets it even when an assertion
        // fails.
        FeatureFlags.update(mapOf("event_apply_verification_required" to "true"))
        try {
            askOnceAndTurn()
        } finally {
            FeatureFlags.update(mapOf("event_apply_verification_required" to "false"))
        }
    }

    /**
     * Shared body for the flagged test: empty the user's verifications, apply, decline the ask,
     * then recreate the screen.
     */
    private fun askOnceAndTurn() {
        val verifications = server.collection("identity_verifications")
        // filter collects the matches first, so removing them does not alter the list being
        // walked; with none left the user counts as unverified.
        verifications.filter { it.asJsonObject.get("user_id").asString == "u1001" }.forEach { verifications.remove(it) }
        // The controller is kept so the same activity can be recreated later.
        val controller = Robolectric.buildActivity(ApplyEventActivity::class.java, linkIntent("valrazo.link://valrazo-apply-event?id=31")).setup()
        val activity = controller.get()
        val name = activity.findViewById<EditText>(R.id.recipient_name_edit_text)!!
        StandInApp.awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); name.text.toString() == "김미나" }
        activity.findViewById<View>(R.id.option_button)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.option_list)!!.getChildAt(1).performClick()
        activity.findViewById<View>(R.id.agreement_check_box)!!.performClick()
        activity.findViewById<View>(R.id.apply_button)!!.performClick()
        // The identity ask appears only after apply reaches the server, so wait for a showing
        // AlertDialog.
        StandInApp.awaitMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // recreate destroys the activity and builds it again, as a rotation would.
        controller.recreate()
        // Runs the new instance's posted startup work before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // getShownDialogs also holds the dismissed ask, so only a dialog still showing counts as
        // asking again.
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing })
    }
}
