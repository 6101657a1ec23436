package kr.co.dralero.valrazo.presentation.recentlyviewed

/** Opens a product detail and hands back the product's id, under the name the ALL tab uses. */
typealias RecentlyViewedContract = ProductDetailResultContract
