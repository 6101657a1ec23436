package kr.co.dralero.valrazo.presentation.util

/** Checks on text a user typed. */
object TextValidator {
    /** Whether [text] holds anything but white space. */
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
