/*
 * Connects a BenefitListViewModel to a Compose list of benefits with category tabs.
 * showBenefitList starts the model with a kind and the intent's category, then collects the
 * model's open requests and sets the screen. A tapped row calls viewModel.click. Whatever item the
 * model then emits from openEvents goes to the caller's open lambda, so the mapping from item to
 * screen is decided by each caller. BenefitListScreen only renders the model's state.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import config.EventStatus
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.event.viewmodel.BenefitListViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel.BenefitItem
import typography.AppTypography
import typography.textStyle

/**
 * Shows the list of [kind] on the intent's categoryId under [title], and starts what [open] makes
 * of a tapped item.
 */
fun ComponentActivity.showBenefitList(
    viewModel: BenefitListViewModel,
    kind: BenefitListViewModel.Kind,
    title: String,
    open: (BenefitItem) -> Intent?,
) {
    // A missing extra selects -1, which stands for every category.
    viewModel.start(kind, intent.getIntExtra(EXTRA_CATEGORY_ID, -1))
    // Collection runs in lifecycleScope, so it lasts until the activity is destroyed. When open
    // returns null for an item, nothing is started.
    lifecycleScope.launch { viewModel.openEvents().collect { item -> open(item)?.let(::startActivity) } }
    setContent { BenefitListScreen(title, viewModel) }
}

/**
 * BenefitEventActivity reads the category from this same key.
 */
const val EXTRA_CATEGORY_ID = "categoryId"

/** The title, the category tabs (every category first) when the server names any, and the items. */
@Composable
fun BenefitListScreen(title: String, viewModel: BenefitListViewModel) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    Column {
        Text(text = title, style = textStyle(AppTypography.title, Color.Black), modifier = Modifier.padding(20.dp))
        // The tab row is left out when the server sends no categories. Otherwise a tab for every
        // category (id ALL) comes first, and the tab whose id equals state.categoryId is drawn in
        // black.
        if (state.categories.isNotEmpty()) {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                (listOf(BenefitListViewModel.Category(BenefitListViewModel.ALL, "전체")) + state.categories).forEach { category ->
                    Text(
                        text = category.name,
                        color = if (category.id == state.categoryId) Color.Black else Color.Gray,
                        modifier = Modifier.clickable { viewModel.selectCategory(category.id) },
                    )
                }
            }
        }
        when {
            // An error takes precedence over the empty message; the list below is still composed
            // either way.
            state.isError -> Text(text = "잠시 후 다시 시도해 주세요.", modifier = Modifier.padding(20.dp))
            // The empty message appears only once loading has finished and no items came back.
            !state.isLoading && state.items.isEmpty() -> Text(text = "진행 중인 혜택이 없어요.", modifier = Modifier.padding(20.dp))
        }
        LazyColumn {
            // Rows are keyed by item id. LazyColumn requires these keys to be unique, so two items
            // with the same id would throw.
            itemsIndexed(state.items, key = { _, item -> item.id }) { _, item ->
                Column(
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.click(item) }.padding(horizontal = 20.dp, vertical = 8.dp),
                ) {
                    Text(text = item.title, style = textStyle(AppTypography.body, Color.Black))
                    item.description?.let { Text(text = it, style = textStyle(AppTypography.label, Color.Gray)) }
                    // Closed items stay in the list, marked with the closed label.
                    if (item.status == EventStatus.CLOSED) Text(text = "종료", color = Color.Gray)
                }
            }
        }
    }
}
