package kr.co.dralero.valrazo.presentation.ingredient.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.intent.BrandNavigator
import model.Ingredient
import model.IngredientsSummary

/**
 * The purpose tab of the ingredient detail: one group per purpose of the summary (most
 * ingredients first, as the summary counts them), each with the ingredients that serve it.
 */
class IngredientDetailPurposeGroupFragment : Hilt_IngredientDetailPurposeGroupFragment() {
    lateinit var brandNavigator: BrandNavigator

    private val content = IngredientDetailTabContent(this, { brandNavigator }, "목적별 성분 정보가 없습니다.") { state ->
        rows(state.summary, state.ingredients)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content.createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content.observe()
    }

    companion object {
        fun rows(summary: IngredientsSummary, ingredients: List<Ingredient>): List<IngredientRowAdapter.Row> =
            summary.purposeCounts.sortedByDescending { it.count }.flatMap { purposeCount ->
                val members = ingredients.filter { purposeCount.purpose in it.purposes }
                listOf(IngredientRowAdapter.Row.Header(purposeCount.purpose, purposeCount.count)) +
                    members.map { IngredientRowAdapter.Row.Item(it, null) }
            }
    }
}
