package kr.co.dralero.valrazo.domain.shopping.model

/** A banner of the shopping home's rolling banner strip (shop/banners). */
data class RollingBannerEntity(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val linkUrl: String,
)
