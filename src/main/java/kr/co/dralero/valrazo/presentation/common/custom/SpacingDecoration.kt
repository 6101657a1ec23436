package kr.co.dralero.valrazo.presentation.common.custom

/** The spacing between a list's rows under the name the review lists use ([ItemDecoration]). */
typealias SpacingDecoration = ItemDecoration
