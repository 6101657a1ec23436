package shopping

/** Where commerce banners are asked for, as SearchViewModel5 names it. */
typealias CommerceEvent = commerce.CommerceEventPath
