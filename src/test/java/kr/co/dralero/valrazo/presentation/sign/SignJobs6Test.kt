package kr.co.dralero.valrazo.presentation.sign

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.home.view.EntranceActivity
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment
import kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity
import kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity
import kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity
import kr.co.dralero.valrazo.presentation.sign.signup.view.UserOptionSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** A new user, from the entrance's e-mail sign-up on. */
@RunWith(RobolectricTestRunner::class)
class SignJobs6Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Signs hana up as a person does from the entrance; the screen the sign-up opens at its end. */
    private fun signUp(): AfterCompleteSignUpActivity {
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java, Intent(StandInApp.app(), EntranceActivity::class.java)).setup().get()
        click(entrance.window.decorView, StandInApp.app().getString(R.string.sign_up_by_email))
        StandInApp.awaitMain { shadowOf(entrance).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent that peekNextStartedActivity only looked at, so a
        // later read gets the following start, not this one.
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, shadowOf(entrance).nextStartedActivity).setup().get()
        val screen = signUp.window.decorView
        StandInApp.awaitMain { "다음" in texts(screen) }
        // Text fields are the nodes that accept SetText, filled by position as e-mail, password,
        // then name; fewer than three such nodes throws, and a reordered form gets the wrong
        // values.
        val fields = nodes(screen).filter { SemanticsActions.SetText in it.config }
        listOf("hana.choi@example.com", "hana1234", "hana").forEachIndexed { i, text -> fields[i].config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
        click(screen, "다음")
        click(screen, "전체 동의")
        // The wait ends only when exactly four toggleable nodes read On, so a form with another
        // number of consent boxes never satisfies it.
        StandInApp.awaitMain { nodes(screen).count { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } == 4 }
        click(screen, "동의하고 가입하기")
        StandInApp.awaitMain { shadowOf(signUp).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(AfterCompleteSignUpActivity::class.java, shadowOf(signUp).nextStartedActivity).setup().get()
    }

    /** Item 1: the new user's my tab shows their name, not the service error. */
    @Test
    fun aNewUsersMyTabShowsTheirName() {
        val done = signUp()
        click(done.window.decorView, "시작하기")
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(done).nextStartedActivity).setup().get()
        // The tab bar is made of views, not Compose; single throws unless exactly one TextView
        // reads "마이".
        views(main.window.decorView).filterIsInstance<TextView>().single { it.text == "마이" }.performClick()

        val tab = main.supportFragmentManager.fragments.filterIsInstance<BottomMyPageFragment>().single()
        // Waits for loading to end and for the name typed in signUp, "hana", to show anywhere on
        // the screen.
        StandInApp.awaitMain { !tab.myPageViewModel.uiState.value.isLoading && texts(main.window.decorView).any { it.contains("hana") } }
        assertFalse(tab.myPageViewModel.uiState.value.isServiceUnavailable)
        assertFalse(main.getString(R.string.service_is_not_available) in texts(main.window.decorView))
    }

    /** Item 3: after sign-up, "내 정보 입력하기" opens the option screen with the server's options; "도움말" opens the help. */
    @Test
    fun afterSignUpTheOptionScreenAndTheHelpOpen() {
        val done = signUp()
        click(done.window.decorView, "내 정보 입력하기")
        val options = Robolectric.buildActivity(UserOptionSelectActivity::class.java, shadowOf(done).nextStartedActivity).setup().get()
        // A group's title shows once the server's options of that group arrived.
        StandInApp.awaitMain { nodes(options.window.decorView, layout = true).flatMap { texts(it) }.containsAll(listOf("나를 알려주세요", "피부 타입")) }

        // The options intent was consumed above, so nextStartedActivity on the same screen now
        // gives the help's intent.
        click(done.window.decorView, "도움말")
        // A null component gives null here, so the assertion fails rather than throws.
        assertEquals(SignInFAQActivity::class.java.name, shadowOf(done).nextStartedActivity.component?.className)
    }
}
