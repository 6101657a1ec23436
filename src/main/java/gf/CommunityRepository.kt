package gf

import community.CommunityBoard
import entity.CommentPage
import ff.BoardResult
import ff.CommentResult
import ff.FormRequest
import ff.PostRequest
import ff.WriteCommentResult

/** The community board posts and their comments, as the board screens use them. */
interface CommunityRepository {

    /** One post with its content, writer and counts. */
    suspend fun fetchBoardDetail(boardId: Int): CommunityBoard

    /** The names of the board categories. */
    suspend fun fetchItemNames(): List<String>

    /** Writes a comment on the post; the result carries the new comment's id. */
    suspend fun writeComment(boardId: Int, body: PostRequest): WriteCommentResult

    /** Writes a new post and returns its id. */
    suspend fun submitForm(body: FormRequest): Int

    /** Reports a comment of the post. */
    suspend fun reportComment(boardId: Int, commentId: Int): CommentResult

    /** Reports the post. */
    suspend fun reportBoard(boardId: Int): CommentResult

    /** Deletes the post. */
    suspend fun deleteBoard(boardId: Int): BoardResult

    /** Deletes a comment of the post. */
    suspend fun deleteComment(boardId: Int, commentId: Int): BoardResult

    /** One page of the post's comments, from [pageCursor] (null for the first page). */
    suspend fun fetchPage(boardId: Int, pageCursor: String?, pageSize: Int): CommentPage
}
