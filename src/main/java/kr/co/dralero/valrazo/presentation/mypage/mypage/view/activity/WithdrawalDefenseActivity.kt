package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.intent.BasicIntentFactory
import app.intent.MainTabNavigator
import app.intent.OnboardingIntentFactory
import app.intent.ResourceProvider
import app.intent.TextIntentFactory
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawViewModel
import signin.SignInManager

/**
 * The withdrawal flow's last screen: what the user still has (points, coupons, orders, each
 * opening its list) and the choice between staying (the my tab) and leaving. Leaving sends the
 * reasons (the codes of [WithdrawalReasonActivity.EXTRA_REASON_CODES] and the text of
 * [EXTRA_REASON_TEXT]) to the server; once it has left, the user is signed out and the app starts
 * again on the home tab, as a guest.
 */
class WithdrawalDefenseActivity : WithdrawalDefenseActivityBase() {

    /** Opens the coupon box. */
    @Inject
    lateinit var resourceProvider: ResourceProvider

    /** Opens the order list. */
    @Inject
    lateinit var basicIntentFactory: BasicIntentFactory

    /** Opens the point list. */
    @Inject
    lateinit var onboardingIntentFactory: OnboardingIntentFactory

    @Inject
    lateinit var mainTabNavigator: MainTabNavigator

    @Inject
    lateinit var signInManager: SignInManager

    private val viewModel: WithdrawViewModel by lazy { ViewModelProvider(this)[WithdrawViewModel::class.java] }

    private lateinit var leave: Button
    private lateinit var message: TextView

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
        }
        list.addView(TextView(this).apply { text = getString(R.string.withdrawal_defense_title); textSize = 20f })
        row(list, getString(R.string.withdrawal_defense_points)) { onboardingIntentFactory.createIntent(this) }
        row(list, getString(R.string.withdrawal_defense_coupons)) { resourceProvider.couponBoxIntent(this) }
        row(list, getString(R.string.withdrawal_defense_orders)) { basicIntentFactory.createIntent(this) }
        message = TextView(this).also { list.addView(it) }
        list.addView(Button(this).apply {
            text = getString(R.string.withdrawal_cancel)
            setOnClickListener {
                startActivity(mainTabNavigator.openTab(this@WithdrawalDefenseActivity, MainTab.MY, true))
                finish()
            }
        })
        leave = Button(this).apply {
            text = getString(R.string.withdrawal_defense_leave)
            setOnClickListener {
                viewModel.withdraw(
                    intent.getStringArrayListExtra(WithdrawalReasonActivity.EXTRA_REASON_CODES).orEmpty(),
                    intent.getStringExtra(EXTRA_REASON_TEXT)?.takeIf { it.isNotBlank() }
                )
            }
        }
        list.addView(leave)
        setContentView(ScrollView(this).apply { addView(list) })
        viewModel.state.observe(this) { state ->
            leave.isEnabled = state !is WithdrawViewModel.WithdrawState.Withdrawing
            when (state) {
                is WithdrawViewModel.WithdrawState.Withdrawn -> leftService()
                is WithdrawViewModel.WithdrawState.Failed -> message.text = state.message
                else -> Unit
            }
        }
    }

    /** The account is gone: forget it here too and start again on the home tab. */
    private fun leftService() {
        signInManager.signOut(this, false)
        startActivity(
            mainTabNavigator.openTab(this, MainTab.HOME, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finishAffinity()
    }

    private fun row(list: LinearLayout, label: String, intent: () -> Intent) {
        list.addView(TextView(this).apply {
            text = label
            setPadding(0, 36, 0, 36)
            setOnClickListener { startActivity(intent()) }
        })
    }

    /** Opens this screen with the reason's text (the reasons' screen's TextIntentFactory). */
    class IntentFactory : TextIntentFactory {
        override fun createIntent(context: Context, hashTag: String): Intent =
            Intent(context, WithdrawalDefenseActivity::class.java).putExtra(EXTRA_REASON_TEXT, hashTag)
    }

    companion object {
        const val EXTRA_REASON_TEXT = "reason_text"
    }
}
