package kr.co.dralero.valrazo.domain.search.usecase

import brand.BrandDto
import goods.GoodsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import ph.SearchEntity
import search.model.ProductDto
import search.model.ReviewDto

/** The combined text search of a query (`GET search`): its brands, keyword shortcut, goods, products and reviews. */
class TextSearchAllUseCase(private val searchRepository: SearchRepositoryImpl) {

    /** One combined search; it has one page, of as many goods as the search found. */
    data class TextSearchAll(
        val page: Int,
        val pageSize: Int,
        val totalCount: Int,
        val brands: List<BrandDto>,
        val keyword: SearchEntity?,
        val goods: List<GoodsEntity>,
        val products: List<ProductDto>,
        val reviews: List<ReviewDto>,
    )

    fun execute(query: String): Flow<TextSearchAll> = flow {
        val response = searchRepository.searchAll(query)
        val data = checkNotNull(response.data)
        val goods = data.goods.map { it.toModel() }
        emit(
            TextSearchAll(
                page = 1,
                pageSize = goods.size,
                totalCount = response.meta.pagination?.totalCount ?: goods.size,
                brands = data.brands,
                keyword = data.searchKeywordShortcut?.let { SearchEntity.from(it) },
                goods = goods,
                products = data.products,
                reviews = data.reviews,
            )
        )
    }
}
