/*
 * A question's category id, email and content, written as snake_case JSON by Gson.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class QuestionRequest(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("email") val email: String,
    @SerializedName("content") val content: String
)
