/*
 * Shows point-related banners in a RecyclerView, hosting each one in a Compose view inside a
 * ListAdapter. When a new list is submitted, banners are matched by class and compared by
 * equality, so a changed banner of the same type is rebound in place rather than removed and
 * reinserted. Binding checks the item's subtype and calls the matching holder method, which sets
 * Compose content with the same background and padding for both banner types. Impression and click
 * events from the composables are passed, with the bound item, to the callbacks given to the
 * constructor.
 */
package kr.co.dralero.valrazo.presentation.shopping.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import productdetail.ProductDetailUiModel
import kr.co.dralero.valrazo.presentation.shopping.view.compose.PointExchangeBanner
import kr.co.dralero.valrazo.presentation.shopping.view.compose.PurchaseConfirmBanner
import ui.colors.ColorPaletteTokens as ColorPalette

/**
 * The two callbacks are stored once and handed to every bind, so each banner reports through the
 * same handlers.
 */
class ShoppingPointsBannersAdapter(
    private val onImpression: (ProductDetailUiModel) -> Unit,
    private val onClick: (ProductDetailUiModel) -> Unit,
) :
    ListAdapter<ProductDetailUiModel, ShoppingPointsBannersAdapter.PointViewHolder>(
        object : DiffUtil.ItemCallback<ProductDetailUiModel>() {
            override fun areContentsTheSame(
                oldItem: ProductDetailUiModel,
                newItem: ProductDetailUiModel,
            ): Boolean {
                // Relies on the model's equals; when this returns true, DiffUtil skips rebinding
                // that row.
                return oldItem == newItem
            }

            // One banner per type, so items are matched by their class.
            override fun areItemsTheSame(
                oldItem: ProductDetailUiModel,
                newItem: ProductDetailUiModel,
            ): Boolean = oldItem::class.java == newItem::class.java
        }
    ) {


    class PointViewHolder(private val composeView: ComposeView) :
        RecyclerView.ViewHolder(composeView) {

        fun bindPurchaseConfirmBanner(
            purchaseConfirmBanner: ProductDetailUiModel.PurchaseConfirmBanner,
            onImpression: (ProductDetailUiModel) -> Unit,
            onClick: (ProductDetailUiModel) -> Unit,
        ) {
            // Calling setContent again replaces the previous composition, which is how a recycled
            // holder switches to the new item's banner.
            composeView.setContent {
                PurchaseConfirmBanner(
                    pointsBanner = purchaseConfirmBanner,
                    modifier = Modifier
                        .background(color = ColorPalette.bannerBackground())
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 16.dp),
                    onImpression = { onImpression(purchaseConfirmBanner) },
                    onClick = { onClick(purchaseConfirmBanner) }
                )
            }
        }

        fun bindPointExchangeBanner(
            pointExchangeBanner: ProductDetailUiModel.PointExchangeBanner,
            onImpression: (ProductDetailUiModel) -> Unit,
            onClick: (ProductDetailUiModel) -> Unit,
        ) {
            composeView.setContent {
                PointExchangeBanner(
                    pointsBanner = pointExchangeBanner,
                    modifier = Modifier
                        .background(color = ColorPalette.bannerBackground())
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 16.dp),
                    onImpression = { onImpression(pointExchangeBanner) },
                    onClick = { onClick(pointExchangeBanner) }
                )
            }
        }

        init {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, instead of
            // disposing it each time the row detaches during scrolling.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    private fun bindItem(
        holder: PointViewHolder,
        position: Int
    ) {
        // Only the two banner subtypes are rendered; any other item leaves the holder's content as
        // it was.
        val item = getItem(position)
        if(item is ProductDetailUiModel.PurchaseConfirmBanner) {
            holder.bindPurchaseConfirmBanner(item, onImpression, onClick)
        } else if(item is ProductDetailUiModel.PointExchangeBanner) {
            holder.bindPointExchangeBanner(item, onImpression, onClick)
        }
    }

    // viewType is not consulted because one holder type serves both banners; each holder gets a
    // new ComposeView built from the parent's context.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        return PointViewHolder(
            ComposeView(parent.context)
        )
    }

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
