/*
 * Gson writes isSubscribed as the is_subscribed key when this object is serialized.
 */
package contents

import com.google.gson.annotations.SerializedName

data class EditorSubscribeRequest(
    @SerializedName("is_subscribed") val isSubscribed: Boolean
)
