package mynews

import com.google.gson.annotations.SerializedName

/**
 * One entry of the user's news (users/me/news): what happened ([type]), the object it is about
 * ([id], with [parentId] for a comment's review, content or event), a [key] (a product or goods id,
 * or a notice's text) and when ([createdAt], in seconds or milliseconds). [isUnread] is flipped on
 * the screen once a notice is read.
 */
data class MyNews(
    @SerializedName("id") val id: Int,
    @SerializedName("parent_id") val parentId: Int,
    @SerializedName("key") val key: String?,
    @SerializedName("type") val type: MyNewsType?,
    @SerializedName("title") val title: String?,
    @SerializedName("is_unread") var isUnread: Boolean,
    @SerializedName("created_at") val createdAt: Long
)

/** What a news entry is about; each opens its own screen from the news list. */
enum class MyNewsType {
    NOTICE,
    FOLLOWEE_REVIEW,
    REVIEW_COMMENT,
    REVIEW_REPLY,
    HWAHAEPLUS_REPLY,
    VALRAZO_EVENT_REPLY,
    PRODUCT_REQUEST,
    REVIEW_BLIND,
    GOODS_QNA_RESPONSE,
    GOODS_REVIEW,
    GOODS_REVIEW_VALID,
    COUPON
}
