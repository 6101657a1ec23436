package kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ValrazoApi
import base.BaseViewModel2
import brand.FavoriteBrand
import brand.FavoriteBrandDeleteRequest
import kr.co.dralero.valrazo.presentation.retrofit.subscribeApi

/**
 * The brands the signed-in user keeps as favourites (the favourite brands screen), a page of
 * [PAGE_SIZE] at a time until a short page ends the list; a brand taken off the favourites leaves
 * the list once the server accepts. A failed request raises the common error.
 */
class FavoriteBrandViewModel(private val api: ValrazoApi) : BaseViewModel2() {

    private val brandsData = MutableLiveData<List<FavoriteBrand>>(emptyList())

    val brands: LiveData<List<FavoriteBrand>> = brandsData

    private var isLastPage = false
    private var isLoadingPage = false

    /** The next page of brands after the ones listed; nothing once the list ended. */
    fun loadNextPage() {
        if (isLastPage || isLoadingPage) return
        isLoadingPage = true
        val offset = brandsData.value.orEmpty().size
        disposables.add(subscribeApi(api.getFavoriteBrands(offset, PAGE_SIZE), { response ->
            val page = response.data.orEmpty()
            isLastPage = page.size < PAGE_SIZE
            isLoadingPage = false
            brandsData.value = brandsData.value.orEmpty() + page
        }, {
            isLoadingPage = false
            sendEvent(CommonError())
        }))
    }

    /** Takes [brand] off the favourites. */
    fun deleteBrand(brand: FavoriteBrand) {
        disposables.add(subscribeApi(api.deleteFavoriteBrands(FavoriteBrandDeleteRequest(listOf(brand.id))), {
            brandsData.value = brandsData.value.orEmpty().filter { it.id != brand.id }
        }, {
            sendEvent(CommonError())
        }))
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
