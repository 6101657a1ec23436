/*
 * Compose pieces of the benefit tab: the reward buttons, four sections built from a shared title
 * row and item row, and remembered click handlers that turn clicks into view-model intents. The
 * sections take lambdas for their items, counts and status maps, so those values are read inside
 * each section's own composition. The free-trial and event sections share StatusSection, which
 * lets a map of changed statuses, keyed by item id, override each item's own status. The point and
 * alarm sections pass no apply handler, so their rows show no status.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import config.EventStatus
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel.BenefitItem
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.model.ViewIntent
import typography.AppTypography
import typography.textStyle

/** The point, coupon and my-event buttons under the rewards' title. */
@Composable
fun RewardsButtons(
    title: String,
    subTitle: String,
    hasNewEvent: Boolean,
    onClickPoint: () -> Unit,
    onClickCoupon: () -> Unit,
    onClickMyEvent: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, style = textStyle(AppTypography.title, Color.Black))
        Text(text = subTitle, style = textStyle(AppTypography.body, Color.Gray))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(text = "포인트", modifier = Modifier.clickable(onClick = onClickPoint))
            Text(text = "쿠폰", modifier = Modifier.clickable(onClick = onClickCoupon))
            // The "N" suffix marks that the user has a new event.
            Text(text = if (hasNewEvent) "내 이벤트 N" else "내 이벤트", modifier = Modifier.clickable(onClick = onClickMyEvent))
        }
    }
}

/** A section's title row: the title, the item count when there is one, and the more button. */
@Composable
private fun SectionTitle(title: String, count: Int?, onClickTitle: () -> Unit, onClickMore: (() -> Unit)?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a count, the title becomes, for example, "오늘의 혜택 3". Without one (the alarm section
        // passes null) only the title is shown.
        Text(
            text = if (count != null) "$title $count" else title,
            style = textStyle(AppTypography.title, Color.Black),
            modifier = Modifier.weight(1f).clickable(onClick = onClickTitle),
        )
        // Sections passed no more handler, such as the alarm section, show no more button.
        if (onClickMore != null) {
            Text(text = "더보기", modifier = Modifier.clickable(onClick = onClickMore))
        }
    }
}

/** An item: its title, its line under it, and its status (the apply button while it is open). */
@Composable
private fun SectionItem(
    item: BenefitItem,
    index: Int,
    status: EventStatus,
    onClickItem: (BenefitItem, Int) -> Unit,
    onClickApply: ((BenefitItem, Int) -> Unit)?,
) {
    // The whole row opens the item. A click on a clickable status text is handled by that inner
    // clickable instead.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickItem(item, index) }
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.title, style = textStyle(AppTypography.body, Color.Black))
            item.description?.let { Text(text = it, style = textStyle(AppTypography.label, Color.Gray)) }
        }
        // The status is drawn only for sections that pass an apply handler.
        if (onClickApply != null) {
            Text(
                text = statusText(status),
                modifier = if (status == EventStatus.OPEN) Modifier.clickable { onClickApply(item, index) } else Modifier,
            )
        }
    }
}

/**
 * This is an exhaustive when over EventStatus, so adding a constant to the enum breaks compilation
 * until it is mapped here.
 */
private fun statusText(status: EventStatus): String = when (status) {
    EventStatus.OPEN -> "응모하기"
    EventStatus.APPLIED -> "응모완료"
    EventStatus.ANNOUNCED -> "당첨 발표"
    EventStatus.ANNOUNCED_CLOSED, EventStatus.CLOSED -> "종료"
}

@Composable
fun PointSection(
    items: () -> List<BenefitItem>,
    count: () -> Int,
    onClickTitle: () -> Unit,
    onClickItem: (BenefitItem, Int) -> Unit,
    onClickMore: () -> Unit,
) {
    Column {
        SectionTitle("오늘의 혜택", count(), onClickTitle, onClickMore)
        // The index passed on is the item's position within this section, not within the whole
        // tab.
        items().forEachIndexed { index, item -> SectionItem(item, index, item.status, onClickItem, null) }
    }
}

/** The events still to open: a click asks to turn the app's notifications on. */
@Composable
fun AlarmSection(
    items: () -> List<BenefitItem>,
    onClickTitle: () -> Unit,
    onClickItem: (BenefitItem, Int) -> Unit,
) {
    Column {
        SectionTitle("혜택 알림 받기", null, onClickTitle, null)
        // Points, like alarms, always show the item's loaded status, because no change map is
        // passed here.
        items().forEachIndexed { index, item -> SectionItem(item, index, item.status, onClickItem, null) }
    }
}

@Composable
fun FreeTrialSection(
    items: () -> List<BenefitItem>,
    count: () -> Int,
    changedStatus: () -> Map<Int, EventStatus>,
    onClickTitle: () -> Unit,
    onClickItem: (BenefitItem, Int) -> Unit,
    onClickMore: () -> Unit,
    onClickApply: (BenefitItem, Int) -> Unit,
) {
    // The free-trial and event sections differ only in their title and the handlers they are
    // given.
    StatusSection("무료 체험", items, count, changedStatus, onClickTitle, onClickItem, onClickMore, onClickApply)
}

@Composable
fun EventSection(
    items: () -> List<BenefitItem>,
    count: () -> Int,
    changedStatus: () -> Map<Int, EventStatus>,
    onClickTitle: () -> Unit,
    onClickItem: (BenefitItem, Int) -> Unit,
    onClickMore: () -> Unit,
    onClickApply: (BenefitItem, Int) -> Unit,
) {
    StatusSection("이벤트", items, count, changedStatus, onClickTitle, onClickItem, onClickMore, onClickApply)
}

/** A section of events that can be applied to, each shown at its status as changed since loading. */
@Composable
private fun StatusSection(
    title: String,
    items: () -> List<BenefitItem>,
    count: () -> Int,
    changedStatus: () -> Map<Int, EventStatus>,
    onClickTitle: () -> Unit,
    onClickItem: (BenefitItem, Int) -> Unit,
    onClickMore: () -> Unit,
    onClickApply: (BenefitItem, Int) -> Unit,
) {
    Column {
        // count and items are invoked here, so their values are read in this section's
        // composition.
        SectionTitle(title, count(), onClickTitle, onClickMore)
        items().forEachIndexed { index, item ->
            SectionItem(item, index, changedStatus()[item.id] ?: item.status, onClickItem, onClickApply)
        }
    }
}

// The sections' clicks as the view model's intents. The more buttons open the same list as the
// titles; an apply opens the event, where the user applies.

@Composable
fun OnClickPointTitle(dispatchViewIntent: (ViewIntent) -> Unit): () -> Unit =
    remember { { dispatchViewIntent(EventBenefitTotalViewModel.Intent.ClickPointTitle) } }

/**
 * remember has no keys here, so the handler holds the dispatchViewIntent passed on the first
 * composition; later, different dispatchers are ignored.
 */
@Composable
fun OnClickPointItem(dispatchViewIntent: (ViewIntent) -> Unit): (BenefitItem, Int) -> Unit =
    remember { { item, index -> dispatchViewIntent(EventBenefitTotalViewModel.Intent.ClickPointItem(item, index)) } }

/**
 * This has its own remember slot, separate from the title's, but it sends the same ClickPointTitle
 * intent.
 */
@Composable
fun OnClickPointMore(dispatchViewIntent: (ViewIntent) -> Unit): () -> Unit = OnClickPointTitle(dispatchViewIntent)

@Composable
fun OnClickAlarmTitle(dispatchViewIntent: (ViewIntent) -> Unit): () -> Unit =
    remember { { dispatchViewIntent(EventBenefitTotalViewModel.Intent.ClickAlarmTitle) } }

@Composable
fun OnClickAlarmItem(dispatchViewIntent: (ViewIntent) -> Unit): (BenefitItem, Int) -> Unit =
    remember { { item, index -> dispatchViewIntent(EventBenefitTotalViewModel.Intent.ClickAlarmItem(item, index)) } }

@Composable
fun OnClickFreeTrialTitle(dispatchViewIntent: (ViewIntent) -> Unit): () -> Unit =
    remember { { dispatchViewIntent(EventBenefitTotalViewModel.Intent.ClickFreeTrialTitle) } }

@Composable
fun OnClickFreeTrialItem(dispatchViewIntent: (ViewIntent) -> Unit): (BenefitItem, Int) -> Unit =
    remember { { item, index -> dispatchViewIntent(EventBenefitTotalViewModel.Intent.ClickFreeTrialItem(item, index)) } }

@Composable
fun OnClickFreeTrialMore(dispatchViewIntent: (ViewIntent) -> Unit): () -> Unit = OnClickFreeTrialTitle(dispatchViewIntent)

/**
 * An apply sends ClickFreeTrialItem, the same intent as tapping the item itself.
 */
@Composable
fun OnClickFreeTrialApply(dispatchViewIntent: (ViewIntent) -> Unit): (BenefitItem, Int) -> Unit = OnClickFreeTrialItem(dispatchViewIntent)

@Composable
fun OnClickEventTitle(dispatchViewIntent: (ViewIntent) -> Unit): () -> Unit =
    remember { { dispatchViewIntent(EventBenefitTotalViewModel.Intent.ClickEventTitle) } }

@Composable
fun OnClickEventItem(dispatchViewIntent: (ViewIntent) -> Unit): (BenefitItem, Int) -> Unit =
    remember { { item, index -> dispatchViewIntent(EventBenefitTotalViewModel.Intent.ClickEventItem(item, index)) } }

@Composable
fun OnClickEventMore(dispatchViewIntent: (ViewIntent) -> Unit): () -> Unit = OnClickEventTitle(dispatchViewIntent)

/**
 * Likewise, an event apply sends the same ClickEventItem intent as tapping the event.
 */
@Composable
fun OnClickEventApply(dispatchViewIntent: (ViewIntent) -> Unit): (BenefitItem, Int) -> Unit = OnClickEventItem(dispatchViewIntent)

// The top bar's reward buttons.

@Composable
fun rememberOnPointClick(dispatchIntent: (EventBenefitViewModel.EventBenefitViewIntent) -> Unit): () -> Unit =
    remember { { dispatchIntent(EventBenefitViewModel.EventBenefitViewIntent.Point) } }

/**
 * Unkeyed like the point handler, so it is built once per call site.
 */
@Composable
fun rememberOnCouponClick(dispatchIntent: (EventBenefitViewModel.EventBenefitViewIntent) -> Unit): () -> Unit =
    remember { { dispatchIntent(EventBenefitViewModel.EventBenefitViewIntent.Coupon) } }

/**
 * Keyed by hasNewEvent, so the handler is rebuilt whenever the flag changes and MyEvent always
 * carries the current value.
 */
@Composable
fun rememberOnMyEventClick(
    dispatchIntent: (EventBenefitViewModel.EventBenefitViewIntent) -> Unit,
    hasNewEvent: Boolean,
): () -> Unit = remember(hasNewEvent) { { dispatchIntent(EventBenefitViewModel.EventBenefitViewIntent.MyEvent(hasNewEvent)) } }
