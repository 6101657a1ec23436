/*
 * Holds the free-post write form and publishes it through the post use case. loadCategories fills
 * the category list, and the select and change methods edit the same StateFlow that the screen
 * reads. submit takes one snapshot of that state, marks it as submitting and sends the snapshot as
 * a FormRequest. Outcomes and category-load failures go out once each as Effects.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import communityboard.ItemRepository
import entity.CategoryOption
import ff.FormRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import usecase.PostCommunityBoardUseCase

/**
 * Writes a free post: the categories to pick from, the title and text as typed (each cut at its
 * limit), and the submit that publishes the post (community/posts) once a category is picked and
 * the text is not blank.
 */
class FreeWritePostViewModel(
    private val itemRepository: ItemRepository,
    private val postCommunityBoardUseCase: PostCommunityBoardUseCase,
) : BaseViewModel() {

    data class WriteState(
        val categories: List<CategoryOption> = emptyList(),
        val selectedCategory: CategoryOption? = null,
        val title: String = "",
        val content: String = "",
        val isSubmitting: Boolean = false,
    ) {
        /**
         * The title may be empty, but content of only spaces counts as blank: for "  " this is
         * false.
         */
        val canSubmit: Boolean get() = selectedCategory != null && content.isNotBlank() && !isSubmitting
    }

    sealed class Effect {
        /** The post was published under [postId]. */
        data class Posted(val postId: Int) : Effect()
        data object CategoriesFailed : Effect()
        data object SubmitFailed : Effect()
    }

    private val _state = MutableStateFlow(WriteState())
    val state: StateFlow<WriteState> = _state.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing collects is dropped. The single extra slot
     * only lets emit return without waiting on a slow collector.
     */
    private val _effects = MutableSharedFlow<Effect>(extraBufferCapacity = 1)
    val effects: SharedFlow<Effect> = _effects.asSharedFlow()

    fun loadCategories() {
        viewModelScope.launch {
            runCatching { itemRepository.fetchCategoryOptions() }
                .onSuccess { categories -> _state.update { it.copy(categories = categories) } }
                .onFailure {
                    Logger.error(it)
                    _effects.emit(Effect.CategoriesFailed)
                }
        }
    }

    fun selectCategory(category: CategoryOption) = _state.update { it.copy(selectedCategory = category) }

    /**
     * Cuts by UTF-16 chars: 60 typed chars keep the first 50.
     */
    fun changeTitle(title: String) = _state.update { it.copy(title = title.take(TITLE_MAX_LENGTH)) }

    fun changeContent(content: String) = _state.update { it.copy(content = content.take(CONTENT_MAX_LENGTH)) }

    fun submit() {
        val current = _state.value
        // The non-null category is needed for its id; a null category also makes canSubmit false.
        val category = current.selectedCategory ?: return
        // This rejects a second tap, because isSubmitting is set below before the coroutine even
        // starts.
        if (!current.canSubmit) return
        _state.update { it.copy(isSubmitting = true) }
        viewModelScope.launch {
            runCatching {
                // Sends the snapshot taken at the tap, so text typed after tapping is not
                // included; both fields are trimmed here but stay untrimmed in state.
                postCommunityBoardUseCase.execute(FormRequest(category.id, current.title.trim(), current.content.trim(), emptyList()))
            }.onSuccess {
                // Clears the flag before the effect, so a screen that stays open can submit again.
                _state.update { state -> state.copy(isSubmitting = false) }
                _effects.emit(Effect.Posted(it))
            }.onFailure {
                Logger.error(it)
                _state.update { state -> state.copy(isSubmitting = false) }
                _effects.emit(Effect.SubmitFailed)
            }
        }
    }

    companion object {
        const val TITLE_MAX_LENGTH = 50
        const val CONTENT_MAX_LENGTH = 1000
    }
}
