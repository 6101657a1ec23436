package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.intent.KeywordIntentFactory
import app.intent.MainTabNavigator
import app.intent.TextIntentFactory
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

/**
 * The withdrawal flow's reasons: the user ticks one or more reasons (the "other" reason needs a
 * text); a reason that has a remedy offers it instead of leaving (too many notifications: the
 * push settings, by deep link). The next step, the defense screen, gets the text through
 * [textIntentFactory] and the reasons' codes as [EXTRA_REASON_CODES]. Staying returns to the my tab.
 */
class WithdrawalReasonActivity : WithdrawalReasonActivityBase() {

    @Inject
    lateinit var mainTabNavigator: MainTabNavigator

    /** Opens the defense screen (WithdrawalDefenseActivity) with the reason's text. */
    @Inject
    lateinit var textIntentFactory: TextIntentFactory

    @Inject
    lateinit var linkNavigator: LinkNavigator

    private val checked = linkedSetOf<String>()
    private lateinit var reasonText: EditText
    private lateinit var next: Button

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
        }
        list.addView(TextView(this).apply { text = getString(R.string.withdrawal_reason_title); textSize = 20f })
        REASONS.forEach { reason ->
            val help = reason.helpLink?.let { link ->
                TextView(this).apply {
                    text = getString(R.string.withdrawal_reason_help_notifications)
                    visibility = View.GONE
                    setPadding(48, 0, 0, 24)
                    setOnClickListener { linkNavigator.openLink(this@WithdrawalReasonActivity, link) }
                }
            }
            list.addView(CheckBox(this).apply {
                text = getString(reason.label)
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) checked.add(reason.code) else checked.remove(reason.code)
                    help?.visibility = if (isChecked) View.VISIBLE else View.GONE
                    updateNext()
                }
            })
            help?.let { list.addView(it) }
        }
        reasonText = EditText(this).apply { hint = getString(R.string.withdrawal_reason_text_hint) }
        reasonText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = updateNext()
        })
        list.addView(reasonText)
        next = Button(this).apply {
            text = getString(R.string.withdrawal_next)
            isEnabled = false
            setOnClickListener {
                startActivity(
                    textIntentFactory.createIntent(this@WithdrawalReasonActivity, reasonText.text.toString().trim())
                        .putStringArrayListExtra(EXTRA_REASON_CODES, ArrayList(checked))
                )
            }
        }
        list.addView(next)
        list.addView(Button(this).apply {
            text = getString(R.string.withdrawal_cancel)
            setOnClickListener {
                startActivity(mainTabNavigator.openTab(this@WithdrawalReasonActivity, MainTab.MY, true))
                finish()
            }
        })
        setContentView(ScrollView(this).apply { addView(list) })
    }

    /** At least one reason, and a text when "other" is among them. */
    private fun updateNext() {
        next.isEnabled = checked.isNotEmpty() && (REASON_OTHER !in checked || reasonText.text.isNotBlank())
    }

    /** A reason's code (sent to the server), its label and the link of its remedy, if any. */
    class Reason(val code: String, val label: Int, val helpLink: String? = null)

    /** Opens this screen, told the screen it comes from ([EXTRA_SOURCE]). */
    class IntentFactory : KeywordIntentFactory {
        override fun createIntent(context: Context, keyword: String): Intent =
            Intent(context, WithdrawalReasonActivity::class.java).putExtra(EXTRA_SOURCE, keyword)
    }

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_REASON_CODES = "reason_codes"
        const val REASON_OTHER = "other"

        val REASONS = listOf(
            Reason("rarely_used", R.string.withdrawal_reason_rarely_used),
            Reason("too_many_notifications", R.string.withdrawal_reason_too_many_notifications, "valrazo.link://push-setting"),
            Reason("no_information", R.string.withdrawal_reason_no_information),
            Reason("privacy", R.string.withdrawal_reason_privacy),
            Reason(REASON_OTHER, R.string.withdrawal_reason_other),
        )
    }
}
