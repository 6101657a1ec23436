/*
 * Pairs a nickname with an integer payback point amount.
 */
package returnuser

data class ShoppingReturnUserPaybackPointEntity(
    val nickName: String,
    val paybackPoint: Int,
)
