package kr.co.dralero.valrazo.data.auth

import api.ValrazoApi
import auth.usecase.LoginEmailResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Authentication requests to the server, run on [dispatcher]. */
class AuthRepository(
    private val api: ValrazoApi,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Asks the server to mail a change-of-login link to [email]; emits once, whether it was sent,
     * refused (with the server's error) or failed.
     */
    fun sendEmail(email: String): Flow<LoginEmailResult> = flow {
        val response = api.sendChangeLoginTypeEmail(ChangeLoginTypeEmailRequest(email))
        val sent = response.data
        emit(
            if (sent != null) LoginEmailResult.Sent(sent.email)
            else LoginEmailResult.Failed(response.error?.code, response.error?.message)
        )
    }.catch { emit(LoginEmailResult.Error(it)) }.flowOn(dispatcher)
}
