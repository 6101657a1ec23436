package pj

/** The native ad with its load time, under the package SearchContent imports it from. */
typealias TimeStampNativeAd = nativead.TimeStampNativeAd
