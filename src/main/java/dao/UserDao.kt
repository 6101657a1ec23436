package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import user.User

/** The signed-in user kept in the "user" table; one row at most. */
@Dao
interface UserDao {
    /** The stored user, or null when nobody is signed in. */
    @Query("SELECT * FROM user LIMIT 1")
    fun getUser(): User?

    /** Stores the signed-in user, replacing a row with the same userId. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUser(user: User)

    /** Forgets every stored user (sign-out). */
    @Query("DELETE FROM user")
    fun deleteAll()
}
