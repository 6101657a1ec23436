/*
 * Drives the entrance screen's e-mail login and sign-up, whose screens are reached by their
 * semantics nodes rather than by view ids. `fromEntrance` builds the entrance, taps a button by
 * its label and returns the intent it started. `ticked` counts toggleable nodes that are On, and
 * `keptUserId` reads the stored user id through the use case the app uses. The sign-up tests check
 * the server's users collection. They also check that the kept id matches the new account, or that
 * no account was added.
 */
package kr.co.dralero.valrazo.presentation.sign

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import appmodule.SharedPreferencesFactory
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.home.view.EntranceActivity
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity
import kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SignJobs5Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** How many of the boxes under [view] are ticked, as last drawn. */
    private fun ticked(view: View) = nodes(view).count { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }

    /** The screen the entrance's [button] opens. */
    private fun fromEntrance(button: String): Intent {
        // Built with an explicit intent and `setup`, so the entrance is resumed and its buttons
        // are drawn before the click.
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java, Intent(StandInApp.app(), EntranceActivity::class.java)).setup().get()
        click(entrance.window.decorView, button)
        // The entrance may start the next screen only after some work, so the test waits. `peek`
        // keeps the intent in the queue for the return below.
        StandInApp.awaitMain { shadowOf(entrance).peekNextStartedActivity() != null }
        return shadowOf(entrance).nextStartedActivity
    }

    /**
     * Reads the id through the same use case and preferences the app uses, so the check is on the
     * place the app itself reads.
     */
    private fun keptUserId() = GetUserIdUseCase(SharedPreferencesFactory.provideSharedPreferences(StandInApp.app())).execute()

    /**
     * E-mail login: the entrance's e-mail login signs the seeded user in and opens the home
     * tab, keeping the user's id where the user's own endpoints read it.
     */
    @Test
    fun theEntrancesEmailLoginSignsInAndKeepsTheUsersId() {
        val intent = fromEntrance(StandInApp.app().getString(R.string.sign_in_by_email))
        val login = StandInApp.emailLogin(intent)

        // The login screen opens the next screen only after the server answers, so the test waits
        // before taking it.
        StandInApp.awaitMain { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("u1001", keptUserId())
    }

    /**
     * E-mail sign-up: the entrance's e-mail sign-up takes the form, then the terms sheet
     * ("agree to all", marketing too); the account is created with that consent, signed in, and the
     * after-sign-up screen opens.
     */
    @Test
    fun theEntrancesEmailSignUpCreatesTheAccountWithItsMarketingConsent() {
        val intent = fromEntrance(StandInApp.app().getString(R.string.sign_up_by_email))
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, intent).setup().get()
        val screen = signUp.window.decorView
        StandInApp.awaitMain { "다음" in texts(screen) }
        // Text fields are found as nodes that accept `SetText`. They are filled by position:
        // e-mail, password and nickname in that order.
        val fields = nodes(screen).filter { SemanticsActions.SetText in it.config }
        listOf("haneul@example.com", "haneul1234", "haneul").forEachIndexed { i, text ->
            fields[i].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        click(screen, "다음")
        click(screen, "전체 동의")
        // Submitting before the boxes show as ticked would send the old consent, so the test waits
        // for the count of four.
        StandInApp.awaitMain { ticked(screen) == 4 }
        click(screen, "동의하고 가입하기")

        StandInApp.awaitMain { shadowOf(signUp).peekNextStartedActivity() != null }
        assertEquals(AfterCompleteSignUpActivity::class.java.name, shadowOf(signUp).nextStartedActivity.component!!.className)
        val user = server.collection("users").map { it.asJsonObject }.single { it["email"].asString == "haneul@example.com" }
        assertEquals("haneul", user["nickname"].asString)
        assertTrue(user["marketing_agreed"].asBoolean)
        // The kept id must be the new account's id from the server, not one set earlier.
        assertEquals(user["user_id"].asString, keptUserId())
    }

    /**
     * Sign-up's rules: a malformed e-mail, a short password and a blank nickname are each
     * refused under their field before the terms; an e-mail the server already has is refused with
     * the server's reason, and no account is made.
     */
    @Test
    fun theSignUpRefusesABadFormAndATakenEmailWithItsReasons() {
        val intent = fromEntrance(StandInApp.app().getString(R.string.sign_up_by_email))
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, intent).setup().get()
        val screen = signUp.window.decorView
        StandInApp.awaitMain { "다음" in texts(screen) }
        // Fields are looked up again on each call, because error texts redraw the form between
        // fills.
        fun fill(vararg texts: String) {
            val fields = nodes(screen).filter { SemanticsActions.SetText in it.config }
            texts.forEachIndexed { i, text -> fields[i].config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
        }
        // The user count is taken before any attempt. It is compared at the end to show that no
        // account was made.
        val users = server.collection("users").size()

        // The nickname is a single space, not empty, so it must be refused as blank.
        fill("mina@", "short", " ")
        click(screen, "다음")
        // The wait is on the nickname error. The other two errors are then checked without a wait.
        StandInApp.awaitMain { "닉네임을 입력해 주세요." in texts(screen) }
        assertTrue("이메일 형식이 올바르지 않습니다." in texts(screen))
        assertTrue("비밀번호는 8자 이상 입력해 주세요." in texts(screen))
        // The terms button's text is absent, which shows the terms sheet never opened.
        assertFalse("동의하고 가입하기" in texts(screen))

        fill("mina@example.com", "mina12345", "mina2")
        click(screen, "다음")
        click(screen, "(필수) 서비스 이용약관")
        click(screen, "(필수) 개인정보 수집 및 이용")
        // Only the two required boxes are ticked, and marketing is left off.
        StandInApp.awaitMain { ticked(screen) == 2 }
        click(screen, "동의하고 가입하기")
        // The server's refusal comes as an alert dialog, so the test waits for one to exist.
        StandInApp.awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("이미 가입된 이메일입니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(users, server.collection("users").size())
        // A `null` peek means no next screen was started after the refusal.
        assertEquals(null, shadowOf(signUp).peekNextStartedActivity())
    }
}
