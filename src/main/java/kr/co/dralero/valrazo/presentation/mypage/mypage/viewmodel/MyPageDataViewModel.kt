/*
 * Exposes my-page data as LiveData: the user profile from the repository, a news list loaded on
 * demand by fetchNews, and a review looked up with the value given to setReviewCount. The loading
 * flag is raised and cleared around the news fetch, and can also be set directly. The review chain
 * stays idle until reviews is observed and setReviewCount has given reviewCount a value.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import common.Result
import entity.Review
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mynews.MyNews
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.domain.mypage.GetMyNewsUseCase
import kr.co.dralero.valrazo.domain.review.GetReviewUseCase

class MyPageDataViewModel(
    private val userRepository: UserRepository,
    private val getMyNewsUseCase: GetMyNewsUseCase,
    private val getReviewUseCase: GetReviewUseCase,
) : BaseViewModel2() {

    val userProfile = userRepository.getUserLiveData()

    private val mutableNews = MutableLiveData<List<MyNews>>()
    val news: LiveData<List<MyNews>> get() = mutableNews

    private val mutableReviewCount = MutableLiveData<Int>()
    private val reviewCount: LiveData<Int> get() = mutableReviewCount

    private val mutableLoading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> get() = mutableLoading

    // Reloads the review whenever the review id or the user changes.
    val reviews: LiveData<Result<Review>> =
        reviewCount.switchMap { reviewId ->
            userRepository.getUserLiveData().switchMap { user ->
                val liveData = MutableLiveData<Result<Review>>()
                // Each user emission creates a new LiveData and starts a coroutine in
                // viewModelScope. switchMap stops forwarding from the previous LiveData, but the
                // coroutine that fills it keeps running.
                viewModelScope.launch {
                    // Errors reach subscribers as Result.failure instead of being thrown, so
                    // observers must check the result. Each review the flow emits becomes a
                    // Result.success.
                    getReviewUseCase.invoke(reviewId)
                        .catch { e -> liveData.value = Result.failure(e) }
                        .collect {
                            liveData.value = Result.success(it)
                        }
                }
                liveData
            }
        }

    fun fetchNews(count: Int) {
        viewModelScope.launch {
            // onStart sets loading before the request, and onCompletion clears it afterwards. It
            // is also cleared after an error, because catch sits upstream of both.
            getMyNewsUseCase.invoke(count)
                .catch { e ->
                    e.printStackTrace()
                    // On failure the news list keeps its previous value, and only the event tells
                    // the screen that the fetch failed.
                    dispatch(BaseViewModel2.SearchFailedEvent())
                }
                .onStart { mutableLoading.postValue(true) }
                .onCompletion { mutableLoading.postValue(false) }
                .collect {
                    with(it) {
                        // Inside with, news resolves to the collected item's list, not to this
                        // ViewModel's news property.
                        mutableNews.postValue(news)
                    }
                }
        }
    }

    fun setLoading(isLoading: Boolean) {
        // This uses setValue, so this method and setReviewCount must be called on the main thread.
        mutableLoading.value = isLoading
    }

    fun setReviewCount(reviewCount: Int) {
        mutableReviewCount.value = reviewCount
    }
}
