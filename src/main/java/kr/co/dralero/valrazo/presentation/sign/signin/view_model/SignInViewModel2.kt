package kr.co.dralero.valrazo.presentation.sign.signin.view_model

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.SignInError
import auth.SignInErrorType
import auth.UserCount
import base.BaseViewModel2
import base.TabSelectedEvent
import signup.SignUpParams
import chars.CharArrayUtil
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.common.extension.CharArrayExtensions
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitExtensions
import kr.co.dralero.valrazo.presentation.util.ResourceProvider
import kr.co.dralero.valrazo.presentation.util.ValidationUtil
import user.User
import permission.GetShownOptionalPermissionPopupUseCase
import permission.UpdateShownOptionalPermissionPopupUseCase
import register.RegisterType
import resource.ResourceUtil

/**
 * Holds sign-in state and error text for the screen. Errors are posted by setting LiveData values,
 * so the post methods must run on the main thread.
 */
class SignInViewModel2(
    private val userRepository: UserRepository,
    private val resourceProvider: ResourceProvider,
    private val getShownOptionalPermissionPopupUseCase: GetShownOptionalPermissionPopupUseCase,
    private val updateShownOptionalPermissionPopupUseCase: UpdateShownOptionalPermissionPopupUseCase,
) : BaseViewModel2() {

    /**
     * Set before a request is sent and reset in doFinally. While it is set, another sign-in
     * returns null without calling the repository.
     */
    var isRequesting = false

    private val emailErrorLiveData = MutableLiveData<CharSequence?>()
    private val passwordErrorLiveData = MutableLiveData<CharSequence?>()

    val emailError: LiveData<CharSequence?> get() = emailErrorLiveData
    val passwordError: LiveData<CharSequence?> get() = passwordErrorLiveData

    fun postEmailError(errorMessage: CharSequence?) {
        // same error won't be posted
        if (emailErrorLiveData.value != errorMessage) {
            emailErrorLiveData.value = errorMessage
        }
    }

    fun postPasswordError(errorMessage: CharSequence?) {
        // same error won't be posted
        if (passwordErrorLiveData.value != errorMessage) {
            passwordErrorLiveData.value = errorMessage
        }
    }

    /**
     * Posts a message only on failure, so a valid email leaves any earlier message in place.
     */
    private fun validateEmail(organizedEmail: String): Boolean {
        if (!ValidationUtil.isValidEmail(organizedEmail)) {
            postEmailError("이메일 형식이 올바르지 않습니다.")
            return false
        }
        return true
    }

    fun validatePassword(password: String?): Boolean {
        if (password.isNullOrEmpty()) {
            postPasswordError("비밀번호가 일치하지 않습니다.")
            return false
        }

        return true
    }

    /**
     * Returns false only for null. An empty array passes here and is rejected later by
     * validatePassword.
     */
    fun hasPasswordChars(chars: CharArray?): Boolean {
        if (chars == null) return false

        return true
    }

    fun handleSignInError(error: SignInError) {
        // wrong password case
        if (error.type === SignInErrorType.WRONG_PASSWORD) {
            postPasswordError(error.message)
            return
        }
    }

    /**
     * The returned LiveData holds null when validation fails or a request is already running.
     * Otherwise it holds a result built from the error or throwable. Non-email register types skip
     * validation and send a null password.
     */
    fun signIn(
        email: String,
        organizedEmail: String?,
        password: CharArray?,
        registerType: RegisterType,
        pushInstanceId: String?,
    ): LiveData<Any?> {
        val result = MutableLiveData<Any?>()
        // sign-in by email requires password, other register types send none
        var passwordString: String? = null
        if (registerType === RegisterType.EMAIL) {
            val validatedEmail = validateEmail(email)

            // stop sign-in procedure when the password is missing or the email has an error
            val hasPassword = hasPasswordChars(password)
            if (!hasPassword || !validatedEmail) {
                // clear password array
                if (password != null) CharArrayExtensions.clear(password)
                result.value = null
                return result
            }

            // convert the char array to a string
            passwordString = CharArrayUtil.toStringValue(password)

            // when password is empty char array, postPasswordError is called
            val validatedPassword = validatePassword(passwordString)
            if (!validatedPassword) {
                result.value = null
                return result
            }
        }

        // ignore the call while a request is in flight
        if (isRequesting) {
            result.value = null
            return result
        }
        isRequesting = true
        val request = userRepository.signIn(
            email,
            organizedEmail,
            passwordString,
            registerType,
            pushInstanceId
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isRequesting = false }
        RetrofitExtensions.subscribe(
            request,
            { error: SignInError ->
                // a wrong password is shown as a password error as well
                handleSignInError(error)
                result.setValue(
                    ResourceUtil.ResultFactory.fromSignInError(
                        error
                    )
                )
            },
            { throwable: Throwable ->
                result.setValue(
                    ResourceUtil.ResultFactory.fromThrowable(
                        throwable
                    )
                )
            }
        )
        return result
    }

    fun updateOptionalPermissionPopupShown() {
        viewModelScope.launch {
            updateShownOptionalPermissionPopupUseCase()
        }
    }

    suspend fun getShownOptionalPermissionPopup(): Boolean {
        return getShownOptionalPermissionPopupUseCase()
    }

    fun loadUserCount(): LiveData<Pair<UserCount, User?>> {
        val userCount = MutableLiveData<Pair<UserCount, User?>>()
        userRepository.fetchUsers { users ->
            userCount.value =
                when (users.size) {
                    // Example: no saved users gives NONE with null, one gives NORMAL with that
                    // user, and two or more give MULTIPLE with null.
                    0 -> UserCount.NONE to null
                    1 -> UserCount.NORMAL to users[0]
                    else -> UserCount.MULTIPLE to null
                }
        }

        return userCount
    }

    fun loginUser(user: User): LiveData<User> {
        val result = MediatorLiveData<User>()
        userRepository.saveUser(user) {
            val userLiveData = userRepository.userLiveData
            result.addSource(userLiveData) { user ->
                result.value = user
                // After the first value the source is removed, so later changes to userLiveData do
                // not reach the returned LiveData.
                result.removeSource(userLiveData)
            }
        }
        return result
    }

    /**
     * Signs up a third-party account the server does not know yet, with the service's e-mail and
     * id (the server picks a nickname). The event holds the new user, or null when sign-up failed.
     */
    fun register(
        email: String?,
        thirdPartyUserId: String?,
        password: CharArray?,
        registerType: RegisterType,
        encryptedPhoneNumber: String?,
    ): LiveData<TabSelectedEvent<User?>> {
        val result = MutableLiveData<TabSelectedEvent<User?>>()
        val params = SignUpParams(
            registerType = registerType,
            email = email,
            password = CharArrayUtil.toStringValue(password),
            thirdPartyUserId = thirdPartyUserId,
            encryptedPhoneNumber = encryptedPhoneNumber,
            isServiceTermsAgreed = true,
            isPrivacyPolicyAgreed = true,
        )
        disposables.add(
            userRepository.signUp(params.toRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user -> result.value = TabSelectedEvent(user) }, { result.value = TabSelectedEvent(null) })
        )
        return result
    }

    /** The device's sign-in state as the launch reads it: how many users, and the one user when there is one. */
    fun getSignInState(): LiveData<Pair<UserCount, User?>> = loadUserCount()

    /** The state the auto sign-in starts from: NORMAL with the user to sign in, else NONE or MULTIPLE. */
    val autoSignInState: LiveData<Pair<UserCount, User?>> get() = loadUserCount()

    /** Fetches the signed-in user's profile again and stores it; on failure the stored user stays. */
    fun refreshUser() {
        disposables.add(
            userRepository.fetchUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user -> userRepository.saveUser(user) }, { logging.Logger.error(it) })
        )
    }
}
