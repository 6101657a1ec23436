package dao

import androidx.room.Dao

/** The DAO of AppDatabase for missions (table mission, dropped at version 4). No screen queries it yet. */
@Dao
interface MissionDao
