package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.R

/**
 * The entry of the ingredient summary's safety section to the products whose ingredients are like
 * this one's; a tap calls [onSimilarItemSearchClick].
 */
@Composable
fun IngredientDetailCompose(onSimilarItemSearchClick: () -> Unit) {
    OutlinedButton(onClick = onSimilarItemSearchClick, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(stringResource(R.string.ingredient_description_similar_search))
    }
}
