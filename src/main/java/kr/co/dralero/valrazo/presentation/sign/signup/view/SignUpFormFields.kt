/*
 * Holds the two building blocks the sign-up pages use: a controlled, labelled text field and a
 * full-width button.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One labelled input of the sign-up form, with its error text under it. */
@Composable
internal fun SignUpTextField(
    label: String,
    value: String,
    error: String?,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    enabled: Boolean = true,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 6.dp)) {
        // The field only shows the value passed in; typing calls onValueChange, and the text
        // changes only when the caller feeds the new value back.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = { Text(label) },
            isError = error != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        )
        // Any non-null error, even an empty string, gives the field its error look through isError
        // above.
        if (error != null) Text(text = error, color = Color(0xFFE5484D), fontSize = 12.sp)
    }
}

/** The button at the bottom of a sign-up page. */
@Composable
internal fun SignUpNextButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        Text(text)
    }
}
