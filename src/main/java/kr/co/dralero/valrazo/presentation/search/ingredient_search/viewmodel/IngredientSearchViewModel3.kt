/*
 * Drives an ingredient search screen through one StateFlow that holds a keyword tab and a
 * favorite-ingredient tab. Text arrives through dispatch and is written into state; a debounced,
 * de-duplicated query flow collected from init turns each new query into autocomplete items with
 * highlight pieces. The other intents launch coroutines that save, load or delete recent keywords,
 * load popular keywords from search trends, or fetch favorite folders. Each coroutine writes only
 * its own sub-field back through update. Autocomplete and favorite failures go to errorFlow, while
 * recent-keyword failures are swallowed or turn into an empty list.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeSearchTrendsUseCase
import kr.co.dralero.valrazo.domain.search.usecase.ClearSearchHistory
import kr.co.dralero.valrazo.domain.search.usecase.DeleteSearchKeyword
import kr.co.dralero.valrazo.domain.search.usecase.RemoteAllRecentIngredientsUseCase
import kr.co.dralero.valrazo.domain.search.usecase.SaveSearchKeyword
import kr.co.dralero.valrazo.domain.search.usecase.SearchWithLimit
import kr.co.dralero.valrazo.domain.user.usecase.GetFavoriteIngredientFoldersUseCase
import app.model.IngredientAutoComplete
import app.model.MyFavoriteIngredientItem
import mvi.IntentEffect
import mvi.ViewIntent
import domain.SearchQueryParams

/**
 * 1. 자동완성 (실시간)
 * 2. 최근검색어
 * 3. 인기 키워드
 * 4. 내 관심성분
 */
class IngredientSearchViewModel3(
    private val getIngredientAutoCompleteListUseCase: SearchWithLimit,
    private val updateRecentIngredientUseCase: SaveSearchKeyword,
    private val getRecentIngredientsUseCase: ClearSearchHistory,
    private val remoteAllRecentIngredientsUseCase: RemoteAllRecentIngredientsUseCase,
    private val removeRecentIngredientUseCase: DeleteSearchKeyword,
    private val getHomeSearchTrendsUseCase: GetHomeSearchTrendsUseCase,
    private val getFavoriteIngredientFoldersUseCase: GetFavoriteIngredientFoldersUseCase,
) : BaseViewModel() {

    /**
     * Whole screen state, which is also an IntentEffect; by default it starts with an empty input
     * and no autocomplete suggestions.
     */
    data class InputViewState(
        val keywordTab: KeywordTabState = KeywordTabState(input = TextFieldValue(""), ingredientList = emptyList()),
        val favoriteIngredientTab: FavoriteIngredientTabState = FavoriteIngredientTabState()
    ): IntentEffect

    /**
     * The debounce field is the wait that queryFlow applies to the state carrying it, so each
     * write chooses how long the next query waits; loading is set only by loadRecommendKeywords.
     */
    data class KeywordTabState(
        val loading: Boolean = false,
        val debounce: Long = INPUT_DEBOUNCE,
        val input: TextFieldValue,
        val ingredientList: List<IngredientAutoComplete>,
        val recentIngredients: List<String> = emptyList(),
        val popularIngredients: List<String> = emptyList()
    )

    /**
     * The loading flag is set and cleared only by fetchFavoriteIngredients.
     */
    data class FavoriteIngredientTabState(
        val loading: Boolean = false,
        val favoriteIngredients: ImmutableList<MyFavoriteIngredientItem> = persistentListOf() // 관심성분이 보여질 리스트
    )


    /**
     * Every write goes through update and copies only the tab field it owns, so coroutines running
     * at the same time do not overwrite each other's data.
     */
    private val mutableState = MutableStateFlow(InputViewState())
    val state: StateFlow<InputViewState> = mutableState

    // 상태마다 지정된 debounce 시간만큼 기다린 뒤, 바뀐 검색어만 내보낸다
    private val queryFlow = state.debounce { it.keywordTab.debounce }
        .map { it.keywordTab.input.text }
        .distinctUntilChanged()

    /**
     * The timestamp makes each report a new value, because a StateFlow drops a value equal to the
     * current one, and the same exception raised twice would otherwise be lost; 0L to null means
     * no error yet.
     */
    private val mutableErrorFlow = MutableStateFlow<Pair<Long, Exception?>>(0L to null)
    val errorFlow: StateFlow<Pair<Long, Exception?>> = mutableErrorFlow

    /**
     * Runs for the view model's lifetime; the launch scope is passed on so the async in
     * collectQuery is its child, and queries are handled one at a time because collect waits for
     * each call.
     */
    init {
        viewModelScope.launch {
            queryFlow.collect {
                collectQuery(it, this)
            }
        }
    }


    /**
     * 새로운 쿼리 수신 시 처리
     */
    private suspend fun collectQuery(query: String, scope: CoroutineScope) {
        // A blank query such as "" or "  " clears the suggestions without calling the use case,
        // which also keeps splitAroundQuery from receiving an empty query.
        if (query.isBlank()) {
            // clear
            mutableState.update {
                it.copy(keywordTab = it.keywordTab.copy(ingredientList = emptyList()))
            }
            return
        }

        // The async is awaited at once, so the request runs in sequence with the collector while
        // the failure handling stays inside the deferred block.
        val job = scope.async {
            try {
                getIngredientAutoCompleteListUseCase.searchWithLimit(
                    query = query,
                    searchQueryParams = SearchQueryParams.ALIAS
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling the scope stops the collector
                // instead of being reported as an error.
                throw e
            } catch (e: Exception) {
                // Other failures are reported with a timestamp, and null marks that no result is
                // available.
                mutableErrorFlow.emit(System.currentTimeMillis() to e)
                null
            }
        }

        val responseList = job.await()
        // When the request failed, the earlier suggestions stay on screen unchanged.
        if (responseList != null) {
            // Each result keeps the query as its highlight and is split into pieces around every
            // match.
            val triple = responseList.map { text ->
                IngredientAutoComplete(
                    text = text,
                    highlightText = query,
                    splitTexts = splitAroundQuery(text, query)
                )
            }

            mutableState.update {
                it.copy(keywordTab = it.keywordTab.copy(ingredientList = triple))
            }
        }
    }

    /**
     * 대소문자 구분 없이 검색어와 일치하는 부분을 기준으로 문자열을 조각낸다.
     */
    private fun splitAroundQuery(source: String, query: String): List<String> {
        // Worked example: source "Aloe aloe vera" with query "ALOE" gives ["Aloe", " ", "aloe", "
        // vera"]; the pieces joined together always equal the source.
        val split = mutableListOf<String>()
        var temp = ""
        var cursor = 0
        while (cursor < source.length) {
            // Near the end there is no room for a full match, so the remaining characters only
            // build up in temp.
            if(cursor <= source.length - query.length) {
                val text = source.substring(cursor, cursor + query.length)
                if(text.equals(query, ignoreCase = true)) {
                    if (temp.isNotEmpty()) {
                        split.add(temp)
                        temp = ""
                    }
                    // The slice is taken from the source, so a match keeps the source's casing
                    // rather than the query's.
                    split.add(source.substring(cursor, cursor + query.length))
                    cursor += query.length
                    continue
                }
            }
            temp += source[cursor]
            cursor++
        }
        // Adds any trailing text that came after the last match.
        if (temp.isNotEmpty()) {
            split.add(temp)
        }
        return split
    }

    /**
     * Input intents change state at once; the others launch their own coroutines and return right
     * away.
     */
    fun dispatch(intent: Intent2) {
        when (intent) {
            is Intent2.Init -> {
                // 초기 입력값은 debounce 없이 바로 반영하고 커서를 끝에 둔다
                mutableState.update {
                    // The debounce selector reads the wait from this same state, so a zero wait
                    // lets the initial text reach collectQuery immediately.
                    it.copy(
                        keywordTab = it.keywordTab.copy(
                            debounce = TF_DURATION,
                            input = TextFieldValue(
                                intent.input,
                                TextRange(intent.input.length),
                                TextRange(intent.input.length)
                            )
                        )
                    )
                }
            }

            is Intent2.InputChange -> {
                // A 500 ms wait folds a burst of typing into its last value; cursor or selection
                // moves that leave the text unchanged are dropped by distinctUntilChanged, because
                // the flow maps to text only.
                mutableState.update {
                    it.copy(
                        keywordTab = it.keywordTab.copy(
                            debounce = INPUT_DEBOUNCE,
                            input = intent.input
                        )
                    )
                }
            }

            is Intent2.SaveRecentIngredient -> {
                // The save does not reload the recent list afterward.
                saveRecentIngredient(intent.ingredient)
            }

            Intent2.GetRecentIngredients -> {
                loadRecentIngredients()
            }

            Intent2.RemoveAllRecentIngredients -> {
                removeAllRecentIngredients()
            }
            is Intent2.RemoveRecentIngredient -> {
                removeRecentIngredient(intent.ingredient)
            }

            Intent2.GetRecommendIngredientKeywords -> {
                loadRecommendKeywords()
            }

            Intent2.FetchFavoriteIngredients -> {
                fetchFavoriteIngredients()
            }
        }
    }

    /**
     * Sets loading, then maps each folder to a list item: include is true only when type is
     * "interest", a null count becomes 0, and subName joins the ingredient names with the default
     * ", " separator, so A and B give "A, B".
     */
    fun fetchFavoriteIngredients() {
        viewModelScope.launch {
            try {
                mutableState.update {
                    it.copy(favoriteIngredientTab = it.favoriteIngredientTab.copy(loading = true))
                }

                val ingredients = getFavoriteIngredientFoldersUseCase.execute(
                    includeInterestFolder = true,
                    sorted = true
                ).map { folder ->
                    MyFavoriteIngredientItem(
                        id = folder.id,
                        include = folder.type == "interest",
                        name = folder.name,
                        count = folder.ingredientCount ?: 0,
                        subName = folder.ingredients.orEmpty().joinToString { it.name },
                        ingredientIds = folder.ingredients.orEmpty().map { it.id }
                    )
                }

                mutableState.update {
                    it.copy(
                        favoriteIngredientTab = it.favoriteIngredientTab.copy(
                            loading = false,
                            favoriteIngredients = ingredients.toImmutableList()
                        )
                    )
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure loading is cleared, the earlier list is kept, and the error is
                // reported with a timestamp.
                mutableState.update {
                    it.copy(favoriteIngredientTab = it.favoriteIngredientTab.copy(loading = false))
                }
                mutableErrorFlow.emit(System.currentTimeMillis() to e)
            }
        }
    }

    /**
     * Whatever clearSearchHistory returns is stored as the recent list, and any failure leaves
     * that list empty.
     */
    fun loadRecentIngredients() {
        viewModelScope.launch {
            runCatching {
                val recentIngredients = getRecentIngredientsUseCase.clearSearchHistory()
                mutableState.update { current ->
                    current.copy(keywordTab = current.keywordTab.copy(
                        recentIngredients = recentIngredients
                    ))
                }
            }.onFailure {
                mutableState.update { current ->
                    current.copy(keywordTab = current.keywordTab.copy(
                        recentIngredients = emptyList()
                    ))
                }
            }
        }
    }

    /**
     * 보여줄 추천 키워드를 가져와서 처리한다.
     */
    fun loadRecommendKeywords() {
        // Loading is turned on while the trends are collected into a list; only entries whose type
        // is "성분" are kept, and only their names are used.
        viewModelScope.launch {
            mutableState.update {
                it.copy(keywordTab = it.keywordTab.copy(loading = true))
            }

            // A failure gives an empty list, so loading is cleared in every case.
            val ingredients = runCatching {
                getHomeSearchTrendsUseCase.execute().toList()
                    .filter { it.type == "성분" }
                    .map { it.name }
            }.getOrDefault(emptyList())

            mutableState.update {
                it.copy(keywordTab = it.keywordTab.copy(
                    loading = false,
                    popularIngredients = ingredients))
            }
        }
    }

    /**
     * A failed delete is ignored, and the recent list is reloaded either way so the screen matches
     * what is stored.
     */
    fun removeAllRecentIngredients() {
        viewModelScope.launch {
            try {
                remoteAllRecentIngredientsUseCase.execute()
            } catch (e: Throwable) {
                // no-op
            }
            dispatch(Intent2.GetRecentIngredients)
        }
    }

    /**
     * Same pattern for a single keyword: any error is ignored, then the recent list is reloaded.
     */
    fun removeRecentIngredient(ingredient: String) {
        viewModelScope.launch {
            try {
                removeRecentIngredientUseCase.deleteSearchKeyword(ingredient)
            } catch (e: Throwable) {
                // no-op
            }
            dispatch(Intent2.GetRecentIngredients)
        }
    }

    /**
     * Fire-and-forget save; errors are ignored and state is not touched.
     */
    fun saveRecentIngredient(ingredient: String) {
        viewModelScope.launch {
            try {
                updateRecentIngredientUseCase.saveSearchKeyword(ingredient)
            } catch (t: Throwable) {
                // no-op
            }
        }
    }

    /**
     * Because dispatch uses an exhaustive when over this sealed interface, every new subtype needs
     * its own branch there.
     */
    sealed interface Intent2 : ViewIntent {

        data class Init(val input: String) : Intent2
        data class InputChange(val input: TextFieldValue) : Intent2

        data object GetRecentIngredients : Intent2
        data object RemoveAllRecentIngredients : Intent2
        data object FetchFavoriteIngredients : Intent2

        data class SaveRecentIngredient(val ingredient: String) : Intent2
        data class RemoveRecentIngredient(val ingredient: String) : Intent2

        data object GetRecommendIngredientKeywords : Intent2
    }

    companion object {
        /**
         * INPUT_DEBOUNCE is the typing wait in milliseconds, and TF_DURATION is the zero wait used
         * for the initial text.
         */
        private const val INPUT_DEBOUNCE = 500L
        private const val TF_DURATION = 0L
    }

}
