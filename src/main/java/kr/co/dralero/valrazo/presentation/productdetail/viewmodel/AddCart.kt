/*
 * Carries one add-to-cart event as an immutable value implementing Intent2, holding goods, option,
 * brand, category, price, amount and result fields.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import mvi.Intent2

data class AddCart(
    val goodsId: Int,
    val optionId: Int,
    val imageUrl: String,
    val stampImageUrl: String,
    val amount: Int,
    val goodsName: String,
    val brandId: Int,
    val brandName: String,
    val price: Int,
    val categoryCode: String,
    val thirdCategoryId: Int,
    val thirdCategoryName: String,
    val result: String
) : Intent2
