/*
 * The JSON body that sends a comment on a board post.
 */
package community

import com.google.gson.annotations.SerializedName
import ff.PostRequest

data class CommunityPostCommentRequest(
    @SerializedName("content") val content: String
) {
    companion object {
        /**
         * Only the form's comment text is carried into content.
         */
        fun from(request: PostRequest) = CommunityPostCommentRequest(content = request.comment)
    }
}
