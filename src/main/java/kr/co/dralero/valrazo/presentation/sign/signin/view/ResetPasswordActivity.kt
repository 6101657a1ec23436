/*
 * Lets the user request a password reset mail from a Compose form whose three state fields drive
 * what is drawn. email holds the trimmed input, error the message under the field, and isSending
 * whether the button is disabled. The button calls send, which checks the address and starts the
 * repository request; on its result it either opens the next screen or fills error. onDestroy
 * clears disposables so a pending request no longer updates the screen.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.intent.IntentNavigator
import app.intent.OnboardingNavigator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.presentation.util.ValidationUtil
import retrofit2.HttpException

/**
 * Password reset: the user types the e-mail of the account; the server mails a reset link
 * (auth/pw-reset-email-send) and the "mail sent" screen opens. A refusal (no such account) is
 * shown under the field.
 */
@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    @Inject
    lateinit var userRepository: UserRepository

    /** Opens SendResetPasswordEmailActivity. */
    @Inject
    lateinit var createSendResetPasswordEmailIntent: IntentNavigator

    private val disposables = CompositeDisposable()

    private var email by mutableStateOf("")
    private var error by mutableStateOf<String?>(null)
    /**
     * True from the moment a request starts until it ends either way, so the button cannot start a
     * second request meanwhile.
     */
    private var isSending by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenName("password_reset")
        setContent {
            Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
                Text("비밀번호 찾기", fontSize = 20.sp, modifier = Modifier.padding(vertical = 16.dp))
                Text("가입한 이메일 주소로 비밀번호 재설정 링크를 보내드려요.")
                // Any edit clears the error, so a message stays only until the user changes the
                // address.
                OutlinedTextField(
                    value = email,
                    onValueChange = {
                        email = it.trim()
                        error = null
                    },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    label = { Text("이메일") },
                    isError = error != null,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
                error?.let { Text(it, color = Color(0xFFE5484D), fontSize = 12.sp) }
                Button(onClick = ::send, enabled = !isSending, modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                    Text("재설정 메일 받기")
                }
            }
        }
    }

    private fun send() {
        // A malformed address sets error and returns before any request, leaving isSending false.
        if (!ValidationUtil.isValidEmail(email)) {
            error = "이메일 형식이 올바르지 않습니다."
            return
        }
        isSending = true
        // The result is handled on the main thread, where the Compose state is written; doFinally
        // clears isSending after success or failure.
        disposables.add(
            userRepository.sendPasswordResetEmail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isSending = false }
                .subscribe({
                    // This screen stays open beneath the next one.
                    startActivity(createSendResetPasswordEmailIntent.openIntent(this))
                }, { throwable ->
                    error = (throwable as? HttpException)?.let { userRepository.errorMessage(it) } ?: throwable.message
                })
        )
    }

    /**
     * Clearing first disposes a request still running, so neither callback runs once the screen is
     * going away.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /** Opens this screen (the login form's createResetPasswordIntent). */
    class IntentFactory : OnboardingNavigator {
        /**
         * A plain intent with no extras or flags.
         */
        override fun openOnboarding(context: Context): Intent = Intent(context, ResetPasswordActivity::class.java)
    }
}
