package dao;

import androidx.room.RoomDatabase;

/** TempPigmentDao as Room's annotation processor writes it for a DAO without queries. */
public final class TempPigmentDao_Impl implements TempPigmentDao {
  private final RoomDatabase __db;

  public TempPigmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
