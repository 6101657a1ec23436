/*
 * Builds and opens the app's Room database at schema version 13. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and checks tables, and relays each create, open and
 * destructive-migration event to the registered RoomDatabase callbacks. The TABLES array is shared
 * by dropping, clearing and invalidation tracking, so a table left out of it escapes all three.
 * Each DAO getter builds its implementation on the first call and returns that same instance
 * afterward.
 */
package kr.co.dralero.valrazo.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dao.AnalyticsTracker;
import dao.AnalyticsTracker_Impl;
import dao.CacheDataSource2;
import dao.CacheDataSource2_Impl;
import dao.IngredientNameDao;
import dao.IngredientNameDao_Impl;
import dao.MissionDao;
import dao.MissionDao_Impl;
import dao.TempPigmentDao;
import dao.TempPigmentDao_Impl;
import dao.UserDao;
import dao.UserDao_Impl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * AppDatabase as Room's annotation processor writes it (version 13). A new file gets the tables
 * as the migrations 1→13 leave them; an older file is upgraded by AppDatabase's migrations.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled once by its getter. Volatile lets the getter's
   * unlocked first check see an instance that another thread published.
   */
  private volatile TempPigmentDao _tempPigmentDao;

  private volatile IngredientNameDao _ingredientNameDao;

  private volatile MissionDao _missionDao;

  private volatile UserDao _userDao;

  private volatile CacheDataSource2 _cacheDataSource2;

  private volatile AnalyticsTracker _analyticsTracker;

  /**
   * The eight table names that dropAllTables, clearAllTables and the invalidation tracker iterate.
   * A table missing here would be neither dropped, cleared nor observed.
   */
  private static final String[] TABLES = {"block_user", "api_cache", "temp_pigment_review", "temp_pigment_image", "temp_event_pigment_review", "temp_event_pigment_image", "reviewDraft", "user"};

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Room compares version 13 with the file's version to pick migrations. The two strings after
    // the delegate are the schema identity hashes that Room records in a new file and checks on
    // later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      // Room runs this on a file with no schema yet. IF NOT EXISTS leaves a table that already
      // exists as it is.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `block_user` (`id` INTEGER PRIMARY KEY NOT NULL, `blockedUserId` INTEGER NOT NULL)");
        // The composite key (api, request) allows one stored response per endpoint and request
        // text, so a second insert for the same pair conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `api_cache` (`api` TEXT NOT NULL, `request` TEXT NOT NULL, `response` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`api`, `request`))");
        // Keyed by product_id, this table holds at most one pending review per product.
        // temp_event_pigment_review below uses an autoincrement id and can hold several rows for
        // one product.
        db.execSQL("CREATE TABLE IF NOT EXISTS `temp_pigment_review` (`product_id` INTEGER PRIMARY KEY NOT NULL, `encrypted_product_id` TEXT NOT NULL, `product_name` TEXT NOT NULL, `product_brand` TEXT NOT NULL, `skin_tone` INTEGER NOT NULL, `product_image_url` TEXT NOT NULL, `rating` INTEGER NOT NULL, `good_review` TEXT NOT NULL, `bad_review` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `temp_pigment_image` (`category_type_code` INTEGER PRIMARY KEY NOT NULL, `image_data` BLOB NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `temp_event_pigment_review` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` INTEGER NOT NULL, `encrypted_product_id` TEXT NOT NULL, `product_name` TEXT NOT NULL, `product_brand` TEXT NOT NULL, `skin_tone` INTEGER NOT NULL, `product_image_url` TEXT NOT NULL, `rating` INTEGER NOT NULL, `good_review` TEXT NOT NULL, `bad_review` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `temp_event_pigment_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_type_code` INTEGER NOT NULL, `image_data` BLOB NOT NULL)");
        // Defaults apply at the SQL level: a row inserted with only its text fields gets reviewId
        // -1, productId -1, rating 0.0 and images '[]'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reviewDraft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL DEFAULT '', `createdAt` TEXT DEFAULT NULL, `reviewId` INTEGER NOT NULL DEFAULT -1, `productId` INTEGER NOT NULL DEFAULT -1, `encryptedProductId` TEXT, `rating` REAL NOT NULL DEFAULT 0.0, `goodText` TEXT, `badText` TEXT, `additionText` TEXT, `isRecommended` INTEGER, `images` TEXT NOT NULL DEFAULT '[]')");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `sessionId` TEXT, `nickName` TEXT, `age` INTEGER, `gender` TEXT, `skinType` TEXT, `baby` INTEGER, `atopy` INTEGER NOT NULL, `trouble` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
      }

      // Room calls this when it falls back to a destructive migration. It drops every table in
      // TABLES and tells the callbacks through onDestructiveMigration, and Room then rebuilds the
      // schema with createAllTables.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // The callback list may be null when none was registered, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase and the invalidation tracker are set before the callbacks run, so a callback
      // that queries in onOpen finds them ready.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Room's FTS sync triggers are dropped before AppDatabase's migrations run. The empty
      // shadow-table map below shows this database has no FTS tables.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Only the user table is compared. The expected columns built here are matched against what
      // TableInfo.read reports from the file, and any difference in name, type, nullability or key
      // position makes Room refuse the database, giving the expected and found descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        // The Column arguments are name, type, not-null, primary-key position, default value and
        // origin. userId, at position 1, is the only key column, and the other columns use 0.
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("skinType", new TableInfo.Column("skinType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("baby", new TableInfo.Column("baby", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("atopy", new TableInfo.Column("atopy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("trouble", new TableInfo.Column("trouble", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sensitive", new TableInfo.Column("sensitive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f0c1d6a9e5b47c28d1e6f4a7b9c2e10", "9b2e7c4d1a6f8e3b5c0d2a7f4e1b6c93");
    // config.name selects the file, and Room uses an in-memory database when it is null. The
    // factory from config opens it with the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches exactly the tables in TABLES.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All the deletes share one transaction, so if any of them fails, endTransaction rolls back
    // and no table is left half cleared.
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, even after a failed delete. A full WAL checkpoint writes
      // pending pages to the main file. VACUUM, which SQLite refuses inside a transaction, runs
      // only when no outer transaction is still open, so it is skipped when clearAllTables is
      // called inside runInTransaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the first caller builds the DAO under the database lock, and
   * later calls return that instance without locking. Each getter below follows the same pattern,
   * so two racing threads both end up with one instance.
   */
  @Override
  public TempPigmentDao getTempPigmentDao() {
    if (_tempPigmentDao != null) {
      return _tempPigmentDao;
    } else {
      synchronized (this) {
        if (_tempPigmentDao == null) {
          _tempPigmentDao = new TempPigmentDao_Impl(this);
        }
        return _tempPigmentDao;
      }
    }
  }

  @Override
  public IngredientNameDao getIngredientNameDao() {
    if (_ingredientNameDao != null) {
      return _ingredientNameDao;
    } else {
      synchronized (this) {
        if (_ingredientNameDao == null) {
          _ingredientNameDao = new IngredientNameDao_Impl(this);
        }
        return _ingredientNameDao;
      }
    }
  }

  @Override
  public MissionDao getMissionDao() {
    if (_missionDao != null) {
      return _missionDao;
    } else {
      synchronized (this) {
        if (_missionDao == null) {
          _missionDao = new MissionDao_Impl(this);
        }
        return _missionDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized (this) {
        if (_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public CacheDataSource2 getApiCacheDao() {
    if (_cacheDataSource2 != null) {
      return _cacheDataSource2;
    } else {
      synchronized (this) {
        if (_cacheDataSource2 == null) {
          _cacheDataSource2 = new CacheDataSource2_Impl(this);
        }
        return _cacheDataSource2;
      }
    }
  }

  @Override
  public AnalyticsTracker getReviewDraftDao() {
    if (_analyticsTracker != null) {
      return _analyticsTracker;
    } else {
      synchronized (this) {
        if (_analyticsTracker == null) {
          _analyticsTracker = new AnalyticsTracker_Impl(this);
        }
        return _analyticsTracker;
      }
    }
  }
}
