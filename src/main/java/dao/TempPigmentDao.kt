package dao

import androidx.room.Dao

/** The DAO of AppDatabase for temp_pigment_review / temp_pigment_image and their event copies: pigment review drafts. No screen queries it yet. */
@Dao
interface TempPigmentDao
