package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import base.BaseViewModel2
import javax.inject.Inject
import signup.SignUpParams

/**
 * Sign-up of a phone-verified user, who agreed to the terms while verifying: the terms count as
 * agreed, and the marketing consent is the one given there.
 */
class SignUpCompleteViewModel @Inject constructor() : BaseViewModel2() {
    var isMarketingAgreed: Boolean = false
        private set

    fun updateMarketingAgreement(agreed: Boolean) {
        isMarketingAgreed = agreed
    }

    fun updateParams(params: SignUpParams): SignUpParams = params.copy(
        isServiceTermsAgreed = true,
        isPrivacyPolicyAgreed = true,
        isMarketingAgreed = isMarketingAgreed,
    )
}
