package sales

/**
 * The kind of sale a goods item is listed under; NORMAL where the reply names none.
 */
enum class SaleGoodsType {
    NORMAL
}
