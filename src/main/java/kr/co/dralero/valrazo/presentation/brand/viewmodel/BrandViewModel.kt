package kr.co.dralero.valrazo.presentation.brand.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import branddetail.GetBrandDetailUseCase
import entity.BrandDetail
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** The brand home: the brand (name, logo, description, product count) from the server. */
class BrandViewModel(private val getBrandDetailUseCase: GetBrandDetailUseCase) : BaseViewModel() {

    private val _brand = MutableLiveData<BrandDetail>()
    val brand: LiveData<BrandDetail> = _brand

    private val _loadFailed = MutableLiveData<Boolean>()
    val loadFailed: LiveData<Boolean> = _loadFailed

    /** Loads brand [brandId]; a failed request sets loadFailed and leaves the brand shown. */
    fun loadBrand(brandId: Int) {
        viewModelScope.launch {
            getBrandDetailUseCase(brandId)
                .catch { _loadFailed.value = true }
                .collect {
                    _loadFailed.value = false
                    _brand.value = it
                }
        }
    }
}
