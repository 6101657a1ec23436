package dao;

import androidx.room.RoomDatabase;

/** CacheDataSource2 as Room's annotation processor writes it for a DAO without queries. */
public final class CacheDataSource2_Impl implements CacheDataSource2 {
  private final RoomDatabase __db;

  public CacheDataSource2_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
