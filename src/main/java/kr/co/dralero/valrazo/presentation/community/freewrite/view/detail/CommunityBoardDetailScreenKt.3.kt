package kr.co.dralero.valrazo.presentation.community.freewrite.view.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.community.CommunityComment
import image.ImageSize
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.simpleClickable
import kr.co.valrazo.designsystem.component.topBar.TopBar
import kr.co.valrazo.designsystem.component.topBar.TopBarItem
import kr.co.valrazo.designsystem.foundation.icon.AppIcons
import kr.co.dralero.valrazo.R
import typography.AppTypography
import typography.textStyle
import ui.colors.IconColor
import ui.colors.PlaceholderColor
import ui.colors.TextColorTokens as TextColors

/**
 * Reading State.value during composition subscribes the caller, so it recomposes when the value
 * changes. The helpers below do the same for their types.
 */
fun readBoardState(state: State<FreeWriteViewModel.CommunityBoardDetail>):
    FreeWriteViewModel.CommunityBoardDetail = state.value

fun readCommentState(state: State<FreeWriteViewModel.DialogEvent>): FreeWriteViewModel.DialogEvent =
  state.value

fun readBoardItemState(state: State<FreeWriteViewModel.CommunityBoardDetail.BoardInfo>):
    FreeWriteViewModel.CommunityBoardDetail.BoardInfo = state.value

fun readBooleanState(state: State<Boolean>): Boolean = state.value

fun readUserState(state: State<FreeWriteViewModel.SnackBarState>): FreeWriteViewModel.SnackBarState =
  state.value

@Composable
fun CommunityBoardDetailTitle(
  title: String,
  modifier: Modifier = Modifier
) {
  Text(
    text = title,
    modifier = modifier,
    style = textStyle(AppTypography.title, TextColors.primary)
  )
}

@Composable
fun CommunityBoardDetailTopbar(onBackClick: () -> Unit = {}) {
  TopBar(
    topBarType = TopBarItem.Navigation.Back(onClick = { onBackClick() }),
    contentType = TopBarItem.Content.Title(stringResource(R.string.community_board_detail_title))
  )
}

/**
 * Post header with avatar, nickname, write time and view count, plus one trailing action. Both
 * callbacks default to no-ops, so leaving one out makes that action do nothing.
 */
@Composable
fun CommunityBoardDetailUserProfile(
  boardId: Int,
  userNickname: String,
  writeTime: String,
  userProfileUrl: String?,
  userRandomProfile: CommunityComment.RandomProfile?,
  viewCounting: Int,
  isMine: Boolean,
  modifier: Modifier = Modifier,
  onReportClick: (Int) -> Unit = {},
  onDeleteClick: (Int) -> Unit = {}
) {
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    // The 36dp circle behind the 32dp clipped image leaves a 2dp ring in the random profile's
    // color, or in PlaceholderColor when there is no random profile.
    Box(
      modifier = Modifier
        .size(36.dp)
        .background(
          if (userRandomProfile != null) userRandomProfile.backgroundColor else PlaceholderColor,
          CircleShape
        ),
      contentAlignment = Alignment.Center
    ) {
      // Without a profile URL the random profile image is shown instead
      CoilImage(
        model = userProfileUrl ?: userRandomProfile?.imageRes,
        contentDescription = null,
        size = ImageSize.S,
        modifier = Modifier.size(32.dp).clip(CircleShape)
      )
    }
    Spacer(modifier = Modifier.size(8.dp))
    Column {
      Text(
        text = userNickname,
        style = textStyle(AppTypography.label, TextColors.secondary)
      )
      Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
          text = writeTime,
          style = textStyle(AppTypography.caption, TextColors.secondary)
        )
        Spacer(modifier = Modifier.size(4.dp))
        // A 2dp dot with 4dp on each side separates the write time from the view count.
        Image(
          painter = painterResource(R.drawable.icon_dot),
          contentDescription = null,
          modifier = Modifier.size(2.dp)
        )
        Spacer(modifier = Modifier.size(4.dp))
        Text(
          text = stringResource(R.string.community_board_view_count, viewCounting),
          style = textStyle(AppTypography.caption, TextColors.secondary)
        )
      }
    }
    // The weighted spacer takes the remaining width, which pushes the action icon to the trailing
    // edge.
    Spacer(modifier = Modifier.weight(1f))
    // Own posts offer deletion, other posts offer reporting
    Icon(
      painter = if (isMine) {
        painterResource(R.drawable.ic_vote_delete)
      } else {
        AppIcons.Action.More.painterResource()
      },
      contentDescription = null,
      modifier = Modifier
        .size(20.dp)
        .simpleClickable {
          // Branches on isMine exactly as the painter above does, so the delete icon always calls
          // onDeleteClick and the more icon always calls onReportClick, each with boardId.
          if (isMine) {
            onDeleteClick(boardId)
          } else {
            onReportClick(boardId)
          }
        },
      tint = IconColor
    )
  }
}
