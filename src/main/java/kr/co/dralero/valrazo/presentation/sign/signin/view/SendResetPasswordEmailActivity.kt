/*
 * Shows the screen confirming that a password reset email was sent. The toolbar gets a close
 * button and a help text button, and the help button opens the screen from the injected
 * NotificationNavigator. The retry button logs a UI click event and then opens the screen from the
 * injected OnboardingNavigator. Both navigators are injected fields, so they are ready only once
 * injection has happened before the click handlers run.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.productdetail.databinding.ActivitySendResetPasswordEmailBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.util.applyWindowInsets
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import app.intent.IntentNavigator
import app.intent.NotificationNavigator
import app.intent.OnboardingNavigator
import kr.co.dralero.valrazo.R.color as ColorRes
import kr.co.dralero.valrazo.R.string as StringRes

class SendResetPasswordEmailActivity : ResetPasswordBaseActivity() {

    /**
     * Reading the lazy binding here inflates the layout if onCreate has not done so yet.
     */
    override fun getToolbar(): Toolbar {
        return binding.customToolbarWrapper.toolbar
    }

    class IntentFactory : IntentNavigator {
        override fun openIntent(context: Context): Intent {
            return Intent(context, SendResetPasswordEmailActivity::class.java).apply {
                // Under standard Android rules, if an instance already exists in the task, the
                // activities above it are cleared and that instance is reused instead of a new one
                // being stacked.
                flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }

    private val binding by lazy {
        ActivitySendResetPasswordEmailBinding.inflate(layoutInflater)
    }

    /**
     * Despite its name, this field is typed as a NotificationNavigator, and the help button calls
     * openNotifications on it.
     */
    @Inject
    lateinit var createSignInFaqIntent: NotificationNavigator

    @Inject
    lateinit var createResetPasswordIntent: OnboardingNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the page id before the layout is attached.
        setPageId("password_reset_mail_send_complete")
        setContentView(binding.root)
        binding.root.applyWindowInsets()

        with(binding.customToolbarWrapper) {
            setNavigationButton(CustomToolbarWrapper.NavigationButtonType.CLOSE_BUTTON)
            // Adds a help label in the gray4 color at text size 14, and tapping it starts the
            // intent from createSignInFaqIntent.
            addTextButton(
                StringRes.help,
                ContextCompat.getColor(this@SendResetPasswordEmailActivity, ColorRes.gray4),
                14f
            ) {
                startActivity(createSignInFaqIntent.openNotifications(this@SendResetPasswordEmailActivity))
            }
        }

        with(binding) {
            buttonRetry.setOnClickListener {
                // The click is logged before navigation, with the single parameter "ui_name" set
                // to "retry_btn".
                logEvent(
                    this@SendResetPasswordEmailActivity,
                    LogEvent.EventType.UI_CLICK,
                    androidx.core.os.bundleOf("ui_name" to "retry_btn")
                )
                startActivity(createResetPasswordIntent.openOnboarding(this@SendResetPasswordEmailActivity))
            }
        }
    }
}
