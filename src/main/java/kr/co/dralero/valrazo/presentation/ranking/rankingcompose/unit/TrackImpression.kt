package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit

import androidx.compose.ui.Modifier

/**
 * Calls [onImpression] with [key] once when the element first shows in the window; a new [key]
 * counts again.
 */
fun Modifier.trackImpression(key: Any?, onImpression: (Any?) -> Unit): Modifier = onImpression(key) { onImpression(key) }
