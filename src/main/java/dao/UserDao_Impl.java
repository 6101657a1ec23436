/*
 * Runs UserDao's three operations against the Room database given to the constructor. saveUser
 * binds a User's ten fields into an INSERT OR REPLACE inside a transaction, and deleteAll runs one
 * reusable DELETE in its own transaction. getUser maps at most the first row back into a User.
 * Nullable columns are written as SQL NULL and read back as null, and Boolean flags are stored as
 * 1 or 0.
 */
package dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import user.User;

/** UserDao as Room's annotation processor writes it: each query with its values bound as parameters. */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; it prepares the insert SQL and calls bind for each User passed
   * to insert.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Reusable DELETE statement; deleteAll must release each statement it acquires so a later call
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // The column order here must match the bind indexes 1 to 10 used in bind below.
        return "INSERT OR REPLACE INTO `user` (`userId`,`sessionId`,`nickName`,`age`,`gender`,`skinType`,`baby`,`atopy`,`trouble`,`sensitive`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, User entity) {
        // userId is bound without a null check, so it must be non-null; the other text columns go
        // through bindNullable.
        stmt.bindString(1, entity.getUserId());
        bindNullable(stmt, 2, entity.getSessionId());
        bindNullable(stmt, 3, entity.getNickName());
        if (entity.getAge() == null) stmt.bindNull(4); else stmt.bindLong(4, entity.getAge());
        bindNullable(stmt, 5, entity.getGender());
        bindNullable(stmt, 6, entity.getSkinType());
        // baby keeps three states: null becomes NULL, true becomes 1 and false becomes 0; getUser
        // turns these back into null, true and false.
        if (entity.getBaby() == null) stmt.bindNull(7); else stmt.bindLong(7, entity.getBaby() ? 1 : 0);
        stmt.bindLong(8, entity.getAtopy() ? 1 : 0);
        stmt.bindLong(9, entity.getTrouble() ? 1 : 0);
        stmt.bindLong(10, entity.getSensitive() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user";
      }
    };
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void saveUser(final User user) {
    // Fails at once if called within a suspending transaction; the insert commits only if
    // setTransactionSuccessful is reached before endTransaction, otherwise it rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE statement; the outer finally gives it back even if the delete or the
    // transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public User getUser() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Zero bind arguments because the query has no placeholders; the acquired query is released in
    // the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; getColumnIndexOrThrow throws if the result
      // lacks any of the ten columns.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfSkinType = CursorUtil.getColumnIndexOrThrow(_cursor, "skinType");
      final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
      final int _cursorIndexOfAtopy = CursorUtil.getColumnIndexOrThrow(_cursor, "atopy");
      final int _cursorIndexOfTrouble = CursorUtil.getColumnIndexOrThrow(_cursor, "trouble");
      final int _cursorIndexOfSensitive = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitive");
      final User _result;
      // moveToFirst is false on an empty table, so getUser returns null; LIMIT 1 means at most one
      // row is read.
      if (_cursor.moveToFirst()) {
        final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpSessionId = _cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpNickName = _cursor.isNull(_cursorIndexOfNickName) ? null : _cursor.getString(_cursorIndexOfNickName);
        final Integer _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getInt(_cursorIndexOfAge);
        final String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
        final String _tmpSkinType = _cursor.isNull(_cursorIndexOfSkinType) ? null : _cursor.getString(_cursorIndexOfSkinType);
        // Reverses the baby encoding: NULL gives null, 0 gives false and any other value, such as
        // 1, gives true.
        final Boolean _tmpBaby = _cursor.isNull(_cursorIndexOfBaby) ? null : _cursor.getInt(_cursorIndexOfBaby) != 0;
        final boolean _tmpAtopy = _cursor.getInt(_cursorIndexOfAtopy) != 0;
        final boolean _tmpTrouble = _cursor.getInt(_cursorIndexOfTrouble) != 0;
        final boolean _tmpSensitive = _cursor.getInt(_cursorIndexOfSensitive) != 0;
        _result = new User(_tmpUserId, _tmpSessionId, _tmpNickName, _tmpAge, _tmpGender, _tmpSkinType, _tmpBaby, _tmpAtopy, _tmpTrouble, _tmpSensitive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
