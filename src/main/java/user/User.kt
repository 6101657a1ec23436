package user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user as stored in the local database's "user" table (schema of migration 12→13).
 * atopy, trouble and sensitive are the user's skin concerns; baby marks a parent account.
 */
@Entity(tableName = "user")
data class User(
    @PrimaryKey @ColumnInfo(name = "userId") val userId: String,
    @ColumnInfo(name = "sessionId") val sessionId: String? = null,
    @ColumnInfo(name = "nickName") val nickName: String? = null,
    @ColumnInfo(name = "age") val age: Int? = null,
    @ColumnInfo(name = "gender") val gender: String? = null,
    @ColumnInfo(name = "skinType") val skinType: String? = null,
    @ColumnInfo(name = "baby") val baby: Boolean? = null,
    @ColumnInfo(name = "atopy") val atopy: Boolean = false,
    @ColumnInfo(name = "trouble") val trouble: Boolean = false,
    @ColumnInfo(name = "sensitive") val sensitive: Boolean = false,
) {
    /** The user id, under the name the view models read. */
    val id: String get() = userId

    /** The user id, as the launch hands it to AppsFlyer. */
    fun userId(): String = userId
}
