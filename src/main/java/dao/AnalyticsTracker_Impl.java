package dao;

import androidx.room.RoomDatabase;

/** AnalyticsTracker as Room's annotation processor writes it for a DAO without queries. */
public final class AnalyticsTracker_Impl implements AnalyticsTracker {
  private final RoomDatabase __db;

  public AnalyticsTracker_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
