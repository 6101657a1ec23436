/*
 * Checks that DeepLinkHost.fromValue and hasValue match a host by its exact link value, not its
 * enum name, and that a case mismatch, null or an unknown value gives null or false.
 */
package kr.co.dralero.valrazo.presentation.link

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DeepLinkHostTest {

    @Test
    fun aLinkHostResolvesByItsValueNotItsName() {
        assertEquals(DeepLinkHost.VALRAZO_SHOPPING_MAIN, DeepLinkHost.fromValue("main-shopping"))
        assertEquals(DeepLinkHost.MAKEUP_GIVEAWAY, DeepLinkHost.fromValue("event-pigment-review-result"))
        assertTrue(DeepLinkHost.hasValue("products"))
    }

    @Test
    fun unknownCasedOrMissingHostsResolveToNothing() {
        // Matching is case-sensitive: the upper-cased value does not resolve.
        assertNull(DeepLinkHost.fromValue("PRODUCTS"))
        assertNull(DeepLinkHost.fromValue(null))
        assertFalse(DeepLinkHost.hasValue("no-such-host"))
    }
}
