package pigmentreview

/**
 * Whether the user may write a pigment review for an event: a signed-out user must sign in first;
 * a signed-in one may write while reviewCount (the reviews already sent for the event) is 0.
 */
data class PigmentReviewValidation(
    val isLoginRequired: Boolean,
    val reviewCount: Int
)
