/*
 * The layout is built in code. The award's categories come from CategoryRepository through an Rx
 * subscription, and each becomes a tab tagged with its code. Selecting a tab asks
 * AwardCategoryViewModel for that category's products, and the productsData observer hands them to
 * ProductAdapter. The subscription is kept in disposables and cleared in onDestroy.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.intent.EventsNavigator
import app.intent.IngredientNavigator
import award.AwardProduct
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.data.category.repo.CategoryRepository
import kr.co.dralero.valrazo.presentation.award.viewmodel.AwardCategoryViewModel
import product.ProductRepository
import scheduling.subscribeOnIo

/**
 * The products of a legacy award (extras award_id, award_name), category by category: the award's
 * categories ([categoryRepository]) as tabs, the selected one's products by rank
 * ([AwardCategoryViewModel]); a product opens its detail ([ingredientNavigator]). Injected by the
 * component through [AwardProductListActivityInjector].
 */
class AwardProductListActivity : AwardProductListActivityBase() {

    lateinit var categoryRepository: CategoryRepository

    lateinit var ingredientNavigator: IngredientNavigator

    lateinit var eventsNavigator: EventsNavigator

    lateinit var productRepository: ProductRepository

    private val viewModel: AwardCategoryViewModel by viewModels()

    /**
     * Holds the category subscription so that onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Falls back to 0 when the intent has no award_id extra.
     */
    private val awardId: Int by lazy { intent.getIntExtra(EXTRA_AWARD_ID, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ingredientNavigator must be injected before this lambda first runs, on a row tap.
        val adapter = ProductAdapter { startActivity(ingredientNavigator.openIngredient(this, it.productId)) }
        val tabLayout = TabLayout(this).apply {
            id = R.id.tab_layout
            tabMode = TabLayout.MODE_SCROLLABLE
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@AwardProductListActivity).apply {
                id = R.id.tv_title
                text = intent.getStringExtra(EXTRA_AWARD_NAME)
            })
            addView(tabLayout)
            addView(RecyclerView(this@AwardProductListActivity).apply {
                id = R.id.recycler_view
                layoutManager = LinearLayoutManager(this@AwardProductListActivity)
                this.adapter = adapter
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Only the products field of each value is listed.
        viewModel.productsData.observe(this) { adapter.submitList(it.products) }
        // The listener is attached before any tab exists. addTab without a selection flag selects
        // the first tab added, so that first selection loads the first category.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The tag is the category code set when the tab was added at the subscription below.
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.loadProductsByCategory(awardId, tab.tag as String)

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // On failure, the error handler does nothing, so no tabs are added and the list stays
        // empty.
        categoryRepository.getAwardCategories(awardId)
            .subscribeOnIo()
            .subscribe({ categories ->
                categories.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.name).setTag(it.code)) }
            }, { })
            .addTo(disposables)
    }

    override fun onDestroy() {
        // Disposing here stops a late category result from adding tabs to this activity's layout
        // once it is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    class ProductAdapter(private val onClick: (AwardProduct) -> Unit) :
        ListAdapter<AwardProduct, ProductAdapter.ViewHolder>(object : DiffUtil.ItemCallback<AwardProduct>() {
            /**
             * Rows are matched by productId, and any equals difference rebinds them.
             */
            override fun areItemsTheSame(oldItem: AwardProduct, newItem: AwardProduct) = oldItem.productId == newItem.productId
            override fun areContentsTheSame(oldItem: AwardProduct, newItem: AwardProduct) = oldItem == newItem
        }) {

        class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            // A null rank gives no prefix; otherwise the formatted rank and a space precede the
            // brand and product name.
            val rank = item.rank?.let { holder.name.context.getString(R.string.award_detail_rank, it) + " " }.orEmpty()
            holder.name.text = "$rank${item.brandName} ${item.productName}"
            // The listener is set again on each bind, so a recycled row reports its current item.
            holder.name.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        const val EXTRA_AWARD_ID = "award_id"
        const val EXTRA_AWARD_NAME = "award_name"

        /**
         * awardName may be null, and the title view then shows empty text.
         */
        fun createIntent(context: Context, awardId: Int, awardName: String?): Intent =
            Intent(context, AwardProductListActivity::class.java)
                .putExtra(EXTRA_AWARD_ID, awardId)
                .putExtra(EXTRA_AWARD_NAME, awardName)
    }
}
