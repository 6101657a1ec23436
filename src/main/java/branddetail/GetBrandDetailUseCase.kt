package branddetail

import api.ValrazoApi
import entity.BrandDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The brand of the detail page, read once per collection; a reply without data fails the flow. */
class GetBrandDetailUseCase(
    private val api: ValrazoApi,
) {
    operator fun invoke(brandId: Int): Flow<BrandDetail> = flow {
        emit(BrandDetail.from(checkNotNull(api.getBrand(brandId).data)))
    }
}
