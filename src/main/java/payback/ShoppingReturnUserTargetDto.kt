/*
 * Gson response model saying whether a user is a target of the return-shopping event, plus the
 * reward rate, reward limit and event image. The non-null defaults (false, 0 and an empty string)
 * stay in place when the JSON lacks a key. equals and hashCode cover all four fields.
 */
package payback

import com.google.gson.annotations.SerializedName

class ShoppingReturnUserTargetDto {

    @SerializedName("is_target")
    val isTarget: Boolean = false

    @SerializedName("reward_rate")
    val rewardRate: Int = 0

    @SerializedName("reward_limit")
    val rewardLimit: Int = 0

    /**
     * The JSON key event_image_url is read into a field named rewardImageUrl, and the mapper
     * passes it on under that name.
     */
    @SerializedName("event_image_url")
    val rewardImageUrl: String = ""


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingReturnUserTargetDto) return false

        if (isTarget != other.isTarget) return false
        if (rewardRate != other.rewardRate) return false
        if (rewardLimit != other.rewardLimit) return false
        if (rewardImageUrl != other.rewardImageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // The Boolean, Int and String hashes are folded with the 31 multiplier in declaration
        // order, matching the fields that equals compares.
        var result = isTarget.hashCode()
        result = 31 * result + rewardRate.hashCode()
        result = 31 * result + rewardLimit.hashCode()
        result = 31 * result + rewardImageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShoppingReturnUserTargetDto(isTarget=$isTarget, rewardRate=$rewardRate, rewardLimit=$rewardLimit, rewardImageUrl=$rewardImageUrl)"
    }



}
