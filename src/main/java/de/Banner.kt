package de

/** The display banner ad, as the search home names it. */
typealias Banner = banner.Banner
