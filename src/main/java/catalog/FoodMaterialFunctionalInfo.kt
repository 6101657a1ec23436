/*
 * A material's name with its list of functional contents, both of which may be null.
 */
package catalog

import com.google.gson.annotations.SerializedName

data class FoodMaterialFunctionalInfo(
    @SerializedName("material_name") val materialName: String?,
    @SerializedName("functional_contents") val functionalContents: List<String>?
)
