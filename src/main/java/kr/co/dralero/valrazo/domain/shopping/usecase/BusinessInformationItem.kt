package kr.co.dralero.valrazo.domain.shopping.usecase

import com.google.gson.annotations.SerializedName

/** The seller's business information shown at the foot of a goods page. */
data class BusinessInformationItem(
    @SerializedName("company_name") val companyName: String,
    @SerializedName("representative") val representative: String,
    @SerializedName("business_registration_number") val businessRegistrationNumber: String,
    @SerializedName("mail_order_sales_number") val mailOrderSalesNumber: String,
    @SerializedName("address") val address: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
)
