package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import base.BaseViewModel2
import javax.inject.Inject
import signup.SignUpParams

/**
 * The marketing consent of the agreement step: the user's answer in the agreement sheet, or in
 * the marketing dialog shown when it was left unticked.
 */
class SignUpAgreementViewModel @Inject constructor() : BaseViewModel2() {
    var isMarketingAgreed: Boolean? = null
        private set

    fun updateMarketingAgreement(agreed: Boolean) {
        isMarketingAgreed = agreed
    }

    /** The marketing answer given here; the form then adds the sheet's tick. */
    fun updateParams(params: SignUpParams): SignUpParams =
        params.copy(isMarketingAgreed = isMarketingAgreed ?: params.isMarketingAgreed)
}
