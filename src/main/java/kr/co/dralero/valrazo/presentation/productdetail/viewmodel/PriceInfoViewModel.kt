package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ValrazoApi
import domain.Benefit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import returnuser.ShoppingReturnUserRepository
import timber.log.Timber

/**
 * The product page's price and benefit box: the goods' benefits for the user's shipping address
 * (GET goods/{id}/benefits), whether the benefit rows are expanded, and the return-user payback
 * tooltip of the purchase-confirm reward row.
 */
class PriceInfoViewModel(
    private val api: ValrazoApi,
    private val returnUserRepository: ShoppingReturnUserRepository,
) : androidx.lifecycle.ViewModel() {

    /** Whether the user is a return-user payback target, and the payback (points) it brings. */
    data class ReturnUserInfo(val isReturnUser: Boolean = false, val payback: String = "")

    /** The return-user state of the reward row and whether its tooltip is to be shown. */
    data class ReturnUserTooltipState(val returnUserInfo: ReturnUserInfo = ReturnUserInfo(), val isTooltipVisible: Boolean? = null)

    private val benefitData = MutableLiveData<Benefit>()
    val benefit: LiveData<Benefit> = benefitData

    private val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading

    private val benefitExpanded = MutableLiveData(false)
    val isBenefitExpanded: LiveData<Boolean> = benefitExpanded

    private val returnUserTooltip = MutableStateFlow(ReturnUserTooltipState())
    val returnUserTooltipState: StateFlow<ReturnUserTooltipState> = returnUserTooltip

    /** The address the shown benefit was computed for. */
    var addressId: Int? = null
        private set

    /**
     * Loads the benefits of goods [goodsNo] shipped to [addressId]. Without [refreshBenefit] the
     * loaded benefit stays when it was computed for that address.
     */
    fun fetchBenefit(goodsNo: Int, addressId: Int?, refreshBenefit: Boolean) {
        if (!refreshBenefit && benefitData.value != null && addressId == this.addressId) return
        loading.value = true
        viewModelScope.launch {
            runCatching { api.getGoodsBenefit(goodsNo, addressId).data }
                .onSuccess { benefit -> benefit?.let { benefitData.value = it } }
                .onFailure { Timber.e(it) }
            runCatching { returnUserRepository.getTarget() }
                .onSuccess { target ->
                    returnUserTooltip.update {
                        it.copy(returnUserInfo = ReturnUserInfo(target.isTarget, "%,d".format(target.rewardLimit)))
                    }
                }
                .onFailure { Timber.e(it) }
            loading.value = false
        }
    }

    fun updateAddressId(addressId: Int?) {
        this.addressId = addressId
    }

    /** The expand row opens the collapsed rows, or closes them again. */
    fun toggleBenefitExpanded() {
        benefitExpanded.value = benefitExpanded.value != true
    }

    /** Expanded rows show the purchase-confirm row, whose payback tooltip a return user then sees. */
    fun onBenefitExpanded() {
        returnUserTooltip.update { it.copy(isTooltipVisible = it.returnUserInfo.isReturnUser) }
    }
}
