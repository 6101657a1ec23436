/*
 * Builds the e-mail sign-up page as a Compose view inside a fragment. The form state lives in
 * SignUpFormViewModel and the sheet toggle in SignUpViewModel, both shared with the host activity.
 * Every keystroke goes to the form view model and comes back through formState, which redraws the
 * fields with their errors. The Kakao route and the login route each depend on an object that may
 * be absent; without it the tap is ignored.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.intent.VoteNavigator
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFormViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel
import register.RegisterType

/**
 * The first page of an e-mail sign-up: e-mail, password and nickname. "다음" checks them and opens
 * the agreement sheet; the Kakao button signs up with a Kakao account instead (through the
 * activity's [SignUpInjector]); the last line opens the e-mail login for users who have an account.
 */
@AndroidEntryPoint
class EmailSignUpFragment : Hilt_EmailSignUpFragment() {

    /** Opens the e-mail login (the field's navigator stands for CreateLoginEmailIntent). */
    @JvmField
    var voteNavigator: VoteNavigator? = null

    /**
     * Set only through newInstance; as a plain field it is not saved, so a fragment recreated by
     * the system comes back with it null.
     */
    private var signUpInjector: SignUpInjector? = null

    /**
     * activityViewModels gives the same instances the activity and the other sign-up pages use, so
     * the agreement sheet reads what this page typed.
     */
    private val signUpViewModel: SignUpViewModel by activityViewModels()

    private val formViewModel: SignUpFormViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val form by formViewModel.formState.collectAsStateWithLifecycle()
                Column(modifier = Modifier.fillMaxSize()) {
                    Text("이메일로 가입하기", modifier = Modifier.padding(20.dp))
                    SignUpTextField("이메일", form.email, form.emailError, formViewModel::updateEmail, KeyboardType.Email)
                    SignUpTextField("비밀번호", form.password, form.passwordError, formViewModel::updatePassword, KeyboardType.Password)
                    SignUpTextField("닉네임", form.nickname, form.nicknameError, formViewModel::updateNickname)
                    SignUpNextButton("다음") {
                        // The sheet opens only when validate() returns true; otherwise nothing
                        // else happens here.
                        if (formViewModel.validate()) signUpViewModel.showAgreementSheet()
                    }
                    Text(
                        "카카오 계정으로 가입하기",
                        modifier = Modifier.fillMaxWidth().clickable { injector()?.inject(RegisterType.KAKAO) }.padding(20.dp),
                    )
                    Text(
                        "이미 계정이 있어요. 이메일로 로그인",
                        modifier = Modifier.fillMaxWidth().clickable { openLogin() }.padding(20.dp),
                    )
                }
            }
        }

    /**
     * Prefers the injector passed to newInstance and falls back to the host activity when it
     * implements SignUpInjector; returns null when neither exists, and the Kakao tap then does
     * nothing.
     */
    private fun injector(): SignUpInjector? = signUpInjector ?: activity as? SignUpInjector

    private fun openLogin() {
        // No navigator set means the tap does nothing.
        val navigator = voteNavigator ?: return
        startActivity(navigator.openVote(requireContext(), false, null))
    }

    companion object {
        fun newInstance(signUpInjector: SignUpInjector): EmailSignUpFragment =
            EmailSignUpFragment().also { it.signUpInjector = signUpInjector }
    }
}
