/*
 * Renders the detail view of one free-write community post and connects it to FreeWriteViewModel.
 * The screen collects the view model's UI state and snack-bar state, listens to its dialog and
 * effect flows, and turns every click or keystroke into a FreeWriteIntent. The state feeds a
 * LazyColumn of three header rows (writer profile, post content, comment count) followed by keyed
 * comment rows, with a comment input below the list. Each confirmation dialog keeps its own shown
 * or hidden status, shows itself again whenever its key argument changes, and calls onDismiss so
 * the screen can clear its dialog variable. The snack bar and the loading spinner are layered over
 * the list inside the same Box.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.TextFieldValue
import buttonstyle.ButtonColor
import buttonstyle.ButtonIcon
import buttonstyle.ButtonSize
import buttonstyle.ButtonState
import buttonstyle.ButtonType
import colors.defaultTextColor
import kr.co.valrazo.designsystem.component.button.DesignButton
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState
import kr.co.valrazo.designsystem.component.textfield.InputTextField
import kr.co.valrazo.designsystem.foundation.icon.DesignIcon
import kr.co.dralero.valrazo.R
import textfieldstyle.TextFieldShape
import textfieldstyle.TextFieldSize
import textfieldstyle.TextFieldState
import textfieldstyle.TextFieldType
import typography.AppTypography as TextStyles
import typography.textStyle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kr.co.valrazo.designsystem.component.dialog.Dialog
import kr.co.valrazo.designsystem.component.dialog.DialogParams
import kr.co.valrazo.designsystem.component.dialog.DialogStatus
import kr.co.dralero.valrazo.R.string as StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.layout.ContentScale
import badgestyle.BadgeColor
import badgestyle.BadgeShape
import badgestyle.BadgeSize
import colors.mainTextColor
import community.CommunityBoard
import app.community.CommunityComment
import dividerstyle.DividerOrientation
import dividerstyle.DividerThickness
import imagesize.ImageSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.valrazo.designsystem.component.badge.Badge
import kr.co.valrazo.designsystem.component.divider.Divider
import kr.co.valrazo.designsystem.component.title.Title
import kr.co.valrazo.designsystem.foundation.spacing.Spacing
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize
import titlestyle.TitleStyle
import typography.AppTypography as TypographyTokens
import typography.textStyle as textStyleOf
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.simpleClickable
import kr.co.valrazo.designsystem.component.topBar.TopBar
import kr.co.valrazo.designsystem.component.topBar.TopBarItem
import kr.co.valrazo.designsystem.foundation.icon.AppIcons
import typography.AppTypography
import ui.colors.IconColor
import ui.colors.PlaceholderColor
import ui.colors.TextColorTokens as TextColors
import kr.co.valrazo.designsystem.component.dialog.DialogData
import ui.colors.ColorPaletteTokens as ColorPalette
import kr.co.dralero.valrazo.R as CommonR
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel.SnackBarState
import kr.co.valrazo.designsystem.component.snackbar.SnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberSnackBarState
import snackbar.SnackBarIcon
import snackbar.SnackBarLeading
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Shows a spinner whose animation is started or stopped according to isLoading. The effect runs on
 * first composition and again each time isLoading changes, so recompositions with an unchanged
 * value neither restart nor stop it.
 */
@Composable
private fun Loading(isLoading: Boolean) {
    // This scope belongs to the composition, not to the effect, so it is not cancelled when the
    // effect reruns for a new isLoading value. It is handed to start().
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one spinner state across recompositions, so start and stop always act on the
    // same instance.
    val loadingSpinnerState = remember { LoadingSpinnerState() }

    // The spinner is composed on every pass; whether it animates is left to the start and stop
    // calls below.
    LoadingSpinner(loadingSpinnerState)

    LaunchedEffect(key1 = isLoading) {
        if(isLoading) {
            loadingSpinnerState.start(coroutineScope)
        } else {
            loadingSpinnerState.stop()
        }
    }
}

/**
 * Plain body-styled text for one comment; no length cap or line limit is applied here.
 */
@Composable
private fun Reply(replyText: String){
    Text(
        text = replyText,
        style = textStyle(TextStyles.body, defaultTextColor),
    )
}

/**
 * Comment composer made of a controlled text field and an up-arrow send button that passes boardId
 * and the current text to onUploadClick. It holds no state of its own, so each keystroke must come
 * back through onValueChanged and a new textFieldValue before the field shows it.
 */
@Composable
private fun ReplyInputArea(
    boardId: Int,
    modifier: Modifier = Modifier,
    textFieldValue: TextFieldValue = TextFieldValue(),
    onValueChanged: (TextFieldValue) -> Unit = {},
    onUploadClick: (Int, String) -> Unit = { i: Int, s: String -> },
) {
    Column {
        // Gradient strip drawn above the input row
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.White, Color.White)))
        )
        // The caller's modifier is applied only to the input row, not to the 24dp strip above it.
        Row(
            modifier = modifier
        ) {
            // Arguments are positional and follow InputTextField's parameter order. weight(1f)
            // lets the field take all the width the spacer and button leave over.
            InputTextField(
                textFieldValue,
                onValueChanged,
                TextFieldType.Basic,
                false,
                TextFieldShape.Default,
                TextFieldSize.Default,
                TextFieldState.Enabled,
                Modifier
                    .weight(1f)
                    .height(44.dp),
                stringResource(R.string.reply_hint),
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The click reads textFieldValue.text from the value this composition received, so the
            // text sent is whatever the state held at the last recomposition. The button stays
            // enabled whatever the text is.
            DesignButton(
                ButtonType.SolidButton,
                ButtonColor.Primary,
                ButtonSize.M,
                ButtonIcon(DesignIcon.Direction.Up),
                state = ButtonState.Enabled,
                onClick = { onUploadClick(boardId, textFieldValue.text) },
            )
        }
    }
}

/**
 * Report confirmation for one comment. It keeps its own DialogStatus, shows the dialog from an
 * effect keyed on key, and on dismissal hides itself before calling onDismiss. Example: the parent
 * passes key 5 and later key 6 for the same comment; the changed key reruns the effect and shows
 * the dialog again, even though boardId and commentId are unchanged.
 */
@Composable
fun CommunityCommentReportDialog(
    boardId: Int,
    commentId: Int,
    key: Long,
    onConfirmClick: (boardId: Int, commentId: Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts hidden; the effect below switches it to Show after the first composition.
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hidden) }
    // Remembered without keys, so the lambda keeps the onDismiss from the first composition. If a
    // caller passes a different onDismiss later, it is not picked up.
    val internalDismiss = remember {
        {
            dialogState = DialogStatus.Hidden
            onDismiss()
        }
    }
    // Strings are resolved during composition because stringResource is a composable call and
    // cannot run inside the LaunchedEffect body.
    val title = stringResource(StringRes.detail_vote_dialog_report_title)
    val content =
        stringResource(StringRes.detail_vote_dialog_report_description)
    val confirmText = stringResource(StringRes.do_accuse)
    val cancelText = stringResource(StringRes.vote_report_dialog_cancel)

    // A property delegated with by cannot be smart-cast, which is why the cast is written out.
    if (dialogState is DialogStatus.Show) {
        Dialog(dialogParams = (dialogState as DialogStatus.Show).dialogParams)
    }

    // Shows the dialog again whenever the key changes.
    LaunchedEffect(key1 = key) {
        // confirmAction captures boardId and commentId from the composition that ran the effect.
        // The effect reruns only when key changes, so new ids arriving without a new key leave the
        // old ones in the dialog.
        dialogState = DialogStatus.Show(
            DialogParams(
                title = title,
                description = content,
                confirmText = confirmText,
                confirmAction = { onConfirmClick(boardId, commentId) },
                cancelText = cancelText,
                cancelAction = onCancelClick,
                dismissAction = internalDismiss,
            )
        )
    }
}

/**
 * Delete confirmation for one comment. It works like the comment report dialog above: local
 * DialogStatus, shown again on each new key, and hidden and reported through onDismiss on
 * dismissal. The confirm button reuses the delete title string as its label.
 */
@Composable
fun CommunityDeleteCommentDialog(
    boardId: Int,
    commentId: Int,
    key: Long,
    onConfirmClick: (boardId: Int, commentId: Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hidden) }
    val internalDismiss = remember {
        {
            // The local status is reset before the parent is told, so it is already Hidden if the
            // parent removes this composable in response.
            dialogState = DialogStatus.Hidden
            onDismiss()
        }
    }
    val title = stringResource(StringRes.vote_delete_dialog_title)
    val content =
        stringResource(StringRes.community_comment_delete_dialog_description)
    val confirmText = stringResource(StringRes.vote_delete_dialog_title)
    val cancelText = stringResource(StringRes.close)

    if (dialogState is DialogStatus.Show) {
        Dialog(dialogParams = (dialogState as DialogStatus.Show).dialogParams)
    }

    // Shows the dialog again whenever the key changes.
    LaunchedEffect(key1 = key) {
        // onCancelClick is passed through unchanged, so within this composable only dismissAction
        // sets dialogState back to Hidden.
        dialogState = DialogStatus.Show(
            DialogParams(
                title = title,
                description = content,
                confirmText = confirmText,
                confirmAction = { onConfirmClick(boardId, commentId) },
                cancelText = cancelText,
                cancelAction = onCancelClick,
                dismissAction = internalDismiss,
            )
        )
    }
}

/**
 * Lays out the post body from top to bottom: optional category badge, title, optional images, main
 * text, then a divider before the comment section. A null categoryName drops the badge and its 8dp
 * gap. A null or empty imageUrls drops the images and their 16dp gap, so the title is followed
 * directly by the 20dp gap before the text.
 */
@Composable
private fun CommunityBoardDetailContent(
    categoryName: String?,
    title: String,
    content: String,
    imageUrls: ImmutableList<CommunityBoard.Image>?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        if (categoryName != null) {
            Badge(
                BadgeShape.RECTANGLE,
                BadgeSize.M,
                BadgeColor.LIGHT_GRAY,
                Modifier.padding(start = 20.dp),
                categoryName
            )
            Spacing(SpacingSize.SPACING_8)
        }
        CommunityBoardDetailTitle(title, Modifier.padding(horizontal = 20.dp))
        // isNullOrEmpty smart-casts imageUrls to non-null inside the block, which is why map is
        // called without a safe call.
        if (!imageUrls.isNullOrEmpty()) {
            Spacing(SpacingSize.SPACING_16)
            // Only the url of each CommunityBoard.Image is kept, and the list is rebuilt as an
            // ImmutableList on every recomposition of this content.
            CommunityBoardDetailImages(
                imageUrls.map { it.url }.toImmutableList(),
                Modifier.fillMaxWidth().padding(horizontal = 20.dp)
            )
        }
        Spacing(SpacingSize.SPACING_20)
        CommunityBoardDetailMainText(content, Modifier.padding(horizontal = 20.dp))
        Spacing(SpacingSize.SPACING_46)
        // A full-width, 8dp-tall divider closes the post body just before the comment count row in
        // the list.
        Divider(
            DividerThickness.THIN,
            DividerOrientation.HORIZONTAL,
            Modifier.fillMaxWidth().height(8.dp)
        )
    }
}

/**
 * Draws each URL as its own image with FillWidth scaling, one after another in the caller's Column
 * and with no spacing between them. The same modifier is reused for every image, and an empty list
 * draws nothing.
 */
@Composable
private fun CommunityBoardDetailImages(
    imageUrls: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    imageUrls.forEach { url ->
        CoilImage(
            url,
            null,
            ImageSize.L,
            modifier = modifier,
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Main post text in body typography and the main text color; the caller's modifier supplies the
 * horizontal padding.
 */
@Composable
private fun CommunityBoardDetailMainText(
    mainText: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = mainText,
        modifier = modifier,
        style = textStyleOf(TypographyTokens.body, mainTextColor())
    )
}

/**
 * One comment row: a 16dp gap, the author line with its delete or report icon, an 8dp gap, the
 * comment text, a 16dp gap, then an optional 1dp light-gray line. The screen passes hasUnderLine
 * false for the last comment, so no line sits under the final row.
 */
@Composable
private fun CommunityBoardDetailReply(
    comment: CommunityComment.Comment,
    modifier: Modifier = Modifier,
    hasUnderLine: Boolean = true,
    onDeleteReplyClick: () -> Unit = {},
    onReportReplyClick: () -> Unit = {}
) {
    Column(modifier = modifier) {
        Spacing(SpacingSize.SPACING_16)
        ReplyUserInfo(comment, onDeleteReplyClick, onReportReplyClick)
        Spacing(SpacingSize.SPACING_8)
        Reply(comment.comment)
        Spacing(SpacingSize.SPACING_16)
        if (hasUnderLine) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF4F4F4))
            )
        }
    }
}

/**
 * Section title made by formatting replyCount into a string resource. The count comes from the
 * state's commentCount and is not derived from the number of loaded comment rows.
 */
@Composable
private fun CommunityBoardDetailReplyCount(
    replyCount: Int,
    modifier: Modifier = Modifier
) {
    Title(
        stringResource(R.string.community_reply_count, replyCount),
        TitleStyle.M,
        modifier
    )
}

/**
 * Each helper returns State.value. A read made during composition subscribes the calling
 * composable, so that composable recomposes when the state changes.
 */
fun readBoardState(state: State<FreeWriteViewModel.CommunityBoardDetail>):
    FreeWriteViewModel.CommunityBoardDetail = state.value

fun readCommentState(state: State<FreeWriteViewModel.DialogEvent>): FreeWriteViewModel.DialogEvent =
  state.value

fun readBoardItemState(state: State<FreeWriteViewModel.CommunityBoardDetail.BoardInfo>):
    FreeWriteViewModel.CommunityBoardDetail.BoardInfo = state.value

fun readBooleanState(state: State<Boolean>): Boolean = state.value

/**
 * Reads the snack-bar state; the screen calls it once per composition on the collected
 * snackBarState.
 */
fun readUserState(state: State<FreeWriteViewModel.SnackBarState>): FreeWriteViewModel.SnackBarState =
  state.value

/**
 * Post title in title typography and the primary text color.
 */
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

/**
 * Back-navigation top bar with a fixed title; the back click is wrapped in a lambda and forwarded
 * to onBackClick, which does nothing by default.
 */
@Composable
fun CommunityBoardDetailTopbar(onBackClick: () -> Unit = {}) {
  TopBar(
    topBarType = TopBarItem.Navigation.Back(onClick = { onBackClick() }),
    contentType = TopBarItem.Content.Title(stringResource(R.string.community_board_detail_title))
  )
}

/**
 * Writer row of the post: a 36dp circular avatar, the nickname above a caption line of write time,
 * a dot and the view count, then a right-aligned action icon. Both the icon and its click depend
 * on isMine. When true, it shows the delete drawable and calls onDeleteClick(boardId); when false,
 * it shows the more icon and calls onReportClick(boardId).
 */
@Composable
fun CommunityBoardDetailUserProfile(
  boardId: Int,
  userNickname: String,
  writeTime: String,
  userProfileUrl: String?,
  userRandomProfile: CommunityBoard.RandomProfile?,
  viewCounting: Int,
  isMine: Boolean,
  modifier: Modifier = Modifier,
  onReportClick: (Int) -> Unit = {},
  onDeleteClick: (Int) -> Unit = {}
) {
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    // The circle is filled with the random profile's background color when there is one, otherwise
    // with PlaceholderColor. The 32dp image inside leaves a 2dp ring of that color on each side,
    // since (36 - 32) / 2 = 2.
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
        Image(
          painter = painterResource(R.drawable.icon_dot),
          contentDescription = null,
          modifier = Modifier.size(2.dp)
        )
        Spacer(modifier = Modifier.size(4.dp))
        // The view count is formatted into a string resource placeholder rather than shown as a
        // bare number.
        Text(
          text = stringResource(R.string.community_board_view_count, viewCounting),
          style = textStyle(AppTypography.caption, TextColors.secondary)
        )
      }
    }
    // The weighted spacer takes all remaining width, which pushes the icon to the far right.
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

// Confirmation dialogs for deleting or reporting a community post.
@Composable
fun CommunityDeleteDialog(
    boardId: Int,
    key: Long,
    onConfirmClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts as Hide; the effect below switches it to Show with two-button data after the first
    // composition.
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }

    // Remembered without keys, so it keeps the first onDismiss. It sets the local status to Hide
    // before notifying the parent.
    val internalDismiss: () -> Unit = remember {
        {
            dialogState = DialogStatus.Hide
            onDismiss()
        }
    }

    val title = stringResource(StringRes.vote_delete_dialog_title)
    val content = stringResource(StringRes.community_delete_dialog_description)
    val confirmText = stringResource(StringRes.vote_delete_dialog_title)
    val cancelText = stringResource(StringRes.close)

    if (dialogState is DialogStatus.Show) {
        Dialog(
            dialogData = (dialogState as DialogStatus.Show).data,
        )
    }

    // Each new key shows the dialog again.
    LaunchedEffect(key) {
        // Arguments are passed in the order title, content, confirm label, confirm action bound to
        // boardId, cancel label, cancel action, and dismiss action. Only the dismiss action resets
        // dialogState here.
        dialogState = DialogStatus.Show(
            DialogData.TwoButton(
                title,
                content,
                confirmText,
                { onConfirmClick(boardId) },
                cancelText,
                onCancelClick,
                internalDismiss,
            )
        )
    }
}

/**
 * Report counterpart of CommunityDeleteDialog. It uses the same state handling and the same
 * re-show on a new key, with report wording, and passes the chosen boardId to onConfirmClick.
 */
@Composable
fun CommunityReportDialog(
    boardId: Int,
    key: Long,
    onConfirmClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }

    val internalDismiss: () -> Unit = remember {
        {
            dialogState = DialogStatus.Hide
            onDismiss()
        }
    }

    val title = stringResource(StringRes.detail_vote_dialog_report_title)
    val content = stringResource(StringRes.detail_vote_dialog_report_description)
    val confirmText = stringResource(StringRes.do_accuse)
    val cancelText = stringResource(StringRes.vote_report_dialog_cancel)

    if (dialogState is DialogStatus.Show) {
        Dialog(
            dialogData = (dialogState as DialogStatus.Show).data,
        )
    }

    // Each new key shows the dialog again.
    LaunchedEffect(key) {
        // The confirm action captures boardId from the composition that ran this effect; a new
        // boardId without a new key is not reflected.
        dialogState = DialogStatus.Show(
            DialogData.TwoButton(
                title,
                content,
                confirmText,
                { onConfirmClick(boardId) },
                cancelText,
                onCancelClick,
                internalDismiss,
            )
        )
    }
}

/**
 * Author line of a comment: avatar, nickname, dot, creation time, and a right-aligned icon whose
 * image and click both depend on comment.isMine.
 */
@Composable
private fun ReplyUserInfo(
    comment: CommunityComment.Comment,
    onDeleteReplyClick: () -> Unit = {},
    onReportReplyClick: () -> Unit = {},
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val userBadge = comment.userBadge
        // The circle is filled with the badge's color when the comment has a badge, otherwise with
        // the palette's profile background. The 32dp clipped image sits centered inside it.
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(
                    if (userBadge != null) userBadge.backgroundColor else ColorPalette.profileBackground,
                    CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Falls back to the badge image when the user has no profile image
            CoilImage(
                comment.user.profileImageUrl ?: comment.userBadge?.image,
                null,
                CommonR.drawable.profile_placeholder,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
            )
        }
        Spacer(Modifier.size(8.dp))
        // A null nickname is shown as empty text, so the row keeps its layout.
        Text(
            text = comment.user.nickname ?: "",
            style = textStyleOf(AppTypography.subtitle, TextColors.primary),
        )
        Spacer(Modifier.size(4.dp))
        Image(
            painter = painterResource(R.drawable.icon_dot),
            contentDescription = null,
            modifier = Modifier.size(2.dp),
        )
        Spacer(Modifier.size(4.dp))
        // createdAt is shown exactly as given; this function does no date formatting.
        Text(
            text = comment.createdAt,
            style = textStyleOf(AppTypography.caption, TextColors.primary),
        )
        Spacer(Modifier.weight(1f))
        Icon(
            // The writer can delete the reply, everyone else can report it
            modifier = Modifier
                .size(20.dp)
                .simpleClickable {
                    (if (comment.isMine) onDeleteReplyClick else onReportReplyClick).invoke()
                },
            painter = if (comment.isMine) {
                painterResource(R.drawable.ic_vote_delete)
            } else {
                AppIcons.Common.More.painterResource()
            },
            contentDescription = null,
            tint = ColorPalette.iconTint,
        )
    }
}

/**
 * Shows a snack bar for the current SnackBarState. Nothing is composed while type is null;
 * otherwise type picks the message and a leading check or warning icon. Because the state is read
 * by calling the lambda, the read happens inside this composable.
 */
@Composable
fun CommunityActionSnackBar(snackBarEvent: () -> SnackBarState) {
    val event = snackBarEvent()
    if (event.type != null) {
        // The snack-bar state and scope exist only while type is non-null. When type returns to
        // null they leave the composition, and the next event starts with fresh ones.
        val snackBarState = rememberSnackBarState()
        val coroutineScope = rememberCoroutineScope()
        // This when expression covers all six Type values. A new type needs an entry here and in
        // leading, or neither expression compiles.
        val messageResId = when (event.type) {
            SnackBarState.Type.DELETE_SUCCESS -> R.string.vote_delete_success_message
            SnackBarState.Type.REPORT_SUCCESS -> R.string.vote_detail_report_success_message
            SnackBarState.Type.REPORT_DUPLICATE -> R.string.community_detail_report_duplicate_message
            SnackBarState.Type.MAX_LENGTH -> R.string.comment_write_max_length_error
            SnackBarState.Type.FETCH_ERROR -> R.string.comment_fetch_error
            SnackBarState.Type.COMMENT_EMPTY -> R.string.community_content_empty
        }
        // The two success types get a check icon; the other four types get a warning icon.
        val leading = when (event.type) {
            SnackBarState.Type.DELETE_SUCCESS -> SnackBarLeading.Icon(SnackBarIcon.Check)
            SnackBarState.Type.REPORT_SUCCESS -> SnackBarLeading.Icon(SnackBarIcon.Check)
            SnackBarState.Type.REPORT_DUPLICATE -> SnackBarLeading.Icon(SnackBarIcon.Warning)
            SnackBarState.Type.MAX_LENGTH -> SnackBarLeading.Icon(SnackBarIcon.Warning)
            SnackBarState.Type.FETCH_ERROR -> SnackBarLeading.Icon(SnackBarIcon.Warning)
            SnackBarState.Type.COMMENT_EMPTY -> SnackBarLeading.Icon(SnackBarIcon.Warning)
        }
        SnackBar(
            stringResource(messageResId),
            snackBarState,
            leading = leading,
            bottomPadding = 0.dp,
        )
        // Keyed on the whole event, so an event equal to the previous one does not show the snack
        // bar again, while any event that differs does.
        LaunchedEffect(event) {
            snackBarState.show(coroutineScope)
        }
    }
}

/**
 * The free-post detail screen: the post (writer, content, images), its comments paged from the
 * view model (the next page loads when the last comment comes into view), the comment input, and
 * the dialogs and snack bars the view model asks for. The board and its first comments are loaded
 * by the host when it starts.
 */
@Composable
fun CommunityBoardDetailScreen(
    viewModel: FreeWriteViewModel,
    boardId: Int,
    modifier: Modifier = Modifier,
) {
    // collectAsState subscribes to the flow for as long as the screen is composed. Reading .value
    // here makes the whole screen recompose on each new detail state.
    val detail = readBoardState(viewModel.uiState.collectAsState())
    // The value is read here at screen level and handed down through a lambda that returns it, so
    // a snack-bar change also recomposes the screen.
    val snackBar = readUserState(viewModel.snackBarState.collectAsState())
    // Dialog currently requested by the view model; null means none is shown, and every dialog's
    // onDismiss sets it back to null.
    var dialog by remember { mutableStateOf<FreeWriteViewModel.DialogEvent?>(null) }
    // One list state is shared by the LazyColumn, the scroll effect and the paging effect below.
    val listState = rememberLazyListState()
    // Rows before the comments: profile, content, comment count.
    val headerCount = 3

    // Collects dialog events for as long as the same viewModel stays in composition; each emission
    // replaces whatever dialog is being shown.
    LaunchedEffect(viewModel) {
        viewModel.dialogFlow.collect { dialog = it }
    }
    LaunchedEffect(viewModel) {
        // lazyIndex counts comments only, so headerCount is added to get the list index. Example:
        // lazyIndex 0 scrolls to list item 3, the first comment row. Effects of other types are
        // ignored here.
        viewModel.effectFlow.collect { effect ->
            if (effect is FreeWriteViewModel.Effect.ScrollToFirstComment) {
                listState.animateScrollToItem(headerCount + effect.lazyIndex)
            }
        }
    }
    // The next page of comments loads once the last row is on screen.
    LaunchedEffect(listState, boardId) {
        // Emits pairs of last visible index and total item count, and distinctUntilChanged drops
        // repeats. A load needs rows beyond the three headers, the final row on screen, and no
        // load in progress. Example: 3 headers and 20 comments give a total of 23, and a visible
        // index 22 sends LoadComment. With no comments the total is 3, which fails total >
        // headerCount.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index to listState.layoutInfo.totalItemsCount }
            .distinctUntilChanged()
            .collect { (last, total) ->
                if (last != null && total > headerCount && last >= total - 1 && !viewModel.uiState.value.comment.isCommentLoading) {
                    // isCommentLoading is read from uiState.value when a pair arrives, not from
                    // the snapshot. A load finishing alone does not re-run this check; only a
                    // change in the pair does.
                    viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.LoadComment(boardId))
                }
            }
    }

    // The Box layers the snack bar, the dialogs and the spinner over the main column.
    Box(modifier = modifier.fillMaxSize().background(Color.White)) {
        // imePadding lifts the column, and with it the input area at its bottom, above the
        // on-screen keyboard.
        Column(modifier = Modifier.fillMaxSize().imePadding()) {
            CommunityBoardDetailTopbar(onBackClick = { viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.Back) })
            // weight(1f) gives the list all the height that the top bar and the input area leave.
            LazyColumn(state = listState, modifier = Modifier.weight(1f)) {
                // These three item blocks must stay in this order and number to match headerCount,
                // which both the scroll effect and the paging check rely on.
                item {
                    CommunityBoardDetailUserProfile(
                        boardId = detail.boardInfo.id,
                        userNickname = detail.boardInfo.user.nickname ?: "",
                        writeTime = detail.boardInfo.writeTime,
                        userProfileUrl = detail.boardInfo.user.profileImageUrl,
                        userRandomProfile = detail.boardInfo.randomProfile,
                        viewCounting = detail.boardInfo.viewCount,
                        isMine = detail.boardInfo.isMine,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                        onReportClick = { viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.ReportCommunityBoardDialog(it)) },
                        onDeleteClick = { viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.DeleteCommunityBoardDialog(it)) },
                    )
                }
                item {
                    CommunityBoardDetailContent(
                        detail.boardContent.categoryName,
                        detail.boardContent.title,
                        detail.boardContent.content,
                        detail.boardContent.imageUrls,
                    )
                }
                item {
                    CommunityBoardDetailReplyCount(
                        detail.comment.commentCount,
                        Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp),
                    )
                }
                val comments = detail.comment.comments
                // Keyed by comment.id so rows keep their identity across page loads; LazyColumn
                // throws if two items share a key. hasUnderLine is false only for the last index;
                // for example, with 5 comments, index 4 gets no line.
                itemsIndexed(comments, key = { _, comment -> comment.id }) { index, comment ->
                    CommunityBoardDetailReply(
                        comment,
                        Modifier.padding(horizontal = 20.dp),
                        hasUnderLine = index < comments.size - 1,
                        onDeleteReplyClick = {
                            viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.DeleteCommunityCommentDialog(boardId, comment.id))
                        },
                        onReportReplyClick = {
                            viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.ReportCommunityCommentDialog(boardId, comment.id))
                        },
                    )
                }
            }
            // The field is controlled by detail.commentWrite.commentInput, and each change travels
            // through CommentInputChange back into uiState. On upload, the click intent is sent
            // first, then the write intent with the same id and the text held at click time.
            ReplyInputArea(
                boardId = boardId,
                modifier = Modifier.background(Color.White).padding(start = 20.dp, end = 20.dp, bottom = 12.dp),
                textFieldValue = detail.commentWrite.commentInput,
                onValueChanged = { viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.CommentInputChange(it)) },
                onUploadClick = { id, text ->
                    viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.SendWriteCommunityCommentClick(id))
                    viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.WriteCommunityComment(id, text))
                },
            )
        }

        // The lambda returns the snack-bar state already read at screen level.
        CommunityActionSnackBar { snackBar }

        // Binding the value to shown gives a stable local that can be smart-cast, which the
        // delegated dialog var cannot be. Each branch passes the event's key so that a repeated
        // request with a new key shows the dialog again. Cancel does nothing here, dismissal
        // clears dialog, and each comment confirm sends a click intent tagged "comment" before the
        // delete or report intent.
        when (val shown = dialog) {
            is FreeWriteViewModel.DialogEvent.DeleteDialog -> CommunityDeleteDialog(
                shown.boardId, shown.key,
                onConfirmClick = { viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.DeleteCommunityBoard(it)) },
                onCancelClick = {},
                onDismiss = { dialog = null },
            )
            is FreeWriteViewModel.DialogEvent.ReportDialog -> CommunityReportDialog(
                shown.boardId, shown.key,
                onConfirmClick = { viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.ReportCommunityBoard(it)) },
                onCancelClick = {},
                onDismiss = { dialog = null },
            )
            is FreeWriteViewModel.DialogEvent.DeleteCommentDialog -> CommunityDeleteCommentDialog(
                shown.boardId, shown.commentId, shown.key,
                onConfirmClick = { board, comment ->
                    viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.SendDeleteCommunityCommentClick(comment, "comment"))
                    viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.DeleteCommunityComment(board, comment))
                },
                onCancelClick = {},
                onDismiss = { dialog = null },
            )
            is FreeWriteViewModel.DialogEvent.ReportCommentDialog -> CommunityCommentReportDialog(
                shown.boardId, shown.commentId, shown.key,
                onConfirmClick = { board, comment ->
                    viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.SendReportCommunityCommentClick(comment, "comment"))
                    viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.ReportCommunityComment(board, comment))
                },
                onCancelClick = {},
                onDismiss = { dialog = null },
            )
            // No pending dialog event, so no dialog is composed.
            null -> Unit
        }

        // Composed last in the Box, so the spinner is drawn over the Box's earlier children.
        Loading(detail.isLoading)
    }
}
