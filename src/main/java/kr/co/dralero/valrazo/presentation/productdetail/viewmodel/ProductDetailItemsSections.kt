// The rows of the goods-description tab's list (ProductDetailItemsViewModel.updateItems) whose view
// models are not in the build: the category's popular products (ProductDetailViewModel2, which no file of this package holds); see
// view/goods/ProductDetailTabGoodsSections.kt for why. Their lines stand here, out of the build
// (build/excluded.tsv), each group under the place it came from.
package holds) and the shopping event
// (RecommendBannerViewModel); see view/goods/ProductDetailTabGoodsSections.kt for why. Their lines
// stand here, out of the build (build/excluded.tsv), each group under the place it came from.
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

// updateItems' parameters (buildItems before the join):
        popularProductsViewModel: ProductDetailViewModel2,

// the related products and popular products rows, after the separator (the weekly best goes between them):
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

