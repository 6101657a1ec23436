/*
 * Builds the ranking home with Compose and keeps four Compose state fields (tabs, selected,
 * uiState and productsState) in step with the view model's LiveData. setContent reads only these
 * fields, so every observer write recomposes the screen. onCreate works out the starting ranking
 * and category from the intent extras and RankingManager, and it starts loading only when the
 * activity is first created. Each successful UiState is saved back to RankingManager, which is how
 * a later open without extras returns to the same place. Taps are handed to the view model, or
 * they start other screens through the injected factories.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import app.intent.LoginIntentFactory
import app.intent.PageOpenIntentFactory
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.ProductsState
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingCategoryChips
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingManager
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingProducts
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.UiState
import rankingmodel.Ranking

/**
 * The ranking home: the ranking tabs (shortcuts) of the server, the categories of the selected
 * ranking's theme and its ranked products. It opens at the extras ranking_id / category_id, else
 * at the ranking last looked at. A category, or "more", opens the ranking detail of the category (the view
 * model's move event); a product opens its detail. The fields are set through
 * RankingActivityFieldInjector.
 */
class RankingActivity : RankingHomeHiltActivity() {

    lateinit var loginIntentFactory: LoginIntentFactory
    lateinit var composeRankingDetailIntentFactory: ComposeRankingDetailIntentFactory
    lateinit var pageOpenIntentFactory: PageOpenIntentFactory
    lateinit var ingredientNavigator: IngredientNavigator
    lateinit var contentIntentFactory: ContentIntentFactory
    /**
     * onCreate reads rankingManager in its first lines, so this field must be set before then;
     * reading a lateinit before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var rankingManager: RankingManager
    lateinit var stringValue: String
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * The view model is scoped to this activity and is retained across configuration changes, so a
     * recreated activity finds the data already loaded.
     */
    private val viewModel: RankingComposeViewModel by viewModels()

    /**
     * Writing any of these fields recomposes the setContent tree; the observers below are the only
     * writers, apart from the initial values.
     */
    private var tabs by mutableStateOf<List<Ranking>>(emptyList())
    private var selected by mutableStateOf<Ranking?>(null)
    private var uiState by mutableStateOf<UiState>(UiState.Loading)
    private var productsState by mutableStateOf<ProductsState?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extra, this is the saved ranking, or RankingManager.NONE (-1) if nothing has
        // been saved yet.
        val rankingId = intent.getIntExtra(EXTRA_RANKING_ID, rankingManager.lastRankingId())
        // The category_id extra wins when present. Otherwise the saved category is used, but only
        // if one was saved and it belongs to rankingId. Failing that, the ranking id is used when
        // a ranking extra was given, and 1 when it was not. Examples: no extras with saved 3/7
        // gives 3/7; extra ranking 5 with saved 3/7 gives 5/5; no extras and nothing saved gives
        // -1/1.
        val categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, rankingManager.lastCategoryId().takeIf { it != RankingManager.NONE && rankingId == rankingManager.lastRankingId() } ?: if (intent.hasExtra(EXTRA_RANKING_ID)) rankingId else 1)
        // The tabs are rebuilt on each selection event. A null from getContentIfNotHandled skips
        // the reselection, but the tabs are still refreshed.
        viewModel.rankingSelectedEvent.observe(this) { event ->
            tabs = viewModel.rankingItems.distinctBy { it.id }
            event.getContentIfNotHandled()?.let { viewModel.selectRanking(it) }
        }
        viewModel.selectedRanking.observe(this) { selected = it }
        viewModel.uiState.observe(this) { state ->
            uiState = state
            // The shortcuts join rankingItems after the selection event, so the tabs are read again here.
            tabs = viewModel.rankingItems.distinctBy { it.id }
            // Until a ranking is selected, the state's themeId stands in for it. For example,
            // selected null with themeId 4 and categoryId 9 saves 4/9.
            if (state is UiState.Success) rankingManager.save(selected?.id ?: state.themeId, state.categoryId)
        }
        viewModel.productsState.observe(this) { productsState = it }
        // The first component of the event is ignored. The detail opens at the selected ranking
        // and at viewModel.categoryId, and the event's bundle is passed on as extras. With no
        // ranking selected, the event is dropped.
        viewModel.moveEvent.observe(this) { (_, bundle) ->
            val ranking = selected ?: return@observe
            startActivity(composeRankingDetailIntentFactory.createIntent(this, ranking.id, viewModel.categoryId, bundle))
        }
        // lastNonConfigurationInstance is non-null only on a recreation after a configuration
        // change, when the retained view model already holds its data, so the load is not
        // repeated.
        if (lastNonConfigurationInstance == null) viewModel.loadRankingShortcuts(rankingId, categoryId)

        setContent {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.ranking_title), Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    // The search button starts the content screen from
                    // ContentIntentFactory.DefaultArgs with the fixed arguments shown.
                    TextButton(onClick = { startActivity(ContentIntentFactory.DefaultArgs.createIntent(contentIntentFactory, this@RankingActivity, false, null, null, 14, null)) }) {
                        Text(stringResource(R.string.ranking_search))
                    }
                    TextButton(onClick = { startActivity(loginIntentFactory.createIntent(this@RankingActivity)) }) {
                        Text(stringResource(R.string.ranking_cart))
                    }
                }
                // The chips are keyed by ranking id. LazyRow throws on duplicate keys, which is
                // why the tabs are passed through distinctBy in both observers.
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(tabs, key = { it.id }) { ranking ->
                        FilterChip(
                            selected = ranking.id == selected?.id,
                            onClick = { selectTab(ranking) },
                            label = { Text(ranking.title.orEmpty()) },
                        )
                    }
                }
                // While loading, this slot stays empty; the products area below shows its own
                // loading text.
                when (val state = uiState) {
                    is UiState.Success -> {
                        // A chip tap changes the category in the view model. "More" asks the view
                        // model to navigate, and the resulting moveEvent is handled by the
                        // observer above.
                        RankingCategoryChips(state.theme, state.categoryId) { viewModel.selectCategory(it.id) }
                        TextButton(onClick = { viewModel.navigateToCategory(state.theme, state.categoryId) }, Modifier.padding(horizontal = 8.dp)) {
                            Text(stringResource(R.string.ranking_more))
                        }
                    }
                    is UiState.Error -> Text(stringResource(R.string.ranking_error), Modifier.padding(16.dp))
                    UiState.Loading -> Unit
                }
                // Products take the remaining height through weight(1f). A tap opens the product
                // with its rank and the source "ranking". Retry reselects the current ranking, and
                // it does nothing while none is selected.
                RankingProducts(
                    productsState,
                    onProductClick = { startActivity(ingredientNavigator.openIngredient(this@RankingActivity, it.productId, it.rank, "ranking", false)) },
                    onRetry = { selected?.let { viewModel.selectRanking(it) } },
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }

    // A ranking's first category carries the ranking's own id (ranking 1 opens at category 1).
    private fun selectTab(ranking: Ranking) {
        viewModel.selectRankingById(ranking.id, ranking.id)
        viewModel.selectRanking(ranking)
    }

    /** Opens the ranking home at a ranking and category (the ranking link, the home's ranking card). */
    object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context, rankingId: Int? = null, categoryId: Int? = null): Intent =
            Intent(context, RankingActivity::class.java).apply {
                // A null argument leaves its extra out. That matters because onCreate uses
                // hasExtra and the defaults of getIntExtra to fall back to the saved ranking.
                rankingId?.let { putExtra(EXTRA_RANKING_ID, it) }
                categoryId?.let { putExtra(EXTRA_CATEGORY_ID, it) }
            }
    }

    companion object {
        /**
         * These are the same strings as RankingDetailActivity's keys, so either activity's extras
         * read the same.
         */
        const val EXTRA_RANKING_ID = "ranking_id"
        const val EXTRA_CATEGORY_ID = "category_id"
    }
}
