/*
 * Forwards an email-sending request to the repository and returns its result flow unchanged.
 */
package auth.usecase

import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.data.auth.AuthRepository

class AuthUseCase(
    private val authRepository: AuthRepository
) {
    // 이메일 전송
    fun sendEmail(email: String): Flow<LoginEmailResult> {
        return authRepository.sendEmail(email)
    }

}
