/*
 * Renders the product detail price and benefit block: coupon discounts, usable points, the
 * expected-benefit title and reward rows, all appended at runtime to one LinearLayout as inflated
 * bindings and ComposeViews. Product detail changes from the activity-scoped view model trigger a
 * benefit fetch on the price-info view model, and each benefit it publishes clears the container
 * and rebuilds it from scratch. Rows tagged as expandable are shown or hidden together by the
 * shared expanded flag, and an expand control is appended only when such rows exist. onResume
 * fetches again when the app's address differs from the one the benefit was computed for.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentGoodsPriceInfoBinding
import databinding.ItemBenefitCouponContainerBinding
import databinding.ItemBenefitExpandBinding
import databinding.ItemBenefitMarginBinding
import databinding.ItemBenefitSummaryBinding
import databinding.ItemBenefitTitleBinding
import databinding.ItemRewardBinding
import domain.Benefit
import uimodel.Goods
import uimodel.ProductDetail
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.dpToPx
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.productdetail.compose.ItemGoodsMaximumBenefitSub
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PriceInfoViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.shopping.web.CouponListActivity
import kr.co.dralero.valrazo.presentation.util.UtilityHelper
import kr.co.valrazo.designsystem.component.tooltip.TooltipState
import kr.co.dralero.valrazo.R.string as StringRes

/**
 * 상품상세 가격 및 혜택정보를 보여주는 프래그먼트
 */
@AndroidEntryPoint
class GoodsPriceInfoFragment : Hilt_GoodsPriceInfoFragment() {

    /**
     * Assigned in onCreateView and read by every view-building method, so none of them may run
     * before the view is created.
     */
    private lateinit var binding: FragmentGoodsPriceInfoBinding

    /**
     * Supplies the app's current address id, which is compared with the benefit's logistics
     * address and sent with each benefit fetch.
     */
    @Inject
    lateinit var applicationUtil: UtilityHelper

    /**
     * Activity-scoped, so this fragment reacts to the same product detail that the rest of the
     * screen sees.
     */
    private val productDetailViewModel by activityViewModels<ProductDetailViewModel>()
    /**
     * Scoped to the grandparent fragment, so the fragment must sit two levels deep;
     * requireParentFragment throws if either parent is missing.
     */
    private val priceInfoViewModel by viewModels<PriceInfoViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() },
    )
    /**
     * Scoped to the direct parent fragment; its goods event opens the coupon list.
     */
    private val benefitViewModel by viewModels<GoodsViewModel>(
        ownerProducer = { requireParentFragment() },
    )
    private val firstPurchaseDealViewModel by activityViewModels<FirstPurchaseDealViewModel>()

    /**
     * Inflates without a parent, so the binding's root takes its layout params from whatever
     * container the fragment manager attaches it to.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGoodsPriceInfoBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs only once a benefit is already loaded. Example: logistics address 10 and app address 12
     * give addressChanged = true, so the rows are cleared and the fetch asks for a refresh; equal
     * ids fetch again with refreshBenefit false and keep the rows.
     */
    override fun onResume() {
        super.onResume()
        priceInfoViewModel.benefit.value?.let { benefit ->
            benefit.logisticsCost?.let { logisticsCost ->
                val addressChanged = logisticsCost.addressId != applicationUtil.addressId
                productDetailViewModel.productDetail.value?.let { productDetail ->
                    applyProductDetail(productDetail, addressChanged)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data-binding expressions in the layout read these view models, so they must be set
        // before observers start rebuilding child views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.productDetailViewModel = productDetailViewModel
        binding.benefitViewModel = benefitViewModel
        binding.priceInfoViewModel = priceInfoViewModel
        binding.firstDealViewModel = firstPurchaseDealViewModel
        observeViewModels()
    }

    /**
     * Appends a spacer item to the benefit container. A null argument leaves that margin as the
     * layout defines it, and the margin is also left alone when the layout params are not margin
     * params.
     */
    private fun applyContainerMargins(topMargin: Int? = null, bottomMargin: Int? = null) {
        val inflater = LayoutInflater.from(context)
        ItemBenefitMarginBinding.inflate(inflater, binding.llBenefitContainer, true).apply {
            topMargin?.let { p -> (v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = p }
            bottomMargin?.let { p -> (v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = p }
        }
    }
    /**
     * Both the title text and the help icon open the same help dialog, which gets the resolved
     * title string. The size uses dip units, so it does not follow the system font scale.
     */
    private fun addTitleView(titleResId: Int, textSize: Float) {
        val inflater = LayoutInflater.from(context)
        val titleBinding = ItemBenefitTitleBinding.inflate(inflater, binding.llBenefitContainer, true)
        titleBinding.priceInfoViewModel = priceInfoViewModel

        val helpTitle = getString(titleResId)

        titleBinding.tvBenefitCouponTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        titleBinding.tvBenefitCouponTitle.text = helpTitle
        titleBinding.tvBenefitCouponTitle.setOnClickListener {
            PriceInfoHelpDialog.newInstance(helpTitle).show(parentFragmentManager, "")
        }
        titleBinding.ivBenefitHelp.setOnClickListener {
            PriceInfoHelpDialog.newInstance(helpTitle).show(parentFragmentManager, "")
        }
    }
    /**
     * Adds a title only for a first-purchase deal; subscription goods get a spacer first because
     * addBenefitCouponView has already put the coupon container above it.
     */
    private fun addExpectedBenefitTitle(benefit: Benefit) {
        if (benefit.showFirstPurchaseDeal) {
            if (productDetailViewModel.productDetail.value?.goods?.isSubscription == true) {
                applyContainerMargins()
            }
            addTitleView(StringRes.expect_benefit_price, BENEFIT_TITLE_TEXT_SIZE)
        }
    }

    /**
     * Only coupons with a positive price get rows. The summary's discount is the sum of prices
     * over benefit.coupons, and each coupon row is tagged expandable, so it hides when the block
     * collapses.
     */
    private fun addCouponItems(benefit: Benefit) {
        val coupons = benefit.coupons.filter { it.price > 0 }
        if (coupons.isEmpty().not()) {
            val inflater = LayoutInflater.from(context)
            val couponSummaryBinding =
                ItemBenefitSummaryBinding.inflate(inflater, binding.llBenefitContainer, true)
            couponSummaryBinding.title = getString(StringRes.if_coupon_download)
            couponSummaryBinding.discount = benefit.coupons.sumOf { it.price }
            couponSummaryBinding.root.setPadding(
                couponSummaryBinding.root.paddingLeft, dpToPx(8),
                couponSummaryBinding.root.paddingRight, couponSummaryBinding.root.paddingBottom
            )
        }
        // The context check skips a row if the fragment is detached, and the index is passed so
        // the composable can tell rows apart by position.
        coupons.forEachIndexed { index, coupon ->
            context?.let { context ->
                binding.llBenefitContainer.addView(
                    ComposeView(context).apply {
                        setContent {
                            couponItemContent(coupon, index)
                        }
                        tag = EXPANDABLE_TAG
                    },
                )
            }
        }
        // A point summary row is added only when usable points are above zero; it is not tagged,
        // so it stays visible when collapsed.
        if (benefit.point.usablePrice > 0) {
            val usePointBinding = LayoutInflater.from(context).let { inflater ->
                ItemBenefitSummaryBinding.inflate(inflater, binding.llBenefitContainer, true)
            }
            usePointBinding.title = getString(StringRes.if_point_use)
            usePointBinding.discount = benefit.point.usablePrice
            usePointBinding.root.setPadding(
                usePointBinding.root.paddingLeft, dpToPx(8),
                usePointBinding.root.paddingRight, usePointBinding.root.paddingBottom,
            )
        }
    }
    /**
     * The coupon container's top padding is zeroed for every product, but the coupon container
     * item itself is inflated, into the benefit container, only for subscription goods.
     */
    private fun addBenefitCouponView() {
        binding.llBenefitCouponContainer.setPadding(
            binding.llBenefitCouponContainer.paddingLeft,
            0,
            binding.llBenefitCouponContainer.paddingRight,
            binding.llBenefitCouponContainer.paddingBottom,
        )
        if (productDetailViewModel.productDetail.value?.goods?.isSubscription == true) {
            val inflater = LayoutInflater.from(context)
            val couponContainerBinding = ItemBenefitCouponContainerBinding.inflate(inflater, binding.llBenefitContainer, true)
            couponContainerBinding.productDetailViewModel = productDetailViewModel
            couponContainerBinding.benefitViewModel = benefitViewModel
        }
    }
    /**
     * Must run after all rows are added, since it scans the children for the expandable tag. The
     * final call applies the stored expanded state (false when unset) to the rows just built, so a
     * fresh rebuild starts collapsed unless the flag says otherwise.
     */
    private fun updateBenefitLayout() {
        // if some view item is expandable, add expand layout, show/hide expandable layout
        if (binding.llBenefitContainer.children.any { it.tag == EXPANDABLE_TAG }) {
            binding.llBenefitContainer.setPadding(
                binding.llBenefitContainer.paddingLeft, binding.llBenefitContainer.paddingTop,
                binding.llBenefitContainer.paddingRight, 0,
            )
            // The spacer with a zero bottom margin and the container's zeroed bottom padding let
            // the expand control sit flush at the bottom.
            applyContainerMargins(bottomMargin = 0)
            val inflater = LayoutInflater.from(context)
            val expandBinding = ItemBenefitExpandBinding.inflate(inflater, binding.llBenefitContainer, true)
            expandBinding.priceInfoViewModel = priceInfoViewModel
            expandBinding.lifecycleOwner = viewLifecycleOwner
        }

        setBenefitExpanded(priceInfoViewModel.isBenefitExpanded.value ?: false)
    }
    /**
     * Passing null when showReward is false makes addRewardViewsFrom return without adding
     * anything.
     */
    private fun addRewardViews() {
        // 적립금 정보는 노출 대상 상품일 때만 보여줌
        addRewardViewsFrom(productDetailViewModel.productDetail.value?.goods?.takeIf { it.showReward })
    }

    /**
     * Rows are added in a fixed order: reward header, gift rate, review rate and then saved
     * points, each only when its value is positive and a context is available.
     */
    private fun addRewardViewsFrom(goods: Goods?) {
        val reward = goods?.reward ?: return

        // 이미 항목이 있으면 제목 위에 여백을 준다.
        if (binding.llBenefitContainer.childCount > 0) {
            applyContainerMargins()
        }

        // 제목 추가
        LayoutInflater.from(context).let { inflater ->
            ItemRewardBinding.inflate(inflater, binding.llBenefitContainer, true)
        }
            .apply {
                // The header shows reward.point, the same value logged as save_point_amt.
                this.data = reward.point
            }

        // Set false once a reward row is added; later rows read it to know whether they are the
        // first row under the header.
        var isFirstReward = true

        reward.giftRate.let { giftRate ->
            if (giftRate > 0) {
                context?.let { context ->
                    val isReturnUser = priceInfoViewModel.returnUserTooltipState.value.returnUserInfo.isReturnUser
                    binding.llBenefitContainer.addView(
                        ComposeView(context).apply {
                            setContent {
                                val returnUserState by priceInfoViewModel.returnUserTooltipState.collectAsStateWithLifecycle()
                                val tooltipState = remember { TooltipState() }
                                // Keyed on visibility, so the tooltip is shown again each time
                                // that flag changes to true; nothing here hides it.
                                LaunchedEffect(returnUserState.isTooltipVisible) {
                                    if (returnUserState.isTooltipVisible == true) {
                                        tooltipState.show()
                                    }
                                }
                                ItemGoodsMaximumBenefitSub(
                                    stringResource(
                                        if (returnUserState.returnUserInfo.isReturnUser) {
                                            StringRes.reward_when_shopping_confirm_return_user
                                        } else {
                                            StringRes.reward_when_shopping_confirm
                                        },
                                    ),
                                    giftRate,
                                    false,
                                    Modifier.padding(top = 8.dp),
                                    returnUserState.returnUserInfo.isReturnUser,
                                    stringResource(
                                        StringRes.return_user_payback_tooltip,
                                        returnUserState.returnUserInfo.payback,
                                    ),
                                    tooltipState,
                                    binding.tooltipFrameLayout,
                                )
                            }
                            // For a return user the gift row gets the tag "", so it stays visible
                            // when the block collapses; otherwise it collapses with the other
                            // reward rows.
                            tag = if (isReturnUser) "" else EXPANDABLE_TAG
                        },
                    )
                    isFirstReward = false
                }
            }
        }
        reward.reviewRate.let { reviewRate ->
            if (reviewRate > 0) {
                context?.let { context ->
                    val isFirstRow = isFirstReward
                    binding.llBenefitContainer.addView(
                        ComposeView(context).apply {
                            setContent {
                                reserveContent(reviewRate, isFirstRow)
                            }
                            tag = EXPANDABLE_TAG
                        },
                    )
                    isFirstReward = false
                }
            }
        }
        reward.savePoint.let { savePoint ->
            if (savePoint > 0) {
                context?.let { context ->
                    val isFirstRow = isFirstReward
                    binding.llBenefitContainer.addView(
                        ComposeView(context).apply {
                            setContent {
                                savePointContent(savePoint, isFirstRow)
                            }
                            tag = EXPANDABLE_TAG
                        },
                    )
                    isFirstReward = false
                }
            }
        }
    }
    /**
     * Zeros vertical padding and empties both containers, so a rebuild never stacks new rows on
     * old ones.
     */
    private fun clearBenefitViews() {
        binding.llBenefitContainer.setPadding(
            binding.llBenefitContainer.paddingLeft,
            0,
            binding.llBenefitContainer.paddingRight,
            0,
        )
        binding.llBenefitContainer.removeAllViews()

        binding.llBenefitCouponContainer.removeAllViews()
    }
    /**
     * The !! on goods runs only after hasGoods() returns true. Without goods no fetch is made and
     * productDetailViewModel is told price info is done, so its loading does not wait on a benefit
     * that never comes.
     */
    private fun applyProductDetail(productDetail: ProductDetail, needFetchBenefit: Boolean) {
        if (needFetchBenefit) {
            clearBenefitViews()
        }
        if (productDetail.hasGoods()) {
            priceInfoViewModel.fetchBenefit(
                goodsNo = productDetail.goods!!.no,
                addressId = applicationUtil.addressId,
                refreshBenefit = needFetchBenefit,
            )
        } else {
            productDetailViewModel.onPriceInfoLoaded()
        }
    }
    private fun observeViewModels() {
        // Benefit
        benefitViewModel.goods.observe(viewLifecycleOwner) {
            // Other events, and a null from getOrNull, are ignored.
            when (val event = it.getOrNull()) {
                is GoodsViewModel.UiEvent.GoodsLoaded -> {
                    startCouponListActivity(event.goods)
                }

                else -> {
                    // 아무것도 하지 않는다.
                }
            }
        }

        // PriceInfo
        priceInfoViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // The shimmer follows the price view model's loading flag: showShimmer(true) while
                // loading, hideShimmer otherwise.
                binding.layoutPriceInfoLoadingState.shimmerPriceLoadingState.showShimmer(true)
            } else {
                binding.layoutPriceInfoLoadingState.shimmerPriceLoadingState.hideShimmer()
            }
        }
        // Each published benefit marks price info loaded, records the benefit's logistics address,
        // rebuilds every row and logs the values shown.
        priceInfoViewModel.benefit.observe(viewLifecycleOwner) { benefit ->
            productDetailViewModel.onPriceInfoLoaded()

            applyBenefitSelection(benefit)
            renderBenefits(benefit)
            logBenefitInfoEvent(productDetailViewModel.productDetail.value?.goods, benefit)
        }
        // Applies the flag to rows already in the container; renderBenefits re-applies it after
        // each rebuild.
        priceInfoViewModel.isBenefitExpanded.observe(viewLifecycleOwner) { isExpanded ->
            setBenefitExpanded(isExpanded)
        }

        // Every product detail emission, including the one replayed when the view is recreated,
        // clears the rows and requests a refreshed benefit.
        productDetailViewModel.productDetail.observe(viewLifecycleOwner) { productDetail ->
            applyProductDetail(productDetail = productDetail, needFetchBenefit = true)
        }
    }

    /**
     * REORDER_TO_FRONT brings an existing coupon list activity forward instead of stacking a new
     * one; the extra for goods no 1234 is the string "no=1234".
     */
    private fun startCouponListActivity(goods: Goods) {
        logCouponDownloadClick()
        Intent(requireContext(), CouponListActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("query", "no=${goods.no}")
        }.also(::startActivity)
    }

    private fun applyBenefitSelection(benefit: Benefit) {
        priceInfoViewModel.updateAddressId(benefit.logisticsCost.addressId)
    }

    /**
     * Nothing is logged without goods. Example: finalPrice 0 fails takeIf, so value falls back to
     * goods.discountValue; finalPrice 9000 is logged as is.
     */
    private fun logBenefitInfoEvent(goods: Goods?, benefit: Benefit) {
        goods ?: return
        requireContext().logEvent(
            LogEvent.EventType.PRICE_INFO,
            bundleOf(
                "value" to (benefit.finalPrice.takeIf { it > 0 } ?: goods.discountValue),
                "coupon_amt" to benefit.coupons.sumOf { it.price },
                "point_amt" to benefit.point.benefitPrice,
                "usable_point_amt" to benefit.point.usablePrice,
                "sale_goods_id" to goods.no,
                "save_point_amt" to goods.reward.point,
            ),
        )
    }

    private fun logCouponDownloadClick() {
        requireContext().logEvent(LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to "coupon_download_btn"))
    }

    /**
     * Order sets the visual order, because every helper appends to the same LinearLayout. The
     * block is visible for a first-purchase deal, for subscription goods or when rewards are
     * shown, with 13 dp top and 12 dp bottom padding.
     */
    private fun renderBenefits(benefit: Benefit) {
        clearBenefitViews()
        setBenefitContainerVisibility(
            visible = benefit.showFirstPurchaseDeal || productDetailViewModel.productDetail.value?.goods?.isSubscription == true || productDetailViewModel.productDetail.value?.goods?.showReward == true,
            topPadding = dpToPx(13),
            bottomPadding = dpToPx(12),
        )
        addBenefitCouponView()
        addExpectedBenefitTitle(benefit)
        addCouponItems(benefit)
        addRewardViews()
        updateBenefitLayout()
    }

    private fun setBenefitContainerVisibility(visible: Boolean, topPadding: Int, bottomPadding: Int) {
        binding.llBenefitContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.llBenefitContainer.setPadding(
            binding.llBenefitContainer.paddingLeft,
            topPadding,
            binding.llBenefitContainer.paddingRight,
            bottomPadding,
        )
    }

    /**
     * Calls onBenefitExpanded every time this runs with true, including each rebuild while the
     * flag stays true.
     */
    private fun setBenefitExpanded(isExpanded: Boolean) {
        binding.llBenefitContainer.children
            .filter { child -> child.tag == EXPANDABLE_TAG }
            .forEach { view -> view.visibility = if (isExpanded) View.VISIBLE else View.GONE }
        if (isExpanded) {
            priceInfoViewModel.onBenefitExpanded()
        }
    }

    companion object {
        private const val BENEFIT_TITLE_TEXT_SIZE = 15F
        /**
         * Marks rows that collapse together; views tagged "" and untagged views stay visible.
         */
        private const val EXPANDABLE_TAG = "expandable"
    }
}
