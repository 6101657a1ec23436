/*
 * Renders a comment composer for a vote: a fade strip above a white bar that holds the user's
 * avatar and a rounded input area. VoteCommentTextField unpacks a VoteCommentInput and passes its
 * text, mention nickname and loading flag to CommentInput. Edits, backspace presses and post taps
 * all go back out through callbacks, so the caller owns the state and must feed the updated text
 * back in. When a non-blank mention nickname arrives, the field takes focus one frame later. The
 * post button appears only once there is a mention or some text, and while posting it shows a
 * spinner and ignores taps.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.android.awaitFrame
import kr.co.dralero.valrazo.presentation.image.coil.DSImage
import kr.co.valrazo.designsystem.foundation.icon.DsIcons
import kr.co.dralero.valrazo.R
import ui.colors.ButtonColorTokens as ButtonColors
import ui.colors.CardColorTokens as CardColors
import theme.MentionTextColor
import ui.colors.TextColorTokens as TextColors
import theme.White
import thumbnail.ThumbnailSize
import typography.AppTypography as DsTextStyle
import typography.toTextStyle
import vote.VoteComment
import vote.VoteCommentInput

@Composable
fun VoteCommentTextField(
    commentInput: VoteCommentInput,
    onTextChange: (String) -> Unit,
    onClickBackspace: () -> Unit,
    onClickPost: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // A 24dp vertical gradient from transparent to white, so whatever sits above the composer
        // blends into the white bar below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = arrayOf(
                            0f to Color.Transparent,
                            1f to White
                        )
                    )
                )
        )
        // Bottom alignment keeps the avatar level with the last line while the input grows up to
        // five lines tall.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(White)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            UserProfile(
                profile = commentInput.userProfile
            )
            // Weight 1 gives the input all the width left after the 36dp avatar and the 12dp gap.
            CommentInput(
                text = commentInput.text,
                tagNickName = commentInput.tagNickName,
                isCommentPostLoading = commentInput.isPostLoading,
                onTextChange = onTextChange,
                onClickBackspace = onClickBackspace,
                onClickPost = onClickPost,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
private fun UserProfile(
    profile: VoteComment.Profile,
    modifier: Modifier = Modifier
) {
    // The circular background in the profile's border colour is drawn before the clip, so it shows
    // around or behind the image. The same drawable serves while the image loads and when it
    // fails.
    DSImage(
        profile.profileImageUrl,
        null,
        ThumbnailSize.Small,
        modifier = modifier.then(
            Modifier
                .size(36.dp)
                .background(color = profile.borderColor, shape = CircleShape)
                .clip(CircleShape),
        ),
        placeholder = painterResource(R.drawable.icon_profile_a_3d),
        error = painterResource(R.drawable.icon_profile_a_3d)
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CommentInput(
    text: String,
    tagNickName: String?,
    isCommentPostLoading: Boolean,
    onTextChange: (String) -> Unit,
    onClickBackspace: () -> Unit,
    onClickPost: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so one requester survives recomposition; the launched effect, the hint's click
    // handler and the text field all share it.
    val focusRequester = remember { FocusRequester() }

    // Keyed on the nickname, so the effect restarts each time the mention changes. A null or blank
    // nickname does nothing and leaves focus where it was.
    LaunchedEffect(tagNickName) {
        if (tagNickName.isNullOrBlank().not()) {
            // Wait for the next frame so the text field is attached before focusing it
            awaitFrame()
            focusRequester.requestFocus()
        }
    }

    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = CardColors.surface,
                shape = RoundedCornerShape(16.dp)
            )
            .heightIn(min = 44.dp)
            .padding(
                start = 12.dp,
                top = 8.dp,
                end = 8.dp,
                bottom = 8.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        FlowRow(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The mention is drawn as its own text ahead of the editable field, so it is not part
            // of the text the caller edits. For example, a nickname "kim" is shown as "@kim".
            if (tagNickName.isNullOrBlank().not()) {
                Text(
                    text = "@$tagNickName",
                    style = DsTextStyle.body1_14.toTextStyle(MentionTextColor)
                )
            }
            Box(
                modifier = Modifier.weight(1f)
            ) {
                // The hint sits in the same Box as the text field and appears only when there is
                // no mention and no text. This condition is the exact opposite of the post
                // button's, so the user sees either the hint or the button, never both.
                if (tagNickName.isNullOrBlank() && text.isEmpty()) {
                    Text(
                        text = stringResource(R.string.vote_comment_input_hint),
                        modifier = Modifier.clickable {
                            focusRequester.requestFocus()
                        },
                        style = DsTextStyle.body1_14.toTextStyle(TextColors.body)
                    )
                }
                // The preview handler reports every Backspace key event to the caller. It does
                // this even when the text is already empty, a case where onValueChange would not
                // fire. Both branches return false, so the field still handles the key itself, and
                // the callback only observes deletions rather than replacing them.
                BasicTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onPreviewKeyEvent { event ->
                            if (event.key == Key.Backspace) {
                                onClickBackspace()
                                false
                            } else {
                                false
                            }
                        },
                    value = text,
                    onValueChange = onTextChange,
                    textStyle = DsTextStyle.body1_14.toTextStyle(TextColors.strong),
                    maxLines = 5,
                    cursorBrush = SolidColor(TextColors.cursor)
                )
            }
        }
        // Shown when there is a mention or any text, for example a mention with empty text still
        // allows posting. Bottom alignment keeps the button on the last line of multi-line input.
        if (tagNickName.isNullOrBlank().not() || text.isNotEmpty()) {
            PostButton(
                isLoading = isCommentPostLoading,
                onClick = onClickPost,
                modifier = Modifier.align(Alignment.Bottom)
            )
        }
    }
}

@Composable
private fun PostButton(
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While loading, the spinner replaces the up arrow and the click is disabled, so repeated taps
    // cannot trigger extra posts.
    Icon(
        imageVector = ImageVector.vectorResource(
            id = if (isLoading) {
                DsIcons.Common.Spinner.iconRes
            } else {
                DsIcons.Common.Up.iconRes
            }
        ),
        contentDescription = null,
        modifier = modifier
            .clickable(enabled = isLoading.not(), onClick = onClick)
            .background(
                color = ButtonColors.default,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .size(20.dp),
        tint = White
    )
}
