/*
 * Builds the skin-type tab's rows: for each skin type named by any ingredient, a "good" group and
 * a "caution" group. Empty groups are omitted.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.intent.BrandNavigator
import model.Ingredient

/**
 * The skin-type tab of the ingredient detail: for each skin type the product's ingredients name,
 * those good for it and those to avoid.
 */
class IngredientDetailSkinTypeFragment : Hilt_IngredientDetailSkinTypeFragment() {
    lateinit var brandNavigator: BrandNavigator

    private val content = IngredientDetailTabContent(this, { brandNavigator }, "피부 타입별 성분 정보가 없습니다.") { state ->
        rows(state.ingredients)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content.createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content.observe()
    }

    companion object {
        fun rows(ingredients: List<Ingredient>): List<IngredientRowAdapter.Row> {
            // distinct keeps the first-seen order, so skin types appear in the order ingredients
            // first name them.
            val skinTypes = ingredients.flatMap { it.goodSkinTypes + it.badSkinTypes }.distinct()
            return skinTypes.flatMap { skinType ->
                val good = ingredients.filter { skinType in it.goodSkinTypes }
                val bad = ingredients.filter { skinType in it.badSkinTypes }
                // For example, if A is good for dry and B is bad for dry and oily, the rows are:
                // dry good [A], dry caution [B], oily caution [B], with no oily good header. An
                // ingredient both good and bad for a type lands in both groups.
                group("$skinType 피부에 좋은 성분", good) + group("$skinType 피부 주의 성분", bad)
            }
        }

        private fun group(title: String, members: List<Ingredient>): List<IngredientRowAdapter.Row> =
            if (members.isEmpty()) listOf()
            else listOf(IngredientRowAdapter.Row.Header(title, members.size)) + members.map { IngredientRowAdapter.Row.Item(it, null) }
    }
}
