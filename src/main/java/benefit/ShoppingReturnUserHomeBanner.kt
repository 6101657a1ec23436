package benefit

/**
 * 홈 베너
 * @param show - 베너 노출 여부
 * @param text - 베너 텍스트
 */
data class ShoppingReturnUserHomeBanner(
    val show: Boolean,
    val text: String,
)
