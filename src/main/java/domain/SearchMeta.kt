package domain

/**
 * The meta of a page of the text search's products: how many products the whole search finds
 * (the result screen's count before the first page's own size) and whether these are fallback
 * results (the query found nothing and related products are shown instead).
 */
data class SearchMeta(
    val totalCount: Int,
    val isFallback: Boolean = false,
    val bannerInfo: BannerInfo? = null
) {
    /** A banner placed among the result rows: its image, the link it opens and the row it goes after. */
    data class BannerInfo(
        val imageUrl: String,
        val linkUrl: String?,
        val position: Int
    )
}
