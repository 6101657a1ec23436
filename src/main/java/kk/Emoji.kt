package kk

/**
 * The emoji set before a category's name in the ingredient search's category chips (the baby and
 * the man catalogue).
 */
enum class Emoji(val unicode: String) {
    BABY("\uD83D\uDC76"),
    MAN("\uD83D\uDC68"),
}
