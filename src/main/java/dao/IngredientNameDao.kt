package dao

import androidx.room.Dao

/** The DAO of AppDatabase for ingredient names (table ingredient_name, dropped at version 12). No screen queries it yet. */
@Dao
interface IngredientNameDao
