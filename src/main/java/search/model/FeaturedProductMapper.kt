package search.model

import pigment.FeaturedProduct

/** Featured products keep their fields; a missing name or brand becomes "". */
fun FeaturedProduct.toFeaturedProduct(): FeaturedProduct =
    copy(name = name ?: "", brandName = brandName ?: "")
