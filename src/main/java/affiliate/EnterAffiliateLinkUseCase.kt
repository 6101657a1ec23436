package affiliate

import api.ValrazoApi

/** The entry the server keeps when a user opens goods through an affiliate link (code afcd). */
data class AffiliateLinkEntry(
    val affiliateLinkCode: String,
    val enteredAt: String?,
)

/**
 * Records that the user entered the detail page through the affiliate link [affiliateLinkCode];
 * returns the entry the server kept. A reply without data throws, so the caller's catch logs it.
 */
class EnterAffiliateLinkUseCase(
    private val api: ValrazoApi,
) {
    suspend operator fun invoke(affiliateLinkCode: String): AffiliateLinkEntry =
        checkNotNull(api.enterAffiliateLink(affiliateLinkCode).data)
}
