package shoppingpoint

/** The expected points of goods, under the package the shopping home's section loaders import. */
typealias ExpectedPointsEarnedEntity = point.ExpectedPointsEarnedEntity
