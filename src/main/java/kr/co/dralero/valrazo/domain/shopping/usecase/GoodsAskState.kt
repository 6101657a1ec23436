package kr.co.dralero.valrazo.domain.shopping.usecase

/**
 * The goods' return and exchange ask (GetGoodsInfoUseCase builds it as its GoodsInfo): the goods'
 * number ([idVideo], blank when the goods have no detail), the queries (`no=<goods id>`) the ask
 * pages take, and the seller's member query (blank when there is none).
 */
data class GoodsAskState(
    val idVideo: String,
    val channelId: String,
    val videoId: String,
    val searchQuery: String,
    val memberNo: String,
) {
    /** The goods' number, which the ask row shows. */
    val content: String get() = idVideo

    companion object {
        fun empty() = GoodsAskState("", "", "", "", "")
    }
}
