/*
 * Builds its views in code, with a vertical scroll holding an empty-state text and a list of rows.
 * Each emission of the view model's brands rebuilds every row. Scrolling to the bottom calls
 * loadNextPage(), and so does onCreate for the first page. Rows open a brand through
 * intRouteFactory or delete it through the view model.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import app.intent.IntRouteFactory
import brand.FavoriteBrand
import kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteBrandViewModel
import kr.co.dralero.valrazo.R.string as StringRes

/**
 * The brands the user keeps as favourites, opened from the my tab: each brand with its product
 * count; a tap opens the brand's page, its delete button takes it off the favourites. More brands
 * load as the list is scrolled to its end.
 */
class FavoriteBrandActivity : Hilt_FavoriteBrandActivity() {

    /**
     * Must be set by injection before any row is tapped. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intRouteFactory: IntRouteFactory

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    private val viewModel by viewModels<FavoriteBrandViewModel>()

    private lateinit var list: LinearLayout
    private lateinit var emptyView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(StringRes.mypage_favorite_brand)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        emptyView = TextView(this).apply {
            setText(StringRes.favorite_brand_empty)
            visibility = View.GONE
        }
        setContentView(NestedScrollView(this).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(emptyView)
                addView(list)
            })
            // The bottom counts as reached when scrollY plus the viewport height covers the
            // content. With content 2000, viewport 800 and scrollY 1200, 1200 + 800 >= 2000 loads
            // the next page. Every further scroll change at the bottom calls it again.
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
                val content = view.getChildAt(0) ?: return@OnScrollChangeListener
                if (scrollY + view.height >= content.height) viewModel.loadNextPage()
            })
        })
        // The observer is registered before the first load so that the first page is shown.
        viewModel.brands.observe(this) { showBrands(it) }
        viewModel.loadNextPage()
    }

    private fun showBrands(brands: List<FavoriteBrand>) {
        // The empty text shows only for an empty list. Rows are rebuilt from scratch on every
        // emission.
        emptyView.visibility = if (brands.isEmpty()) View.VISIBLE else View.GONE
        list.removeAllViews()
        brands.forEach { brand ->
            list.addView(LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(TextView(context).apply {
                    // A null product count is shown as 0.
                    text = getString(StringRes.favorite_brand_row, brand.name, brand.productCount ?: 0)
                    setOnClickListener { startActivity(intRouteFactory.createIntent(this@FavoriteBrandActivity, brand.id)) }
                }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(context).apply {
                    setText(StringRes.favorite_brand_delete)
                    setOnClickListener { viewModel.deleteBrand(brand) }
                })
            })
        }
    }
}
