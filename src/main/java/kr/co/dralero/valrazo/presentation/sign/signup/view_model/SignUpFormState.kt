package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import register.RegisterType
import user.User

/** Where a sign-up request ended: the account exists and is signed in, or a phone check comes first. */
sealed class SignUpFormState {
    /** The account needs the phone verification page before it is complete. */
    data object RequireAuthVerification : SignUpFormState()

    /** The account was created and signed in as [user]. */
    data class Completed(val user: User, val email: String, val registerType: RegisterType) : SignUpFormState()
}
