package kr.co.dralero.valrazo.data.user

/**
 * Skin troubles by code, as a link's trouble parameter names them: code 1 is the first of [names].
 * The names are the ones a profile's skin_troubles lists.
 */
object TroubleNameMapper {

    val names: List<String> = listOf("acne", "redness", "pores", "wrinkles", "pigmentation", "dryness", "atopy")

    /** The trouble's name for [code]; an unknown code gives an empty name. */
    fun toName(code: Int): String = names.getOrNull(code - 1).orEmpty()
}
