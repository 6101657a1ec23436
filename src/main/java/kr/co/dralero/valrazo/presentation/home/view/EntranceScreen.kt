/*
 * Builds the sign-in entrance screen: a back bar, the brand logo and title, an optional bubble
 * about the previous sign-in, a set of social sign-in buttons and email sign-up and sign-in links,
 * plus a bottom sheet explaining optional permissions. Every tap becomes an EntranceIntent passed
 * to EntranceViewModel.dispatchIntent, so the private composables hold no state and only forward
 * events. The bubble follows the view model's registerType flow, while two one-shot effects fetch
 * that sign-in info and open the permission sheet only when the sign-in view model reports it has
 * not been shown yet.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel

import color.BubbleTextColor
import color.DarkTextColor
import color.DividerColor
import color.PrimaryTextColor
import color.SurfaceColor
import ui.colors.TextColorTokens as TextColors
import color.White
import elevation.ShadowType
import kr.co.dralero.valrazo.presentation.home.viewmodel.EntranceViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.EntranceViewModel.EntranceIntent
import kr.co.dralero.valrazo.presentation.home.viewmodel.EntranceViewModel.RegisterTypeState
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel2 as SignInViewModel
import kr.co.valrazo.designsystem.component.buttons.BottomSheetActionButtonLayoutType
import kr.co.valrazo.designsystem.component.buttons.ButtonSize
import kr.co.valrazo.designsystem.component.topBar.TopBar
import kr.co.valrazo.designsystem.component.topBar.TopBarItem
import kr.co.valrazo.designsystem.foundation.icon.IconRes
import kr.co.valrazo.designsystem.foundation.shadow.designShadow
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize as Spacing
import kr.co.valrazo.designsystem.foundation.spacing.Spacing as SpacingSpacer
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import kr.co.dralero.valrazo.R
import typography.AppTypography
import typography.toTextStyle

/**
 * Lays out the screen as one vertically scrolling column, then composes the permission sheet
 * beside it. Both view models default to Hilt-provided instances, so callers and previews can pass
 * their own.
 */
@Composable
internal fun EntranceScreen(
    modifier: Modifier = Modifier,
    viewModel: EntranceViewModel = hiltViewModel(),
    signInViewModel: SignInViewModel = hiltViewModel()
) {
    // Collecting the flow as State makes the bubble below recompose whenever registerType changes.
    val registerType by viewModel.registerType.collectAsState()
    Column(
        modifier = modifier
            .fillMaxSize().background(White)
            .verticalScroll(rememberScrollState())
    ) {
        TopBar(
            navigation = TopBarItem.Navigation.Back(
                onClick = { viewModel.dispatchIntent(EntranceIntent.BackIntent) }
            )
        )
        // Vertical rhythm: 40dp gap, the logo with its own 20dp padding above and below, then the
        // title's 40dp bottom padding plus the 60dp spacer, leaving 100dp between the title text
        // and the bubble or first button.
        Spacer(modifier = Modifier.size(40.dp))
        Logo()
        Text(
            text = stringResource(id = R.string.entrance_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 40.dp),
            color = PrimaryTextColor,
            textAlign = TextAlign.Center,
            style = AppTypography.title1.toTextStyle()
        )
        Spacer(modifier = Modifier.size(60.dp))
        // Idle hides the bubble and its 12dp spacer entirely; any other state shows it.
        if (registerType != RegisterTypeState.Idle) {
            // Success fills the format string with two arguments, displayName then particle; every
            // other non-Idle state falls back to the empty-info message with no arguments.
            val message = when (val type = registerType) {
                is RegisterTypeState.Success -> {
                    val data = type.registerType
                    stringResource(id = R.string.entrance_signininfo, data.displayName, data.particle)
                }
                else -> {
                    stringResource(id = R.string.entrance_signininfo_empty)
                }
            }
            // The align modifier centers the bubble in the column; the bubble keeps its own width
            // instead of filling the row.
            LoginInfoBubbleMessage(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                message = message
            )
            Spacer(modifier = Modifier.size(12.dp))
        }
        // Each button group gets the view model's dispatch function as a reference, so the intent
        // it builds goes straight to the view model.
        KakaoButton(dispatchEvent = viewModel::dispatchIntent)
        Spacer(modifier = Modifier.size(20.dp))
        SnsButtons(dispatchEvent = viewModel::dispatchIntent)
        Spacer(modifier = Modifier.size(40.dp))
        EmailLogin(dispatchEvent = viewModel::dispatchIntent)
        // The 97dp bottom spacer leaves trailing room once the column is scrolled to its end.
        Spacer(modifier = Modifier.size(97.dp))
    }
    // The sheet state is remembered here so both the sheet and the effect below can read and
    // change it.
    val optionalPermissionPopupState = rememberBottomSheetState()
    BottomSheet(
        sheetState = optionalPermissionPopupState,
        actionButtonLayout = BottomSheetActionButtonLayoutType.HORIZONTAL,
        buttonSize = ButtonSize.XL,
        primaryAction = stringResource(R.string.check) to { optionalPermissionPopupState.hide() },
        content = { OptionalPermissionPopup() }
    )
    // Keyed on Unit, this effect runs once when the screen enters composition and is not restarted
    // by recompositions.
    LaunchedEffect(Unit) { viewModel.fetchSignInInfo() }
    // A separate Unit-keyed effect, so the popup check runs once per entry and does not wait on
    // the sign-in fetch.
    LaunchedEffect(Unit) {
        // Only when the stored flag says the popup was not shown does the sheet expand, and the
        // flag is updated after the expand call, in that order.
        if (!signInViewModel.getShownOptionalPermissionPopup()) {
            optionalPermissionPopupState.expand()
            signInViewModel.updateOptionalPermissionPopupShown()
        }
    }
}

/**
 * Centers the decorative brand image across the full width with 20dp above and below.
 */
@Composable
private fun Logo() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = IconRes.Brand.Symbol3DEngText.iconRes),
            contentDescription = null,
        )
    }
}

/**
 * Shows the permission explanation as a scrolling column with a fade strip laid over its bottom
 * edge.
 */
@Composable
private fun OptionalPermissionPopup() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The same height is used for the column's trailing padding and the fade strip below, so
        // the last line can scroll fully above the fade.
        val bottomSpacing = Spacing.SPACING_24.dp
        // The bottom padding comes after verticalScroll, so it is added to the scrollable
        // content's end rather than shrinking the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState())
                .padding(bottom = bottomSpacing)
        ) {
            Text(
                text = stringResource(R.string.optional_permission_popup_title),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                textAlign = TextAlign.Start,
                style = AppTypography.title2.toTextStyle(TextColors.primary)
            )
            // Space between title and subtitle comes from the shared spacing tokens rather than
            // raw dp values.
            SpacingSpacer(Spacing.SPACING_24)
            Text(
                text = stringResource(R.string.optional_permission_popup_subtitle),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                textAlign = TextAlign.Start,
                style = AppTypography.body2.toTextStyle(TextColors.tertiary)
            )
            SpacingSpacer(Spacing.SPACING_8)
            // Groups the three permission rows on a rounded surface card, 20dp inside its edges
            // and 20dp between rows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(SurfaceColor, RoundedCornerShape(16.dp))
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                OptionalPermission(
                    icon = IconRes.General.Picture,
                    title = stringResource(id = R.string.optional_permission_popup_picture),
                    description = stringResource(id = R.string.optional_permission_popup_picture_description),
                )
                OptionalPermission(
                    icon = IconRes.General.Location,
                    title = stringResource(id = R.string.optional_permission_popup_location),
                    description = stringResource(id = R.string.optional_permission_popup_location_description),
                )
                OptionalPermission(
                    icon = IconRes.General.Alarm,
                    title = stringResource(id = R.string.optional_permission_popup_alarm),
                    description = stringResource(id = R.string.optional_permission_popup_alarm_description),
                )
            }
            SpacingSpacer(Spacing.SPACING_16)
            Text(
                text = stringResource(id = R.string.optional_permission_popup_description),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                textAlign = TextAlign.Center,
                style = AppTypography.body2.toTextStyle(TextColors.tertiary)
            )
        }
        // Fades the scrolling content out above the bottom edge
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(bottomSpacing)
                .background(
                    Brush.verticalGradient(
                        listOf(White.copy(alpha = 0f), White)
                    )
                )
        )
    }
}

/**
 * Draws one permission row: a tinted icon at left and a title-over-description column filling the
 * rest.
 */
@Composable
private fun OptionalPermission(
    icon: IconRes,
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // spacedBy(12.dp) puts 12dp between icon and text; CenterVertically centers the icon against
    // the two-line text block.
    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with PrimaryTextColor, so its own colors are replaced by that single
        // color.
        Image(
            painter = painterResource(id = icon.iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = PrimaryTextColor)
        )
        // In a Row, later children are measured against the width left over, so fillMaxWidth here
        // takes only the space after the icon and the 12dp gap.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                textAlign = TextAlign.Start,
                style = AppTypography.body1.toTextStyle(TextColors.primary)
            )
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                textAlign = TextAlign.Start,
                style = AppTypography.body2.toTextStyle(TextColors.secondary)
            )
        }
    }
}

/**
 * Lays out the three round social buttons centered in a 56dp-high row; each sends its own intent.
 */
@Composable
private fun SnsButtons(
    dispatchEvent: (EntranceIntent) -> Unit = {}
) {
    // Three 56dp circles with two 16dp gaps make a 200dp group, centered by the arrangement's
    // alignment argument.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)
    ) {
        SnsButton(
            iconRes = IconRes.Social.Naver.iconRes,
            iconTint = White,
            backgroundColor = Color(0xFF03C75A),
            onClick = { dispatchEvent(EntranceIntent.NaverIntent) }
        )
        // No iconTint is passed here, so the icon keeps its own colors.
        SnsButton(
            iconRes = IconRes.Social.Google.iconRes,
            backgroundColor = Color(0x1A999999),
            onClick = { dispatchEvent(EntranceIntent.GoogleIntent) }
        )
        SnsButton(
            iconRes = IconRes.Social.Facebook.iconRes,
            iconTint = White,
            backgroundColor = Color(0xFF1877F2),
            onClick = { dispatchEvent(EntranceIntent.FacebookIntent) }
        )
    }
}

/**
 * Builds one circular icon button; a null iconTint leaves the drawable untinted.
 */
@Composable
private fun SnsButton(
    @DrawableRes iconRes: Int,
    iconTint: Color? = null,
    backgroundColor: Color,
    onClick: () -> Unit = {}
) {
    // The background is drawn in a circle and the clip comes before clickable, so the press ripple
    // is cut to the same circle.
    Box(
        modifier = Modifier
            .size(56.dp)
            .background(color = backgroundColor, shape = CircleShape)
            .clip(shape = CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = iconTint?.let { ColorFilter.tint(color = it) }
        )
    }
}

/**
 * Builds the full-width rounded sign-in button that sends KakaoIntent.
 */
@Composable
private fun KakaoButton(
    dispatchEvent: (EntranceIntent) -> Unit = {}
) {
    // The first 20dp padding sits outside the button as a margin; the clip before clickable keeps
    // the ripple inside the rounded corners, and the last 18dp padding insets the icon and label
    // within the colored area.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = { dispatchEvent(EntranceIntent.KakaoIntent) })
            .background(Color(0xFFFEE500), RoundedCornerShape(8.dp))
            .padding(horizontal = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = IconRes.Social.Kakao.iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        // weight(1f) gives the label all width after the 20dp icon, so the text is centered in
        // that leftover span rather than across the whole button.
        Text(
            text = stringResource(R.string.kakao_start),
            modifier = Modifier.weight(1f),
            color = DarkTextColor,
            textAlign = TextAlign.Center,
            style = AppTypography.body1.toTextStyle()
        )
    }
}

/**
 * Renders the message inside a white pill with a card shadow, parsing it as HTML in a classic
 * TextView.
 */
@Composable
private fun LoginInfoBubbleMessage(
    modifier: Modifier = Modifier,
    message: String = stringResource(id = R.string.entrance_signininfo_empty)
) {
    Row(
        modifier = modifier
            .designShadow(ShadowType.CARD, 50.dp)
            .background(White, RoundedCornerShape(50.dp))
            .padding(horizontal = 12.dp, vertical = 4.dp)
    ) {
        // The Compose text style is resolved once and its size and line height are copied into the
        // TextView.
        val style = AppTypography.caption.toTextStyle()
        AndroidView(
            modifier = modifier,
            factory = { context ->
                TextView(context).apply {
                    // FROM_HTML_MODE_LEGACY turns markup in the string resource into spans, which
                    // the TextView then draws.
                    text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // TextView's textSize setter takes scaled pixels, matching the sp unit of the
                    // style's fontSize value.
                    textSize = style.fontSize.value
                    // setLineSpacing adds the difference between the style's line height in pixels and
                    // the font's own line height as extra pixels, with a multiplier of 1.
                    setLineSpacing(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            style.lineHeight.value,
                            resources.displayMetrics
                        ) - paint.fontSpacing,
                        1f
                    )
                    // The Compose color is converted to a packed ARGB int because TextView takes
                    // only int colors.
                    setTextColor(BubbleTextColor.toArgb())
                }
            }
        )
    }
}

/**
 * Lays out the email sign-up and sign-in links side by side with a thin divider between them.
 */
@Composable
private fun EmailLogin(
    dispatchEvent: (EntranceIntent) -> Unit = {}
) {
    // IntrinsicSize.Min sets the row height to the taller text, so the divider's fillMaxHeight has
    // a bounded height to fill even inside the scrolling parent.
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.clickable(onClick = { dispatchEvent(EntranceIntent.EmailSignUpIntent) }),
            text = stringResource(R.string.sign_up_by_email),
            color = PrimaryTextColor,
            textAlign = TextAlign.Center,
            style = AppTypography.body2.toTextStyle()
        )
        // The divider is 1dp wide and as tall as the row minus 3dp at top and bottom, with rounded
        // ends.
        Box(
            modifier = Modifier
                .padding(vertical = 3.dp)
                .width(1.dp)
                .fillMaxHeight()
                .background(DividerColor, RoundedCornerShape(50.dp))
        )
        Text(
            modifier = Modifier.clickable(onClick = { dispatchEvent(EntranceIntent.EmailSignInIntent) }),
            text = stringResource(R.string.sign_in_by_email),
            color = PrimaryTextColor,
            textAlign = TextAlign.Center,
            style = AppTypography.body2.toTextStyle()
        )
    }
}

/** The optional-permission explanation, for a bottom sheet hosted outside this file. */
@Composable
internal fun OptionalPermissionPopupEntry() {
    // Delegates with no wrapper, so it shows the same layout, including the bottom fade, as the
    // sheet on this screen.
    OptionalPermissionPopup()
}
