package entity

import community.CommunityPostComment

/** One page of a post's comments: the comments, the cursor of the next page and the total count. */
data class CommentPage(
    val comments: List<CommentItem>,
    val pageCursor: String?,
    val totalCount: Int,
) {
    data class CommentItem(
        val id: Int,
        val comment: String,
        val user: CommentAuthor,
        val createdAt: String,
        val modifiedAt: String,
    ) {
        data class CommentAuthor(
            val userId: Int?,
            val nickname: String?,
            val profileImageUrl: String?,
            val gender: String?,
        )
    }

    companion object {
        /** Builds the page from the server's comments, [count] of them in all, [cursor] for the next. */
        fun create(data: List<CommunityPostComment>, count: Int, cursor: String?): CommentPage = CommentPage(
            comments = data.map {
                CommentItem(
                    id = it.id,
                    comment = it.content,
                    user = CommentItem.CommentAuthor(it.userId, it.nickname, it.profileImageUrl, it.gender),
                    createdAt = it.createdAt.orEmpty(),
                    // A comment never edited carries no modified time: it was last changed when written.
                    modifiedAt = it.modifiedAt ?: it.createdAt.orEmpty(),
                )
            },
            pageCursor = cursor,
            totalCount = count,
        )
    }
}
