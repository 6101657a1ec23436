/*
 * Lists the selected category's products from AwardDetailViewModel, obtained through
 * activityViewModels so it is the same instance AwardDetailActivity feeds. The fragment only
 * observes productsData, so the activity's tab selection alone decides what appears here. It is
 * injected once, in onAttach. ProductAdapter builds each row in code and diffs by product id.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.intent.BannerNavigator
import app.intent.IngredientNavigator
import com.bumptech.glide.Glide
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import item.ProductPointsItem
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.award.viewmodel.AwardDetailViewModel

/**
 * The products of the award category selected on [AwardDetailActivity], by rank, each with the
 * points buying it earns; a product opens its detail ([ingredientNavigator]). Injected by the
 * component through [AwardDetailSubTabFragmentInjector].
 */
class AwardDetailSubTabFragment : Fragment(), GeneratedComponentManagerHolder {

    lateinit var bannerNavigator: BannerNavigator

    lateinit var ingredientNavigator: IngredientNavigator

    private val viewModel: AwardDetailViewModel by activityViewModels()

    private val componentManager: FragmentComponentManager by lazy { FragmentComponentManager(this) }

    /**
     * onAttach can run again for the same instance after a detach, and this flag keeps injection
     * to the first attach.
     */
    private var injected = false

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as AwardDetailSubTabFragmentInjector).injectAwardDetailSubTabFragment(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The tapped row's productId goes to the ingredient screen; ingredientNavigator must be
        // injected by then, which onAttach ensures.
        val adapter = ProductAdapter { startActivity(ingredientNavigator.openIngredient(requireContext(), it.productId)) }
        // The view lifecycle removes this observer when the view is destroyed, so a recreated view
        // does not add a second one.
        viewModel.productsData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        return RecyclerView(requireContext()).apply {
            id = R.id.recycler_view
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

    class ProductAdapter(private val onClick: (ProductPointsItem) -> Unit) :
        ListAdapter<ProductPointsItem, ProductAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ProductPointsItem>() {
            /**
             * A row keeps its identity while its productId stays the same; any other difference,
             * by equals, rebinds it.
             */
            override fun areItemsTheSame(oldItem: ProductPointsItem, newItem: ProductPointsItem) = oldItem.productId == newItem.productId
            override fun areContentsTheSame(oldItem: ProductPointsItem, newItem: ProductPointsItem) = oldItem == newItem
        }) {

        class ViewHolder(val root: LinearLayout, val image: ImageView, val name: TextView, val points: TextView) : RecyclerView.ViewHolder(root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                // These are RecyclerView params because the row is a direct child of the list, and
                // its full width lets the name's weight fill the gap.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val image = ImageView(parent.context)
            val name = TextView(parent.context)
            val points = TextView(parent.context)
            root.addView(image)
            /**
             * Zero width with weight 1 gives the name all the space the image and points leave
             * over.
             */
            root.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            root.addView(points)
            return ViewHolder(root, image, name, points)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            val context = holder.root.context
            // A null rank gives no prefix. Rank 3 gives the formatted rank text for 3 plus a
            // space, ahead of the brand and name.
            val rank = item.rank?.let { context.getString(R.string.award_detail_rank, it) + " " }.orEmpty()
            holder.name.text = "$rank${item.brandName} ${item.name}"
            holder.points.text = context.getString(R.string.award_detail_points, item.points)
            holder.image.contentDescription = item.name
            // Glide ties the request to the image view, so binding a recycled row replaces the
            // load it started for its previous item.
            Glide.with(holder.image).load(item.imageUrl).into(holder.image)
            // The listener is set again on each bind, so a recycled row reports its current item.
            holder.root.setOnClickListener { onClick(item) }
        }
    }
}
