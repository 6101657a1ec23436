/*
 * Lays out one chip per brand in a wrapping row with 8-unit spacing, and sets each chip's state by
 * looking for that brand in selectedFilters. Each chip reports its own brand to onClick when
 * clicked. After composing, the function registers a callback that calls BrandFlowRow again with
 * the same lists, handler and resolved modifier.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t2_2
import androidx.compose.runtime.internal.c_2
import androidx.compose.ui.j_2
import chip.ChipSize
import chip.ChipState
import chip.ChipStyle
import chip.ChipType
import filter.SearchFilter
import kr.co.valrazo.designsystem.component.chip.Chips

fun BrandFlowRow(
    brands: List<SearchFilter>,
    selectedFilters: List<SearchFilter>,
    modifier: j_2?,
    onClick: (SearchFilter) -> Unit,
    composer: l_2,
    changed: Int,
    defaults: Int
) {
    val restartedComposer = composer.i(334097773)
    // Bit 4 of defaults marks modifier as unset, so the fixed j_2.a_5 value is used instead of the
    // passed modifier.
    val resolvedModifier = if ((defaults and 4) != 0) j_2.a_5 else modifier
    if (o_2.H()) {
        o_2.Q(334097773, changed, -1, "kr.co.dralero.valrazo.presentation.search.view.BrandFlowRow (BrandFlowRow.kt:19)")
    }
    // One value feeds both arrangement arguments below, so gaps between chips and gaps between
    // wrapped lines are equal.
    val spacing = 8f
    d0_2.a(resolvedModifier, e_2.a.o(a1.h_2.f(spacing)), e_2.a.o(a1.h_2.f(spacing)), 0, 0, null, c_2.e(1173904210, true, object : Function3<k0_2, l_2, Int, Unit> {
        override fun invoke(flowRowScope: k0_2, innerComposer: l_2, innerChanged: Int) {
            // The body is skipped only when innerChanged masked by 81 equals 16 and the composer
            // check passes: 16 gives 16 and skips, while 17 gives 17 and draws.
            if ((innerChanged and 81) == 16 && innerComposer.j()) {
                innerComposer.L()
                return
            }
            if (o_2.H()) {
                o_2.Q(1173904210, innerChanged, -1, "kr.co.dralero.valrazo.presentation.search.view.BrandFlowRow.<anonymous> (BrandFlowRow.kt:25)")
            }
            // Chips follow the order of brands, and a brand listed twice produces two chips.
            for (brand in brands) {
                // A brand chip is selected when a "brands" filter with the same id is already chosen
                var match: SearchFilter? = null
                // The scan stops at the first match. An empty selectedFilters leaves every chip
                // Enabled. The work grows with brands.size times selectedFilters.size.
                val iterator = selectedFilters.iterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    if ("brands" == candidate.type && candidate.id == brand.id) {
                        match = candidate
                        break
                    }
                }
                // A new BrandChipClickAction per chip binds that chip's own brand, so a click
                // never reports a different brand.
                Chips.Chip(brand.name, ChipType.Default, ChipStyle.Solid, ChipSize.S, null, if (match != null) ChipState.Selected else ChipState.Enabled, null, null, BrandChipClickAction(onClick, brand), innerComposer, 3504, 208)
            }
            if (o_2.H()) {
                o_2.P()
            }
        }
    }, restartedComposer, 54), restartedComposer, ((changed shr 6) and 0xe) or 0x1801b0, 56)
    if (o_2.H()) {
        o_2.P()
    }
    // When a scope is returned, the re-run reuses the resolved modifier and ORs 1 into changed
    // before passing it on.
    val scope: t2_2? = restartedComposer.l()
    if (scope != null) {
        scope.a(object : Function2<l_2, Int, Unit> {
            override fun invoke(recomposeComposer: l_2, recomposeChanged: Int) {
                BrandFlowRow(brands, selectedFilters, resolvedModifier, onClick, recomposeComposer, h2_2.a(changed or 1), defaults)
            }
        })
    }
}
