package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import recommendationui.RecommendationItem

/** The goods tab's suggestion for [productId]: its picker, the reviewer behind it and its goods. */
data class ProductSuggestionUiState(
    val category: String,
    val logId: String,
    val productId: Int,
    val title: String,
    val pickerProductImageUrls: List<String>,
    val userNickname: String,
    val userProfileImage: Boolean,
    val userConcerns: List<String>,
    val reviewContent: String,
    val reviewProductImage: String,
    val reviewSkinType: String,
    val goods: List<RecommendationItem>,
)
