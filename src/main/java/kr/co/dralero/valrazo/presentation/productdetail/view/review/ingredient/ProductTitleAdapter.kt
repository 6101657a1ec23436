/*
 * Shows one title row whose title and optional subtitle are fixed by the constructor and bound
 * when the holder is created. Binding is empty because the content never changes; a different
 * title needs a new adapter.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productdetail.databinding.ProductTitleBinding

class ProductTitleAdapter(
    private val context: Context,
    private val title: String,
    private val subTitle: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductTitleBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.title = title
        // A null subTitle is passed to the layout as it is; what the layout shows for null depends
        // on its binding expressions.
        binding.subTitle = subTitle
        return TitleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    class TitleViewHolder(binding: ProductTitleBinding) : RecyclerView.ViewHolder(binding.root)

}
