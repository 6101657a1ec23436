/*
 * The banner builds its AdProductRecommendView in code and hides it at first. It reacts to three
 * LiveData streams once its view exists. A product's encrypted id in the shared page state is
 * stored and asks the card for an ad. The recommendation result is pushed into the card's own view
 * model. The hasRecommended flag shows or hides the card. The provider passed to the card reads
 * the stored id, so that id must be set before the card loads.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.intent.IngredientNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.data.product.repo.ProductRepository
import kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendView
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendedProductViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import model.AdProduct

/**
 * The review tab's recommend banner: the sponsored product recommended for the page's product
 * ([AdProductRecommendView] over [RecommendedProductViewModel], in the layout of the A/B test's
 * variant), shown while there is one; a tap opens that product's page.
 */
@AndroidEntryPoint
class ReviewRecommendBannerFragment : Hilt_ReviewRecommendBannerFragment() {

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Scoped to the activity, so this is the same ProductDetailViewModel the other parts of the
     * page observe.
     */
    private val productViewModel: ProductDetailViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each banner instance keeps its own recommendation state.
     */
    private val recommendedViewModel: RecommendedProductViewModel by viewModels()

    /** The encrypted id of the product the banner was asked for. */
    private var encryptedProductId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val card = AdProductRecommendView(requireContext(), null)
        // The layout variant is picked from the feature flag each time the view is created.
        card.inflateLayout(ProductRepository.testType(FeatureFlags.getBoolean("ad_recommend_product_ab_test")))
        card.setProductRecommendProvider(object : AdProductRecommendView.AdProductRecommendProvider {
            // The id is asserted non-null; it is only set in the product observer, right before
            // requestAd().
            override fun load() = recommendedViewModel.loadRecommendations(encryptedProductId!!)
        })
        card.setProductRecommendClickListener(object : AdProductRecommendView.OnAdProductRecommendClickListener {
            override fun onClick(view: View, firstProduct: AdProduct) {
                // A recommended product without an encrypted id is ignored on tap.
                val encryptedId = firstProduct.encryptedProductId ?: return
                startActivity(ingredientNavigator.openIngredientByName(requireContext(), encryptedId, null, null, false))
            }
        })
        // Stays hidden until hasRecommended emits true.
        card.visibility = View.GONE
        return card
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView returns the card itself.
        val card = view as AdProductRecommendView
        recommendedViewModel.result.observe(viewLifecycleOwner) { card.viewModel.updateAdProductRecommend(it.recommend) }
        recommendedViewModel.hasRecommended.observe(viewLifecycleOwner) { card.visibility = if (it) View.VISIBLE else View.GONE }
        productViewModel.productDetailLiveData.observe(viewLifecycleOwner) { detail ->
            val encryptedId = detail?.product?.encryptedId
            // Only a new id requests an ad; a null detail or a repeat of the same product does
            // nothing.
            if (encryptedId != null && encryptedId != encryptedProductId) {
                encryptedProductId = encryptedId
                card.requestAd()
            }
        }
    }
}
