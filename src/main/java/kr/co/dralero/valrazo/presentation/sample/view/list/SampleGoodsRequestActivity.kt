/*
 * Lists the sample goods of one category in a RecyclerView built in code and reacts to what
 * SampleGoodsRequestViewModel reports. onCreate builds a GoodsAdapter: a row tap opens the product
 * through ingredientNavigator, and the row's button calls viewModel.request. While the activity is
 * at least STARTED, each uiState goods list is submitted to the adapter, and each event becomes
 * the login screen or a toast. The first creation loads the category named by the intent extra.
 * The injected fields must be set before the first tap or event reaches them.
 */
package kr.co.dralero.valrazo.presentation.sample.view.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.intent.IngredientNavigator
import app.intent.LoginIntentFactory
import app.intent.SampleGoodsRequestIntent
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestEvent
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import samplegoods.SampleGoods

/**
 * The sample goods request list of a third-level category (extra thirdCategoryId: the home's
 * samples, the product page's try-sample entry, the sample-goods-request link): each sample goods
 * with how many are left; a row opens its product, its button asks for the sample (a guest signs
 * in first). Injected by the component through [SampleGoodsRequestActivityInjector].
 */
class SampleGoodsRequestActivity : Hilt_SampleGoodsRequestActivity() {

    lateinit var brazeManager: BrazeManager
    lateinit var loginIntentFactory: LoginIntentFactory
    lateinit var ingredientNavigator: IngredientNavigator
    lateinit var linkNavigator: LinkNavigator

    /**
     * Survives configuration changes, so its list and any request under way carry over to the new
     * activity.
     */
    private val viewModel: SampleGoodsRequestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = GoodsAdapter(
            onOpen = { startActivity(ingredientNavigator.openIngredient(this, it.productId)) },
            onRequest = viewModel::request,
        )
        setContentView(RecyclerView(this).apply {
            // Gives the list an id, so the framework saves and restores its scroll position along
            // with the activity's view state.
            id = R.id.recycler_view
            layoutManager = LinearLayoutManager(this@SampleGoodsRequestActivity)
            this.adapter = adapter
        })
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts when it starts. uiState hands
            // back its latest list on restart. events keeps no replay, so an event emitted while
            // stopped has no collector and is not delivered later.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched separately because collect never returns; collecting inline would keep
                // the events collection below from ever starting.
                launch { viewModel.uiState.collect { adapter.submitList(it.goods) } }
                viewModel.events.collect { event ->
                    when (event) {
                        is SampleGoodsRequestEvent.NeedLogin -> startActivity(loginIntentFactory.createIntent(this@SampleGoodsRequestActivity))
                        is SampleGoodsRequestEvent.Requested ->
                            Toast.makeText(this@SampleGoodsRequestActivity, R.string.sample_goods_request_done, Toast.LENGTH_SHORT).show()
                        is SampleGoodsRequestEvent.Refused ->
                            Toast.makeText(this@SampleGoodsRequestActivity, R.string.sample_goods_request_refused, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // Null on the first creation and after the process is recreated, but not after a
        // configuration change, when the retained view model already holds the list. A missing
        // extra loads category 0.
        if (lastNonConfigurationInstance == null) viewModel.load(intent.getIntExtra(EXTRA_THIRD_CATEGORY_ID, 0))
    }

    class GoodsAdapter(
        private val onOpen: (SampleGoods) -> Unit,
        private val onRequest: (SampleGoods) -> Unit,
    ) : ListAdapter<SampleGoods, GoodsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<SampleGoods>() {
        /**
         * Rows match by id, so after a request changes a goods' count or mark, its row is rebound
         * in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: SampleGoods, newItem: SampleGoods) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SampleGoods, newItem: SampleGoods) = oldItem == newItem
    }) {

        class ViewHolder(val root: LinearLayout, val name: TextView, val button: TextView) : RecyclerView.ViewHolder(root)

        // Each row is built in code: the name takes all the width left over (width 0, weight 1),
        // and the button wraps its text at the end.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                // RecyclerView.LayoutParams because the root is added directly to the
                // RecyclerView.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val name = TextView(parent.context)
            val button = TextView(parent.context)
            root.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            root.addView(button)
            return ViewHolder(root, name, button)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val goods = getItem(position)
            val context = holder.root.context
            // Null parts are dropped before joining. For example, with no brand, name "Toner" and
            // 3 left, the row reads "Toner" followed by the formatted remaining text.
            holder.name.text = listOfNotNull(goods.brandName, goods.name, context.getString(R.string.sample_goods_remaining, goods.remainingCount)).joinToString(" ")
            holder.button.setText(
                when {
                    // Checked first, so goods already asked for show "requested" even when none
                    // are left.
                    goods.isRequested -> R.string.sample_goods_requested
                    goods.remainingCount <= 0 -> R.string.sample_goods_sold_out
                    else -> R.string.sample_goods_request
                }
            )
            // A disabled button does not deliver clicks, so requests go out only for goods not yet
            // asked for that still have stock.
            holder.button.isEnabled = !goods.isRequested && goods.remainingCount > 0
            // Both listeners are set again on each bind, so they capture the goods now in this
            // recycled holder.
            holder.button.setOnClickListener { onRequest(goods) }
            holder.root.setOnClickListener { onOpen(goods) }
        }
    }

    /** Opens the sample goods request list of a third-level category. */
    class IntentFactory : SampleGoodsRequestIntent {
        /**
         * Puts the id under the extra that onCreate reads.
         */
        override fun open(context: Context, thirdCategoryId: Int): Intent =
            Intent(context, SampleGoodsRequestActivity::class.java).putExtra(EXTRA_THIRD_CATEGORY_ID, thirdCategoryId)
    }

    companion object {
        /** The category whose sample goods are listed (the component's and the link's extra). */
        const val EXTRA_THIRD_CATEGORY_ID = "thirdCategoryId"
    }
}
