package kr.co.dralero.valrazo.presentation.ranking.rankingcompose

import rankingentity.RankingCombineEntity
import rankingtheme.RankingTheme

/** The ranking screen: loading, failed, or showing [theme] at a category and ranking (themeId). */
sealed class UiState {
    object Loading : UiState()
    data class Error(val throwable: Throwable) : UiState()
    data class Success(val theme: RankingTheme, val categoryId: Int, val themeId: Int) : UiState()
}

/** The ranked products of the selected theme, as a list, a grid or per brand. */
sealed class ProductsState {
    object Loading : ProductsState()
    data class Error(val throwable: Throwable) : ProductsState()
    sealed class Success : ProductsState() {
        data class List(val entity: RankingCombineEntity.Product, val isShopping: Boolean) : Success()
        data class Grid(val entity: RankingCombineEntity.Product) : Success()
        data class Brand(val entity: RankingCombineEntity.Brand) : Success()
    }
}

/** The bottom sheets the ranking screen is asked to open. */
sealed class RankingEvent {
    object FilterSheet : RankingEvent()
    object SortSheet : RankingEvent()
    data class ThemeSheet(val theme: RankingTheme) : RankingEvent()
}
