package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import member.FollowUserRequest

/** The signed-in user follows [followeeId]; emits true when the server took it. */
class PostFollowUsersUseCase(private val api: ValrazoApi) {

    fun execute(followeeId: Int): Flow<Boolean> = flow {
        emit(api.followUser(FollowUserRequest(followeeId)).error == null)
    }
}
