/*
 * A view model that checks a new login email and submits it. It exposes the outcome through three
 * LiveData streams: status on success, other on code 60017, and errorMessage for messages.
 * postEmail goes through the user repository and shows loading while the request runs. A failed
 * request is mapped to an outcome only when it is an HTTP 409 whose JSON body parses, and every
 * other failure posts a generic failure event. requestEmailCheck collects the use case's flow into
 * a fresh LiveData.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import auth.usecase.AuthUseCase
import auth.usecase.LoginEmailResult
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import kr.co.dralero.valrazo.presentation.util.ValidationUtil as EmailValidator
import retrofit2.HttpException
import signup.EmailValidation as EmailCheckResult
import response.ErrorResponse
import base.BaseViewModel2
import base.UntypedTabSelectedEvent as TabSelectedEvent

class ChangeLoginEmailViewModel(
    private val userRepository: UserRepository,
    private val postChangeLoginEmailUseCase: AuthUseCase
) : BaseViewModel2() {
    /**
     * Written only by the success branch of postEmail.
     */
    private val statusLiveData = MutableLiveData<EmailCheckResult>()
    val status: LiveData<EmailCheckResult> = statusLiveData
    private val otherLiveData = MutableLiveData<TabSelectedEvent>()
    val other: LiveData<TabSelectedEvent> = otherLiveData
    private val errorLiveData = MutableLiveData<CharSequence?>()
    val errorMessage: LiveData<CharSequence?> get() = errorLiveData
    var email: String? = null

    // Reads the error code and payload from the body of a 409 response.
    fun mapErrorToPair(e: Throwable): Pair<Int?, Any?>? {
        // Any other status, and any error that is not an HttpException, returns null, which
        // postEmail sends to its else branch.
        if (e is HttpException && e.code() == 409) {
            val body = e.response()?.errorBody()?.string() ?: return null
            // A malformed body gives null through runCatching instead of throwing.
            val errorResponse = runCatching { Gson().fromJson(body, ErrorResponse::class.java) }.getOrNull() ?: return null
            return errorResponse.meta.code to errorResponse.data?.payload
        }
        return null
    }

    fun setErrorMessage(message: CharSequence?) {
        // Equal values are skipped so observers are not notified twice, and passing null clears
        // the message.
        if (errorLiveData.value != message) {
            errorLiveData.value = message
        }
    }

    fun validateEmailFormat(email: String): Boolean {
        if (!EmailValidator.isValidEmail(email)) {
            setErrorMessage("이메일 형식이 올바르지 않습니다.")
            return false
        }
        return true
    }

    fun requestEmailCheck(email: String): LiveData<LoginEmailResult> {
        // Each call makes its own LiveData. Collection runs in viewModelScope, so it stops when
        // the view model is cleared.
        val result = MutableLiveData<LoginEmailResult>()
        viewModelScope.launch {
            postChangeLoginEmailUseCase.sendEmail(email).collect {
                result.value = it
            }
        }
        return result
    }

    fun postEmail(email: String) {
        val single = userRepository.postChangeEmail(email)
        // The loading indicator is shown on subscribe and hidden in doFinally, after success and
        // after error alike.
        single
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeResult({
                statusLiveData.value = it
            }, {
                val result = mapErrorToPair(it)
                // A null pair (not a 409, or a body that could not be read) matches no code and
                // falls to the generic SearchFailedEvent. Code 60017 forwards the payload instead
                // of showing a message.
                when (result?.first) {
                    60016 -> setErrorMessage("가입하지 않은 계정입니다.")
                    60017 -> otherLiveData.value = TabSelectedEvent(result?.second)
                    60018 -> setErrorMessage("탈퇴한 회원입니다.")
                    else -> postEvent(BaseViewModel2.SearchFailedEvent())
                }
            })
    }

}
