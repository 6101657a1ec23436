package community

import badge.UserBadges
import profile.Gender

/** Readies a board post for the screen: a writer without a profile image gets a default badge. */
object CommunityBoardMapper {

    fun toCommunityBoard(board: CommunityBoard): CommunityBoard {
        if (board.user.profileImageUrl.isNullOrBlank().not()) return board
        val badge = UserBadges.badgeFor(board.user.id ?: 0, Gender.parse(board.user.gender ?: "여성"))
        return board.copy(randomProfile = CommunityBoard.RandomProfile(badge.backgroundColor, badge.image))
    }
}
