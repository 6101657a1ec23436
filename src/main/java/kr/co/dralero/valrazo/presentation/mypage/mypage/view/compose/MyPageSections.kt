package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageScreenState.MyPageInfo
import product.RankingProductItem

// The sections of the my tab (BottomMyPageFragment), top to bottom. Each shows what the page's
// state gives it and hands each tap to the fragment, which logs it and opens the screen.

/** A section's title over its rows. */
@Composable
private fun SectionTitle(title: String) {
    Text(title, Modifier.padding(start = 20.dp, end = 20.dp, bottom = 8.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

/** One tappable row: its label and, when given, its count. */
@Composable
private fun MenuRow(label: String, onClick: () -> Unit, count: Int? = null) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, fontSize = 15.sp)
        if (count != null) Text(count.toString(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/** A count over its label, in a row of counts. */
@Composable
private fun CountCell(label: String, count: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(count.toString(), fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Text(label, fontSize = 13.sp)
    }
}

/** A guest's profile: no photo or edit actions, only the note to sign in. */
@Composable
fun GuestProfileSection() {
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        Text(stringResource(R.string.mypage_guest_title), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.mypage_guest_description), fontSize = 14.sp)
    }
}

/** The signed-in user's photo (tap: change it), nickname, introduction, badges and level (tap: edit the profile). */
@Composable
fun ProfileSection(
    profileImageUrl: String?,
    nickname: String?,
    introduction: String?,
    badges: List<String>,
    userLevel: Int?,
    onPhotoClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(20.dp)) {
        CoilImage(
            profileImageUrl,
            stringResource(R.string.mypage_profile_photo),
            modifier = Modifier.size(64.dp).clip(CircleShape).clickable(onClick = onPhotoClick),
        )
        Column(Modifier.padding(start = 16.dp).clickable(onClick = onEditClick)) {
            Text(nickname.orEmpty(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            if (userLevel != null) Text(stringResource(R.string.mypage_user_level, userLevel), fontSize = 13.sp)
            if (!introduction.isNullOrBlank()) Text(introduction, fontSize = 14.sp)
            if (badges.isNotEmpty()) Text(badges.joinToString(" · "), fontSize = 12.sp)
        }
    }
}

/** Orders, points and coupons. */
@Composable
fun MyShoppingSection(onOrderClick: () -> Unit, onPointClick: () -> Unit, onCouponClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        SectionTitle(stringResource(R.string.mypage_my_shopping))
        MenuRow(stringResource(R.string.mypage_order_history), onOrderClick)
        MenuRow(stringResource(R.string.mypage_point), onPointClick)
        MenuRow(stringResource(R.string.mypage_coupon), onCouponClick)
    }
}

/** The counts of the user's reviews, community posts, used items, wish list and event applies; each opens its list. */
@Composable
fun BeautyDashboardSection(
    reviewCount: Int,
    communityCount: Int,
    myUsedItemCount: Int,
    wishListCount: Int,
    eventApplyCount: Int,
    onReviewClick: () -> Unit,
    onCommunityClick: () -> Unit,
    onMyUsedItemClick: () -> Unit,
    onWishListClick: () -> Unit,
    onEventClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        CountCell(stringResource(R.string.mypage_dashboard_review), reviewCount, onReviewClick)
        CountCell(stringResource(R.string.mypage_dashboard_community), communityCount, onCommunityClick)
        CountCell(stringResource(R.string.mypage_dashboard_my_used_item), myUsedItemCount, onMyUsedItemClick)
        CountCell(stringResource(R.string.mypage_dashboard_wish_list), wishListCount, onWishListClick)
        CountCell(stringResource(R.string.mypage_dashboard_event), eventApplyCount, onEventClick)
    }
}

/** The community board and its writer. */
@Composable
fun CommunitySection(onCommunityClick: () -> Unit, onWriteClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        SectionTitle(stringResource(R.string.mypage_community))
        MenuRow(stringResource(R.string.mypage_community_board), onCommunityClick)
        MenuRow(stringResource(R.string.mypage_community_write), onWriteClick)
    }
}

/**
 * The products viewed lately (each reports its impression once and opens its detail) and the
 * user's wish list and favourites.
 */
@Composable
fun InterestSection(
    viewedProducts: List<RankingProductItem>,
    myPageInfo: MyPageInfo,
    onHistoryClick: () -> Unit,
    onProductClick: (RankingProductItem, Int) -> Unit,
    onProductImpression: (RankingProductItem, Int) -> Unit,
    onWishListClick: () -> Unit,
    onFavoriteProductClick: () -> Unit,
    onFavoriteBrandClick: () -> Unit,
    onFavoriteIngredientClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        SectionTitle(stringResource(R.string.mypage_interest))
        MenuRow(stringResource(R.string.mypage_viewed_products), onHistoryClick, viewedProducts.size)
        if (viewedProducts.isNotEmpty()) {
            LazyRow(Modifier.fillMaxWidth().padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(viewedProducts, key = { _, product -> product.itemId }) { index, product ->
                    LaunchedEffect(product.itemId) { onProductImpression(product, index) }
                    Column(Modifier.width(96.dp).clickable { onProductClick(product, index) }) {
                        CoilImage(product.imageUrl, product.name, modifier = Modifier.size(96.dp))
                        Text(product.brandName.orEmpty(), fontSize = 11.sp, maxLines = 1)
                        Text(product.name.orEmpty(), fontSize = 12.sp, maxLines = 2)
                    }
                }
            }
        }
        MenuRow(stringResource(R.string.mypage_wish_list), onWishListClick, myPageInfo.wishListCount)
        MenuRow(stringResource(R.string.mypage_favorite_product), onFavoriteProductClick)
        MenuRow(stringResource(R.string.mypage_favorite_brand), onFavoriteBrandClick)
        MenuRow(stringResource(R.string.mypage_favorite_ingredient), onFavoriteIngredientClick)
    }
}

/** The users the user follows, the editors they subscribe to and their scraps. */
@Composable
fun SubscriptionSection(
    myPageInfo: MyPageInfo,
    onFollowingClick: () -> Unit,
    onSubscribingEditorClick: () -> Unit,
    onScrapClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        SectionTitle(stringResource(R.string.mypage_subscription))
        MenuRow(stringResource(R.string.mypage_following), onFollowingClick, myPageInfo.followingCount)
        MenuRow(stringResource(R.string.mypage_subscribing_editor), onSubscribingEditorClick)
        MenuRow(stringResource(R.string.mypage_scrap), onScrapClick)
    }
}

/** The share-and-earn banner. */
@Composable
fun ShareAndEarnSection(onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        MenuRow(stringResource(R.string.mypage_share_and_earn), onClick)
    }
}

/** The button to the user's events; it reports its impression once. */
@Composable
fun MyEventSection(onClick: () -> Unit, onImpression: () -> Unit) {
    LaunchedEffect(Unit) { onImpression() }
    Column(Modifier.fillMaxWidth()) {
        MenuRow(stringResource(R.string.mypage_my_event), onClick)
    }
}

/** Product requests and their history, the FAQ, questions to the service and the settings. */
@Composable
fun CustomerServiceSection(
    myPageInfo: MyPageInfo,
    onProductRequestClick: () -> Unit,
    onProductRequestHistoryClick: () -> Unit,
    onFaqClick: () -> Unit,
    onQuestionClick: () -> Unit,
    onSettingClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        SectionTitle(stringResource(R.string.mypage_customer_service))
        MenuRow(stringResource(R.string.mypage_product_request), onProductRequestClick)
        MenuRow(stringResource(R.string.mypage_product_request_history), onProductRequestHistoryClick)
        MenuRow(stringResource(R.string.mypage_faq), onFaqClick)
        MenuRow(stringResource(R.string.mypage_question), onQuestionClick)
        MenuRow(stringResource(R.string.mypage_setting), onSettingClick)
    }
}
