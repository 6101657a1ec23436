package ingredient

import com.google.gson.annotations.SerializedName

data class IngredientTheme(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("theme_type") val themeType: IngredientTheme.ThemeType?,
    @SerializedName("image_url") val imageUrl: String?
) {
    enum class ThemeType(private val value: String) {
        @SerializedName("recommendation") RECOMMENDATION("recommendation");

        /** Retrofit writes a @Query value with toString(), so this gives the server's key. */
        override fun toString() = value
    }
}
