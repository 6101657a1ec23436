package kr.co.dralero.valrazo.presentation.community.vote.view

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Keeps the element's place in the layout but draws nothing of it (nor of its content). */
object NotDrawModifier : DrawModifier {
    override fun ContentDrawScope.draw() = Unit
}
