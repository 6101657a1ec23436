/*
 * Hosts the recently viewed search screen: a Compose search bar stacked over a fragment container,
 * inside the root of the data-bound layout. The bar's handlers reach back into this activity for
 * viewModel, surveyNavigator and finish, and the list fragment calls openProduct, so these members
 * have to stay public.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import app.intent.IntRouteFactory
import app.intent.SurveyNavigator
import app.productdetail.databinding.ActivitySearchRecentlyViewedBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel

/**
 * The search screen of the user's recently viewed products (SearchProductRecentlyViewedFragment);
 * a row opens the product detail through [intRouteFactory]. [surveyNavigator] opens the text
 * search result of the query typed in the search bar (SearchToolbarComposable).
 */
@AndroidEntryPoint
class SearchRecentlyViewedActivity : Hilt_SearchRecentlyViewedActivity() {

    lateinit var intRouteFactory: IntRouteFactory
    lateinit var surveyNavigator: SurveyNavigator

    lateinit var binding: ActivitySearchRecentlyViewedBinding

    val viewModel by viewModels<SearchRecentlyViewedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root is cast to LinearLayout below, so a layout with any other root type throws
        // ClassCastException here. The toolbar is added first so it sits above the container, and
        // the container takes the remaining height by weight.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_recently_viewed)
        (binding.root as LinearLayout).addView(
            ComposeView(this).apply { setContent { SearchToolbarComposable(this@SearchRecentlyViewedActivity)() } }
        )
        (binding.root as LinearLayout).addView(
            FrameLayout(this).apply { id = R.id.search_recently_viewed_container },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it into the container itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.search_recently_viewed_container, SearchProductRecentlyViewedFragment())
                .commit()
        }
    }

    /** Opens the product detail of [productId]. */
    fun openProduct(productId: Int) {
        // The product id is passed to intRouteFactory unchanged.
        startActivity(intRouteFactory.createIntent(this, productId))
    }
}
