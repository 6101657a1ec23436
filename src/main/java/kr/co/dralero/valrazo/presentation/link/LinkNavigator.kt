package kr.co.dralero.valrazo.presentation.link

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CategoryNavigator
import app.intent.MainTabNavigator
import app.intent.ReportNavigator
import app.intent.ReviewNavigator
import timber.log.Timber

/**
 * Opens links: a deep link (a scheme of [schemes], valrazo.link by default) opens the screen its
 * host's policy builds, with the back stack the policy asks for when the link comes from outside
 * the app; a web address opens in the browser. A host that no policy answers for opens nothing.
 * A link that arrives while nobody is signed in is kept as the pending link, the entrance screen
 * opens, and the link opens after sign-in (moveToPendingLink).
 *
 * Its fields are set by DeepLinkFieldInjector; the router defaults to DeepLinkPolicies'.
 */
class LinkNavigator {

    /** Where a link came from; its name is logged with the link. */
    enum class DeepLinkChannel {
        /** A banner, button or web page inside the app. */
        IN_APP,
        /** A Facebook or AppsFlyer app link. */
        APP_LINK,
        /** The intent the app was started with (a push or an outside link). */
        INTENT,
        /** A link kept while nobody was signed in, opened after sign-in. */
        PENDING,
    }

    lateinit var mainTabNavigator: MainTabNavigator

    lateinit var reviewNavigator: ReviewNavigator

    lateinit var categoryNavigator: CategoryNavigator

    /** Builds the entrance (sign-in) screen. */
    lateinit var reportNavigator: ReportNavigator

    /** The policies of the hosts; without an injected router, those of DeepLinkPolicies. */
    @JvmField
    var linkRouter: LinkRouter = DeepLinkPolicies.router()

    @JvmField
    var defaultUrl: String? = null

    @JvmField
    var schemes: Set<String>? = null

    private var pendingLink: Pair<Uri, DeepLinkChannel>? = null

    /** Forgets the pending link. */
    fun reset() {
        pendingLink = null
    }

    /** Opens [link] from inside the app. Returns whether a screen was started. */
    fun openLink(context: Context, link: String): Boolean = openLink(context, Uri.parse(link))

    /** Opens [uri] from inside the app. Returns whether a screen was started. */
    fun openLink(context: Context, uri: Uri): Boolean = start(context, uri, DeepLinkChannel.IN_APP, withBackStack = false)

    fun open(context: Context, uri: Uri): Boolean = openLink(context, uri)

    fun openUri(context: Context, uri: Uri): Boolean = openLink(context, uri)

    fun openUrl(context: Context, url: String): Boolean = openLink(context, url)

    fun navigate(context: Context, link: String): Boolean = openLink(context, link)

    /**
     * Opens [uri] from inside the app. [isNeedLogin] marks links whose screen needs a signed-in
     * user; the sign-in check itself belongs to the user use case that DeepLinkFieldInjector
     * sets, which this class does not hold yet, so such links open as any other.
     */
    fun navigate(activity: Context, uri: Uri, isNeedLogin: Boolean = false): Boolean = openLink(activity, uri)

    /** Opens [uri] from inside the app and then tells [callback] whether a screen was started. */
    fun openWithCallback(context: Context, uri: Uri, callback: (Boolean) -> Unit) {
        callback(openLink(context, uri))
    }

    /**
     * Opens an app link with its back stack. With [isSignedOut] the link is kept until sign-in and
     * the entrance screen opens instead. Returns whether the link's screen was started.
     */
    fun moveTo(context: Context, uri: Uri, isSignedOut: Boolean): Boolean {
        if (isSignedOut) {
            keepForSignIn(context, uri, DeepLinkChannel.APP_LINK)
            return false
        }
        return start(context, uri, DeepLinkChannel.APP_LINK, withBackStack = true)
    }

    /**
     * An app link that is a web address rather than a deep link opens in the browser; a deep link
     * is left to moveTo. Returns whether the browser was started.
     */
    fun handleAppLink(context: Context, uri: Uri): Boolean {
        if (isDeepLink(uri) || !isWebLink(uri)) return false
        return startActivities(context, listOf(Intent(Intent.ACTION_VIEW, uri)), newTask = true)
    }

    /**
     * Opens the link the app was started with (the intent's data), like moveTo; [user] is the
     * signed-in user, null when nobody is signed in. Returns false when the intent carries no link.
     */
    fun moveToIntentLink(context: Context, intent: Intent?, user: Any?): Boolean {
        val uri = intent?.data ?: return false
        // Kept for the sign-in, the link has opened the entrance, so the launcher opens no second one.
        if (user == null) return keepForSignIn(context, uri, DeepLinkChannel.INTENT)
        return start(context, uri, DeepLinkChannel.INTENT, withBackStack = true)
    }

    /** Opens the link kept while nobody was signed in, once. Returns whether it opened. */
    fun moveToPendingLink(context: Context): Boolean {
        val (uri, channel) = pendingLink ?: return false
        pendingLink = null
        Timber.d("open pending link %s from %s", uri, channel.name)
        return start(context, uri, DeepLinkChannel.PENDING, withBackStack = true)
    }

    private fun keepForSignIn(context: Context, uri: Uri, channel: DeepLinkChannel): Boolean {
        if (!isDeepLink(uri)) return false
        pendingLink = uri to channel
        return startActivities(context, listOf(reportNavigator.openReport(context, false, null)), newTask = context !is Activity)
    }

    private fun isDeepLink(uri: Uri): Boolean {
        val accepted = schemes?.takeIf { it.isNotEmpty() } ?: DEFAULT_SCHEMES
        return uri.scheme != null && accepted.any { it.equals(uri.scheme, ignoreCase = true) }
    }

    private fun isWebLink(uri: Uri): Boolean =
        uri.scheme.equals("http", ignoreCase = true) || uri.scheme.equals("https", ignoreCase = true)

    /**
     * Builds the screens of [uri] and starts them. A web address opens in the browser; a deep link
     * whose host has no policy, or whose policy builds no screen, opens nothing.
     */
    private fun start(context: Context, uri: Uri, channel: DeepLinkChannel, withBackStack: Boolean): Boolean {
        if (!isDeepLink(uri)) {
            if (!isWebLink(uri)) return false
            return startActivities(context, listOf(Intent(Intent.ACTION_VIEW, uri)), newTask = context !is Activity)
        }
        val policy = linkRouter.findPolicy(uri)
        if (policy == null) {
            Timber.d("no policy for deep link %s", uri)
            return false
        }
        val intent = policy.createIntent(
            context,
            channel,
            uri,
            withBackStack,
            uri.getQueryParameter("referrer"),
            withBackStack,
            false,
            context !is Activity,
        ) ?: return false
        val intents = if (withBackStack) policy.buildBackStack(context) + intent else listOf(intent)
        return startActivities(context, intents, newTask = context !is Activity)
    }

    private fun startActivities(context: Context, intents: List<Intent>, newTask: Boolean): Boolean {
        if (intents.isEmpty()) return false
        if (newTask) {
            intents.first().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            if (intents.size == 1) {
                context.startActivity(intents.first())
            } else {
                context.startActivities(intents.toTypedArray())
            }
            true
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "no screen for %s", intents.last())
            false
        }
    }

    private companion object {
        val DEFAULT_SCHEMES = setOf("valrazo.link")
    }
}
