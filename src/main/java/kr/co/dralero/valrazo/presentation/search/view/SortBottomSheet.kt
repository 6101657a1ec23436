/*
 * Lists sort orders in a bottom sheet built in code and reports the user's choice through the
 * activity-scoped OrderViewModel. The rows are rebuilt from ordersLiveData whenever either the
 * order list or the selected order changes. A tap selects the order, emits the event and dismisses
 * the sheet, in that order.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.search.viewmodel.OrderViewModel
import order.Order

/**
 * The sort sheet of a product list: the orders its host put on the shared OrderViewModel, the
 * selected one in bold. Choosing an order selects it, sends the order event the host listens to,
 * and closes the sheet.
 */
@AndroidEntryPoint
class SortBottomSheet : Hilt_BottomSheetFragmentBase() {

    /**
     * Activity scope shares this instance with the host that filled in the orders.
     */
    private val orderViewModel by activityViewModels<OrderViewModel>()

    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = dp(20)
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = "정렬"
                setTypeface(typeface, Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            })
            addView(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderViewModel.ordersLiveData.observe(viewLifecycleOwner) { showOrders(it) }
        // A change of selection alone redraws with the current list, so the bold row moves.
        orderViewModel.selectedOrderLiveData.observe(viewLifecycleOwner) {
            showOrders(orderViewModel.ordersLiveData.value.orEmpty())
        }
    }

    private fun showOrders(orders: List<Order>) {
        // Rows are rebuilt from scratch each time, so no rows from an earlier list remain.
        list.removeAllViews()
        val selected = orderViewModel.selectedOrderLiveData.value
        orders.forEach { order ->
            list.addView(TextView(requireContext()).apply {
                text = order.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setPadding(0, dp(12), 0, dp(12))
                // Orders are matched by id, and with no selection no row is bold.
                setTypeface(typeface, if (order.id == selected?.id) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener { onOrderClick(order) }
            })
        }
    }

    private fun onOrderClick(order: Order) {
        // The selection is updated before the event goes out, and the sheet closes last.
        orderViewModel.selectOrder(order)
        orderViewModel.emitOrderEvent(order)
        dismiss()
    }

    /**
     * For example, dp(20) at density 3.0 gives 60 pixels; fractions are truncated.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        fun newInstance() = SortBottomSheet()
    }
}
