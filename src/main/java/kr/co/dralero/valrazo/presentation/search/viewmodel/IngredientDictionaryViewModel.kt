/*
 * Wraps two ValrazoApi calls as cold Singles. Nothing is requested until the caller subscribes;
 * the work then runs on the io scheduler and the result arrives on the main thread.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import api.ValrazoApi
import base.BaseViewModel2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import search.IngredientSuggestion

/** The ingredient dictionary's requests: the names a typed keyword completes to, and the ingredients a keyword finds. */
class IngredientDictionaryViewModel(private val api: ValrazoApi) : BaseViewModel2() {

    /**
     * Asks for at most AUTOCOMPLETE_LIMIT (10) suggestions. A response whose data is null yields
     * an empty list, not an error.
     */
    fun getAutocomplete(keyword: String): Single<List<IngredientSuggestion>> =
        api.getIngredientSuggestions(keyword, AUTOCOMPLETE_LIMIT)
            .map { it.data.orEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * A null data field here also becomes an empty list.
     */
    fun searchIngredients(keyword: String): Single<List<LegacyIngredientDto>> =
        api.searchIngredients(keyword, 0)
            .map { it.data.orEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    private companion object {
        const val AUTOCOMPLETE_LIMIT = 10
    }
}
