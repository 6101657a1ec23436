package kr.co.dralero.valrazo.presentation.link

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Issue 6 job 1 from the app's start: a link the launcher is started with. */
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

    /** A guest's link is kept and the entrance opens instead. */
    @Test
    fun aGuestsLinkOpensTheEntrance() {
        assertEquals(listOf(EntranceActivity::class.java.name), launch("valrazo.link://my-news").map { it.component?.className })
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
        StandInApp.awaitMain { nodes(message.window.decorView).any { text(it) == open } }
        var button: SemanticsNode? = nodes(message.window.decorView).first { text(it) == open }
        while (button != null && SemanticsActions.OnClick !in button.config) button = button.parent
        button!!.config[SemanticsActions.OnClick].action!!.invoke()

        val link = shadowOf(message).nextStartedActivity
        val entry = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(LaunchActivity::class.java.name, entry)
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, Intent(link).setClassName(app, entry)).setup().get()
        val landing = walker.settle(launcher)!!
        assertEquals(LandingActivity::class.java.name, landing.component?.className)
        val brand = walker.settle(Robolectric.buildActivity(LandingActivity::class.java, landing).setup().get())!!
        assertEquals(BrandActivity::class.java.name to 12, brand.component?.className to brand.getIntExtra(BrandActivity.EXTRA_BRAND_ID, -1))
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
}
