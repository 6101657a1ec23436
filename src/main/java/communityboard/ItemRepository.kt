package communityboard

import api.ValrazoApi
import entity.CategoryOption

/** The board categories the community list filters by. */
class ItemRepository(private val api: ValrazoApi) {

    suspend fun fetchCategoryOptions(): List<CategoryOption> =
        api.getCommunityCategories().data.orEmpty().map { CategoryOption(it.id, it.name) }
}
