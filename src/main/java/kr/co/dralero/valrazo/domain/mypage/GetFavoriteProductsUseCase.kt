package kr.co.dralero.valrazo.domain.mypage

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mypage.FavoriteFolderProduct

/**
 * A page of the products in a favourite-product folder: up to [invoke]'s limit products after the
 * first offset ones, with the number of products in the folder (the reply's total count, else the
 * products seen so far).
 */
class GetFavoriteProductsUseCase(private val api: ValrazoApi) {

    /** One page of a folder's products and the folder's product count. */
    data class PageInfo(
        val products: List<FavoriteFolderProduct>,
        val totalCount: Int,
    )

    operator fun invoke(folderId: Int, offset: Int, limit: Int): Flow<PageInfo> = flow {
        val response = api.getFolderProducts(folderId, offset, limit)
        val products = response.data.orEmpty()
        emit(PageInfo(products, response.meta.pagination?.totalCount ?: (offset + products.size)))
    }
}
