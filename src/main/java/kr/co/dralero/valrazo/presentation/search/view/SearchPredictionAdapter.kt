/*
 * Shows search predictions in a list, using one of three row layouts: brand, category or plain
 * query. The view type is the ordinal of each prediction's type, and onCreateViewHolder turns it
 * back into the matching holder. Each bind runs as a coroutine in the supplied scope and is
 * tracked per holder, so rebinding a holder cancels its earlier bind. Text that matches the
 * adapter's query is highlighted on Dispatchers.Default, and each row reports clicks through
 * ItemClickListener.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import databinding.ItemSearchBrandBinding
import databinding.ItemSearchCategoryBinding
import databinding.ItemSearchQueryBinding
import imageloader.loadImage
import imagesize.ImageSize
import imageurl.ImageUrlBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.model.SearchQuery
import kr.co.dralero.valrazo.presentation.util.dpToPx
import search.Prediction
import search.PredictionType

/**
 * 검색 중 추천 검색어를 표시
 */
class SearchPredictionAdapter(
    private val context: Context,
    val predictions: ArrayList<Prediction>,
    private val query: String?,

    private val clickListener: ItemClickListener,

    private val coroutineScope: CoroutineScope

) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Keeps the newest bind job for each holder instance, so a recycled holder can cancel work
     * started for the item it showed before.
     */
    private val bindJobs = mutableMapOf<ViewHolder, Job>()

    override fun getItemCount() = predictions.size

    /**
     * Any ordinal other than Brand or Category falls through to the query layout in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = predictions[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            PredictionType.Brand.ordinal -> {
                val binding = ItemSearchBrandBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BrandViewHolder(binding)
            }
            PredictionType.Category.ordinal -> {
                val binding = ItemSearchCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CategoryViewHolder(binding)

            }
            else -> {
                val binding = ItemSearchQueryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                QueryViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = predictions[position]

        // Cancelling first stops a slower highlight for the previous item from finishing later and
        // overwriting the row with stale text.
        bindJobs[holder]?.cancel()
        // A holder that does not implement PredictionBinder gets a job that binds nothing.
        bindJobs[holder] = coroutineScope.launch {
            (holder as? PredictionBinder)?.bind(item)
        }
    }

    /**
     * 입력 중인 검색어와 같은 키워드를 하이라이트
     */
    private fun String.highlightQuery(): CharSequence {
        // Matching is done by SearchQuery against the adapter's query, which may be null.
        return SearchQuery(this).highlight(query)
    }

    inner class BrandViewHolder(private val binding: ItemSearchBrandBinding) : ViewHolder(binding.root), PredictionBinder {

        override suspend fun bind(prediction: Prediction) {
            // A Brand prediction with no brand throws IllegalStateException inside the bind
            // coroutine.
            val brand = checkNotNull(prediction.brand)

            // Only the highlighting runs on Default; the text is set after withContext returns to
            // the scope's dispatcher.
            binding.tvBrandName.text = withContext(Dispatchers.Default) {
                brand.name.highlightQuery()
            }

            // A blank or null subName sets empty text, which clears any subtitle a recycled row
            // still shows; otherwise "X" is shown as "(X)" and highlighted.
            binding.tvBrandSubtitle.text = if (brand.subName.isNullOrBlank()) {
                ""
            } else {
                withContext(Dispatchers.Default) {
                    "(${brand.subName})".highlightQuery()
                }
            }

            binding.imgLogoItemBrand.apply {
                // A null logoUrl is passed on as an empty string.
                val url = ImageUrlBuilder.build(
                    context = context,
                    url = brand.logoUrl ?: "",
                    size = ImageSize.S
                )
                loadImage(url)
                // The logo is forced to 42dp by 42dp, converted to pixels with the adapter's
                // context.
                updateLayoutParams {
                    width = this@SearchPredictionAdapter.context.dpToPx(dp = 42)
                    height = this@SearchPredictionAdapter.context.dpToPx(dp = 42)
                }
            }

            // position is read when the click happens, not when the row is bound.
            itemView.setOnClickListener { clickListener.onItemClick(view = it, position = position) }
        }
    }

    inner class QueryViewHolder(private val binding: ItemSearchQueryBinding) : ViewHolder(binding.root), PredictionBinder {

        override suspend fun bind(prediction: Prediction) {
            binding.tvQueryText.text = withContext(Dispatchers.Default) {
                prediction.keyword.highlightQuery()
            }
            itemView.setOnClickListener { clickListener.onItemClick(view = it, position = position) }
        }
    }

    inner class CategoryViewHolder(private val binding: ItemSearchCategoryBinding) : ViewHolder(binding.root), PredictionBinder {

        override suspend fun bind(prediction: Prediction) {
            // The label is fixed text; only the keyword line is highlighted.
            binding.tvCategoryLabel.text = "카테고리"
            binding.tvCategoryText.text = withContext(Dispatchers.Default) {
                prediction.keyword.highlightQuery()
            }

            itemView.setOnClickListener { clickListener.onItemClick(view = it, position = position) }
        }
    }

    /**
     * Gets the clicked row view and its adapter position; the listener looks up the prediction
     * itself.
     */
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Is suspending so that each bind can switch dispatchers and be cancelled through its job.
     */
    interface PredictionBinder {
        suspend fun bind(prediction: Prediction)
    }
}
