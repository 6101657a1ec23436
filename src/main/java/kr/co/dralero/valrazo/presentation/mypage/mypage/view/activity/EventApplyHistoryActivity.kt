/*
 * onCreate builds everything from a lazily inflated binding and adds the applied-to page before
 * the won page, so index 0 is applied and index 1 is won. getToolbar hands the base the binding's
 * toolbar.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.intent.CreateDeliveryAddressEditIntent
import app.productdetail.databinding.ActivityTermsBinding
import kr.co.dralero.valrazo.presentation.common.adapter.TabFragmentAdapter
import kr.co.dralero.valrazo.presentation.dictionary.setTitle
import kr.co.dralero.valrazo.presentation.dictionary.setupToolbar
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListFragment
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragment
import kr.co.dralero.valrazo.presentation.util.applyWindowInsetsPadding
import kr.co.dralero.valrazo.R.string as StringRes

/**
 * The user's event history, opened from the my tab: two tabs, the events applied to and the events
 * won, in a pager under a titled toolbar (the terms screen's layout); the extra initialTabIndex picks
 * the tab shown first.
 */
class EventApplyHistoryActivity : EventApplyHistoryActivityBase() {
    lateinit var createDeliveryAddressEditIntent: CreateDeliveryAddressEditIntent

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    /**
     * Lazy, so the first access, in onCreate or getToolbar, inflates it, and both then share one
     * binding.
     */
    private val binding: ActivityTermsBinding by lazy {
        ActivityTermsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyWindowInsetsPadding()
        binding.toolbarWrapper.setupToolbar()
        binding.toolbarWrapper.setTitle(StringRes.event_apply_history)
        binding.viewpager.adapter = TabFragmentAdapter(supportFragmentManager).also {
            it.addFragment(EventApplyListFragment(), getString(StringRes.event_apply_history_applied))
            it.addFragment(EventWinnerListFragment(), getString(StringRes.event_apply_history_won))
        }
        // Called after the adapter is set, so the tabs follow its two pages.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Clamped to the two pages: a missing extra gives 0, 5 gives 1 and -2 gives 0.
        binding.viewpager.currentItem = intent.getIntExtra("initialTabIndex", 0).coerceIn(0, 1)
    }

    override fun getToolbar(): Toolbar =
        binding.toolbarWrapper.toolbar
}
