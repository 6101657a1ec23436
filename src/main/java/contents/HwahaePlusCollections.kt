/*
 * Gson reads the collections array into a list of HwahaePlusContent entries.
 */
package contents

import com.google.gson.annotations.SerializedName

data class HwahaePlusCollections(
    @SerializedName("collections") val collections: List<HwahaePlusContent>
)
