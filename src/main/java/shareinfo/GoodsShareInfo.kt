package shareinfo

import android.net.Uri

/**
 * What a shared goods link shows, read from the page's setShareInfo uri: brand, goods name and
 * thumbnail (brand=..&brandIndex=..&goodsName=..&thumbnail=..&categoryIndex=..).
 */
data class GoodsShareInfo(
    val goodsId: Int,
    val brandName: String,
    val goodsName: String,
    val imageUrl: String?,
) {
    companion object {
        fun create(goodsId: Int, uri: Uri): GoodsShareInfo = GoodsShareInfo(
            goodsId,
            uri.getQueryParameter("brand").orEmpty(),
            uri.getQueryParameter("goodsName").orEmpty(),
            uri.getQueryParameter("thumbnail")?.takeUnless { it == "null" },
        )
    }
}
