package kr.co.dralero.valrazo.presentation.recommendation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.intent.IngredientNavigator
import intent.CreateRecommendationHerbIntent
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent.EventType
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationViewModel
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import model.RecommendationItem

/**
 * The full list of a shopping recommendation section (a section's "more" on the shopping home):
 * the section's goods for the extras experimentConfig and recommendationType (the inventory code);
 * a goods opens the detail of the product it sells. ingredientNavigator is set through
 * RecommendationHerbActivityInjector.
 */
class RecommendationHerbActivity : RecommendationHerbActivityBase() {

    lateinit var ingredientNavigator: IngredientNavigator

    private val viewModel: RecommendationViewModel by viewModels()

    /** The sheet the select actions close once a detail opens. */
    private val sheetState = BottomSheetState()

    /** The last product or goods picked (only one of the two is set at a time). */
    private val productId: MutableState<String?> = mutableStateOf(null)
    private val goodsId: MutableState<String?> = mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null || viewModel.uiState.value.recommendations.isEmpty()) {
            viewModel.load(intent.getStringExtra(EXTRA_EXPERIMENT_CONFIG).orEmpty(), intent.getStringExtra(EXTRA_RECOMMENDATION_TYPE))
        }
        setContent {
            val state by viewModel.uiState.collectAsState()
            Column(Modifier.fillMaxSize()) {
                Text(
                    state.title,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(20.dp),
                )
                LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    itemsIndexed(state.recommendations, key = ItemKeyProvider) { index, item ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clickable(onClick = ItemClickAction(::onClickItem, item, index))
                                .trackImpression(item.id()) { ItemImpressionAction(::onImpressionItem, item, index)(index) }
                                .padding(horizontal = 20.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            CoilImage(image = item.imageUrl, contentDescription = item.name, modifier = Modifier.size(64.dp))
                            Column(Modifier.padding(start = 12.dp)) {
                                Text(item.brandName, fontSize = 12.sp)
                                Text(item.name)
                                Text("${item.discountRate}% ${item.price}", fontWeight = FontWeight.Bold)
                            }
                        }
                    }
                }
            }
        }
    }

    /** Logs the click under the section's ui name and opens the goods' detail. */
    private fun onClickItem(item: RecommendationItem, index: Int) {
        val goods = item as recommendationui.RecommendationItem
        EventLogger.log(this, EventType.PRODUCT_CLICK, goods.toLogBundle(uiName(), index))
        GoodsSelectAction(goods, this, sheetState, goodsId, productId)()
    }

    private fun onImpressionItem(item: RecommendationItem, index: Int) {
        EventLogger.log(this, EventType.PRODUCT_IMPRESSION, (item as recommendationui.RecommendationItem).toLogBundle(uiName(), index))
    }

    /** "shopping-custom" gives "recommend_shopping_custom", as the shopping home names its sections. */
    private fun uiName(): String = "recommend_${viewModel.uiState.value.recommendationType?.replace("-", "_")}"

    /**
     * Opens the product detail: [id] is a product id for "product", a goods id for "goods" (the
     * detail of the product that goods sells).
     */
    fun openDetail(id: String, type: String) {
        val productId = when (type) {
            "goods" -> viewModel.uiState.value.recommendations.firstOrNull { it.id() == id }?.productId
            else -> id.toIntOrNull()
        } ?: return
        startActivity(ingredientNavigator.openIngredient(this, productId))
    }

    /** Builds this screen's intent for a section's "more". */
    class IntentFactory : CreateRecommendationHerbIntent {
        override fun create(context: Context, experimentConfig: String, recommendationType: String?): Intent =
            Intent(context, RecommendationHerbActivity::class.java)
                .putExtra(EXTRA_EXPERIMENT_CONFIG, experimentConfig)
                .putExtra(EXTRA_RECOMMENDATION_TYPE, recommendationType)
    }

    companion object {
        const val EXTRA_EXPERIMENT_CONFIG = "experimentConfig"
        const val EXTRA_RECOMMENDATION_TYPE = "recommendationType"
    }
}
