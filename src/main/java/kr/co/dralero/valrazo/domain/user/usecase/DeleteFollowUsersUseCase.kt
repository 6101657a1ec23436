package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The signed-in user stops following [followeeId]; emits true when the server took it. */
class DeleteFollowUsersUseCase(private val api: ValrazoApi) {

    fun execute(followeeId: Int): Flow<Boolean> = flow { emit(api.unfollowUser(followeeId).error == null) }
}
