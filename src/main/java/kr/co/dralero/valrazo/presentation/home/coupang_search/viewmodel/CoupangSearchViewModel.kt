package kr.co.dralero.valrazo.presentation.home.coupang_search.viewmodel

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coupang.entity.CoupangGoodsEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.coupang.repo.CoupangImageRepository

/**
 * The home's Coupang search result (search/coupang/home): its title and goods. [first] and
 * [second] of the state are handed on with each goods' impression and click: the title and the
 * search result's link.
 */
class CoupangSearchViewModel(private val repository: CoupangImageRepository) : ViewModel() {

    data class ViewState(
        val isLoading: Boolean = true,
        val isEmpty: Boolean = false,
        val title: AnnotatedString = AnnotatedString(""),
        val goods: List<CoupangGoodsEntity> = emptyList(),
        val first: String = "",
        val second: String = "",
    )

    private val state = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = state.asStateFlow()

    fun load() {
        viewModelScope.launch {
            state.value = runCatching { repository.fetch(IMAGE_SIZE) }.fold(
                { home ->
                    ViewState(false, home.goods.isEmpty(), AnnotatedString(home.title.name), home.goods, home.title.name, home.landingLink)
                },
                { ViewState(isLoading = false, isEmpty = true) },
            )
        }
    }

    private companion object {
        const val IMAGE_SIZE = "230x230"
    }
}
