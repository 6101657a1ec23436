package goods

import com.google.gson.annotations.SerializedName
import sales.SaleGoodsType

/**
 * Wire form of the sale type; Gson leaves an unknown value null.
 */
enum class SaleGoodsTypeDto {
    @SerializedName("normal") NORMAL
}

/**
 * Maps by name; a wire value with no domain counterpart gives null.
 */
fun SaleGoodsTypeDto.toSaleGoodsType(): SaleGoodsType? = SaleGoodsType.entries.find { it.name == name }
