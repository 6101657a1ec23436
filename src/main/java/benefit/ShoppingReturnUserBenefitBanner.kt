package benefit

/**
 * 혜택 베너
 * @param show - 베너 노출 여부
 * @param title - 베너 제목
 * @param subTitle - 베너 부제목
 */
data class ShoppingReturnUserBenefitBanner(
    val show: Boolean,
    val title: String,
    val subTitle: String,
)
