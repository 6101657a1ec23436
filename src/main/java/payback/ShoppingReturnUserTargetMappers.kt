/*
 * Copies the four fields of a target DTO one to one into the returnuser ShoppingReturnUserTarget
 * model.
 */
package payback

import returnuser.ShoppingReturnUserTarget

fun ShoppingReturnUserTargetDto.toRewardInfo(): ShoppingReturnUserTarget {
    return ShoppingReturnUserTarget(
            isTarget = isTarget,
            rewardRate = rewardRate,
            rewardLimit = rewardLimit,
            rewardImageUrl = rewardImageUrl
    )
}
