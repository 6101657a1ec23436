/*
 * Draws the category's items from CategoryExploreViewModel's uiState with Compose. On first
 * creation it starts loading with category_id (default 0) and purchasable (default false). Rows
 * near the end of the list ask for the next page, and a tapped row opens its item through
 * ingredientNavigator. IntentFactory maps the parameters of ReviewIntentFactory onto this screen's
 * extras.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.intent.ContentIntentFactory
import app.intent.IngredientNavigator
import app.intent.ReviewIntentFactory
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.CategoryExploreViewModel
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager

/**
 * The category explore screen (the category-explore link): the items of the category of the
 * extra category_id, goods when purchasable, loaded page by page as the list nears its end; an
 * item opens its detail. The fields are set through CategoryExploreActivityMembersInjector.
 */
class CategoryExploreActivity : Hilt_CategoryExploreActivity() {

    lateinit var ingredientNavigator: IngredientNavigator
    lateinit var contentIntentFactory: ContentIntentFactory
    lateinit var brazeManager: BrazeManager

    private val viewModel: CategoryExploreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the view model still holds the loaded items, and
        // calling load again would reset them to an empty first page.
        if (savedInstanceState == null) {
            viewModel.load(intent.getIntExtra(EXTRA_CATEGORY_ID, 0), intent.getBooleanExtra(EXTRA_PURCHASABLE, false))
        }
        setContent {
            val state by viewModel.uiState.collectAsState()
            Column(Modifier.fillMaxSize()) {
                Text(
                    stringResource(R.string.category_explore_title),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(20.dp),
                )
                LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Keys by item id so that rows keep their identity as pages are appended. The
                    // load trigger is keyed on the list size: with 20 items, indexes 17 to 19 each
                    // start an effect, but loadMore returns early while a load runs; once there
                    // are 40 items, only indexes 37 to 39 trigger again.
                    itemsIndexed(state.items, key = { _, item -> item.id() }) { index, item ->
                        // The next page loads as the last items come into view.
                        if (index >= state.items.size - 3) LaunchedEffect(state.items.size) { viewModel.loadMore() }
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .clickable {
                                    // The id is a string; one that does not parse as an Int makes
                                    // the tap do nothing. The remaining arguments are always null,
                                    // null and false.
                                    item.id().toIntOrNull()?.let { startActivity(ingredientNavigator.openIngredient(this@CategoryExploreActivity, it, null, null, false)) }
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            CoilImage(image = item.imageUrl(), contentDescription = item.name(), modifier = Modifier.size(64.dp))
                            // An item with no name shows an empty label beside its image.
                            Text(item.name().orEmpty(), modifier = Modifier.padding(start = 12.dp))
                        }
                    }
                }
            }
        }
    }

    /** Builds this screen's intent from the category-explore link's values. */
    class IntentFactory : ReviewIntentFactory {
        /**
         * reviewIdx becomes the category id; isGood counts as purchasable only when it is exactly
         * true, so null means false.
         */
        override fun createIntent(context: Context, reviewIdx: Int, panelId: Int?, isGood: Boolean?, submitType: String?): Intent =
            Intent(context, CategoryExploreActivity::class.java)
                .putExtra(EXTRA_CATEGORY_ID, reviewIdx)
                .putExtra(EXTRA_PRODUCT_ATTRIBUTE_ID, panelId)
                .putExtra(EXTRA_PURCHASABLE, isGood == true)
                .putExtra(EXTRA_BENEFIT_FILTER, submitType)
    }

    /**
     * Extra keys written by IntentFactory; onCreate reads the category id and purchasable.
     */
    companion object {
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_PRODUCT_ATTRIBUTE_ID = "product_attribute_id"
        const val EXTRA_PURCHASABLE = "purchasable"
        const val EXTRA_BENEFIT_FILTER = "benefit_filter"
    }
}
