/*
 * Shows FreeWritePostViewModel's state as a Compose form of category chips, a title field, a
 * content field with a length counter and a submit button, and forwards every tap and edit to the
 * view model. The two text fields keep their own TextFieldValue so the cursor survives
 * recomposition, but after each edit they take their text back from the view model's state. The
 * view model's one-off effects are collected on the activity's lifecycle while it is started, and
 * they either finish the screen with a result or show a toast. Categories are requested only when
 * the activity starts without a retained instance.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.intent.FilterIntentFactory
import app.intent.HomeIntentFactory
import app.intent.StringIntentFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWritePostViewModel
import kr.co.valrazo.designsystem.component.textfield.InputTextField
import kr.co.valrazo.designsystem.component.topBar.TopBar
import kr.co.valrazo.designsystem.component.topBar.TopBarItem
import kr.co.valrazo.designsystem.extentions.noRippleClickable
import textfieldstyle.TextFieldType
import typography.AppTypography
import typography.textStyle
import ui.colors.ColorPaletteTokens
import ui.colors.TextColorTokens

/**
 * Writes a free post of the community (the board's write sheet, the community-write deep link): a
 * category, an optional title and the text. A published post closes the screen with RESULT_OK and
 * the new post's id under [EXTRA_POST_ID].
 */
class FreeWritePostActivity : Hilt_FreeWritePostActivity() {

    /**
     * The three factories are set by Hilt through the generated base class before onCreate runs;
     * reading one before injection throws for an uninitialized lateinit.
     */
    @Inject lateinit var stringIntentFactory: StringIntentFactory

    @Inject lateinit var homeIntentFactory: HomeIntentFactory

    @Inject lateinit var filterIntentFactory: FilterIntentFactory

    /**
     * The view model is created on first access and survives configuration changes, so the form's
     * state outlives a rotation.
     */
    private val viewModel by viewModels<FreeWritePostViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val state by viewModel.state.collectAsState()
            // The field starts from the view model's title with the cursor placed after its last
            // character (a title "Hi" gives TextRange(2)); remember has no key, so later changes
            // to state.title reach the field only through onValueChange below.
            var titleValue by remember { mutableStateOf(TextFieldValue(state.title, androidx.compose.ui.text.TextRange(state.title.length))) }
            var contentValue by remember { mutableStateOf(TextFieldValue(state.content, androidx.compose.ui.text.TextRange(state.content.length))) }
            Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
                TopBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = TopBarItem.Title.Text(stringResource(R.string.community_board_free_post_title)),
                    leftItem = TopBarItem.Action.Back(onClick = { finish() }),
                )
                LazyRow(
                    modifier = Modifier.padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Chips are keyed by category id; the 20dp start inset goes only to the item
                    // equal to the list's first, and first() is reached only inside items, so an
                    // empty list never calls it.
                    items(state.categories, key = { it.id }) { category ->
                        val selected = state.selectedCategory?.id == category.id
                        Text(
                            text = category.name,
                            modifier = Modifier
                                .padding(start = if (category == state.categories.first()) 20.dp else 0.dp)
                                .clip(RoundedCornerShape(50))
                                .background(if (selected) TextColorTokens.primary else ColorPaletteTokens.surfaceVariant)
                                .noRippleClickable { viewModel.selectCategory(category) }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            style = textStyle(AppTypography.label, if (selected) Color.White else TextColorTokens.secondary),
                        )
                    }
                }
                // changeTitle is called first, and then the field takes its text from state.value;
                // any change the view model makes to the input shows at once, while the selection
                // from the edit is kept.
                InputTextField(
                    value = titleValue,
                    onValueChange = {
                        viewModel.changeTitle(it.text)
                        titleValue = it.copy(text = viewModel.state.value.title)
                    },
                    type = TextFieldType.Outlined,
                    singleLine = true,
                    modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                    placeholder = stringResource(R.string.community_write_title_hint),
                )
                // This works like the title field, but for the content; the field is multi-line at
                // a fixed height of 240dp.
                InputTextField(
                    value = contentValue,
                    onValueChange = {
                        viewModel.changeContent(it.text)
                        contentValue = it.copy(text = viewModel.state.value.content)
                    },
                    type = TextFieldType.Outlined,
                    modifier = Modifier.padding(20.dp).fillMaxWidth().height(240.dp),
                    placeholder = stringResource(R.string.community_write_content_hint),
                )
                // The counter reads the view model's content, not the field's, so typing "hello"
                // shows "5/" followed by CONTENT_MAX_LENGTH.
                Text(
                    text = "${state.content.length}/${FreeWritePostViewModel.CONTENT_MAX_LENGTH}",
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = textStyle(AppTypography.caption, TextColorTokens.secondary),
                )
                // The button is enabled only while state.canSubmit is true, so the rules for
                // submitting are decided in the view model.
                Button(
                    onClick = { viewModel.submit() },
                    enabled = state.canSubmit,
                    modifier = Modifier.padding(20.dp).fillMaxWidth(),
                ) {
                    Text(text = stringResource(R.string.community_write_submit))
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are collected only while the activity is started, and collection
                // restarts after each stop.
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is FreeWritePostViewModel.Effect.Posted -> {
                            // The result is set before finish so that the caller receives the new
                            // post's id under EXTRA_POST_ID.
                            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_POST_ID, effect.postId))
                            finish()
                        }
                        // Both failures show the same toast and leave the form as it is.
                        FreeWritePostViewModel.Effect.CategoriesFailed, FreeWritePostViewModel.Effect.SubmitFailed ->
                            Toast.makeText(this@FreeWritePostActivity, R.string.community_write_failed, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // lastNonConfigurationInstance is null on a fresh start and after the process is
        // recreated, so categories load then, but not after a rotation, where the retained view
        // model keeps its state.
        if (lastNonConfigurationInstance == null) viewModel.loadCategories()
    }

    companion object {
        const val EXTRA_POST_ID = "post_id"

        /**
         * This builds a plain intent with no extras; the post id comes back only to a caller that
         * started it for a result.
         */
        fun createIntent(context: Context): Intent = Intent(context, FreeWritePostActivity::class.java)
    }
}
