package kr.co.dralero.valrazo.presentation.home.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.intent.ReportNavigator
import app.intent.WebNavigator
import appstatus.PiClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel2
import kr.co.dralero.valrazo.presentation.util.awaitValue
import logging.Logger
import signin.SignInManager

/**
 * Where LaunchActivity forwards a link (its intent's data and extras) while the app is already
 * running: the link is opened for the signed-in user (or kept until sign-in); a guest whose intent
 * carries no link goes to the entrance. The screen then closes.
 */
@AndroidEntryPoint
class LandingActivity : HiltLandingActivity() {
    @Inject
    lateinit var reportNavigator: ReportNavigator

    @Inject
    lateinit var piClient: PiClient

    @Inject
    lateinit var linkNavigator: LinkNavigator

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var signInManager: SignInManager

    private val signInViewModel by viewModels<SignInViewModel2>()

    override fun getScreenTitle(): String = "landing"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (lifecycleScope + CoroutineExceptionHandler { _, throwable -> Logger.logError.error(throwable) }).launch {
            val user = signInViewModel.getSignInState().awaitValue().second
            val handled = deeplinkHandler.handleDeeplink("[Landing]", this@LandingActivity, intent, user)
            if (!handled && user == null) {
                startActivity(reportNavigator.openReport(this@LandingActivity, false, null))
            }
            finish()
        }
    }

    /** LaunchActivity's way here: the link (data) and extras it was started with. */
    class LandingIntentFactory : WebNavigator {
        override fun openWeb(context: Context, uri: Uri?, extras: Bundle?): Intent =
            Intent(context, LandingActivity::class.java).apply {
                data = uri
                extras?.let { putExtras(it) }
            }
    }
}
