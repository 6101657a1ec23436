package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.home.usecase.GetReviewCountUseCase
import logging.Logger
import base.BaseViewModel2

/**
 * The review count the launch screen counts up to.
 */
@HiltViewModel
class ReviewCountViewModel @Inject constructor(
    private val getReviewCountUseCase: GetReviewCountUseCase
) : BaseViewModel2() {

    private val _reviewCount = MutableLiveData<Int>()
    val reviewCount: LiveData<Int> = _reviewCount

    /**
     * The count from the server; on failure the last count shown (0 before any), so the launch
     * goes on.
     */
    suspend fun getReviewCount(): Int =
        runCatching { getReviewCountUseCase() }
            .onFailure { Logger.error(it) }
            .getOrElse { _reviewCount.value ?: 0 }

    fun setReviewCount(count: Int) {
        _reviewCount.value = count
    }
}
