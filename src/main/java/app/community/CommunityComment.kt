/*
 * Turns a fetched comment page into display-ready comments. The CommentPage.fromEntity extension
 * maps each item through Comment.fromEntity, which flags the viewer's own comments. Each Comment
 * works out its relative time label and optional badge when it is built.
 */
package app.community

import badge.UserBadges
import entity.CommentPage
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import profile.Gender

data class CommunityComment(
    val comments: List<Comment>,
    val pageCursor: String?,
    val commentTotalCount: Int,
) {
    data class Comment(
        val id: Int,
        val comment: String,
        val user: CommentPage.CommentItem.CommentAuthor,
        val createdAt: String,
        val modifiedAt: String,
        val isMine: Boolean,
    ) {
        /**
         * Computed once, at construction, so the label never advances afterwards; a new Comment
         * must be built to refresh it.
         */
        val timeAgo: String = getTimeAgo(createdAt)

        // Only users without a profile image get a default badge
        val userBadge: UserBadge? = if (user.profileImageUrl.isNullOrBlank().not()) null else {
            (user.userId ?: 0).let { UserBadges.badgeFor(it, Gender.parse(user.gender ?: "여성")) }
        }

        /**
         * Any failure, including null or unparseable input, lands in getOrDefault and yields "방금
         * 전".
         */
        fun getTimeAgo(isoDateTime: String?): String {
            return runCatching {
                val now = Clock.System.now()
                val tz = TimeZone.currentSystemDefault()
                // An ISO instant with an offset is tried first; otherwise the text is read as a
                // local date-time in the system zone.
                val past = try {
                    Instant.parse(isoDateTime!!)
                } catch (e: Exception) {
                    LocalDateTime.parse(isoDateTime!!).toInstant(tz)
                }
                val pastDT = past.toLocalDateTime(tz)
                // Future timestamps show as just now instead of a negative count.
                if (past > now)
                    return@runCatching "방금 전"

                val duration = now - past
                val diffDays = duration.inWholeDays
                val today = now.toLocalDateTime(tz)

                // This is a calendar period between local dates, so a year counts by date, not by
                // 365 elapsed days.
                val diff = pastDT.date.periodUntil(today.date)
                if (diff.years > 0 || (diff.years == 0 && diff.months >= 12)) {
                    // 24년 8월 2일 식으로 표시
                    val year = pastDT.year % 100
                    val month = pastDT.monthNumber
                    val day = pastDT.dayOfMonth
                    return@runCatching "${year.toString().padStart(2, '0')}년 ${month}월 ${day}일"
                }

                // For example, a comment 45 days old but within the calendar year gets month and
                // day only.
                if (diffDays > 30) {
                    return@runCatching "${pastDT.monthNumber}월 ${pastDT.dayOfMonth}일"
                }

                // This counts whole 24-hour spans: 2 days 3 hours gives "2일 전", while 90 minutes
                // falls through to "1시간 전".
                if (diffDays > 0) return@runCatching "${diffDays}일 전"

                val diffHours = duration.inWholeHours
                if (diffHours > 0) return "${diffHours}시간 전"

                val diffMins = duration.inWholeMinutes
                if (diffMins > 0) return "${diffMins}분 전"

                return "방금 전"
            }.getOrDefault("방금 전")
        }

        companion object {
            /**
             * A null author userId never equals currentUserId, so isMine is false.
             */
            fun fromEntity(entity: CommentPage.CommentItem, currentUserId: Int): Comment = Comment(
                id = entity.id,
                comment = entity.comment,
                user = entity.user,
                createdAt = entity.createdAt,
                modifiedAt = entity.modifiedAt,
                isMine = entity.user.userId == currentUserId
            )
        }
    }

    companion object {
        /**
         * Because this is an extension declared in the companion, callers need it in scope before
         * calling page.fromEntity(id).
         */
        fun CommentPage.fromEntity(currentUserId: Int): CommunityComment = CommunityComment(
            comments = comments.map { Comment.fromEntity(it, currentUserId) },
            pageCursor = pageCursor,
            commentTotalCount = totalCount
        )
    }
}
