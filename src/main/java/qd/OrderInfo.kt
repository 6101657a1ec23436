package qd

/**
 * The recipient of the user's orders (users/{user_id}/address): name, cellphone (digits joined
 * with '-', for example "010-1234-5678"), zipcode, address and the rest of the address.
 */
data class OrderInfo(
    val recipientName: String?,
    val cellphone: String?,
    val zipcode: String?,
    val address: String?,
    val detailAddress: String?,
) {
    /** The cellphone in its three form fields; empty when no cellphone is stored. */
    val cellphoneParts: List<String>
        get() = cellphone?.takeIf { it.isNotEmpty() }?.split("-") ?: emptyList()

    /** The rest of the address (the event apply form's name for detailAddress). */
    val addressDetail: String?
        get() = detailAddress

    /** The recipient field a form's validation stopped at. */
    enum class ErrorField {
        RECIPIENT_NAME,
        CELLPHONE,
        ZIP_CODE,
        ADDRESS,
        ADDRESS_DETAIL
    }
}
