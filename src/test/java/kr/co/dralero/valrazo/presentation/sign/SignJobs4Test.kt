/*
 * Covers three sign-in side flows. The first is the reset-password mail, the mail-sent screen and
 * the FAQ page. The second is changing the login e-mail through `ChangeLoginEmailViewModel`. The
 * third is the screen shown at the end of sign-up. Screens are built with Robolectric. Each next
 * screen is taken from the previous one's started-activity queue and built in turn, so the queue
 * order matters. The server's collections show which mails were actually sent.
 */
package kr.co.dralero.valrazo.presentation.sign

import android.content.Intent
import android.view.View
import android.widget.TextView
import auth.usecase.LoginEmailResult
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.application.type
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity
import kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivity
import kr.co.dralero.valrazo.presentation.sign.signin.view.SignInFAQActivity
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.ChangeLoginEmailViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view.AfterCompleteSignUpActivity
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragment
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
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SignJobs4Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Reset-password mail and sign-in FAQ: the login's reset link (ResetPasswordActivity)
     * refuses an unknown e-mail and mails a registered one, then shows the mail-sent screen; its
     * retry opens the reset form again and its help opens the FAQ page of the server's site.
     */
    @Test
    fun aResetMailGoesToARegisteredEmailAndTheSentScreensHelpOpensTheFaqPage() {
        // `setup` drives the screen through create, start and resume, so the form is laid out
        // before anything is typed.
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, ResetPasswordActivity.IntentFactory().openOnboarding(StandInApp.app())).setup().get()
        val form = reset.window.decorView
        type(form, "nobody@example.com")
        click(form, "재설정 메일 받기")
        // The refusal text appears only after the server answers, hence the wait instead of a
        // direct check.
        StandInApp.awaitMain { "가입하지 않은 계정입니다." in texts(form) }
        type(form, "mina@example.com")
        click(form, "재설정 메일 받기")
        // `peek` leaves the intent in the queue, so the `nextStartedActivity` below can still take
        // it.
        StandInApp.awaitMain { shadowOf(reset).peekNextStartedActivity() != null }
        // Only one mail is recorded: the unknown address produced none.
        assertEquals(listOf("mina@example.com"), server.collection("password_reset_mails").map { it.asJsonObject["email"].asString })

        val sent = Robolectric.buildActivity(SendResetPasswordEmailActivity::class.java, shadowOf(reset).nextStartedActivity).setup().get()
        sent.findViewById<View>(R.id.button_retry)!!.performClick()
        // `nextStartedActivity` removes the retry intent from the queue, so the help tap's intent
        // is the next one read when the FAQ screen is built.
        assertEquals(ResetPasswordActivity::class.java.name, shadowOf(sent).nextStartedActivity.component!!.className)
        // The label is compared with `R.string.help`, not a literal, so the test follows the
        // resource's text.
        views(sent.window.decorView).filterIsInstance<TextView>().first { it.text == sent.getString(R.string.help) }.performClick()

        val faq = Robolectric.buildActivity(SignInFAQActivity::class.java, shadowOf(sent).nextStartedActivity).setup().get()
        val webView = faq.supportFragmentManager.fragments.filterIsInstance<ValraZoWebFragment>().single().getWebView()
        StandInApp.awaitMain { shadowOf(webView).lastLoadedUrl != null }
        val loaded = shadowOf(webView).lastLoadedUrl
        // `trimEnd('/')` stops a trailing slash on the base URL from doubling up with the path.
        assertEquals(server.baseUrl().trimEnd('/') + "/users/sign/faq.html", loaded)
        val page = StandInApp.page(loaded)
        assertTrue(page, "비밀번호를 잊어버렸어요." in page)
    }

    /**
     * Change of the login e-mail: a malformed e-mail is refused before sending; the
     * signed-in user is mailed at a free e-mail, not at one another account uses; the e-mail then
     * checks as free.
     */
    @Test
    fun theLoginEmailChangeIsMailedToAFreeEmailOnly() {
        StandInApp.signIn("mina@example.com", "mina1234")
        val viewModel = StandInApp.viewModel(ChangeLoginEmailViewModel::class.java)
        // The format check answers at once, with no server call. It returns false and sets
        // `errorMessage` synchronously, so no wait is needed.
        assertFalse(viewModel.validateEmailFormat("mina@"))
        assertEquals("이메일 형식이 올바르지 않습니다.", viewModel.errorMessage.value)

        // `requestEmailCheck` returns a LiveData that is filled when the server answers. `send`
        // waits for it and unwraps it.
        fun send(email: String): LoginEmailResult {
            val result = viewModel.requestEmailCheck(email)
            StandInApp.awaitMain { result.value != null }
            return result.value!!
        }
        // That address belongs to another account, so the answer is 409 with the server's reason.
        // The mail list below shows that no mail went to it.
        assertEquals(LoginEmailResult.Failed(409, "이미 가입된 이메일입니다."), send("joon@example.com"))
        assertEquals(LoginEmailResult.Sent("mina.new@example.com"), send("mina.new@example.com"))
        // Each mail is reduced to a (user id, e-mail) pair, so the sender and the address are
        // checked together.
        val mails = server.collection("change_login_mails").map { it.asJsonObject.let { mail -> mail["user_id"].asString to mail["email"].asString } }
        assertEquals(listOf("u1001" to "mina.new@example.com"), mails)

        viewModel.postEmail("mina.new@example.com")
        // `status` stays null until `postEmail` gets its answer.
        StandInApp.awaitMain { viewModel.status.value != null }
        assertEquals("mina.new@example.com", viewModel.status.value!!.email)
    }

    /**
     * After sign-up: the screen the sign-up opens at its end starts the app on the home tab
     * in a fresh task and closes itself.
     */
    @Test
    fun afterSignUpStartOpensTheHomeTab() {
        val intent = AfterCompleteSignUpActivity.IntentFactory().openWishlist(StandInApp.app())
        val done = Robolectric.buildActivity(AfterCompleteSignUpActivity::class.java, intent).setup().get()
        click(done.window.decorView, "시작하기")
        val main = shadowOf(done).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // A default of -1 makes a missing tab extra fail the check instead of matching.
        assertEquals(MainTab.HOME.position, main.getIntExtra(MainActivity.EXTRA_TAB_POSITION, -1))
        // The bitwise `and` isolates the `CLEAR_TASK` bit among the intent's flags. It is nonzero
        // only when that flag is set.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(done.isFinishing)
    }
}
