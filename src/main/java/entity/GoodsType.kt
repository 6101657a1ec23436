package entity

import com.google.gson.annotations.SerializedName

/** How goods are sold: a regular sale or a try-out sample. */
enum class GoodsType {
    @SerializedName("NORMAL") NORMAL,
    @SerializedName("SAMPLE") SAMPLE,
}
