package kr.co.dralero.valrazo.presentation.community.freewrite.view.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
import kr.co.dralero.valrazo.R
import titlestyle.TitleStyle
import typography.AppTypography as TypographyTokens
import typography.textStyle as textStyleOf

@Composable
private fun CommunityBoardDetailContent(
    categoryName: String?,
    title: String,
    content: String,
    imageUrls: ImmutableList<CommunityBoard.Image>?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Without a category, neither the badge nor its 8dp gap is drawn, so the title starts at
        // the top of the column.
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
        // A null list and an empty list both skip the 16dp gap and the image block, so the title
        // is followed directly by the 20dp gap before the body text.
        if (!imageUrls.isNullOrEmpty()) {
            Spacing(SpacingSize.SPACING_16)
            CommunityBoardDetailImages(
                imageUrls.map { it.url }.toImmutableList(),
                Modifier.fillMaxWidth().padding(horizontal = 20.dp)
            )
        }
        Spacing(SpacingSize.SPACING_20)
        CommunityBoardDetailMainText(content, Modifier.padding(horizontal = 20.dp))
        Spacing(SpacingSize.SPACING_46)
        // The 8dp full-width divider comes after the 46dp gap and closes the post block.
        Divider(
            DividerThickness.THIN,
            DividerOrientation.HORIZONTAL,
            Modifier.fillMaxWidth().height(8.dp)
        )
    }
}

@Composable
private fun CommunityBoardDetailImages(
    imageUrls: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    // Each URL becomes its own image with the same modifier, so images stack full-width in list
    // order, padded 20dp on both sides, with no gap between them.
    imageUrls.forEach { url ->
        CoilImage(
            url,
            null,
            ImageSize.L,
            modifier = modifier,
            contentScale = ContentScale.d()
        )
    }
}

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
        replyUserInfo(comment, onDeleteReplyClick, onReportReplyClick)
        Spacing(SpacingSize.SPACING_8)
        Reply(comment.pageCursor)
        Spacing(SpacingSize.SPACING_16)
        // When hasUnderLine is false, the reply ends after its 16dp bottom gap with no 1dp
        // separator line.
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

@Composable
private fun CommunityBoardDetailReplyCount(
    replyCount: Int,
    modifier: Modifier = Modifier
) {
    // replyCount is passed unchanged as the format argument, including zero.
    Title(
        stringResource(R.string.community_reply_count, replyCount),
        TitleStyle.M,
        modifier
    )
}
