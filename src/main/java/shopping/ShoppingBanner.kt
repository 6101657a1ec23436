package shopping

/** A commerce banner, as SearchViewModel5 names the search home's banner. */
typealias ShoppingBanner = qh.EntranceBanner
