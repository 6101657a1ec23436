/*
 * Drives the optional profile step of sign-up: `handleIntent` turns each UI intent into a state
 * change or a one-off event. The state starts as IDLE until `fetchUserOptionData` loads the
 * profile options and replaces it with `Options`. The birth-year, gender and has-baby intents then
 * build each new `Options` as a copy of the current one. Submitting patches the user's info, then
 * updates the current user from the result. Finish is emitted whether or not the save succeeds,
 * and any `Error` event comes only from the fetch.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import collection.BirthYearList
import collection.emptyBirthYearList
import collection.toBirthYearList
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import profile.Gender
import kr.co.dralero.valrazo.domain.user.usecase.PatchUserMyInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.UpdateCurrentUserUseCase
import logging.Logger
import mvi.UiEvent
import ui.UiIntent
import mvi.UiState
import option.OptionGroup
import rx.applySchedulers
import signup.SignUpProfileUseCase
import user.UserInfoUpdate
import user.UserOption

class SignUpOptionViewModel(
    private val signUpProfileUseCase: SignUpProfileUseCase,
    private val patchUserMyInfoUserCase: PatchUserMyInfoUseCase,
    private val updateCurrentUserUseCase: UpdateCurrentUserUseCase
) : BaseViewModel() {

    companion object {}

    sealed class Intent : UiIntent {
        data object FetchUserOptionData : Intent()
        data object SubmitUserOption : Intent()
        data object Close : Intent()
        data object Skipped : Intent()
        data class ChangeHasBaby(val hasBaby: Boolean) : Intent()
        data class ChangeGenderType(val genderType: Gender?) : Intent()
        data class ChangeBirthYear(val birthYear: Int) : Intent()
    }

    sealed class ViewState : UiState {
        data object IDLE : ViewState()
        data class Options(
            val visibleHasBaby: Boolean,
            val hasBaby: Boolean? = null,
            val gender: Gender? = null,
            val birthYear: Int? = null,
            val birthYearScrollTrigger: Boolean = false,
            val years: BirthYearList = emptyBirthYearList(),
            val defaultBirthYear: Int,
            val skinType: OptionGroup,
            val personalColor: OptionGroup,
            val skinConcerned: OptionGroup,
            val scalpConcerned: OptionGroup,
            val healthConcerned: OptionGroup
        ) : ViewState() {
            /**
             * The order of this list fixes the order of `selectedCodes`, which `UserOption.from`
             * receives during submit.
             */
            private val optionGroups = listOf(
                skinType,
                personalColor,
                skinConcerned,
                scalpConcerned,
                healthConcerned
            )

            // True as soon as any single option has been chosen
            val isCompleted: Boolean
                get() {
                    return listOf(
                        birthYear != null,
                        gender != null,
                        hasBaby != null,
                        optionGroups.any { it.selectedItems.isNotEmpty() }
                    ).any { it }
                }

            /**
             * Merges the choices of all five groups into one flat list, which is sent as
             * `selectedTags`.
             */
            fun selectedItems() = optionGroups.flatMap { it.selectedItems }

            /**
             * Unlike `selectedItems`, this keeps one entry per group, in `optionGroups` order.
             */
            val selectedCodes
                get() = optionGroups.map { it.selectedCodes }
        }
    }

    sealed class Event : UiEvent {
        data object Finish : Event()
        data object Close : Event()
        data object SendSkippedLog : Event()
        data object SendSubmitLog : Event()
        data object Error : Event()
    }

    /**
     * Until a fetch succeeds, the state stays IDLE, and every change intent is dropped by its
     * early return.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.IDLE)
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    /**
     * This shared flow has no replay, so an event emitted while nothing is collecting is lost.
     */
    private val mutableEvent = MutableSharedFlow<Event>()
    val event = mutableEvent.asSharedFlow()

    fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.FetchUserOptionData -> fetchUserOptionData()
            is Intent.ChangeHasBaby -> {
                viewModelScope.launch {
                    val state = mutableState.value as? ViewState.Options ?: return@launch
                    mutableState.update {
                        // Answering the has-baby question keeps it visible and clears the scroll
                        // trigger, so the year picker does not scroll again.
                        state.copy(
                            hasBaby = intent.hasBaby,
                            birthYearScrollTrigger = false,
                            visibleHasBaby = true
                        )
                    }
                }
            }
            is Intent.ChangeGenderType -> viewModelScope.launch {
                val state = mutableState.value as? ViewState.Options ?: return@launch
                mutableState.update {
                    state.copy(
                        gender = intent.genderType,
                        birthYearScrollTrigger = false
                    )
                }
            }
            is Intent.ChangeBirthYear -> viewModelScope.launch {
                val state = mutableState.value as? ViewState.Options ?: return@launch
                mutableState.update {
                    // A new year resets the has-baby answer and re-derives its visibility; with
                    // current year Y, choosing Y-30 gives age 30 and shows the question, while
                    // Y-15 gives age 15 and hides it.
                    state.copy(
                        birthYear = intent.birthYear,
                        birthYearScrollTrigger = true,
                        hasBaby = null,
                        visibleHasBaby = calculateAge(intent.birthYear) in 19..100
                    )
                }
            }
            Intent.SubmitUserOption -> submitUserOption()
            Intent.Close -> viewModelScope.launch {
                mutableEvent.emit(Event.Close)
            }
            Intent.Skipped -> viewModelScope.launch {
                // The skip log is emitted before Finish, so collectors see them in that order.
                mutableEvent.emit(Event.SendSkippedLog)
                mutableEvent.emit(Event.Finish)
            }
        }
    }

    /**
     * Gives the years from current year minus 14 down to current year minus 100, inclusive and
     * newest first: 87 entries, covering ages 14 to 100.
     */
    private fun birthYearList(): BirthYearList {
        val currentYear = currentYear()
        return (currentYear - 14).downTo(currentYear - 100)
            .toList()
            .toBirthYearList()
    }

    /**
     * A null year yields 0, which lies outside 19..100, so the has-baby question stays hidden.
     */
    private fun calculateAge(birthYear: Int?): Int {
        return if (birthYear != null) currentYear() - birthYear else 0
    }

    /**
     * Reads the year from the default time zone's calendar.
     */
    private fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    private fun fetchUserOptionData() {
        // The handler cannot suspend, so it launches a separate coroutine to emit `Error`.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            hideLoading()
            viewModelScope.launch {
                mutableEvent.emit(Event.Error)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            showLoading()
            val profileOption =
                applySchedulers(signUpProfileUseCase.getProfileOptions()).await()
            mutableState.value = ViewState.Options(
                birthYear = null,
                gender = null,
                hasBaby = null,
                visibleHasBaby = false,
                years = birthYearList(),
                defaultBirthYear = currentYear() - 25,
                skinType = OptionGroup(profileOption.skinType),
                personalColor = OptionGroup(profileOption.personalColor),
                skinConcerned = OptionGroup(profileOption.skinConcerned),
                scalpConcerned = OptionGroup(profileOption.scalpConcerned),
                healthConcerned = OptionGroup(profileOption.healthConcerned)
            )
            // Reached only on success; on failure the handler hides the loading indicator instead.
            hideLoading()
        }
    }

    private fun submitUserOption() {
        viewModelScope.launch {
            try {
                // The submit log goes out before any network call, so it is sent even when the
                // save fails.
                mutableEvent.emit(Event.SendSubmitLog)
                val state = mutableState.value
                // If the state is still IDLE, nothing is saved, but Finish is still emitted.
                if (state is ViewState.Options) {
                    val userProfile = patchUserMyInfoUserCase.execute(
                        UserInfoUpdate(
                            gender = state.gender?.korean,
                            hasBaby = state.hasBaby,
                            birthYear = state.birthYear,
                            selectedTags = state.selectedItems()
                        )
                    )
                    // Combines the per-group codes with the profile that the patch call returns.
                    val userOption = UserOption.from(state.selectedCodes, userProfile)
                    updateCurrentUserUseCase.execute(userOption).await()
                }
            } catch (e: Exception) {
                // Failures are only logged; the user still proceeds through Finish rather than
                // seeing an error.
                Logger.e(e)
            } finally {
                // Emitted after success, after failure and after the IDLE no-op alike.
                mutableEvent.emit(Event.Finish)
            }
        }
    }
}
