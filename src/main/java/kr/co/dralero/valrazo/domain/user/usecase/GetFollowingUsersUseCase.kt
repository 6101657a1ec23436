package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mypage.FollowingUser

/**
 * The users the signed-in user follows (users/me/follow/users), as one emission; no data gives an
 * empty list.
 */
class GetFollowingUsersUseCase(private val api: ValrazoApi) {
    operator fun invoke(): Flow<List<FollowingUser>> = flow {
        emit(api.getFollowingUsers().data.orEmpty())
    }
}
