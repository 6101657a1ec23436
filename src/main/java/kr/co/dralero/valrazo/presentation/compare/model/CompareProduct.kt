package kr.co.dralero.valrazo.presentation.compare.model

import android.os.Parcel
import android.os.Parcelable
import uimodel.ProductType

/**
 * A product in the compare basket as the screens show it. Parcelable, as the cosmetics'
 * comparison (ProductCompareDetailActivity) gets the basket as an intent's list extra.
 */
data class CompareProduct(
    val productId: Int,
    val subProductId: Int,
    val name: String,
    val type: ProductType,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Written in the order CREATOR reads; the type by its name. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(productId)
        out.writeInt(subProductId)
        out.writeString(name)
        out.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompareProduct> = object : Parcelable.Creator<CompareProduct> {
            override fun createFromParcel(source: Parcel): CompareProduct = CompareProduct(
                source.readInt(), source.readInt(), source.readString()!!, ProductType.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<CompareProduct?> = arrayOfNulls(size)
        }
    }
}
