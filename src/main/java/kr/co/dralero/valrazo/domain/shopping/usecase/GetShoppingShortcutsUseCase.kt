/*
 * Fetches the shopping-type shortcuts from the API and maps each one into a ShortcutEntity,
 * emitted once in a cold flow.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.domain.home.model.ShortcutEntity

/** The shopping home's shortcuts (shortcuts?type=shopping), as one emission. */
class GetShoppingShortcutsUseCase(private val api: ValrazoApi) {

    fun execute(): Flow<List<ShortcutEntity>> = flow {
        // A missing data field yields an empty list, so the flow then emits an empty list.
        val shortcuts = api.getShortcuts(TYPE).data.orEmpty()
        // Null icon and link URLs become empty strings; the title passes through as it is.
        emit(shortcuts.map { ShortcutEntity(it.id, it.title, it.iconUrl.orEmpty(), it.linkUrl.orEmpty()) })
    }

    companion object {
        const val TYPE = "shopping"
    }
}
