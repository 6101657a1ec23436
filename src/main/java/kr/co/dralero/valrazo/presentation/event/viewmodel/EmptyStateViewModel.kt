/*
 * Holds one visibility flag for an empty-state view and changes it only through Show and Hide
 * intents passed to handleIntent. Observers read the read-only state flow, which starts hidden.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import mvi.Intent
import mvi.IntentEffect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import base.BaseViewModel

internal class EmptyStateViewModel : BaseViewModel() {

    sealed class EmptyStateIntent : Intent {
        object Hide : EmptyStateIntent()
        object Show : EmptyStateIntent()
    }

    data class EmptyState(
            val isVisible: Boolean = false
    ) : IntentEffect

    private val stateFlow = MutableStateFlow(EmptyState())
    val state = stateFlow.asStateFlow()

    /**
     * Each branch builds a fresh EmptyState instead of copying the current one, so any field added
     * later resets to its default on every intent.
     */
    fun handleIntent(intent: EmptyStateIntent) {
        when(intent) {
            EmptyStateIntent.Show -> {
                stateFlow.update {
                    EmptyState(isVisible = true)
                }
            }
            EmptyStateIntent.Hide -> {
                stateFlow.update {
                    EmptyState(isVisible = false)
                }
            }
        }
    }
}
