package kr.co.dralero.valrazo.presentation.productdetail.view

import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.domain.pigment.model.PigmentReviewProductEntity
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailPriceViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import uimodel.ProductInfo
import uimodel.ProductType
import uimodel.SampleInfo

/**
 * The page's sub-screens placed by what the loaded product holds: the compare section
 * ([ProductDetailSectionFragment]) under the product's head; the try-sample entry
 * ([TrySampleGoodsFragment]) under the brand entry, for goods with sample goods of their own, or
 * the product's sample category ([TrySampleCategoryFragment]) for goods with none; the
 * pigment section ([PigmentFragment]) under it, for cosmetics; and
 * the goods' option sheet ([ProductOptionBottomSheet]) while the page's option state is open.
 */
internal fun ProductDetailActivity.initSubScreens() {
    if (supportFragmentManager.findFragmentById(R.id.product_detail_section) == null) {
        supportFragmentManager.beginTransaction().replace(R.id.product_detail_section, ProductDetailSectionFragment()).commit()
    }
    val productViewModel = ViewModelProvider(this)[ProductDetailViewModel::class.java]
    productViewModel.productDetailLiveData.observe(this) { detail ->
        if (detail != null) updateTrySample(detail.sampleInfo)
        if (detail != null) addPigmentSection(detail.product)
    }
    val optionViewModel = ViewModelProvider(this)[ProductDetailPriceViewModel::class.java]
    optionViewModel.isOptionSheetVisible.observe(this) { visible ->
        val shown = supportFragmentManager.findFragmentByTag(ProductOptionBottomSheet.TAG) as? ProductOptionBottomSheet
        if (visible && shown == null) {
            ProductOptionBottomSheet().show(supportFragmentManager, ProductOptionBottomSheet.TAG)
        } else if (!visible) {
            shown?.dismiss()
        }
    }
}

/**
 * Replaces the try-sample entry by the one of [sampleInfo]: the goods' own sample goods, else the
 * product's sample category; removes it when the product has neither.
 */
private fun ProductDetailActivity.updateTrySample(sampleInfo: SampleInfo) {
    val current = supportFragmentManager.findFragmentById(R.id.try_sample_section)
    if (current is TrySampleGoodsFragment && current.sampleGoodsId == sampleInfo.sampleGoodsId) return
    val transaction = supportFragmentManager.beginTransaction()
    val entry = TrySampleGoodsFragment.newInstance(sampleInfo) ?: TrySampleCategoryFragment.newInstance(sampleInfo)
    if (entry != null) {
        transaction.replace(R.id.try_sample_section, entry)
    } else if (current != null) {
        transaction.remove(current)
    }
    transaction.commit()
}

/**
 * Places the pigment section of a cosmetic (the detail names no make-up kind; a product without
 * pigment photos shows the section's empty line), once: the header's pigment entry scrolls to it.
 */
private fun ProductDetailActivity.addPigmentSection(product: ProductInfo) {
    if (product.type != ProductType.COSMETIC || supportFragmentManager.findFragmentById(R.id.pigment_section) != null) return
    val entity = PigmentReviewProductEntity(product.id, product.name, product.brandName, product.imageUrl)
    supportFragmentManager.beginTransaction().replace(R.id.pigment_section, PigmentFragment.newInstance(entity)).commit()
}
