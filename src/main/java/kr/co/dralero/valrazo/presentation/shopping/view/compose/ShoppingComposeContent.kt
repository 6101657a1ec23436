/*
 * Shows the goods list's attribute chips in one horizontal row and keeps the marked chip in local
 * Compose state. The list comes from AttributesViewModel's state flow; the first selection is read
 * from ShoppingViewModel2.productAttributeId. After that, a tap moves the mark itself, and the
 * selection is read again from the view model only when the attribute list changes.
 */
package kr.co.dralero.valrazo.presentation.shopping.view.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import attribute.Attribute
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.AttributesViewModel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel2

/**
 * The attribute chips of the goods list's category ([AttributesViewModel.attributes]); the chip of
 * the goods list's attribute is marked. A tap on another chip runs [onAttributeSelected]. With no
 * attributes nothing shows.
 */
@Composable
fun ShoppingComposeContent(
    attributesViewModel: AttributesViewModel,
    viewModel: ShoppingViewModel2,
    onAttributeSelected: (Attribute) -> Unit,
) {
    // Each new list the flow emits recomposes this function with it.
    val attributes by attributesViewModel.attributes.collectAsState()
    // For an empty list nothing is emitted at all, not even an empty padded row.
    if (attributes.isEmpty()) return
    // When the list changes (by equality), the group below restarts, so the remembered selection
    // is dropped and read again from the view model. An equal list emitted again keeps the current
    // mark.
    key(attributes) {
        // Read once per key group; a later change to productAttributeId alone does not move the
        // mark.
        var selectedId by remember { mutableStateOf(viewModel.productAttributeId) }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The chips have no item key, so they are matched by position.
            items(attributes) { attribute ->
                val selected = attribute.id == selectedId
                Text(
                    text = attribute.name,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier
                        .border(BorderStroke(1.dp, if (selected) Color.Black else Color.LightGray), RoundedCornerShape(16.dp))
                        .clickable(enabled = !selected) {
                            // Set before the callback so the mark moves at once, whatever the
                            // caller does. The selected chip's click is disabled, so tapping it
                            // again calls nothing.
                            selectedId = attribute.id
                            onAttributeSelected(attribute)
                        }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
    }
}
