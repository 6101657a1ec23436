package commentmapper

import social.Comment
import support.AccuseOption

/** A report option as the comment report dialog lists it. */
object CommentMapper {
    fun map(option: AccuseOption): Comment.Reason = Comment.Reason(option.code, option.name)
}
