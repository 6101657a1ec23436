package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.intent.IngredientNavigator
import app.intent.IntRouteFactory
import app.intent.ListIntentFactory
import app.productdetail.databinding.FoodCompareBinding
import compare.FoodCompareItem
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.viewmodel.FoodCompareViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager

/**
 * Foods from the compare box side by side (extra [EXTRA_PRODUCT_IDS]): each food with its brand
 * and functional materials from the server, the materials all of them share marked. Tapping a
 * food opens its sheet ([FoodCompareBottomSheet]): its product detail or its functional materials.
 */
class FoodCompareActivity : FoodCompareActivityHiltBase() {

    lateinit var ingredientNavigator: IngredientNavigator

    lateinit var intRouteFactory: IntRouteFactory

    lateinit var brazeManager: BrazeManager

    private val viewModel: FoodCompareViewModel by viewModels()

    private lateinit var binding: FoodCompareBinding

    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_compare)
        list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        (binding.root as LinearLayout).addView(ScrollView(this).apply { addView(list) })

        viewModel.foods.observe(this) { foods ->
            list.removeAllViews()
            val common = viewModel.commonMaterials.value.orEmpty()
            foods.forEach { list.addView(foodView(it, common)) }
        }
        viewModel.loadFoods(intent.getIntArrayExtra(EXTRA_PRODUCT_IDS)?.toList().orEmpty())
    }

    private fun foodView(food: FoodCompareItem, common: List<String>): TextView = TextView(this).apply {
        setPadding(0, 24, 0, 24)
        tag = food
        text = (listOfNotNull(food.name, food.brandName) + food.materials.orEmpty().map { material ->
            if (material in common) "· $material (공통)" else "· $material"
        }).joinToString("\n")
        setOnClickListener {
            FoodCompareBottomSheet.newInstance(food).show(supportFragmentManager, FoodCompareBottomSheet.TAG)
        }
    }

    /** The product detail of food [productId]. */
    fun openProduct(productId: Int) {
        startActivity(ingredientNavigator.openIngredient(this, productId))
    }

    /** The functional materials of food [productId]. */
    fun openFunctionalMaterials(productId: Int) {
        startActivity(intRouteFactory.createIntent(this, productId))
    }

    /** The comparison of the compare box's foods (CompareProduct items, in the box's order). */
    class IntentFactory : ListIntentFactory {
        override fun createIntent(context: Context, products: List<*>): Intent =
            Intent(context, FoodCompareActivity::class.java).putExtra(
                EXTRA_PRODUCT_IDS,
                products.filterIsInstance<CompareProduct>().map { it.productId }.toIntArray(),
            )
    }

    companion object {
        const val EXTRA_PRODUCT_IDS = "extra_food_compare_product_ids"
    }
}
