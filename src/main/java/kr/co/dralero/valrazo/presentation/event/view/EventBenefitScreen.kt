/*
 * Builds the benefit screen from a top bar, a content area and a snack bar, all driven by
 * EventBenefitViewModel. The view model's rewardState is collected once here and passed down as
 * lambdas to both the top bar and the content. The content reports whether its own reward section
 * is visible, and the screen inverts that report into topbarRewardVisible. As a result, the top
 * bar shows points, coupons and my-event only while the content's copy is hidden. The snack bar
 * reads a separate events flow and shows each new snackBarId once.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import badge.BadgeColor
import badge.BadgeSize
import badge.BadgeType
import colors.BackgroundColor
import colors.CouponColor
import colors.MyEventColor
import colors.PointColor
import divider.DividerOrientation
import divider.DividerThickness
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.home.view.valrazo_week.ValraZoWeekTopBar as ValraZoWeekBanner
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.simpleClickable as clickableArea
import kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.ShoppingReturnUserViewModel
import kr.co.dralero.valrazo.presentation.util.RenderTrace
import kr.co.valrazo.designsystem.component.badge.Badge
import kr.co.valrazo.designsystem.component.bottomBar.BottomBarHeight
import kr.co.valrazo.designsystem.component.divider.Divider
import kr.co.valrazo.designsystem.component.snackbar.SnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberSnackBarHostState
import kr.co.valrazo.designsystem.component.topBar.TopBarHeight
import kr.co.valrazo.designsystem.foundation.icon.DesignIcons
import kr.co.dralero.valrazo.R
import typography.AppTypography as TypographyTokens
import typography.textStyle as textStyleOf

@Composable
internal fun EventBenefitScreen(
	eventBenefitViewModel: EventBenefitViewModel = hiltViewModel(),
	shoppingReturnUserViewModel: ShoppingReturnUserViewModel,
	showValraZoWeek: Boolean = false,
	onValraZoWeekClick: () -> Unit,
) {
	// Collection runs only while the lifecycle is at least STARTED, so rewardState stops updating
	// when the screen is in the background.
	val rewardState by eventBenefitViewModel.rewardState.collectAsStateWithLifecycle()

	// The lambda tells RenderTrace whether the reward state is still Loading on each evaluation.
	RenderTrace("event_benefit_render_trace") {
		rewardState is EventBenefitViewModel.RewardState.Loading
	}

	// null until the content first reports its reward section; the top bar shows the reward when the content hides it
	var topbarRewardVisible by remember {
		mutableStateOf<Boolean?>(null)
	}
	// A hidden report before any visible report keeps the value null, so the top bar stays hidden
	// without animating. After that, each report is inverted. For example, reports false, true,
	// false give null, false, true.
	val onContentRewardVisibilityChange: (Boolean) -> Unit = { isContentRewardVisible ->
		topbarRewardVisible =
			if (topbarRewardVisible == null && !isContentRewardVisible) null else !isContentRewardVisible
	}

	val backgroundModifier = Modifier
		.fillMaxSize()
		.background(BackgroundColor)

	// Status bar inset padding is applied only when the banner is absent; with the banner, the
	// column starts directly under it.
	Column(
		modifier = if (!showValraZoWeek) {
			backgroundModifier.then(Modifier.windowInsetsPadding(WindowInsets.statusBars))
		} else {
			backgroundModifier
		}
	) {
		if (showValraZoWeek) {
			ValraZoWeekBanner({ onValraZoWeekClick() })
		}

		// Passing lambdas defers reading rewardState and topbarRewardVisible until the top bar
		// calls them, so those reads happen in the top bar's own composition.
		EventBenefitTopBar(
			rewardState = { rewardState },
			getRewardVisible = { topbarRewardVisible },
			dispatchIntent = eventBenefitViewModel::dispatchIntent,
		)

		// Content receives the same rewardState lambda and feeds its reward-section visibility
		// back through onContentRewardVisibilityChange.
		EventBenefitContent(
			{ rewardState },
			eventBenefitViewModel,
			shoppingReturnUserViewModel = shoppingReturnUserViewModel,
			onRewardsButtonVisibilityChanged = onContentRewardVisibilityChange,
		)

		EventBenefitSnackBar(eventBenefitViewModel)
	}
}

/**
 * Nothing is composed while snackBarMessage is empty. Leaving that branch drops the remembered
 * host state and lastSnackBarId, so lastSnackBarId starts again at 0 for the next message.
 */
@Composable
fun EventBenefitSnackBar(
	eventBenefitViewModel: EventBenefitViewModel = hiltViewModel(),
) {
	val eventState by eventBenefitViewModel.events.collectAsStateWithLifecycle()

	if (eventState.snackBarMessage.isNotEmpty()) {
		val snackBarHostState = rememberSnackBarHostState()
		var shownEventState by remember {
			mutableStateOf(eventState)
		}
		val scope = rememberCoroutineScope()

		SnackBar(
			eventState.snackBarMessage,
			snackBarHostState,
			position = eventState.snackBarPosition,
			bottomPadding = BottomBarHeight,
		)

		// Starting at 0L means an event whose snackBarId is 0 compares equal and does not trigger
		// show.
		var lastSnackBarId by remember {
			mutableStateOf(0L)
		}
		// show each snack bar event only once
		if (lastSnackBarId != eventState.snackBarId) {
			// The id is stored before show is called, so a recomposition with the same event state
			// skips this block.
			lastSnackBarId = eventState.snackBarId
			shownEventState = eventState
			snackBarHostState.show(scope)
		}
	}
}

/**
 * The title is always drawn. The reward group is added only when the state is Loaded, and then
 * fades with topbarRewardVisible.
 */
@Composable
private fun EventBenefitTopBar(
	rewardState: () -> EventBenefitViewModel.RewardState,
	getRewardVisible: () -> Boolean?,
	dispatchIntent: (EventBenefitViewModel.EventBenefitViewIntent) -> Unit,
) {
	val state = rewardState()

	Row(
		modifier = Modifier
			.fillMaxWidth()
			.height(TopBarHeight)
			.padding(horizontal = 20.dp, vertical = 16.dp),
		horizontalArrangement = Arrangement.spacedBy(10.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Text(
			text = stringResource(R.string.benefit_title),
			modifier = Modifier,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = textStyleOf(TypographyTokens.title, Color.Black),
		)

		// One spec is shared by fade in and fade out: 200 ms linear after a 70 ms delay.
		val animationSpec = tween<Float>(durationMillis = 200, delayMillis = 70, easing = LinearEasing)
		// Null counts as not visible, and it also picks ExitTransition.None, so the initial hidden
		// state never plays a fade out.
		val isVisible = getRewardVisible()

		if (state is EventBenefitViewModel.RewardState.Loaded) {
			// Weight 1f gives the reward group all width left after the title, and the inner row
			// pushes its items to the end.
			AnimatedVisibility(
				visible = isVisible ?: false,
				modifier = Modifier.weight(1f),
				enter = fadeIn(animationSpec),
				exit = if (isVisible == null) ExitTransition.None else fadeOut(animationSpec),
			) {
				Row(
					horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
					verticalAlignment = Alignment.CenterVertically,
				) {
					// Weight 1f without fill lets a long point text shrink and ellipsize, while
					// the coupon and my-event items keep their natural width.
					TopBarPoint(
						state.pointText,
						Modifier.weight(1f, fill = false),
						rememberOnPointClick(dispatchIntent),
					)
					Divider(
						DividerThickness.THIN,
						DividerOrientation.VERTICAL,
						Modifier.height(16.dp),
					)
					TopBarCoupon(
						state.couponText,
						Modifier,
						rememberOnCouponClick(dispatchIntent),
					)
					Divider(
						DividerThickness.THIN,
						DividerOrientation.VERTICAL,
						Modifier.height(16.dp),
					)
					TopBarMyEvent(
						state.hasNewEvent,
						Modifier,
						rememberOnMyEventClick(dispatchIntent, state.hasNewEvent),
					)
				}
			}
		}
	}
}

/**
 * Draws a 20 dp point icon tinted with PointColor next to one line of point text, and the whole
 * row is one click target.
 */
@Composable
private fun TopBarPoint(
	pointText: String,
	modifier: Modifier = Modifier,
	onPointClick: () -> Unit = {},
) {
	Row(
		modifier = modifier.clickableArea(onPointClick),
		horizontalArrangement = Arrangement.spacedBy(4.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Icon(
			painter = DesignIcons.Filled.PointFill.painterResource(),
			contentDescription = null,
			modifier = Modifier.size(20.dp),
			tint = PointColor,
		)

		Text(
			text = pointText,
			textAlign = TextAlign.Center,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = textStyleOf(TypographyTokens.label, Color.Black),
		)
	}
}

/**
 * Same layout as the point item, with the coupon icon, CouponColor tint and coupon text.
 */
@Composable
private fun TopBarCoupon(
	couponText: String,
	modifier: Modifier = Modifier,
	onCouponClick: () -> Unit = {},
) {
	Row(
		modifier = modifier.clickableArea(onCouponClick),
		horizontalArrangement = Arrangement.spacedBy(4.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Icon(
			painter = DesignIcons.Filled.CouponFill.painterResource(),
			contentDescription = null,
			modifier = Modifier.size(20.dp),
			tint = CouponColor,
		)

		Text(
			text = couponText,
			textAlign = TextAlign.Center,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = textStyleOf(TypographyTokens.label, Color.Black),
		)
	}
}

/**
 * Draws the my-event icon and a fixed label from string resources, and the whole row handles
 * clicks.
 */
@Composable
private fun TopBarMyEvent(
	hasNewEvent: Boolean,
	modifier: Modifier = Modifier,
	onMyEventClick: () -> Unit = {},
) {
	Row(
		modifier = modifier.clickableArea(onMyEventClick),
		horizontalArrangement = Arrangement.spacedBy(4.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The inner row places the dot badge directly after the icon, so the label stays outside
		// the badge grouping.
		Row {
			Icon(
				painter = painterResource(R.drawable.my_event),
				contentDescription = null,
				modifier = Modifier.size(20.dp),
				tint = MyEventColor,
			)

			// The extra-small deep red dot appears only when hasNewEvent is true. Otherwise the
			// icon stands alone and the label moves closer.
			if (hasNewEvent) {
				Badge(
					BadgeType.DOT,
					BadgeSize.XS,
					BadgeColor.DEEP_RED,
				)
			}
		}

		Text(
			text = stringResource(R.string.rewards_button_my_event),
			textAlign = TextAlign.Center,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = textStyleOf(TypographyTokens.label, Color.Black),
		)
	}
}
