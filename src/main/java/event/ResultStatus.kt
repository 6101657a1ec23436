package event

import com.google.gson.annotations.SerializedName

/** The answer to an application: success, a message, and the result's type and data. */
data class ResultStatus(
    @SerializedName("is_success") val isSuccess: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("result_type") val resultType: String? = null,
    @SerializedName("result_data") val resultData: String? = null
)
