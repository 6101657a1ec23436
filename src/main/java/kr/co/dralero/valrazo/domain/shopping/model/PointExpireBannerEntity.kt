package kr.co.dralero.valrazo.domain.shopping.model

/**
 * The shopping home's banner of the points about to expire: how many, the day they expire and
 * where the banner leads. [Empty] (no points) shows no banner.
 */
data class PointExpireBannerEntity(
    val expiringPoint: Int,
    val expireDate: String,
    val linkUrl: String,
) {
    val isVisible: Boolean get() = expiringPoint > 0

    companion object {
        val Empty = PointExpireBannerEntity(0, "", "")
    }
}
