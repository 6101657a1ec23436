/*
 * Loads an ad survey for `adId`, holds the user's answers, validates them and submits them.
 * `loadSurvey` fills the question list and the answer slots, `refreshItems` changes one slot, and
 * `refreshItemsList` checks every answer before deciding whether to submit. `surveyItems` is
 * matched to the questions by index, so both lists must line up. Results reach the screen through
 * LiveData or `postEvent`, and error codes from 409 responses choose which event is posted.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import response.ApiResponse
import base.BaseViewModel2
import com.google.gson.Gson
import config.SurveyAnswer
import config.SurveyItem
import config.SurveyItemStatus
import config.SurveyPage
import config.SurveyQuestion
import config.TextSurveyItem
import delegates.PropertyDelegates
import disposable.addTo
import kr.co.dralero.valrazo.presentation.event.data.EventDataSource
import kr.co.dralero.valrazo.presentation.retrofit.subscribeCompletable
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import kr.co.dralero.valrazo.presentation.util.FormValidator
import kr.co.dralero.valrazo.presentation.util.FormValidator.MaxLengthRule
import kr.co.dralero.valrazo.presentation.util.FormValidator.RequiredRule
import kr.co.dralero.valrazo.presentation.util.FormValidator.ValidationResult
import kr.co.dralero.valrazo.presentation.util.ResourceProvider
import kr.co.dralero.valrazo.R.string as StringRes
import retrofit2.HttpException
import schedulers.IoSchedulers
import java.util.Date

class AdSurveyViewModel(
    private val eventRepository: EventDataSource,
    private val resourceProvider: ResourceProvider
) : BaseViewModel2() {

    /**
     * Question list, replaced on load and again on each validation pass with the rule text
     * attached.
     */
    private val itemsLiveData = MutableLiveData<List<SurveyQuestion>>()
    private val itemsState: LiveData<List<SurveyQuestion>> = itemsLiveData

    /**
     * Set to true only when submission completes; failures go out as events instead.
     */
    private val submitLiveData = MutableLiveData<Boolean>()
    private val submitState: LiveData<Boolean> = submitLiveData

    /**
     * Taken from the loaded page and compared with the current time before submitting.
     */
    var missionEndDate: Date by PropertyDelegates.create()
    /**
     * One answer slot per question, in question order; a null slot means unanswered.
     */
    private var surveyItems: List<SurveyItem?> = listOf()
    /**
     * Both `loadSurvey` and `submitSurvey` send this, so it must be set before either is called.
     */
    var adId: Int by PropertyDelegates.create()

    fun getSurveyItems() = surveyItems

    fun getItemsState(): LiveData<List<SurveyQuestion>> = itemsState

    fun getSubmitState(): LiveData<Boolean> = submitState

    /**
     * A null (unanswered) item always gets the required-rule message, text items get their
     * validation message, and other item types never get an error.
     */
    fun getRuleText(surveyItem: SurveyItem?): String? {
        return when(surveyItem) {
            null -> resourceProvider.getString(StringRes.adsurvey_requirerule)
            is TextSurveyItem -> validationMessage(surveyItem)
            else -> null
        }
    }

    fun checkNotSupported(surveyPage: SurveyPage): Boolean {
        // A single unsupported item is enough to reject the whole page.
        return surveyPage.c().any { item -> item.h() == SurveyItemStatus.NOT_SUPPORTED }
    }

    fun loadSurvey() {
        eventRepository.loadSurvey(adId)
            .observeOn(IoSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeSingle({ response ->
                val surveyPage = checkNotNull(response.a()?.d())

                if (checkNotSupported(surveyPage)) {
                    postEvent(NoSupportedItemsState())
                    return@subscribeSingle
                }

                val items = surveyPage.a()
                // With no stored answers, it builds one null slot per question so later index
                // lookups line up; for example, three questions give [null, null, null].
                surveyItems = items ?: surveyPage.c().map { null as SurveyItem? }
                missionEndDate = surveyPage.b()
                itemsLiveData.value = surveyPage.c()
            }, { error ->
                parseErrorCode(error)?.let { errorCode ->
                    when(errorCode) {
                        70000 -> postEvent(IneligibleState())
                        else -> postEvent(SearchFailedEvent())
                    }
                } ?: postEvent(SearchFailedEvent())
            }).addTo(compositeDisposable)
    }

    /**
     * Only a 409 body is parsed as `ApiResponse`; every other failure yields null, which callers
     * map to the generic failure event.
     */
    private fun parseErrorCode(error: Throwable): Int? {
        return if (error is HttpException) {
            if (error.code() == 409) {
                error.response()?.errorBody()?.let { responseBody ->
                    val json = responseBody.string()
                    run {
                        Gson().fromJson(json, ApiResponse::class.java)
                    }
                }
            } else {
                null
            }
        } else {
            null
        }?.error?.code
    }

    /**
     * A position outside the list matches no index, so the list is rebuilt unchanged.
     */
    fun refreshItems(position: Int, surveyItem: SurveyItem?) {
        this.surveyItems = surveyItems.mapIndexed { index, item ->
            if (index == position) surveyItem else item
        }
    }

    /**
     * The length limit of 5000 is also written into the message, so the text shows the same number
     * the rule checks.
     */
    fun validationMessage(field: TextSurveyItem?): String? {
        val value = field?.a()
        val requiredRule = RequiredRule(resourceProvider.getString(StringRes.adsurvey_requirerule))
        val maxSize = 5000
        val maxLengthRule = MaxLengthRule(
            maxSize,
            String.format(resourceProvider.getString(StringRes.adsurvey_maxlength), maxSize)
        )
        val validationResult = FormValidator.validate(value, listOf(requiredRule, maxLengthRule))
        return when(validationResult) {
            is ValidationResult.Invalid -> validationResult.message
            else -> null
        }
    }

    fun submitSurvey() {
        // Does nothing until questions have been loaded.
        val items = itemsState.value ?: return
        // `SurveyAnswer.create` receives a mutable copy, so the view model's own list stays as it
        // was.
        val answer = SurveyAnswer.create(items, surveyItems.toMutableList())
        eventRepository.submitSurvey(adId, answer)
            .observeOn(IoSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeCompletable({
                submitLiveData.value = true
            }, { error ->
                val event = parseErrorCode(error)?.let { errorCode ->
                    when(errorCode) {
                        70000 -> IneligibleState()
                        70002 -> ExpiredState()
                        else -> SearchFailedEvent()
                    }
                } ?: SearchFailedEvent()
                postEvent(event)
            }).addTo(compositeDisposable)
    }

    /**
     * Writes each question's rule text (null clears it), then submits only if no error was flagged
     * and the mission end date has not passed. It requires `surveyItems` to have an entry for
     * every question index.
     */
    fun refreshItemsList() {
        val items = itemsLiveData.value ?: return
        var hasError = false
        itemsLiveData.value = items.mapIndexed { index, surveyQuestion ->
            val ruleText = getRuleText(surveyItems[index])
            ruleText?.let { hasError = it.isNotEmpty() }
            surveyQuestion.copy(text = ruleText)
        }
        if (hasError) {
            return
        }
        // Expiry is checked at submit time, so a survey loaded before the deadline is still
        // refused once the deadline has passed.
        if (missionEndDate.before(Date())) {
            postEvent(ExpiredState())
        } else {
            submitSurvey()
        }
    }

    class IneligibleState : BaseEvent()

    class ExpiredState : BaseEvent()

    class NoSupportedItemsState : BaseEvent()

    companion object
}
