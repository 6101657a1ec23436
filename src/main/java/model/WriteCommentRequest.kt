package model

/** A comment the user writes on a board post. */
data class WriteCommentRequest(val comment: String)
