/*
 * Builds the scrap list in code: a scroll view that holds an empty message above a vertical list.
 * `onViewCreated` observes the view model's scraps and asks for a load. Each emitted list rebuilds
 * every row, and a tap logs a click with the row's position before starting the content screen.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import app.intent.CreateValrazoPlusContentIntent
import contents.BeautyOnScrap
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.ScrapValraZoPlusViewModel
import kr.co.dralero.valrazo.R.string as StringRes

/**
 * The scrap screen's ValraZo Plus tab: the contents the user scrapped (users/me/scrap/beautyon),
 * newest scrap first, each with its title and scrap date. A tap opens the content.
 */
class ScrapValraZoPlusFragment : Hilt_ScrapValraZoPlusFragment() {

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var createValrazoPlusContentIntent: CreateValrazoPlusContentIntent

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    override val screenName: String = "scrap_valrazo_plus"

    private val viewModel by viewModels<ScrapValraZoPlusViewModel>()

    /**
     * Both views are created in `onCreateView` and reused by `showScraps`, so they must exist
     * before the first emission arrives.
     */
    private lateinit var list: LinearLayout
    private lateinit var emptyView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        emptyView = TextView(context).apply {
            setText(StringRes.scrap_valrazo_plus_empty)
            setPadding(dp(16), dp(24), dp(16), dp(24))
            // The empty message stays hidden until a list arrives, so it does not show while the
            // first load is still running.
            visibility = View.GONE
        }
        return NestedScrollView(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(emptyView)
                addView(list)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with `viewLifecycleOwner` stops updates once the view is destroyed. A
        // recreated view gets the last list again straight away.
        viewModel.scraps.observe(viewLifecycleOwner) { showScraps(it) }
        // This runs on every view creation, so coming back to the tab asks the server again.
        viewModel.loadScraps()
    }

    private fun showScraps(scraps: List<BeautyOnScrap>) {
        emptyView.visibility = if (scraps.isEmpty()) View.VISIBLE else View.GONE
        // Clearing first keeps a repeated emission from adding a second copy of every row.
        list.removeAllViews()
        scraps.forEachIndexed { index, scrap ->
            list.addView(TextView(requireContext()).apply {
                text = buildString {
                    append(scrap.title.orEmpty())
                    // A null date adds no second line. Otherwise only the first ten characters of
                    // `scrappedAt` are shown, and a shorter string is shown whole.
                    scrap.scrappedAt?.let { append("\n").append(it.take(10)) }
                }
                setPadding(dp(16), dp(12), dp(16), dp(12))
                // `index` is the row's position in the list as sorted newest first, and it is
                // logged with the click.
                setOnClickListener { openContent(index, scrap) }
            })
        }
    }

    private fun openContent(index: Int, scrap: BeautyOnScrap) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "scrap_valrazo_plus_item", "item_id" to scrap.id, "index" to index)
        )
        startActivity(createValrazoPlusContentIntent.createIntent(requireContext(), scrap.id))
    }

    /**
     * Converts dp to pixels and truncates the result, e.g. 16 at density 2.75 gives 44.0, so 44
     * px, and 12 gives 33 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
