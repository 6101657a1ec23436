package kr.co.dralero.valrazo.presentation.productdetail.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.intent.SampleGoodsRequestIntent
import com.bumptech.glide.Glide
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import uimodel.SampleInfo

/**
 * The try-sample entry of a product page whose goods have no sample of their own: the sample
 * category the product belongs to and how many sample goods it offers; a tap opens that
 * category's sample-goods request list.
 */
class TrySampleCategoryFragment : Fragment() {

    @Inject
    lateinit var sampleGoodsRequestIntent: SampleGoodsRequestIntent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected by the page's fragment component, as the page's Hilt fragments are.
        (FragmentComponentManager(this).generatedComponent() as TrySampleCategoryFragmentComponent).dispatchTrySampleCategoryFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_try_sample_category, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val categoryId = args.getInt(ARG_CATEGORY_ID)
        ViewCompat.requireViewById<TextView>(view, R.id.try_sample_category_title).text =
            getString(R.string.try_sample_category_title, args.getString(ARG_CATEGORY_NAME).orEmpty())
        ViewCompat.requireViewById<TextView>(view, R.id.try_sample_category_count).text =
            getString(R.string.try_sample_category_count, args.getInt(ARG_GOODS_COUNT))
        val image = ViewCompat.requireViewById<ImageView>(view, R.id.try_sample_category_image)
        Glide.with(image).load(args.getString(ARG_CATEGORY_IMAGE_URL)).into(image)
        view.setOnClickListener {
            startActivity(sampleGoodsRequestIntent.open(requireContext(), categoryId))
        }
    }

    companion object {
        private const val ARG_CATEGORY_ID = "categoryId"
        private const val ARG_CATEGORY_NAME = "categoryName"
        private const val ARG_CATEGORY_IMAGE_URL = "categoryImageUrl"
        private const val ARG_GOODS_COUNT = "goodsCount"

        /** The entry for the sample category of sampleInfo; null when the product has none. */
        fun newInstance(sampleInfo: SampleInfo): TrySampleCategoryFragment? {
            val categoryId = sampleInfo.categoryId ?: return null
            return TrySampleCategoryFragment().apply {
                arguments = bundleOf(
                    ARG_CATEGORY_ID to categoryId,
                    ARG_CATEGORY_NAME to sampleInfo.categoryName,
                    ARG_CATEGORY_IMAGE_URL to sampleInfo.categoryImageUrl,
                    ARG_GOODS_COUNT to (sampleInfo.goodsCount ?: 0),
                )
            }
        }
    }
}

/** The fragment component's inject method for [TrySampleCategoryFragment] (component piece 24's name). */
interface TrySampleCategoryFragmentComponent {
    fun dispatchTrySampleCategoryFragment(trySampleCategoryFragment: TrySampleCategoryFragment)
}
