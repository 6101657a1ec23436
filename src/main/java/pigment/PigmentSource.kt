package pigment

/**
 * The skin-tone tabs of the pigment screens: all photos, or those of one personal-colour season.
 * type is the server's skin-tone code of a photo (0 for all), content the tab's label.
 */
enum class PigmentSource(val type: Int, val content: String) {
    ALL(0, "전체"),
    SPRING_WARM(1, "봄웜"),
    SUMMER_COOL(2, "여름쿨"),
    FALL_WARM(3, "가을웜"),
    WINTER_COOL(4, "겨울쿨");

    companion object {
        /** The tab labelled content; an unknown label is ALL. */
        fun fromContent(content: String?): PigmentSource = entries.firstOrNull { it.content == content } ?: ALL

        /** The source of a skin-tone code; an unknown or missing code is ALL. */
        fun from(type: Int?): PigmentSource = entries.firstOrNull { it.type == type } ?: ALL
    }
}
