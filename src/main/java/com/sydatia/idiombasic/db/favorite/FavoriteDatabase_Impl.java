package com.sydatia.idiombasic.db.favorite;

import androidx.room.h0_2;
import androidx.room.i0_2;
import androidx.room.i_2;
import androidx.room.o_2;

import c1.g_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.FavoriteDao;
import dao.FavoriteDaoImpl;

public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  private volatile FavoriteDao favoriteDao;

  @Override
  public FavoriteDao getFavoriteDao() {
    // The volatile field lets this unlocked read skip the lock once the DAO exists.
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check build only one
        // DAO.
        if(favoriteDao == null) {
          favoriteDao = new FavoriteDaoImpl(this);
        }
        return favoriteDao;
      }
    }
  }

  @Override
  protected o_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only TB_FAVORITE is tracked; no shadow tables or views are mapped.
    return new o_2(this, _shadowTablesMap, _viewTables, "TB_FAVORITE");
  }

  @Override
  protected d1.c_2 h(final i_2 configuration) {
    final i0_2 _openCallback = new i0_2(configuration, new i0_2.a_2(1) {
      @Override
      public void a(final d1.b_2 _db) {
        _db.i("CREATE TABLE IF NOT EXISTS `TB_FAVORITE` (`no` INTEGER NOT NULL, `kr` TEXT NOT NULL, `ch` TEXT NOT NULL, `explain` TEXT NOT NULL, `meaning` TEXT NOT NULL, `origin` TEXT NOT NULL, PRIMARY KEY(`no`))");
        _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay equal to the first hash passed with this callback; changing the
        // schema means updating both.
        _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42f0bea235625459f3d5ebc139213173')");
      }

      @Override
      public void b(final d1.b_2 _db) {
        // Drops the table and then lets each registered callback react to the destructive step.
        _db.i("DROP TABLE IF EXISTS `TB_FAVORITE`");
        if (FavoriteDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = FavoriteDatabase_Impl.this.g.size(); _i < _size; _i++) {
            FavoriteDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(final d1.b_2 _db) {
        if (FavoriteDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = FavoriteDatabase_Impl.this.g.size(); _i < _size; _i++) {
            FavoriteDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(final d1.b_2 _db) {
        // The open database is stored before r and the callbacks run, so they can rely on it being
        // set.
        FavoriteDatabase_Impl.this.a = _db;
        FavoriteDatabase_Impl.this.r(_db);
        if (FavoriteDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = FavoriteDatabase_Impl.this.g.size(); _i < _size; _i++) {
            FavoriteDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(final d1.b_2 _db) {
      }

      @Override
      public void f(final d1.b_2 _db) {
        c1.c_2.a(_db);
      }

      @Override
      protected i0_2.b_2 g(final d1.b_2 _db) {
        final HashMap<String, g_2.a_2> _columnsTbFavorite = new HashMap<String, g_2.a_2>(6);
        // Each entry must mirror the CREATE TABLE statement in a: "no" gets 1 as the sole key
        // column, and every other column gets 0.
        _columnsTbFavorite.put("no", new g_2.a_2("no", "INTEGER", true, 1, null, 1));
        _columnsTbFavorite.put("kr", new g_2.a_2("kr", "TEXT", true, 0, null, 1));
        _columnsTbFavorite.put("ch", new g_2.a_2("ch", "TEXT", true, 0, null, 1));
        _columnsTbFavorite.put("explain", new g_2.a_2("explain", "TEXT", true, 0, null, 1));
        _columnsTbFavorite.put("meaning", new g_2.a_2("meaning", "TEXT", true, 0, null, 1));
        _columnsTbFavorite.put("origin", new g_2.a_2("origin", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysTbFavorite = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesTbFavorite = new HashSet<g_2.d_2>(0);
        final g_2 _infoTbFavorite = new g_2("TB_FAVORITE", _columnsTbFavorite, _foreignKeysTbFavorite, _indicesTbFavorite);
        final g_2 _existingTbFavorite = g_2.a(_db, "TB_FAVORITE");
        // A mismatch is reported as a failed result carrying both schemas in the message, not
        // thrown from here.
        if (! _infoTbFavorite.equals(_existingTbFavorite)) {
          return new i0_2.b_2(false, "TB_FAVORITE(com.sydatia.idiombasic.db.favorite.FavoriteRepo).\n"
                  + " Expected:\n" + _infoTbFavorite + "\n"
                  + " Found:\n" + _existingTbFavorite);
        }
        return new i0_2.b_2(true, null);
      }
    }, "42f0bea235625459f3d5ebc139213173", "7cb2203a121a9ab2b84a8008b2957b83");
    final d1.c_2.b_2 _sqliteConfig = d1.c_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final d1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> m() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
