package kr.co.dralero.valrazo.data.hwahaeplus.model

import java.io.Serializable

/**
 * Which ValraZo Plus contents a list shows: every content, the contents of a theme, or those of
 * an editor (a deep link's theme= / editor= query).
 */
sealed class ValraZoPlusCollection : Serializable

/** Every content. */
class AllCollection : ValraZoPlusCollection() {
    override fun equals(other: Any?): Boolean = other is AllCollection

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "AllCollection"
}

/** The contents of theme [id]. */
data class ThemeCollection(val id: Int) : ValraZoPlusCollection()

/** The contents of editor [id]. */
data class EditorCollection(val id: Int) : ValraZoPlusCollection()
