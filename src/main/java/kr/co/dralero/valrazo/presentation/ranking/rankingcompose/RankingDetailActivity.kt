/*
 * Shows one category's full ranking. It uses its own RankingComposeViewModel instance, which the
 * category sheet shares through activityViewModels. The view model's LiveData are copied into
 * Compose state, while the title and category name are collected with collectAsState. Loading
 * starts once, on first creation, with the ranking and category taken from the extras. A
 * ThemeSheet event opens RankingBottomSheetFragment, and each success saves this ranking and
 * category to RankingManager.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import analytics.AnalyticsTracker
import app.intent.ComposeRankingDetailIntentFactory
import app.intent.ContentIntentFactory
import app.intent.IngredientNavigator
import app.intent.IntRouteFactory
import app.intent.PageOpenIntentFactory
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import rankingentity.RankingType

/**
 * The ranking detail: the full ranked list of one category of a ranking (extras ranking_id and
 * category_id, with the home's category code, english name, attribute and filter). The category
 * button opens the theme's categories in RankingBottomSheetFragment; a product opens its detail
 * (a shop goods by its goods id). The fields are set through RankingDetailFieldInjector.
 */
class RankingDetailActivity : RankingDetailHiltActivity() {

    lateinit var brazeManager: BrazeManager
    lateinit var intRouteFactory: IntRouteFactory
    lateinit var pageOpenIntentFactory: PageOpenIntentFactory
    lateinit var ingredientNavigator: IngredientNavigator
    lateinit var contentIntentFactory: ContentIntentFactory
    lateinit var rankingManager: RankingManager
    lateinit var stringValue: String
    lateinit var analyticsTracker: AnalyticsTracker

    private val viewModel: RankingComposeViewModel by viewModels()

    private var uiState by mutableStateOf<UiState>(UiState.Loading)
    private var productsState by mutableStateOf<ProductsState?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, the detail opens ranking 1.
        val rankingId = intent.getIntExtra(EXTRA_RANKING_ID, 1)
        // The fallback order is category_id, then product_attribute_id, then the ranking id; an
        // intent with only ranking_id 5 opens category 5. IntentFactory always sets category_id,
        // so the fallbacks only matter for intents built elsewhere.
        val categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, intent.getIntExtra("product_attribute_id", rankingId))
        // This runs before loadRankingShortcuts, so the filter is already set when loading begins.
        intent.getStringExtra("filter")?.let { viewModel.filter = it }
        viewModel.rankingSelectedEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { viewModel.selectRanking(it) }
        }
        viewModel.uiState.observe(this) { state ->
            uiState = state
            // The intent's rankingId is saved, not a selected ranking, so the home opens at this
            // ranking the next time it starts without extras.
            if (state is UiState.Success) rankingManager.save(rankingId, state.categoryId)
        }
        viewModel.productsState.observe(this) { productsState = it }
        // The tag lookup means a repeated ThemeSheet event does not show a second sheet while one
        // is still attached.
        viewModel.rankingUiEvent.observe(this) { event ->
            if (event is RankingEvent.ThemeSheet && supportFragmentManager.findFragmentByTag(RankingBottomSheetFragment.TAG) == null) {
                RankingBottomSheetFragment().show(supportFragmentManager, RankingBottomSheetFragment.TAG)
            }
        }
        if (lastNonConfigurationInstance == null) viewModel.loadRankingShortcuts(rankingId, categoryId)

        setContent {
            // collectAsState recomposes the header whenever the title or category name changes.
            val title by viewModel.rankingTitle.collectAsState()
            val categoryName by viewModel.categoryName.collectAsState()
            Column(Modifier.fillMaxSize()) {
                Text(title, Modifier.padding(16.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(categoryName.orEmpty(), Modifier.weight(1f).padding(horizontal = 8.dp))
                    val state = uiState
                    // The categories button appears only on Success, because the sheet request
                    // needs state.theme.
                    if (state is UiState.Success) {
                        // This only asks the view model. The sheet itself is opened by the
                        // rankingUiEvent observer when a ThemeSheet event arrives.
                        TextButton(onClick = { viewModel.requestThemeSheet(state.theme) }) { Text(stringResource(R.string.ranking_categories)) }
                    }
                }
                // uiState is read when the product is tapped, not when it is composed. A SHOPPING
                // theme with a non-null brand opens the goods through intRouteFactory; any other
                // product opens its detail with the source "ranking_detail". Retry does nothing
                // while selectedRanking has no value.
                RankingProducts(
                    productsState,
                    onProductClick = { product ->
                        val goods = product.brand
                        val isShopping = (uiState as? UiState.Success)?.theme?.type == RankingType.SHOPPING
                        startActivity(
                            if (isShopping && goods != null) intRouteFactory.createIntent(this@RankingDetailActivity, goods.id.toInt())
                            else ingredientNavigator.openIngredient(this@RankingDetailActivity, product.productId, product.rank, "ranking_detail", false)
                        )
                    },
                    onRetry = { viewModel.selectedRanking.value?.let { viewModel.selectRanking(it) } },
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }

    /** Opens the detail of ranking rankingId at category categoryId, with the home's extras. */
    class IntentFactory : ComposeRankingDetailIntentFactory {
        /**
         * putExtras runs first, so the explicit ranking and category ids overwrite any keys with
         * the same names in extras.
         */
        override fun createIntent(context: Context, rankingId: Int, categoryId: Int, extras: Bundle): Intent =
            Intent(context, RankingDetailActivity::class.java)
                .putExtras(extras)
                .putExtra(EXTRA_RANKING_ID, rankingId)
                .putExtra(EXTRA_CATEGORY_ID, categoryId)
    }

    companion object {
        /**
         * These match RankingActivity's key strings, so a bundle from the home carries over under
         * the same names.
         */
        const val EXTRA_RANKING_ID = "ranking_id"
        const val EXTRA_CATEGORY_ID = "category_id"
    }
}
