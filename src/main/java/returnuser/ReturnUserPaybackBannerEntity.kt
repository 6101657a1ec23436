/*
 * Holds banner visibility flags for home, shopping home and benefit, plus their texts.
 */
package returnuser

data class ReturnUserPaybackBannerEntity(
    val showBannerHome: Boolean,
    val showBannerShoppingHome: Boolean,
    val bannerText: String,
    val showBannerBenefit: Boolean,
    val benefitTitle: String,
    val benefitSubTitle: String,
)
