/*
 * Room database for the single TB_FAVORITE table. createOpenHelper hands a RoomOpenHelper to the
 * configured helper factory; its delegate creates, drops, opens and validates that table. On open
 * it stores the database and starts the invalidation tracker, which watches only TB_FAVORITE.
 * favoriteDao lazily builds one FavoriteDaoImpl that every caller shares, and clearAllTables
 * deletes all rows in a transaction.
 */
package com.sydatia.idiombasic.db.favorite;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.FavoriteDao;
import dao.FavoriteDaoImpl;

public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  /**
   * Volatile so the unlocked first check in favoriteDao sees an instance fully built by another
   * thread.
   */
  private volatile FavoriteDao favoriteDao;

  @Override
  public FavoriteDao favoriteDao() {
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from building
      // two DAOs.
      synchronized(this) {
        if(favoriteDao == null) {
          favoriteDao = new FavoriteDaoImpl(this);
        }
        return favoriteDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TB_FAVORITE`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow tables or views exist, so the tracker observes
    // TB_FAVORITE alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TB_FAVORITE");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version; the first hash after the delegate equals the
    // identity_hash written into room_master_table, and RoomOpenHelper compares the stored value
    // with it when opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and `no` is the single-column key; changing this needs matching
        // updates to the validation map and the identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TB_FAVORITE` (`no` INTEGER NOT NULL, `kr` TEXT NOT NULL, `ch` TEXT NOT NULL, `explain` TEXT NOT NULL, `meaning` TEXT NOT NULL, `origin` TEXT NOT NULL, PRIMARY KEY(`no`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row even if this runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42f0bea235625459f3d5ebc139213173')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // room_master_table is left in place; only the entity table is dropped before callbacks
        // hear of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `TB_FAVORITE`");
        // mCallbacks is null when none were registered, hence the check before each loop.
        if (FavoriteDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FavoriteDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            FavoriteDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (FavoriteDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FavoriteDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            FavoriteDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The open database is stored before internalInitInvalidationTracker and the callbacks run, so they can rely on it being
        // set.
        FavoriteDatabase_Impl.this.mDatabase = _db;
        FavoriteDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (FavoriteDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FavoriteDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            FavoriteDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before migrating; this schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTbFavorite = new HashMap<String, TableInfo.Column>(6);
        // Each entry must mirror the CREATE TABLE statement in createAllTables: "no" gets 1 as the sole key
        // column, and every other column gets 0.
        _columnsTbFavorite.put("no", new TableInfo.Column("no", "INTEGER", true, 1, null, 1));
        // The null default matches the CREATE TABLE, which declares no DEFAULT clause.
        _columnsTbFavorite.put("kr", new TableInfo.Column("kr", "TEXT", true, 0, null, 1));
        _columnsTbFavorite.put("ch", new TableInfo.Column("ch", "TEXT", true, 0, null, 1));
        _columnsTbFavorite.put("explain", new TableInfo.Column("explain", "TEXT", true, 0, null, 1));
        _columnsTbFavorite.put("meaning", new TableInfo.Column("meaning", "TEXT", true, 0, null, 1));
        _columnsTbFavorite.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbFavorite = new TableInfo("TB_FAVORITE", _columnsTbFavorite, _foreignKeysTbFavorite, _indicesTbFavorite);
        // Reads the table actually on disk, so any column, key, foreign-key or index difference
        // breaks equality.
        final TableInfo _existingTbFavorite = TableInfo.read(_db, "TB_FAVORITE");
        if (! _infoTbFavorite.equals(_existingTbFavorite)) {
          // The message prints both expected and found schemas, and RoomOpenHelper then fails the
          // open.
          return new RoomOpenHelper.ValidationResult(false, "TB_FAVORITE(com.sydatia.idiombasic.db.favorite.FavoriteRepo).\n"
                  + " Expected:\n" + _infoTbFavorite + "\n"
                  + " Found:\n" + _existingTbFavorite);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "42f0bea235625459f3d5ebc139213173", "7cb2203a121a9ab2b84a8008b2957b83");
    // A null configuration name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters FavoriteDaoImpl needs so Room can check at startup that each was
    // supplied.
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
