package kr.co.dralero.valrazo.presentation.productexplore.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the sort picker: its position in the caller's list of orders, the name shown, and
 * an optional tooltip (a title and a description of how the order sorts). Parcelable, as
 * ProductSortBottomSheet keeps the list in its arguments.
 */
data class Sort(
    val position: Int,
    val name: String,
    val toolTip: ToolTip?,
) : Parcelable {

    /** The shown name, as the search results read it. */
    val title: String
        get() = name

    data class ToolTip(
        val title: String,
        val description: String,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
        dest.writeString(name)
        dest.writeInt(if (toolTip != null) 1 else 0)
        if (toolTip != null) {
            dest.writeString(toolTip.title)
            dest.writeString(toolTip.description)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sort> {
            override fun createFromParcel(source: Parcel): Sort {
                val position = source.readInt()
                val name = source.readString().orEmpty()
                val toolTip = if (source.readInt() == 1) {
                    ToolTip(source.readString().orEmpty(), source.readString().orEmpty())
                } else {
                    null
                }
                return Sort(position, name, toolTip)
            }

            override fun newArray(size: Int): Array<Sort?> = arrayOfNulls(size)
        }
    }
}
