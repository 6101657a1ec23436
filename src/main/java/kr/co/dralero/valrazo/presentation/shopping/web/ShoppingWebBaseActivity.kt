/*
 * Shows commerce web pages in an embedded web fragment, builds each URL by joining the injected
 * commerce domain, a relative path and an optional query string, and copies page titles to the
 * toolbar. onCreate sets the layout, draws an optional bottom gradient and then creates the
 * fragment. Subclasses change behavior by overriding urlCallback and isAlertVisible, which are
 * read when the fragment and gradient are built. Every method that forwards to valrazoWebFragment
 * needs onCreate to have run first, because the fragment is a lateinit field.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import databinding.ActivityShoppingWebBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.UtilityHelper
import kr.co.dralero.valrazo.presentation.util.applyWindowInsets
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragment
import kr.co.dralero.valrazo.presentation.webview.DefaultWebViewSettingPolicy as WebViewConfig
import logging.Logger
import kr.co.dralero.valrazo.R.id as IdRes

open class ShoppingWebBaseActivity : HiltShoppingWebActivity() {
    /**
     * Handed to the fragment as its callback when setupWebFragment runs, so an override must
     * already hold its value by then.
     */
    open val urlCallback: Function1<WebView, Unit>? = null

    @Inject
    lateinit var commerceWebViewDomain: String

    @Inject
    lateinit var analyticsLogger: UtilityHelper

    lateinit var valrazoWebFragment: ValraZoWebFragment

    protected val binding by lazy { ActivityShoppingWebBinding.inflate(layoutInflater) }

    /**
     * Read inside the Compose content: when false the gradient view draws nothing.
     */
    open val isAlertVisible = false

    val toolbarWrapper get() = binding.toolbarWrapper

    private val titleListener = object : ValraZoWebFragment.TitleListener {
        override fun onResult(title: String) {
            toolbarWrapper.setTitle(title)
        }
    }

    private var currentPath: String? = null

    /**
     * Reads the lateinit fragment, so any access before setupWebFragment has run throws
     * UninitializedPropertyAccessException.
     */
    val webView get() = valrazoWebFragment.getWebView()

    val alertComposeView get() = binding.alertComposeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.applyWindowInsets()
        binding.gradientComposeView.setContent {
            if (this.isAlertVisible) {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // A 24dp strip pinned to the bottom of the view, shading from black at its top
                    // to white at its bottom.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp)
                            .background(brush = Brush.verticalGradient(listOf(Color.Black, Color.White)))
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }
        // Runs after setContentView, so the fragment container from the binding is already in the
        // layout.
        setupWebFragment()
    }

    override fun getToolbar(): Toolbar {
        return toolbarWrapper.toolbar
    }

    /**
     * Domain and path are joined with nothing between them, so any separator must already be in
     * one of them. For example, path "/order/delivery_tracking" with query "id=5" gives the domain
     * followed by "/order/delivery_tracking?id=5", while a null or empty query adds no "?".
     */
    fun buildUrl(path: String, queryString: String?): Uri {
        val url = commerceWebViewDomain + path

        if (queryString.isNullOrEmpty()) {
            return Uri.parse(url)
        } else {
            return Uri.parse(url + "?" + queryString)
        }
    }

    fun evaluateJavascript(javascript: String, resultCallback: ValueCallback<String>?) {
        valrazoWebFragment.evaluateJavascript(javascript, resultCallback)
    }

    fun canGoBack(): Boolean {
        return valrazoWebFragment.canWebViewGoBack()
    }

    fun loadUrl(path: String, queryString: String? = null) {
        Logger.info("Shopping load url. activity=${this::class.java.simpleName} path=\"$path\" query=\"$queryString\"")

        // Only paths relative to the commerce domain may be loaded
        if (!Uri.parse(path).scheme.isNullOrEmpty()) {
            // A path that parses with a scheme, such as a full http address, is logged as an error
            // and dropped; nothing loads and currentPath keeps its earlier value.
            Logger.error(Exception("Shopping Load should not have a scheme. { path=$path }"))
            return
        }

        // Updated only once a path has passed the scheme check.
        currentPath = path
        valrazoWebFragment.loadUrl(buildUrl(path, queryString).toString())
    }

    fun setOverrideUrlLoadingListener(overrideUrlLoadingListener: ValraZoWebView.WebViewListener) {
        valrazoWebFragment.setUrlLoadingListener(overrideUrlLoadingListener)
    }

    private fun setupWebFragment() {
        // titleListener makes page titles reach the toolbar, and urlCallback is passed by name as
        // the fragment's callback.
        valrazoWebFragment = ValraZoWebFragment.newInstance(
            true,
            "",
            false,
            false,
            false,
            true,
            true,
            WebViewConfig(),
            titleListener,
            callback = urlCallback
        )

        supportFragmentManager
            .beginTransaction()
            .replace(
                IdRes.fl_shopping_web_container,
                valrazoWebFragment
            )
            .commitNowAllowingStateLoss()
    }

    // The names the screens call the members above by.
    fun toolbarWrapper() = toolbarWrapper

    fun loadWebPage(path: String, queryString: String?) = loadUrl(path, queryString)

    fun setWebViewListener(listener: ValraZoWebView.WebViewListener) = setOverrideUrlLoadingListener(listener)

    fun loadJavascript(javascript: String, resultCallback: ValueCallback<String>?) = evaluateJavascript(javascript, resultCallback)

    /** The screen's name in the event log: the screens declare it as pageName (the tracking screen as screenName). */
    open val pageName: String
        get() = screenName

    open val screenName: String
        get() = javaClass.simpleName

    override fun getScreenNameValue(): String? = pageName

    /** Parameters logged with the screen (such as the order code it shows), set once the screen knows them. */
    var screenLogParams: Bundle? = null
        private set

    fun setScreenLogParams(params: Bundle?) {
        screenLogParams = params
    }
}
