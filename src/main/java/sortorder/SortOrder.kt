package sortorder

import order.Order

/** The product orders of the text search; the PRODUCT tab falls back to [default] when none was passed. */
object SortOrder {
    val default: Order
        get() = Order.defaultProductOrder()
}
