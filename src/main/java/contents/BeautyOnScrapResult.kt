/*
 * Gson reads whether an item is scrapped from the is_scrapped key.
 */
package contents

import com.google.gson.annotations.SerializedName

data class BeautyOnScrapResult(
    @SerializedName("is_scrapped") val isScrapped: Boolean
)
