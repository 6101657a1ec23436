package kr.co.dralero.valrazo.presentation.util

import android.view.View

/** The same as applyWindowInsets, under the name the review and pigment screens use. */
fun View.applyEdgeToEdge() = applyWindowInsets()
