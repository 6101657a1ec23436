package kr.co.dralero.valrazo.presentation.link

import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.presentation.brand.view.BrandActivity
import kr.co.dralero.valrazo.presentation.home.view.LandingActivity
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationMessageActivity
import kr.co.dralero.valrazo.application.AppStartWalker
import kr.co.dralero.valrazo.presentation.home.view.EntranceActivity
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** A link the launcher is started with. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobs5Test {
    private val walker = AppStartWalker()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The screens the launcher starts for [link] (Robolectric gives a stack's screens top first). */
    private fun launch(link: String): List<Intent> {
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, walker.launcherIntent().setData(Uri.parse(link))).setup().get()
        val first = walker.settle(launcher, timeoutMillis = 20000, quietMillis = 20000) ?: return emptyList()
        return listOf(first) + generateSequence { shadowOf(launcher).nextStartedActivity }
    }

    /** A signed-in user's link opens its screen over the back stack its policy asks for (my news over the my tab). */
    @Test
    fun aSignedInUsersLinkOpensItsScreenOverItsBackStack() {
        walker.signIn("mina@example.com", "mina1234")
        val stack = launch("valrazo.link://my-news")
        assertEquals(listOf(MyNewsActivity::class.java.name, MainActivity::class.java.name), stack.map { it.component?.className })
        assertEquals(MainTab.MY.position, stack.last().getIntExtra(MainActivity.EXTRA_TAB_POSITION, -1))
    }

    /**
     * A guest's link is kept and the entrance opens instead; the e-mail sign-in the entrance opens
     * then opens the kept link (the app's one link navigator keeps it).
     */
    @Test
    fun aGuestsLinkOpensTheEntranceAndThenAfterTheSignIn() {
        val stack = launch("valrazo.link://my-news")
        assertEquals(listOf(EntranceActivity::class.java.name), stack.map { it.component?.className })
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java, stack.single()).setup().get()
        click(entrance.window.decorView, entrance.getString(R.string.sign_in_by_email))
        StandInApp.awaitMain { shadowOf(entrance).peekNextStartedActivity() != null }
        val login = StandInApp.emailLogin(shadowOf(entrance).nextStartedActivity)

        StandInApp.awaitMain { generateSequence { shadowOf(login).nextStartedActivity }.any { it.component?.className == MyNewsActivity::class.java.name } }
    }

    /**
     * A brand message's button hands its link to the app's link entry (the launcher, its VIEW
     * filter), which, the app running, passes it to the landing, which opens the brand's home.
     */
    @Test
    fun aBrandMessagesLinkOpensTheBrandThroughTheLauncher() {
        walker.signIn("mina@example.com", "mina1234")
        val app = RuntimeEnvironment.getApplication()
        val message = Robolectric.buildActivity(BrandNotificationMessageActivity::class.java, BrandNotificationMessageActivity.createIntent(app)).setup().get()
        val open = message.getString(R.string.brand_talk_message_open)
        click(message.window.decorView, open)

        val link = shadowOf(message).nextStartedActivity
        val entry = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(LaunchActivity::class.java.name, entry)
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, Intent(link).setClassName(app, entry)).setup().get()
        val landing = walker.settle(launcher)!!
        assertEquals(LandingActivity::class.java.name, landing.component?.className)
        val brand = walker.settle(Robolectric.buildActivity(LandingActivity::class.java, landing).setup().get())!!
        assertEquals(BrandActivity::class.java.name to 22, brand.component?.className to brand.getIntExtra(BrandActivity.EXTRA_BRAND_ID, -1))
    }

    /** A link handed to the launcher while it shows (a new intent) is the one it opens. */
    @Test
    fun aLinkHandedToTheShowingLauncherIsTheOneItOpens() {
        walker.signIn("mina@example.com", "mina1234")
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, walker.launcherIntent()).setup()
        controller.newIntent(walker.launcherIntent().setData(Uri.parse("valrazo.link://my-news")))
        val first = walker.settle(controller.get(), timeoutMillis = 20000, quietMillis = 20000)
        assertEquals(MyNewsActivity::class.java.name, first?.component?.className)
    }

    /** The launcher opened from recents while the app runs drops the extras of its earlier start: it just closes. */
    @Test
    fun theLauncherFromRecentsDropsTheExtrasOfItsEarlierStart() {
        walker.signIn("mina@example.com", "mina1234")
        val main = walker.settle(Robolectric.buildActivity(LaunchActivity::class.java, walker.launcherIntent()).setup().get(), timeoutMillis = 20000, quietMillis = 20000)!!
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val recent = walker.launcherIntent().addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY).putExtra("link", "valrazo.link://my-news")
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, recent).setup().get()
        assertTrue(launcher.isFinishing)
        assertNull(shadowOf(launcher).nextStartedActivity)
    }
}
