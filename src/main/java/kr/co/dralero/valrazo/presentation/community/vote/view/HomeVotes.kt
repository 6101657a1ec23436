/*
 * Renders the home vote card and a free-post card. HomeVotes collects vote and progress state from
 * VoteViewModel and turns every user interaction into an Action sent back to it. It stacks
 * VoteContent and VoteProgressOverlay in one Box. The progress state controls that stack: Idle
 * enables voting, Loading keeps the ready layout composed but marked notDraw, and Progress fades
 * the overlay in on top. VoteContent cross-fades between the ready and result layouts, and
 * HomeFreePost is a separate card that reports taps through onClick.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteViewModel
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteViewModel.Action
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.AnimatedIcon
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.HomeVoteProgress
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.HomeVoteReady
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.HomeVoteWrite
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.ChipClickableModifier
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import model.VoteState
import model.ProgressState
import colors.ButtonText
import colors.CardBackground
import ui.colors.CardColorTokens as CardColors
import colors.IconBackground
import ui.colors.TextColorTokens as TextColors
import elevation.ShadowType
import typography.AppTypography as Typography
import typography.textStyle
import kr.co.valrazo.designsystem.foundation.shadow.dropShadow
import kr.co.dralero.valrazo.R

@Composable
fun HomeVotes(
    viewModel: VoteViewModel = hiltViewModel(),
) {
    // Both flows are collected with lifecycle awareness, so each change of either value recomposes
    // HomeVotes and re-runs the lambdas handed down below.
    val voteState by viewModel.voteState.collectAsStateWithLifecycle()
    val progressState by viewModel.progressState.collectAsStateWithLifecycle()

    // Remembered without keys, so each callback keeps one instance across recompositions and
    // children receive unchanged parameters.
    val onReadyClick: (VoteState.Ready, VoteState.Ready.Option) -> Unit = remember {
        { state: VoteState.Ready, option: VoteState.Ready.Option ->
            viewModel.send(Action.SelectOption(state.id, option.id))
            // Vote is sent after SelectOption, so the view model receives the selection of the
            // option before the vote itself.
            viewModel.send(Action.Vote(state, option))
        }
    }
    val onAnimationEnd: () -> Unit = remember {
        { viewModel.send(Action.AnimationEnd) }
    }
    val onClickWrite: () -> Unit = remember {
        { viewModel.send(Action.ClickWrite) }
    }
    val onClickQuestions: () -> Unit = remember {
        { viewModel.send(Action.ClickQuestions) }
    }
    // Only the vote's id is reported, so impressions of different state objects that share an id
    // are indistinguishable to the view model.
    val onImpression: (VoteState) -> Unit = remember {
        { vote: VoteState ->
            viewModel.send(Action.Impression(vote.id))
        }
    }

    // The key is Unit, so the effect is not restarted by recomposition, and Resume is sent on
    // every ON_RESUME, including returns from the background. The pause/dispose block is empty, so
    // nothing is undone on pause.
    LifecycleResumeEffect(key1 = Unit) {
        viewModel.send(Action.Resume)
        onPauseOrDispose {}
    }
    Box {
        // Voting is enabled only while progress is Idle, and the ready layout is marked notDraw
        // only while progress is Loading; with Progress it is composed but disabled.
        VoteContent(
            getVoteState = { voteState },
            onReadyClick = onReadyClick,
            onClickWrite = onClickWrite,
            onClickQuestions = onClickQuestions,
            onImpression = onImpression,
            isVoteEnabled = { progressState is ProgressState.Idle },
            isReadyNotDraw = { progressState is ProgressState.Loading },
        )
        // Declared after VoteContent, so it sits above it in the Box. matchParentSize takes the
        // size VoteContent gives the Box without taking part in measuring it. The padding matches
        // the Ready/Result padding in VoteContent, so the overlay lines up with the card.
        VoteProgressOverlay(
            isUserType = { voteState.isEnabled() },
            onAnimationEnd = onAnimationEnd,
            progressState = progressState,
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 32.dp,
                )
                .matchParentSize(),
        )
    }
}

/**
 * Reads the vote state once per composition and wraps it in an impression tracker and a
 * cross-fade. Horizontal and vertical padding is added only for Ready or Result, so an Empty state
 * adds no padding and draws nothing.
 */
@Composable
private fun VoteContent(
    getVoteState: () -> VoteState,
    onReadyClick: (VoteState.Ready, VoteState.Ready.Option) -> Unit,
    onClickWrite: () -> Unit = {},
    onClickQuestions: () -> Unit = {},
    onImpression: (VoteState) -> Unit = {},
    isVoteEnabled: () -> Boolean,
    isReadyNotDraw: () -> Boolean,
) {
    val voteState = getVoteState()
    // The impression tracker is keyed by this id, and its callback reports the voteState captured
    // in this composition.
    val id = voteState.id
    Box(
        modifier = Modifier
            .trackImpression(id) { onImpression(voteState) }
            .then(
                if (voteState is VoteState.Ready || voteState is VoteState.Result) {
                    Modifier.padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 16.dp,
                        bottom = 32.dp,
                    )
                } else {
                    Modifier
                },
            )
            .fillMaxWidth(),
    ) {
        // A new target that is not equal to the current one starts a fade-in and fade-out
        // together. Each branch uses currentState rather than voteState, so the outgoing layout
        // keeps showing its own state while it fades.
        AnimatedContent(
            targetState = voteState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { currentState ->
            when (currentState) {
                is VoteState.Ready -> {
                    // The flags are read at each recomposition of this content. For example, with
                    // progress Loading the ready layout gets notDraw and is disabled; once
                    // progress is Idle again it is drawn and enabled.
                    HomeVoteReady(
                        getVoteState = { currentState },
                        modifier = if (isReadyNotDraw()) Modifier.notDraw() else Modifier,
                        enabled = isVoteEnabled(),
                        onReadyClick = onReadyClick,
                    )
                }

                is VoteState.Result -> {
                    HomeVoteWrite(
                        getVoteState = { currentState },
                        modifier = Modifier,
                        onClickWrite = onClickWrite,
                        onClickQuestions = onClickQuestions,
                    )
                }

                // Empty and any other VoteState subtype render nothing inside the cross-fade.
                VoteState.Empty -> Unit

                else -> Unit
            }
        }
    }
}

/**
 * Shows HomeVoteProgress only while progressState is Progress. It passes isUserType through as a
 * Boolean and onAnimationEnd unchanged.
 */
@Composable
fun VoteProgressOverlay(
    isUserType: () -> Boolean,
    onAnimationEnd: () -> Unit,
    progressState: ProgressState,
    modifier: Modifier = Modifier
) {
    // The last Progress value is kept so the content can still render during the exit fade.
    val lastProgress = remember { mutableStateOf<ProgressState.Progress?>(null) }
    // This state is written during composition, and only when a Progress arrives, so it stays null
    // until the first Progress. Before that, the let below renders nothing.
    if (progressState is ProgressState.Progress) lastProgress.value = progressState
    // Enter waits 400 ms and then fades linearly over 600 ms, so the overlay reaches full opacity
    // 1000 ms after Progress appears. Exit starts at once and reaches zero after 600 ms.
    AnimatedVisibility(
        modifier = modifier,
        visible = progressState is ProgressState.Progress,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 600,
                delayMillis = 400,
                easing = LinearEasing,
            ),
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 600,
                easing = LinearEasing,
            ),
        ),
    ) {
        (progressState as? ProgressState.Progress ?: lastProgress.value)?.let {
            // During the exit fade progressState is no longer Progress, so it here is the
            // remembered lastProgress, and its value is shown frozen.
            HomeVoteProgress(
                progress = it.value,
                isUserType = isUserType(),
                modifier = Modifier
                    .fillMaxSize(),
                onAnimationEnd = onAnimationEnd,
            )
        }
    }
}

/**
 * Builds a static card: a title row, a message framed by two fire icons, a body line and a
 * full-width bordered button row that invokes onClick. It holds no state.
 */
@Composable
fun HomeFreePost(onClick:() -> Unit = {}) {
    Box(
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = 32.dp,
            )
    ) {
        // The shadow is applied before the rounded background, and the 20 dp padding after it, so
        // the content sits inside the painted card.
        Column(
            modifier = Modifier
            .dropShadow(ShadowType.CARD, 16.dp)
            .background(color = CardBackground, shape = RoundedCornerShape(16.dp))
            .padding(20.dp)) {
            Row {
                // Clip, then background, then padding: the 36 dp circle is filled with
                // IconBackground, and the drawable is inset 4 dp, leaving 28 dp for the image.
                Image(
                    painter = painterResource(id = R.drawable.icon_face_free_post),
                    contentDescription = null,
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(color = IconBackground)
                        .padding(4.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column {
                    Text(
                        text = stringResource(R.string.community_show_free_post_title),
                        textAlign = TextAlign.Center,
                        style = textStyle(Typography.Title, TextColors.Content100)
                    )
                    Text(
                        text = stringResource(R.string.community_show_free_post_subtitle),
                        textAlign = TextAlign.Center,
                        style = textStyle(Typography.Subtitle, TextColors.Content100)
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row() {
                Image(
                    painter = painterResource(id = R.drawable.icon_freepost_fire),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(2.dp))
                // The two 2 dp spacers keep the message evenly separated from the fire icon on
                // each side.
                Text(
                    text = stringResource(R.string.community_show_free_post_message_1),
                    textAlign = TextAlign.Center,
                    style = textStyle(Typography.Highlight, TextColors.Content100s),
                )
                Spacer(modifier = Modifier.width(2.dp))
                Image(
                    painter = painterResource(id = R.drawable.icon_freepost_fire),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.community_show_free_post_message_2),
                    style = textStyle(Typography.Body, Color.Black)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Taps go through ChipClickableModifier to onClick. spacedBy with CenterHorizontally
            // puts a 2 dp gap between the icon and the label and centres the pair in the 44 dp
            // row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .ChipClickableModifier { onClick() }
                    .background(color = CardBackground, shape = RoundedCornerShape(8.dp))
                    .border(width = 1.dp, color = CardColors.Border, shape = RoundedCornerShape(8.dp)),
                horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AnimatedIcon(R.raw.new_questions_blink)
                Text(
                    text = stringResource(R.string.community_show_free_post),
                    style = textStyle(Typography.Button, ButtonText)
                )
            }
        }
    }
}

/**
 * Appends NotDrawModifier to the chain; VoteContent applies it to the ready layout while progress
 * is Loading.
 */
fun Modifier.notDraw(): Modifier {
    return this.then(NotDrawModifier)
}
