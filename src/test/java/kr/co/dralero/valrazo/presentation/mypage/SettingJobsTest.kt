package kr.co.dralero.valrazo.presentation.mypage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.link.DeepLinkPolicies
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The settings screen opened by the my tab's intent: injected by the component, its account row
     * opens the account settings and its home row opens the main screen on the home tab.
     */
    @Test
    fun theSettingsScreenOpensTheAccountSettingsAndHome() {
        val intent = Intent().setClassName(StandInApp.app(), SettingActivity::class.java.name)
        val activity = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        rowOf(activity.window.decorView, activity.getString(kr.co.dralero.valrazo.R.string.setting_account))!!.performClick()
        assertEquals(
            "kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.AccountSettingActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
        rowOf(activity.window.decorView, activity.getString(kr.co.dralero.valrazo.R.string.setting_home))!!.performClick()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(2, home.getIntExtra("main_tab_position", -1))
    }

    /** The push-setting link opens the settings at the push setting, with the my tab beneath. */
    @Test
    fun thePushSettingLinkOpensTheSettingsOverTheMyTab() {
        val uri = android.net.Uri.parse("valrazo.link://push-setting")
        val policy = DeepLinkPolicies.router().findPolicy(uri)!!
        val intent = policy.createIntent(StandInApp.app(), uri, LinkNavigator.DeepLinkChannel.IN_APP)!!
        assertEquals(SettingActivity::class.java.name, intent.component?.className)
        assertEquals(SettingActivity.MENU_PUSH_SETTING, intent.getStringExtra(SettingActivity.EXTRA_MENU))
        assertEquals(4, policy.buildBackStack(StandInApp.app()).single().getIntExtra("main_tab_position", -1))
    }

    /** The row (the clickable parent) of the label [label]. */
    private fun rowOf(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label -> view.parent as View
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowOf(view.getChildAt(it), label) }
        else -> null
    }
}
