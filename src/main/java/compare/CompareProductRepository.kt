package compare

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import compareresult.CompareInsertResult
import javax.inject.Inject

/**
 * The compare basket: the products the user put in to compare side by side, kept on the device
 * under [KEY_COMPARE_PRODUCTS]. A cold start begins with an empty basket.
 */
class CompareProductRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    /** Empties the compare basket. */
    fun initialize() {
        sharedPreferences.edit().remove(KEY_COMPARE_PRODUCTS).apply()
    }

    /** The products in the basket, in the order they were put in. */
    fun getCompareProducts(): List<CompareEntity> {
        val json = sharedPreferences.getString(KEY_COMPARE_PRODUCTS, null) ?: return emptyList()
        return Gson().fromJson<List<CompareEntity>>(json, object : TypeToken<List<CompareEntity>>() {}.type).orEmpty()
    }

    /**
     * Puts [entity] into the basket. Devices and tools are not supported; a product already in the
     * basket is a duplicate; a product of another type than the basket's is refused unless
     * [isForced], which empties the basket first; a full basket takes no more.
     */
    fun insertCompareProduct(entity: CompareEntity, isForced: Boolean): CompareInsertResult {
        if (entity.type in NOT_SUPPORTED_TYPES) return CompareInsertResult.NotSupported(entity.type)
        var products = getCompareProducts()
        if (products.any { it.productId == entity.productId }) return CompareInsertResult.Duplicate
        if (products.isNotEmpty() && products.first().type != entity.type) {
            if (!isForced) {
                return if (entity.type == TYPE_FOOD) CompareInsertResult.DivergedFood else CompareInsertResult.Diverged
            }
            products = emptyList()
        }
        if (products.size >= MAX_COMPARE_PRODUCTS) return CompareInsertResult.Full
        save(products + entity)
        return CompareInsertResult.Added
    }

    /** Takes the product out of the basket. */
    fun deleteCompareProduct(entity: CompareEntity) {
        save(getCompareProducts().filterNot { it.productId == entity.productId })
    }

    private fun save(products: List<CompareEntity>) {
        sharedPreferences.edit().putString(KEY_COMPARE_PRODUCTS, Gson().toJson(products)).apply()
    }

    companion object {
        const val KEY_COMPARE_PRODUCTS = "compare_products"
        const val MAX_COMPARE_PRODUCTS = 10
        private const val TYPE_FOOD = "FOOD"
        private val NOT_SUPPORTED_TYPES = listOf("DEVICE", "TOOL")
    }
}
