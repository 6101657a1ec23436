package kr.co.dralero.valrazo.presentation.util

import android.content.Intent

/** Puts values under key as a string array list extra. */
fun Intent.putStringList(key: String, values: List<String>): Intent =
    putStringArrayListExtra(key, ArrayList(values))
