package vote

import communitylist.CommunityPostItem
import source.VoteSource
import voteresult.PostVoteResult

/**
 * One entry of the community list: a user vote in one of its forms, or a free post ([Item]).
 * [id] is the vote's (or post's) id; [isVoted] tells whether the user has voted on it.
 */
sealed class VoteState {
    abstract val id: Int
    abstract val isVoted: Boolean
    abstract val createdAt: String?

    val voteId: Int get() = id

    /** A free post of the community board rather than a vote. */
    open val isCommunityBoard: Boolean get() = false

    val isBoardVote: Boolean get() = isCommunityBoard

    /** A vote with a text question and its status. */
    data class ItemText(
        override val id: Int,
        val text: String,
        val options: List<String>,
        val status: VoteStatus,
        override val isVoted: Boolean,
        override val createdAt: String?,
    ) : VoteState()

    /** A vote with an image, shown with its result once [optionCounts] are known. */
    data class ItemImage(
        override val id: Int,
        val title: String,
        val imageUrl: String,
        val options: List<String>,
        val optionCounts: List<Int>,
        val isEnded: Boolean,
        override val isVoted: Boolean,
        override val createdAt: String?,
    ) : VoteState() {
        companion object {
            /** The vote [readyState] after the user's choice, with the counts the server sent back. */
            fun create(result: PostVoteResult.Option, readyState: ReadyState): ItemImage = ItemImage(
                id = readyState.id,
                title = readyState.title,
                imageUrl = readyState.imageUrl.orEmpty(),
                options = readyState.options.map { it.name },
                optionCounts = result.optionCounts,
                isEnded = false,
                isVoted = true,
                createdAt = readyState.createdAt,
            )
        }
    }

    /** A vote with a video. */
    data class ItemVideo(
        override val id: Int,
        val title: String,
        val videoUrl: String,
        val options: List<String>,
        val optionCounts: List<Int>,
        val isEnded: Boolean,
        val showResult: Boolean,
        override val isVoted: Boolean,
        override val createdAt: String?,
    ) : VoteState() {
        companion object {
            /** [listed]: the caller's list flag (see [VoteState.create]); the voted flag is the server's is_voted. */
            fun create(voteData: VoteSource, showResult: Boolean, listed: Boolean): ItemVideo = ItemVideo(
                id = voteData.id,
                title = voteData.title.orEmpty(),
                videoUrl = voteData.videoUrl.orEmpty(),
                options = voteData.options.orEmpty(),
                optionCounts = voteData.optionCounts.orEmpty(),
                isEnded = voteData.isEnded ?: false,
                showResult = showResult,
                isVoted = voteData.isVoted == true,
                createdAt = voteData.createdAt,
            )
        }
    }

    /** A vote whose question links out. */
    data class ItemLink(
        override val id: Int,
        val title: String,
        val link: String,
        val options: List<String>,
        override val isVoted: Boolean,
        override val createdAt: String?,
    ) : VoteState()

    /** A vote the user can still vote on: the [count] options from list row [position]. */
    data class ReadyState(
        override val id: Int,
        val title: String,
        val imageUrl: String?,
        val options: List<Option>,
        override val createdAt: String?,
    ) : VoteState() {
        override val isVoted: Boolean get() = false

        /** The vote's id, under which its result waits in the list. */
        val position: Int get() = id

        val count: Int get() = options.size

        data class Option(val name: String, val order: Int) {
            fun index(): Int = order
        }

        /** The option the user picked. */
        data class SelectedOption(val name: String, val order: Int) {
            fun index(): Int = order
        }
    }

    /** A free post of the community board. */
    data class Item(
        override val id: Int,
        val categoryName: String?,
        val nickname: String?,
        val content: String,
        val thumbnailUrl: String?,
        val commentCount: Int,
        val isMine: Boolean,
        val primaryTheme: String,
        val secondaryTheme: String,
        override val createdAt: String?,
    ) : VoteState() {
        override val isVoted: Boolean get() = false
        override val isCommunityBoard: Boolean get() = true

        companion object {
            /** The post [option] for the user [pickedOptionId], drawn in the given themes. */
            fun create(
                option: CommunityPostItem,
                pickedOptionId: Int,
                primaryTheme: String,
                secondaryTheme: String,
            ): Item = Item(
                id = option.id,
                categoryName = option.categoryName,
                nickname = option.nickname,
                content = option.content,
                thumbnailUrl = option.thumbnailUrl,
                commentCount = option.commentCount ?: 0,
                isMine = option.userId != null && option.userId == pickedOptionId,
                primaryTheme = primaryTheme,
                secondaryTheme = secondaryTheme,
                createdAt = option.createdAt,
            )
        }
    }

    companion object {
        /**
         * The list item for a vote that is not a video: a vote still open to the user (the server's
         * is_voted false, not ended) is a [ReadyState]; a voted or ended one shows its result as
         * [ItemImage] (the board's result card, with or without an image), or as an [ItemLink]
         * when its question links out. [listed] is the caller's list flag (FreeWriteViewModel2
         * passes true for a list page, false for a vote read again); whether the user voted is
         * the server's is_voted, not that flag.
         */
        fun create(voteData: VoteSource, showResult: Boolean, listed: Boolean): VoteState {
            val options = voteData.options.orEmpty()
            val isVoted = voteData.isVoted == true
            return when {
                !isVoted && voteData.isEnded != true -> ReadyState(
                    id = voteData.id,
                    title = voteData.title.orEmpty(),
                    imageUrl = voteData.imageUrl,
                    options = options.mapIndexed { index, name -> ReadyState.Option(name, index) },
                    createdAt = voteData.createdAt,
                )
                !voteData.linkUrl.isNullOrBlank() -> ItemLink(
                    id = voteData.id,
                    title = voteData.title.orEmpty(),
                    link = voteData.linkUrl,
                    options = options,
                    isVoted = isVoted,
                    createdAt = voteData.createdAt,
                )
                else -> ItemImage(
                    id = voteData.id,
                    title = voteData.title.orEmpty(),
                    imageUrl = voteData.imageUrl.orEmpty(),
                    options = options,
                    optionCounts = voteData.optionCounts.orEmpty(),
                    isEnded = voteData.isEnded ?: false,
                    isVoted = isVoted,
                    createdAt = voteData.createdAt,
                )
            }
        }
    }
}
