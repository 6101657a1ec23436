package community

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/** A community board post as the detail screen shows it. */
data class CommunityBoard(
    val id: Int,
    val randomProfile: RandomProfile?,
    val user: User,
    val writeTime: String,
    val viewCount: Int,
    val categoryName: String?,
    val title: String,
    val content: String,
    val imageUrls: List<Image>?,
    val commentCount: Int,
) {
    data class User(
        val id: Int?,
        val nickname: String?,
        val profileImageUrl: String?,
        val gender: String?,
    )

    /** The default picture of a writer without a profile image. */
    data class RandomProfile(
        val backgroundColor: Color,
        @DrawableRes val imageRes: Int,
    )

    data class Image(val url: String)
}

/** The post as the server sends it, in the board's terms; the writer's default picture is left to the screen. */
fun CommunityPost.toDomain(): CommunityBoard = CommunityBoard(
    id = id,
    randomProfile = null,
    user = CommunityBoard.User(userId, nickname, profileImageUrl, gender),
    writeTime = createdAt.orEmpty(),
    viewCount = viewCount ?: 0,
    categoryName = categoryName,
    title = title.orEmpty(),
    content = content,
    imageUrls = imageUrls?.map { CommunityBoard.Image(it) },
    commentCount = commentCount ?: 0,
)
