/*
 * Builds the safety tab's rows from the ingredients in the shared ingredient state. Each
 * ingredient goes into one grade group, shown in fixed order. Allergen and twenty sections follow,
 * and each appears only when it has members. The shared tab content turns these rows into the list
 * and handles clicks.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.intent.BrandNavigator
import app.intent.ThemeNavigator
import model.Ingredient

/**
 * The safety tab of the ingredient detail: the product's ingredients by EWG grade (low 1–2,
 * middle 3–6, high 7–10, not graded), then its allergens and its twenty ingredients to watch.
 */
class IngredientDetailSafetyFragment : Hilt_IngredientDetailSafetyFragment() {
    lateinit var brandNavigator: BrandNavigator
    lateinit var themeNavigator: ThemeNavigator

    /**
     * brandNavigator is passed as a lambda, so it is read at click time, after injection, not when
     * this field is built.
     */
    private val content = IngredientDetailTabContent(this, { brandNavigator }, "성분 정보가 없습니다.") { state ->
        rows(state.ingredients)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content.createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observe needs the view from onCreateView and viewLifecycleOwner, so it must run here and
        // not earlier.
        content.observe()
    }

    companion object {
        /** The grade group of an EWG grade such as "3" or "1_2" (its highest number counts). */
        fun gradeGroup(ewgGrade: String?): String {
            // Splits on underscore or hyphen and keeps the highest number. For example, "1_2"
            // gives 2 (low), "3-7" gives 7 (high), and null or a grade with no number gives null
            // (not graded).
            val grade = ewgGrade?.split('_', '-')?.mapNotNull { it.trim().toIntOrNull() }?.maxOrNull()
            return when {
                grade == null -> "등급 미정"
                grade <= 2 -> "낮은 위험"
                grade <= 6 -> "중간 위험"
                else -> "높은 위험"
            }
        }

        /**
         * Groups are shown in this order. A group with no ingredients is left out by the filter
         * below.
         */
        private val GROUP_ORDER = listOf("낮은 위험", "중간 위험", "높은 위험", "등급 미정")

        fun rows(ingredients: List<Ingredient>): List<IngredientRowAdapter.Row> {
            // groupBy keeps each group's ingredients in their input order.
            val byGroup = ingredients.groupBy { gradeGroup(it.ewgGrade) }
            val gradeRows = GROUP_ORDER.filter { byGroup.containsKey(it) }.flatMap { group ->
                val members = byGroup.getValue(group)
                listOf(IngredientRowAdapter.Row.Header(group, members.size)) +
                    members.map { IngredientRowAdapter.Row.Item(it, it.ewgGrade?.let { grade -> "EWG $grade" }) }
            }
            // These sections reuse ingredients already listed under a grade, so one ingredient can
            // appear up to three times.
            val allergens = ingredients.filter { it.isAllergy }
            val twenty = ingredients.filter { it.isTwenty }
            return gradeRows +
                section("알레르기 주의 성분", allergens) +
                section("20가지 주의 성분", twenty)
        }

        /**
         * An empty section adds no header, so nothing of it shows.
         */
        private fun section(title: String, members: List<Ingredient>): List<IngredientRowAdapter.Row> =
            if (members.isEmpty()) listOf()
            else listOf(IngredientRowAdapter.Row.Header(title, members.size)) + members.map { IngredientRowAdapter.Row.Item(it, null) }
    }
}
