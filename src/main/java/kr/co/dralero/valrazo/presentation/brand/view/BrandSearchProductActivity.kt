/*
 * Builds its screen in code: a query field, a search button, a button that starts the intent from
 * loginIntentFactory, a count line and a paged product list. A search sends brandId and the
 * field's text to BrandSearchProductViewModel, whose products LiveData then holds a new Flow of
 * pages. Each new Flow replaces the collector of the previous one and feeds the PagingDataAdapter,
 * and totalCount fills the count line. A tapped row opens that product through
 * ingredientNavigator.
 */
package kr.co.dralero.valrazo.presentation.brand.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intent.IndexedIntentFactory
import app.intent.IngredientNavigator
import app.intent.LoginIntentFactory
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel
import productlist.ProductItem

/**
 * The search among a brand's products (the brand-search-product link, extras [EXTRA_BRAND_ID] and
 * [EXTRA_BRAND_NAME]): the brand's products whose name holds the typed query, with their count,
 * each opening the product; the cart.
 */
class BrandSearchProductActivity : BrandSearchProductActivityBase() {

    /** Opens the cart (the component's cart intent). */
    lateinit var loginIntentFactory: LoginIntentFactory

    /** Opens a product's detail. */
    lateinit var ingredientNavigator: IngredientNavigator

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    private val viewModel: BrandSearchProductViewModel by viewModels()

    /**
     * Lazy because the intent can only be read once the activity exists; a missing extra gives -1,
     * which is passed to every search unchanged.
     */
    private val brandId: Int by lazy { intent.getIntExtra(EXTRA_BRAND_ID, -1) }

    private lateinit var countText: TextView
    private lateinit var queryEdit: EditText
    /**
     * The collector of the current page stream, kept so that the next stream can cancel it;
     * otherwise two streams would submit to the same adapter.
     */
    private var pagingJob: Job? = null

    /**
     * Rows are bare TextViews; ProductDiff tells rows apart by productId.
     */
    private val adapter = object : PagingDataAdapter<ProductItem, RecyclerView.ViewHolder>(ProductDiff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(0, 24, 0, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A null item (a placeholder not yet loaded) leaves the row as it is.
            val product = getItem(position) ?: return
            (holder.itemView as TextView).apply {
                tag = product
                // listOfNotNull drops a missing part, so a product with no brand name shows only
                // its name and no empty first line.
                text = listOfNotNull(product.brandName, product.name).joinToString("\n")
                setOnClickListener {
                    startActivity(ingredientNavigator.openIngredient(this@BrandSearchProductActivity, product.productId))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_BRAND_NAME)
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        queryEdit = EditText(this).apply { hint = "브랜드 제품 검색" }
        column.addView(queryEdit)
        column.addView(Button(this).apply {
            text = "검색"
            // The text is read at the moment of the click; the view model trims it and turns a
            // blank one into null, so an empty field lists all of the brand's products.
            setOnClickListener { viewModel.search(brandId, queryEdit.text.toString()) }
        })
        column.addView(Button(this).apply {
            text = "장바구니"
            setOnClickListener { startActivity(loginIntentFactory.createIntent(this@BrandSearchProductActivity)) }
        })
        countText = TextView(this)
        column.addView(countText)
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@BrandSearchProductActivity)
            adapter = this@BrandSearchProductActivity.adapter
        }
        column.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(column)

        // For example, a count of 12 shows as "제품 12개".
        viewModel.totalCount.observe(this) { countText.text = "제품 ${it}개" }
        viewModel.products.observe(this) { pages ->
            pagingJob?.cancel()
            // Each search delivers a new Flow; cancelling the old job first stops the earlier
            // search's pages from arriving late, and collectLatest drops a PagingData still being
            // submitted once a newer one comes.
            pagingJob = lifecycleScope.launch { pages.collectLatest { adapter.submitData(it) } }
        }
        // Searches only when the view model has no stream yet; after a configuration change the
        // retained view model keeps the last search and its query.
        if (viewModel.products.value == null) viewModel.search(brandId, null)
    }


    /**
     * Rows with the same productId count as the same item; their contents are compared with
     * equals.
     */
    private object ProductDiff : DiffUtil.ItemCallback<ProductItem>() {
        override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem) = oldItem.productId == newItem.productId

        override fun areContentsTheSame(oldItem: ProductItem, newItem: ProductItem) = oldItem == newItem
    }

    /** The search among a brand's products, as the brand-search-product link and the brand home open it. */
    class IntentFactory : IndexedIntentFactory {
        /**
         * idx becomes the brand id, and reviewType becomes the brand name that onCreate sets as
         * the title.
         */
        override fun createIntent(context: Context, idx: Int, reviewType: String?): Intent =
            Intent(context, BrandSearchProductActivity::class.java)
                .putExtra(EXTRA_BRAND_ID, idx)
                .putExtra(EXTRA_BRAND_NAME, reviewType)
    }

    /**
     * The extra keys shared by IntentFactory, which writes them, and onCreate, which reads them.
     */
    companion object {
        const val EXTRA_BRAND_ID = "brandId"
        const val EXTRA_BRAND_NAME = "brandName"
    }
}
