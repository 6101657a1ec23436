/*
 * Converts a payback-point response DTO into the returnuser model, renaming nickname to nickName
 * and rewardPoint to paybackPoint.
 */
package payback

import returnuser.ShoppingReturnUserPaybackPoint

fun ShoppingReturnUserPaybackPointDto.toPaybackPoint(): ShoppingReturnUserPaybackPoint {
    return ShoppingReturnUserPaybackPoint(
            nickName = nickname,
            paybackPoint = rewardPoint
    )
}
