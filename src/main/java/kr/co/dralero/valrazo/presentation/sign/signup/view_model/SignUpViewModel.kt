package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import base.TabSelectedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kr.co.dralero.valrazo.data.user.UserRepository
import register.RegisterType
import signup.SignUpParams

/**
 * The sign-up request: holds the register type and ids the screen was opened with, shows the
 * agreement sheet, and sends the gathered [SignUpParams] to auth/signup.
 */
class SignUpViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : BaseViewModel2() {

    data class UiState(val isBottomSheetVisible: Boolean = false)

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    private val signUpEventData = MutableLiveData<TabSelectedEvent<SignUpFormState>>()
    val signUpEvent: LiveData<TabSelectedEvent<SignUpFormState>> = signUpEventData

    private val errorEventData = MutableLiveData<TabSelectedEvent<Throwable>>()
    val errorEvent: LiveData<TabSelectedEvent<Throwable>> = errorEventData

    private val isLoadingData = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = isLoadingData

    var registerType: RegisterType = RegisterType.EMAIL
        private set
    private var thirdPartyUserId: String? = null
    private var encryptedPhoneNumber: String? = null

    fun initialize(registerType: RegisterType, thirdPartyUserId: String?, encryptedPhoneNumber: String?) {
        this.registerType = registerType
        this.thirdPartyUserId = thirdPartyUserId
        this.encryptedPhoneNumber = encryptedPhoneNumber
    }

    /** A phone-verified user has agreed to the terms while verifying; everyone else agrees here. */
    fun isAgreementRequired(): Boolean = encryptedPhoneNumber == null

    fun showAgreementSheet() = mutableUiState.update { it.copy(isBottomSheetVisible = true) }

    fun hideAgreementSheet() = mutableUiState.update { it.copy(isBottomSheetVisible = false) }

    /**
     * Sends [params] with this screen's register type and ids. An e-mail account that still lacks
     * a verified phone goes to verification first; otherwise the new user is signed in.
     */
    fun signUp(params: SignUpParams) {
        val request = params.copy(
            registerType = registerType,
            thirdPartyUserId = params.thirdPartyUserId ?: thirdPartyUserId,
            encryptedPhoneNumber = params.encryptedPhoneNumber ?: encryptedPhoneNumber,
        )
        if (isAgreementRequired() && (!request.isServiceTermsAgreed || !request.isPrivacyPolicyAgreed)) {
            mutableUiState.update { it.copy(isBottomSheetVisible = true) }
            return
        }
        hideAgreementSheet()
        isLoadingData.value = true
        disposables.add(
            userRepository.signUp(request.toRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoadingData.value = false }
                .subscribe({ user ->
                    signUpEventData.value = TabSelectedEvent(
                        SignUpFormState.Completed(user, request.email.orEmpty(), registerType)
                    )
                }, { throwable ->
                    errorEventData.value = TabSelectedEvent(throwable)
                })
        )
    }
}
