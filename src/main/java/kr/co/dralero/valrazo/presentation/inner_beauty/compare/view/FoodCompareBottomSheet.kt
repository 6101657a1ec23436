package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import compare.FoodCompareItem

/** The fragment component's entry for FoodCompareBottomSheet (FoodCompareBottomSheetHiltBase). */
interface FoodCompareBottomSheetComponent {
    fun injectFoodCompareBottomSheet(sheet: FoodCompareBottomSheet)
}

/**
 * One compared food (arguments [ARG_PRODUCT_ID], [ARG_NAME], [ARG_MATERIALS]): its materials, and
 * the way to its product detail and to its functional materials, opened by the comparing screen.
 */
class FoodCompareBottomSheet : FoodCompareBottomSheetHiltBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        val productId = arguments.getInt(ARG_PRODUCT_ID)
        val host = requireActivity() as FoodCompareActivity
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(context).apply {
                text = (listOfNotNull(arguments.getString(ARG_NAME)) +
                    arguments.getStringArrayList(ARG_MATERIALS).orEmpty().map { "· $it" }).joinToString("\n")
            })
            addView(Button(context).apply {
                text = "제품 상세 보기"
                setOnClickListener { dismiss(); host.openProduct(productId) }
            })
            addView(Button(context).apply {
                text = "기능성 원료 보기"
                setOnClickListener { dismiss(); host.openFunctionalMaterials(productId) }
            })
        }
    }

    companion object {
        const val TAG = "FoodCompareBottomSheet"
        const val ARG_PRODUCT_ID = "product_id"
        const val ARG_NAME = "name"
        const val ARG_MATERIALS = "materials"

        fun newInstance(food: FoodCompareItem) = FoodCompareBottomSheet().apply {
            arguments = bundleOf(
                ARG_PRODUCT_ID to food.productId,
                ARG_NAME to food.name,
                ARG_MATERIALS to ArrayList(food.materials.orEmpty()),
            )
        }
    }
}
