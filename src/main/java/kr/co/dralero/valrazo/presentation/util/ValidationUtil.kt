package kr.co.dralero.valrazo.presentation.util

import java.util.regex.Pattern

/** Checks on what a user types into the sign-in and sign-up forms. */
object ValidationUtil {
    // The same shape as android.util.Patterns.EMAIL_ADDRESS: local part, "@", a dotted domain.
    private val EMAIL_PATTERN: Pattern = Pattern.compile(
        "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    )

    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && EMAIL_PATTERN.matcher(email).matches()
}
