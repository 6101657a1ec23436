package consent

import policy.ConsentPolicy

/** A third-party consent ([consentStatusOf]); valid once it has a code and a version. */
data class ConsentStatus(val code: String?, val version: String?, val date: String?) {

    fun isValid(): Boolean = !code.isNullOrEmpty() && !version.isNullOrEmpty()

    /** The same consent: the same code and version. */
    fun isSameAs(other: ConsentStatus): Boolean = code == other.code && version == other.version
}

fun consentStatusOf(policy: ConsentPolicy?): ConsentStatus = ConsentStatus(policy?.code, policy?.version, policy?.date)
