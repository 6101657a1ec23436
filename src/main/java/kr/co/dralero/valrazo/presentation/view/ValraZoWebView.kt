package kr.co.dralero.valrazo.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import appmodule.AuthTokenStoreFactory
import bridge.ShareRequest
import bridge.WebViewAction
import java.lang.ref.WeakReference
import java.util.UUID
import kr.co.dralero.valrazo.presentation.webview.WebViewSettingPolicy
import timber.log.Timber

/**
 * The app's web view. Pages talk to the app through the JavaScript object "valrazo" (location,
 * share, push, notification settings, title, result, fail); each request goes to the sender given
 * to [setup] as a [WebViewAction], and the app answers in the page's valrazoCallbacks[id]. Links
 * to the app (valrazo.link://) open in the app, other schemes in the app that handles them.
 */
class ValraZoWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    /** Lets the screen take over a link before the web view handles it; true when it did. */
    interface OverrideUrlLoadingListener {
        fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
    }

    /**
     * A commerce screen's hold on its page's links (the shopping web screens). Every link goes to
     * [shouldOverrideUrlLoading] first; a link of the pages' own scheme ([PAGE_SCHEME], like
     * valrazo://setAddress?address=...) to [onSchemeUrl]; any other non-web link (another app, a
     * payment app's intent://) to [handleExternalUrl], which returns true when the screen opened it.
     */
    interface WebViewListener {
        fun handleExternalUrl(url: String): Boolean

        fun onSchemeUrl(url: String)

        fun shouldOverrideUrlLoading(url: String): Boolean
    }

    private var webViewListener: WebViewListener? = null

    fun setWebViewListener(listener: WebViewListener?) {
        webViewListener = listener
    }

    private var send: (Any) -> Unit = {}
    private var activityReference: WeakReference<Activity?> = WeakReference(null)
    private var overrideUrlLoadingListener: OverrideUrlLoadingListener? = null
    private var onProgressChange: ((Int) -> Unit)? = null
    private var fileChooserLauncher: ActivityResultLauncher<String>? = null
    private var pendingFileCallback: ValueCallback<Array<Uri>>? = null

    // Private: ValraZoWebFragment.createWebView passes its own isCommerceDomain from inside apply { },
    // where a visible member of the web view would be read instead.
    private var isCommerceDomain: Boolean = false
    private var isLinkToExternal = true
    private var isSendCloseButtonEvent = true
    private var isSendDeepLinkEvent = true
    private var appendTempSessionId = false
    private val tempSessionId: String by lazy { UUID.randomUUID().toString() }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setup(
        registry: ActivityResultRegistry,
        send: (Any) -> Unit,
        lifecycle: Lifecycle,
        isCommerceDomain: Boolean,
        webViewSettingPolicy: WebViewSettingPolicy,
        activity: WeakReference<Activity?>,
    ) {
        this.send = send
        this.isCommerceDomain = isCommerceDomain
        this.activityReference = activity
        webViewSettingPolicy.apply(settings)
        addJavascriptInterface(Bridge(), BRIDGE_NAME)
        webViewClient = Client()
        webChromeClient = ChromeClient()
        // Files a page asks for (an <input type="file">) are picked through the system picker.
        fileChooserLauncher = registry.register("valrazo_web_file_chooser_${UUID.randomUUID()}", ActivityResultContracts.GetMultipleContents()) { uris ->
            pendingFileCallback?.onReceiveValue(uris.toTypedArray())
            pendingFileCallback = null
        }
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                fileChooserLauncher?.unregister()
                stopLoading()
                destroy()
            }
        })
    }

    /**
     * Sets the web view up for a screen that shows web content with the app's bridge (the event
     * detail): its requests go to [webCallback]; [shouldUpdateCookies] lets its pages keep cookies,
     * third-party ones included.
     */
    fun initialize(
        activityResultLauncher: ActivityResultRegistry,
        webCallback: (Any) -> Unit,
        lifecycle: Lifecycle,
        shouldUpdateCookies: Boolean,
        activity: WeakReference<out Activity>,
    ) {
        setup(activityResultLauncher, webCallback, lifecycle, false, kr.co.dralero.valrazo.presentation.webview.DefaultWebViewSettingPolicy(), WeakReference(activity.get()))
        if (shouldUpdateCookies) {
            android.webkit.CookieManager.getInstance().setAcceptCookie(true)
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }

    /** The screen the web view is shown in, for the logs of its pages. */
    var screenName: String? = null
        private set

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    private var webDeepLinkPolicy: kr.co.dralero.valrazo.presentation.link.LinkPolicy? = null

    /** App links of the pages open the screen [policy] builds for them. */
    fun setWebDeepLinkPolicy(policy: kr.co.dralero.valrazo.presentation.link.LinkPolicy) {
        webDeepLinkPolicy = policy
    }

    fun setLinkToExternal(isLinkToExternal: Boolean) {
        this.isLinkToExternal = isLinkToExternal
    }

    fun setSendCloseButtonEvent(isSendCloseButtonEvent: Boolean) {
        this.isSendCloseButtonEvent = isSendCloseButtonEvent
    }

    fun setSendDeepLinkEvent(isSendDeepLinkEvent: Boolean) {
        this.isSendDeepLinkEvent = isSendDeepLinkEvent
    }

    fun setAppendQueryParamTempSessionIdWhenSessionIdEmpty(append: Boolean) {
        appendTempSessionId = append
    }

    fun setOnProgressChangeListener(listener: (Int) -> Unit) {
        onProgressChange = listener
    }

    fun setOverrideUrlLoadingListener(listener: OverrideUrlLoadingListener?) {
        overrideUrlLoadingListener = listener
    }

    /**
     * Loads [url]. A commerce page without a session id gets the signed-in user's (the sign-in
     * token, as user.User.sessionId holds it); without one, a temporary session id when asked for.
     */
    override fun loadUrl(url: String) {
        val uri = Uri.parse(url)
        val sessionId = if (isCommerceDomain) AuthTokenStoreFactory.provideAuthTokenStore(context).getToken() else null
        val target = when {
            !uri.isHierarchical || !uri.getQueryParameter(SESSION_ID).isNullOrEmpty() -> url
            !sessionId.isNullOrEmpty() -> uri.buildUpon().appendQueryParameter(SESSION_ID, sessionId).build().toString()
            appendTempSessionId -> uri.buildUpon().appendQueryParameter(TEMP_SESSION_ID, tempSessionId).build().toString()
            else -> url
        }
        super.loadUrl(target)
    }

    private fun handleUrl(view: WebView, url: String): Boolean {
        if (overrideUrlLoadingListener?.shouldOverrideUrlLoading(view, url) == true) return true
        val uri = Uri.parse(url)
        webViewListener?.let { listener ->
            if (listener.shouldOverrideUrlLoading(url)) return true
            when (uri.scheme) {
                "http", "https", DEEP_LINK_SCHEME -> Unit
                PAGE_SCHEME -> {
                    listener.onSchemeUrl(url)
                    return true
                }
                else -> if (listener.handleExternalUrl(url)) return true
            }
        }
        return when (uri.scheme) {
            "http", "https" -> false
            DEEP_LINK_SCHEME -> {
                if (isSendDeepLinkEvent) openInApp(uri)
                true
            }
            else -> {
                if (isLinkToExternal) openInApp(uri)
                true
            }
        }
    }

    private fun openInApp(uri: Uri) {
        val context = activityReference.get() ?: context
        if (uri.scheme == DEEP_LINK_SCHEME) {
            webDeepLinkPolicy?.let { policy ->
                policy.createIntent(context, uri)?.let { context.startActivity(it) }
                return
            }
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (uri.scheme == DEEP_LINK_SCHEME) intent.setPackage(context.packageName)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "no app opens %s", uri)
            send(WebViewAction.InvalidDeeplink)
        }
    }

    private inner class Client : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            handleUrl(view, request.url.toString())
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            onProgressChange?.invoke(newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            if (!title.isNullOrBlank()) send(WebViewAction.Title(title))
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            val launcher = fileChooserLauncher ?: return false
            pendingFileCallback?.onReceiveValue(null)
            pendingFileCallback = filePathCallback
            launcher.launch(fileChooserParams.acceptTypes.firstOrNull { it.isNotBlank() } ?: "*/*")
            return true
        }
    }

    /** The methods pages call on window.valrazo; they run on a binder thread, so each posts to the view. */
    private inner class Bridge {
        @JavascriptInterface
        fun requestLocation(callbackId: String) = post { send(WebViewAction.RequestLocation(callbackId)) }

        @JavascriptInterface
        fun requestPush(callbackId: String) = post { send(WebViewAction.RequestPush(callbackId)) }

        @JavascriptInterface
        fun openNotificationSettings(callbackId: String) = post { send(WebViewAction.OpenNotificationSettings(callbackId)) }

        @JavascriptInterface
        fun share(title: String?, message: String?, callbackId: String?) =
            post { send(WebViewAction.Share(ShareRequest(title, message, callbackId))) }

        @JavascriptInterface
        fun fail(callbackId: String) = post { send(WebViewAction.Fail(callbackId)) }

        @JavascriptInterface
        fun setTitle(title: String) = post { send(WebViewAction.Title(title)) }

        @JavascriptInterface
        fun sendResult(result: String) = post { send(WebViewAction.Result(result)) }

        /** The page's close button: closes the screen when the page may do so. */
        @JavascriptInterface
        fun close() = post {
            if (isSendCloseButtonEvent) activityReference.get()?.finish()
        }
    }

    companion object {
        const val BRIDGE_NAME = "valrazo"
        const val DEEP_LINK_SCHEME = "valrazo.link"
        /** The scheme the commerce pages send their requests to the screen with (WebViewListener.onSchemeUrl). */
        const val PAGE_SCHEME = "valrazo"
        private const val SESSION_ID = "session_id"
        private const val TEMP_SESSION_ID = "temp_session_id"
    }
}
