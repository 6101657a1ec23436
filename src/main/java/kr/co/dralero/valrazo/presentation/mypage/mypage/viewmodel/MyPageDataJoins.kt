package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.domain.review.GetReviewUseCase
import user.User

/** The signed-in user as it changes ([UserRepository.userLiveData]). */
internal fun UserRepository.getUserLiveData(): LiveData<User> = userLiveData

/** Loads the review [reviewId] ([GetReviewUseCase.execute]). */
internal operator fun GetReviewUseCase.invoke(reviewId: Int): Flow<entity.Review> = execute(reviewId)
