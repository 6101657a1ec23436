package model

/**
 * One item (sub-product) of the product on the detail page, as the review list and the compare box
 * open it: its id, its encrypted id (the review list's key) and its name.
 */
data class SubProduct(
    val id: Int,
    val encryptedId: String,
    val name: String,
)
