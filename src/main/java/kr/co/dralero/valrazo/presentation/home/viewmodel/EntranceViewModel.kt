package kr.co.dralero.valrazo.presentation.home.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import register.RegisterType

/**
 * The entrance's state: which way the user signed in last time (the bubble over the sign-in buttons),
 * and the buttons' intents, which the activity carries out (it holds the navigators and the sign-in).
 */
class EntranceViewModel(private val sharedPreferences: SharedPreferences) : ViewModel() {

    /** What each button of the entrance asks for. */
    sealed interface EntranceIntent {
        data object BackIntent : EntranceIntent
        data object KakaoIntent : EntranceIntent
        data object NaverIntent : EntranceIntent
        data object GoogleIntent : EntranceIntent
        data object FacebookIntent : EntranceIntent
        data object EmailSignUpIntent : EntranceIntent
        data object EmailSignInIntent : EntranceIntent
    }

    /** The register type last signed in with, as the bubble names it: "카카오로", "페이스북으로". */
    data class SignInInfo(val type: RegisterType, val displayName: String, val particle: String)

    /** Idle until [fetchSignInInfo] has run; then the last register type, or Empty when there is none. */
    sealed interface RegisterTypeState {
        data object Idle : RegisterTypeState
        data class Success(val registerType: SignInInfo) : RegisterTypeState
        data object Empty : RegisterTypeState
    }

    private val registerTypeState = MutableStateFlow<RegisterTypeState>(RegisterTypeState.Idle)
    val registerType: StateFlow<RegisterTypeState> = registerTypeState.asStateFlow()

    private val intentEvents = MutableSharedFlow<EntranceIntent>(extraBufferCapacity = 1)
    val intents: SharedFlow<EntranceIntent> = intentEvents.asSharedFlow()

    fun dispatchIntent(intent: EntranceIntent) {
        viewModelScope.launch { intentEvents.emit(intent) }
    }

    /** Reads the register type saved at the last successful sign-in. */
    fun fetchSignInInfo() {
        val type = RegisterType.fromLoginType(sharedPreferences.getString(KEY_LAST_REGISTER_TYPE, null))
        registerTypeState.value = if (type == null) {
            RegisterTypeState.Empty
        } else {
            val name = displayName(type)
            RegisterTypeState.Success(SignInInfo(type, name, particleOf(name)))
        }
    }

    private fun displayName(type: RegisterType): String = when (type) {
        RegisterType.EMAIL -> "이메일"
        RegisterType.KAKAO -> "카카오"
        RegisterType.NAVER -> "네이버"
        RegisterType.GOOGLE -> "구글"
        RegisterType.FACEBOOK -> "페이스북"
        RegisterType.APPLE -> "애플"
    }

    /** "로" after a vowel or a final ㄹ, "으로" after any other final consonant. */
    private fun particleOf(word: String): String {
        val last = word.lastOrNull() ?: return "로"
        if (last !in '가'..'힣') return "로"
        val finalConsonant = (last - '가') % 28
        return if (finalConsonant == 0 || finalConsonant == 8) "로" else "으로"
    }

    companion object {
        /** The login_type of the last successful sign-in (written by the sign-in manager). */
        const val KEY_LAST_REGISTER_TYPE = "last_register_type"
    }
}
