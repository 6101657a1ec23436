/*
 * Holds two composable lambdas for the ingredient search entrance screen. entranceScreenLambda
 * builds an IngredientSearchViewModel from four use cases backed by sources in
 * IngredientSearchSamples and IngredientSearchFixtures. It then renders
 * IngredientSearchEntranceScreen with that view model and passes null for every other screen
 * parameter. animatedVisibilityLambda renders IngredientSearchEntranceLoading on a modifier
 * carrying ColorPalette.loadingBackground(). Both lambdas are stored once in this object and wrap
 * their work in o_2.Q and o_2.P whenever o_2.H() is true.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.layout.s1_2
import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import kr.co.dralero.valrazo.domain.search.usecase.DeleteRecentSearchWordUseCase
import kr.co.dralero.valrazo.domain.search.usecase.FetchPopularKeywordsUseCase
import kr.co.dralero.valrazo.domain.search.usecase.FetchRecentSearchesUseCase
import kr.co.dralero.valrazo.domain.search.usecase.SearchIngredientsUseCase
import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.IngredientSearchFixtures
import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.IngredientSearchSamples
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel
import ui.colors.ColorPaletteTokens as ColorPalette

object IngredientSearchEntranceScreenSingletons {
    val entranceScreenLambda: (l_2, Int) -> Unit =
        c_2.c(
            452466159,
            false,
        ) { lVar: l_2, i: Int ->
            if ((i and 0xb) == 2 && lVar.j()) {
                lVar.L()
            } else {
                if (o_2.H()) {
                    o_2.Q(
                        452466159,
                        i,
                        -1,
                        "kr.co.dralero.valrazo.presentation.search.ingredient_search.view.ComposableSingletons" +
                            "\$IngredientSearchEntranceScreenKt.lambda-1.<anonymous> " +
                            "(IngredientSearchEntranceScreen.kt:64)",
                    )
                }
                // One ingredientSearchSource object is shared by the recent-search, delete and
                // popular-keyword use cases, so all three act on the same source.
                // SearchIngredientsUseCase reads IngredientSearchFixtures.FakeSearchDataSource
                // instead.
                val ingredientSearchSource = IngredientSearchSamples.FakeIngredientSearchSource
                // A new IngredientSearchViewModel is constructed on every run of this body rather
                // than kept between runs. Only the second parameter and lVar carry values, every
                // other parameter gets null, and the trailing integers are passed through as
                // given.
                IngredientSearchEntranceScreen(
                    null,
                    IngredientSearchViewModel(
                        SearchIngredientsUseCase(IngredientSearchFixtures.FakeSearchDataSource),
                        FetchRecentSearchesUseCase(ingredientSearchSource),
                        DeleteRecentSearchWordUseCase(ingredientSearchSource),
                        FetchPopularKeywordsUseCase(ingredientSearchSource),
                    ),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    lVar,
                    64,
                    0,
                    0,
                    1073741821,
                )
                if (o_2.H()) {
                    o_2.P()
                }
            }
        }

    /**
     * The animation scope argument is ignored. Unlike entranceScreenLambda, this body has no early
     * branch on changed, so each invocation emits the loading content.
     */
    val animatedVisibilityLambda: (androidx.compose.animation.j_2, l_2, Int) -> Unit =
        c_2.c(
            -300714522,
            false,
        ) { _: androidx.compose.animation.j_2, lVar: l_2, changed: Int ->
            if (o_2.H()) {
                o_2.Q(
                    -300714522,
                    changed,
                    -1,
                    "kr.co.dralero.valrazo.presentation.search.ingredient_search.view.ComposableSingletons" +
                        "\$IngredientSearchEntranceScreenKt.lambda-2.<anonymous> " +
                        "(IngredientSearchEntranceScreen.kt:257)",
                )
            }
            // The modifier is built from s1_2.f on androidx.compose.ui.j_2.a_5 and then from
            // androidx.compose.foundation.e_2.d with ColorPalette.loadingBackground(), so the
            // background colour comes from the palette token and not from a literal in this code.
            IngredientSearchEntranceLoading(
                androidx.compose.foundation.e_2.d(
                    s1_2.f(
                        androidx.compose.ui.j_2.a_5,
                        0.0f,
                        1,
                        null,
                    ),
                    ColorPalette.loadingBackground(),
                    null,
                    2,
                    null,
                ),
                lVar,
                0,
                0,
            )
            if (o_2.H()) {
                o_2.P()
            }
        }
}
