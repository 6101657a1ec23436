package agreement

import member.OptionalPolicy

/** Whether the user agreed to an optional policy. */
data class AgreementState(val isAgreed: Boolean)

fun OptionalPolicy.toAgreementState(): AgreementState = AgreementState(isAgreed)
