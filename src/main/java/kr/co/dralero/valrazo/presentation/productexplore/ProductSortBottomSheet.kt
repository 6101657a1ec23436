/*
 * Shows a Compose bottom sheet of sort options inside a themed BottomSheetDialog. The sort list,
 * selected index and a Parcelable callback all travel in the fragment arguments, set by
 * newInstance. The composed sheet is shown on first composition. Tapping an option reports the
 * sort through the listener and dismisses the fragment. The fragment is also dismissed whenever
 * the sheet stops being visible. The dialog window copies the activity's status-bar icon
 * appearance.
 */
package kr.co.dralero.valrazo.presentation.productexplore

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import kr.co.dralero.valrazo.R.style as StyleRes

/**
 * Argument keys shared by newInstance and the readers below.
 */
private const val ARG_SORTS = "ARG_SORTS"
private const val ARG_SELECTED_INDEX = "ARG_SELECTED_INDEX"
private const val ARG_ON_CHANGE_SORT_LISTENER = "ARG_ON_CHANGE_SORT_LISTENER"

class ProductSortBottomSheet : BottomSheetDialogFragment() {

    /**
     * Parcelable so the callback can be stored in the argument Bundle; writeToParcel writes no
     * fields.
     */
    interface OnChangeSortListener : Parcelable {
        fun onSortChanged(sort: Sort)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private fun onTextClick(sort: Sort) {
        // The listener is read back from the arguments on each tap; it is null when none was
        // passed.
        val listener = arguments?.getParcelable<OnChangeSortListener>(ARG_ON_CHANGE_SORT_LISTENER)
        listener?.onSortChanged(sort)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), StyleRes.SortBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments, the list is empty and the selected index is 0.
        val list = arguments?.getParcelableArrayList<Sort>(ARG_SORTS) ?: emptyList()
        val selectedIndex = arguments?.getInt(ARG_SELECTED_INDEX) ?: 0
        return ComposeView(requireContext()).apply {
            setContent {
                val bottomSheetState = rememberBottomSheetState()
                // Keyed on Unit, so show runs once, when the content first composes.
                LaunchedEffect(Unit) {
                    bottomSheetState.show()
                }
                // Close the fragment once the sheet is no longer visible.
                LaunchedEffect(bottomSheetState.isVisible) {
                    // Covers the user dismissing the sheet itself, so the fragment does not stay
                    // without a visible sheet.
                    if (!bottomSheetState.isVisible) {
                        dismiss()
                    }
                }
                ProductSortBottomSheetContent(
                    list,
                    selectedIndex,
                    bottomSheetState,
                    this@ProductSortBottomSheet::onTextClick
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        val window = activity?.window
        // Defaults to light icons when the fragment has no activity or window.
        val isAppearanceLightStatusBars = if (activity != null && window != null) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars
        } else {
            true
        }
        // Applying the flag to the dialog's own window makes the icons match the screen behind the
        // sheet.
        dialog?.window?.let { window ->
            WindowInsetsControllerCompat(window, window.decorView).apply {
                this.isAppearanceLightStatusBars = isAppearanceLightStatusBars
            }
        }
    }

    companion object {

        /**
         * The sorts are copied into an ArrayList because the Bundle stores an ArrayList. A null
         * listener is allowed, and then taps only dismiss.
         */
        fun newInstance(
            sorts: List<Sort>,
            selectedIndex: Int,
            onChangeSortListener: OnChangeSortListener?
        ): ProductSortBottomSheet {
            return ProductSortBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_SORTS, ArrayList(sorts))
                    putInt(ARG_SELECTED_INDEX, selectedIndex)
                    putParcelable(ARG_ON_CHANGE_SORT_LISTENER, onChangeSortListener)
                }
            }
        }
    }
}
