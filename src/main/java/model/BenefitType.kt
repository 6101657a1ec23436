package model

/** The benefit tab types, under the package the benefit link policy imports. */
typealias BenefitType = benefit.BenefitType
