package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ValrazoApi
import config.EventStatus
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel.BenefitItem

/**
 * The whole lists that the benefit tab's section titles open: today's point benefits and the free
 * trials, the latter by the category the server names (0: every one), each item as the tab's
 * BenefitItem, and the event categories of the event list (EventFragment). A tapped free trial is
 * handed on to open its detail.
 */
class BenefitListViewModel(
    private val api: ValrazoApi,
) : ViewModel() {

    enum class Kind { TODAY_BENEFITS, FREE_TRIALS, EVENTS }

    data class Category(val id: Int, val name: String)

    data class State(
        val categories: List<Category> = emptyList(),
        val categoryId: Int = ALL,
        val items: List<BenefitItem> = emptyList(),
        val isLoading: Boolean = true,
        val isError: Boolean = false,
    )

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    private val openChannel = Channel<BenefitItem>(Channel.BUFFERED)

    /** The items tapped, to open. */
    fun openEvents(): Flow<BenefitItem> = openChannel.receiveAsFlow()

    private var kind: Kind? = null
    private var loadJob: Job? = null

    /** Loads the list of [kind] on [categoryId] (below 0: every category) once per screen. */
    fun start(kind: Kind, categoryId: Int) {
        if (this.kind != null) return
        this.kind = kind
        selectCategory(categoryId.coerceAtLeast(ALL))
    }

    fun selectCategory(categoryId: Int) {
        val kind = kind ?: return
        loadJob?.cancel()
        mutableState.value = mutableState.value.copy(categoryId = categoryId, isLoading = true, isError = false)
        loadJob = viewModelScope.launch {
            try {
                val categories = mutableState.value.categories.ifEmpty { categories(kind) }
                mutableState.value = State(categories, categoryId, items(kind, categoryId), isLoading = false)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.value = mutableState.value.copy(isLoading = false, isError = true)
            }
        }
    }

    /** Today's benefits only show; a free trial or an event opens. */
    fun click(item: BenefitItem) {
        if (kind != Kind.TODAY_BENEFITS) openChannel.trySend(item)
    }

    private suspend fun categories(kind: Kind): List<Category> = when (kind) {
        Kind.TODAY_BENEFITS -> emptyList()
        Kind.FREE_TRIALS -> api.getFreeTrialEventCategories().data.orEmpty()
        Kind.EVENTS -> api.getAdEventCategories().data.orEmpty()
    }.map { Category(it.id, it.name) }

    private suspend fun items(kind: Kind, categoryId: Int): List<BenefitItem> = when (kind) {
        Kind.TODAY_BENEFITS -> api.getBenefitPoints(0, LIMIT, true).data.orEmpty()
            .map { BenefitItem(it.id, it.title.orEmpty(), it.imageUrl, "${it.point}P", EventStatus.OPEN) }
        Kind.FREE_TRIALS -> api.getFreeTrialEvents(EventBenefitTotalViewModel.TARGET_ALL, categoryId, 0, LIMIT, null).data.orEmpty()
            .map { BenefitItem(it.id, it.title.orEmpty(), it.imageUrl, it.goodsName, status(it.endDate), categoryId) }
        // The events themselves page through EventListViewModel (EventFragment); only their categories come from here.
        Kind.EVENTS -> emptyList()
    }

    private fun status(endDate: String?): EventStatus =
        if (endDate != null && LocalDate.parse(endDate.take(10)).isBefore(LocalDate.now())) EventStatus.CLOSED else EventStatus.OPEN

    companion object {
        const val ALL = 0
        const val LIMIT = 50
    }
}
