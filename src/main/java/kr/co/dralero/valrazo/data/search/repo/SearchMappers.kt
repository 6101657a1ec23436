/*
 * Extension functions turn search reply objects into domain values one object at a time. Where a
 * reply field may be missing, several of them substitute a default (0 for ratings and counts, ""
 * for text) rather than pass null on.
 */
package kr.co.dralero.valrazo.data.search.repo

import category.Category
import kg.PageInfo
import lg.FolderProduct
import mypage.FavoriteFolderProduct
import network.Pagination
import oh.KeywordInfo
import oh.SearchCategory
import ph.SearchReview
import ph.SummaryCategory
import ph.SummaryFeatured
import ph.SummaryIngredient
import productlist.ProductItem
import search.KeywordInfoDto
import search.SearchReviewItem
import search.SummaryIngredientDto
import search.model.ProductDto
import search.model.ReviewDto
import search.model.SearchKeywordShortcutDto

// Maps the search replies to what SearchRepositoryImpl hands out.

internal fun SearchReviewItem.toDomain() = SearchReview(reviewId, productId, rating ?: 0, text ?: "")

/**
 * The review text is the good part and the bad part joined by a newline, skipping whichever is
 * null; both null gives "".
 */
internal fun ReviewDto.toDomain() =
    SearchReview(id, productId, rating ?: 0, listOfNotNull(goodText, badText).joinToString("\n"))

internal fun FavoriteFolderProduct.toDomain() = FolderProduct(productId, name ?: "", brandName ?: "", imageUrl)

internal fun Pagination.toPagination() = PageInfo(totalCount ?: 0, count ?: 0, cursor)

internal fun ProductDto.toProduct() =
    ProductItem(id, encryptedProductId, name, brandName, imageUrl, avgRatings?.toFloat(), reviewCount, similarity)

internal fun SummaryIngredientDto.toDomain() = SummaryIngredient(id, name)

internal fun Category.toDomain() = SummaryCategory(code, name)

/**
 * Recurses through the children, so the whole category tree keeps its nesting; a null children
 * list becomes an empty one.
 */
internal fun Category.toCategory(): SearchCategory =
    SearchCategory(code, name, depth, children.orEmpty().map { it.toCategory() })

internal fun SearchKeywordShortcutDto.toDomain() = SummaryFeatured(title, linkUrl)

internal fun KeywordInfoDto.toDomain() = KeywordInfo(title, linkUrl)
