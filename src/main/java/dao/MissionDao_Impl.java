package dao;

import androidx.room.RoomDatabase;

/** MissionDao as Room's annotation processor writes it for a DAO without queries. */
public final class MissionDao_Impl implements MissionDao {
  private final RoomDatabase __db;

  public MissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
