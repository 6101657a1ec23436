/*
 * Supplies the composable body for the ingredient search entrance screen as a plain function
 * object of composer and change mask. Each call either skips the group or builds one callback
 * object per screen event, each bound to the same fragment. It then passes them all, with the
 * composer, into IngredientSearchEntranceScreen. The fragment reference is the only state it
 * holds. Trace start and end calls bracket the work only while a trace is in progress.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.layout.s1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Keeps only the fragment; every invocation creates fresh callback instances around it rather than
 * reusing earlier ones.
 */
internal class EntranceContentLambda(
    private val fragment: IngredientSearchEntranceFragment,
) : Function2<Composer, Int, Unit> {
    /**
     * changed is the change bitmask for this call, and composer is the active composer, handed on
     * to the screen so it composes inside this same group.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are guarded by the same check, so they stay paired; the start records
            // a fixed key, the change mask and a label naming the source location this body is
            // reported under.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1429987361,
                    changed,
                    -1,
                    "kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchEntranceFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (IngredientSearchEntranceFragment.kt:68)",
                )
            }
            // Built through s1_2.f from the base Modifier; it is the first argument to the screen.
            val modifier = s1_2.f(Modifier, 0.0f, 1, null)
            // Argument order in the screen call differs from this construction order, so when
            // adding or moving a callback, match it by position in the screen's parameter list,
            // not by its place here.
            val entranceLambdaK = EntranceLambdaK(this.fragment)
            val backgroundOnSurface = EntranceLambdaU(this.fragment)
            val recentCommentAllShowMoreClick = EntranceLambdaV(this.fragment)
            val recentCommentItemClick = EntranceLambdaW(this.fragment)
            val itemSearchResultItemClick = EntranceLambdaX(this.fragment)
            val itemSearchRetryClick = EntranceLambdaY(this.fragment)
            // Unlike its neighbours this is the named class SimpleSearchCategoryClickFunction,
            // which forwards to the fragment's accessSendSimpleSearchCategoryClick.
            val categoryClick = SimpleSearchCategoryClickFunction(this.fragment)
            val ingredientSearchCategoryItemClick = EntranceLambdaA0(this.fragment)
            val categoryFilterClick = EntranceLambdaB0(this.fragment)
            val ingredientSearchingEntranceEvent = EntranceLambdaA(this.fragment)
            val recentCommentItemSaveClick = EntranceLambdaB(this.fragment)
            val ingredientSearchContentEvent = EntranceLambdaC(this.fragment)
            val photoCommentClick = EntranceLambdaD(this.fragment)
            val photoReviewClick = EntranceLambdaE(this.fragment)
            val bannerClick = EntranceLambdaF(this.fragment)
            val ingredientSearchRecentClearClick = EntranceLambdaG(this.fragment)
            val ingredientSearchRecentKeywordClick = EntranceLambdaH(this.fragment)
            val ingredientSearchRecentKeywordDeleteClick = EntranceLambdaI(this.fragment)
            val recentCommentScreenSize = EntranceLambdaJ(this.fragment)
            val recentCommentDislikeButtonClick = EntranceLambdaL(this.fragment)
            val recentCommentDislikeFrontFaceChange = EntranceLambdaM(this.fragment)
            val recentCommentDislikeReasonSubmit = EntranceLambdaN(this.fragment)
            val recentCommentDislikeDismiss = EntranceLambdaP(this.fragment)
            val recentCommentDislikeReasonClick = EntranceLambdaQ(this.fragment)
            val itemFavoriteClick = EntranceLambdaR(this.fragment)
            val itemReviewFeedbackClick = EntranceLambdaS(this.fragment)
            val recentCommentDisplayDislikeButton = EntranceLambdaO(this.fragment)
            val suggestionExpandableArrowClick = EntranceLambdaT(this.fragment)
            // All arguments are positional: the modifier, null for the second parameter, the
            // callbacks, then the composer and four trailing integers that are the same on every
            // call.
            IngredientSearchEntranceScreen(
                modifier,
                null,
                entranceLambdaK,
                backgroundOnSurface,
                recentCommentAllShowMoreClick,
                recentCommentItemClick,
                itemSearchResultItemClick,
                itemSearchRetryClick,
                categoryClick,
                ingredientSearchCategoryItemClick,
                categoryFilterClick,
                ingredientSearchingEntranceEvent,
                recentCommentItemSaveClick,
                ingredientSearchContentEvent,
                photoCommentClick,
                photoReviewClick,
                bannerClick,
                ingredientSearchRecentClearClick,
                ingredientSearchRecentKeywordClick,
                ingredientSearchRecentKeywordDeleteClick,
                recentCommentDislikeDismiss,
                recentCommentDislikeReasonClick,
                recentCommentScreenSize,
                recentCommentDislikeButtonClick,
                recentCommentDislikeFrontFaceChange,
                recentCommentDislikeReasonSubmit,
                itemFavoriteClick,
                itemReviewFeedbackClick,
                recentCommentDisplayDislikeButton,
                suggestionExpandableArrowClick,
                composer,
                6,
                0,
                0,
                2,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
