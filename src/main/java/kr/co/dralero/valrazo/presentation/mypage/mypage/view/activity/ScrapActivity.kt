package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.intent.WebIntentFactory
import app.productdetail.databinding.ActivityTermsBinding
import kr.co.dralero.valrazo.presentation.common.adapter.TabFragmentAdapter
import kr.co.dralero.valrazo.presentation.dictionary.setTitle
import kr.co.dralero.valrazo.presentation.dictionary.setupToolbar
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapValraZoPlusFragment
import kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment
import kr.co.dralero.valrazo.presentation.util.applyWindowInsetsPadding
import kr.co.dralero.valrazo.R.string as StringRes

/**
 * The user's scraps, opened from the my tab: two tabs, the scrapped reviews and the scrapped
 * ValraZo Plus contents, in a pager under a titled toolbar (the terms screen's layout).
 */
class ScrapActivity : ScrapActivityBase() {

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    private val binding: ActivityTermsBinding by lazy {
        ActivityTermsBinding.inflate(layoutInflater)
    }

    /** The my tab's scrap button. */
    class IntentFactory : WebIntentFactory {
        override fun createIntent(context: Context): Intent = Intent(context, ScrapActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyWindowInsetsPadding()
        binding.toolbarWrapper.setupToolbar()
        binding.toolbarWrapper.setTitle(StringRes.mypage_scrap)
        binding.viewpager.adapter = TabFragmentAdapter(supportFragmentManager).also {
            it.addFragment(ScrapReviewFragment.newInstance(), getString(StringRes.scrap_tab_review))
            it.addFragment(ScrapValraZoPlusFragment(), getString(StringRes.scrap_tab_valrazo_plus))
        }
        binding.tabLayout.setupWithViewPager(binding.viewpager)
    }

    override fun getToolbar(): Toolbar =
        binding.toolbarWrapper.toolbar
}
