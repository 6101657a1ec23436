/*
 * Checks two parts of product 101's review/ingredient tab: the ingredient summary and the review
 * topics. setUp starts the server with a stored user through startWithStoredUser. openReviewTab
 * opens the product page with openProduct and takes the fragment at tab position 1 through
 * pageTab. The summary test reads the IngredientDescriptionBinding inside
 * IngredientDescriptionContainer and switches the sub product through the activity's
 * ProductIngredientSummaryViewModel, and the binding reflects the change. The topic test reads the
 * good and bad LinearLayouts of ReviewTopicFragment as text lists and checks the folding and a
 * topic's tap.
 */
package kr.co.dralero.valrazo.presentation.productdetail

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.productdetail.databinding.IngredientDescriptionBinding
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailReviewTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.IngredientDescriptionContainer
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductIngredientSummaryViewModel
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopicFragment
import kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs11Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startWithStoredUser()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Opens product 101's page as the app opens it and shows its review/ingredient tab. */
    private fun openReviewTab(expandReviewTopic: Boolean): Pair<ProductDetailActivity, ProductDetailReviewTabFragment> {
        // When true, expandReviewTopic is handed to openProduct, so the page opens with the review
        // topics already expanded.
        val activity = openProduct(expandReviewTopic = expandReviewTopic)
        // Position 1 among the page's tabs is the review/ingredient tab.
        val tab = pageTab<ProductDetailReviewTabFragment>(activity, 1)
        return activity to tab
    }

    /**
     * Ingredient summary: product 101's review/ingredient tab shows the summary of its first
     * item from the server (its name, its ingredients counted per purpose); picking its other item
     * shows that item's (one purpose more), and the safety button opens the ingredient detail of the
     * item picked.
     */
    @Test
    fun theReviewTabShowsTheIngredientSummaryOfThePickedItem() {
        val (activity, tab) = openReviewTab(false)
        val container = tab.requireView().findViewById<IngredientDescriptionContainer>(R.id.product_detail_ingredient_description)!!
        // The container's first child is the inflated layout, and getBinding returns its binding,
        // so bound fields can be read directly.
        val binding = DataBindingUtil.getBinding<IngredientDescriptionBinding>(container.getChildAt(0))!!
        fun shown(): Pair<String, List<String>> {
            // Pending bindings are applied first so the name and list show the latest view-model
            // values, for example right after selectSubProduct.
            binding.executePendingBindings()
            val list = binding.purposeGroupDescription.purposeGroupList
            // The purpose list is not laid out, so each row is made by creating a holder of view
            // type 0 and binding it at its position through the adapter; the unchecked cast lets
            // onBindViewHolder take the generic holder.
            val rows = (0 until list.adapter!!.itemCount).map { position ->
                val holder = list.adapter!!.createViewHolder(list, 0)
                @Suppress("UNCHECKED_CAST")
                (list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
                (holder.itemView as android.widget.TextView).text.toString().replace('\n', ' ')
            }
            // The result pairs the sub product's name with the row texts, where each line break
            // has become a space, so a purpose and its count on two lines read as one entry.
            return binding.tvSubProductName.text.toString() to rows
        }

        // hasResult becomes true once the summary has arrived from the server.
        StandInApp.awaitMain { binding.hasResult == true }
        // The first item's ingredients counted per purpose: 2 moisturizing, 1 solvent and 3
        // soothing.
        assertEquals("Hydra Calm Toner 200ml" to listOf("moisturizing 2개", "solvent 1개", "soothing 3개"), shown())

        // Selecting sub product 1012 on the activity-scoped view model changes the summary without
        // reopening the page; its list has one extra fragrance row.
        ViewModelProvider(activity)[ProductIngredientSummaryViewModel::class.java].selectSubProduct(1012)
        assertEquals(
            "Hydra Calm Toner 400ml (scented)" to listOf("moisturizing 2개", "solvent 1개", "soothing 3개", "fragrance 1개"),
            shown(),
        )
        // The safety button opens the detail of the item picked now, so both product 101 and sub
        // product 1012 are expected in the intent.
        binding.safetyDescription.safetyDetailButton.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(IngredientDetailActivity::class.java.name, started.component!!.className)
        assertEquals(101 to 1012, started.getIntExtra("productId", 0) to started.getIntExtra("subProductId", 0))
    }

    /**
     * Review topics: opened with `expandReviewTopic`, the page's review tab
     * lists all of product 101's good topics and its bad ones, the most said first, each counting
     * only reviews that exist; folding leaves three of each; a topic opens the product's reviews.
     */
    @Test
    fun theReviewTabListsTheProductsReviewTopicsAndOpensTheirReviews() {
        val (activity, tab) = openReviewTab(true)
        // The topics view belongs to a child fragment of the tab; single fails if there is none or
        // more than one.
        val topics = tab.childFragmentManager.fragments.filterIsInstance<ReviewTopicFragment>().single().requireView()
        fun texts(id: Int) = topics.findViewById<LinearLayout>(id)!!.children.map { (it as TextView).text.toString() }.toList()
        // The wait ends only once at least one good topic has been added to its layout.
        StandInApp.awaitMain { topics.findViewById<LinearLayout>(R.id.review_topic_good)!!.childCount > 0 }
        // Expanded, all four good topics show, ordered by count, with each label carrying its
        // count in parentheses.
        assertEquals(listOf("good value (3)", "soothing (2)", "light texture (1)", "absorption (1)"), texts(R.id.review_topic_good))
        assertEquals(listOf("scent (1)", "packaging (1)", "moisture (1)"), texts(R.id.review_topic_bad))

        // A tap on the more button folds the expanded list back to the first three good topics.
        topics.findViewById<TextView>(R.id.review_topic_more)!!.performClick()
        assertEquals(listOf("good value (3)", "soothing (2)", "light texture (1)"), texts(R.id.review_topic_good))
        // Child 1 is the soothing topic; its tap must open the reviews of product 101.
        topics.findViewById<LinearLayout>(R.id.review_topic_good)!!.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductReviewActivity::class.java.name, started.component!!.className)
        assertEquals(101, started.getIntExtra(ProductReviewActivity.EXTRA_PRODUCT_ID, 0))
    }
}
