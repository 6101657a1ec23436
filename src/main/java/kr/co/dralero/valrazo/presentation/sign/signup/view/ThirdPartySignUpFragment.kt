/*
 * Builds the nickname page for sign-ups through another service, fed by the two fragment arguments
 * that newInstance writes. Each time the view is created, the e-mail from the arguments is written
 * into both shared view models, so a recreated page puts it back even if the form changed it. Only
 * the nickname is checked before the agreement sheet opens.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFlowViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFormViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel
import register.RegisterType

/**
 * The first page of a third-party sign-up: the account's e-mail (as the service gave it, not
 * editable) and a nickname; "다음" opens the agreement sheet.
 */
@AndroidEntryPoint
class ThirdPartySignUpFragment : Hilt_ThirdPartySignUpFragment() {

    private val signUpViewModel: SignUpViewModel by activityViewModels()

    private val formViewModel: SignUpFormViewModel by activityViewModels()

    private val flowViewModel: SignUpFlowViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing e-mail argument becomes an empty string.
        val email = requireArguments().getString(ARG_EMAIL).orEmpty()
        // A missing value or one of another type gives null, and the title then loses its service
        // name.
        val registerType = requireArguments().getSerializable(ARG_REGISTER_TYPE) as? RegisterType
        flowViewModel.email = email
        formViewModel.updateEmail(email)
        return ComposeView(requireContext()).apply {
            setContent {
                val form by formViewModel.formState.collectAsStateWithLifecycle()
                Column(modifier = Modifier.fillMaxSize()) {
                    Text("${registerType?.loginType.orEmpty()} 계정으로 가입하기", modifier = Modifier.padding(20.dp))
                    // Disabled with a no-op callback, so the shown e-mail cannot change.
                    SignUpTextField("이메일", email, null, {}, enabled = false)
                    SignUpTextField("닉네임", form.nickname, form.nicknameError, formViewModel::updateNickname)
                    SignUpNextButton("다음") {
                        // A blank nickname calls validate() instead and ignores its result; the
                        // sheet stays closed.
                        if (form.nickname.isNotBlank()) signUpViewModel.showAgreementSheet() else formViewModel.validate()
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_REGISTER_TYPE = "registerType"
        private const val ARG_EMAIL = "email"

        fun newInstance(registerType: RegisterType, email: String): ThirdPartySignUpFragment =
            ThirdPartySignUpFragment().apply {
                // The type is read back with getSerializable, so it travels in the bundle as a
                // Serializable value.
                arguments = bundleOf(ARG_REGISTER_TYPE to registerType, ARG_EMAIL to email)
            }
    }
}
