package kr.co.dralero.valrazo.presentation.util

/** This text cut to maxLength characters with "…" appended when it is longer; otherwise itself. */
fun CharSequence.ellipsize(maxLength: Int): CharSequence =
    if (length > maxLength) "${subSequence(0, maxLength)}…" else this
