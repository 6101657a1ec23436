/*
 * Lists the kinds of rows a search screen can show, as one sealed type, so a when over
 * SearchContent can cover every case. Most list variants hold untyped Any elements, so callers
 * must cast them. KeywordShortcut and Products hold typed data built from entities.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import de.BannerItem
import ph.SearchEntity
import pj.TimeStampNativeAd

sealed interface SearchContent {

    /**
     * Keeps the products, a String-keyed points lookup and a separate goods list together in one
     * row.
     */
    data class ProductList(
        val productList: List<Any>,
        val productPointsMap: Map<String, Any>,
        val coupangGoodsList: List<Any>
    ) : SearchContent

    data class BrandList(val brandList: List<Any>) : SearchContent

    data class ReviewList(val reviewList: List<Any>) : SearchContent

    /**
     * A singleton with no data, shown when a search returns nothing.
     */
    data object EmptyList : SearchContent

    data class GoodsList(val goodsList: List<Any>): SearchContent

    data class Banner(val banner: BannerItem): SearchContent

    data class NativeAdBanner(val timeStampNativeAd: TimeStampNativeAd): SearchContent

    data class KeywordShortcut(
        val id: Int,
        val label: String?,
        val title: String,
        val description: String?,
        val imageUrl: String?,
        val deepLink: String
    ) : SearchContent {
        companion object {
            /**
             * Copies each field of the entity under the same name; it makes no conversions and
             * does no null checks.
             */
            fun fromEntity(entity: SearchEntity): KeywordShortcut {
                return KeywordShortcut(
                    label = entity.label,
                    title = entity.title,
                    description = entity.description,
                    imageUrl = entity.imageUrl,
                    deepLink = entity.deepLink,
                    id = entity.id,
                )
            }
        }
    }

    /** Products with their product, as the ALL tab's view log reads them. */
    data class Products(val items: List<Item>) : SearchContent {
        /**
         * Wraps a single entity so that more fields can be added per item.
         */
        data class Item(val product: searchresult.ProductEntity)
    }
}
