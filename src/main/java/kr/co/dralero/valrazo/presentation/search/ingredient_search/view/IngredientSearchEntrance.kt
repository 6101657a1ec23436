/*
 * Renders the ingredient search entrance screen from the view model's state flow. It turns user
 * actions into view model intents and passes the caller's callbacks through to the content. On
 * first composition it fetches data and jumps the scroll to the top. While loading is true only an
 * overlay progress indicator is composed; otherwise the contents show, plus a top shadow and a
 * scroll-to-top control once the content can scroll backward. A separate snack bar flow is watched
 * by key, and each new key with a non-blank message is copied into a local holder and shown.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel.IngredientSearchIntent
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel.IngredientSearchViewState
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel.SnackBarViewState
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel.SimpleSearchInput
import kr.co.valrazo.designsystem.component.snackbar.rememberSnackBarState
import kr.co.valrazo.designsystem.foundation.shadow.ShadowLayer
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.SnackBarEffect
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.ScrollToTopEffect
import app.model.MyFavoriteIngredientItem
import app.model.SearchResultCategory
import kr.co.dralero.valrazo.domain.search.model.IngredientSimilarProductEntity as SearchProduct
import kr.co.dralero.valrazo.domain.search.model.IngredientThemeEntity as IngredientTheme
import recommend.RecommendKeyword
import colors.screenBackground
import shadow.ShadowPosition as Position
import snackbar.SnackBarIcon

/**
 * Every caller callback is passed straight into EntranceContents. The only one this function calls
 * itself is sendRecommendKeywordEvent, inside the recommend-keyword handler.
 */
@Composable
@Suppress("LongParameterList")
fun IngredientSearchEntranceScreen(
    modifier: Modifier = Modifier,
    viewModel: IngredientSearchViewModel = hiltViewModel(),
    sendSimpleSearchInputClick: () -> Unit = {},
    sendSimpleSearchInputChange: (String) -> Unit = {},
    sendSimpleSearchInputChangeFromRecent: (String) -> Unit = {},
    sendSimpleSearchInputChangeFromPopular: (String) -> Unit = {},
    sendSimpleSearchIncludeClick: () -> Unit = {},
    sendSimpleSearchExcludeClick: () -> Unit = {},
    sendSimpleSearchCategoryClick: () -> Unit = {},
    sendSimpleSearchCategoryChange: (SearchResultCategory) -> Unit = {},
    onIncludeExcludeSearchClick: () -> Unit = {},
    sendIncludeExcludeSearchClick: () -> Unit = {},
    onSimpleSearchClick: (SimpleSearchInput, Boolean, String?) -> Unit = { _, _, _ -> },
    sendSimpleSearchClick: (SimpleSearchInput, Boolean) -> Unit = { _, _ -> },
    onFindWithOtherProductsClick: () -> Unit = {},
    sendFindWithOtherProductsClick: () -> Unit = {},
    sendSimilarProductImpression: (SearchProduct, position: Int) -> Unit = { _, _ -> },
    onSimilarProductClick: (SearchProduct) -> Unit = {},
    sendSimilarProductClick: (SearchProduct) -> Unit = {},
    onThemeClick: (IngredientTheme) -> Unit = {},
    sendThemClick: (IngredientTheme) -> Unit = {},
    sendThemImpression: (IngredientTheme) -> Unit = {},
    sendRemoveIngredientEvent: (String) -> Unit = {},
    sendRemoveAllEvent: () -> Unit = {},
    sendRecommendKeywordEvent: (String) -> Unit = {},
    sendBookmarkClickEvent: () -> Unit = {},
    sendKeywordPageEvent: () -> Unit = {},
    sendFavoritePageEvent: () -> Unit = {},
    sendFavoriteSearchInputEvent: (Int) -> Unit = {},
    onClickMyPageIngredient: () -> Unit = {},
) {

    // One scroll state is shared by the contents, the fetch effect's reset, the shadow condition
    // and the scroll-to-top effect. It is remembered above the loading branch, so it survives
    // while the contents are removed during loading.
    val scrollState = rememberScrollState()

    // Keyed on Unit, this runs once each time the screen enters composition. Recompositions do not
    // refetch, but leaving and re-entering composition does. The fetch intent is sent first, then
    // the scroll jumps to 0.
    LaunchedEffect(Unit) {
        viewModel.handleIntent(IngredientSearchIntent.Fetch)
        scrollState.scrollTo(0)
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each
    // emission recomposes whatever reads the state through getUiState.
    val uiState = viewModel.viewState.collectAsStateWithLifecycle()

    // remember has no keys here. The lambda keeps the viewModel and sendRecommendKeywordEvent from
    // the first composition and ignores later arguments. The same holds for the other remembered
    // handlers below.
    val onRecommendKeywordClick = remember<(RecommendKeyword) -> Unit> {
        { keyword: RecommendKeyword ->
            sendRecommendKeywordEvent(keyword.name)
            // The keyword's name goes to the caller callback before the intent carrying the whole
            // keyword reaches the view model.
            viewModel.handleIntent(
                intent = IngredientSearchIntent.ClickRecommendKeyword(
                    keyword = keyword
                )
            )
        }
    }

    val onIncludedChange = remember {
        { isIncluded: Boolean ->
            viewModel.handleIntent(
                IngredientSearchIntent.ChangeSimpleSearchIncluded(
                    isIncluded
                )
            )
        }
    }

    val onCategoryChange = remember {
        { category: SearchResultCategory ->
            viewModel.handleIntent(
                IngredientSearchIntent.ChangeSimpleSearchCategory(
                    category
                )
            )
        }
    }

    val onInputChange = remember {
        { ingredient: String ->
            viewModel.handleIntent(
                IngredientSearchIntent.ChangeSimpleSearchInput(
                    ingredient
                )
            )
        }
    }

    // Errors raised inside the contents go back through the view model as Warning snack bars. They
    // then come back out on the snackBar flow that is watched at the end of this function.
    val onError = remember<(String) -> Unit> {
        { message: String ->
            viewModel.handleIntent(
                IngredientSearchIntent.ShowSnackBar(
                    SnackBarIcon.Warning,
                    message
                )
            )
        }
    }

    // Picking a favorite sends two intents. item.include sets the include or exclude mode, and
    // then the favorite item itself sets the input.
    val onMyIngredientSelected = remember {
        { item: MyFavoriteIngredientItem ->
            // include/exclude 먼저 바꾼 후 search Input 바꿔야 함.
            viewModel.handleIntent(
                IngredientSearchIntent.ChangeSimpleSearchIncluded(
                    item.include
                )
            )
            viewModel.handleIntent(
                IngredientSearchIntent.ChangeSimpleSearchInputByFavorite(
                    item
                )
            )
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(screenBackground)
    ) {
        // getUiState() is called again for each field, so every read goes through State.value.
        // While loading, EntranceContents is removed from composition, not just hidden.
        if (!uiState.getUiState().loading) {
            EntranceContents(
                uiState.getUiState().simpleSearchInput,
                uiState.getUiState().simpleSearchIncluded,
                uiState.getUiState().simpleSearchCategories,
                uiState.getUiState().simpleSearchSelectedCategory,
                uiState.getUiState().similarProducts,
                uiState.getUiState().themes,
                uiState.getUiState().recommendKeywords,
                scrollState,
                Modifier
                    .fillMaxSize(),
                sendSimpleSearchInputClick,
                sendSimpleSearchInputChange,
                sendSimpleSearchInputChangeFromRecent,
                sendSimpleSearchInputChangeFromPopular,
                onInputChange,
                sendSimpleSearchIncludeClick,
                sendSimpleSearchExcludeClick,
                onIncludedChange,
                sendSimpleSearchCategoryClick,
                sendSimpleSearchCategoryChange,
                onCategoryChange,
                onIncludeExcludeSearchClick,
                sendIncludeExcludeSearchClick,
                sendSimpleSearchClick,
                onSimpleSearchClick,
                onError,
                onFindWithOtherProductsClick,
                sendFindWithOtherProductsClick,
                sendSimilarProductImpression,
                onSimilarProductClick,
                sendSimilarProductClick,
                onThemeClick,
                sendThemClick,
                sendThemImpression,
                sendRemoveIngredientEvent,
                sendRemoveAllEvent,
                sendBookmarkClickEvent,
                sendKeywordPageEvent,
                sendFavoritePageEvent,
                sendFavoriteSearchInputEvent,
                onRecommendKeywordClick,
                onClickMyPageIngredient,
                onMyIngredientSelected,
            )
            // 스크롤된 경우 상단 그림자 표시
            if (scrollState.canScrollBackward) {
                ShadowLayer(
                    position = Position.TOP
                )
            }
            // This scope is remembered inside the non-loading branch. It is cancelled whenever
            // loading removes the contents from composition.
            ScrollToTopEffect(
                visible = scrollState.canScrollBackward,
                scrollState = scrollState,
                coroutineScope = rememberCoroutineScope()
            )
        }

        // Overlay 로딩 인디케이터
        AnimatedVisibility(
            visible = uiState.getUiState().loading,
            modifier =
            Modifier
                .fillMaxSize(),
            enter = EnterTransition.None,
            exit = fadeOut()
        ) {
            // With no enter transition and a fadeOut exit, the indicator appears at once and fades
            // when loading ends. As the last child of the Box, it draws over the contents that
            // reappear during that fade.
            ProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth(),
                animatedIndeterminate = true
            )
        }
    }

    // The snack bar's visibility is owned here, separately from the view model.
    val snackBarState = rememberSnackBarState()
    // Holds the message being displayed. It starts as a default SnackBarViewState and changes only
    // when the effect below copies in a non-blank state.
    val message = remember {
        mutableStateOf(SnackBarViewState())
    }

    // SnackBarEffect reads message.value, so writing a new state recomposes it with the new text
    // and icon before show is called.
    SnackBarEffect(
        snackBarState = snackBarState,
        message = message.value.message,
        image = message.value.icon
    )

    val coroutineScope = rememberCoroutineScope()
    val snackBarUiState = viewModel.snackBar.collectAsStateWithLifecycle()

    // Keyed on key, not on the message. The same text emitted with a new key shows again, while a
    // repeated key shows nothing more. A blank message is skipped and leaves the previous message
    // in place.
    LaunchedEffect(snackBarUiState.getSnackBarState().key) {
        if (snackBarUiState.getSnackBarState().message.isNotBlank()) {
            message.value = snackBarUiState.getSnackBarState()
            // The screen-level scope is passed in, and it lives as long as this composable. This
            // effect's own scope, by contrast, is cancelled whenever the key changes.
            snackBarState.show(coroutineScope)
        }
    }
}

/**
 * Reading value during composition subscribes the caller to changes in the view state.
 */
private fun State<IngredientSearchViewState>.getUiState(): IngredientSearchViewState {
    return this.value
}

/**
 * Same unwrapping for the snack bar flow. Reading it inside the effect and the key expression
 * takes the current emitted value.
 */
private fun State<SnackBarViewState>.getSnackBarState(): SnackBarViewState {
    return this.value
}
