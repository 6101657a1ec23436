package kr.co.dralero.valrazo.presentation.home.data.launch

import kr.co.dralero.valrazo.application.ValraZo
import retrofit2.HttpException
import user.User

/**
 * The launch check of the saved user: the server must still know them as the signed-in user
 * (users/me). A user it refuses (401) or knows under another id throws UserCheckException, on
 * which LaunchActivity restarts the app; with no saved user there is nothing to check.
 */
object UserValidator {
    class UserCheckException(message: String) : Exception(message)

    suspend fun validate(user: User?) {
        if (user == null) return
        val me = try {
            ValraZo.instance.valrazoApi().fetchMe().data
        } catch (e: HttpException) {
            if (e.code() == 401) throw UserCheckException("The server refused the saved user ${user.userId}")
            throw e
        }
        if (me?.userId != user.userId) {
            throw UserCheckException("The saved user ${user.userId} is not the server's signed-in user ${me?.userId}")
        }
    }
}
