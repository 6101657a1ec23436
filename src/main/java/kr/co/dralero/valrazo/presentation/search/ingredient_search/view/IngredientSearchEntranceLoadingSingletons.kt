/*
 * Holds three composable lambdas that draw the loading placeholder for the ingredient search
 * entrance. loadingItemLambda emits one node holding two skeletons. skeletonFlowRowLambda emits
 * twelve plain skeletons. boxWithConstraintsLambda computes a content width from its scope and
 * builds a GridSpaceBetweenArrangement from that width. It then passes both the arrangement and
 * its maxItemsPerRow to d0_2.a, with skeletonFlowRowLambda as the content. Each lambda is created
 * once through c_2.c with a fixed key and stored in this object, and each body wraps its work in
 * o_2.Q and o_2.P whenever o_2.H() is true.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import a1.h_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.e1_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.s1_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.b4_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.j_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.platform.i1_2

object IngredientSearchEntranceLoadingSingletons {
    /**
     * The list-scope and index arguments are ignored, so every item this lambda renders looks the
     * same whatever its position.
     */
    val loadingItemLambda: (androidx.compose.foundation.lazy.c_2, Int, l_2, Int) -> Unit =
        androidx.compose.runtime.internal.c_2.c(
            -911398037,
            false,
        ) { _: androidx.compose.foundation.lazy.c_2, _: Int, lVar: l_2, changed: Int ->
            if ((changed and 0x281) == 128 && lVar.j()) {
                lVar.L()
            } else {
                if (o_2.H()) {
                    o_2.Q(
                        -911398037,
                        changed,
                        -1,
                        "kr.co.dralero.valrazo.presentation.search.ingredient_search.view.ComposableSingletons" +
                            "\$IngredientSearchEntranceLoadingKt.lambda-1.<anonymous> " +
                            "(IngredientSearchEntranceLoading.kt:100)",
                    )
                }
                // The 12f from h_2.f goes through e_2.a.o as the arrangement, and p_2.a combines
                // it with androidx.compose.ui.c_2.a.k() into the measure policy that is later
                // written into the node.
                val arrangement: e_2.f_2 = e_2.a.o(h_2.f(12f))
                val modifier = j_2.a_5
                val measurePolicy = p_2.a(arrangement, androidx.compose.ui.c_2.a.k(), lVar, 6)
                val compositeKeyHash = androidx.compose.runtime.j_2.a(lVar, 0)
                val localMap = lVar.q()
                val materializedModifier = androidx.compose.ui.h_2.f(lVar, modifier)
                val nodeCompanion = g_2.f0
                val factory = nodeCompanion.a()
                // Creates or reuses the layout node, then updates its measure policy, locals and modifier.
                if (lVar.k() !is androidx.compose.runtime.f_2) {
                    androidx.compose.runtime.j_2.c()
                }
                lVar.G()
                if (lVar.g()) {
                    lVar.K(factory)
                } else {
                    lVar.r()
                }
                val updater: l_2 = b4_2.a(lVar)
                b4_2.b(updater, measurePolicy, nodeCompanion.e())
                b4_2.b(updater, localMap, nodeCompanion.g())
                val setCompositeKeyHash = nodeCompanion.b()
                // The hash is written when updater.g() is true or when updater.B() differs, so a
                // node that already holds the same hash gets no second write.
                if (updater.g() || updater.B() != compositeKeyHash) {
                    updater.s(compositeKeyHash)
                    updater.n(compositeKeyHash, setCompositeKeyHash)
                }
                b4_2.b(updater, materializedModifier, nodeCompanion.f())
                val scope = s_2.a
                val radius = h_2.f(8f)
                // One size of 80 feeds both skeletons: s1_2.p takes it for the first, and s1_2.u
                // takes it for the second alongside a 20 passed to s1_2.i, so changing it changes
                // both.
                val size = 80f
                SkeletonWithRadius(
                    radius,
                    s1_2.p(modifier, h_2.f(size)),
                    lVar,
                    54,
                    0,
                )
                // This second skeleton gets radius 4, against 8 for the first, so the two shapes
                // carry different corner values.
                SkeletonWithRadius(
                    h_2.f(4f),
                    s1_2.i(
                        s1_2.u(modifier, h_2.f(size)),
                        h_2.f(20f),
                    ),
                    lVar,
                    54,
                    0,
                )
                lVar.u()
                if (o_2.H()) {
                    o_2.P()
                }
            }
        }

    /**
     * The k0_2 scope is ignored; the body does nothing beyond the tracing calls and the Skeleton
     * calls.
     */
    val skeletonFlowRowLambda: (k0_2, l_2, Int) -> Unit =
        androidx.compose.runtime.internal.c_2.c(
            -1521450191,
            false,
        ) { _: k0_2, lVar: l_2, changed: Int ->
            if ((changed and 0x51) == 16 && lVar.j()) {
                lVar.L()
            } else {
                if (o_2.H()) {
                    o_2.Q(
                        -1521450191,
                        changed,
                        -1,
                        "kr.co.dralero.valrazo.presentation.search.ingredient_search.view.ComposableSingletons" +
                            "\$IngredientSearchEntranceLoadingKt.lambda-2.<anonymous> " +
                            "(IngredientSearchEntranceLoading.kt:149)",
                    )
                }
                // index is unused; the range 0..11 fixes the count at twelve placeholders, and
                // changing it changes how many rows the arrangement below has to fill.
                for (index in 0..11) {
                    Skeleton(
                        null,
                        lVar,
                        0,
                        1,
                    )
                }
                if (o_2.H()) {
                    o_2.P()
                }
            }
        }

    /**
     * This is the only lambda of the three that reads its scope, because the width for the
     * arrangement comes from scope.b().
     */
    val boxWithConstraintsLambda: (n_2, l_2, Int) -> Unit =
        androidx.compose.runtime.internal.c_2.c(
            -1632652340,
            false,
        ) { scope: n_2, lVar: l_2, changed: Int ->
            var dirty = changed
            if ((changed and 0xe) == 0) {
                dirty = dirty or if (lVar.U(scope)) 4 else 2
            }
            if ((dirty and 0x5b) == 18 && lVar.j()) {
                lVar.L()
            } else {
                if (o_2.H()) {
                    o_2.Q(
                        -1632652340,
                        dirty,
                        -1,
                        "kr.co.dralero.valrazo.presentation.search.ingredient_search.view.ComposableSingletons" +
                            "\$IngredientSearchEntranceLoadingKt.lambda-3.<anonymous> " +
                            "(IngredientSearchEntranceLoading.kt:133)",
                    )
                }
                // horizontalPadding is used twice: it is subtracted on both sides from the width
                // and also passed to e1_2.k on the modifier, which keeps the two in step; if
                // scope.b() yields 360, contentWidth is 360 minus 48, or 312.
                val horizontalPadding = h_2.f(24f)
                val contentWidth = h_2.f(
                    (lVar.o(i1_2.e()) as a1.d_2)
                        .C(a1.b_2.l(scope.b())) - h_2.f(2 * horizontalPadding),
                )
                // A new arrangement is built on every run of this body, so its maxItemCount starts
                // at 0 each time. skeletonItemWidth() serves as both minItemWidth and
                // horizontalPadding, so each extra item counts twice that width; for example, with
                // a width of 80 and contentWidth 312 the remainder goes 232, 72, -88 and
                // itemsPerRow ends at 3.
                val horizontalArrangement =
                    GridSpaceBetweenArrangement(
                        contentWidth,
                        skeletonItemWidth(),
                        h_2.f(10f),
                        skeletonItemWidth(),
                    )
                // The same instance is passed as the arrangement and as the source of the per-row
                // limit through maxItemsPerRow, so both come from one width calculation; e_2.a.o
                // with 16 is passed beside it, and skeletonFlowRowLambda supplies the content.
                d0_2.a(
                    e1_2.k(
                        s1_2.y(
                            s1_2.h(j_2.a_5, 0.0F, 1, null),
                            null,
                            false,
                            3,
                            null,
                        ),
                        horizontalPadding,
                        0.0F,
                        2,
                        null,
                    ),
                    horizontalArrangement,
                    e_2.a.o(h_2.f(16f)),
                    horizontalArrangement.maxItemsPerRow(),
                    0,
                    null,
                    skeletonFlowRowLambda,
                    lVar,
                    1573254,
                    48,
                )
                if (o_2.H()) {
                    o_2.P()
                }
            }
        }
}
