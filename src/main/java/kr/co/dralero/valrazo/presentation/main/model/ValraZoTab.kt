package kr.co.dralero.valrazo.presentation.main.model

import android.os.Parcelable

/**
 * A tab of the main screen, passed in intents as a Parcelable. position is the tab's slot index.
 */
interface ValraZoTab : Parcelable {
    val position: Int
}
