package kr.co.dralero.valrazo.presentation.pigment.model

import java.io.Serializable
import pigment.PigmentSource

/** The skin tone a pigment photo was taken on: its code (PigmentSource.type) and label. */
data class ChildSkinTone(
    val id: Int,
    val content: String,
) : Serializable {
    companion object {
        fun from(source: PigmentSource) = ChildSkinTone(source.type, source.content)
    }
}
