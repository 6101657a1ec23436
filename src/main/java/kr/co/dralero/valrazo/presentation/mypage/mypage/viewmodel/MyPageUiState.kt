package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import app.review.Product
import badge.ReviewBadge
import kr.co.dralero.valrazo.domain.search.model.ProductCardEntity
import member.UserStats
import product.MyProduct
import member.ReviewPointsStats

/**
 * What the my page shows (MyPageViewModel): the user's skin (type, or the age/gender status when
 * no type is set, concerns and tones), their products, counts, review points and review request
 * badge, the products they viewed lately and their latest review draft.
 */
data class MyPageUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val skinType: String? = null,
    val skinStatus: String? = null,
    val skinConcerns: List<String>? = null,
    val skinTones: List<String>? = null,
    val myProductList: List<MyProduct> = emptyList(),
    val reviewBadge: ReviewBadge? = null,
    val userStats: UserStats = UserStats(0, null, null, null),
    val recentProductList: List<ProductCardEntity> = emptyList(),
    val userReviewPoint: ReviewPointsStats = ReviewPointsStats(0, null),
    val writeReviewDraft: Product? = null,
    val userInfo: member.UserInfo? = null,
    val writableCount: Int = 0
)
