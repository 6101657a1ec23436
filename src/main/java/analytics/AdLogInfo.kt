package analytics

/**
 * One ad placement as AdEventLogger reports it: the purchase it belongs to (only positive indexes
 * are sent), its name and sub-name, its position in the list, and extra dimensions (key to value)
 * sent along with them.
 */
data class AdLogInfo(
    val adPurchaseIndex: Int,
    val name: String,
    val subName: String? = null,
    val position: Int,
    val clientDimension: Map<String, Any?>? = null,
)
