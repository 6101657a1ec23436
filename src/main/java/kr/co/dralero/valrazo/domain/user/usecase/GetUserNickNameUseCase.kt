package kr.co.dralero.valrazo.domain.user.usecase

import kr.co.dralero.valrazo.data.user.UserRepository

/** The signed-in user's nickname as stored on this device; empty when nobody is signed in. */
class GetUserNickNameUseCase(private val userRepository: UserRepository) {

    operator fun invoke(): String = userRepository.getUser()?.nickName.orEmpty()
}
