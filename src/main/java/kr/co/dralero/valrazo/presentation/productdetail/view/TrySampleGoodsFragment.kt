package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.intent.IngredientNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import uimodel.SampleInfo

/**
 * The try-sample entry of a product page whose goods have sample goods of their own
 * ([SampleInfo.sampleGoodsId]); a tap opens those sample goods on the detail page.
 */
@AndroidEntryPoint
class TrySampleGoodsFragment : Hilt_TrySampleGoodsFragment() {

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    /** The sample goods this entry opens. */
    val sampleGoodsId: Int get() = requireArguments().getInt(ARG_SAMPLE_GOODS_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_try_sample_goods, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener {
            startActivity(ingredientNavigator.openIngredientByTitle(requireContext(), sampleGoodsId, null, null, false))
        }
    }

    companion object {
        private const val ARG_SAMPLE_GOODS_ID = "sampleGoodsId"

        /** The entry for the sample goods of sampleInfo; null when the goods have none. */
        fun newInstance(sampleInfo: SampleInfo): TrySampleGoodsFragment? {
            val sampleGoodsId = sampleInfo.sampleGoodsId ?: return null
            return TrySampleGoodsFragment().apply { arguments = bundleOf(ARG_SAMPLE_GOODS_ID to sampleGoodsId) }
        }
    }
}
