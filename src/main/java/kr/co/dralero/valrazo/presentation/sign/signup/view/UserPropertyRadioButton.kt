/*
 * Defines a RadioButton with its circle removed, so the checked state shows only through the
 * selector background and selector text colour, with centred text. The JvmOverloads constructor
 * lets XML layouts inflate it.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import androidx.core.content.ContextCompat

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RadioButton
import kr.co.dralero.valrazo.R.color as ColorRes
import kr.co.dralero.valrazo.R.drawable as DrawableRes

class UserPropertyRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RadioButton(context, attrs, defStyleAttr) {
    init {
        isClickable = true
        buttonDrawable = null
        setTextColor(ContextCompat.getColorStateList(context, ColorRes.user_property_selector))
        setBackgroundResource(DrawableRes.user_property_selector)
        gravity = Gravity.CENTER
    }
}
