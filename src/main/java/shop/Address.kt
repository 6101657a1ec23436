/*
 * An address as Gson reads it: name, phone, zip code, the address and its detail, each nullable.
 */
package shop

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("zip_code") val zipCode: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("address_detail") val addressDetail: String?
)
