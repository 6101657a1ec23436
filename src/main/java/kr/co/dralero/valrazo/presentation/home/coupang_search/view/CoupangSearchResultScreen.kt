/*
 * Shows a horizontally scrolling row of search-result goods, under a title with an ad label, while
 * the view model's state has loaded at least three goods. CoupangSearchResultScreen collects the
 * state and passes the title and goods down to CoupangSearchResult. That composable stacks Title
 * and the goods row with fixed spacers between them. Each item reports an impression when it is
 * composed and a click when tapped, and both reports go back up with two extra values from the
 * state. Tapping the ad label opens a confirm dialog whose confirm button runs editProfileClick.
 */
package kr.co.dralero.valrazo.presentation.home.coupang_search.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize as SpacingToken
import kr.co.valrazo.designsystem.foundation.spacing.Spacing as VerticalSpacer

import kr.co.dralero.valrazo.presentation.home.coupang_search.viewmodel.CoupangSearchViewModel
import kr.co.valrazo.designsystem.component.dialog.DialogStatus
import kr.co.valrazo.designsystem.component.dialog.DialogType
import kr.co.valrazo.designsystem.component.dialog.DesignSystemDialog
import kr.co.valrazo.designsystem.foundation.icon.IconSet
import kr.co.valrazo.designsystem.component.productlist.ProductList
import kr.co.valrazo.designsystem.component.productlist.ProductListItem
import kr.co.valrazo.designsystem.component.productlist.ProductName
import kr.co.valrazo.designsystem.component.productlist.ProductPrice
import kr.co.valrazo.designsystem.component.title.Title as DesignTitle

import ui.colors.TextColorTokens as TextColors
import ui.title.TitleSize
import ui.title.TitleStyle
import typography.AppTypography as Typography
import typography.toTextStyle

import coupang.entity.CoupangGoodsEntity
import listener.ReceiveResult

import kr.co.dralero.valrazo.R

@Composable
internal fun CoupangSearchResultScreen(
    modifier: Modifier = Modifier,
    viewModel: CoupangSearchViewModel,
    editProfileClick: () -> Unit,
    onGoodsImpression: ReceiveResult<String, String>,
    onGoodsClick: ReceiveResult<String, String>,
) {
    // Collection pauses while the lifecycle is below STARTED, so the state stops updating when the
    // screen is in the background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The screen renders nothing at all unless loading is finished, the state is not empty and
    // there are at least three goods. With two goods, for example, no title or row appears.
    if (viewState.isLoading.not() && viewState.isEmpty.not() && viewState.goods.size >= 3) {
        val title = viewState.title
        val goodsList = viewState.goods
        // Each callback wraps the entity from the row together with viewState.first and
        // viewState.second. Because viewState is a delegated local, those two values are read when
        // the callback fires, not when the lambda is created.
        CoupangSearchResult(
            title = title,
            goodsList = goodsList,
            modifier = modifier,
            editProfileClick = editProfileClick,
            onGoodsImpression = { onGoodsImpression(it, viewState.first, viewState.second) },
            onGoodsClick = { onGoodsClick(it, viewState.first, viewState.second) },
        )
    }
}

@Composable
private fun CoupangSearchResult(
    title: AnnotatedString,
    goodsList: List<CoupangGoodsEntity>,
    modifier: Modifier = Modifier,
    editProfileClick: () -> Unit,
    onGoodsImpression: (CoupangGoodsEntity) -> Unit,
    onGoodsClick: (CoupangGoodsEntity) -> Unit,
) {
    // The vertical rhythm is 16 above the title, 16 between the title and the row, and 32 after
    // the row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(spacing = SpacingToken.SPACING_16)

        Title(
            title = title,
            editProfileClick = editProfileClick,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        )

        VerticalSpacer(spacing = SpacingToken.SPACING_16)

        Goods(
            goodsList = goodsList,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            onGoodsImpression = onGoodsImpression,
            onGoodsClick = onGoodsClick,
        )

        VerticalSpacer(spacing = SpacingToken.SPACING_32)
    }
}

@Composable
private fun Goods(
    goodsList: List<CoupangGoodsEntity>,
    modifier: Modifier = Modifier,
    onGoodsImpression: (CoupangGoodsEntity) -> Unit,
    onGoodsClick: (CoupangGoodsEntity) -> Unit,
) {
    // There are 20dp of side padding at both ends of the scroll, and consecutive items are 16dp
    // apart.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // No key is given, so items are identified by position. Reordering the list moves their
        // effects with the slot, not with the entity.
        items(
            items = goodsList,
        ) { goods ->
            Goods(
                goods = goods,
                modifier = Modifier.clickable {
                    onGoodsClick(goods)
                }
            )

            // The effect runs when the item enters composition and again if its goods value
            // changes. An item scrolled off screen and back is disposed and recomposed, so it
            // reports another impression.
            LaunchedEffect(goods) { onGoodsImpression(goods) }
        }
    }
}

@Composable
private fun Goods(
    goods: CoupangGoodsEntity,
    modifier: Modifier = Modifier,
) {
    // The item width is fixed to the design system's default item size, so the name and price wrap
    // within the image width.
    Column(
        modifier = modifier
            .width(ProductList.Size.Item.Default.size.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image is loaded from goods.imageUrl in the product style with an outline label.
        ProductList.ProductListItem(
            image = goods.imageUrl,
            style = ProductList.Style.PRODUCT,
            size = ProductList.Size.Item.Default,
            label = ProductList.Label.OUTLINE,
        )

        VerticalSpacer(spacing = SpacingToken.SPACING_8)

        ProductList.ProductName(
            text = goods.name,
            modifier = Modifier.fillMaxWidth(),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the price all the width the icon leaves free, which keeps the
            // delivery icon pinned at the row's end. wrapContentWidth then left-aligns the price
            // text inside that space.
            ProductList.ProductPrice(
                text = goods.price,
                label = ProductList.PriceType.DISCOUNT,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(align = Alignment.Start),
            )

            // The icon is decorative, so it has a null content description and screen readers skip
            // it.
            Image(
                painter = painterResource(id = R.drawable.icon_coupang_delivery_symbol),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

@Composable
private fun Title(
    title: AnnotatedString,
    modifier: Modifier = Modifier,
    editProfileClick: () -> Unit,
) {
    // CenterEnd places the ad label row over the title's right side; the title itself fills the
    // Box.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd
    ) {
        DesignTitle(
            title = title,
            size = TitleSize.M,
            style = TitleStyle.Basic,
        )

        // The dialog state lives only in this composable and starts hidden. It is not kept across
        // configuration changes.
        var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hidden) }

        // The strings are resolved here because stringResource is a composable call and cannot run
        // inside the showDialog lambda.
        val dialogTitle = stringResource(id = R.string.home_coupang_search_result_dialog_title)
        val dialogMessage = stringResource(id = R.string.home_coupang_search_result_dialog_message)
        val cancelText = stringResource(id = R.string.cancel)
        val editProfileText = stringResource(id = R.string.home_coupang_edit_profile)

        // Confirm hides the dialog before calling editProfileClick. Dismiss and cancel only hide
        // it.
        val showDialog: () -> Unit = {
            dialogState = DialogStatus.Show(
                DialogType.Confirm(
                    title = dialogTitle,
                    message = dialogMessage,
                    confirmButtonText = editProfileText,
                    onConfirm = {
                        dialogState = DialogStatus.Hidden
                        editProfileClick()
                    },
                    cancelButtonText = cancelText,
                    onDismiss = { dialogState = DialogStatus.Hidden },
                    onCancel = { dialogState = DialogStatus.Hidden },
                )
            )
        }

        (dialogState as? DialogStatus.Show)?.also {
            // The dialog is part of the composition only while the state is Show. Setting it back
            // to Hidden removes the dialog.
            DesignSystemDialog(
                dialogType = (dialogState as DialogStatus.Show).dialogType,
            )
        }

        // Padding comes before clickable in the modifier chain, so the 20dp end margin is outside
        // the tap target.
        Row(
            modifier = Modifier
                .padding(end = 20.dp)
                .wrapContentSize()
                .clickable { showDialog() },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.coupang_ad),
                style = Typography.label.toTextStyle(color = TextColors.body),
            )

            // The info icon is decorative because the adjacent text already labels the control.
            Icon(
                painter = IconSet.Line.InfoLine.painterResource(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = TextColors.body,
            )
        }
    }
}
