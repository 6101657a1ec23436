/*
 * The field a text search matches on; Gson reads and writes it as "name" or "alias".
 */
package search.model

import com.google.gson.annotations.SerializedName

enum class SearchTargetType {
    @SerializedName("name")
    NAME,

    @SerializedName("alias")
    ALIAS,
}
