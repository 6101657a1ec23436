/*
 * Builds the ordered list of items for the product detail screen by reading the current state of
 * the view models passed to updateItems. Each call replaces the whole list. Sections whose view
 * model reports no content are left out, while Divider and Separator are always added. The list
 * goes out through items, which starts empty and passes on only lists unequal to the last one.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import banner.BannerState as ShoppingEventData
import base.BaseViewModel2
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.GoodsItem
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularRankingProductsViewModel as ProductDetailViewModel2

class ProductDetailItemsViewModel : BaseViewModel2() {

    private val mutableItems = MutableLiveData<List<GoodsItem>>()
    /**
     * distinctUntilChanged compares each new list with equals against the previous one, so
     * rebuilding an equal list does not notify observers.
     */
    val items: LiveData<List<GoodsItem>> = mutableItems.distinctUntilChanged()

    init {
        // Set here so observers receive an empty list before the first updateItems call.
        mutableItems.value = emptyList()
    }

    /**
     * Reads each view model's current values once, with no observation. A later change in one of
     * them shows only after another call. The order of the add calls below is the order of the
     * list.
     */
    fun updateItems(
        productDetailViewModel: ProductDetailViewModel,
        noticeViewModel: NoticeViewModel,
        imageViewModel: ProductImageViewModel,
        businessInformationViewModel: ProductDetailViewModel3,
        matchedProductsViewModel: ProductDetailReviewsViewModel,
        specialPriceGoodsViewModel: SpecialPriceGoodsViewModel,
        goodsAskViewModel: GoodsAskViewModel,
        weeklyBestSellerViewModel: WeeklyBestViewModel,
        shoppingEventViewModel: RecommendBannerViewModel,
        relativeProductsViewModel: ProductSuggestionViewModel,
        popularProductsViewModel: ProductDetailViewModel2,
    ) {
        mutableItems.value = with(mutableItems) {
            mutableListOf<GoodsItem>().apply {
                // The notice comes first, and only when hasNoticeText is true.
                noticeViewModel.takeIf { it.hasNoticeText() }
                    ?.let { add(GoodsItem.Notice(it.currentNotice)) }

                // Image items go before thumbnail items; both are added as they are, even when
                // empty.
                addAll(imageViewModel.imageItems)
                addAll(imageViewModel.thumbnailItems)

                goodsAskViewModel.takeIf { it.hasContent() }
                    ?.let { it.requireGoodsAsk().let { goodsAsk -> add(GoodsItem.GoodsAsk(goodsAsk)) } }

                // The Divider is always present. When every optional section is missing, the list
                // is just the image items, the thumbnail items, Divider and Separator.
                add(GoodsItem.Divider)

                // Summary and Options are added only when the detail state already has a value.
                productDetailViewModel.productDetailState.value?.let {
                    add(
                        GoodsItem.Summary(
                            title = it.product.title,
                            brand = it.product.brand,
                            id = it.product.id
                        )
                    )

                    // Options needs at least two goods: one goods gives only Summary, while two
                    // give Summary and Options.
                    if (it.goods.size >= 2) {
                        add(
                            GoodsItem.Options(
                                productTitle = it.product.title,
                                options = it.goods,
                            )
                        )
                    }
                }

                // The Separator is always added, after the summary section whether or not it was
                // shown.
                add(GoodsItem.Separator)

                // The value is read twice; the item is added only when suggestions holds a
                // non-null value at this point.
                if (relativeProductsViewModel.suggestions.value != null) {
                    add(GoodsItem.RelativeProducts(relativeProductsViewModel.suggestions.value!!))
                }

                // Added only when isMoreThanTwoItems is true; a null weeklyBestItems value becomes
                // an empty list, so the item is still added.
                weeklyBestSellerViewModel.takeIf { it.isMoreThanTwoItems }
                    ?.let {
                        val selectedItem = it.selectedItem
                        val items = it.weeklyBestItems.value ?: emptyList()
                        add(GoodsItem.WeeklyBest(selectedItem, items))
                    }
                popularProductsViewModel.takeIf { it.hasProducts() }
                    ?.let {
                        // Even when hasProducts is true, nothing is added if popularProducts has
                        // no value; the title comes from the filter's categoryName.
                        it.popularProducts().value?.let { data ->
                            add(
                                GoodsItem.PopularProducts(
                                    title = data.filter.categoryName,
                                    name = data.name,
                                    items = data.products,
                                    filter = data.filter,
                                )
                            )
                        }
                    }

                matchedProductsViewModel.takeIf { it.hasMatchedProducts() }
                    ?.let {
                        // matchedTitle may be null here, since only matchedProducts is checked for
                        // a value.
                        it.matchedProducts.value?.let { matchedProducts ->
                            add(
                                GoodsItem.MatchedProducts(
                                    matchedTitle = it.matchedTitle.value,
                                    products = matchedProducts
                                )
                            )
                        }
                    }

                specialPriceGoodsViewModel.takeIf { it.hasSpecialPriceGoods() }
                    ?.let {
                        // A null value still adds the section, with an empty list.
                        add(GoodsItem.SpecialPrice(it.specialPriceGoods.value ?: emptyList()))
                    }

                shoppingEventViewModel.takeIf { it.hasShoppingEvent() }
                    ?.let {
                        add(
                            GoodsItem.ShoppingEvent(
                                it.shoppingEvent.value ?: ShoppingEventData.empty()
                            )
                        )
                    }

                // Business information is last, and only when its state holds a value.
                businessInformationViewModel.businessInformationState.value?.let {
                    add(GoodsItem.BusinessInformation(it))
                }
            }
        }
    }

}
