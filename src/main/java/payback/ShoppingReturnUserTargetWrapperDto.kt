/*
 * Gson envelope around the event_reward_info object, which stays null when the key is absent.
 */
package payback

import com.google.gson.annotations.SerializedName

class ShoppingReturnUserTargetWrapperDto {

    @SerializedName("event_reward_info")
    val eventRewardInfo: ShoppingReturnUserTargetDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingReturnUserTargetWrapperDto) return false

        // This defers to ShoppingReturnUserTargetDto.equals, so wrappers with equal contents
        // match, and two null payloads also match.
        if (eventRewardInfo != other.eventRewardInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0.
        return eventRewardInfo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ShoppingReturnUserTargetWrapperDto(rewardInfo=$eventRewardInfo)"

    }
}
