/*
 * Pairs a search landing link with its list of goods.
 */
package coupang.entity

data class CoupangSearchEntity(
    val landingLink: String,
    val goods: List<CoupangGoodsEntity>
)
