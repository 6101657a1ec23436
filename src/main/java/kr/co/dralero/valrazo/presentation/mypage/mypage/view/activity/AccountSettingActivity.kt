package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.intent.ArticleIntentFactory
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import signin.SignInManager

/**
 * The account settings of the my tab, opened from the settings screen and the my page: the user's
 * information (ModifyUserInformationActivity), signing out, and leaving the service, which starts
 * the withdrawal flow (its notice, through [articleIntentFactory]).
 */
class AccountSettingActivity : AccountSettingActivityBase() {

    /** Opens the withdrawal flow's first screen, its notice. */
    @Inject
    lateinit var articleIntentFactory: ArticleIntentFactory

    @Inject
    lateinit var signInManager: SignInManager

    /** The component manager of the base (which names it getComponentManager). */
    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(this).apply {
            text = getString(R.string.account_setting_title)
            textSize = 20f
            setPadding(48, 48, 48, 24)
        })
        row(list, getString(R.string.account_setting_modify_info)) {
            startActivity(ModifyUserInformationActivity.IntentFactory().openNotice(this))
        }
        row(list, getString(R.string.account_setting_sign_out)) { signOut() }
        row(list, getString(R.string.account_setting_withdrawal)) {
            startActivity(articleIntentFactory.createIntent(this))
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }

    /** Forgets the signed-in user and starts the app again from its launcher, as a guest. */
    private fun signOut() {
        signInManager.signOut(this, false)
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        finishAffinity()
    }

    private fun row(list: LinearLayout, label: String, onClick: () -> Unit) {
        list.addView(TextView(this).apply {
            text = label
            setPadding(48, 36, 48, 36)
            setOnClickListener { onClick() }
        })
    }
}
