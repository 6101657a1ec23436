package kr.co.dralero.valrazo.common.extension

import android.content.res.Resources
import kotlin.math.roundToInt

/** Unit conversions the View screens call by object. */
object ExtensionUtils {
    /** [value] dp in pixels at the screen's density. */
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()
}
