package kr.co.dralero.valrazo.presentation.productdetail.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.DataSetObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.intent.BrandNavigator
import app.intent.IngredientNavigator
import app.intent.MagazineNavigator
import app.intent.MainTabNavigator
import catalog.Brand
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.dialog.AlertDialogWrapper
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.ProductDetailCta
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.EventApplyViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsWishViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailSignalViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel2
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.ingredientTabLayout
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.showIngredientSummary
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.showReviewRecommendBanner
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.showSelectedReviewProduct
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.showReviewTopics
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductIngredientSummaryViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModel
import kr.co.dralero.valrazo.presentation.treasure.dialog.TreasureRewardDialog
import listener.DialogClickListener
import model.ProductTab
import model.SubProduct
import productdetail.ProductDetailUiModel
import kr.co.dralero.valrazo.presentation.main.model.MainTab

// What the product detail page (ProductDetailActivity) calls in the forms it calls them: the
// navigators' intents, the dialogs' chained builders, its pagers, sheets and child fragments.

/** A brand's home. */
fun BrandNavigator.createIntent(context: Context, brandId: Int): Intent = openBrand(context, brandId, null)

/** The home tab of the main screen. */
fun MainTabNavigator.createIntent(context: Context): Intent = openTab(context, MainTab.HOME, false)

/** The product [productId] (its item [subProductId], if any) on its detail page. */
fun IngredientNavigator.createIntent(context: Context, productId: Int, subProductId: Int?): Intent =
    openIngredient(context, productId, subProductId, null, false)

/** The reviews of the product [productId]. */
fun MagazineNavigator.createIntent(context: Context, productId: Int, label: String?): Intent =
    openMagazine(context, productId, label, false)

/** The brand's name in Latin letters (its alias), else its name. */
val Brand.englishName: String
    get() = alias ?: name

/** The point-exchange banner shows when there are points to exchange. */
val ProductDetailUiModel.PointExchangeBanner.isVisible: Boolean
    get() = isShow

/** An alert of the page, built by chained calls. */
fun DialogBuilder(context: Context): DialogBuilder = AlertDialogWrapper(context)

fun DialogBuilder.message(message: CharSequence?): DialogBuilder = setMessage(message)

fun DialogBuilder.messageRes(resId: Int): DialogBuilder = setMessageRes(resId)

/** The title; null leaves the alert without one. */
fun DialogBuilder.title(title: CharSequence?): DialogBuilder = if (title == null) this else setTitle(title)

fun DialogBuilder.positiveTextButton(text: CharSequence, listener: DialogClickListener): DialogBuilder =
    setPositiveButton(text, listener)

fun DialogBuilder.positiveButton(resId: Int, listener: DialogClickListener): DialogBuilder =
    setPositiveButtonRes(resId, listener)

fun DialogBuilder.negativeButton(resId: Int, listener: DialogClickListener): DialogBuilder =
    setNegativeButtonRes(resId, listener)

/** The reward dialog's first line. */
fun TreasureRewardDialog.topDescription(resId: Int): TreasureRewardDialog = description(resId)

/** The reward dialog's button, with a listener in the dialog-click form. */
fun TreasureRewardDialog.solidButton(resId: Int, onClick: (DialogInterface?, Int, Map<String, Any>?) -> Unit): TreasureRewardDialog =
    solidButton(resId) { onClick(null, 0, null) }

fun TreasureRewardDialog.create(): android.app.AlertDialog = build()

/** The text the page shows for a detail that cannot be shown (what it lacks). */
val ProductDetailViewModel.NotEnoughException.errorMessage: String
    get() = what

/** Tells the page's tabs to scroll back to their top. */
fun ProductDetailSignalViewModel.notifyScrollToTop() = emit()

/** The screen's parameters in the event log (its saved arguments). */
fun ProductDetailActivity.setScreenParams(params: Bundle) = setSavedArguments(params)

/** The loading indicator of the page (its layout_loading view). */
class ProgressIndicator(private val view: View) {
    fun show(isVisible: Boolean) {
        view.isVisible = isVisible
    }

    fun hide() {
        view.isVisible = false
    }
}

val View.progress: ProgressIndicator
    get() = ProgressIndicator(this)

/** The image pager's indicator: shown only when there is more than one image to page through. */
fun ImageView.setViewPager(pager: ViewPager) {
    fun update() {
        val adapter = pager.adapter as? ProductImagePagerAdapter
        isVisible = (adapter?.realCount ?: 0) > 1
    }
    val observer = object : DataSetObserver() {
        override fun onChanged() {
            update()
        }
    }
    pager.addOnAdapterChangeListener { _, oldAdapter, newAdapter ->
        oldAdapter?.unregisterDataSetObserver(observer)
        newAdapter?.registerDataSetObserver(observer)
        update()
    }
    pager.adapter?.registerDataSetObserver(observer)
    update()
}

/**
 * The looping image pager of the page: the images with one padding page at each end (a copy of the
 * last image before the first, and of the first after the last) when there are several.
 */
class ProductImagePagerAdapter : PagerAdapter() {
    private var images: List<String> = emptyList()

    val realCount: Int
        get() = images.size

    val paddingCount: Int
        get() = if (images.size > 1) 1 else 0

    fun setImages(urls: List<String>) {
        images = urls
        notifyDataSetChanged()
    }

    override fun getCount(): Int = realCount + paddingCount * 2

    private fun imageAt(position: Int): String = images[(position - paddingCount + realCount) % realCount]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ImageView(container.context).apply {
            contentDescription = imageAt(position)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        Glide.with(container).load(imageAt(position)).into(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}

/** The tab pages of the detail page, one [ProductDetailTabFragment] per tab. */
class ProductDetailPagerAdapter(activity: FragmentActivity) :
    FragmentStatePagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var tabs: List<ProductTab> = emptyList()

    fun setTabs(tabs: List<ProductTab>) {
        this.tabs = tabs
        notifyDataSetChanged()
    }

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = when (tabs[position].key) {
        ProductTab.ReviewIngredient.key -> ProductDetailReviewTabFragment()
        else -> ProductDetailTabFragment.newInstance(tabs[position].key)
    }

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title

    override fun getItemPosition(item: Any): Int = POSITION_NONE
}

/**
 * One tab of the detail page, over the page's loaded detail: the goods description
 * ([ProductDetailTabGoodsFragment]), the review/ingredient tab (the product's effective and
 * caution attributes) or the product information (tags and items, and the correction entry).
 */
class ProductDetailTabFragment : Fragment() {
    private val productViewModel: ProductDetailViewModel by activityViewModels()

    // The goods tab's rows and its price box keep their state here, built by the page's component.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (arguments?.getString(ARG_TAB) != ProductTab.GoodsDescription.key) return tabContent(inflater)
        // The goods description is ProductDetailTabGoodsFragment (with the goods' price and
        // benefit box inside it); its rows' state is kept here.
        return FrameLayout(inflater.context).apply { id = R.id.product_detail_goods_tab }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (view.id == R.id.product_detail_goods_tab && childFragmentManager.findFragmentById(R.id.product_detail_goods_tab) == null) {
            childFragmentManager.beginTransaction().replace(R.id.product_detail_goods_tab, ProductDetailTabGoodsFragment()).commitNow()
        }
    }

    private fun tabContent(inflater: LayoutInflater): View {
        val key = arguments?.getString(ARG_TAB).orEmpty()
        val content = ComposeView(inflater.context).apply {
            setContent {
                val detail by productViewModel.productDetailLiveData.observeAsState()
                val productDetail = detail ?: return@setContent
                Column(Modifier.fillMaxWidth().padding(20.dp)) {
                    when (key) {
                        ProductTab.ReviewIngredient.key -> {
                            Text(productDetail.effectiveAttributes)
                            Text(productDetail.cautionAttributes)
                        }
                        else -> {
                            Text(productDetail.tags.joinToString(" ") { "#$it" })
                        }
                    }
                }
            }
        }
        if (key == ProductTab.ReviewIngredient.key) return content
        // The product information ends with its items (ProductDetailBottomSheet, for a product of
        // several items) and the correction entry: the page opens the correction form
        // (RequestCorrectActivity) on the loaded product.
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(TextView(context).apply {
                id = R.id.product_detail_items
                val padding = (20 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                productViewModel.productDetailLiveData.observe(viewLifecycleOwner) { detail ->
                    isVisible = detail?.hasMultipleProducts == true
                    text = getString(R.string.product_detail_items, detail?.products?.size ?: 0)
                }
                setOnClickListener { ProductDetailBottomSheet().show(childFragmentManager, ProductDetailBottomSheet.TAG) }
            })
            addView(TextView(context).apply {
                id = R.id.product_detail_request_correct
                setText(R.string.requestcorrect_title)
                val padding = (20 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                setOnClickListener {
                    productViewModel.productDetailLiveData.value?.let { productViewModel.sendRequestCorrect(it) }
                }
            })
        }
    }

    companion object {
        private const val ARG_TAB = "tab"

        fun newInstance(tabKey: String) = ProductDetailTabFragment().apply {
            arguments = Bundle().apply { putString(ARG_TAB, tabKey) }
        }
    }
}

/**
 * The review/ingredient tab of the detail page: the ingredient summary of the page's product, and
 * its reviews ([ReviewListFragment]), told which product through the page's [ProductReviewViewModel2].
 */
class ProductDetailReviewTabFragment : Fragment() {
    private val productViewModel: ProductDetailViewModel by activityViewModels()
    private val reviewProductViewModel: ProductReviewViewModel2 by activityViewModels()
    private val ingredientSummaryViewModel: ProductIngredientSummaryViewModel by activityViewModels()

    // The ingredient summary (IngredientDescriptionContainer) and the review topics sit above the reviews.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ingredientTabLayout(inflater.context, FrameLayout(inflater.context).apply { id = R.id.product_detail_review_tab })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showIngredientSummary(view, productViewModel, ingredientSummaryViewModel)
        showReviewTopics()
        showReviewRecommendBanner()
        showSelectedReviewProduct()
        productViewModel.productDetailLiveData.observe(viewLifecycleOwner) { detail ->
            reviewProductViewModel.setProduct(detail.product.id, detail.product.encryptedId)
        }
        if (childFragmentManager.findFragmentById(R.id.product_detail_review_tab) == null) {
            childFragmentManager.beginTransaction().replace(R.id.product_detail_review_tab, ReviewListFragment()).commitNow()
        }
    }
}

/** The goods' option sheet: the amount and the cart and buy buttons of the page. */
class GoodsOptionBottomSheet : BottomSheetDialogFragment() {
    private val productViewModel: ProductDetailViewModel by activityViewModels()
    private val eventApplyViewModel: EventApplyViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { ProductDetailCta(productViewModel, eventApplyViewModel) }
        }
}

/** Lets the user pick one of the product's items; the pick goes to [onSelected] and closes the sheet. */
class ProductSelectBottomSheet : BottomSheetDialogFragment() {
    private val productViewModel: ProductDetailViewModel by activityViewModels()
    private var onSelected: ((SubProduct) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            val title = arguments?.getString(ARG_TITLE).orEmpty()
            setContent {
                val detail by productViewModel.productDetailLiveData.observeAsState()
                Column(Modifier.fillMaxWidth().padding(20.dp)) {
                    Text(title)
                    detail?.subProducts.orEmpty().forEach { product ->
                        Text(product.name, Modifier.fillMaxWidth().padding(vertical = 12.dp).clickable {
                            onSelected?.invoke(product)
                            dismiss()
                        })
                    }
                }
            }
        }

    companion object {
        private const val ARG_TITLE = "title"

        fun newInstance(title: String, onSelected: (SubProduct) -> Unit) = ProductSelectBottomSheet().apply {
            arguments = Bundle().apply { putString(ARG_TITLE, title) }
            this.onSelected = onSelected
        }
    }
}

/** The page's test dialog (dev tools on): the ids the page was opened with. */
class ProductDetailDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.product_detail_debug_ids, args.get(ARG_PRODUCT_ID), args.getString(ARG_ENCRYPTED_ID), args.get(ARG_GOODS_ID)))
            .setPositiveButton(R.string.dialog_positive, null)
            .create()
    }

    companion object {
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_ENCRYPTED_ID = "encryptedProductId"
        private const val ARG_GOODS_ID = "goodsId"

        fun newInstance(productId: Int?, encryptedProductId: String?, goodsId: Int?) = ProductDetailDialog().apply {
            arguments = Bundle().apply {
                productId?.let { putInt(ARG_PRODUCT_ID, it) }
                putString(ARG_ENCRYPTED_ID, encryptedProductId)
                goodsId?.let { putInt(ARG_GOODS_ID, it) }
            }
        }
    }
}

/**
 * The goods on sale for the page's product (with the points they earn); a tap opens those goods on
 * the detail page.
 */
class RelatedGoodsFragment : Fragment() {
    @JvmField
    var ingredientNavigator: IngredientNavigator = ProductDetailActivity.DefaultIntentFactory()

    private val productViewModel: ProductDetailViewModel by activityViewModels()
    private val relatedGoodsViewModel: RelatedGoodsViewModel by activityViewModels()
    private val goodsWishViewModel: GoodsWishViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The option button above the goods opens the page's option sheet (ProductOptionBottomSheet).
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(inflater.context).apply {
            id = R.id.related_goods_options
            setText(R.string.related_goods_options)
            setOnClickListener { goodsWishViewModel.emitRelatedGoodsOptionClick() }
        })
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(list)
        relatedGoodsViewModel.relatedGoods.observe(viewLifecycleOwner) { event ->
            val goodsList = event.getContentIfNotHandled() ?: return@observe
            list.removeAllViews()
            goodsList.forEach { item ->
                list.addView(TextView(list.context).apply {
                    text = "${item.goods.brandName} ${item.goods.name} · ${item.goods.discountPrice} (+${item.points}P)"
                    setOnClickListener {
                        startActivity(ingredientNavigator.openIngredientByTitle(context, item.goods.id, null, null, false))
                    }
                })
            }
        }
        relatedGoodsViewModel.loadRelatedGoods(productViewModel.productIdLiveData.value)
        return root
    }

    companion object {
        fun newInstance() = RelatedGoodsFragment()
    }
}
