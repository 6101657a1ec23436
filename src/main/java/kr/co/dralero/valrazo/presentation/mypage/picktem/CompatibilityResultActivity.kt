/*
 * Shows the compatibility result as one text row per pick product inside a scroll view. `onCreate`
 * builds the views, observes the view model's picks and then calls `load`. A null value, meaning
 * not read yet, is skipped, so the empty message appears only when the server actually answers
 * with no picks. The nested `IntentFactory` is how other screens open it.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import app.intent.MainTabNavigator
import app.intent.NoticeNavigator
import app.intent.ProductNavigator
import community.CommunityNavigator
import mypage.PickProduct
import kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.CompatibilityResultViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.R.string as StringRes

/**
 * The compatibility result of the user's picked items (opened once the picks are saved): the
 * pick products as the server answers them, in the user's order; a product opens its detail.
 */
class CompatibilityResultActivity : Hilt_CompatibilityResultActivity() {

    lateinit var productNavigator: ProductNavigator
    lateinit var mainTabNavigator: MainTabNavigator
    lateinit var brazeManager: BrazeManager
    lateinit var communityNavigator: CommunityNavigator

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    private val viewModel by viewModels<CompatibilityResultViewModel>()

    lateinit var list: LinearLayout
    private lateinit var emptyView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(StringRes.compatibility_result_title)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        emptyView = TextView(this).apply {
            setText(StringRes.compatibility_result_empty)
            // The empty message is hidden at first and shown only by `showPicks` when it gets an
            // empty list.
            visibility = View.GONE
        }
        setContentView(NestedScrollView(this).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(emptyView)
                addView(list)
            })
        })
        // The observer is registered before `load` runs, so the first answer is not missed. The
        // null check leaves the screen blank until the picks are read.
        viewModel.picks.observe(this) { picks -> if (picks != null) showPicks(picks) }
        viewModel.load()
    }

    private fun showPicks(picks: List<PickProduct>) {
        emptyView.visibility = if (picks.isEmpty()) View.VISIBLE else View.GONE
        // Each emission rebuilds every row from scratch, so a repeated answer never duplicates
        // products.
        list.removeAllViews()
        picks.forEach { pick ->
            list.addView(TextView(this).apply {
                text = pick.name
                setOnClickListener {
                    // Each row's listener captures its own `pick`, so a tap opens that product's
                    // detail by its `productId`.
                    startActivity(productNavigator.openProduct(this@CompatibilityResultActivity, pick.productId, null, null, true))
                }
            })
        }
    }

    /** Opens this screen (the my item pick's NoticeNavigator). */
    class IntentFactory : NoticeNavigator {
        /**
         * The intent carries no extras; the screen reads everything it shows from the server.
         */
        override fun openNotice(context: Context): Intent = Intent(context, CompatibilityResultActivity::class.java)
    }
}
