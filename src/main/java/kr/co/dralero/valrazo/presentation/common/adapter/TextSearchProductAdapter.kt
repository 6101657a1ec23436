package kr.co.dralero.valrazo.presentation.common.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import domain.SearchMeta
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedViewModel
import logging.ImpressionLogger
import productdata.Product
import search.model.TextSearchProduct

/**
 * The product rows of the text search's PRODUCT tab: each shows the product's brand and name, its
 * rating and review count, and, for a product sold here, its goods' price and the points its
 * purchase earns (from [pointsMap], by goods id). A product viewed from this list is marked as
 * seen. A tap hands the product and its row to [clickListener]; the first time a row is bound it
 * is reported to [onImpression] (once per product while the list lives, see [ImpressionLogger]).
 * [parentProvider] gives the view the list is shown in; no impression is reported while it is hidden. A banner of the result's meta is shown
 * above the row at its position and opens its link.
 */
class TextSearchProductAdapter(
    private val context: Context,
    private val products: ArrayList<TextSearchProduct.Item>,
    private val pointsMap: MutableMap<Int, Int>,
    private val recentlyViewedViewModel: RecentlyViewedViewModel,
    private val clickListener: OnProductClickListener,
    private val parentProvider: () -> ViewParent,
    private val onImpression: (Int, Product) -> Unit,
) : RecyclerView.Adapter<TextSearchProductAdapter.ProductViewHolder>() {

    interface OnProductClickListener {
        fun onProductClick(product: Product, position: Int)
    }

    private var bannerInfo: SearchMeta.BannerInfo? = null

    fun setBannerInfo(bannerInfo: SearchMeta.BannerInfo?) {
        this.bannerInfo = bannerInfo
    }

    /** Appends a next page's rows and the points of their goods. */
    fun addProducts(items: List<TextSearchProduct.Item>, points: Map<Int, Int>) {
        val start = products.size
        products.addAll(items)
        pointsMap.putAll(points)
        notifyItemRangeInserted(start, items.size)
    }

    class ProductViewHolder(
        val row: LinearLayout,
        val banner: TextView,
        val brand: TextView,
        val name: TextView,
        val rating: TextView,
        val goods: TextView,
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val banner = TextView(context)
        val brand = TextView(context)
        val name = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        val rating = TextView(context)
        val goods = TextView(context)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            listOf(banner, brand, name, rating, goods).forEach { addView(it) }
        }
        return ProductViewHolder(row, banner, brand, name, rating, goods)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = products[position]
        val product = item.product
        holder.row.tag = product
        holder.brand.text = product.brandName
        holder.name.text = product.name
        holder.name.alpha = if (recentlyViewedViewModel.isViewed(product.productId)) 0.5f else 1f
        holder.rating.text = "★ ${product.rating} (${product.reviewCount})"
        val goods = item.goods
        holder.goods.visibility = if (goods == null) View.GONE else View.VISIBLE
        if (goods != null) {
            val points = pointsMap[goods.goodsId]
            holder.goods.text = "${goods.price ?: 0}원" + if (points != null) " · ${points}P 적립" else ""
        }
        val banner = bannerInfo?.takeIf { it.position == position }
        holder.banner.visibility = if (banner == null) View.GONE else View.VISIBLE
        holder.banner.contentDescription = banner?.imageUrl
        holder.banner.setOnClickListener {
            banner?.linkUrl?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        holder.row.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) clickListener.onProductClick(products[current].product, current)
        }
        if ((parentProvider() as? View)?.isShown != false && ImpressionLogger.markLogged("search_product", product.encryptedProductId)) {
            onImpression(position, product)
        }
    }

    override fun getItemCount(): Int = products.size
}
