/*
 * Gson-serialized request body carrying whether the user agrees to an optional policy.
 */
package kr.co.dralero.valrazo.data.user

import com.google.gson.annotations.SerializedName

data class OptionalPolicyUpdateRequest(
    @SerializedName("is_agreed") val isAgreed: Boolean
)
