package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ui.colors.ColorPaletteTokens as ColorPalette
import ui.colors.TextColorTokens as TextColors
import kr.co.valrazo.designsystem.component.dialog.DesignSystemDialog
import kr.co.valrazo.designsystem.component.dialog.DialogParams
import kr.co.valrazo.designsystem.component.dialog.DialogStatus
import kr.co.valrazo.designsystem.foundation.icon.DesignSystemIcons
import kr.co.valrazo.designsystem.foundation.spacing.Spacing
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize
import kr.co.dralero.valrazo.R.string as StringRes
import typography.AppTypography as TextStyles
import typography.textStyle as textStyleOf
import java.net.UnknownHostException

/**
 * Reads default to null where no value is provided, and the Any? type leaves casting to each
 * consumer.
 */
val KeywordPageStateLocal = compositionLocalOf<Any?> { null }

@Composable
private fun ErrorAlert(key: Long, exception: Exception) {
    // Both states are remembered at this call site only; if ErrorAlert leaves composition and
    // returns, the stored key resets and the same key raises the dialog again.
    var errorKey by remember { mutableLongStateOf(0L) }
    var dialogStatus by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }

    // A dialog is raised once per new error key; connectivity failures show none.
    if (errorKey != key) {
        // The key is recorded during composition before the dialog is decided, so later
        // recompositions with the same key skip this block and a dismissed dialog stays closed.
        // Because the key starts at 0L, a key of 0 never raises a dialog.
        errorKey = key
        // An UnknownHostException leaves dialogStatus untouched, so a dialog already open for an
        // earlier key stays visible.
        when(exception) {
            is UnknownHostException -> {}
            else -> {
                dialogStatus = DialogStatus.Show(
                    dialogParams = DialogParams.Alert(
                        title = stringResource(id = StringRes.api_error_retry_later),
                        onDismiss = {
                            dialogStatus = DialogStatus.Hide
                        },
                        positiveText = stringResource(id = StringRes.dialog_positive),
                        onConfirm = {
                            dialogStatus = DialogStatus.Hide
                        }
                    )
                )
            }
        }
    }

    if (dialogStatus is DialogStatus.Show) {
        // The delegated var cannot be smart-cast, so it is cast again here after the type check.
        DesignSystemDialog(
            dialogProperty = (dialogStatus as DialogStatus.Show).dialogParams
        )
    }
}

@Composable
private fun FavoriteIngredientEmptyState(
    onClickMyPageIngredient: () -> Unit  = {},
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The 40dp bottom padding shrinks the centring area, which lifts the centred content by
        // 20dp.
        Column(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .fillMaxWidth()
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier
                    .size(40.dp),
                painter = DesignSystemIcons.Glyph.InfoLine.painterResource(),
                contentDescription = null,
                tint = ColorPalette.gray_650_059
            )
            Spacing(spacing = SpacingSize.SPACING_8)
            Text(
                text = stringResource(id = StringRes.simple_search_input_bottom_sheet_my_page_empty),
                style = textStyleOf(TextStyles.body2Bold, TextColors.body),
                textAlign = TextAlign.Center
            )
            Spacing(spacing = SpacingSize.SPACING_8)
            val myPageIngredientText = buildAnnotatedString {
                // Only text between pushLink and pop is clickable and underlined; the text
                // appended after pop is plain.
                pushLink(
                    LinkAnnotation.Clickable(
                        tag = "MyPageIngredient",
                        linkInteractionListener = { _ ->
                            onClickMyPageIngredient()
                        }
                    )
                )
                withStyle(
                    style = textStyleOf(TextStyles.body2Regular, TextColors.body).toSpanStyle()
                        .copy(textDecoration = TextDecoration.Underline)
                ) {
                    append(stringResource(id = StringRes.simple_search_input_bottom_sheet_link_my_page_ingredient))
                }
                pop()
                // This sits outside the link, so tapping it does not call onClickMyPageIngredient.
                append(stringResource(id = StringRes.simple_search_input_bottom_sheet_my_page_ingredient1))
            }
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Icon(
                    modifier = Modifier
                        .size(16.dp),
                    painter = DesignSystemIcons.Glyph.MyActive.painterResource(),
                    tint = TextColors.body,
                    contentDescription = null
                )
                Text(
                    text = myPageIngredientText,
                    style = textStyleOf(TextStyles.body2Regular, TextColors.body),
                    textAlign = TextAlign.Center,
                )
            }
            Text(
                text = stringResource(id = StringRes.simple_search_input_bottom_sheet_my_page_ingredient2),
                style = textStyleOf(TextStyles.body2Regular, TextColors.body),
                textAlign = TextAlign.Center,
            )
        }
    }
}
