package kr.co.dralero.valrazo.domain.user.usecase

import io.reactivex.Completable
import kr.co.dralero.valrazo.data.user.UserRepository

/** Leaves the service: the signed-in user's account is deleted on the server, with the reasons given. */
class WithdrawUserUseCase(private val userRepository: UserRepository) {

    fun execute(reasonCodes: List<String>, reasonText: String?): Completable =
        userRepository.leave(reasonCodes, reasonText)
}
