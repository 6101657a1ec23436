package appmodule

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The Gson the converter uses. Fields without @SerializedName (request entities such as
 * RequestReviewWriteBodyEntity) are written and read in the server's snake_case.
 */
object SerializerFactory {
    @JvmStatic
    fun provideSerializer(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
}
