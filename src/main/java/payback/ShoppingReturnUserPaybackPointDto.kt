/*
 * Gson response model holding a user's nickname and reward point, with equals and hashCode over
 * both fields.
 */
package payback

import com.google.gson.annotations.SerializedName

class ShoppingReturnUserPaybackPointDto {

    /**
     * These defaults of an empty string and 0 stay in place when the JSON leaves out a key.
     */
    @SerializedName("nickname")
    val nickname: String = ""

    @SerializedName("reward_point")
    val rewardPoint: Int = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingReturnUserPaybackPointDto) return false

        if (nickname != other.nickname) return false
        if (rewardPoint != other.rewardPoint) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nickname.hashCode()
        result = 31 * result + rewardPoint.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShoppingReturnUserPaybackPointDto(nickName=$nickname, paybackPoint=$rewardPoint)"
    }

}
