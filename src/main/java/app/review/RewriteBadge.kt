package app.review

/**
 * The rewrite badge a writable review may earn, matched by the server's value.
 */
enum class RewriteBadge(val value: String) {
    MONTH_1("month_1")
}
