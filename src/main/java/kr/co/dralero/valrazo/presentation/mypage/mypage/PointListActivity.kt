package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.intent.CreatePointListIntent
import app.intent.OnboardingIntentFactory
import bridge.WebViewAction
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.activity.BaseActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.PointViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.PointViewModel.PointEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.PointViewModel.PointIntent
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import kr.co.dralero.valrazo.presentation.webview.DefaultWebViewSettingPolicy

/**
 * The user's point list: the commerce site's page (PointViewModel's pointListUrl) in the app's web
 * view, with the signed-in user's session, titled by the page. Back goes back in the page's history
 * first, then closes the screen through the view model.
 */
class PointListActivity : BaseActivity(), GeneratedComponentManagerHolder {

    private val componentManager: ActivityComponentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private val viewModel: PointViewModel by viewModels()

    lateinit var webView: ValraZoWebView

    /** The address last loaded, so a state with only a new title does not load the page again. */
    private var loadedUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = ValraZoWebView(this).apply {
            setup(activityResultRegistry, { action ->
                if (action is WebViewAction.Title) viewModel.send(PointIntent.SetTitle(action.title))
            }, lifecycle, true, DefaultWebViewSettingPolicy(), WeakReference(this@PointListActivity))
        }
        setContentView(webView)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.effect.collect { if (it is PointEffect.Back) finish() } }
                viewModel.state.collect { state ->
                    title = state.title
                    val url = state.webViewState.url
                    if (url.isNotEmpty() && url != loadedUrl) {
                        loadedUrl = url
                        webView.loadUrl(url)
                    }
                }
            }
        }
        viewModel.send(PointIntent.Load)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else viewModel.send(PointIntent.Back)
    }

    /** Opens the point list (the my tab, my shopping, the shopping home, my news and the point-list link). */
    class IntentFactory : OnboardingIntentFactory, CreatePointListIntent {
        override fun createIntent(context: Context): Intent = Intent(context, PointListActivity::class.java)

        override fun create(context: Context): Intent = createIntent(context)
    }
}
