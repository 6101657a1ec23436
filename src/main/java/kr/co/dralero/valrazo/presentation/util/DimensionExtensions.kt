package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

/** [dp] density-independent pixels in pixels on the screen of [context], rounded. */
fun dpToPx(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).roundToInt()

@JvmName("dpToPxFrom")
fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)

fun Fragment.dpToPx(dp: Int): Int = dpToPx(requireContext(), dp)

fun Context.convertDpToPx(dp: Int): Int = dpToPx(this, dp)

/** This many dp in pixels, by the system's display density. */
fun Int.dpToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).roundToInt()

/** This many dp in pixels, by the system's display density. */
val Int.px: Int
    get() = dpToPx()
