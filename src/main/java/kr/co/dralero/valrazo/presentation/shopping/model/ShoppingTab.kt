/*
 * Holds one shopping tab's position, title, highlight text and kind, and lets it pass between
 * Android components as a Parcelable. Equality and hashing compare all four fields. The parcel
 * form writes the fields in a fixed order that the creator reads back in that same order, with the
 * kind stored by its enum name.
 */
package kr.co.dralero.valrazo.presentation.shopping.model

import android.os.Parcel
import android.os.Parcelable

class ShoppingTab(val index : Int, val title: String, val highlightText : String, val type : ShoppingTabType) : Parcelable {

    enum class ShoppingTabType {
        HOME,
        EVENT,
        DEAL_EVENT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingTab) return false

        if (index != other.index) return false
        if (title != other.title) return false
        if (highlightText != other.highlightText) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + highlightText.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShoppingTab(index=$index, title=$title, highlightText=$highlightText, type=$type)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        out.writeString(title)
        out.writeString(highlightText)
        // Storing the name means reordering the enum constants keeps parcels readable, but
        // renaming one makes valueOf in the creator throw.
        out.writeString(type.name)
    }

    companion object{

        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingTab> = ShoppingTabCreator()

        class ShoppingTabCreator : Parcelable.Creator<ShoppingTab> {
            override fun createFromParcel(source: Parcel): ShoppingTab {
                // Reads must follow the exact order of writeToParcel, or every later field is read
                // from the wrong place.
                val index = source.readInt()
                val title = source.readString()!!
                val highlightText = source.readString()!!
                val type = ShoppingTabType.valueOf(source.readString()!!)

                return ShoppingTab(index, title, highlightText, type)
            }

            override fun newArray(size: Int): Array<ShoppingTab?> = arrayOfNulls(size)
        }
    }
}
