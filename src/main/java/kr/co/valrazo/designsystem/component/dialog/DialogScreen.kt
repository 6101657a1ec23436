package kr.co.valrazo.designsystem.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import kr.co.valrazo.designsystem.foundation.spacing.Spacing
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize
import ui.colors.ButtonColorTokens
import ui.colors.ColorPaletteTokens
import ui.colors.TextColorTokens

/**
 * The body of the design system's dialog: an optional title, the content text and one or two
 * buttons. A button click runs its handler and then [onDismiss], so the dialog closes after it.
 * Without [cancelText] only the confirm button is shown.
 */
@Composable
fun DialogScreen(
    title: String?,
    content: String,
    cancelText: String?,
    onDismiss: () -> Unit,
    onCancelClick: () -> Unit,
    confirmText: String,
    onConfirmClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .widthIn(max = 320.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(ColorPaletteTokens.surface)
            .padding(start = SpacingSize.SPACING_24.dp, end = SpacingSize.SPACING_24.dp, top = SpacingSize.SPACING_24.dp, bottom = SpacingSize.SPACING_12.dp),
    ) {
        if (!title.isNullOrEmpty()) {
            Text(text = title, color = TextColorTokens.primary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacing(SpacingSize.SPACING_12)
        }
        Text(text = content, color = TextColorTokens.body, fontSize = 15.sp)
        Spacing(SpacingSize.SPACING_16)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            if (cancelText != null) {
                TextButton(onClick = {
                    onCancelClick()
                    onDismiss()
                }) {
                    Text(text = cancelText, color = TextColorTokens.secondary)
                }
            }
            TextButton(onClick = {
                onConfirmClick()
                onDismiss()
            }) {
                Text(text = confirmText, color = ButtonColorTokens.default, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** What a dialog shows and what its buttons do. */
sealed interface DialogProps {
    val title: String?
    val content: String
    val confirmText: String
    val onConfirm: () -> Unit
    val onDismiss: () -> Unit

    data class OneButton(
        override val title: String?,
        override val content: String,
        override val confirmText: String,
        override val onConfirm: () -> Unit,
        override val onDismiss: () -> Unit,
    ) : DialogProps

    data class TwoButton(
        override val title: String?,
        override val content: String,
        override val confirmText: String,
        override val onConfirm: () -> Unit,
        val cancelText: String,
        val onCancel: () -> Unit,
        override val onDismiss: () -> Unit,
    ) : DialogProps
}

/** Whether a screen's dialog is showing, and with what. */
sealed interface DialogStatus {
    data object Hidden : DialogStatus
    data class Show(val props: DialogProps) : DialogStatus {
        /** The params, when the dialog was made from [DialogParams]. */
        val dialogParams: DialogParams get() = props as DialogParams

        /** The data, when the dialog was made from [DialogData]. */
        val data: DialogData get() = props as DialogData

        /** The name some screens use for [props]. */
        val dialogType: DialogProps get() = props
    }

    companion object {
        /** The name some screens use for [Hidden]. */
        val Hide: DialogStatus get() = Hidden
    }
}

/**
 * Shows [props] in a Compose dialog window, with the cancel button of any two-button kind; a back
 * press or an outside touch dismisses it through props.onDismiss.
 */
@Composable
fun DialogComponent(props: DialogProps) {
    val cancel: Pair<String, () -> Unit>? = when (props) {
        is DialogProps.TwoButton -> props.cancelText to props.onCancel
        is DialogData.TwoButton -> props.cancelText to props.onCancel
        is DialogParams -> props.cancelText to props.cancelAction
        else -> null
    }
    Dialog(onDismissRequest = props.onDismiss) {
        DialogScreen(
            props.title,
            props.content,
            cancel?.first,
            props.onDismiss,
            cancel?.second ?: {},
            props.confirmText,
            props.onConfirm,
        )
    }
}
