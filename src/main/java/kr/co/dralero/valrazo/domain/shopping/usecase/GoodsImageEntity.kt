/*
 * Holds the product image urls and notice image urls taken from a goods detail.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import goods.GoodsDetail

data class GoodsImageEntity(
    val imgUrls: List<String>,
    val imageNoticeUrl: List<String>,
) {
    companion object {
        /**
         * A missing info or a missing list becomes an empty list, so neither field is ever null.
         */
        fun fromGoodsDetail(goodsDetail: GoodsDetail): GoodsImageEntity {
            return GoodsImageEntity(
                imgUrls = goodsDetail.info?.imgUrls ?: listOf(),
                imageNoticeUrl = goodsDetail.info?.imageNoticeUrls ?: listOf(),
            )
        }
    }
}
