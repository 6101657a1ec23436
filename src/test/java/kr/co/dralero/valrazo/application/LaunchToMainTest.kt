package kr.co.dralero.valrazo.application

import kr.co.dralero.valrazo.presentation.home.view.EntranceActivity
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchToMainTest {

    private val walker = AppStartWalker()

    @Before
    fun startServer() = walker.startServer()

    @After
    fun stopServer() = walker.stopServer()

    @Test
    fun theMainScreenShowsItsTabsAndTheReviewCountFromTheServer() {
        val intent = MainActivity.MainActivityIntentFactory().createIntent(RuntimeEnvironment.getApplication())

        val screen = walker.walk(intent).single()

        // The five seeded reviews, counted by the server (GET search/reviews/count), reach the
        // screen through the component's view-model factory (ReviewCountViewModel).
        assertTrue(screen.texts.toString(), "리뷰 5개" in screen.texts)
        assertTrue(screen.texts.containsAll(listOf("카테고리", "혜택", "홈", "쇼핑", "마이")))
        assertEquals(MainActivity::class.java, screen.activity.javaClass)
    }

    /** The launcher checks the signed-in user and hands on to the main screen, which loads its data. */
    @Test
    fun theLauncherHandsASignedInUserOnToTheMainScreen() {
        walker.signIn("mina@example.com", "mina1234")

        val screens = walker.walk(walker.launcherIntent())

        assertEquals(listOf(LaunchActivity::class.java, MainActivity::class.java), screens.map { it.activity.javaClass })
        assertTrue(screens.last().texts.toString(), "리뷰 5개" in screens.last().texts)
    }

    /** With no signed-in user the launcher hands on to the entrance (sign-in and sign-up). */
    @Test
    fun theLauncherHandsAGuestOnToTheEntrance() {
        val screens = walker.walk(walker.launcherIntent())

        assertEquals(listOf(LaunchActivity::class.java, EntranceActivity::class.java), screens.map { it.activity.javaClass })
    }
}
