package kr.co.dralero.valrazo.presentation.product.view

import api.ValrazoApi
import io.reactivex.rxkotlin.addTo
import schedulers.applySchedulers
import timber.log.Timber

/**
 * The AdProductRecommendProvider that asks the server for the sponsored products of a product
 * page (in the A/B test variant given) and hands the reply to the card's view model. A failed
 * request leaves the card as it was.
 */
class AdProductRecommendLoader(
    private val api: ValrazoApi,
    private val encryptedProductId: String,
    private val testType: String,
    private val viewModel: AdProductRecommendViewModel,
) : AdProductRecommendView.AdProductRecommendProvider {

    override fun load() {
        api.getAdProductRecommend(encryptedProductId, testType)
            .applySchedulers()
            .subscribe(viewModel::updateAdProductRecommend) { Timber.e(it) }
            .addTo(viewModel.disposables)
    }
}
