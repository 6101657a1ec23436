package kr.co.dralero.valrazo.presentation.search.view

import android.os.Bundle
import kr.co.dralero.valrazo.presentation.activity.BaseActivity

/**
 * A screen that declares its name in the event log ([screenName]) and the parameters logged with
 * it ([screenParams]), as ProductCompareDetailActivity does.
 */
abstract class ScreenLogActivity : BaseActivity() {

    open val screenName: String
        get() = javaClass.simpleName

    open val screenParams: Bundle? = null

    override fun getScreenNameValue(): String? = screenName
}
