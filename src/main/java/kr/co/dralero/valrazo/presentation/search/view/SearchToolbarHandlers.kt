/*
 * Supplies the function objects that the search bar of SearchRecentlyViewedActivity uses as
 * callbacks and effects. The field's text lives in two places, the composable's searchText state
 * and the view model's query, and these handlers keep the two in step. Typing writes both, a clear
 * writes only the view model, and SearchLaunchEffect copies view-model changes back into the
 * field.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import androidx.core.os.bundleOf

// The handlers SearchToolbarComposable hands to the search bar of SearchRecentlyViewedActivity.

internal class SearchClearFocus(private val focusManager: FocusManager) : () -> Unit {
    override fun invoke() = focusManager.clearFocus()
}

internal class SearchQueryChange(
    private val searchText: MutableState<TextFieldValue>,
    private val activity: SearchRecentlyViewedActivity
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        searchText.value = value
        // Writing the view model as well is what lets SearchSubmit read the typed keyword.
        activity.viewModel.query.value = value.text
    }
}

internal class SearchBackClick(private val activity: SearchRecentlyViewedActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

internal class SearchClear(private val activity: SearchRecentlyViewedActivity) : () -> Unit {
    override fun invoke() {
        // Only the view model is emptied; SearchLaunchEffect then clears the field.
        activity.viewModel.query.value = ""
    }
}

internal class SearchFocus(private val activity: SearchRecentlyViewedActivity) : () -> Unit {
    override fun invoke() =
        EventLogger.logEvent(activity, LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to "search_bar"))
}

/** Opens the text search result of the typed keyword. */
internal class SearchSubmit(private val activity: SearchRecentlyViewedActivity) : () -> Unit {
    override fun invoke() {
        val keyword = activity.viewModel.query.value
        // A blank or space-only keyword does nothing, and a non-blank keyword is sent untrimmed.
        if (keyword.isBlank()) return
        activity.viewModel.clearFocus()
        // The last argument is 0, the same value SearchSuggestionsActivity passes outside
        // pick-a-product mode. This activity is not finished, so Back returns to it.
        activity.startActivity(activity.surveyNavigator.openSurvey(activity, keyword, null, null, null, 0))
    }
}

/** Brings the view model's query into the field (a clear empties it). */
internal fun SearchLaunchEffect(
    activity: SearchRecentlyViewedActivity,
    searchText: MutableState<TextFieldValue>
): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.query.collect {
        // The comparison keeps typing from being overwritten. A value that came from the field
        // already matches it, so its cursor and selection survive. Only an outside change replaces
        // the value with a new TextFieldValue, which puts the cursor at the start.
        if (it != searchText.value.text) searchText.value = TextFieldValue(it)
    }
}

/** Keeps [focused] in step with the field's focus. */
@Suppress("UNUSED_PARAMETER")
internal fun SearchFocusEffect(
    focusState: State<Boolean>,
    activity: SearchRecentlyViewedActivity,
    focused: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    focused.value = focusState.value
}

/** Takes the focus-clearing action back from the view model when the bar leaves. */
internal fun SearchDisposeEffect(
    activity: SearchRecentlyViewedActivity
): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose { activity.viewModel.setClearFocusAction(null) }
}
