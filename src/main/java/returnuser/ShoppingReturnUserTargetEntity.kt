package returnuser

data class ShoppingReturnUserTargetEntity(
    val isTarget: Boolean,
    val rewardRate: Int,
    val rewardLimit: Int,
    val rewardImageUrl: String,
) {
    companion object {
        /** The starting target of the view states: the non-target default of empty(). */
        val Default = empty()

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
