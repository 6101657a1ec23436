package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import kotlinx.coroutines.rx2.await
import member.UserInfo
import member.UserInfoPatchRequest
import user.UserInfoUpdate

/**
 * Sends the option screen's answers for the signed-in user (PATCH users/me/info): only the answers
 * given are sent, the ticked options as their codes. Returns the profile as the server stored it.
 */
class PatchUserMyInfoUseCase(private val api: ValrazoApi) {

    suspend fun execute(update: UserInfoUpdate): UserInfo {
        val request = UserInfoPatchRequest(
            nickname = null,
            birthYear = update.birthYear,
            gender = update.gender,
            skinType = null,
            skinTroubles = null,
            hasBaby = update.hasBaby,
            tags = update.selectedTags.map { it.code }
        )
        return checkNotNull(api.patchMyInfo(request).await().data)
    }
}
