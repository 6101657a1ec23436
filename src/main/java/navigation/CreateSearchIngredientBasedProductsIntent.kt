package navigation

import android.content.Context
import android.content.Intent
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto

/** Opens the products found by the ingredients to include and to exclude (null: no filter on that side). */
interface CreateSearchIngredientBasedProductsIntent {
    fun createIntent(
        context: Context,
        includedIngredients: ArrayList<LegacyIngredientDto>?,
        excludedIngredients: ArrayList<LegacyIngredientDto>?
    ): Intent
}
