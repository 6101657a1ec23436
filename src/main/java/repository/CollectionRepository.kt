package repository

import api.ValrazoApi
import io.reactivex.Single
import kr.co.dralero.valrazo.data.hwahaeplus.model.EditorCollection
import kr.co.dralero.valrazo.data.hwahaeplus.model.ThemeCollection
import kr.co.dralero.valrazo.data.hwahaeplus.model.ValraZoPlusCollection

/**
 * The ValraZo Plus collections (hwahaeplus/collections): each listed content names the theme or
 * the editor it belongs to; one collection per theme and per editor, in the order they appear.
 */
class CollectionRepository(private val api: ValrazoApi) {
    fun fetchItems(): Single<List<ValraZoPlusCollection>> =
        api.getValrazoPlusCollections().map { result ->
            result.collections.mapNotNull { content ->
                content.themeIndex?.let { ThemeCollection(it) } ?: content.editorIndex?.let { EditorCollection(it) }
            }.distinct()
        }

    /** The collections again (the server gives them in one list), replacing those shown. */
    fun fetchMoreItems(): Single<List<ValraZoPlusCollection>> = fetchItems()
}
