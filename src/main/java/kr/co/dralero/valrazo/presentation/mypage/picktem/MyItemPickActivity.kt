/*
 * Lets the user mark the products they use, category by category. A horizontal category strip, a
 * product list and a save button are built in code. The adapters pass taps to the view model
 * (`selectCategory`, `togglePick`), and the view model's LiveData feeds the new lists back into
 * the adapters. When `saved` turns true, the compatibility result opens through `noticeNavigator`
 * and this screen closes.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CategoryAdapter
import app.adapter.ProductAdapter
import app.intent.EventIntentFactory
import app.intent.FaqNavigator
import app.intent.MainTabNavigator
import app.intent.NoticeNavigator
import kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.MyItemPickViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.R.string as StringRes

/**
 * The items the user uses (the my tab's "my used item" button, the pick-items link): the pouch
 * categories as chips, the chosen category's products with a check each, and a save button that
 * stores the picks and opens the compatibility result.
 */
class MyItemPickActivity : Hilt_MyItemPickActivity() {

    lateinit var eventIntentFactory: EventIntentFactory
    /** Opens the compatibility result (CompatibilityResultActivity.IntentFactory). */
    lateinit var noticeNavigator: NoticeNavigator
    lateinit var mainTabNavigator: MainTabNavigator
    lateinit var brazeManager: BrazeManager

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    private val viewModel by viewModels<MyItemPickViewModel>()

    /**
     * The adapters are made at construction, but their lambdas touch the lazy `viewModel` only
     * when a tap happens, which is after `onCreate`.
     */
    val categoryAdapter = CategoryAdapter { viewModel.selectCategory(it) }
    val productAdapter = ProductAdapter { viewModel.togglePick(it) }
    lateinit var categoryList: RecyclerView
    lateinit var productList: RecyclerView
    lateinit var saveButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(StringRes.my_item_pick_title)
        categoryList = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = categoryAdapter
        }
        productList = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productAdapter
        }
        saveButton = Button(this).apply {
            setText(StringRes.my_item_pick_save)
            // Each tap sends whatever picks are held at that moment, across every category, not
            // just the one on screen.
            setOnClickListener { viewModel.save() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(categoryList)
            // Zero height with weight 1 makes the product list take the space left between the
            // strip and the button, which keeps the button at the bottom.
            addView(productList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(saveButton)
        })
        viewModel.categories.observe(this) { categoryAdapter.submitList(it) }
        viewModel.products.observe(this) { productAdapter.submitList(it) }
        // `saved` starts as false, so the first emission on subscribing does nothing; only a
        // successful save opens the result.
        viewModel.saved.observe(this) { saved ->
            if (saved) {
                startActivity(noticeNavigator.openNotice(this))
                // Finishing here means going back from the result skips the pick screen.
                finish()
            }
        }
        // `load` comes after every observer is attached, so the categories and the first
        // category's products reach the adapters.
        viewModel.load()
    }

    /** Opens this screen (the my tab's and the pick-items link's FaqNavigator). */
    class IntentFactory : FaqNavigator {
        /**
         * A plain intent with no extras; the screen loads the categories and the picks itself.
         */
        override fun openFaq(context: Context): Intent = Intent(context, MyItemPickActivity::class.java)
    }
}
