// The rows of the goods-description tab's list (ProductDetailItemsViewModel.updateItems) whose view
// models are not in the build: the goods ask (GoodsAskViewModel), the related products
// (ProductSuggestionViewModel), the weekly best (WeeklyBestViewModel), the category's popular
// products (ProductDetailViewModel2, which no file of this package holds) and the shopping event
// (RecommendBannerViewModel); see view/goods/ProductDetailTabGoodsSections.kt for why. Their lines
// stand here, out of the build (build/excluded.tsv), each group under the place it came from.
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

// imports:
import shopping.ShoppingEventData

// updateItems' parameters (buildItems before the join):
        goodsAskViewModel: GoodsAskViewModel,
        relativeProductsViewModel: ProductSuggestionViewModel,
        weeklyBestSellerViewModel: WeeklyBestViewModel,
        popularProductsViewModel: ProductDetailViewModel2,
        shoppingEventViewModel: RecommendBannerViewModel

// the goods ask row, after the images:
                goodsAskViewModel.takeIf { it.hasContent() }
                    ?.let { it.requireGoodsAsk().let { goodsAsk -> add(GoodsItem.GoodsAsk(goodsAsk)) } }


// the related products, weekly best and popular products rows, after the separator:
                if (relativeProductsViewModel.relatedProducts.value != null) {
                    add(GoodsItem.RelativeProducts(relativeProductsViewModel.relatedProducts.value!!))
                }
                weeklyBestSellerViewModel.takeIf { it.isMoreThanTwoItems }
                    ?.let {
                        val selectedItem = it.selectedItem
                        // When the count check passes but the list is still null, the section is
                        // shown with an empty list.
                        val items = it.weeklyBestItems.value ?: emptyList()
                        add(GoodsItem.WeeklyBest(selectedItem, items))
                    }
                popularProductsViewModel.takeIf { it.hasPopularProducts() }
                    ?.let {
                        // The flag can be true while the state is null. In that case no section is
                        // added.
                        it.popularProductsState.value?.let { data ->
                            add(
                                GoodsItem.PopularProducts(
                                    title = it.title,
                                    name = data.name,
                                    items = data.items,
                                    filter = data.filter,
                                )
                            )
                        }
                    }

// the shopping event row, after the special price goods:
                shoppingEventViewModel.takeIf { it.hasShoppingEvent() }
                    ?.let {
                        add(
                            GoodsItem.ShoppingEvent(
                                it.shoppingEvent.value ?: ShoppingEventData.empty()
                            )
                        )
                    }

