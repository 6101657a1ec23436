package model

/**
 * An item of a recommendation list (a product or a goods), as the list's click, impression and
 * key callbacks receive it. id() is the item's id as the detail screens take it; name() and
 * imageUrl() are what a list card shows of it.
 */
interface RecommendationItem {
    fun id(): String

    fun name(): String? = null

    fun imageUrl(): String? = null
}
