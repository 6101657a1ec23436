package dao;

import androidx.room.RoomDatabase;

/** IngredientNameDao as Room's annotation processor writes it for a DAO without queries. */
public final class IngredientNameDao_Impl implements IngredientNameDao {
  private final RoomDatabase __db;

  public IngredientNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
