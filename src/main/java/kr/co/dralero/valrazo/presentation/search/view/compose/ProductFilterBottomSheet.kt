package kr.co.dralero.valrazo.presentation.search.view.compose

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.component.buttons.BottomSheetActionButtonLayoutType
import kr.co.valrazo.designsystem.component.buttons.ButtonSize
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import productdata.ProductFilter
import search.model.FilterGroupDto

/**
 * The PRODUCT tab's filter sheet, opened on the tab at [selectedTabIndex] of [productFilters]: it
 * lists the values [filterCategories] offer under that tab's key, each ticked while chosen. Ticking
 * changes only the sheet's own choice, started from [selectedFilters], and hands it to
 * [onSelectionChange] (as does opening the sheet), which fetches [resultCount], the products that
 * choice leaves; "초기화" drops this tab's values from the choice and hands the rest to [onReset];
 * the button, labelled with [resultCount], hands the whole choice to [onApply] and closes the sheet. The goods/product openers and the related-product loggers serve the related
 * products a filter group can carry; the groups the search offers carry none.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductFilterBottomSheet(
    sheetState: BottomSheetState,
    selectedTabIndex: Int,
    selectedFilters: List<ProductFilter>,
    productFilters: List<ProductFilter>,
    filterCategories: List<FilterGroupDto>,
    onApply: (List<ProductFilter>) -> Unit,
    resultCount: Int,
    onGoodsClick: (Context, Int) -> Unit,
    onProductClick: (Context, Int) -> Unit,
    onRelatedProductClick: (Context, Bundle) -> Unit,
    onRelatedProductImpression: (Context, Bundle) -> Unit,
    onSelectionChange: (List<ProductFilter>) -> Unit,
    onReset: (List<ProductFilter>) -> Unit,
) {
    var chosen by remember(selectedFilters, sheetState.isVisible) { mutableStateOf(selectedFilters) }
    val tab = productFilters.getOrNull(selectedTabIndex) ?: return
    val group = filterCategories.firstOrNull { it.key == tab.key }
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible) onSelectionChange(chosen)
    }
    BottomSheet(
        sheetState = sheetState,
        actionButtonLayout = BottomSheetActionButtonLayoutType.HORIZONTAL,
        buttonSize = ButtonSize.XL,
        primaryAction = "${resultCount}개 제품 보기" to {
            onApply(chosen)
            sheetState.hide()
        },
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = tab.name, modifier = Modifier.weight(1f))
            Text(
                text = "초기화",
                modifier = Modifier.clickable {
                    chosen = chosen.filterNot { it.key == tab.key }
                    onReset(chosen)
                },
            )
        }
        group?.values.orEmpty().forEach { value ->
            val isChosen = chosen.any { it.key == tab.key && it.value == value }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        chosen = if (isChosen) {
                            chosen.filterNot { it.key == tab.key && it.value == value }
                        } else {
                            chosen + ProductFilter(tab.key, value, value)
                        }
                        onSelectionChange(chosen)
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text(text = (if (isChosen) "✓ " else "") + value)
            }
        }
    }
}
