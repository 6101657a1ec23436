/*
 * Gson reads a like result: is_liked into isLiked and like_count into likeCount.
 */
package contents

import com.google.gson.annotations.SerializedName

data class BeautyOnLikeResult(
    @SerializedName("is_liked") val isLiked: Boolean,
    @SerializedName("like_count") val likeCount: Int
)
