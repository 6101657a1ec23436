package kr.co.dralero.valrazo.presentation.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import config.EventStatus
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.linkIntent
import kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class EventJobs3Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn(keepId = true)
        keepEvent31Running(server)
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Job 9: the apply-event link opens the form of its event, filled with the user's saved
     * recipient; the row picked in the options sheet and the apply button send the application, and
     * the form closes on the applied events, telling the other screens the event is APPLIED.
     */
    @Test
    fun theApplyLinkOpensTheFormThatAppliesWithThePickedOption() {
        val intent = linkIntent("valrazo.link://valrazo-apply-event?id=31")
        val changes = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(StandInApp.app()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                changes += intent
            }
        }, IntentFilter("intent_event_changed"))

        val activity = Robolectric.buildActivity(ApplyEventActivity::class.java, intent).setup().get()
        val form = ViewModelProvider(activity)[EventOrderViewModel::class.java]
        StandInApp.awaitMain { form.paymentInfo.value != null && form.recipientName.value != null }
        assertEquals(EventStatus.OPEN, form.paymentInfo.value!!.status)
        assertEquals(activity.getString(R.string.apply_event), activity.getToolbar()!!.title)
        assertEquals("010-1234-5678", form.cellphone)

        activity.findViewById<View>(R.id.option_button)!!.performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.option_list)!!
        assertEquals(2, rows.childCount)
        rows.getChildAt(1).performClick()
        assertEquals(312, form.selectedOption.value!!.id)
        assertEquals(312, form.paymentInfo.value!!.checkedOptionIndex)

        form.personalInformationAgreement.value = true
        activity.findViewById<View>(R.id.apply_button)!!.performClick()
        StandInApp.awaitMain { activity.isFinishing }
        val application = server.collection("event_applies").map { it.asJsonObject }
            .single { it.get("user_id").asString == "u1001" && it.get("event_index").asInt == 31 }
        assertEquals(312, application.get("option_id").asInt)
        assertEquals(EventApplyHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(listOf(31 to EventStatus.APPLIED), changes.map { it.getIntExtra("index", 0) to it.getSerializableExtra("status") })
    }
}
