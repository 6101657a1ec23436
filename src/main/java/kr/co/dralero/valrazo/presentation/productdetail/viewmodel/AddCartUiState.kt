/*
 * Holds what an add-to-cart view shows: loading and error flags, the goods' images, title and
 * recommendations. Every field has a default, so an empty state needs no arguments.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import kotlin.collections.emptyList

data class AddCartUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val isNew: Boolean = false,
    val goodsId: Int = 0,
    val imageUrl: String = "",
    val stampImageUrl: String = "",
    val inventory: String = "",
    val experimentConfig: String? = null,
    val title: String = "",
    val subTitle: String? = null,
    val hasMore: Boolean = false,
    val moreButtonLink: String? = null,
    val recommendations: List<Any> = emptyList(),
) {
    /**
     * Computed once, when the object is built, with each hyphen in inventory turned into an
     * underscore: "a-b" gives "recommend_a_b" and the empty default gives "recommend_".
     */
    val recommendKey = "recommend_${inventory.replace("-", "_")}"
}
