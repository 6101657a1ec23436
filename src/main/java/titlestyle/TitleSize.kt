package titlestyle

/** A section title's size, under the name the section titles take it by. */
typealias TitleSize = TitleStyle

/** How a section title is drawn: the plain one. */
enum class TitleType { Default }

/** What follows a section title's text. */
sealed interface TitleTrailing {
    /** An arrow: the title opens the section's full list. */
    class Arrow : TitleTrailing
}
