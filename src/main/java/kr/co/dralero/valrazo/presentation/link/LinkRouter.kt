package kr.co.dralero.valrazo.presentation.link

import android.net.Uri
import android.os.Bundle
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy

/**
 * Maps a deep link to the policy of its host, and a link to the log parameters it carries.
 * policies is the set of every policy binding; when two policies name the same host, the first
 * in the set's order wins.
 */
class LinkRouter @JvmOverloads constructor(
    private val deepLinkProductIdConverter: DeepLinkProductIdConverter,
    policies: Set<DeepLinkPolicy> = emptySet(),
) {
    private val policiesByHost: Map<DeepLinkHost, DeepLinkPolicy> = LinkedHashMap<DeepLinkHost, DeepLinkPolicy>().apply {
        policies.forEach { policy -> putIfAbsent(policy.host, policy) }
    }

    /** The host entry of [uri], or null for a host no entry names. */
    fun hostOf(uri: Uri): DeepLinkHost? = DeepLinkHost.fromValue(uri.host)

    /** The policy for [host], or null when no policy answers for it. */
    fun findPolicy(host: DeepLinkHost): DeepLinkPolicy? = policiesByHost[host]

    /** The policy for the host of [uri], or null for an unknown host or one with no policy. */
    fun findPolicy(uri: Uri): DeepLinkPolicy? = hostOf(uri)?.let { findPolicy(it) }

    /**
     * The link's query parameters as log parameters, each under its own key as text. The product
     * or content id the link names ("id") is added as item_id.
     */
    fun parseBundle(uri: Uri): Bundle {
        val bundle = Bundle()
        if (uri.isHierarchical) {
            uri.queryParameterNames.forEach { key ->
                bundle.putString(key, uri.getQueryParameter(key))
            }
            deepLinkProductIdConverter.convert(uri, "id")?.let { bundle.putString("item_id", it) }
        }
        return bundle
    }
}
