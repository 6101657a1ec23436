package dao

import androidx.room.Dao

/** The DAO of AppDatabase for cached API responses (table api_cache). No screen queries it yet. */
@Dao
interface CacheDataSource2
