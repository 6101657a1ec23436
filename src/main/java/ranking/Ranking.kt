package ranking

import com.google.gson.annotations.SerializedName

data class Ranking(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("items") val items: List<RankingDetails.Item>?,
    // The theme a ranking is shown with (its kind, layout, categories and sort), read by the ranking screens.
    @SerializedName("type") val type: String? = null,
    @SerializedName("layout") val layout: String? = null,
    @SerializedName("english_name") val englishName: String? = null,
    @SerializedName("filter_id") val filterId: Int? = null,
    @SerializedName("sort") val sort: String? = null,
    @SerializedName("supports_filter") val supportsFilter: Boolean = false,
    @SerializedName("categories") val categories: List<Category>? = null
) {
    /** A category of the theme: its code, the theme it belongs to, and the rankings (items) it opens. */
    data class Category(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("theme_name") val themeName: String?,
        @SerializedName("items") val items: List<CategoryItem>?
    )

    /** A ranking inside a category; an attribute item narrows the category to a product attribute. */
    data class CategoryItem(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("is_attribute") val isAttribute: Boolean = false
    )
}
