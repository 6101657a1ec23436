package model

import ingredient.ProductIngredient

/** One ingredient row of a product's ingredient list. */
data class Ingredient(
    val id: Int,
    val name: String,
    val englishName: String? = null,
    /** The EWG grade as the server writes it ("1" to "10", or a range such as "1_2"); null when unknown. */
    val ewgGrade: String? = null,
    val purposes: List<String> = listOf(),
    val isAllergy: Boolean = false,
    val isTwenty: Boolean = false,
    val goodSkinTypes: List<String> = listOf(),
    val badSkinTypes: List<String> = listOf(),
) {
    companion object {
        fun fromIngredientDto(dto: ProductIngredient): Ingredient = Ingredient(
            id = dto.id,
            name = dto.name,
            englishName = dto.englishName,
            ewgGrade = dto.ewgGrade,
            purposes = dto.purposes.orEmpty(),
            isAllergy = dto.isAllergy ?: false,
            isTwenty = dto.isTwenty ?: false,
            goodSkinTypes = dto.goodSkinTypes.orEmpty(),
            badSkinTypes = dto.badSkinTypes.orEmpty(),
        )
    }
}
