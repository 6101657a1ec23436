/*
 * Keeps the main screen's bottom navigation as a LiveData list of tab items and runs the user
 * policy checks shown beside it. buildDefaultTabs, usually through loadMainTabs, must run first:
 * the selection, agreement and banner updates each copy the current state and leave it null while
 * it is null. createTabState reuses any item already at an index, so rebuilding keeps that item's
 * agree flag and subText. The policy calls share the processing flag: refreshEventBenefitAgreement
 * sets it, while a successful submitOptionalPolicy or a failed checkAdPushConstraint clears it.
 */
package kr.co.dralero.valrazo.presentation.main.viewmodel

import agreement.toAgreementState
import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import consent.ConsentStatus
import consent.consentStatusOf
import home.BottomNavigatorItem
import home.HomeRepository
import home.StatusLanding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeBannerUseCase
import kr.co.dralero.valrazo.domain.home.usecase.GetStatusLandingUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetIsOverConstraintDayUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserOptionalPolicyUseCase
import kr.co.dralero.valrazo.domain.user.usecase.PutUserOptionalPolicyUseCase
import kr.co.dralero.valrazo.domain.user.usecase.UpdateRejectAdPushUpdateDayUseCase
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.thirdparty.ThirdPartyConsents
import kr.co.valrazo.designsystem.R
import kr.co.valrazo.designsystem.component.bottomBar.BottomBarItem
import logging.Logger
import policy.ConsentPolicy
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository

class MainViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val shoppingRepository: ShoppingRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getStatusLandingUseCase: GetStatusLandingUseCase,
    private val getUserOptionalPolicy: GetUserOptionalPolicyUseCase,
    private val putUserOptionalPolicy: PutUserOptionalPolicyUseCase,
    private val getIsOverConstraintDay: GetIsOverConstraintDayUseCase,
    private val updateRejectAdPushUpdateDayUseCase: UpdateRejectAdPushUpdateDayUseCase,
    private val getHomeBannerUseCase: GetHomeBannerUseCase,
) : BaseViewModel() {

    private val _optionalPolicyAgreed = MutableLiveData<Boolean>()
    /**
     * Set to the inverse of the event benefit agreement by refreshEventBenefitAgreement, and to
     * false after a successful submit or a failed constraint check; checkAdPushConstraint reads it
     * back.
     */
    private val _processing = MutableLiveData<Boolean>()

    private val _eventBenefitCheck = MutableLiveData<Boolean>()

    /**
     * Written only after putUserOptionalPolicy succeeds, with the value that was submitted.
     */
    val optionalPolicyAgreed: LiveData<Boolean> = _optionalPolicyAgreed

    val processing: LiveData<Boolean> = _processing

    val eventBenefitCheck: LiveData<Boolean> = _eventBenefitCheck

    /**
     * Stays null until buildDefaultTabs runs; every tab update below copies this value, so while
     * it is null they leave it null.
     */
    private val bottomNavState = MutableLiveData<BottomNavState?>(null)

    private val _rejectAdPush = MutableLiveData<StatusLanding>()
    /**
     * Receives each StatusLanding emitted while observeStatusLanding is collecting.
     */
    val rejectAdPush : LiveData<StatusLanding> = _rejectAdPush

    private val _flowState = MutableStateFlow<ConsentStatus?>(null)
    /**
     * Null until checkThirdPartyConsent publishes a consent status.
     */
    val flow: StateFlow<ConsentStatus?> = _flowState.asStateFlow()

    fun createTabState(
        index: Int,
        selectedPosition: Int,
    ): BottomNavigatorItem {
        // An index with no matching tab falls back to HOME, so its selection is judged by HOME's
        // position.
        val tab = MainTab.findByPosition(index)
        val (mainTab, bottomTab) =
            when (tab) {
                MainTab.EVENT_BENEFIT -> MainTab.EVENT_BENEFIT to BottomNavTab.EventBenefitTab
                MainTab.SHOPPING -> MainTab.SHOPPING to BottomNavTab.ShoppingTab
                MainTab.MY -> MainTab.MY to BottomNavTab.MyTab
                MainTab.CATEGORY -> MainTab.CATEGORY to BottomNavTab.CategoryTab
                else -> MainTab.HOME to BottomNavTab.HomeTab
            }

        // selectedPosition is compared with the tab's position, not with index; buildDefaultTabs
        // passes -1, so there a tab is selected only if its position is -1.
        val isSelected = mainTab.position == selectedPosition

        // When an item already sits at this index it is copied with only selected changed, keeping
        // its agree flag and banner subText; for example, updateSelectedTab after
        // refreshHomeBanner keeps the HOME subText. Only a freshly built CATEGORY item is forced
        // unselected.
        val existingItem = bottomNavState.value?.bottomNavigators?.get(index)
        return existingItem?.copy(selected = isSelected)
            ?: BottomNavigatorItem(
                tab = mainTab,
                title = bottomTab.title,
                activeIcon = bottomTab.activeIconRes,
                inactiveIcon = bottomTab.inactiveIconRes,
                selected = if (mainTab == MainTab.CATEGORY) false else isSelected,
                agree = false,
            )
    }

    fun buildDefaultTabs() {
        val tabs =
            (0 until 5)
                .map { createTabState(it, -1) }
        // Builds items for indexes 0 to 4; if items already exist, each is reused with selected
        // recomputed against -1.
        bottomNavState.value = BottomNavState(tabs)
    }

    fun loadMainTabs() {
        buildDefaultTabs()
        // The banner arrives asynchronously and is written into the tabs built on the line above.
        refreshHomeBanner()
    }

    fun getBottomNavItems(): List<BottomBarItem> {
        // Uses the tab's enum name as the bar item's key; returns an empty list before
        // buildDefaultTabs has run.
        return bottomNavState.value
            ?.bottomNavigators
            ?.map { item ->
                BottomBarItem(
                    item.title,
                    item.tab.name,
                    item.subText,
                    item.activeIcon,
                    item.inactiveIcon,
                    item.agree,
                )
            }
            ?: emptyList()
    }

    fun updateTabAgreement(
        agreed: Boolean,
        mainTab: MainTab,
    ) {
        val currentState = bottomNavState.value

        // If the state is null it stays null, because copy is called through the safe call.
        bottomNavState.value =
            currentState?.copy(bottomNavigators = applyAgreementToTab(agreed, mainTab))
    }

    /**
     * Returns a new list in which every item of mainTab gets agree set to agreed and the others
     * are kept as they are; the list is empty when the state is null. It does not store the list
     * itself.
     */
    fun applyAgreementToTab(agreed: Boolean, mainTab: MainTab): List<BottomNavigatorItem> {

        return buildList {
            bottomNavState.value?.let {
                for (item in it.bottomNavigators) {
                    if (item.tab == mainTab) {
                        add(item.copy(agree = agreed))
                    } else {
                        add(item)
                    }
                }
            }
        }
    }

    // Publishes and stores the current consent when it is valid and differs from the saved one.
    private fun checkThirdPartyConsent() {
        safeLaunch {

            val status = consentStatusOf(ThirdPartyConsents.getCurrentConsent())

            if (status.isValid()) {
                val oldStatus = consentStatusOf(shoppingRepository.getSavedConsent())
                if (status.isSameAs(oldStatus)) {
                    return@safeLaunch
                } else {
                    _flowState.value = status
                    submitPolicy(ConsentPolicy(status.code, status.version, status.date))
                }
            }
        }
    }

    fun submitPolicy(consent: ConsentPolicy) {
        shoppingRepository.saveConsent(consent)
    }

    /**
     * index is used as a selected position: for example, updateSelectedTab(2) rebuilds every item
     * and marks the one whose MainTab position is 2, keeping each item's agree and subText.
     */
    fun updateSelectedTab(index: Int) {
        val currentState = bottomNavState.value
        bottomNavState.value =
            currentState?.copy(
                bottomNavigators =
                    bottomNavState.value?.bottomNavigators?.mapIndexed { i, _ -> createTabState(i, index) }
                        ?: emptyList(),
            )
    }

    fun refreshHomeBanner() {
        safeLaunch {
            // Any failure or a null result from the use case leaves the tabs unchanged.
            val bannerList = runCatching { getHomeBannerUseCase() }.getOrNull() ?: return@safeLaunch
            // State is read again after the suspend call, so the banner lands on whatever list
            // exists at that moment.
            bottomNavState.value =
                bottomNavState.value?.copy(
                    bottomNavigators =
                        bottomNavState.value?.bottomNavigators?.mapIndexed { index, item ->
                            if (index == MainTab.HOME.position) {
                                return@mapIndexed item.copy(subText = bannerList)
                            }
                            return@mapIndexed item
                        } ?: emptyList(),
                )
        }
    }

    fun observeStatusLanding() {
        viewModelScope.launch {
            // catch logs the error and completes the flow, so after an upstream failure no further
            // values are collected.
            getStatusLandingUseCase()
                .catch { Logger.error(it) }
                .collect {
                    _rejectAdPush.value = it
                }
        }
    }

    fun resetOptionalPolicy() {
        viewModelScope.launch {
            // Passes the current user id from getUserIdUseCase.
            updateRejectAdPushUpdateDayUseCase(getUserId())
        }
    }

    fun refreshEventBenefitAgreement() {
        viewModelScope.launch {
            runCatching {
                // A failure is logged and leaves processing untouched.
                getUserOptionalPolicy(IS_EVENT_BENEFIT_AGREED)
            }.onFailure {
                Logger.error(it)
            }.getOrNull()?.toAgreementState()?.let {
                // processing becomes true when the event benefit policy is not agreed and false
                // when it is.
                _processing.value = !it.isAgreed
            }
        }
    }

    fun checkAdPushConstraint() {
        viewModelScope.launch {
            runCatching {
                // Called with the user id and the default tab position, which is always 0.
                getIsOverConstraintDay(getUserId(), getDefaultTabPosition())
            }
                .onFailure { _processing.value = false }
                .getOrElse { _processing.value }
                .run {
                    // On failure, onFailure sets processing to false and getOrElse then returns
                    // that false, so no refresh runs; only a true result from the use case calls
                    // refreshEventBenefitAgreement.
                    if (this == true)
                        refreshEventBenefitAgreement()
                }
        }
    }

    fun submitOptionalPolicy(optionalPolicyCode: String, isAgreed: Boolean) {
        viewModelScope.launch {
            runCatching {
                // On failure the error is logged and an AgreementFailedEvent is sent, leaving both
                // LiveData fields as they were.
                putUserOptionalPolicy(optionalPolicyCode, isAgreed)
            }.onFailure {
                Logger.error(it)
                sendEvent(AgreementFailedEvent())
            }.onSuccess {
                _processing.value = false
                _optionalPolicyAgreed.value = isAgreed
            }
        }
    }

    fun getUserId() = getUserIdUseCase()

    fun getBottomNavState(): LiveData<BottomNavState?> = bottomNavState

    fun getTabAt(index: Int): MainTab {
        // Returns HOME while the state is null.
        return bottomNavState.value?.bottomNavigators?.get(index)?.tab ?: MainTab.HOME
    }

    fun findSelectedTabIndex(): Int {
        // Starts at 0, so with no selected item, as after buildDefaultTabs, the result is 0; if
        // several items are selected, the last one wins.
        var result = 0
        bottomNavState.value?.bottomNavigators?.forEachIndexed { index, item ->
            if (item.selected) result = index
        }
        return result
    }

    fun getDefaultTabPosition() = defaultTabPosition.value

    /**
     * Lazily evaluates to 0 on first access; the when has only an else branch.
     */
    private val defaultTabPosition =
        kotlin.lazy {
            when {
                else -> 0
            }
        }

    /**
     * Wrapping the list lets each update post a new copy to the LiveData.
     */
    data class BottomNavState(
        val bottomNavigators: List<BottomNavigatorItem>,
    )

    /**
     * Title and icon resources that are read only when createTabState builds a fresh item.
     */
    sealed class BottomNavTab(
        val title: String,
        @param:DrawableRes val activeIconRes: Int,
        @param:DrawableRes val inactiveIconRes: Int,
    ) {
        object HomeTab : BottomNavTab(
            title = "홈",
            activeIconRes = R.drawable.home_active,
            inactiveIconRes = R.drawable.home_inactive,
        )

        object EventBenefitTab : BottomNavTab(
            title = "혜택",
            activeIconRes = R.drawable.discovery_active,
            inactiveIconRes = R.drawable.discovery_inactive,
        )

        object ShoppingTab : BottomNavTab(
            title = "쇼핑",
            activeIconRes = R.drawable.shopping_active,
            inactiveIconRes = R.drawable.shopping_inactive,
        )

        object MyTab : BottomNavTab(
            title = "마이",
            activeIconRes = R.drawable.my_active,
            inactiveIconRes = R.drawable.my_inactive,
        )

        /**
         * Uses the same drawable for the active and inactive state.
         */
        object CategoryTab : BottomNavTab(
            title = "카테고리",
            activeIconRes = R.drawable.category,
            inactiveIconRes = R.drawable.category,
        )
    }

    /**
     * Sent through sendEvent when submitOptionalPolicy fails.
     */
    class AgreementFailedEvent : BaseViewModel.Event()

    companion object {
        /**
         * Policy code that refreshEventBenefitAgreement asks for.
         */
        private const val IS_EVENT_BENEFIT_AGREED = "is_event_benefit_agreed"
    }
}
