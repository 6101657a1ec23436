package kr.co.dralero.valrazo.presentation.shopping.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.intent.ReservationNavigator
import com.google.android.material.tabs.TabLayout
import databinding.FragmentBottomShoppingBinding
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeAppBarViewModel
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.shopping.model.ShoppingTab
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingTabViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager

/**
 * The main "shopping" tab: the shopping tabs the server lists (ShoppingTabViewModel), the screen
 * of the selected one, a button to my shopping and the my-shopping tooltip with its "do not show
 * again" check. The tab to open first comes from the argument [ARG_TAB_INDEX] (a tab's index).
 */
class BottomShoppingFragment : Hilt_BottomShoppingFragment() {

    lateinit var brazeManager: BrazeManager

    /** Opens my shopping (MyShoppingActivity). */
    lateinit var reservationNavigator: ReservationNavigator

    private val viewModel by viewModels<ShoppingTabViewModel>()

    /** The app bar state the tabs' screens share: whether this tab is on screen, among others. */
    private val homeAppBarViewModel by viewModels<HomeAppBarViewModel>()

    private var binding: FragmentBottomShoppingBinding? = null

    /** True while the tab strip is being set from the view model, so it does not select back. */
    private var updatingTabs = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomShoppingBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.shoppingTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.shoppingTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!updatingTabs) showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        binding.myShoppingButton.setOnClickListener {
            startActivity(reservationNavigator.openReservation(requireContext()))
        }
        binding.myShoppingTooltipClose.setOnClickListener {
            viewModel.setTooltipDoNotShowAgain(binding.myShoppingTooltipDoNotShowAgain.isChecked)
            binding.myShoppingTooltip.visibility = View.GONE
        }

        viewModel.tabs.observe(viewLifecycleOwner) { tabs -> setTabs(tabs) }
        viewModel.selectedTabIndex.observe(viewLifecycleOwner) { position -> showTab(position) }
        viewModel.tooltipVisible.observe(viewLifecycleOwner) { visible ->
            binding.myShoppingTooltip.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        viewModel.isTooltipDoNotShowAgain()
        if (viewModel.tabs.value == null) {
            viewModel.loadTabs(tabIndexArgument())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        homeAppBarViewModel.setShoppingTabVisible(!hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Selects the shopping tab with [index] (a deep link's or a shortcut's "tab" query). */
    override fun selectTab(index: Int) {
        viewModel.selectTab(index)
    }

    private fun tabIndexArgument(): Int? =
        arguments?.takeIf { it.containsKey(ARG_TAB_INDEX) }?.getInt(ARG_TAB_INDEX)
            ?: activity?.intent?.takeIf { it.hasExtra(MainActivity.EXTRA_SECOND_ID) }?.getIntExtra(MainActivity.EXTRA_SECOND_ID, 0)

    private fun setTabs(tabs: List<ShoppingTab>) {
        val tabLayout = binding?.shoppingTabLayout ?: return
        updatingTabs = true
        tabLayout.removeAllTabs()
        tabs.forEach { tab ->
            val title = if (tab.highlightText.isBlank()) tab.title else "${tab.title} ${tab.highlightText}"
            tabLayout.addTab(tabLayout.newTab().setText(title), false)
        }
        updatingTabs = false
    }

    /** Shows the screen of the tab at [position] and marks it in the tab strip. */
    private fun showTab(position: Int) {
        val binding = binding ?: return
        val tab = viewModel.tabs.value?.getOrNull(position) ?: return
        if (binding.shoppingTabLayout.selectedTabPosition != position) {
            updatingTabs = true
            binding.shoppingTabLayout.getTabAt(position)?.select()
            updatingTabs = false
        }
        val tag = TAG_PREFIX + tab.index
        if (childFragmentManager.findFragmentById(R.id.shopping_tab_container)?.tag == tag) return
        val fragment = childFragmentManager.findFragmentByTag(tag) ?: createTabScreen(tab)
        childFragmentManager.beginTransaction()
            .replace(R.id.shopping_tab_container, fragment, tag)
            .commitNow()
        brazeManager.trackTabOpen(requireContext(), tab.title)
    }

    private fun createTabScreen(tab: ShoppingTab): Fragment {
        val screen = TAB_SCREENS.getValue(tab.type)
        val inBuild = runCatching { Class.forName(screen, false, requireContext().classLoader) }.isSuccess
        val fragment = if (inBuild) {
            childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, screen)
        } else {
            MissingShoppingTabFragment()
        }
        return fragment.apply {
            arguments = (arguments ?: Bundle()).apply { putParcelable(ARG_SHOPPING_TAB, tab) }
        }
    }

    /** A shopping tab whose screen is not in the app yet: it shows the tab's title. */
    class MissingShoppingTabFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                @Suppress("DEPRECATION")
                text = requireArguments().getParcelable<ShoppingTab>(ARG_SHOPPING_TAB)?.title
            }
    }

    companion object {
        /** The index of the shopping tab to open first. */
        const val ARG_TAB_INDEX = "tab_index"

        /** The tab a tab's screen shows ([ShoppingTab]). */
        const val ARG_SHOPPING_TAB = "shopping_tab"

        private const val TAG_PREFIX = "shopping_tab_"

        /** The screen of each kind of shopping tab, by class name. */
        val TAB_SCREENS = mapOf(
            ShoppingTab.ShoppingTabType.HOME to "kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment",
            ShoppingTab.ShoppingTabType.EVENT to "kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment",
            ShoppingTab.ShoppingTabType.DEAL_EVENT to "kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment",
        )
    }
}
