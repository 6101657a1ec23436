/*
 * Holds one product listing's name, image, price, shipping flags and link.
 */
package coupang.entity

data class CoupangGoodsEntity(
    val id: String,
    val name: String,
    val imageUrl: String,
    val price: Int,
    val isRocket: Boolean,
    val isFreeShipping: Boolean,
    val landingLink: String
)
