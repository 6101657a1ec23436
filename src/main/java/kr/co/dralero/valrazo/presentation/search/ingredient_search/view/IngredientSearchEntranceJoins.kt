package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.intent.ThemeNavigator
import app.model.IngredientAutoComplete
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.valrazo.designsystem.component.buttons.ScrollToTop
import kr.co.valrazo.designsystem.component.snackbar.SnackBar
import kr.co.valrazo.designsystem.component.snackbar.SnackBarState
import snackbar.SnackBarIcon
import snackbar.SnackBarLeading

// The forms in which the ingredient search entrance calls the members of its collaborators.

/** The products of a theme, in no category (ThemeNavigator.Defaults' empty title). */
fun ThemeNavigator.openTheme(context: Context, themeId: Int): Intent = openTheme(context, themeId, "")

/** The products with the ingredients of a product, no sub-product. */
fun ThemeNavigator.openProductByTheme(context: Context, themeId: Int): Intent = openProductByTheme(context, themeId, null)

/** An item name as the logs take it: at most 99 characters. */
fun IngredientAutoComplete.Companion.formatName(text: String): String = IngredientAutoComplete.truncateText(text)

/** The entrance's snack bar: message, led by image unless that is SnackBarIcon.None, while snackBarState shows it. */
@Composable
internal fun SnackBarEffect(snackBarState: SnackBarState, message: String, image: SnackBarIcon) {
    SnackBar(message = message, state = snackBarState, leading = if (image == SnackBarIcon.None) null else SnackBarLeading.Icon(image))
}

/** While visible, the button that scrolls scrollState back to its top. */
@Composable
internal fun ScrollToTopEffect(visible: Boolean, scrollState: ScrollState, coroutineScope: CoroutineScope) {
    if (!visible) return
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
        ScrollToTop { coroutineScope.launch { scrollState.animateScrollTo(0) } }
    }
}

/** The loading bar across the top: moving while animatedIndeterminate, else empty. */
@Composable
internal fun ProgressIndicator(modifier: Modifier, animatedIndeterminate: Boolean) {
    if (animatedIndeterminate) LinearProgressIndicator(modifier = modifier) else LinearProgressIndicator(progress = { 0f }, modifier = modifier)
}
