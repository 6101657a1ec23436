package pointmodel

/** The expected points of goods, under the package the shopping home view model imports. */
typealias ExpectedPointsEarnedEntity = point.ExpectedPointsEarnedEntity
