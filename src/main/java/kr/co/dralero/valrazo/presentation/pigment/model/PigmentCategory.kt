package kr.co.dralero.valrazo.presentation.pigment.model

import java.io.Serializable

/** A category of pigment photos (a gallery tab), as the server lists them for a product. */
data class PigmentCategory(
    val id: Int,
    val name: String,
) : Serializable {
    companion object {
        fun from(category: catalog.PigmentCategory) = PigmentCategory(category.id, category.name)
    }
}
