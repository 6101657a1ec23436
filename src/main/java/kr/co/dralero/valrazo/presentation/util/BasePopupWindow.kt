package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import android.widget.PopupWindow

/**
 * Base of the app's popup windows, built for the context they show over; each popup sets its own
 * content, size and dismissal.
 */
open class BasePopupWindow(context: Context) : PopupWindow(context)
