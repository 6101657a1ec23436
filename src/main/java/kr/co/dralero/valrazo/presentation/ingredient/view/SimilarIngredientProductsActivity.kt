package kr.co.dralero.valrazo.presentation.ingredient.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intent.IngredientNavigator
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.SimilarIngredientProductViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import model.SimilarIngredientProductState.SimilarIngredientItem

/**
 * The products whose ingredients are like those of one product (named by id or encrypted id):
 * the product itself on top, then the similar products, each opening its product detail.
 */
class SimilarIngredientProductsActivity : Hilt_SimilarIngredientProductsActivity() {
    lateinit var brazeManager: BrazeManager
    lateinit var ingredientNavigator: IngredientNavigator

    private val viewModel: SimilarIngredientProductViewModel by viewModels()
    private val adapter = ItemAdapter { product -> openProduct(product) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val productId = if (intent.hasExtra(EXTRA_PRODUCT_ID)) intent.getIntExtra(EXTRA_PRODUCT_ID, 0) else null
        val encryptedProductId = intent.getStringExtra(EXTRA_ENCRYPTED_PRODUCT_ID)

        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(this).apply { text = "성분이 비슷한 제품"; textSize = 18f; setPadding(32, 32, 32, 16) })
        val empty = TextView(this).apply { text = "성분이 비슷한 제품이 없습니다."; setPadding(32, 32, 32, 32); visibility = View.GONE }
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@SimilarIngredientProductsActivity)
            adapter = this@SimilarIngredientProductsActivity.adapter
        }
        root.addView(empty)
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        viewModel.similarProducts.observe(this) { adapter.setItems(it) }
        viewModel.isProductsEmpty.observe(this) { isEmpty -> empty.visibility = if (isEmpty) View.VISIBLE else View.GONE }
        viewModel.loadSimilarProducts(productId, encryptedProductId)
    }

    private fun openProduct(product: SimilarIngredientItem.Product) {
        val productId = product.productId ?: return
        startActivity(ingredientNavigator.openIngredient(this, productId, null, "similar_ingredient_products", false))
    }

    private class ItemAdapter(private val onClick: (SimilarIngredientItem.Product) -> Unit) : RecyclerView.Adapter<ItemAdapter.Holder>() {
        var items: List<SimilarIngredientItem> = listOf()
            private set

        fun setItems(value: List<SimilarIngredientItem>) {
            items = value
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(32, 16, 32, 16)
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            when (val item = items[position]) {
                is SimilarIngredientItem.Header -> {
                    holder.text.text = "기준 제품: ${listOfNotNull(item.product.brandName, item.product.name).joinToString(" ")}"
                    holder.text.setOnClickListener { onClick(item.product) }
                }
                is SimilarIngredientItem.Product -> {
                    val match = item.similarity?.let { " · 유사도 $it%" }.orEmpty()
                    holder.text.text = listOfNotNull(item.brandName, item.name).joinToString(" ") + match
                    holder.text.setOnClickListener { onClick(item) }
                }
            }
        }

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_ENCRYPTED_PRODUCT_ID = "encryptedProductId"

        fun createIntent(context: Context, productId: Int?, encryptedProductId: String?): Intent =
            Intent(context, SimilarIngredientProductsActivity::class.java)
                .apply { if (productId != null) putExtra(EXTRA_PRODUCT_ID, productId) }
                .putExtra(EXTRA_ENCRYPTED_PRODUCT_ID, encryptedProductId)
    }
}
