/*
 * Holds one ingredient as Gson reads it: an id, its Korean and English name lists, either of which
 * may be null, and an optional ewg_grade string.
 */
package kr.co.dralero.valrazo.data.ingredient.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LegacyIngredientDto(
    @SerializedName("id") val id: Int,
    @SerializedName("korean_names") val koreanNames: List<String>?,
    @SerializedName("english_names") val englishNames: List<String>?,
    @SerializedName("ewg_grade") val ewgGrade: String?
) : Serializable
