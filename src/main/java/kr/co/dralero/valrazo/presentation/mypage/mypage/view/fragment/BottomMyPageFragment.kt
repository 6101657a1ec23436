/*
 * Builds the my-page tab as a Compose screen inside a fragment, and turns most taps into an
 * analytics event followed by an activity launch from one of the injected intent factories.
 * MyPageViewModel's uiState feeds most sections. The activity-scoped HomeViewModel and
 * WeekBannerViewModel feed the top bar, the week banner and the status-bar colours.
 * EventBannerAdViewModel supplies either an image banner or a native ad. Changing the profile
 * photo is a fixed chain: the selector checks the gallery permission, the pick helper returns an
 * image, the cropper runs, and onActivityResult hands the crop to the view model. Every onResume
 * reloads the page, and refreshScreen scrolls the content back to the top.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import adplacement.AdPlacement
import analytics.AdEventLogger
import analytics.Params
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import color.HwahaeColors
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import direction.ShadowDirection
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.activity.applyDarkStatusBar
import kr.co.dralero.valrazo.presentation.activity.applyLightStatusBarIcons
import kr.co.dralero.valrazo.presentation.dialog.AlertDialogBuilder
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder2
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBannerAdViewModel
import kr.co.dralero.valrazo.presentation.home.view.valrazo_week.ValraZoWeekTopBar
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.RetryAction
import kr.co.dralero.valrazo.presentation.home.viewmodel.SelectTabAction
import kr.co.dralero.valrazo.presentation.home.viewmodel.WeekBannerViewModel
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainTabScreen
import kr.co.dralero.valrazo.presentation.mypage.mypage.ProfileImageSelector
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.BeautyDashboardSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.CommunitySection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.CustomerServiceSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.GuestProfileSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.InterestSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyEventSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyReviewSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyShoppingSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.ProfileSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.ReviewRequestBottomSheet
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.ShareAndEarnSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.SubscriptionSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageDetailViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.treasure.TreasureRewardBanner
import kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModel
import kr.co.dralero.valrazo.presentation.treasure.TreasureType
import kr.co.dralero.valrazo.presentation.treasure.dialog.TreasureRewardDialog
import kr.co.dralero.valrazo.presentation.util.ImagePickHelper
import kr.co.dralero.valrazo.presentation.util.RenderTrace
import kr.co.dralero.valrazo.presentation.util.UtilityHelper
import kr.co.dralero.valrazo.presentation.view.compose.EventBanner
import kr.co.dralero.valrazo.presentation.view.compose.NativeAdBanner
import kr.co.valrazo.designsystem.component.bottomBar.bottomBarHeight
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState
import kr.co.valrazo.designsystem.component.snackbar.ValrazoSnackbar
import kr.co.valrazo.designsystem.component.snackbar.rememberSnackbarState
import kr.co.valrazo.designsystem.component.topBar.ValrazoTopBar
import kr.co.valrazo.designsystem.component.topBar.TopBarItem
import kr.co.valrazo.designsystem.foundation.shadow.ShadowLayer
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize as Spacing
import kr.co.valrazo.designsystem.foundation.spacing.Spacing as VerticalSpacing
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import logging.Logger
import navigation.CreateAdditionalPageIntent
import app.intent.CreateFavoriteBrandIntentFactory
import app.intent.CreateMyWrittenReviewIntent
import navigation.CreateSecondaryPageIntent
import app.intent.ResourceProvider as CouponBoxIntent
import app.intent.EventApplyHistoryIntent
import app.intent.FaqNavigator
import app.intent.GuideNavigator
import app.intent.SampleNavigator
import app.intent.EventIntentFactory
import app.intent.ContextIntentFactory
import app.intent.SubscriptionNavigator as FavoriteIngredientIntent
import app.intent.PromotionNavigator as FavoriteProductIntent
import app.intent.FilterIntentFactory
import app.intent.SupportNavigator as FollowingIntent
import app.intent.CreateFreeTrialIntent as FreeTrialIntent
import navigation.GetUserUseCase
import app.intent.PageOpenIntentFactory as HwaHaeSimpleWebIntent
import app.intent.MainTabNavigator
import app.intent.NoticeNavigator as ModifyUserInfoIntent
import app.intent.FaqNavigator as MyItemPickIntent
import app.intent.BasicIntentFactory as OrderCatalogIntent
import app.intent.OnboardingIntentFactory as PointListIntent
import app.intent.IngredientNavigator as ProductDetailIntent
import app.intent.ShortcutNavigator as ProductHistoryIntent
import app.intent.ExhibitionNavigator as ProductRequestHistoryIntent
import app.intent.PointsNavigator as ProductRequestIntent
import app.intent.LoungeNavigator as QuestionIntent
import app.intent.RangeIntentFactory as ReviewWriteIntent
import app.intent.WebIntentFactory as ScrapIntent
import app.intent.SettingIntentFactory
import app.intent.AccountNavigator as SubscribingEditorIntent
import navigation.VoteMyQuestionIntent
import app.intent.NoticeIntentFactory as WishListIntent
import permission.ActivityResultHandler
import permission.PermissionSet
import product.RankingProductItem
import kr.co.dralero.valrazo.R.string as StringRes
import reviewrequest.ReviewRequestItem
import snackbarcontent.SnackbarAction
import snackbarcontent.SnackbarIcon
import snackbarcontent.SnackbarLeading
import kk.UiAction

class BottomMyPageFragment : Hilt_BottomMyPageFragment(), MainTabScreen {

    companion object {}

    /**
     * Screen identifier reported through MainTabScreen; kept as a var because the interface
     * declares it mutable.
     */
    override var screenName: String = "main/mypage"

    /**
     * Scoped to this fragment. It supplies uiState, the scroll-to-top events and the
     * gallery-permission snackbar state, and it receives photo updates and permission denials.
     */
    val myPageViewModel: MyPageViewModel by viewModels()

    /**
     * Fragment-scoped source of the image event banner and the native ad. onResume asks it to load
     * only when its shouldLoadAd flag is set.
     */
    private val adViewModel: EventBannerAdViewModel by viewModels()

    /**
     * Shared with the hosting activity, so the notice badge, the cart count and the viewEvent
     * stream are the same ones other tabs in that activity see.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Handed straight to TreasureRewardBanner. This fragment only supplies that banner's logging
     * and dialog callbacks.
     */
    val treasureRewardViewModel: TreasureRewardViewModel by viewModels()

    /**
     * Activity-scoped as well. It provides the week-banner deep link and the dark-status-bar flag,
     * and it receives the Resume action on every onResume.
     */
    private val homeTabViewModel: WeekBannerViewModel by activityViewModels()

    /**
     * Every lateinit field from here on is filled by field injection when the fragment attaches,
     * so none may be read before then. Each one is called from a click lambda with
     * requireContext() and its intent is passed to startActivity.
     */
    @Inject
    lateinit var createModifyUserInformationActivity: ModifyUserInfoIntent

    @Inject
    lateinit var createMyItemPickIntent: MyItemPickIntent

    @Inject
    lateinit var createAdditionalPageIntent: CreateAdditionalPageIntent

    @Inject
    lateinit var createProductHistoryIntent: ProductHistoryIntent

    @Inject
    lateinit var createProductDetailIntent: ProductDetailIntent

    @Inject
    lateinit var createOrderCatalogIntent: OrderCatalogIntent

    @Inject
    lateinit var createPointListIntent: PointListIntent

    @Inject
    lateinit var createCouponBoxIntent: CouponBoxIntent

    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: HwaHaeSimpleWebIntent

    @Inject
    lateinit var createReviewWriteIntent: ReviewWriteIntent

    @Inject
    lateinit var createSecondaryPageIntent: CreateSecondaryPageIntent

    @Inject
    lateinit var createWishListIntent: WishListIntent

    @Inject
    lateinit var createFavoriteBrandIntent: CreateFavoriteBrandIntentFactory

    @Inject
    lateinit var createFavoriteProductIntent: FavoriteProductIntent

    @Inject
    lateinit var createFavoriteIngredientIntent: FavoriteIngredientIntent

    @Inject
    lateinit var createFollowingIntent: FollowingIntent

    @Inject
    lateinit var createSubscribingEditorIntent: SubscribingEditorIntent

    @Inject
    lateinit var createScrapIntent: ScrapIntent

    @Inject
    lateinit var createProductRequestIntent: ProductRequestIntent

    @Inject
    lateinit var createProductRequestHistoryIntent: ProductRequestHistoryIntent

    @Inject
    lateinit var createFaqIntent: GuideNavigator

    @Inject
    lateinit var createQuestionIntent: QuestionIntent

    @Inject
    lateinit var createSettingIntent: SettingIntentFactory

    @Inject
    lateinit var internalLinkManager: LinkNavigator

    @Inject
    lateinit var myBraze: BrazeManager

    @Inject
    lateinit var applicationUtil: UtilityHelper

    @Inject
    lateinit var mainIntent: MainTabNavigator

    /**
     * Read only by openPointList, and that method is reached only from the point-reward dialog's
     * solid button.
     */
    @Inject
    lateinit var createConditionCheckWebIntent: GetUserUseCase

    /**
     * Used twice: on its own for the community buttons, with an openWriter flag, and as the bottom
     * entry of the back stack built for the community dashboard tap.
     */
    @Inject
    lateinit var createCommunityBoardListIntent: FilterIntentFactory

    @Inject
    lateinit var createVoteMyQuestionIntent: VoteMyQuestionIntent

    @Inject
    lateinit var createEventApplyHistoryIntent: EventApplyHistoryIntent

    @Inject
    lateinit var createMyWrittenReviewIntent: CreateMyWrittenReviewIntent

    @Inject
    lateinit var createFreeTrialIntent: FreeTrialIntent

    /**
     * A plain injected string, passed as the page address when the my-review button opens the
     * simple web screen.
     */
    @Inject
    lateinit var myReviewUrl: String

    @Inject
    lateinit var sampleNavigator: SampleNavigator

    @Inject
    lateinit var eventIntentFactory: EventIntentFactory

    @Inject
    lateinit var contextIntentFactory: ContextIntentFactory

    /**
     * Consulted only for the current user's id when ad impressions and clicks are logged. That id
     * is null when no user is returned.
     */
    private val viewModel: MyPageDetailViewModel by viewModels()

    /**
     * Lazy because requireActivity() throws before the fragment is attached. Request code 1 must
     * stay equal to the case handled in onRequestPermissionsResult, or a grant or denial would go
     * unhandled.
     */
    private val permissionRequester by lazy {
        ActivityResultHandler(requireActivity(), PermissionSet.get(), 1)
    }

    /**
     * Lazy single helper. Its picked-image listener forwards the chosen Uri to startImageCrop,
     * which links the gallery pick to the crop step.
     */
    private val activityResultHandler by lazy {
        ImagePickHelper()
            .apply {
                setOnImagePickedListener { uri -> startImageCrop(uri) }
            }
    }

    /**
     * The last point-reward dialog. It is kept so the next call can dismiss it before showing a
     * new one, so at most one is open.
     */
    private var dialog: AlertDialog? = null
    /**
     * Same single-instance rule for the network-error dialog.
     */
    private var networkErrorDialog: AlertDialog? = null

    /**
     * Set to true only after a denial for which the system no longer offers a rationale. Nothing
     * resets it, so it stays true for the life of this fragment instance.
     */
    private var permissionDenied = false

    /**
     * Built lazily because it needs the activity. The profile-photo tap calls show(), and the
     * lambda decides what happens once the user chooses to change the photo.
     */
    val profileImageSelector by lazy {
        ProfileImageSelector(requireActivity()) {
            // Pick from the gallery when allowed, otherwise ask for the permission or report the denial
            when {
                permissionRequester.isGranted() -> activityResultHandler.pickImage(this)
                // Once the denial is permanent, a new request would be refused without a prompt.
                // The view model is told instead, which raises the snackbar that leads to app
                // settings.
                permissionDenied -> myPageViewModel.onGalleryPermissionDenied()
                else -> permissionRequester.request(this)
            }
        }
    }

    /**
     * The whole UI is one ComposeView. No XML layout is inflated, and all state comes from view
     * models read inside MyPageContent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MyPageContent()
            }
        }
    }

    /**
     * Collection starts here rather than in onCreate because it runs in viewLifecycleOwner's
     * scope, and that owner only exists once the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModelState()
    }

    /**
     * Connects the fragment to MyPageScreen. It reads the week-banner link and wraps fragment
     * methods such as openAppSettings and the dialog builders into the screen's callbacks.
     */
    @Composable
    private fun MyPageContent() {
        // LiveData observed as Compose state. A null value hides the week banner and turns the
        // click handler into a no-op.
        val valraZoWeekLink by homeTabViewModel.valraZoWeekLink.observeAsState()

        MyPageScreen(
            myPageViewModel = myPageViewModel,
            adViewModel = adViewModel,
            topBarViewModel = homeViewModel,
            treasureRewardViewModel = treasureRewardViewModel,
            treasureScreenType = TreasureType.MyPage,
            onValraZoWeekClick = {
                valraZoWeekLink?.let { deepLink ->
                    trackValraZoWeekTopBarClick(deepLink)
                    // The deep-link string is parsed as-is and opened through the link navigator.
                    // Nothing here checks its format.
                    internalLinkManager.openLink(requireContext(), Uri.parse(deepLink))
                }
            },
            showValraZoWeek = valraZoWeekLink != null,
            onPermissionButtonClick = { openAppSettings() },
            onSendBannerClickEvent = { trackPointTreasureBannerClick() },
            onSendBannerImpressionEvent = { trackPointTreasureBannerImpression() },
            onShowPointReceivedDialog = { point, isConditionCheckCompleted ->
                showPointReceivedDialog(point, isConditionCheckCompleted)
            },
            onShowNetworkErrorDialog = { showNetworkErrorDialog() }
        )
    }

    /**
     * Lays out the top bar, then a scrollable column of sections. Snackbars, the loading spinner
     * and the review-request sheet are driven by uiState and by flows from the view models. Every
     * tap logs through EventLogger or a track method before it launches an activity. Most launches
     * use FLAG_ACTIVITY_SINGLE_TOP, so a target that is already on top is reused rather than
     * opened twice.
     */
    @Composable
    fun MyPageScreen(
        myPageViewModel: MyPageViewModel,
        adViewModel: EventBannerAdViewModel,
        topBarViewModel: HomeViewModel,
        treasureRewardViewModel: TreasureRewardViewModel,
        treasureScreenType: TreasureType,
        onValraZoWeekClick: () -> Unit,
        modifier: Modifier = Modifier,
        showValraZoWeek: Boolean = false,
        onPermissionButtonClick: () -> Unit = {},
        onSendBannerClickEvent: () -> Unit = {},
        onSendBannerImpressionEvent: () -> Unit = {},
        onShowPointReceivedDialog: (point: Int, isConditionCheckCompleted: Boolean) -> Unit = { _, _ -> },
        onShowNetworkErrorDialog: () -> Unit = {},
    ) {
        // Remembered so the scroll position survives recomposition. The same state drives the
        // scroll-to-top effect and the top shadow.
        val scrollState = rememberScrollState()
        // Collected with lifecycle awareness, so collection pauses while the fragment's lifecycle
        // is below STARTED.
        val uiState by myPageViewModel.uiState.collectAsStateWithLifecycle()
        // Scope tied to this composition. Snackbar shows are launched in it so that a restarting
        // LaunchedEffect does not cancel a show already in progress.
        val coroutineScope = rememberCoroutineScope()

        // Keyed on Unit, so this runs once per composition and listens for the whole time. Each
        // emission from requestScrollToTop animates the column back to offset 0.
        LaunchedEffect(Unit) {
            myPageViewModel.scrollToTopEvent.collect { scrollState.animateScrollTo(0) }
        }

        // The condition passed here becomes true once uiState stops reporting loading.
        RenderTrace("my_page_render_trace") { !uiState.isLoading }

        // Created even when there is no request, so the sheet's show and hide state persists while
        // requests come and go.
        val reviewRequestBottomSheet = rememberBottomSheetState()
        // Shown once per requested product: the reload on resume clears the request and brings the
        // same one back, which must not pop the sheet up again after the user hid it.
        val shownRequestId = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(uiState.reviewRequestProduct?.productId) {
            val productId = uiState.reviewRequestProduct?.productId
            // Example: product A is shown and hidden, the reload clears the request (null, so
            // shownRequestId keeps "A"), then A comes back. It equals shownRequestId and is
            // skipped. A new id B does not match, so the sheet opens.
            if (productId != null && productId != shownRequestId.value) {
                shownRequestId.value = productId
                reviewRequestBottomSheet.show()
            }
        }

        val reviewRequestProduct = uiState.reviewRequestProduct
        // The sheet is only composed while a request exists, so its callbacks can capture a
        // non-null product.
        if (reviewRequestProduct != null) {
            ReviewRequestBottomSheet(
                reviewRequestBottomSheet,
                reviewRequestProduct,
                {
                    // The "don't show again" path logs first, then has the view model suppress
                    // this request, then closes the sheet.
                    trackDontShowSevenDaysClick(reviewRequestProduct)
                    myPageViewModel.hideReviewRequest(reviewRequestProduct)
                    reviewRequestBottomSheet.hide()
                },
                {
                    trackReviewWriteClick(reviewRequestProduct)
                    // Opens the review writer for the requested product's id, then closes the
                    // sheet. The request itself is left to the next reload.
                    val intent = createReviewWriteIntent.create(requireContext(), reviewRequestProduct.productId)
                    startActivity(intent)
                    reviewRequestBottomSheet.hide()
                },
                Modifier.trackImpression(reviewRequestProduct.productId) {
                    trackReviewWriteImpression(reviewRequestProduct)
                },
            )
        }

        Column(modifier = modifier) {
            // Both come from the activity-scoped HomeViewModel, so the badge and count match what
            // other tabs show.
            val hasNewNotice by topBarViewModel.hasNewNotice.collectAsStateWithLifecycle()
            val cartCount by topBarViewModel.cartCount.collectAsStateWithLifecycle()

            // When there is no week banner, a spacer the height of the status bar pushes the top
            // bar below the system status bar.
            if (showValraZoWeek) {
                ValraZoWeekTopBar(onClick = { onValraZoWeekClick() })
            } else {
                Spacer(modifier = Modifier.height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding()))
            }

            // The notice badge shows the literal "N" when there is unread news and no badge
            // otherwise. The cart button shows the shared cart count.
            ValrazoTopBar(
                title = TopBarItem.Title.Text(stringResource(StringRes.mypage_title)),
                primaryAction = TopBarItem.Action.NoticeButton(
                    if (hasNewNotice) "N" else null,
                    onClick = { topBarViewModel.onNoticeButtonClick() },
                ),
                secondaryAction = TopBarItem.Action.CartButton(
                    cartCount,
                    onClick = { topBarViewModel.onCartButtonClick() },
                ),
            )

            // The Box lets the top shadow sit over the scrolling column instead of taking space in
            // it.
            Box {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    // The spinner state is remembered once. Show and hide follow isLoading through
                    // the effect below.
                    val loadingSpinnerState = remember { LoadingSpinnerState() }
                    LoadingSpinner(loadingSpinnerState)
                    // Keyed on isLoading, so the spinner is only toggled when loading actually
                    // starts or stops.
                    LaunchedEffect(uiState.isLoading) {
                        if (uiState.isLoading) loadingSpinnerState.show() else loadingSpinnerState.hide()
                    }

                    // Plain warning snackbar with no action, shown whenever uiState reports the
                    // service as unavailable.
                    val serviceSnackbarState = rememberSnackbarState()
                    ValrazoSnackbar(
                        stringResource(StringRes.service_is_not_available),
                        serviceSnackbarState,
                        leading = SnackbarLeading.Icon(SnackbarIcon.Warning),
                    )

                    val gallerySnackbarState = rememberSnackbarState()
                    val galleryPermissionSnackbar by myPageViewModel.galleryPermissionSnackbar.collectAsStateWithLifecycle()
                    // Its action button calls onPermissionButtonClick, which MyPageContent binds
                    // to openAppSettings. bottomPadding lifts it above the app's bottom bar.
                    ValrazoSnackbar(
                        stringResource(StringRes.gallery_permission_description),
                        gallerySnackbarState,
                        action = SnackbarAction.Text(
                            stringResource(StringRes.gallery_permission_button),
                            onPermissionButtonClick
                        ),
                        bottomPadding = bottomBarHeight(),
                    )
                    // Re-runs only when the collected snackbar state changes by equality, so an
                    // unchanged visible state does not show the snackbar twice.
                    LaunchedEffect(galleryPermissionSnackbar) {
                        if (galleryPermissionSnackbar.isVisible) {
                            coroutineScope.launch { gallerySnackbarState.show() }
                        }
                    }
                    // Keyed on the whole uiState, so it runs again on any field change and shows
                    // the snackbar each time the new state still has isServiceUnavailable set.
                    LaunchedEffect(uiState) {
                        if (uiState.isServiceUnavailable) {
                            coroutineScope.launch { serviceSnackbarState.show() }
                        }
                    }

                    // Guests get a profile section with no photo or edit callbacks. Signed-in
                    // users get the full profile with the photo and edit actions.
                    if (uiState.isGuest) {
                        GuestProfileSection()
                    } else {
                        ProfileSection(
                            uiState.profileImageUrl,
                            uiState.nickname,
                            uiState.introduction,
                            uiState.badges,
                            uiState.myPageInfo.userLevel,
                            {
                                EventLogger.logEvent(
                                    requireContext(), LogEvent.EventType.UI_CLICK,
                                    bundleOf("ui_name" to "profile_photo")
                                )
                                // Starts the photo-change chain: selector, then permission check,
                                // then gallery pick, then crop, then onActivityResult.
                                profileImageSelector.show()
                            },
                            {
                                EventLogger.logEvent(
                                    requireContext(), LogEvent.EventType.UI_CLICK,
                                    bundleOf("ui_name" to "profile_edit_btn")
                                )
                                val intent = createModifyUserInformationActivity.create(requireContext())
                                // setFlags replaces any flags the factory put on the intent
                                // instead of adding to them. The same applies to every setFlags
                                // call in this screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                startActivity(intent)
                            },
                        )
                    }

                    VerticalSpacing(Spacing.SPACING_16)

                    // The three callbacks are, in order: order history, point list and coupon box.
                    MyShoppingSection(
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("event_name_hint" to "order_history_view", "ui_name" to "order_history_btn")
                            )
                            val intent = createOrderCatalogIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "point_btn")
                            )
                            val intent = createPointListIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "my_coupon_btn", "item_id" to uiState.myPageInfo.couponCount)
                            )
                            // The view model is told about the coupon tap before the coupon box
                            // opens.
                            myPageViewModel.onCouponButtonClick()
                            val intent = createCouponBoxIntent.couponBoxIntent(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                    )

                    VerticalSpacing(Spacing.SPACING_16)

                    // Five counts from myPageInfo, followed by five tap handlers in the same
                    // order: reviews, community, used items, wish list and events.
                    BeautyDashboardSection(
                        uiState.myPageInfo.reviewCount,
                        uiState.myPageInfo.communityCount,
                        uiState.myPageInfo.myUsedItemCount,
                        uiState.myPageInfo.wishListCount,
                        uiState.myPageInfo.eventApplyCount,
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "beauty_dashboard", "item_type" to "review")
                            )
                            val intent = createMyWrittenReviewIntent.create(requireContext())
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "beauty_dashboard", "item_type" to "community")
                            )
                            // startActivities puts the board list under the vote-question screen,
                            // so pressing Back from the questions lands on the community board
                            // list rather than on my page.
                            ContextCompat.startActivities(
                                requireContext(),
                                arrayOf(
                                    createCommunityBoardListIntent.create(requireContext()),
                                    createVoteMyQuestionIntent.create(requireContext()),
                                )
                            )
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "beauty_dashboard", "item_type" to "my_used_item")
                            )
                            val intent = createMyItemPickIntent.create(requireContext())
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "beauty_dashboard", "item_type" to "wishlist")
                            )
                            val intent = createWishListIntent.create(requireContext())
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "beauty_dashboard", "item_type" to "event")
                            )
                            val intent = createEventApplyHistoryIntent.create(requireContext())
                            startActivity(intent)
                        },
                    )

                    VerticalSpacing(Spacing.SPACING_32)

                    // With no review summary, both counts fall back to 0 instead of hiding the
                    // section.
                    MyReviewSection(
                        uiState.reviewSummary?.writableCount ?: 0,
                        uiState.reviewSummary?.writtenCount ?: 0,
                        uiState.freeTrialReviewItems,
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "my_review_btn")
                            )
                            // The injected myReviewUrl is opened in the simple web screen with a
                            // localized title, the screen key "my_review" and the current review
                            // count as extras.
                            val intent = createValraZoSimpleWebActivityIntent.create(
                                requireContext(),
                                myReviewUrl,
                                getString(StringRes.my_review_title),
                                "my_review",
                                bundleOf("review_count" to uiState.myPageInfo.reviewCount),
                            )
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        { from: String ->
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "review_item_btn", "item_type" to from)
                            )
                            // The "writable" argument selects which part of the written-review
                            // screen opens, whatever the from value was.
                            val intent = createMyWrittenReviewIntent.create(requireContext(), "writable")
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "review_item_btn", "item_type" to "SHOPPING")
                            )
                            // Switches the main activity to the shopping tab. REORDER_TO_FRONT
                            // brings an existing instance forward instead of stacking a new one.
                            val intent = mainIntent.openTab(requireContext(), MainTab.SHOPPING)
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "review_item_btn", "item_type" to "GGOM")
                            )
                            val intent = createFreeTrialIntent.create(requireContext())
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "review_item_btn", "item_type" to "GGOM")
                            )
                            // Relies on uiState.freeTrialProduct being non-null whenever the
                            // section fires this callback; the !! throws otherwise.
                            val intent = createReviewWriteIntent.create(
                                requireContext(),
                                uiState.freeTrialProduct!!.productId
                            )
                            startActivity(intent)
                        },
                        { from: String ->
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_IMPRESSION,
                                bundleOf("ui_name" to "review_item_btn", "item_type" to from)
                            )
                        },
                    )

                    VerticalSpacing(Spacing.SPACING_20)

                    // Two ad sources: a LiveData image banner and a flow holding a native ad. The
                    // image banner takes priority.
                    val eventBannerAd by adViewModel.eventBannerAd.observeAsState()
                    val nativeAdState by adViewModel.nativeAd.collectAsStateWithLifecycle()

                    // A null banner makes both checks read as blank, so the banner shows only when
                    // both imageUrl and landingLink are non-blank. The !! reads below rely on this
                    // check.
                    if (!eventBannerAd?.imageUrl.isNullOrBlank() && !eventBannerAd?.landingLink.isNullOrBlank()) {
                        EventBanner(
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
                            eventBannerAd!!.imageUrl,
                            eventBannerAd!!.adTrackingId,
                            eventBannerAd!!.adPurchaseIndex,
                            eventBannerAd!!.landingLink,
                            { adTrackingId: String, adPurchaseIndex: Int? ->
                                EventLogger.logEvent(
                                    requireContext(), LogEvent.EventType.UI_IMPRESSION,
                                    bundleOf("ui_name" to "event_banner", "item_id" to adTrackingId)
                                )
                                // The banner is the only ad slot on this page, so its position is
                                // always reported as 0.
                                trackAdBannerImpression(adPurchaseIndex, 0)
                            },
                            { adTrackingId: String, adPurchaseIndex: Int?, landingLink: String ->
                                EventLogger.logEvent(
                                    requireContext(), LogEvent.EventType.UI_CLICK,
                                    bundleOf(
                                        "ui_name" to "event_banner",
                                        "item_id" to adTrackingId,
                                        "event_name_hint" to "outlink",
                                    )
                                )
                                trackAdBannerClick(adPurchaseIndex, 0)
                                // The landing link goes through the in-app link navigator, like
                                // the week banner, after both click logs.
                                internalLinkManager.openLink(requireContext(), Uri.parse(landingLink))
                            },
                        )
                    } else if (nativeAdState != null) {
                        // Used only when the image banner is missing or incomplete and a native ad
                        // has loaded. Otherwise no ad is shown.
                        NativeAdBanner(
                            nativeAdState!!.nativeAd,
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
                        )
                    }

                    CommunitySection(
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "community_btn")
                            )
                            // Both community buttons open the same board list. openWriter tells it
                            // whether to start in compose mode: false here, true for the write
                            // button.
                            val intent = createCommunityBoardListIntent.create(requireContext(), openWriter = false)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "community_write_btn")
                            )
                            val intent = createCommunityBoardListIntent.create(requireContext(), openWriter = true)
                            startActivity(intent)
                        },
                    )

                    VerticalSpacing(Spacing.SPACING_32)

                    // Lists recently viewed products and the favourites shortcuts. The product
                    // lambdas get the item and its index so clicks and impressions log the same
                    // position.
                    InterestSection(
                        uiState.viewedProducts,
                        uiState.myPageInfo,
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf(
                                    "ui_name" to "my_page_interesting_product_btn",
                                    "event_name_hint" to "product_view_history_view",
                                )
                            )
                            val intent = createProductHistoryIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        { product: RankingProductItem, index: Int ->
                            trackProductClick(product, index)
                            // Opens product detail by the row's productId, after logging the click
                            // with the product's itemId.
                            val intent = createProductDetailIntent.createByProductId(requireContext(), product.productId)
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        { product: RankingProductItem, index: Int ->
                            trackProductImpression(product, index)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "wishlist_btn", "event_name_hint" to "wishlist_view")
                            )
                            val intent = createWishListIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "product_favorites_btn")
                            )
                            val intent = createFavoriteProductIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "brand_favorites_btn", "event_name_hint" to "brand_favorites_view")
                            )
                            val intent = createFavoriteBrandIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "ingredient_favorites_btn")
                            )
                            val intent = createFavoriteIngredientIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                    )

                    VerticalSpacing(Spacing.SPACING_32)

                    // This fragment only passes in logging and dialog callbacks; the banner reads
                    // its reward state from treasureRewardViewModel itself.
                    TreasureRewardBanner(
                        treasureScreenType,
                        Modifier
                            .background(HwahaeColors.backgroundGray)
                            .padding(bottom = 32.dp),
                        treasureRewardViewModel,
                        onSendBannerClickEvent,
                        onSendBannerImpressionEvent,
                        onShowPointReceivedDialog,
                        onShowNetworkErrorDialog,
                    )

                    // Following, subscribed editors and scraps, each opened single-top after its
                    // click log.
                    SubscriptionSection(
                        uiState.myPageInfo,
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "following_btn")
                            )
                            val intent = createFollowingIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf(
                                    "ui_name" to "subscribing_editor_btn",
                                    "event_name_hint" to "content_editor_subscription_list_view",
                                )
                            )
                            val intent = createSubscribingEditorIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "scrap_btn")
                            )
                            val intent = createScrapIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                    )

                    VerticalSpacing(Spacing.SPACING_32)

                    // The external login page opens before the click is logged. If no app can view
                    // it, the failure is reported and the click is still logged.
                    ShareAndEarnSection {
                        openSelectShopLogin()
                        trackShareAndEarnClick()
                    }

                    VerticalSpacing(Spacing.SPACING_32)

                    // The event tap is logged, passed to the view model, and then switches to the
                    // event-benefit tab. Impressions are logged separately.
                    MyEventSection(
                        {
                            trackEventButtonClick()
                            myPageViewModel.onMyEventButtonClick()
                            openEventBenefit()
                        },
                        { trackEventButtonImpression() },
                    )

                    VerticalSpacing(Spacing.SPACING_32)

                    // Product request, request history, FAQ, one-to-one question and settings, in
                    // that order.
                    CustomerServiceSection(
                        uiState.myPageInfo,
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf(
                                    "ui_name" to "my_page_product_request_btn",
                                    "event_name_hint" to "product_request_begin",
                                )
                            )
                            val intent = createProductRequestIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "product_request_history_btn")
                            )
                            val intent = createProductRequestHistoryIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "faq_btn")
                            )
                            val intent = createFaqIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "ask_btn", "event_name_hint" to "ask_begin")
                            )
                            val intent = createQuestionIntent.create(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                        {
                            EventLogger.logEvent(
                                requireContext(), LogEvent.EventType.UI_CLICK,
                                bundleOf("ui_name" to "setting_btn")
                            )
                            val intent = createSettingIntent.createIntent(requireContext())
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        },
                    )

                    VerticalSpacing(Spacing.SPACING_32)
                }

                // canScrollBackward is true once the column has moved off its top, so the shadow
                // marks content hidden under the top bar.
                if (scrollState.canScrollBackward) {
                    ShadowLayer(ShadowDirection.TOP)
                }
            }
        }
    }

    /**
     * Emits a scroll-to-top event that the LaunchedEffect in MyPageScreen turns into an animated
     * scroll to 0. It does not reload data.
     */
    override fun refreshScreen() {
        myPageViewModel.requestScrollToTop()
    }

    /**
     * Opens a fixed address with ACTION_VIEW. ActivityNotFoundException, raised when nothing can
     * handle it, is reported instead of crashing the tab.
     */
    fun openSelectShopLogin() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://select-shop.example/login")))
        } catch (e: ActivityNotFoundException) {
            Logger.report(e)
        }
    }

    /**
     * Same tab switch as the shopping link, aimed at the event-benefit tab, with REORDER_TO_FRONT
     * so the main activity is reused.
     */
    fun openEventBenefit() {
        val intent = mainIntent.openTab(requireContext(), MainTab.EVENT_BENEFIT)
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Launches the intent from createConditionCheckWebIntent. It is reached only from the
     * point-reward dialog.
     */
    fun openPointList() {
        startActivity(createConditionCheckWebIntent.create(requireContext()))
    }

    /**
     * Builds the standard application-details settings action for this package as a "package:"
     * Uri. It runs from the gallery-permission snackbar after a permanent denial.
     */
    private fun openAppSettings() {
        val intent = Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.fromParts("package", requireActivity().packageName, null)
        )
        // NEW_TASK opens settings in its own task, and NO_HISTORY keeps that screen out of the
        // back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }

    /**
     * The full deep link is logged as the value, so the log shows which week page was opened.
     */
    private fun trackValraZoWeekTopBarClick(deepLink: String) {
        EventLogger.logEvent(
            requireContext(), LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "valrazo_week_topbar", "value" to deepLink)
        )
    }

    /**
     * Logs the my-page treasure type so banner clicks can be told apart from the same banner on
     * other screens.
     */
    fun trackPointTreasureBannerClick() {
        EventLogger.logEvent(
            requireContext(), LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "point_treasure_banner", "value" to TreasureType.MyPage.type)
        )
    }

    fun trackPointTreasureBannerImpression() {
        EventLogger.logEvent(
            requireContext(), LogEvent.EventType.UI_IMPRESSION,
            bundleOf("ui_name" to "point_treasure_banner", "value" to TreasureType.MyPage.type)
        )
    }

    fun trackShareAndEarnClick() {
        EventLogger.logEvent(requireContext(), LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to "beauty_share_and_earn"))
    }

    /**
     * Builds a bundle with ui_name, and adds event_name_hint only when one is given, so a null
     * hint leaves the key out.
     */
    fun trackUiClick(uiName: String, eventNameHint: String? = null) {
        EventLogger.logEvent(requireContext(), LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to uiName).apply { eventNameHint?.let { putString("event_name_hint", it) } })
    }

    /**
     * Each ReviewRequestItem subtype gets its own ui_name and bottom-sheet hint, for example
     * NMonth gives "n_month_item_dont_show_7days_btn".
     */
    fun trackDontShowSevenDaysClick(item: ReviewRequestItem) {
        when (item) {
            is ReviewRequestItem.NMonth -> {
                EventLogger.logEvent(
                    requireContext(), LogEvent.EventType.UI_CLICK,
                    bundleOf("ui_name" to "n_month_item_dont_show_7days_btn", "event_name_hint" to "n_month_item_bottomsheet")
                )
            }
            is ReviewRequestItem.OrderGoods -> {
                EventLogger.logEvent(
                    requireContext(), LogEvent.EventType.UI_CLICK,
                    bundleOf("ui_name" to "order_goods_item_dont_show_7days_btn", "event_name_hint" to "order_goods_item_bottomsheet")
                )
            }
            is ReviewRequestItem.MyUsed -> {
                EventLogger.logEvent(
                    requireContext(), LogEvent.EventType.UI_CLICK,
                    bundleOf("ui_name" to "my_used_item_dont_show_7days_btn", "event_name_hint" to "my_used_item_bottomsheet")
                )
            }
        }
    }

    fun trackEventButtonClick() {
        EventLogger.logEvent(requireContext(), LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to "my_event_btn"))
    }

    fun trackEventButtonImpression() {
        EventLogger.logEvent(requireContext(), LogEvent.EventType.UI_IMPRESSION, bundleOf("ui_name" to "my_event_btn"))
    }

    /**
     * Attached to the point dialog's onShow, so it fires when the dialog actually appears, not
     * when it is built.
     */
    fun trackPointDialogShown() {
        EventLogger.logEvent(requireContext(), LogEvent.EventType.UI_SHOW, bundleOf("ui_name" to "point_receive_popup"))
    }

    /**
     * Clicks and impressions share ui_name, item_type and index, so the two events can be joined
     * per position.
     */
    fun trackProductClick(product: RankingProductItem, index: Int) {
        EventLogger.logEvent(
            requireContext(),
            LogEvent.EventType.PRODUCT_CLICK, bundleOf("ui_name" to "product_view_history_item", "item_id" to product.itemId, "item_type" to "product", "index" to index)
        )
    }

    fun trackProductImpression(product: RankingProductItem, index: Int) {
        EventLogger.logEvent(
            requireContext(),
            LogEvent.EventType.PRODUCT_IMPRESSION, bundleOf("ui_name" to "product_view_history_item", "item_id" to product.itemId, "item_type" to "product", "index" to index)
        )
    }

    /**
     * Uses the REVIEW_WRITE_BEGIN event type. ui_name and hint follow the same per-subtype pattern
     * as the don't-show logs.
     */
    fun trackReviewWriteClick(item: ReviewRequestItem) {
        when (item) {
            is ReviewRequestItem.NMonth -> {
                EventLogger.logEvent(
                    requireContext(), LogEvent.EventType.REVIEW_WRITE_BEGIN,
                    bundleOf(
                        "ui_name" to "n_month_item_review_write_btn",
                        "event_name_hint" to "n_month_item_bottomsheet",
                    )
                )
            }
            is ReviewRequestItem.OrderGoods -> {
                EventLogger.logEvent(
                    requireContext(), LogEvent.EventType.REVIEW_WRITE_BEGIN,
                    bundleOf(
                        "ui_name" to "order_goods_item_review_write_btn",
                        "event_name_hint" to "order_goods_item_bottomsheet",
                    )
                )
            }
            is ReviewRequestItem.MyUsed -> {
                EventLogger.logEvent(
                    requireContext(), LogEvent.EventType.REVIEW_WRITE_BEGIN,
                    bundleOf(
                        "ui_name" to "my_used_item_review_write_btn",
                        "event_name_hint" to "my_used_item_bottomsheet",
                    )
                )
            }
        }
    }

    /**
     * Same names as trackReviewWriteClick, logged as an impression. The sheet's trackImpression
     * modifier calls it.
     */
    fun trackReviewWriteImpression(item: ReviewRequestItem) {
        when (item) {
            is ReviewRequestItem.NMonth -> {
                EventLogger.logEvent(
                    requireContext(), LogEvent.EventType.REVIEW_WRITE_BEGIN_IMPRESSION,
                    bundleOf(
                        "ui_name" to "n_month_item_review_write_btn",
                        "event_name_hint" to "n_month_item_bottomsheet",
                    )
                )
            }
            is ReviewRequestItem.OrderGoods -> {
                EventLogger.logEvent(
                    requireContext(), LogEvent.EventType.REVIEW_WRITE_BEGIN_IMPRESSION,
                    bundleOf(
                        "ui_name" to "order_goods_item_review_write_btn",
                        "event_name_hint" to "order_goods_item_bottomsheet",
                    )
                )
            }
            is ReviewRequestItem.MyUsed -> {
                EventLogger.logEvent(
                    requireContext(), LogEvent.EventType.REVIEW_WRITE_BEGIN_IMPRESSION,
                    bundleOf(
                        "ui_name" to "my_used_item_review_write_btn",
                        "event_name_hint" to "my_used_item_bottomsheet",
                    )
                )
            }
        }
    }

    /**
     * A missing purchase index is logged as 0. Placement and page names are fixed for this banner,
     * and the user id may be null.
     */
    private fun trackAdBannerImpression(adPurchaseIndex: Int?, position: Int) {
        AdEventLogger.INSTANCE.logImpression(
            requireContext(),
            Params(
                adPurchaseIndex ?: 0,
                "total_image_banner",
                "my_page",
                position,
            ),
            viewModel.userOrNull()?.userId,
        )
    }

    /**
     * Same Params as the impression log, so clicks and impressions for one banner share the same
     * key fields.
     */
    private fun trackAdBannerClick(adPurchaseIndex: Int?, position: Int) {
        AdEventLogger.INSTANCE.logClick(
            requireContext(),
            Params(
                adPurchaseIndex ?: 0,
                "total_image_banner",
                "my_page",
                position,
            ),
            viewModel.userOrNull()?.userId,
        )
    }

    /**
     * Dismisses any earlier error dialog first, so repeated failures never stack dialogs.
     */
    private fun showNetworkErrorDialog() {
        networkErrorDialog?.dismiss()

        // Showing a dialog on a finishing activity's window would fail, so the call stops here.
        // The old dialog has already been dismissed.
        if (activity?.isFinishing == true) return

        networkErrorDialog = DialogBuilder2(requireActivity())
            .setTitle(StringRes.empty_state_api_error)
            .message(StringRes.empty_state_retry_later)
            .positiveButton(StringRes.dialog_positive, null)
            .build()
            .also { it.show() }
    }

    /**
     * Shows the reward popup for the given points, with the same single-instance rule and
     * finishing check as the error dialog.
     */
    fun showPointReceivedDialog(point: Int, isConditionCheckCompleted: Boolean) {
        dialog?.dismiss()

        if (activity?.isFinishing == true) return

        // The dialog gets the activity through a WeakReference, so it does not keep the activity
        // alive by itself.
        dialog = TreasureRewardDialog(WeakReference(requireActivity()), point)
            .description(StringRes.treasure_reward_popup_bottom_description)
            .solidButton(StringRes.treasure_reward_popup_solid_button_text) { if (!isConditionCheckCompleted) openPointList() }
            .containerButton(StringRes.treasure_reward_popup_container_button_text) {}
            .onShow { trackPointDialogShown() }
            .build()
            .also { it.show() }
    }

    /**
     * Starts the cropper on the picked image with centre-inside scaling, an oval crop shape and
     * PNG output. Starting it with this fragment sends its result to this fragment's
     * onActivityResult.
     */
    fun startImageCrop(imageUri: Uri) {
        CropImage.activity(imageUri)
            .g(CropImageView.ScaleType.CENTER_INSIDE)
            .setCropShape(CropImageView.CropShape.OVAL)
            .c(1, 1)
            .e(true)
            .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
            .start(requireContext(), this)
    }

    /**
     * Collects HomeViewModel's viewEvent flow for as long as the view exists. The collection is
     * cancelled when viewLifecycleOwner is destroyed.
     */
    private fun observeViewModelState() {
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.viewEvent.collect {
                handleViewEvent(it)
            }
        }
    }

    /**
     * Returns early once the fragment has lost its context, because both branches call
     * requireContext(), which would throw.
     */
    fun handleViewEvent(viewEvent: UiAction) {
        if (context == null)
            return

        when (viewEvent) {
            is SelectTabAction -> {
                // A SelectTabAction opens the cart through HomeViewModel.
                homeViewModel.openCart(requireContext())
            }
            is RetryAction -> {
                // A RetryAction opens the notice screen through HomeViewModel.
                homeViewModel.openNotice(requireContext())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the pick helper first, whatever its request code, which is how a
        // gallery pick reaches startImageCrop.
        activityResultHandler.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // Only crop results are decoded. Other request codes fall through to the super
                // call.
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    // On success, a string taken from the crop result goes to the view model, with
                    // a callback that shows a failure dialog if the update fails.
                    Activity.RESULT_OK -> myPageViewModel.updateUserPhoto(
                        result.g().toString()
                    ) {
                        AlertDialogBuilder(context)
                            .message(getString(StringRes.data_receive_fail))
                            .show()
                    }
                    // Crop errors are only logged. Cancellation and other result codes do nothing.
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        Logger.logError(result.c())
                    }
                }
            }
        }

        // super runs last, after the pick helper and the crop handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Handles the gallery request made with code 1 in profileImageSelector.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1 -> {
                // Exactly one result entry with PERMISSION_GRANTED counts as granted; anything
                // else, including an empty array from an interrupted request, counts as denied.
                if (grantResults.size == 1 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    activityResultHandler.pickImage(this)
                } else {
                    // When the system stops offering a rationale after a denial, the denial is
                    // treated as permanent. The selector will then skip the request and go
                    // straight to the snackbar.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            PermissionSet.get()
                        )
                    ) {
                        permissionDenied = true
                    }
                    // Runs on every denial, permanent or not, so the user always sees the
                    // gallery-permission snackbar.
                    myPageViewModel.onGalleryPermissionDenied()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh is skipped if the fragment has no context at this point.
        context?.let { myBraze.refresh(it) }
        // Reloads the page on every resume, for example when returning from any screen opened
        // here. The review-sheet id check in MyPageScreen relies on this reload.
        myPageViewModel.loadMyPage()
        // The ad loads only when the view model's shouldLoadAd flag is set.
        if (adViewModel.shouldLoadAd) {
            adViewModel.loadAd(AdPlacement.MY_PAGE)
        }
        // Tells the shared week-banner model the tab has resumed, before its dark-status-bar flag
        // is read below.
        homeTabViewModel.dispatch(WeekBannerViewModel.Action.Resume)
        // A null flag counts as false. Dark status bar and light icons are always set as
        // opposites, for example true gives a dark bar without light icons.
        val isDarkStatusBar = homeTabViewModel.isDarkStatusBar.value == true
        applyDarkStatusBar(requireActivity(), isDarkStatusBar)
        applyLightStatusBarIcons(requireActivity(), !isDarkStatusBar)
    }
}
