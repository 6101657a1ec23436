package event

import com.google.gson.annotations.SerializedName

data class ResultStatus(
    @SerializedName("is_success") val isSuccess: Boolean,
    @SerializedName("message") val message: String?
)
