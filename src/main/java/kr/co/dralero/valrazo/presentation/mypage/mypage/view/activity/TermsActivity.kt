/*
 * Hosts two tabs, for the terms and for privacy handling, in a ViewPager under a titled toolbar.
 * onCreate sets the content view before it configures the toolbar and pager. The pager gets its
 * adapter before the tab layout is linked to it, so the tabs are built from the adapter's page
 * titles.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.productdetail.databinding.ActivityTermsBinding
import kr.co.dralero.valrazo.presentation.common.adapter.TabFragmentAdapter
import kr.co.dralero.valrazo.presentation.dictionary.setTitle
import kr.co.dralero.valrazo.presentation.dictionary.setupToolbar
import kr.co.dralero.valrazo.presentation.mypage.mypage.PrivacyFragment
import kr.co.dralero.valrazo.presentation.mypage.mypage.TermsFragment
import kr.co.dralero.valrazo.presentation.util.applyWindowInsetsPadding
import kr.co.dralero.valrazo.R.string as StringRes

class TermsActivity : TermsActivityBase() {
    private val binding: ActivityTermsBinding by lazy {
        ActivityTermsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyWindowInsetsPadding()
        with(binding.toolbarWrapper) {
            setupToolbar()
            setTitle(StringRes.terms)
            with(binding.viewpager) {
                setupViewPager(this)
            }
            binding.tabLayout.setupWithViewPager(binding.viewpager)
        }
    }

    /**
     * Gives the base class the bound toolbar; reading it forces the lazy binding to inflate if
     * nothing has inflated it yet.
     */
    override fun getToolbar(): Toolbar =
        binding.toolbarWrapper.toolbar

    private fun setupViewPager(viewPager: ViewPager) {
        // Fragments are added in tab order, terms first and privacy second, each titled from its
        // string resource.
        TabFragmentAdapter(supportFragmentManager).also { ad ->
            with(TermsFragment()) {
                ad.addFragment(this, this@TermsActivity.getString(StringRes.terms))
                with(PrivacyFragment()) {
                    ad.addFragment(this, this@TermsActivity.getString(StringRes.handle_privacy_informations))
                }
            }
        }.also {
            viewPager.adapter = it
        }
    }
}
