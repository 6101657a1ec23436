package recommendation

/** The recommendation list item under the name the skin-type section imports. */
typealias RecommendationItem = model.RecommendationItem
