package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi

/** Whether writing a vote still earns the user points; false when the server can't say. */
class GetVoteWritePermissionUseCase(private val api: ValrazoApi) {

    suspend fun execute(): Boolean = runCatching { api.getVoteWritePermission().data == true }.getOrDefault(false)
}
