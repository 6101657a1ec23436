/*
 * Keeps the sign-up form and its agreement sheet in one `FormState` held in a `StateFlow`. Each
 * field setter clears that field's error, and `validate` sets all three errors at once. The
 * toggles edit the ticks, and `confirm` emits `confirmEvent` only when the service and privacy
 * terms are ticked. `updateParams` then copies the typed fields and ticks into the `SignUpParams`
 * that `SignUpViewModel.signUp` sends. That `signUp` reopens the sheet if the required ticks are
 * missing.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import base.TabSelectedEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.util.ValidationUtil
import signup.SignUpParams

/**
 * The sign-up form and its agreement sheet: what the user typed (e-mail, password, nickname), the
 * terms ticked, the terms page asked for, and the confirm that starts the request.
 */
class SignUpFormViewModel @Inject constructor() : BaseViewModel2() {

    /** A terms page, opened at the static domain joined with [path]. */
    enum class Terms(val path: String) {
        SERVICE("/terms/service.html"),
        PRIVACY("/terms/privacy.html"),
        MARKETING("/terms/marketing.html"),
    }

    /**
     * Empty strings, null errors and false ticks are the defaults, so a fresh form shows no
     * message and has nothing agreed.
     */
    data class FormState(
        val email: String = "",
        val password: String = "",
        val nickname: String = "",
        val emailError: String? = null,
        val passwordError: String? = null,
        val nicknameError: String? = null,
        val isServiceTermsAgreed: Boolean = false,
        val isPrivacyPolicyAgreed: Boolean = false,
        val isMarketingAgreed: Boolean = false,
    ) {
        /**
         * `isAllAgreed` needs the marketing tick too, while `isRequiredAgreed` below needs only
         * service and privacy; `confirm` gates on the latter.
         */
        val isAllAgreed: Boolean get() = isServiceTermsAgreed && isPrivacyPolicyAgreed && isMarketingAgreed
        val isRequiredAgreed: Boolean get() = isServiceTermsAgreed && isPrivacyPolicyAgreed
    }

    /**
     * All edits go through `update {}`, which re-applies the lambda if another write lands in
     * between, so no edit is lost.
     */
    private val mutableFormState = MutableStateFlow(FormState())
    val formState: StateFlow<FormState> = mutableFormState.asStateFlow()

    /**
     * A `MutableSharedFlow` with no replay and no buffer: a confirm emitted while nothing collects
     * is dropped, not kept for a later collector.
     */
    private val mutableConfirmEvent = MutableSharedFlow<Unit>()
    val confirmEvent: SharedFlow<Unit> = mutableConfirmEvent.asSharedFlow()

    /**
     * LiveData's `value` setter must run on the main thread, as `openTerms` does when called from
     * the UI.
     */
    private val termsClickEventData = MutableLiveData<TabSelectedEvent<Terms>>()
    val termsClickEvent: LiveData<TabSelectedEvent<Terms>> = termsClickEventData

    fun updateEmail(email: String) = mutableFormState.update { it.copy(email = email.trim(), emailError = null) }

    fun updatePassword(password: String) = mutableFormState.update { it.copy(password = password, passwordError = null) }

    fun updateNickname(nickname: String) = mutableFormState.update { it.copy(nickname = nickname, nicknameError = null) }

    /** Checks the form; each field that fails gets its message. True when all pass. */
    fun validate(): Boolean {
        // Checks one snapshot, so all three checks see the same values even if a setter runs
        // meanwhile.
        val state = mutableFormState.value
        val emailError = if (ValidationUtil.isValidEmail(state.email)) null else "이메일 형식이 올바르지 않습니다."
        // The length is counted as typed: "1234567" (7 chars) fails and "12345678" passes.
        val passwordError = if (state.password.length >= MIN_PASSWORD_LENGTH) null else "비밀번호는 ${MIN_PASSWORD_LENGTH}자 이상 입력해 주세요."
        // A nickname of only spaces, such as "   ", counts as empty.
        val nicknameError = if (state.nickname.isNotBlank()) null else "닉네임을 입력해 주세요."
        // Writes all three results together, clearing the errors of fields that now pass.
        mutableFormState.update { it.copy(emailError = emailError, passwordError = passwordError, nicknameError = nicknameError) }
        return emailError == null && passwordError == null && nicknameError == null
    }

    fun toggleAll() = mutableFormState.update {
        // If all three are ticked, all are unticked; otherwise all are ticked. For example, with
        // only service ticked, `agree` is true and privacy and marketing become ticked too.
        val agree = !it.isAllAgreed
        it.copy(isServiceTermsAgreed = agree, isPrivacyPolicyAgreed = agree, isMarketingAgreed = agree)
    }

    fun toggleServiceTerms() = mutableFormState.update { it.copy(isServiceTermsAgreed = !it.isServiceTermsAgreed) }

    fun togglePrivacyPolicy() = mutableFormState.update { it.copy(isPrivacyPolicyAgreed = !it.isPrivacyPolicyAgreed) }

    fun toggleMarketing() = mutableFormState.update { it.copy(isMarketingAgreed = !it.isMarketingAgreed) }

    fun openTerms(terms: Terms) {
        termsClickEventData.value = TabSelectedEvent(terms)
    }

    /** The agreement sheet's confirm: the required terms must be ticked. */
    fun confirm() {
        // Returns with no message when a required term is unticked; the sheet simply stays open.
        if (!mutableFormState.value.isRequiredAgreed) return
        // Emission runs in `viewModelScope`, so it is cancelled if the view model is cleared
        // first.
        viewModelScope.launch { mutableConfirmEvent.emit(Unit) }
    }

    /**
     * A blank field keeps the value already in `params`; a third-party e-mail survives an empty
     * form field this way. Service and privacy ticks overwrite `params`. Marketing is ORed: a true
     * from either side stays true, so an earlier consent can't be cleared here.
     */
    fun updateParams(params: SignUpParams): SignUpParams {
        val state = mutableFormState.value
        return params.copy(
            email = state.email.ifBlank { params.email },
            password = state.password.ifBlank { params.password },
            nickname = state.nickname.ifBlank { params.nickname },
            isServiceTermsAgreed = state.isServiceTermsAgreed,
            isPrivacyPolicyAgreed = state.isPrivacyPolicyAgreed,
            isMarketingAgreed = params.isMarketingAgreed || state.isMarketingAgreed,
        )
    }

    companion object {
        /**
         * Used both by the length check and inside its error message.
         */
        const val MIN_PASSWORD_LENGTH = 8
    }
}
