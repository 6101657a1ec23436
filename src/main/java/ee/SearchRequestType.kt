package ee

/** The placement a banner ad is asked for, as the search home names it. */
typealias SearchRequestType = banneradposition.BannerAdPosition
