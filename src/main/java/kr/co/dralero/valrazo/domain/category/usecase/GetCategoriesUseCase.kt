package kr.co.dralero.valrazo.domain.category.usecase

import api.ValrazoApi
import category.Category
import javax.inject.Inject

/** The category tree (categories): the top categories with their children; a reply without data gives none. */
class GetCategoriesUseCase @Inject constructor(
    private val api: ValrazoApi
) {
    suspend operator fun invoke(): List<Category> = api.getCategories().data.orEmpty()
}
