package app.coupang

import com.google.gson.annotations.SerializedName

/**
 * The title block of the Coupang search home: its name and the images shown with it, each with
 * its landing link.
 */
data class CoupangTitle(
    @SerializedName("name") val name: String,
    @SerializedName("images") val images: List<CoupangTitleImage>
) {
    data class CoupangTitleImage(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("landing_link") val landingLink: String
    )
}
