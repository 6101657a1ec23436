package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.R
import typography.AppTypography
import typography.textStyle
import ui.colors.TextColorTokens
import vote.VoteState

/** What the user did on a free-post card of the community list. */
sealed class FreeWriteEvent {
    abstract val item: VoteState.Item

    /** Opens the post; [index] is its row in the list. */
    data class Click(override val item: VoteState.Item, val index: Int) : FreeWriteEvent()
    data class Report(override val item: VoteState.Item) : FreeWriteEvent()
    data class Delete(override val item: VoteState.Item) : FreeWriteEvent()
}

/** What the user did on an image vote card. */
sealed class ItemImageEvent {
    data object Click : ItemImageEvent()
    data object Report : ItemImageEvent()
    data object Delete : ItemImageEvent()

    /** The result of a vote the server has ended has been drawn. */
    data object EndedAnimationCompleted : ItemImageEvent()
}

/** What the user did on a video vote card. */
sealed class ItemVideoEvent {
    data object Click : ItemVideoEvent()
    data object Report : ItemVideoEvent()
    data object Delete : ItemVideoEvent()
}

/** The list's first load: a spinner in the middle. */
@Composable
fun VoteListLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The list could not load: a message and a retry button that runs [onRetry]. */
@Composable
fun VoteListError(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.community_board_error), style = textStyle(AppTypography.body, TextColorTokens.secondary))
        TextButton(onClick = onRetry) {
            Text(text = stringResource(R.string.community_board_retry))
        }
    }
}
