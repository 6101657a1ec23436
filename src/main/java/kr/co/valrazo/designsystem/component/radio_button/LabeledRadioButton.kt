/*
 * Draws a radio button as a row: a circular mark, then the label, 8dp apart. The ring and inner
 * dot take the RadioButtonColor when selected.
 */
package kr.co.valrazo.designsystem.component.radio_button

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import radio.RadioButtonColor
import radio.RadioButtonSize
import radio.RadioButtonState
import typography.AppTypography
import typography.textStyle
import ui.colors.TextColorTokens

/** A radio mark with its label; a tap anywhere on the row calls onClick. */
@Composable
fun LabeledRadioButton(
    label: String,
    color: RadioButtonColor,
    size: RadioButtonSize,
    state: RadioButtonState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Only SELECTED counts as selected. Any other state draws an empty ring in the placeholder
    // colour.
    val selected = state == RadioButtonState.SELECTED
    // Putting selectable on the whole row gives it the radio-button role and lets taps on the
    // label select it too.
    Row(
        modifier = modifier.selectable(selected = selected, role = Role.RadioButton, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(size.size).border(2.dp, if (selected) color.color() else TextColorTokens.placeholder, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The 5dp padding shrinks the constraints, and size() is held to them. The dot
            // therefore comes out 10dp narrower than the ring: a 20dp mark gets a 10dp dot.
            if (selected) Box(Modifier.padding(5.dp).size(size.size).background(color.color(), CircleShape))
        }
        Text(text = label, style = textStyle(AppTypography.body, TextColorTokens.primary))
    }
}
