package ingredient

import com.google.gson.annotations.SerializedName

data class ProductIngredient(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("english_name") val englishName: String?,
    @SerializedName("ewg_grade") val ewgGrade: String?,
    @SerializedName("purposes") val purposes: List<String>?
)
