/*
 * The layout is built in code, and AwardDetailViewModel drives the screen, shared with
 * AwardDetailSubTabFragment through activityViewModels. Each awardData value fills the header and
 * rebuilds the tabs. Selecting a tab calls selectCategory, and each pointsEarnedData value
 * triggers loadProductsWithPoints, whose productsData the fragment lists. Fields are injected from
 * a context-available listener registered in init.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.activity.BaseActivity
import kr.co.dralero.valrazo.presentation.award.model.Award
import kr.co.dralero.valrazo.presentation.award.viewmodel.AwardDetailViewModel
import navigation.CommunityNavigator

/**
 * An award's detail (the award home opens it: extras award_id, leaf_award_id, category_full_name):
 * its title and description, its categories as tabs (the one named by category_full_name first
 * selected), and the selected category's products with their points in [AwardDetailSubTabFragment].
 * Its share button shares the award's link ([communityNavigator]). Injected by the component
 * through [AwardDetailActivityInjector].
 */
class AwardDetailActivity : BaseActivity(), GeneratedComponentManagerHolder {

    lateinit var communityNavigator: CommunityNavigator

    private val viewModel: AwardDetailViewModel by viewModels()

    private val componentManager: ActivityComponentManager by lazy { ActivityComponentManager(this) }

    /**
     * Falls back to 0 when the intent has no award_id extra.
     */
    private val awardId: Int by lazy { intent.getIntExtra(EXTRA_AWARD_ID, 0) }

    private lateinit var tabLayout: TabLayout

    init {
        // This runs once the activity has a context, so communityNavigator is set before onCreate
        // runs.
        addOnContextAvailableListener {
            (generatedComponent() as AwardDetailActivityInjector).injectAwardDetailActivity(this)
        }
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory with the Hilt factory, so viewModels() can build the injected
     * AwardDetailViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this).apply { id = R.id.tv_title }
        val description = TextView(this).apply { id = R.id.description }
        val share = TextView(this).apply {
            setText(R.string.award_detail_share)
            setOnClickListener { shareAward() }
        }
        tabLayout = TabLayout(this).apply {
            id = R.id.tab_layout
            tabMode = TabLayout.MODE_SCROLLABLE
        }
        val container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(share)
            addView(title)
            addView(description)
            addView(tabLayout)
            addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // After recreation, the fragment manager restores the existing fragment, so a new one is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, AwardDetailSubTabFragment()).commit()
        }

        viewModel.awardData.observe(this) { award ->
            title.text = award.title
            description.text = award.description
            showCategories(award)
        }
        // Each points event reloads the products of the award and category it carries.
        viewModel.pointsEarnedData.observe(this) { viewModel.loadProductsWithPoints(it.awardId, it.categoryId) }
        // When the view model outlived a configuration change, it already holds the award, and
        // this skips a second request.
        if (viewModel.awardData.value == null) viewModel.loadAward(awardId)
    }

    /** The award's categories as tabs; the one the extras name (or the first) is selected. */
    private fun showCategories(award: Award) {
        // Clearing the listener before removing tabs keeps the removals from calling
        // selectCategory. It also keeps each new award value from stacking another listener.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        // Passing false adds each tab unselected. The tag carries the Award.Category that
        // onTabSelected reads back.
        award.categories.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.name).setTag(it), false) }
        val named = intent.getStringExtra(EXTRA_CATEGORY_FULL_NAME)
        // With categories A, B, C and an extra that matches B's fullName, this gives index 1. With
        // no extra, or no match, indexOfFirst gives -1, which is coerced to 0, the first tab.
        val selected = award.categories.indexOfFirst { named != null && it.fullName == named }.coerceAtLeast(0)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.selectCategory(tab.tag as Award.Category, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The selection happens after the listener is attached, so it calls selectCategory for the
        // initial tab. With no categories, getTabAt returns null and nothing is selected.
        tabLayout.getTabAt(selected)?.select()
    }

    private fun shareAward() {
        // Until the award has loaded, the share button does nothing.
        val award = viewModel.awardData.value ?: return
        // The shared link carries only the award id; the award title goes along as the share text.
        startActivity(communityNavigator.createShareIntent("valrazo.link://valrazo-award?award_id=${award.id}", award.title))
    }

    companion object {
        const val EXTRA_AWARD_ID = "award_id"
        const val EXTRA_CATEGORY_FULL_NAME = "category_full_name"
    }
}
