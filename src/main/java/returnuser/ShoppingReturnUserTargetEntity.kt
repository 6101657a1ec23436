package returnuser

data class ShoppingReturnUserTargetEntity(
    val isTarget: Boolean,
    val rewardRate: Int,
    val rewardLimit: Int,
    val rewardImageUrl: String,
) {
    companion object {
        /**
         * Default for a non-target user: rate and limit zero, no image.
         */
        fun empty() = ShoppingReturnUserTargetEntity(
            isTarget = false,
            rewardRate = 0,
            rewardLimit = 0,
            rewardImageUrl = "",
        )
    }
}
