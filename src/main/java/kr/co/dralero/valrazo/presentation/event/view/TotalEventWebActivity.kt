package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.internal.GeneratedComponentManager
import android.webkit.WebView
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.event.viewmodel.TotalEventViewModel

/** The activity component's entry for TotalEventWebActivity (InjectableTotalEventWebActivity). */
interface TotalEventWebActivityComponent {
    fun injectTotalEventWebActivity(activity: TotalEventWebActivity)
}

/**
 * Every event on one web page of the server's site (events/web), loaded when TotalEventViewModel
 * hands on its address. Back goes back in the page's history first.
 */
class TotalEventWebActivity : InjectableTotalEventWebActivity() {

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    private var webView: WebView? = null

    private val viewModel: TotalEventViewModel by viewModels()

    class IntentFactory {
        fun create(context: Context, title: String? = null): Intent =
            Intent(context, TotalEventWebActivity::class.java)
                .putExtra(EXTRA_EVENT_WEB_TITLE, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = showEventWebPage(null, intent.getStringExtra(EXTRA_EVENT_WEB_TITLE))
        webView = page
        lifecycleScope.launch { viewModel.eventFlow.collect { page.loadUrl(it.url) } }
        viewModel.handleIntent(TotalEventViewModel.TotalEventIntent.Load)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val page = webView
        if (page != null && page.canGoBack()) page.goBack() else super.onBackPressed()
    }

    companion object {
        const val TOTAL_EVENT_PATH = "events/web"
    }
}
