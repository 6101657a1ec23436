/*
 * Lists the five main tabs with fixed positions and parcels each one by its name alone, which the
 * creator maps back to the same constant.
 */
package kr.co.dralero.valrazo.presentation.main.model

import android.os.Parcel
import android.os.Parcelable

enum class MainTab(override val position: Int) : ValraZoTab {
    CATEGORY(0),
    EVENT_BENEFIT(1) ,
    HOME(2) ,
    SHOPPING(3),
    MY(4);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {

        // Parcelable 은 CREATOR 를 정적 필드로 요구한다.
        @JvmField
        val CREATOR: Parcelable.Creator<MainTab> = TabCreator()

        /**
         * Returns the first constant whose position matches, or null for values such as 5 or -1.
         */
        fun findByPosition(position: Int): MainTab? {
            values().forEach {
                if (it.position == position) {
                    return it
                }
            }
            return null
        }
    }

    class TabCreator : Parcelable.Creator<MainTab> {

        override fun createFromParcel(parcel: Parcel): MainTab {
            // A null or unknown name throws rather than returning a tab.
            return valueOf(parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<MainTab?> {
            return arrayOfNulls(size)
        }
    }
}
