/*
 * Gson response model saying where a return-user payback banner appears and what banner and
 * benefit text it carries. The class has a no-argument constructor, and its fields are nullable
 * and default to null, so a key missing from the JSON stays null. equals and hashCode use the same
 * six fields, so instances that compare equal always produce the same hash.
 */
package payback

import com.google.gson.annotations.SerializedName

class ReturnUserPaybackBannerDto {

    @SerializedName("show_banner_home")
    val showBannerHome: Boolean? = null

    @SerializedName("show_banner_shopping_home")
    val showBannerShoppingHome: Boolean? = null

    @SerializedName("banner_text")
    val bannerText: String? = null

    @SerializedName("show_banner_benefit")
    val showBannerBenefit: Boolean? = null

    @SerializedName("benefit_title")
    val benefitTitle: String? = null

    @SerializedName("benefit_subtitle")
    val benefitSubtitle: String? = null


    /**
     * Each field is compared with ==, which in Kotlin calls equals in a null-safe way, so two
     * nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReturnUserPaybackBannerDto) return false

        if (showBannerHome != other.showBannerHome) return false
        if (showBannerShoppingHome != other.showBannerShoppingHome) return false
        if (bannerText != other.bannerText) return false
        if (showBannerBenefit != other.showBannerBenefit) return false
        if (benefitTitle != other.benefitTitle) return false
        if (benefitSubtitle != other.benefitSubtitle) return false

        return true
    }

    override fun hashCode(): Int {
        // A null counts as 0, and each later field is folded in as 31 * result + hash, so an
        // instance with every field null hashes to 0.
        var result = showBannerHome?.hashCode()?:0
        result = 31 * result + (showBannerShoppingHome?.hashCode()?:0)
        result = 31 * result + (bannerText?.hashCode()?:0)
        result = 31 * result + (showBannerBenefit?.hashCode()?:0)
        result = 31 * result + (benefitTitle?.hashCode()?:0)
        result = 31 * result + (benefitSubtitle?.hashCode()?:0)
        return result
    }

    override fun toString(): String {
        return "ReturnUserPaybackBannerDto(showBannerHome=$showBannerHome, showBannerShoppingHome=$showBannerShoppingHome, bannerText=$bannerText, showBannerBenefit=$showBannerBenefit, benefitTitle=$benefitTitle, benefitSubTitle=$benefitSubtitle)"
    }

}
