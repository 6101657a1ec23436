/*
 * A question category's id and name, read from JSON by Gson.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class QuestionCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
