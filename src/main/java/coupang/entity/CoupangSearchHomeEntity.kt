/*
 * Like the search result entity, but with an added title.
 */
package coupang.entity

data class CoupangSearchHomeEntity(
    val title: CoupangSearchTitle,
    val landingLink: String,
    val goods: List<CoupangGoodsEntity>
)
