package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import product.RankingProductItem
import reviewrequest.ReviewRequestItem

/**
 * What the my tab (BottomMyPageFragment) shows, read from the my page's data ([MyPageUiState]):
 * the profile, the counts of its sections, the review summary, the products viewed lately and the
 * review request the sheet offers (null once hidden).
 */
data class MyPageScreenState(
    val isLoading: Boolean = false,
    val isServiceUnavailable: Boolean = false,
    val isGuest: Boolean = false,
    val profileImageUrl: String? = null,
    val nickname: String? = null,
    val introduction: String? = null,
    val badges: List<String> = emptyList(),
    val myPageInfo: MyPageInfo = MyPageInfo(),
    val reviewSummary: ReviewSummary? = null,
    val viewedProducts: List<RankingProductItem> = emptyList(),
    val reviewRequestProduct: ReviewRequestItem? = null,
    val freeTrialReviewItems: List<FreeTrialReviewItem> = emptyList()
) {
    /** The free trial review the user has to finish first (the write button opens it). */
    val freeTrialProduct: FreeTrialReviewItem? get() = freeTrialReviewItems.firstOrNull()

    /** A free trial product whose review the user began and has not finished (a draft). */
    data class FreeTrialReviewItem(val productId: String, val name: String?, val imageUrl: String?)

    /** The counts of the my page's sections. */
    data class MyPageInfo(
        val reviewCount: Int = 0,
        val communityCount: Int = 0,
        val myUsedItemCount: Int = 0,
        val wishListCount: Int = 0,
        val eventApplyCount: Int = 0,
        val couponCount: Int = 0,
        val followerCount: Int = 0,
        val followingCount: Int = 0,
        val reviewPoint: Int = 0,
        val userLevel: Int? = null
    )

    /** The reviews the user may still write and the ones they wrote. */
    data class ReviewSummary(val writableCount: Int, val writtenCount: Int)

    companion object {
        fun from(state: MyPageUiState, isGuest: Boolean, hiddenRequests: Set<String>): MyPageScreenState {
            if (isGuest) return MyPageScreenState(isGuest = true)
            val user = state.userInfo
            val stats = state.userStats
            return MyPageScreenState(
                isLoading = state.isLoading,
                isServiceUnavailable = state.hasError,
                profileImageUrl = user?.profileImageUrl,
                nickname = user?.nickname,
                introduction = user?.introduction,
                // The profile's badges: the skin type, then the skin concerns.
                badges = listOfNotNull(state.skinType) + state.skinConcerns.orEmpty(),
                myPageInfo = MyPageInfo(
                    reviewCount = stats.reviewCount,
                    communityCount = stats.communityCount,
                    myUsedItemCount = state.myProductList.size,
                    wishListCount = stats.wishListCount,
                    eventApplyCount = stats.eventApplyCount,
                    couponCount = stats.couponCount,
                    followerCount = stats.followerCount ?: 0,
                    followingCount = stats.followingCount ?: 0,
                    reviewPoint = state.userReviewPoint.totalPoint,
                    userLevel = user?.level
                ),
                reviewSummary = if (user == null) null else ReviewSummary(state.writableCount, stats.reviewCount),
                viewedProducts = state.recentProductList.mapNotNull { RankingProductItem.from(it) },
                reviewRequestProduct = state.reviewBadge
                    ?.takeUnless { it.productId in hiddenRequests }
                    ?.let { ReviewRequestItem.from(it) },
                freeTrialReviewItems = listOfNotNull(state.writeReviewDraft).map {
                    FreeTrialReviewItem(it.productId.toString(), it.name, it.imageUrl)
                }
            )
        }
    }
}

/** The snackbar that sends the user to the app settings after the gallery permission was denied; [count] tells each denial apart. */
data class GalleryPermissionSnackbar(val isVisible: Boolean = false, val count: Int = 0)
