package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.intent.ArticleIntentFactory
import app.intent.KeywordIntentFactory
import app.intent.MainTabNavigator
import app.intent.NoticeNavigator
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.main.model.MainTab

/**
 * The withdrawal flow's first screen (from the account settings): what leaving takes away, a way
 * to change only the user's information instead, and, once the user confirms having read it, the
 * next step, the reasons (through [keywordIntentFactory]). Staying returns to the my tab.
 */
class WithdrawalNoticeActivity : WithdrawalNoticeActivityBase() {

    /** Opens the user information screen (ModifyUserInformationActivity). */
    @Inject
    lateinit var noticeNavigator: NoticeNavigator

    /** Opens the reasons' screen (WithdrawalReasonActivity) with the screen it comes from. */
    @Inject
    lateinit var keywordIntentFactory: KeywordIntentFactory

    @Inject
    lateinit var mainTabNavigator: MainTabNavigator

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
        }
        list.addView(TextView(this).apply { text = getString(R.string.withdrawal_notice_title); textSize = 20f })
        resources.getStringArray(R.array.withdrawal_notices).forEach { notice ->
            list.addView(TextView(this).apply { text = "· $notice"; setPadding(0, 24, 0, 0) })
        }
        list.addView(TextView(this).apply {
            text = getString(R.string.withdrawal_notice_modify_info)
            setPadding(0, 36, 0, 36)
            setOnClickListener { startActivity(noticeNavigator.openNotice(this@WithdrawalNoticeActivity)) }
        })
        val next = Button(this).apply {
            text = getString(R.string.withdrawal_next)
            isEnabled = false
            setOnClickListener { startActivity(keywordIntentFactory.createIntent(this@WithdrawalNoticeActivity, SOURCE)) }
        }
        list.addView(CheckBox(this).apply {
            text = getString(R.string.withdrawal_notice_agree)
            setOnCheckedChangeListener { _, checked -> next.isEnabled = checked }
        })
        list.addView(next)
        list.addView(Button(this).apply {
            text = getString(R.string.withdrawal_cancel)
            setOnClickListener {
                startActivity(mainTabNavigator.openTab(this@WithdrawalNoticeActivity, MainTab.MY, true))
                finish()
            }
        })
        setContentView(ScrollView(this).apply { addView(list) })
    }

    /** Opens this screen (the account settings' withdrawal row). */
    class IntentFactory : ArticleIntentFactory {
        override fun createIntent(context: Context): Intent = Intent(context, WithdrawalNoticeActivity::class.java)
    }

    companion object {
        /** The name the reasons' screen is told it was opened from. */
        const val SOURCE = "withdrawal_notice"
    }
}
