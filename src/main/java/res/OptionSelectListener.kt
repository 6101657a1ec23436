package res

import android.view.View
import android.widget.LinearLayout

/** Hears which row of an option list was picked: the list, the row's view and its position in the list. */
interface OptionSelectListener {
    fun onSelected(linearLayout: LinearLayout, view: View, position: Int)
}
