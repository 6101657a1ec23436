package filter

import api.ValrazoApi
import io.reactivex.Single
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto

/**
 * The ingredients of one dictionary group (the filter screen's packGroupName, the list screen's
 * selectedGroupTag: "sunscreen", "oily_good", ...), from the ingredients endpoint's group_type.
 */
class IngredientFilterRepository(private val api: ValrazoApi) {

    fun getIngredientsByGroup(groupType: String): Single<List<LegacyIngredientDto>> =
        api.getIngredientsByGroup(groupType).map { it.data.orEmpty() }
}
