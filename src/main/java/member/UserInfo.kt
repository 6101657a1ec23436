package member

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("user_id") val userId: String,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("birth_year") val birthYear: Int?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("skin_type") val skinType: String?,
    @SerializedName("skin_troubles") val skinTroubles: List<String>?,
    @SerializedName("profile_image_url") val profileImageUrl: String?,
    /** The instant the account was made (ISO-8601); the my page counts the days since sign-up from it. */
    @SerializedName("created_at") val birthDate: String = "",
    @SerializedName("last_review_request_millis") val lastReviewRequestMillis: Long = 0L,
    @SerializedName("skin_concerns") val skinConcern: List<String>? = null,
    @SerializedName("skin_tones") val skinTone: List<String>? = null,
    /** The answer of the option screen's baby question (null: not answered). */
    @SerializedName("has_baby") val hasBaby: Boolean? = null,
    @SerializedName("introduction") val introduction: String? = null,
    @SerializedName("level") val level: Int? = null
)
