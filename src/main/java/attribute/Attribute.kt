package attribute

import model.AttributeEntity

/**
 * An attribute chip of the shopping goods list. A null id is the "all" chip, which filters
 * nothing.
 */
data class Attribute(
    val id: Int?,
    val name: String,
) {
    companion object {
        fun create(entity: AttributeEntity) = Attribute(entity.id, entity.name)
    }
}
