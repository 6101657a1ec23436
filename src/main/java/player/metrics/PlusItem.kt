package player.metrics

/**
 * An item of the ValraZo Plus list, as the list view's callbacks receive it; the contents
 * (contents.HwahaePlusContent) are such items.
 */
interface PlusItem
