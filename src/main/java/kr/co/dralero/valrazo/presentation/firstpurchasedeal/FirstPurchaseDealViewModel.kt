package kr.co.dralero.valrazo.presentation.firstpurchasedeal

import androidx.lifecycle.ViewModel
import api.ValrazoApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import product.FirstDealTarget
import uimodel.ProductDetail

/** What the first-purchase deal of a page asks for. */
sealed class FirstPurchaseDealIntent {
    /** Asks the server again whether the user is still a first-purchase user. */
    object Refresh : FirstPurchaseDealIntent()
}

/**
 * The first-purchase deal of the detail page: whether the user has not bought yet (events/
 * first-purchase-info), and whether the page's goods are a first-deal target for them.
 */
class FirstPurchaseDealViewModel(
    private val api: ValrazoApi,
    private val applicationId: String,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val firstPurchaseUser = MutableStateFlow(false)

    private val targetUser = Channel<Boolean>(Channel.CONFLATED)
    /** Whether the user is a first-purchase user, told after each refresh. */
    val targetUserFlow: Flow<Boolean> = targetUser.receiveAsFlow()

    private val firstDealTarget = MutableStateFlow(false)
    /** Whether the page's goods are a first-deal target and the user has not bought yet. */
    val isFirstDealTarget: StateFlow<Boolean> = firstDealTarget

    private var goodsTarget = false

    fun handle(intent: FirstPurchaseDealIntent) {
        when (intent) {
            FirstPurchaseDealIntent.Refresh -> refresh()
        }
    }

    fun setProductDetail(productDetail: ProductDetail) {
        goodsTarget = productDetail.goods?.firstDealTarget == FirstDealTarget.TARGET
        firstDealTarget.value = goodsTarget && firstPurchaseUser.value
    }

    private fun refresh() {
        api.getFirstPurchaseInfo(applicationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                firstPurchaseUser.value = info.isFirstPurchase
                firstDealTarget.value = goodsTarget && info.isFirstPurchase
                targetUser.trySend(info.isFirstPurchase)
            }, {
                targetUser.trySend(false)
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
