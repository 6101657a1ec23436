/*
 * Shows a side-by-side comparison of up to three products passed in by intent extra.
 * CompareIntentFactory packs the product list into the intent. onCreate sets up the toolbar and
 * impression tracking, then hands the list to handleCompareProducts, which asks CompareViewModel
 * to load the comparison behind a loading spinner and stores the result with setProducts.
 * onNewIntent repeats that load for a new list. Purchase taps come back from the view model as
 * one-shot ProductSelected events, and handleProductSelection turns each one into either a direct
 * detail screen or a goods-choice dialog.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct as ProductSummary
import dagger.hilt.android.AndroidEntryPoint
import app.intent.ComparisonNavigator
import app.intent.GuideNavigator
import app.intent.IngredientNavigator
import app.productdetail.databinding.ProductCompareDetailBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.impression.trackImpression
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.productdetail.view.MappedGoodsDialogFragment
import kr.co.dralero.valrazo.presentation.search.viewmodel.CompareViewModel
import kr.co.dralero.valrazo.presentation.util.applyWindowInsets
import kr.co.dralero.valrazo.presentation.util.setupBackNavigation
import kr.co.dralero.valrazo.presentation.util.showErrorMessage
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinnerDialog
import kr.co.dralero.valrazo.R.string as StringRes

@AndroidEntryPoint
class ProductCompareDetailActivity : Hilt_ProductCompareDetailActivity() {

    override val screenName: String = "product_compare"

    override val screenParams: Bundle = bundleOf("screen_type" to 1)

    private val viewModel: CompareViewModel by viewModels()
    /**
     * Lazy so the binding is inflated on first use in onCreate, after layoutInflater is available;
     * getToolbar, the click setup and onCreate all share this one instance.
     */
    private val binding by lazy {
        ProductCompareDetailBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var createFaqIntent: GuideNavigator

    @Inject
    lateinit var createProductDetailIntent: IngredientNavigator

    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    class CompareIntentFactory : ComparisonNavigator {

        override fun openComparison(
            context: Context,
            compareProducts: List<*>
        ): Intent {
            // The list is copied into an ArrayList because putParcelableArrayListExtra only takes
            // that type; handleCompareProducts reads it back under the same key.
            return Intent(context, ProductCompareDetailActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "extra_compare_products",
                    ArrayList(compareProducts.filterIsInstance<ProductSummary>())
                )
            }
        }
    }

    private fun observeViewState() {
        // getContentIfNotHandled lets each event act only once, so a re-delivered value does not
        // reopen a screen or dialog.
        viewModel.exposedLiveData.observe(this) { event ->
            when (val content = event.getContentIfNotHandled()) {
                is CompareViewModel.UiEvent.ProductSelected -> handleProductSelection(content.model)
                else -> {}
            }
        }
    }

    private fun logProductImpression(impressionPosition: Int, productId: Int) {
        // impressionPosition is the slot index, 0 to 2, matching the first, second and third
        // layouts in bindProductClicks.
        EventLogger.logEvent(this, LogEvent.EventType.PRODUCT_IMPRESSION, bundleOf(
            "item_id" to productId,
            "item_type" to "product",
            "index" to impressionPosition
        ))
    }

    private fun handleCompareProducts(intent: Intent?) {
        val products = intent?.getParcelableArrayListExtra<ProductSummary>("extra_compare_products")
        // With no list in the intent, nothing is loaded and no spinner is shown.
        if (products != null) {
            val loading = LoadingSpinnerDialog.show(this)
            // The spinner is dismissed before the result is checked, so it closes on success and
            // on failure alike.
            viewModel.compareProducts(products).observe(this) { result ->
                loading.dismiss()
                result.onSuccess { data ->
                    viewModel.setProducts(data)
                }
                result.onFailure {
                    showErrorMessage()
                }
            }
        }
    }

    private fun handleProductSelection(selectedProduct: product.ProductSummary) {
        // Exactly one goods id goes straight to the detail screen for that id. Any other count,
        // including zero, falls to the dialog keyed by productId, so with ids [7, 9] the user
        // picks from a list.
        if (selectedProduct.goodsIds.size == 1) {
            EventLogger.logEvent(this, LogEvent.EventType.PRODUCT_CLICK, bundleOf(
                "ui_name" to "purchase_btn",
                "item_type" to "goods",
                "item_id" to selectedProduct.goodsIds.first().toString()
            ))
            val intent = createProductDetailIntent.openIngredient(
                this,
                selectedProduct.goodsIds.first()
            )
            startActivity(intent)
        } else {
            EventLogger.logEvent(this, LogEvent.EventType.PRODUCT_MAPPED_GOODS_LIST_VIEW, bundleOf(
                "ui_name" to "purchase_btn",
                "item_id" to selectedProduct.productId
            ))
            MappedGoodsDialogFragment.newInstance(selectedProduct.productId)
                .show(supportFragmentManager, MappedGoodsDialogFragment::class.java.simpleName)
        }
    }

    private fun bindProductClicks() {
        // Each tracker reads its slot's product when the impression fires
        // The lambda logs only if a product exists at that slot when the impression fires;
        // with two products, the third layout never logs.
        binding.firstProductLayout.trackImpression {
            viewModel.products.getOrNull(0)?.let { model ->
                logProductImpression(0, model.productId)
            }
        }
        binding.secondProductLayout.trackImpression {
            viewModel.products.getOrNull(1)?.let { model ->
                logProductImpression(1, model.productId)
            }
        }
        binding.thirdProductLayout.trackImpression {
            viewModel.products.getOrNull(2)?.let { model ->
                logProductImpression(2, model.productId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyWindowInsets()
        binding.viewModel = viewModel
        binding.toolbar.apply {
            setupBackNavigation()
            setTitle(StringRes.compare_product_title)
            addMenuItem(CustomToolbarWrapper.ToolbarAction.FAQ) {
                startActivity(createFaqIntent.openGuide(this@ProductCompareDetailActivity))
            }
        }
        // Impression tracking is set up before handleCompareProducts starts loading, and it reads
        // viewModel.products when each impression fires.
        bindProductClicks()
        handleCompareProducts(intent)
        // Observation starts after the load request, and both observers are tied to this
        // activity's lifecycle.
        observeViewState()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reuses this activity and the same view model, and setProducts replaces the
        // shown products with the new comparison.
        handleCompareProducts(intent)
    }

    companion object
}
