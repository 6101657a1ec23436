/*
 * Collects state from three view models and shows either a scrollable benefits page or an error
 * view with a retry button. EventBenefitContent passes each collected value to Content as a
 * lambda, so Content reads the value only where it calls the lambda. Content stacks the rewards
 * buttons, the return-user banner and the point, alarm, free-trial and event sections, then draws
 * a shadow, a scroll-to-top button and a loading spinner over them. The click helpers wrap
 * dispatch functions in remembered lambdas. loadData sends one intent to the benefit view model
 * and three to the total view model, and it runs on every resume and on retry.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.model.ViewIntent
import benefit.ShoppingReturnUserBannerViewState
import kr.co.dralero.valrazo.presentation.shopping.return_user.model.ShoppingReturnUserViewIntent
import benefit.ShoppingReturnUserBenefitBanner
import kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.ShoppingReturnUserViewModel
import kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.dispatchIntent
import kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.shoppingReturnUser
import kr.co.dralero.valrazo.presentation.view.compose.ScrollToTopButton
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState
import kr.co.valrazo.designsystem.foundation.icon.DesignIcon
import kr.co.valrazo.designsystem.foundation.shadow.ShadowLayer
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize as Spacing
import kr.co.valrazo.designsystem.foundation.spacing.Spacing as VerticalSpacing
import kr.co.valrazo.designsystem.template.emptyState.EmptyState
import kr.co.valrazo.designsystem.template.emptyState.EmptyStateAlignment
import kr.co.dralero.valrazo.R.string as StringRes
import shadow.ShadowDirection

/**
 * Error view: an EmptyState inside a full-size Column whose button runs loadData through
 * RetryData, using the dispatchers of the same two view models the caller passes in.
 */
@Composable
private fun BoxScope.Error(
    eventBenefitViewModel: EventBenefitViewModel = hiltViewModel(),
    eventBenefitTotalViewModel: EventBenefitTotalViewModel = hiltViewModel()
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The weight with fill = false lets the empty state take up to the remaining height
        // without being stretched to fill it.
        EmptyState(
            title = stringResource(StringRes.empty_state_api_error),
            description = stringResource(StringRes.empty_state_retry_later),
            modifier = Modifier.weight(1f, fill = false),
            alignment = EmptyStateAlignment.Center,
            icon = DesignIcon.Type.InfoLine,
            buttonText = stringResource(StringRes.retry_page_load),
            onClickButton = RetryData(
                eventBenefitViewModel::dispatchIntent,
                eventBenefitTotalViewModel::dispatchIntent
            ),
        )
    }
}

/**
 * Every state parameter is a lambda, so each section reads its value only where it calls the
 * lambda.
 */
@Composable
private fun BoxScope.Content(
    alarm: () -> EventBenefitTotalViewModel.Alarm,
    alarmReceived: () -> Boolean,
    point: () -> EventBenefitTotalViewModel.Point,
    freeTrialEvent: () -> EventBenefitTotalViewModel.FreeTrialEvent,
    changedFreeTrialEventStatus: () -> EventBenefitTotalViewModel.ChangedEventStatus,
    event: () -> EventBenefitTotalViewModel.Event,
    changedEventStatus: () -> EventBenefitTotalViewModel.ChangedEventStatus,
    isApiLoading: () -> Boolean,
    rewardState: () -> EventBenefitViewModel.RewardState,
    shoppingReturnUser: () -> ShoppingReturnUserBannerViewState,
    dispatchViewIntent: (ViewIntent) -> Unit,
    eventBenefitDispatchViewIntent: (EventBenefitViewModel.EventBenefitViewIntent) -> Unit,
    dispatchShoppingReturnUserViewIntent: (ShoppingReturnUserViewIntent) -> Unit,
    scrollState: ScrollState = rememberScrollState(),
    onRewardsButtonVisibilityChanged: (Boolean) -> Unit,
) {
    // Remembered so the spinner keeps its state across recompositions; the effect at the end of
    // Content starts and stops it.
    val loadingSpinnerState = remember { LoadingSpinnerState() }
    val scope = rememberCoroutineScope()
    // derivedStateOf changes isScrolled only when canScrollBackward flips, which happens when the
    // offset leaves or returns to 0, not on every scrolled pixel.
    val isScrolled by remember { derivedStateOf { scrollState.canScrollBackward } }
    // Bottom edge in pixels of the rewards button box within the scrolled Column, e.g. 180f with a
    // scroll offset of 100 means visible, while an offset of 200 means hidden.
    var rewardsButtonBottom by remember { mutableFloatStateOf(DEFAULT_REWARDS_BUTTON_BOTTOM) }
    // The rewards buttons count as visible while their bottom edge lies below the scrolled offset.
    val isRewardsButtonVisible by remember { derivedStateOf { rewardsButtonBottom > scrollState.value } }

    // Keyed on the boolean, so the callback runs once on first composition and then only when
    // visibility flips.
    LaunchedEffect(isRewardsButtonVisible) {
        onRewardsButtonVisibilityChanged(isRewardsButtonVisible)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        // Only the Loaded state draws the rewards buttons; in any other state nothing is drawn and
        // rewardsButtonBottom keeps its last measured value.
        when (val state = rewardState()) {
            is EventBenefitViewModel.RewardState.Loaded -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 12.dp)
                        .onGloballyPositioned { coordinates ->
                            val newBottom = coordinates.boundsInParent().bottom
                            // Writing only on a real change avoids a state write on every layout
                            // pass, which would otherwise invalidate isRewardsButtonVisible
                            // needlessly. The bounds are relative to the scrolled Column, so they
                            // are in the same pixel space as scrollState.value.
                            if (rewardsButtonBottom != newBottom) {
                                rewardsButtonBottom = newBottom
                            }
                        }
                ) {
                    // OnClickMyEvent is rebuilt when hasNewEvent changes, so the MyEvent intent
                    // carries the current flag.
                    RewardsButtons(
                        title = state.title,
                        subTitle = state.subTitle,
                        hasNewEvent = state.hasNewEvent,
                        onClickPoint = OnClickPoint(eventBenefitDispatchViewIntent),
                        onClickCoupon = OnClickCoupon(eventBenefitDispatchViewIntent),
                        onClickMyEvent = OnClickMyEvent(eventBenefitDispatchViewIntent, state.hasNewEvent),
                    )
                }
            }

            else -> Unit
        }

        // The banner is shown only when home.show is true, with 12 spacing above and below; each
        // call to shoppingReturnUser() reads the latest collected value.
        if (shoppingReturnUser().home.show) {
            VerticalSpacing(Spacing.SPACING_12)
            ShoppingReturnUserBenefitBanner(
                target = shoppingReturnUser().target,
                banner = shoppingReturnUser().home,
                modifier = Modifier.padding(horizontal = 20.dp),
                onClickPoint = {
                    dispatchShoppingReturnUserViewIntent(ShoppingReturnUserViewIntent.Point)
                },
                onClickAlarm = {
                    dispatchShoppingReturnUserViewIntent(ShoppingReturnUserViewIntent.Alarm)
                },
                onClickMyEvent = {
                    dispatchShoppingReturnUserViewIntent(ShoppingReturnUserViewIntent.Event)
                },
                onClickCoupon = {
                    dispatchShoppingReturnUserViewIntent(ShoppingReturnUserViewIntent.Coupon)
                },
            )
            VerticalSpacing(Spacing.SPACING_12)
        }

        // The point section is always shown; items and count stay lambdas so the section reads
        // them itself.
        PointSection(
            items = { point().items },
            count = { point().count },
            onClickTitle = OnClickPointTitle(dispatchViewIntent),
            onClickItem = OnClickPointItem(dispatchViewIntent),
            onClickMore = OnClickPointMore(dispatchViewIntent),
        )
        // The alarm section appears only while alarmReceived is false, wrapped in 8 spacing above
        // and 16 below.
        if (alarmReceived().not()) {
            VerticalSpacing(Spacing.SPACING_8)
            AlarmSection(
                items = { alarm().items },
                onClickTitle = OnClickAlarmTitle(dispatchViewIntent),
                onClickItem = OnClickAlarmItem(dispatchViewIntent),
            )
            VerticalSpacing(Spacing.SPACING_16)
        }
        // The free-trial and event sections take the same shape: items, count, a changed-status
        // lambda and four click handlers, all sent through the total view model's dispatcher.
        FreeTrialSection(
            items = { freeTrialEvent().items },
            count = { freeTrialEvent().count },
            changedStatus = { changedFreeTrialEventStatus().status },
            onClickTitle = OnClickFreeTrialTitle(dispatchViewIntent),
            onClickItem = OnClickFreeTrialItem(dispatchViewIntent),
            onClickMore = OnClickFreeTrialMore(dispatchViewIntent),
            onClickApply = OnClickFreeTrialApply(dispatchViewIntent),
        )
        EventSection(
            items = { event().items },
            count = { event().count },
            changedStatus = { changedEventStatus().status },
            onClickTitle = OnClickEventTitle(dispatchViewIntent),
            onClickItem = OnClickEventItem(dispatchViewIntent),
            onClickMore = OnClickEventMore(dispatchViewIntent),
            onClickApply = OnClickEventApply(dispatchViewIntent),
        )
        // Leaves 50dp of empty space below the last section at the end of the scroll.
        Spacer(modifier = Modifier.height(50.dp))
    }
    // These overlays come after the Column in the same BoxScope, so they are drawn on top of the
    // scrolled content.
    if (isScrolled) {
        ShadowLayer(ShadowDirection.TOP)
    }
    ScrollToTopButton(visible = isScrolled, scrollState = scrollState)
    LoadingSpinner(
        state = loadingSpinnerState,
        modifier = Modifier.fillMaxSize(),
    )
    // Keyed on the loading flag, so this reruns on each change. The spinner is started in the
    // composition's coroutine scope, which is cancelled when Content leaves composition.
    LaunchedEffect(key1 = isApiLoading()) {
        if (isApiLoading()) {
            loadingSpinnerState.start(coroutineScope = scope)
        } else {
            loadingSpinnerState.stop()
        }
    }
}

/**
 * Entry point of the page. The caller supplies the return-user view model and the reward state,
 * and receives the rewards-button visibility through the callback.
 */
@Composable
internal fun EventBenefitContent(
    rewardState: () -> EventBenefitViewModel.RewardState,
    eventBenefitViewModel: EventBenefitViewModel = hiltViewModel(),
    eventBenefitTotalViewModel: EventBenefitTotalViewModel = hiltViewModel(),
    shoppingReturnUserViewModel: ShoppingReturnUserViewModel,
    onRewardsButtonVisibilityChanged: (Boolean) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so values
    // may lag while the screen is in the background.
    val totalScrollTopEvent by eventBenefitViewModel.totalScrollTopEvent.collectAsStateWithLifecycle()
    val isApiError by eventBenefitTotalViewModel.isApiError.collectAsStateWithLifecycle()
    val isApiLoading by eventBenefitTotalViewModel.isApiLoading.collectAsStateWithLifecycle()
    val alarmReceived by eventBenefitTotalViewModel.alarmReceived.collectAsStateWithLifecycle()
    val alarm by eventBenefitTotalViewModel.alarm.collectAsStateWithLifecycle()
    val point by eventBenefitTotalViewModel.point.collectAsStateWithLifecycle()
    val freeTrialEvent by eventBenefitTotalViewModel.freeTrialEvent.collectAsStateWithLifecycle()
    val changedFreeTrialEventStatus by eventBenefitTotalViewModel.changedFreeTrialEventStatus.collectAsStateWithLifecycle()
    val event by eventBenefitTotalViewModel.event.collectAsStateWithLifecycle()
    val changedEventStatus by eventBenefitTotalViewModel.changedEventStatus.collectAsStateWithLifecycle()
    val shoppingReturnUser by shoppingReturnUserViewModel.shoppingReturnUser.collectAsStateWithLifecycle()
    // The scroll state is created here rather than inside Content, so the scroll-to-top effect
    // below moves the same state that Content scrolls.
    val scrollState = rememberScrollState()

    Box(modifier = Modifier.fillMaxSize()) {
        // An API error replaces Content entirely, which drops its remembered spinner state and
        // measured button bottom until Content is composed again.
        if (!isApiError) {
            Content(
                alarm = { alarm },
                alarmReceived = { alarmReceived },
                point = { point },
                freeTrialEvent = { freeTrialEvent },
                changedFreeTrialEventStatus = { changedFreeTrialEventStatus },
                event = { event },
                changedEventStatus = { changedEventStatus },
                isApiLoading = { isApiLoading },
                rewardState = rewardState,
                shoppingReturnUser = { shoppingReturnUser },
                dispatchViewIntent = eventBenefitTotalViewModel::dispatchIntent,
                eventBenefitDispatchViewIntent = eventBenefitViewModel::dispatchIntent,
                dispatchShoppingReturnUserViewIntent = shoppingReturnUserViewModel::dispatchIntent,
                scrollState = scrollState,
                onRewardsButtonVisibilityChanged = onRewardsButtonVisibilityChanged,
            )
        } else {
            Error(eventBenefitViewModel, eventBenefitTotalViewModel)
        }
    }

    // Reruns only when the collected event value changes; a value equal to the previous one does
    // not scroll again.
    LaunchedEffect(key1 = totalScrollTopEvent) {
        if (totalScrollTopEvent is EventBenefitViewModel.TotalScrollTopEvent.Show) {
            scrollState.animateScrollTo(0)
        }
    }

    // Calls onDispose on the total view model when this composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            eventBenefitTotalViewModel.onDispose()
        }
    }

    // Sends the Home intent with referrer "home" once each time this composable enters
    // composition.
    LaunchedEffect(key1 = Unit) {
        eventBenefitTotalViewModel.dispatchIntent(
            EventBenefitTotalViewModel.Intent.Home(
                referrer = "home"
            )
        )
    }

    // Runs on every ON_RESUME, including the first one, so a fresh screen receives both the Home
    // intent and a full reload.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        eventBenefitTotalViewModel.dispatchIntent(EventBenefitTotalViewModel.Intent.Resumed)
        eventBenefitTotalViewModel.dispatchIntent(EventBenefitTotalViewModel.Intent.CheckAlarmSetting)
        loadData(eventBenefitViewModel::dispatchIntent, eventBenefitTotalViewModel::dispatchIntent)
    }
}

/**
 * Remembered without keys, so the lambda keeps the dispatcher passed on first composition.
 */
@Composable
fun OnClickCoupon(
    dispatchViewIntent: (EventBenefitViewModel.EventBenefitViewIntent) -> Unit,
): () -> Unit {
    return remember {
        { dispatchViewIntent(EventBenefitViewModel.EventBenefitViewIntent.Coupon) }
    }
}

@Composable
fun OnClickMyEvent(
    dispatchViewIntent: (EventBenefitViewModel.EventBenefitViewIntent) -> Unit,
    hasNewEvent: Boolean,
): () -> Unit {
    // Keyed on hasNewEvent, so the intent carries the flag from the latest Loaded state.
    return remember(hasNewEvent) {
        { dispatchViewIntent(EventBenefitViewModel.EventBenefitViewIntent.MyEvent(hasNewEvent)) }
    }
}

@Composable
fun OnClickPoint(
    dispatchViewIntent: (EventBenefitViewModel.EventBenefitViewIntent) -> Unit,
): () -> Unit {
    return remember {
        { dispatchViewIntent(EventBenefitViewModel.EventBenefitViewIntent.Point) }
    }
}

/**
 * Builds the retry action for the error view; it is remembered without keys and keeps the
 * dispatchers from first composition.
 */
@Composable
private fun RetryData(
    benefitDispatchViewIntent: (EventBenefitViewModel.EventBenefitViewIntent) -> Unit,
    benefitTotalDispatchViewIntent: (ViewIntent) -> Unit,
): () -> Unit {
    return remember {
        { loadData(benefitDispatchViewIntent, benefitTotalDispatchViewIntent) }
    }
}

/**
 * A plain function, so both the resume effect and the retry click can call it. It sends Init to
 * the benefit view model, then Refresh, Load and Check to the total view model, in that order.
 */
private fun loadData(
    benefitDispatchViewIntent: (EventBenefitViewModel.EventBenefitViewIntent) -> Unit,
    benefitTotalDispatchViewIntent: (ViewIntent) -> Unit,
) {
    benefitDispatchViewIntent(EventBenefitViewModel.EventBenefitViewIntent.Init)
    benefitTotalDispatchViewIntent(EventBenefitTotalViewModel.Intent.Refresh)
    benefitTotalDispatchViewIntent(EventBenefitTotalViewModel.Intent.Load)
    benefitTotalDispatchViewIntent(EventBenefitTotalViewModel.Intent.Check)
}

/**
 * With 0f, an offset of 0 gives 0 > 0 false, so the buttons count as hidden until their box has
 * been measured.
 */
private const val DEFAULT_REWARDS_BUTTON_BOTTOM = 0f
