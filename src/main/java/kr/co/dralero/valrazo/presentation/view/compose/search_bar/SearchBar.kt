package kr.co.dralero.valrazo.presentation.view.compose.search_bar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * The design system's search bar: a home button when [onNavigationClick] is given, the search
 * field, a clear button while the field holds text and a search button.
 *
 * Each edit goes to [onValueChange] and, with its text, to [onTextChange]; the keyboard's search
 * action and the search button call [onSearchClick]; the clear button calls [onClearClick]. While
 * [isEnabled] is false the field takes no input.
 */
@Composable
fun SearchBar(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSearchClick: () -> Unit,
    onNavigationClick: (() -> Unit)?,
    onTextChange: (String) -> Unit,
    onClearClick: () -> Unit,
    isEnabled: Boolean,
    interactionSource: MutableInteractionSource? = null,
    placeholder: String = "",
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onNavigationClick != null) {
            Text(text = "⌂", modifier = Modifier.clickable { onNavigationClick() }.padding(end = 8.dp))
        }
        BasicTextField(
            value = value,
            onValueChange = {
                onValueChange(it)
                if (it.text != value.text) onTextChange(it.text)
            },
            enabled = isEnabled,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearchClick() }),
            modifier = Modifier.weight(1f),
            interactionSource = interactionSource,
            decorationBox = { field ->
                if (value.text.isEmpty()) Text(text = placeholder)
                field()
            },
        )
        if (value.text.isNotEmpty()) {
            Text(text = "✕", modifier = Modifier.clickable { onClearClick() }.padding(horizontal = 8.dp))
        }
        Text(text = "검색", modifier = Modifier.clickable { onSearchClick() })
    }
}

/**
 * The search bar with a back button: [onFocus] is called when the field gains focus and
 * [interactionSource] is the field's own.
 */
@Composable
fun SearchBar(
    query: TextFieldValue,
    onQueryChange: (TextFieldValue) -> Unit,
    onBackClick: () -> Unit,
    onQueryClear: () -> Unit,
    onFocus: () -> Unit,
    placeholder: String,
    onSearch: () -> Unit,
    interactionSource: MutableInteractionSource,
) {
    Box(Modifier.onFocusChanged { if (it.hasFocus) onFocus() }) {
        SearchBar(query, onQueryChange, onSearch, onBackClick, {}, onQueryClear, true, interactionSource, placeholder)
    }
}
