/*
 * Holds the short purchase notice text and one notice image url taken from a goods detail.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import goods.GoodsDetail

/**
 * 구매 유의사항 2줄 요약
 */
data class NoticeEntity(val shortNotice: String?, val noticeImgUrl: String?) {
    companion object {
        /**
         * An empty shortNotice becomes null. noticeImgUrl is the first image url, or null when
         * info is missing or the list is empty or missing.
         */
        fun fromNoticeInfo(goodsDetail: GoodsDetail): NoticeEntity {
            return NoticeEntity(
                shortNotice = goodsDetail.info?.shortNotice?.ifEmpty { null },
                noticeImgUrl = goodsDetail.info?.imgUrls?.firstOrNull()
            )
        }

        fun empty() = NoticeEntity(null, null)
    }
}
