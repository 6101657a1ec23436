/*
 * Builds a category tree from a flat category list, where each code's depth comes from its colon
 * count, then reshapes the root level and finds a leaf by code. loadCategorySections fetches once,
 * builds the tree from level 1, rewrites or flattens each root through CategoryCodeChecker, and
 * passes that list to findCategory.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.data

import ah.RankingCategory
import app.model.SearchResultCategory
import kk.Emoji
import wc.CategoryCodeChecker

/**
 * 카테고리 트리 관련 유틸 object.
 */
object IngredientCategoryMapper {

    /**
     * 카테고리 목록을 불러와 계층 구조로 변환하고
     * categoryCode 에 해당하는 카테고리를 함께 반환
     */
    suspend fun loadCategorySections(
        fetchCategories: suspend () -> List<RankingCategory>,
        categoryCode: String,
    ): Pair<List<SearchResultCategory>, SearchResultCategory?> {
        val categories = fetchCategories()
        // Only codes without a colon become roots, and an entry whose parent code is missing from
        // the list is never reached.
        val categoryItems = buildCategoryTree(flatList = categories)
        val categoryResult = ArrayList<SearchResultCategory>()

        // Checks run in order and the first match wins. A group-one root is dropped and its
        // children take its place. Group-two and group-three roots get an emoji prefixed to page
        // with a trailing "카테고리" stripped, while name stays unchanged.
        categoryItems.forEach { item ->
            when {
                (CategoryCodeChecker.isGroupOne(item.code)) -> categoryResult.addAll(item.child)
                (CategoryCodeChecker.isGroupTwo(item.code)) -> categoryResult.add(item.copy(page = "${Emoji.BABY.unicode} ${item.name}".removeSuffix("카테고리")))
                (CategoryCodeChecker.isGroupThree(item.code)) -> categoryResult.add(item.copy(page = "${Emoji.MAN.unicode} ${item.name}".removeSuffix("카테고리")))
                else -> categoryResult.add(item)
            }
        }

        return categoryResult to findCategory(categoryCode = categoryCode, categories = categoryResult)
    }

    /**
     * Only leaves match, so a parent with the requested code is searched rather than returned. For
     * an all-leaf parent this yields its "전체" entry, which shares the parent's code. Every branch
     * is evaluated before the first non-null result is taken, and an empty list gives null.
     */
    fun findCategory(
        categoryCode: String,
        categories: List<SearchResultCategory>,
    ): SearchResultCategory? = categories.map { category ->
        when {
            category.child.isEmpty() && category.code == categoryCode -> category
            category.child.isNotEmpty() -> findCategory(categoryCode, category.child)
            else -> null
        }
    }.firstOrNull { category: SearchResultCategory? -> category != null }


    /**
     * 평탄 리스트를 계층 구조로 변환
     * 하위 항목이 모두 말단이면 맨 앞에 "전체" 항목을 추가
     */
    private fun buildCategoryTree(
        level: Int = 1,
        flatList: List<RankingCategory>,
    ): List<SearchResultCategory> {
        // Depth is the colon count plus one, so "001:001:001" has two colons and is level 3.
        val items = flatList.filter { category ->
            category.code.count { it == ':' } + 1 == level
        }

        return items.map { item ->
            SearchResultCategory(
                name = item.name,
                page = item.name,
                code = item.code,
                level = level,
                child = buildCategoryTree(level = level + 1, flatList = flatList.filter { category ->
                    category.code.startsWith("${item.code}:")
                }).let { children ->
                    if (children.isNotEmpty() && children.all { c: SearchResultCategory -> c.child.isEmpty() }) {
                        // For 001:001 with the single leaf 001:001:001, the children become ["전체"
                        // 001:001 at level 3, 스킨/토너].
                        listOf(
                            SearchResultCategory(
                                name = item.name,
                                page = "전체",
                                code = item.code,
                                level = level + 1,
                                child = emptyList(),
                            )
                        ) + children
                    } else {
                        children
                    }
                }
            )
        }
    }
}
