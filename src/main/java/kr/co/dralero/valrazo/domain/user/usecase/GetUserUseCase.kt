package kr.co.dralero.valrazo.domain.user.usecase

import kr.co.dralero.valrazo.data.user.UserRepository
import user.User

/** The signed-in user; null when nobody is signed in. */
class GetUserUseCase(private val userRepository: UserRepository) {

    fun execute(): User? = userRepository.getUser()

    fun getUser(): User? = execute()
}
