/*
 * Intent asking for a product's reviews, keyed by its encrypted id.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import mvi.Intent2

sealed class ReviewAction : Intent2 {
    data class FetchReviews(val encryptedProductId: String) : ReviewAction()
}
