package signup

import register.RegisterType

/**
 * What the sign-up screen gathers before it asks the server for an account. Each part of the
 * screen (the form, the agreements, the flow) fills in its own fields with copy(); sign-up reads
 * the whole.
 */
data class SignUpParams(
    val registerType: RegisterType? = null,
    val email: String? = null,
    val password: String? = null,
    val nickname: String? = null,
    val thirdPartyUserId: String? = null,
    val encryptedPhoneNumber: String? = null,
    val birthYear: Int? = null,
    val gender: String? = null,
    val skinType: String? = null,
    val isServiceTermsAgreed: Boolean = false,
    val isPrivacyPolicyAgreed: Boolean = false,
    val isMarketingAgreed: Boolean = false,
) {
    /** The request for auth/signup; a third-party account sends its id where e-mail sends a password. */
    fun toRequest(): SignUpRequest {
        val type = registerType ?: RegisterType.EMAIL
        return SignUpRequest(
            email = email.orEmpty(),
            password = if (type == RegisterType.EMAIL) password.orEmpty() else thirdPartyUserId.orEmpty(),
            nickname = nickname.orEmpty(),
            birthYear = birthYear,
            gender = gender,
            skinType = skinType,
            loginType = type.loginType,
            thirdPartyUserId = thirdPartyUserId,
            encryptedPhoneNumber = encryptedPhoneNumber,
            isMarketingAgreed = isMarketingAgreed,
        )
    }
}
