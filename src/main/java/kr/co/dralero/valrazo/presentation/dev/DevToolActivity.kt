package kr.co.dralero.valrazo.presentation.dev

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import app.intent.IngredientNavigator
import appmodule.SharedPreferencesFactory
import config.FeatureFlagStore
import dagger.hilt.internal.GeneratedComponentManager
import devtool.GetProductDetailDevToolUseCase
import kr.co.dralero.valrazo.R

/**
 * Developer tools: the switch of the product detail's debug tools (read by
 * GetProductDetailDevToolUseCase), a switch for each on/off feature flag (put over its config
 * value while the app runs), and the product detail opener (DebugProductDetailFragment).
 */
class DevToolActivity : HiltDevToolActivity() {

    lateinit var repository: IngredientNavigator

    lateinit var analytics: AnalyticsTracker

    lateinit var config: FeatureFlagStore

    /** The holder's manager: the base builds it under the name getComponentManager. */
    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = SharedPreferencesFactory.provideSharedPreferences(this)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(this).apply { text = "개발자 도구" })
        content.addView(Switch(this).apply {
            text = "상품 상세 개발자 도구"
            tag = GetProductDetailDevToolUseCase.KEY_PRODUCT_DETAIL_DEV_TOOL
            isChecked = preferences.getBoolean(GetProductDetailDevToolUseCase.KEY_PRODUCT_DETAIL_DEV_TOOL, false)
            setOnCheckedChangeListener { _, on ->
                preferences.edit().putBoolean(GetProductDetailDevToolUseCase.KEY_PRODUCT_DETAIL_DEV_TOOL, on).apply()
            }
        })
        // Only the flags whose value is true or false get a switch.
        config.keys().filter { config.get(it) == "true" || config.get(it) == "false" }.forEach { key ->
            content.addView(Switch(this).apply {
                text = key
                tag = key
                isChecked = config.get(key) == "true"
                setOnCheckedChangeListener { _, on -> config.set(key, on.toString()) }
            })
        }
        content.addView(FrameLayout(this).apply { id = R.id.fragment_container })
        setContentView(ScrollView(this).apply { addView(content) })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, DebugProductDetailFragment()).commitNow()
        }
    }

    /** Opens the developer tools. */
    class IntentFactory {
        fun createIntent(context: Context): Intent = Intent(context, DevToolActivity::class.java)
    }
}
