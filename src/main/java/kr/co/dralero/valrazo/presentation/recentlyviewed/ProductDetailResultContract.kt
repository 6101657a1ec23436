package kr.co.dralero.valrazo.presentation.recentlyviewed

/** Opens a product detail and hands back the product's id, under the name the PRODUCT tab uses. */
typealias ProductDetailResultContract = RecentlyViewedContract
