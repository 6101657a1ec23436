package listener

import android.view.View
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor

/**
 * Clicks on an editor row: the row itself, or its subscribe button.
 */
interface EditorClickListener {
    fun onItemClick(view: View, position: Int, editor: Editor)

    fun onButtonClick(view: View, position: Int, editor: Editor)
}
