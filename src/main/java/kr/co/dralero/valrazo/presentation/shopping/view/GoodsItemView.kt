package kr.co.dralero.valrazo.presentation.shopping.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import goodsui.GoodsUiModel
import imageloader.loadImage
import kr.co.dralero.valrazo.R

/**
 * A goods card of a goods grid: the image (a square a [spanCount]th of the screen wide), brand,
 * name, discount rate and price (the original price struck through when discounted), rating and
 * review count, badges, the points buying it earns and a sold-out mark. With [isHorizontal] the
 * image stands left of the texts.
 */
class GoodsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val spanCount: Int = 2,
    private val isHorizontal: Boolean = false,
) : LinearLayout(context, attrs) {

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val brand = TextView(context)
    private val name = TextView(context).apply { maxLines = 2 }
    private val price = TextView(context)
    private val originalPrice = TextView(context).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    private val review = TextView(context)
    private val badges = TextView(context)
    private val points = TextView(context)
    private val soldOut = TextView(context).apply { setText(R.string.goods_sold_out) }

    init {
        orientation = if (isHorizontal) HORIZONTAL else VERTICAL
        val imageSize = resources.displayMetrics.widthPixels / spanCount.coerceAtLeast(1)
        addView(image, LayoutParams(if (isHorizontal) imageSize / 2 else LayoutParams.MATCH_PARENT, if (isHorizontal) imageSize / 2 else imageSize))
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
            setPadding(padding, padding, padding, padding)
            listOf(brand, name, price, originalPrice, review, badges, points, soldOut).forEach { addView(it) }
        }
        addView(texts, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [item]: its goods and the points buying it earns (none shown for 0). */
    fun setGoodsInfo(item: GoodsUiModel) {
        val goods = item.goods
        image.loadImage(goods.imageUrl)
        brand.text = goods.brandName
        name.text = goods.name
        val priceText = context.getString(R.string.goods_price, goods.discountPrice)
        price.text = if (goods.isDiscounted) {
            context.getString(R.string.goods_discount_rate, goods.discountRate) + " " + priceText
        } else {
            priceText
        }
        originalPrice.text = context.getString(R.string.goods_price, goods.originalPrice)
        originalPrice.visibility = if (goods.isDiscounted) View.VISIBLE else View.GONE
        review.text = context.getString(R.string.goods_review, goods.avgRating, goods.reviewCount)
        review.visibility = if (goods.reviewCount > 0) View.VISIBLE else View.GONE
        badges.text = goods.badges.joinToString(" · ")
        badges.visibility = if (goods.badges.isEmpty()) View.GONE else View.VISIBLE
        points.text = context.getString(R.string.goods_points, item.points)
        points.visibility = if (item.points > 0) View.VISIBLE else View.GONE
        soldOut.visibility = if (goods.isSoldOut) View.VISIBLE else View.GONE
        image.alpha = if (goods.isSoldOut) 0.4f else 1f
    }
}
