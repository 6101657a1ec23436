package signup

import api.ValrazoApi
import io.reactivex.Single

/** The profile options a new user may fill in after signing up. */
class SignUpProfileUseCase(private val api: ValrazoApi) {
    fun getProfileOptions(): Single<ProfileOptions> =
        api.getProfileOptions().map { requireNotNull(it.data) }
}
