/*
 * One FAQ entry: question and answer text, with an optional category string.
 */
package faq

import com.google.gson.annotations.SerializedName

data class SupportFaq(
    @SerializedName("id") val id: Int,
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String,
    @SerializedName("category") val category: String?
)
