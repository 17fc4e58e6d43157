/*
 * Implements FavoriteDao on Room's SQLite helpers. The constructor prepares one insert adapter and
 * one reusable delete statement. Writes run inside a transaction that commits only if
 * setTransactionSuccessful is reached. Both reads go through the private query method, which turns
 * each row into a FavoriteEntity.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import entity.FavoriteEntity;

/**
 * FavoriteDao as Room's annotation processor would generate it.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByNo;

  public FavoriteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE matches the REPLACE strategy declared on FavoriteDao.insert, and bind
        // fills the six placeholders in this column order.
        return "INSERT OR REPLACE INTO `TB_FAVORITE` (`no`,`kr`,`ch`,`explain`,`meaning`,`origin`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        stmt.bindLong(1, value.getNo());
        // Parameters are 1-based and slot 1 holds no, so text i goes to slot i + 2; for example, a
        // null ch (i = 1) becomes bindNull(3).
        String[] texts = {value.getKr(), value.getCh(), value.getExplain(), value.getMeaning(), value.getOrigin()};
        for (int _i = 0; _i < texts.length; _i++) {
          if (texts[_i] == null) {
            stmt.bindNull(_i + 2);
          } else {
            stmt.bindString(_i + 2, texts[_i]);
          }
        }
      }
    };
    this.__preparedStmtOfDeleteByNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TB_FAVORITE WHERE no = ?";
      }
    };
  }

  @Override
  public void insert(final FavoriteEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfFavoriteEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByNo(final int no) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed back in finally, so the next delete can reuse it even after a
    // failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNo.acquire();
    _stmt.bindLong(1, no);
    __db.beginTransaction();
    try {
      // A no that matches no row deletes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByNo.release(_stmt);
    }
  }

  @Override
  public List<FavoriteEntity> getAll() {
    // acquire takes a pooled query with room for 0 arguments; query releases it when it is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TB_FAVORITE", 0);
    return query(_statement);
  }

  @Override
  public FavoriteEntity findByNo(final int no) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TB_FAVORITE WHERE no = ?", 1);
    _statement.bindLong(1, no);
    final List<FavoriteEntity> _result = query(_statement);
    // Every matching row is read and the first is returned; when there is no match, the result is
    // null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<FavoriteEntity> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop, so the order of SELECT * does not matter.
      // A missing column throws IllegalArgumentException.
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfKr = CursorUtil.getColumnIndexOrThrow(_cursor, "kr");
      final int _cursorIndexOfCh = CursorUtil.getColumnIndexOrThrow(_cursor, "ch");
      final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments are passed in the order no, kr, ch, explain, meaning, origin. getString yields
        // null for a NULL column.
        _result.add(new FavoriteEntity(_cursor.getInt(_cursorIndexOfNo), _cursor.getString(_cursorIndexOfKr),
            _cursor.getString(_cursorIndexOfCh), _cursor.getString(_cursorIndexOfExplain),
            _cursor.getString(_cursorIndexOfMeaning), _cursor.getString(_cursorIndexOfOrigin)));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column is read and written as a plain int or string.
    return Collections.emptyList();
  }
}
