/*
 * Shows a help FAQ web page from the injected static domain inside a web fragment. The page's
 * title replaces the toolbar's initial help title. onCreate checks for an active network first;
 * with none it shows a toast and stops, so no fragment is created and the valrazoWebFragment field
 * stays uninitialized. The IntentFactory launches this screen with FLAG_ACTIVITY_SINGLE_TOP, so it
 * is reused when it is already at the top.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import share.CommunityNavigator
import databinding.ActivitySignInFaqBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.UtilityHelper
import kr.co.dralero.valrazo.presentation.util.applyWindowInsets
import kr.co.dralero.valrazo.presentation.util.showToast
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragment
import app.intent.HelpNavigator
import app.intent.NotificationNavigator
import kr.co.dralero.valrazo.R.id as IdRes
import kr.co.dralero.valrazo.R.string as StringRes

class SignInFAQActivity : SignInFaqBaseActivity() {
    /** Opens this screen: the sign-in screens' help (NotificationNavigator) and the after-sign-up screen's (HelpNavigator). */
    class IntentFactory : NotificationNavigator, HelpNavigator {
        override fun openNotifications(context: Context): Intent {
            return Intent(
                context,
                SignInFAQActivity::class.java
            ).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
        }

        override fun openHelp(context: Context): Intent = openNotifications(context)
    }

    private val binding by lazy {
        ActivitySignInFaqBinding.inflate(layoutInflater)
    }

    override fun getToolbar(): Toolbar {
        return binding.customToolbarWrapper.toolbar
    }

    @Inject
    lateinit var communityNavigator: CommunityNavigator

    @Inject
    lateinit var staticDomain: String

    @Inject
    lateinit var analyticsLogger: UtilityHelper

    private lateinit var valrazoWebFragment: ValraZoWebFragment

    /**
     * Overwrites the help title set in onCreate once the page reports its own title.
     */
    private val titleListener = object : ValraZoWebFragment.TitleListener {
        override fun onResult(title: String) {
            binding.customToolbarWrapper.setTitle(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyWindowInsets()
        setPageId("login_faq_list")

        with(binding.customToolbarWrapper) {
            setNavigationButton()
            setTitle(StringRes.help)
        }

        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo means there is no active connection. The check happens once, at
        // creation.
        if (manager.activeNetworkInfo == null) {
            this@SignInFAQActivity.showToast(StringRes.network_not_connected_message)
            // Returning here leaves the container empty, and nothing in this class retries the
            // load later.
            return
        }

        // Joined with a string template, so a staticDomain ending in a slash would give a double
        // slash before "users".
        loadFaqPage("$staticDomain/users/sign/faq.html")
    }

    private fun loadFaqPage(url: String) {
        // The fragment's own toolbar is turned off, and titles reach the activity's toolbar
        // through titleListener instead.
        valrazoWebFragment = ValraZoWebFragment.newInstance(
            url = url,
            onTitleCallback = titleListener
        )

        supportFragmentManager
            .beginTransaction()
            .replace(
                IdRes.fl_webview_container,
                valrazoWebFragment
            )
            .commit()
    }
}
