package push

/**
 * One push subscription setting of the user: its setting type (the key the server names it by,
 * such as "is_event_benefit_agreed") and whether the user agreed to it.
 */
data class PushSubscription(
    private val settingType: String,
    private val agreed: Boolean,
) {
    fun type(): String = settingType

    fun isAgreed(): Boolean = agreed
}
