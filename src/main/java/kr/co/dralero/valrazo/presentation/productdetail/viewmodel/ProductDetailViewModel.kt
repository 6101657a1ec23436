package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingDataUseCase
import productentity.Certifications
import productentity.ProductTag
import productmodel.FoodType
import productmodel.ProductDetail
import productmodel.ProductType
import productui.ProductDetailUiModel

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
        private val shoppingDataUseCase: GetShoppingDataUseCase,
) : ViewModel() {

    /**
     * Starts empty, so no banner shows until a load succeeds.
     */
    private val stateFlow =
            MutableStateFlow(ProductDetailUiModel.PointExchangeBanner.empty())

    /**
     * Any failure in the launch, including the eligibility check, resets the banner to empty
     * rather than keeping an earlier value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        stateFlow.update {
            ProductDetailUiModel.PointExchangeBanner.empty()
        }
    }

    private val ignoreError: (Throwable) -> Unit = {}

    fun loadPointExchange(productDetail: ProductDetail) {
        viewModelScope.launch(exceptionHandler) {
            // A failed check, or a null goods, throws inside the coroutine and lands in the
            // exception handler, so an ineligible or blocked product shows the empty banner.
            check(productDetail.isPointExchangeEligible && !productDetail.goods!!.isBlocked) {
                "포인트 전환배너는 일반상품, 웰컴딜 상품일 때만 노출"
            }
            val pointExchange = shoppingDataUseCase.execute()
            stateFlow.update {
                ProductDetailUiModel.PointExchangeBanner.from(pointExchange)
            }
        }
    }
}

/**
 * A null goods counts as not blocked; only an explicit block hides the product.
 */
private val ProductDetail.hasCosmeticOrFood: Boolean
    get() = goods?.isBlocked != true && categories.any {
        it.type in listOf(ProductType.COSMETIC, ProductType.FOOD)
    }

private val ProductDetail.isNotBlockedGoods: Boolean
    get() = goods?.isBlocked != true

private val ProductDetail.isFoodProduct: Boolean
    get() = this.category.type == ProductType.FOOD

/**
 * Only these two food types qualify, and then only when goods is not blocked.
 */
private val ProductDetail.isFunctionalFood: Boolean
    get() = if (foodType == FoodType.HEALTH_FUNCTIONAL_FOOD || foodType == FoodType.FUNCTIONAL_LABELING_FOOD) {
        goods?.isBlocked != true
    } else {
        false
    }

private val ProductDetail.isNotBlockedGoodsCheck: Boolean
    get() = goods?.isBlocked != true

private val Certifications.Certification.certificationName: CharSequence
    get() = this.name

private val Certifications.Certification.certificationLabel: CharSequence
    get() = name

// Certifications missing from the order list go last
private fun List<Certifications.Certification>.sortedByOrder(order: List<Any?>) =
    sortedBy { certification ->
        order.indexOf(certification.code).let { if (it == -1) Int.MAX_VALUE else it }
    }

private val ProductTag.tagName: CharSequence
    get() = name
