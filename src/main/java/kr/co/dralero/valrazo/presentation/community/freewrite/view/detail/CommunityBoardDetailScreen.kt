package kr.co.dralero.valrazo.presentation.community.freewrite.view.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.TextFieldValue
import buttonstyle.ButtonColor
import buttonstyle.ButtonIcon
import buttonstyle.ButtonSize
import buttonstyle.ButtonState
import buttonstyle.ButtonType
import colors.defaultTextColor
import kr.co.valrazo.designsystem.component.button.DesignButton
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState
import kr.co.valrazo.designsystem.component.textfield.InputTextField
import kr.co.valrazo.designsystem.foundation.icon.DesignIcon
import kr.co.dralero.valrazo.R
import textfieldstyle.TextFieldShape
import textfieldstyle.TextFieldSize
import textfieldstyle.TextFieldState
import textfieldstyle.TextFieldType
import typography.AppTypography as TextStyles
import typography.textStyle

@Composable
private fun Loading(isLoading: Boolean) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered so start and stop act on the same spinner across recompositions.
    val loadingSpinnerState = remember { LoadingSpinnerState() }

    LoadingSpinner(loadingSpinnerState)

    // Keyed on isLoading, this effect runs again only when the flag flips. start gets the
    // remembered scope rather than the effect's own, so the spinner is not cancelled when the key
    // changes. Only stop() ends it, or Loading leaving the composition.
    LaunchedEffect(key1 = isLoading) {
        if(isLoading) {
            loadingSpinnerState.start(coroutineScope)
        } else {
            loadingSpinnerState.stop()
        }
    }
}

@Composable
private fun Reply(replyText: String){
    Text(
        text = replyText,
        style = textStyle(TextStyles.body, defaultTextColor),
    )
}

@Composable
private fun ReplyInputArea(
    boardId: Int,
    modifier: Modifier = Modifier,
    textFieldValue: TextFieldValue = TextFieldValue(),
    onValueChanged: (TextFieldValue) -> Unit = {},
    onUploadClick: (Int, String) -> Unit = { i: Int, s: String -> },
) {
    Column {
        // Gradient strip drawn above the input row
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.White, Color.White)))
        )
        // The caller's modifier applies only to this row. The gradient strip above always fills
        // the width.
        Row(
            modifier = modifier
        ) {
            // weight(1f) gives the field whatever width is left after the 8dp spacer and the
            // button.
            InputTextField(
                textFieldValue,
                onValueChanged,
                TextFieldType.Basic,
                false,
                TextFieldShape.Default,
                TextFieldSize.Default,
                TextFieldState.Enabled,
                Modifier
                    .weight(1f)
                    .height(44.dp),
                stringResource(R.string.reply_hint),
            )

            Spacer(modifier = Modifier.width(8.dp))

            // onClick reads textFieldValue.text when tapped, so it sends the text current at that
            // recomposition. Empty text is passed on unchecked.
            DesignButton(
                ButtonType.SolidButton,
                ButtonColor.Primary,
                ButtonSize.M,
                ButtonIcon(DesignIcon.Direction.Up),
                state = ButtonState.Enabled,
                onClick = { onUploadClick(boardId, textFieldValue.text) },
            )
        }
    }
}
