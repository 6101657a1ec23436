package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFlowViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel

/**
 * The phone verification page of sign-up: the certification web page of the static domain; when
 * it reports the verified (encrypted) phone number, the number joins the flow, the page closes and
 * the sign-up is asked for again (the agreement sheet).
 */
@AndroidEntryPoint
class AuthVerificationSignUpFragment : Hilt_AuthVerificationSignUpFragment() {

    private val signUpViewModel: SignUpViewModel by activityViewModels()

    private val flowViewModel: SignUpFlowViewModel by activityViewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            addJavascriptInterface(CertificationBridge(), BRIDGE_NAME)
            val staticDomain = (activity as? SignUpActivity)?.staticDomain.orEmpty()
            loadUrl("$staticDomain/users/sign/certification.html")
        }

    /** What the certification page calls when the phone number is verified. */
    private inner class CertificationBridge {
        @JavascriptInterface
        fun onCertified(encryptedPhoneNumber: String) {
            view?.post {
                flowViewModel.encryptedPhoneNumber = encryptedPhoneNumber
                parentFragmentManager.popBackStack()
                signUpViewModel.showAgreementSheet()
            }
        }
    }

    companion object {
        const val BRIDGE_NAME = "ValrazoCertification"

        fun newInstance(): AuthVerificationSignUpFragment = AuthVerificationSignUpFragment()
    }
}
