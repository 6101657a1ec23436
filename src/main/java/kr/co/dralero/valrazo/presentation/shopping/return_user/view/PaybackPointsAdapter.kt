/*
 * Shows return-user payback points in a RecyclerView as one Compose-backed item. The adapter
 * reports one item when the list is non-empty and none otherwise. Each bind hands the whole
 * current list to the holder, which renders it with ReturnUserPaybackPoints, and
 * setPaybackBenefits replaces the list and redraws.
 */
package kr.co.dralero.valrazo.presentation.shopping.return_user.view

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import returnuser.ShoppingReturnUserPaybackPoint

class PaybackPointsAdapter(private var paybackBenefits: List<ShoppingReturnUserPaybackPoint>) : RecyclerView.Adapter<PaybackPointsAdapter.PaybackViewHolder>() {

    class PaybackViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

        init{
            // Disposes the composition only when the view tree's lifecycle owner is destroyed, not
            // on detach, so a recycled holder keeps its composition.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }

        fun bind(paybackPoints : List<ShoppingReturnUserPaybackPoint>) {

            // setContent replaces any earlier content, so rebinding shows only the latest list,
            // and an empty list draws nothing.
            composeView.setContent(
                content = {
                    if (paybackPoints.isNotEmpty())
                        ReturnUserPaybackPoints(
                            paybackPoints = paybackPoints,
                        )
                }
            )
        }

    }

    override fun onBindViewHolder(holder: PaybackViewHolder, position: Int) {
        val benefits = paybackBenefits
        holder.bind(benefits)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaybackViewHolder {
        return PaybackViewHolder(ComposeView(parent.context))
    }

    // All payback points are shown together in a single item
    override fun getItemCount(): Int = if(paybackBenefits.isNotEmpty()) 1 else 0

    fun setPaybackBenefits(paybackBenefits : List<ShoppingReturnUserPaybackPoint>) {
        this.paybackBenefits = paybackBenefits
        // Refreshes wholesale, since the count flips between 0 and 1 as the list empties or fills.
        notifyDataSetChanged()
    }
}
