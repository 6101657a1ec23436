package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ValrazoApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import product.ProductTopic
import timber.log.Timber

/**
 * The review topics of the detail page's product: what its reviews say was good and what bad, each
 * side the most said first.
 */
class ReviewTopicsViewModel(private val api: ValrazoApi) : ViewModel() {
    data class Topics(val good: List<ProductTopic>, val bad: List<ProductTopic>)

    private val disposables = CompositeDisposable()
    private var loadedProductId: Int? = null

    private val mutableTopics = MutableLiveData<Topics>()
    val topics: LiveData<Topics> = mutableTopics

    /** Loads the topics of [productId] once; the same product asked again keeps what was loaded. */
    fun load(productId: Int) {
        if (loadedProductId == productId) return
        loadedProductId = productId
        disposables.clear()
        disposables.add(
            Single.zip(side(productId, true), side(productId, false)) { good, bad -> Topics(good, bad) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mutableTopics.value = it }, {
                    // A failed load may be asked again.
                    loadedProductId = null
                    Timber.e(it, "Review topics of %d", productId)
                })
        )
    }

    private fun side(productId: Int, isPositive: Boolean): Single<List<ProductTopic>> =
        api.getProductTopics(productId, ORDERING, isPositive, LIMIT).map { it.data.orEmpty() }

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        const val ORDERING = "-review_count"
        const val LIMIT = 10
    }
}
