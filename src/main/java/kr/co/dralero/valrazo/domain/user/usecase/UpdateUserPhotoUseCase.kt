package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import io.reactivex.Single
import member.UserInfo
import member.ProfileImageRequest

/** Sets the signed-in user's profile picture to the image at uri; answers the updated profile. */
class UpdateUserPhotoUseCase(private val api: ValrazoApi) {
    fun updatePhoto(uri: String): Single<UserInfo> =
        api.updateProfileImage(ProfileImageRequest(uri)).map { checkNotNull(it.data) }
}
