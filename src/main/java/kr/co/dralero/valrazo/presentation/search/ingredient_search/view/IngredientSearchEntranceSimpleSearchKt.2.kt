package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import ingredient.Ingredient
import kotlinx.collections.immutable.ImmutableList
val LocalToastMessageManager = compositionLocalOf<Any?> { null }

// The FavoritePage screen: it clears focus and keyboard on entry,
// fetches favorite ingredients when resumed, and shows either the list or the empty state.
@Composable
fun FavoritePage(
    favoriteIngredientList: ImmutableList<Ingredient>,
    getLoading: () -> Boolean,
    getSelectedItem: () -> Ingredient?,
    onFetchFavoriteIngredients: () -> Unit,
    onClickMyPageIngredient: () -> Unit = {},
    onIngredientSelect: (item: Ingredient) -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // 키보드 관련 이벤트
    val keyboardController = if (LocalInspectionMode.current) null else LocalSoftwareKeyboardController.current
    // The Unit key runs this once when the page enters composition, not on recomposition.
    DisposableEffect(Unit) {
        focusManager.clearFocus()
        keyboardController?.hide()
        onDispose {}
    }
    // This runs on every ON_RESUME, so favorites are fetched again each time the screen comes back
    // to the foreground.
    LifecycleResumeEffect(Unit) {
        onFetchFavoriteIngredients()
        onPauseOrDispose {}
    }
    // Read once per recomposition, and the indicator gets this value rather than the getter.
    val isLoading = getLoading()
    FavoriteLoadingIndicator(isLoading = { isLoading })

    // While loading, neither branch matches, so only the indicator shows and the list is hidden
    // even if it already has items.
    when {
        favoriteIngredientList.isNotEmpty() && !isLoading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The 36dp bottom padding equals the fade height, so the last item can scroll
                // clear of the fade.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        // Consumes nothing before the list scrolls or flings
                        .nestedScroll(object : NestedScrollConnection {
                            // Returning zero leaves the whole delta for the list first and then
                            // its parents.
                            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                                Offset.Zero

                            override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero
                        }),
                    contentPadding = PaddingValues(top = 16.dp, bottom = 36.dp),
                ) {
                    // Link to the my-page ingredient list
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = onClickMyPageIngredient)
                        )
                    }
                    // Keys must be unique within the list, so two ingredients with the same
                    // hashCode make LazyColumn throw.
                    items(
                        items = favoriteIngredientList,
                        key = { it.hashCode() },
                    ) { item ->
                        BasicText(
                            text = item.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .selectable(
                                    selected = getSelectedItem() == item,
                                    onClick = { onIngredientSelect(item) },
                                ),
                        )
                    }
                }
                // Fade at the bottom edge of the list
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(36.dp)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
                )
            }
        }

        // The empty state waits for loading to finish, so it does not show before the first fetch
        // returns.
        favoriteIngredientList.isEmpty() && !isLoading -> {
            FavoriteIngredientEmptyState(
                onLinkClick = onClickMyPageIngredient
            )
        }

        else -> {

        }
    }
}
