/*
 * Carries a product's id, name, brand and image between screens by writing itself into a Parcel.
 * writeToParcel and CREATOR must use the same field order (the int id, then the name, brand and
 * image strings), because a parcel is read back by position, not by name.
 */
package kr.co.dralero.valrazo.domain.pigment.model

import android.os.Parcel
import android.os.Parcelable

/** The product whose pigment (swatch) photos and reviews a screen shows; passed between screens. */
data class PigmentReviewProductEntity(
    val productId: Int,
    val productName: String?,
    val brandName: String?,
    val productImageUrl: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeString(productName)
        parcel.writeString(brandName)
        parcel.writeString(productImageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PigmentReviewProductEntity> {
            // Reads in the order writeToParcel wrote; swapping two readString calls would silently
            // put one field's value into another.
            override fun createFromParcel(parcel: Parcel) = PigmentReviewProductEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<PigmentReviewProductEntity?> = arrayOfNulls(size)
        }
    }
}
