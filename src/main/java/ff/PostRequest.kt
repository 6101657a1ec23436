package ff

/** A comment to write on a post. */
data class PostRequest(val comment: String)
