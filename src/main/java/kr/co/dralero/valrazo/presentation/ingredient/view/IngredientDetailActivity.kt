/*
 * Shows a product's ingredient detail. The title, guide link and three tabs are built in code
 * above a fragment container. The product is loaded through IngredientViewModel, whose state the
 * tab fragments read. The title follows that state. Once the load succeeds, the tab matching the
 * tapped summary section is selected and its fragment is put in the container. On a fresh start
 * (no saved state), opening the screen also posts the product to the ingredient view history.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.intent.GuideNavigator
import com.google.android.material.tabs.TabLayout
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientViewModel
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModel

/**
 * The ingredient detail of a product (or one of its sub-products): the product, and three tabs
 * (safety, purpose groups, skin types) over its ingredients. Opening it records the product in the
 * ingredient view history. The tab first shown is the summary section the user tapped.
 */
class IngredientDetailActivity : Hilt_IngredientDetailActivity() {
    /**
     * Read with no initialization check when the guide text is tapped, so it must be injected
     * before that tap.
     */
    lateinit var guideNavigator: GuideNavigator

    private val ingredientViewModel: IngredientViewModel by viewModels()
    private val postIngredientHistoryViewModel: PostIngredientHistoryViewModel by viewModels()

    private lateinit var title: TextView
    private lateinit var message: TextView
    private lateinit var tabs: TabLayout
    /**
     * Generated once per instance. Both the container and the findFragmentById check use it.
     */
    private val containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing product id becomes 0.
        val productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0)
        // The hasExtra check keeps a missing sub-product as null. Calling getIntExtra alone would
        // turn it into its default, 0.
        val subProductId = if (intent.hasExtra(EXTRA_SUB_PRODUCT_ID)) intent.getIntExtra(EXTRA_SUB_PRODUCT_ID, 0) else null
        setContentView(createContent())

        // An empty brand name is dropped. For example, brand "B" and product "P" give "B P", while
        // an empty brand with "P" gives "P".
        ingredientViewModel.state.observe(this) { state ->
            title.text = listOfNotNull(state.product.brand.name.takeIf { it.isNotEmpty() }, state.product.name).joinToString(" ")
        }
        // The first tab is chosen only while the container holds no fragment. Later successes
        // leave the tab the user is on.
        ingredientViewModel.loadProduct(
            productId = productId,
            subProductId = subProductId,
            onSuccess = {
                message.visibility = View.GONE
                if (supportFragmentManager.findFragmentById(containerId) == null) {
                    // The tabs were added unselected, so select() here fires onTabSelected, which
                    // shows the tab only if the state already has a value.
                    tabs.getTabAt(tabIndexOf(intent.getStringExtra(EXTRA_CLICKED_VIEW_NAME)))?.select()
                    // coerceAtLeast(0) turns the -1 that TabLayout reports with no selection into
                    // the safety tab.
                    showTab(tabs.selectedTabPosition.coerceAtLeast(0))
                }
            },
            onFailure = {
                message.text = "성분 정보를 불러오지 못했습니다."
                message.visibility = View.VISIBLE
            },
        )
        // Posting only when savedInstanceState is null keeps a recreation, such as a rotation,
        // from recording the product again.
        if (savedInstanceState == null) postIngredientHistoryViewModel.postIngredientHistory(productId)
    }

    private fun createContent(): View {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        title = TextView(this).apply { textSize = 18f; setPadding(32, 32, 32, 16) }
        val guide = TextView(this).apply {
            text = "성분 가이드"
            setPadding(32, 0, 32, 16)
            setOnClickListener { startActivity(guideNavigator.openGuide(this@IngredientDetailActivity)) }
        }
        tabs = TabLayout(this).apply {
            // Adding each tab with false leaves none selected until the load succeeds.
            TAB_TITLES.forEach { addTab(newTab().setText(it), false) }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Before the product state exists, tapping a tab shows nothing, since the
                    // fragments need that state.
                    if (ingredientViewModel.state.value != null) showTab(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        message = TextView(this).apply { setPadding(32, 32, 32, 32); visibility = View.GONE }
        val container = FrameLayout(this).apply { id = containerId }
        root.addView(title)
        root.addView(guide)
        root.addView(tabs)
        root.addView(message)
        // A height of 0 with weight 1 gives the container all the height the views above leave.
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    private fun showTab(position: Int) {
        // Positions follow TAB_TITLES: 1 is purpose, 2 is skin type, and 0 or any other position
        // is safety.
        val fragment: Fragment = when (position) {
            1 -> IngredientDetailPurposeGroupFragment()
            2 -> IngredientDetailSkinTypeFragment()
            else -> IngredientDetailSafetyFragment()
        }
        // replace drops the previous tab's fragment. commitAllowingStateLoss lets the commit run
        // after state is saved, in which case the change may not survive restoration.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    /**
     * Opens the ingredient detail of a product; clickedViewName (the summary section tapped:
     * summary_safe, summary_purpose_group, summary_skintype) picks the first tab.
     */
    class Builder {
        /**
         * The sub-product extra is written only when it is non-null, which the hasExtra check in
         * onCreate relies on.
         */
        fun openProductWithDefaults(context: Context, productId: Int, subProductId: Int?, clickedViewName: String?): Intent =
            Intent(context, IngredientDetailActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_CLICKED_VIEW_NAME, clickedViewName)
                .apply { if (subProductId != null) putExtra(EXTRA_SUB_PRODUCT_ID, subProductId) }
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_SUB_PRODUCT_ID = "subProductId"
        const val EXTRA_CLICKED_VIEW_NAME = "clickedViewName"
        private val TAB_TITLES = listOf("안전도", "목적별", "피부 타입별")

        /**
         * For example, "summary_skintype" gives 2. "summary_safe", null or any unknown name gives
         * 0, the safety tab.
         */
        fun tabIndexOf(clickedViewName: String?): Int = when (clickedViewName) {
            "summary_purpose_group" -> 1
            "summary_skintype" -> 2
            else -> 0
        }
    }
}
