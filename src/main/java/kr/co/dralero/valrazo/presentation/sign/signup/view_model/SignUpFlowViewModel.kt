package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import base.BaseViewModel2
import javax.inject.Inject
import signup.SignUpParams

/**
 * The account the flow signs up with, as the first page learned it: the e-mail a third-party
 * service handed over, or the phone number verification returned.
 */
class SignUpFlowViewModel @Inject constructor() : BaseViewModel2() {
    var email: String? = null
    var encryptedPhoneNumber: String? = null

    fun updateParams(params: SignUpParams): SignUpParams = params.copy(
        email = params.email ?: email,
        encryptedPhoneNumber = params.encryptedPhoneNumber ?: encryptedPhoneNumber,
    )
}
