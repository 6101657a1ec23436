package hl

/** A best-selling goods of the product search home, as the fragment names it. */
typealias EntranceBestSellingGoods = bestselling.BestSellingItem
