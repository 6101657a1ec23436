package uimodel

import entity.DetailEntity
import entity.GoodsType

/**
 * The goods that sell the product. isAutoPlay is whether its media start playing by themselves.
 * A sale end time makes a beauty-editor goods show a countdown.
 */
data class Goods(
    val id: Int,
    val type: GoodsType,
    val sampleGoodsId: Int?,
    val isExposureStopped: Boolean,
    val isBeautyEditor: Boolean,
    val saleInfo: SaleInfo?,
    val isAutoPlay: Boolean,
) {
    data class SaleInfo(val endTime: String)

    val hasSaleEndTime: Boolean
        get() = !saleInfo?.endTime.isNullOrEmpty()

    /** Goods no longer shown are blocked for purchase and for the point-exchange banner. */
    val isBlocked: Boolean
        get() = isExposureStopped

    companion object {
        fun create(goods: DetailEntity.GoodsEntity, isAutoPlay: Boolean): Goods = Goods(
            id = goods.id,
            type = goods.type,
            sampleGoodsId = goods.sampleGoodsId,
            isExposureStopped = goods.isExposureStopped,
            isBeautyEditor = goods.isBeautyEditor,
            saleInfo = goods.saleEndTime?.let { SaleInfo(it) },
            isAutoPlay = isAutoPlay,
        )
    }
}
