package ingredient

import com.google.gson.annotations.SerializedName

/**
 * One ingredient of a product: its EWG grade, purposes, whether it is one of the allergens or of
 * the twenty ingredients to look out for, and the skin types it suits and does not suit.
 */
data class ProductIngredient(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("english_name") val englishName: String?,
    @SerializedName("ewg_grade") val ewgGrade: String?,
    @SerializedName("purposes") val purposes: List<String>?,
    @SerializedName("is_allergy") val isAllergy: Boolean? = null,
    @SerializedName("is_twenty") val isTwenty: Boolean? = null,
    @SerializedName("good_skin_types") val goodSkinTypes: List<String>? = null,
    @SerializedName("bad_skin_types") val badSkinTypes: List<String>? = null
)
