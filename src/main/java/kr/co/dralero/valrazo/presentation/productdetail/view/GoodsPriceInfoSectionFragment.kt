package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.R

/**
 * The price section of the goods-description tab: it holds [GoodsPriceInfoFragment], which keeps
 * its coupon-download state (GoodsViewModel) here and its benefit state (PriceInfoViewModel) in
 * the tab above. Their view models come from the page's component, as the tab's do.
 */
class GoodsPriceInfoSectionFragment : Fragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.goods_price_info_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (childFragmentManager.findFragmentById(R.id.goods_price_info_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.goods_price_info_container, GoodsPriceInfoFragment()).commitNow()
        }
    }
}
