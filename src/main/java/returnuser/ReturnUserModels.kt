package returnuser

/*
 * The return-user domain models stand in this package as *Entity classes; benefit, payback and
 * the return-user screens name them without the suffix.
 */
typealias ShoppingReturnUserTarget = ShoppingReturnUserTargetEntity

typealias ReturnUserPaybackBanner = ReturnUserPaybackBannerEntity

typealias ShoppingReturnUserPaybackPoint = ShoppingReturnUserPaybackPointEntity
