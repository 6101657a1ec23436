/*
 * Compose pieces for the home tab's vote card in each phase. HomeVoteReady lists the options as
 * tappable rows. HomeVoteProgress is drawn over the card after a vote and animates a bar to the
 * chosen option's share. HomeVoteWrite shows each option's share with the write and questions
 * buttons. All three sit on VoteCard; Ready and Write use VoteRow. Vote states come in as lambdas
 * and are read when the card composes. The progress end callback is where a caller can swap in the
 * result.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import colors.ButtonText
import colors.CardBackground
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import elevation.ShadowType
import kr.co.dralero.valrazo.R
import kr.co.valrazo.designsystem.foundation.shadow.dropShadow
import model.VoteState
import typography.AppTypography
import typography.textStyle
import ui.colors.CardColorTokens
import ui.colors.TextColorTokens

/** The card the home tab's vote parts sit on: shadowed, rounded, 20.dp inside. */
@Composable
private fun VoteCard(modifier: Modifier, content: @Composable () -> Unit) {
    // The caller's modifier comes first. The shadow comes before the background so it draws
    // beneath the card, and padding comes last so content sits inside the rounded background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .dropShadow(ShadowType.CARD, 16.dp)
            .background(color = CardBackground, shape = RoundedCornerShape(16.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) { content() }
}

/** A full-width 44.dp row with a border, [text] in its middle. */
@Composable
private fun VoteRow(text: String, enabled: Boolean, onClick: () -> Unit) {
    // A disabled row looks the same but ignores taps. Only clickable reads enabled.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .border(width = 1.dp, color = CardColorTokens.Border, shape = RoundedCornerShape(8.dp))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, style = textStyle(AppTypography.Button, ButtonText))
    }
}

/** The vote's question and its options; an option tapped while [enabled] is voted for. */
@Composable
fun HomeVoteReady(
    getVoteState: () -> VoteState.Ready,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onReadyClick: (VoteState.Ready, VoteState.Ready.Option) -> Unit,
) {
    // The lambda is called here, so this composition shows the state as of this call.
    val state = getVoteState()
    VoteCard(modifier) {
        Text(text = state.title, style = textStyle(AppTypography.Title, TextColorTokens.Content100))
        // Each tap hands over the whole state with the option, so the handler knows which vote it
        // belongs to.
        state.options.forEach { option ->
            VoteRow(text = option.name, enabled = enabled) { onReadyClick(state, option) }
        }
    }
}

/** The vote's result (each option's share), and the buttons to write a vote or see more questions. */
@Composable
fun HomeVoteWrite(
    getVoteState: () -> VoteState.Result,
    modifier: Modifier = Modifier,
    onClickWrite: () -> Unit,
    onClickQuestions: () -> Unit,
) {
    val state = getVoteState()
    // This total is computed once, then reused for every option's percent.
    val total = state.counts.sum()
    VoteCard(modifier) {
        Text(text = state.title, style = textStyle(AppTypography.Title, TextColorTokens.Content100))
        state.options.forEachIndexed { index, name ->
            val percent = if (total == 0) 0 else state.counts.getOrElse(index) { 0 } * 100 / total
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = name, style = textStyle(AppTypography.Body, TextColorTokens.Content100))
                Text(text = stringResource(R.string.home_vote_percent, percent), style = textStyle(AppTypography.bodyBold, TextColorTokens.Content100))
            }
        }
        // Both buttons are always enabled, unlike the option rows in HomeVoteReady.
        VoteRow(text = stringResource(R.string.home_vote_write), enabled = true, onClick = onClickWrite)
        VoteRow(text = stringResource(R.string.home_vote_questions), enabled = true, onClick = onClickQuestions)
    }
}

/**
 * Over the card after a vote: a bar filling to [progress], the share that chose the same option
 * (told in words when [isUserType]); [onAnimationEnd] runs once the bar is full.
 */
@Composable
fun HomeVoteProgress(
    progress: Float,
    isUserType: Boolean,
    modifier: Modifier = Modifier,
    onAnimationEnd: () -> Unit,
) {
    // Remembered without a key, so a later progress value animates from the current fill, not from
    // 0.
    val fill = remember { Animatable(0f) }
    // A new progress cancels the running animation and restarts it, so onAnimationEnd never runs
    // for the cancelled one. It also does not run if this leaves composition within the 1000 ms.
    LaunchedEffect(progress) {
        fill.animateTo(progress, tween(durationMillis = 1000))
        onAnimationEnd()
    }
    Column(
        modifier = modifier.background(color = CardBackground, shape = RoundedCornerShape(16.dp)).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
    ) {
        if (isUserType) {
            // The text uses the target value, truncated: 0.666 shows 66, while the bar is still
            // filling.
            Text(text = stringResource(R.string.home_vote_same_choice, (progress * 100).toInt()), style = textStyle(AppTypography.Highlight, TextColorTokens.Content100))
        }
        Box(modifier = Modifier.fillMaxWidth().height(8.dp).background(CardColorTokens.Border, RoundedCornerShape(4.dp))) {
            // The fill is a fraction of the track's width: at 0.25 it covers a quarter.
            Box(modifier = Modifier.fillMaxWidth(fill.value).height(8.dp).background(ButtonText, RoundedCornerShape(4.dp)))
        }
    }
}

/** The Lottie animation of [resId], played once, 24.dp. */
@Composable
fun AnimatedIcon(resId: Int) {
    // The composition is null until the raw resource has loaded, and nothing is drawn until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    // With no iteration count given, the animation plays once and stops on its last frame.
    LottieAnimation(composition = composition, modifier = Modifier.size(24.dp))
}
