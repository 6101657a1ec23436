package adtypes

/** The placement a random banner ad is asked for. */
typealias AdType = banneradposition.BannerAdPosition
