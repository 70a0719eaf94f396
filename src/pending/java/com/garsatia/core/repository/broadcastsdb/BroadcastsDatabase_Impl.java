package com.garsatia.core.repository.broadcastsdb;

import androidx.annotation.NonNull;
import androidx.room.k_2;

import com.garsatia.core.repository.broadcastsdb.dao.BroadcastsDao;
import com.garsatia.core.repository.broadcastsdb.dao.BroadcastsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v8.i_2;
import v8.j_2;

/**
 * Database implementation that holds a single table, device_broadcasts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BroadcastsDatabase_Impl extends BroadcastsDatabase {
  // Volatile so the unlocked first check in broadcastsDao() sees a fully built DAO.
  private volatile BroadcastsDao _broadcastsDao;

  @Override
  @NonNull
  public j_2 createOpenHelper(@NonNull final androidx.room.a_2 config) {
    final k_2 _openCallback = new k_2(config, new k_2.b_2(1) {
      @Override
      public void createAllTables(@NonNull final i_2 db) {
        // Column names, types and the key must match the expected info built in onValidateSchema,
        // or validation reports a mismatch.
        db.J("CREATE TABLE IF NOT EXISTS `device_broadcasts` (`id` INTEGER, `from` TEXT, `deviceId` TEXT, `createdAt` INTEGER, PRIMARY KEY(`id`))");
        db.J("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string is the same as the first string passed after the callback below. Change both
        // together whenever the schema changes.
        db.J("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d606c2b4db3d84a5744e2cdfb443d5c')");
      }

      @Override
      public void dropAllTables(@NonNull final i_2 db) {
        // Only device_broadcasts is dropped. room_master_table stays.
        db.J("DROP TABLE IF EXISTS `device_broadcasts`");
        // mCallbacks is null when no callbacks are registered. The indexed loop avoids creating an
        // iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final i_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final i_2 db) {
        // mDatabase is set before the invalidation tracker starts and before user callbacks run,
        // so both see the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final i_2 db) {
        s8.b_2.b(db);
      }

      @Override
      public void onPostMigrate(@NonNull final i_2 db) {
      }

      @Override
      @NonNull
      public k_2.c_2 onValidateSchema(@NonNull final i_2 db) {
        final HashMap<String, s8.e_2.a_2> _columnsDeviceBroadcasts = new HashMap<String, s8.e_2.a_2>(4);
        _columnsDeviceBroadcasts.put("id", new s8.e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsDeviceBroadcasts.put("from", new s8.e_2.a_2("from", "TEXT", false, 0, null, 1));
        _columnsDeviceBroadcasts.put("deviceId", new s8.e_2.a_2("deviceId", "TEXT", false, 0, null, 1));
        _columnsDeviceBroadcasts.put("createdAt", new s8.e_2.a_2("createdAt", "INTEGER", false, 0, null, 1));
        final HashSet<s8.e_2.c_2> _foreignKeysDeviceBroadcasts = new HashSet<s8.e_2.c_2>(0);
        final HashSet<s8.e_2.e_3> _indicesDeviceBroadcasts = new HashSet<s8.e_2.e_3>(0);
        final s8.e_2 _infoDeviceBroadcasts = new s8.e_2("device_broadcasts", _columnsDeviceBroadcasts, _foreignKeysDeviceBroadcasts, _indicesDeviceBroadcasts);
        final s8.e_2 _existingDeviceBroadcasts = s8.e_2.a(db, "device_broadcasts");
        // On a mismatch, both the expected and the found descriptions go into the message, so the
        // failing difference can be read from it.
        if (!_infoDeviceBroadcasts.equals(_existingDeviceBroadcasts)) {
          return new k_2.c_2(false, "device_broadcasts(com.garsatia.core.repository.broadcastsdb.entities.Broadcasts).\n"
                  + " Expected:\n" + _infoDeviceBroadcasts + "\n"
                  + " Found:\n" + _existingDeviceBroadcasts);
        }
        return new k_2.c_2(true, null);
      }
    }, "1d606c2b4db3d84a5744e2cdfb443d5c", "7aedbbbeebf99a6d733cceb6610d70bf");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.a)
        .d(config.b)
        .c(_openCallback)
        .b();
    final j_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public androidx.room.d_2 createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and only device_broadcasts is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.d_2(this, _shadowTablesMap, _viewTables, "device_broadcasts");
  }

  @Override
  public void clearAllTables() {
    // Clearing does disk work, so it must not run on the main thread.
    super.assertNotMainThread();
    final i_2 _db = super.getOpenHelper().E1();
    try {
      super.beginTransaction();
      // This removes rows only. The table and its schema stay.
      _db.J("DELETE FROM `device_broadcasts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.G1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.U1()) {
        _db.J("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // This DAO needs no type converters, so its list is empty.
    _typeConvertersMap.put(BroadcastsDao.class, BroadcastsDao_Impl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below stay empty.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List getAutoMigrations(
      @NonNull final Map autoMigrationSpecsMap) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public BroadcastsDao broadcastsDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists. The second check
    // inside the lock stops two threads from each building one.
    if (_broadcastsDao != null) {
      return _broadcastsDao;
    } else {
      synchronized(this) {
        if(_broadcastsDao == null) {
          _broadcastsDao = new BroadcastsDao_Impl(this);
        }
        return _broadcastsDao;
      }
    }
  }
}
