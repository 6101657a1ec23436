package kr.co.dralero.valrazo.presentation.common.fragment

import androidx.fragment.app.Fragment

/**
 * A list fragment that its host's toolbar button switches in and out of an edit mode. The host
 * implements Listener, so that when the fragment leaves edit mode by itself (after a deletion) the
 * button goes back to its "edit" label.
 */
abstract class EditControlFragment : Fragment() {

    interface Listener {
        fun resetEditButton()
    }

    private var editMode = false

    fun isEditMode(): Boolean = editMode

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        onEditModeChanged(editMode)
    }

    /** Leaves edit mode and tells the host to show the "edit" label again. */
    protected fun leaveEditMode() {
        setEditMode(false)
        (activity as? Listener)?.resetEditButton()
    }

    /** Shows or hides the editing controls of the list. */
    protected abstract fun onEditModeChanged(editMode: Boolean)
}
