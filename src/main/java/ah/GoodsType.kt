package ah

/** How goods are sold (a regular sale or a sample), as the search home names it. */
typealias GoodsType = entity.GoodsType
