package product

/** A keyword the reviews of a compared product use often. */
data class KeywordItem(val text: String)
