/*
 * Renders every row of the goods-description tab by building plain text and image views in code,
 * inside one vertical LinearLayout per holder. ListAdapter diffs each submitted GoodsItem list.
 * For each row, onBindViewHolder clears the layout, adds views for the item's kind and wires their
 * taps to the constructor callbacks. The adapter keeps one piece of state, whether the seller's
 * information is unfolded. That state survives new lists and is shared by every
 * BusinessInformation row.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import imageloader.loadImage
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.util.dpToPx

/**
 * The rows of the goods-description tab ([GoodsItem]): the purchase notice, the notice images, the
 * detail images (the first with the button that unfolds them all, then all with the footer that
 * folds them: [onPurchaseOrderClickListener] and [onAddToCartClickListener]), the goods' summary
 * and items, the product's suggestion, the weekly best sellers (a tap opens the goods' detail), the popular products of the category (a tap opens the product's detail: [onClickPopularProduct]), the products matched by ingredient, the special-price goods and the seller's
 * information, which tells [onMoveToBottom] when it unfolds (true) or folds (false).
 */
class GoodsAdapter(
    private val onPurchaseOrderClickListener: () -> Unit,
    private val onAddToCartClickListener: () -> Unit,
    private val onMoveToBottom: (Boolean) -> Unit,
    private val onClickSelectShopItem: (id: Int, position: Int, productLabel: String, afcd: String?) -> Unit,
    private val onExposureSelectShopItem: (id: Int, position: Int) -> Unit,
    private val onClickPopularProduct: (productId: Int) -> Unit,
) : ListAdapter<GoodsItem, GoodsAdapter.RowHolder>(DIFF) {

    /**
     * The holder keeps only the empty row; its children are rebuilt on every bind.
     */
    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    /**
     * A single flag for the whole adapter, not one per item. A tap on the business-information
     * title flips it, and the next bind reads it.
     */
    private var isBusinessInformationOpen = false

    /**
     * Image rows get their own view type, so RecyclerView reuses image holders only for image
     * rows. Both types build the same kind of holder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is GoodsDetailItem.NoticeImage, is GoodsDetailItem.PreviewImage, is GoodsDetailItem.DetailImage -> TYPE_IMAGE
        else -> TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // The row is full width with a wrapping height, because its height comes from whatever
            // views the bind adds.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = holder.row
        // Holders are reused across item kinds, so the children and padding left by the previous
        // item must be cleared before each bind.
        row.removeAllViews()
        row.setPadding(0, 0, 0, 0)
        val context = row.context
        // Most text rows use this as side padding, with half of it above and below.
        val padding = context.dpToPx(20)
        when (val item = getItem(position)) {
            is GoodsItem.Notice -> {
                row.setPadding(padding, padding / 2, padding, padding / 2)
                row.addView(text(row, item.notice.shortNotice.orEmpty()))
            }
            is GoodsDetailItem.NoticeImage -> row.addView(image(row, item.imageUrl))
            is GoodsDetailItem.PreviewImage -> {
                row.addView(image(row, item.imageUrl))
                // The open text under the first detail image calls onPurchaseOrderClickListener
                // when tapped.
                row.addView(text(row, context.getString(R.string.goods_detail_images_open)).apply {
                    setPadding(padding, padding / 2, padding, padding / 2)
                    setOnClickListener { onPurchaseOrderClickListener() }
                })
            }
            is GoodsDetailItem.DetailImage -> row.addView(image(row, item.imageUrl))
            is GoodsDetailItem.DetailImageFooter ->
                row.addView(text(row, context.getString(R.string.goods_detail_images_close)).apply {
                    setPadding(padding, padding / 2, padding, padding / 2)
                    // The close footer's tap calls onAddToCartClickListener.
                    setOnClickListener { onAddToCartClickListener() }
                })
            is GoodsItem.GoodsAsk -> {
                row.setPadding(padding, padding / 2, padding, padding / 2)
                row.addView(text(row, context.getString(R.string.goods_ask_title)))
                row.addView(text(row, context.getString(R.string.goods_ask_body, item.goodsAsk.content)))
            }
            is GoodsItem.Divider, is GoodsItem.Separator ->
                row.addView(View(context).apply {
                    setBackgroundColor(Color.LTGRAY)
                    // Divider and Separator share this branch and differ only in height: 1 dp for
                    // a divider and 8 dp for a separator.
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dpToPx(if (item is GoodsItem.Divider) 1 else 8))
                })
            is GoodsItem.Summary -> {
                row.setPadding(padding, padding / 2, padding, padding / 2)
                row.addView(text(row, item.brand))
                row.addView(text(row, item.title))
            }
            is GoodsItem.Options -> {
                row.setPadding(padding, padding / 2, padding, padding / 2)
                row.addView(text(row, context.getString(R.string.goods_options_title, item.productTitle)))
                item.options.forEach { row.addView(text(row, it.name)) }
            }
            is GoodsItem.RelativeProducts -> {
                row.setPadding(padding, padding / 2, padding, padding / 2)
                row.addView(text(row, item.suggestion.title))
                row.addView(text(row, context.getString(R.string.goods_suggestion_review, item.suggestion.userNickname, item.suggestion.reviewSkinType, item.suggestion.reviewContent)))
                item.suggestion.goods.forEach { row.addView(text(row, context.getString(R.string.goods_suggestion_item, it.brandName, it.name, it.price, it.expectedPoint))) }
            }
            is GoodsItem.WeeklyBest -> {
                row.setPadding(padding, padding / 2, padding, padding / 2)
                row.addView(text(row, context.getString(R.string.goods_weekly_best_title, item.category?.name.orEmpty())))
                item.goods.forEachIndexed { index, uiModel ->
                    val goods = uiModel.goods
                    // The click passes the goods' first badge as its label, or an empty label when
                    // there are no badges. The afcd argument is always passed as null.
                    val label = goods.badges.firstOrNull().orEmpty()
                    // Ranks start at 1, so the third goods shows as 3.
                    row.addView(text(row, context.getString(R.string.goods_weekly_best_item, index + 1, goods.brandName, goods.name, goods.discountPrice, uiModel.points)).apply {
                        setOnClickListener { onClickSelectShopItem(goods.id, index, label, null) }
                    })
                    // Exposure is reported during bind, so each goods is reported again every time
                    // this row is bound.
                    onExposureSelectShopItem(goods.id, index)
                }
            }
            is GoodsItem.PopularProducts -> {
                row.setPadding(padding, padding / 2, padding, padding / 2)
                row.addView(text(row, context.getString(R.string.goods_popular_products_title, item.title)))
                item.items.forEachIndexed { index, product ->
                    row.addView(text(row, context.getString(R.string.goods_popular_products_item, index + 1, product.brandName.orEmpty(), product.name.orEmpty())).apply {
                        // The tap passes only the product id; the rank and the title are not
                        // passed.
                        setOnClickListener { onClickPopularProduct(product.productId) }
                    })
                }
            }
            is GoodsItem.MatchedProducts -> {
                row.setPadding(padding, padding / 2, padding, padding / 2)
                row.addView(text(row, item.matchedTitle.orEmpty()))
                // Each matched product is shown by its toString text.
                item.products.forEach { row.addView(text(row, it.toString())) }
            }
            is GoodsItem.SpecialPrice -> {
                row.setPadding(padding, padding / 2, padding, padding / 2)
                row.addView(text(row, context.getString(R.string.goods_special_price_title)))
                item.goods.forEach { row.addView(text(row, "${it.goods.brandName} ${it.goods.name}")) }
            }
            is GoodsItem.ShoppingEvent -> item.event.banners.orEmpty().forEach {
                // Each banner adds its image and its title, with an empty title when it is null. A
                // null banner list adds nothing and leaves an empty row.
                row.addView(image(row, it.imageUrl))
                row.addView(text(row, it.title.orEmpty()).apply { setPadding(padding, 0, padding, padding / 2) })
            }
            is GoodsItem.BusinessInformation -> {
                row.setPadding(padding, padding / 2, padding, padding / 2)
                // The resource's data may be null. In that case the unfolded part shows the
                // unavailable text instead of the seller's details.
                val information = item.information.data
                row.addView(text(row, context.getString(R.string.goods_business_information_title)).apply {
                    setOnClickListener {
                        // The flag is flipped first, and then this row is rebound at its current
                        // adapter position so the details appear or disappear. Last,
                        // onMoveToBottom is told the new state, true when unfolded.
                        isBusinessInformationOpen = !isBusinessInformationOpen
                        notifyItemChanged(holder.bindingAdapterPosition)
                        onMoveToBottom(isBusinessInformationOpen)
                    }
                })
                // The details are added only while the shared flag is true.
                if (isBusinessInformationOpen) {
                    row.addView(text(row, if (information == null) context.getString(R.string.goods_business_information_unavailable) else context.getString(
                        R.string.goods_business_information_body,
                        information.companyName, information.representative, information.businessRegistrationNumber,
                        information.mailOrderSalesNumber, information.address, information.phone, information.email,
                    )))
                }
            }
        }
    }

    private fun text(row: ViewGroup, value: String) = TextView(row.context).apply { text = value }

    private fun image(row: ViewGroup, url: String) = ImageView(row.context).apply {
        // adjustViewBounds with a wrap-content height lets the image keep its aspect ratio across
        // the full width.
        adjustViewBounds = true
        // The URL also serves as the content description.
        contentDescription = url
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        loadImage(url)
    }

    private companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMAGE = 1

        val DIFF = object : DiffUtil.ItemCallback<GoodsItem>() {
            // Both checks use equality, so an item whose data changes counts as a different item:
            // it is removed and inserted rather than updated. Singleton rows such as Divider
            // always match themselves.
            override fun areItemsTheSame(oldItem: GoodsItem, newItem: GoodsItem): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: GoodsItem, newItem: GoodsItem): Boolean = oldItem == newItem
        }
    }
}
