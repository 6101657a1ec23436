/*
 * Routes the constructor's state, view model and callbacks into one of two page composables,
 * depending on the page index the pager passes to invoke. No state is owned here. Each callback
 * handed down is either cached in the composer's remembered slots or rebuilt on every pass, and
 * the choice decides whether later passes see a new object. Choosing a favorite closes the sheet
 * before the item and its id are forwarded.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusRequester
import com.google.accompanist.pager.PagerScope
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchInputViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import app.model.MyFavoriteIngredientItem
import pager.PagerItemContent

/**
 * Page content of the search input bottom sheet pager: the keyword page at index 0,
 * the favorite ingredient page otherwise.
 */
class IngredientPagerContent(
    private val bottomSheetStateChanged: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val inputViewModel: IngredientSearchInputViewModel,
    private val inputViewState: State<IngredientSearchInputViewModel.UiState>,
    private val onIngredientSelect: (String) -> Unit,
    private val onRecentIngredientSelect: (String) -> Unit,
    private val onPopularIngredientSelect: (String) -> Unit,
    private val sendRemoveIngredientEvent: (String) -> Unit,
    private val sendRemoveAllEvent: () -> Unit,
    private val onClickMyPageIngredient: () -> Unit,
    private val initInput: IngredientSearchViewModel.SimpleSearchInput,
    private val sheetState: BottomSheetState,
    private val onFavoriteIngredientSelect: (MyFavoriteIngredientItem) -> Unit,
    private val sendFavoriteSearchInputEvent: (Int) -> Unit
) : PagerItemContent {
    /**
     * n holds the caller's change flags for the parameters, and this method fills in the bits for
     * page itself when the caller left them unset.
     */
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        n: Int
    ) {
        var changed = n
        // Bits 0x70 are zero when the caller did not know whether page changed, so the composer is
        // asked instead, storing 32 if page changed and 16 if it did not.
        if ((changed and 0x70) == 0) {
            changed = changed or (if (composer.changed(page)) 32 else 16)
        }
        // The body is skipped, keeping the previous output, only when the flags show nothing
        // relevant changed and the composer currently allows skipping.
        if ((changed and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start and end of tracing are guarded by the same check, so they always stay
            // paired.
            if (isTraceInProgress()) {
                traceEventStart(1166450808, changed, -1, "kr.co.dralero.valrazo.presentation.search.ingredient_search.view.SearchInputBottomSheet.<anonymous>.<anonymous> (IngredientSearchEntranceSimpleSearch.kt:700)")
            }
            // Each replaceable group started in a branch is ended in that same branch, and the
            // distinct keys keep each branch's remembered slots apart.
            if (page == 0) {
                composer.startReplaceableGroup(-735683341)
                composer.startReplaceableGroup(-735678332)
                // The provider is rebuilt only on the first pass, while the slot is still
                // Composer.Empty, or when inputViewState is reported changed; otherwise the stored
                // object is reused.
                val invalid = composer.changed(inputViewState)
                var rememberedProvider = composer.rememberedValue()
                if (invalid || rememberedProvider === Composer.Empty) {
                    rememberedProvider = EffectStateProvider(inputViewState)
                    composer.updateRememberedValue(rememberedProvider)
                }
                val inputStateFlag = rememberedProvider as Function0<Boolean>
                composer.endReplaceableGroup()
                KeywordPage(bottomSheetStateChanged, focusRequester, inputViewModel, inputStateFlag, onIngredientSelect, onRecentIngredientSelect, onPopularIngredientSelect, sendRemoveIngredientEvent, sendRemoveAllEvent, composer, 566)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-735662231)
                // This is read eagerly on every pass, unlike isLoading below, which reads
                // inputViewState only when it is called.
                val inputState = inputViewState.value.bookmarkState.content
                composer.startReplaceableGroup(-735658377)
                val invalid = composer.changed(inputViewState)
                var rememberedLoading = composer.rememberedValue()
                // The rebuild rule matches the keyword provider: first pass, or a changed
                // inputViewState.
                if (invalid || rememberedLoading === Composer.Empty) {
                    rememberedLoading = object : Function0<Boolean> {
                        override fun invoke(): Boolean {
                            return inputViewState.value.bookmarkState.isLoading
                        }
                    }
                    composer.updateRememberedValue(rememberedLoading)
                }
                val isLoading = rememberedLoading as Function0<Boolean>
                composer.endReplaceableGroup()
                // Nothing remembers this object, so it is rebuilt on each pass; it returns the
                // favorite ingredient only when initInput is the Favorite case, and null for any
                // other input.
                val initInputResult = object : Function0<MyFavoriteIngredientItem?> {
                    override fun invoke(): MyFavoriteIngredientItem? {
                        return (initInput as? IngredientSearchViewModel.SimpleSearchInput.Favorite)?.favoriteIngredient
                    }
                }
                composer.startReplaceableGroup(-735649382)
                // This is remembered without a key, so the object made on the first pass is reused
                // on every later pass of this group.
                var rememberedRefresh = composer.rememberedValue()
                if (rememberedRefresh === Composer.Empty) {
                    rememberedRefresh = object : Function0<Unit> {
                        override fun invoke() {
                            inputViewModel.dispatch(IngredientSearchInputViewModel.Intent.FetchFavoriteIngredients)
                        }
                    }
                    composer.updateRememberedValue(rememberedRefresh)
                }
                val requestRefreshFavoriteIngredients = rememberedRefresh as Function0<Unit>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-735637945)
                var rememberedSelect = composer.rememberedValue()
                // This is also remembered without a key, so the sheet state and callbacks it uses
                // are the ones captured on the first pass.
                if (rememberedSelect === Composer.Empty) {
                    rememberedSelect = object : Function1<MyFavoriteIngredientItem, Unit> {
                        override fun invoke(item: MyFavoriteIngredientItem) {
                            // The sheet is hidden first, then the item is forwarded, and finally
                            // the event is sent with the item's id; for example, an item with id 7
                            // sends 7.
                            sheetState.hide()
                            onFavoriteIngredientSelect.invoke(item)
                            sendFavoriteSearchInputEvent.invoke(item.id)
                        }
                    }
                    composer.updateRememberedValue(rememberedSelect)
                }
                val onFavoriteSelect = rememberedSelect as Function1<MyFavoriteIngredientItem, Unit>
                composer.endReplaceableGroup()
                BookmarkSearchInput(inputState, isLoading, initInputResult, requestRefreshFavoriteIngredients, onClickMyPageIngredient, onFavoriteSelect, composer, 199688, 0)
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
