/*
 * Opens and validates the single-table SQLite store for broadcasts at schema version 1.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, opens and checks the
 * device_broadcasts table, and hands it to the SQLite helper factory from the configuration. This
 * same database object feeds the invalidation tracker and the table clear. It is also handed to
 * the lazily built BroadcastsDao_Impl, which runs every query through it.
 */
package com.garsatia.core.repository.broadcastsdb;

import androidx.room.util.DBUtil;

import androidx.room.util.TableInfo;

import androidx.room.RoomOpenHelper;

import androidx.annotation.NonNull;

import com.garsatia.core.repository.broadcastsdb.dao.BroadcastsDao;
import com.garsatia.core.repository.broadcastsdb.dao.BroadcastsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
@SuppressWarnings({"unchecked", "deprecation"})
public final class BroadcastsDatabase_Impl extends BroadcastsDatabase {
  // Holds the lazily created DAO; volatile, so a thread that skips the lock in broadcastsDao still
  // sees a fully built instance.
  private volatile BroadcastsDao _broadcastsDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final androidx.room.DatabaseConfiguration config) {
    // The 1 is the schema version; the first hash after the delegate is the identity hash written
    // into room_master_table below, and the two must match when an existing file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid: inserting a null id assigns
        // the next rowid, while the other three columns may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_broadcasts` (`id` INTEGER, `from` TEXT, `deviceId` TEXT, `createdAt` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d606c2b4db3d84a5744e2cdfb443d5c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `device_broadcasts`");
        // Each registered callback is told after the table is dropped; the null check skips the
        // loop when no callback list was set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is initialised and the callbacks run, so both
        // already work against an open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Describes the expected table and compares it with what TableInfo.read finds in the file;
        // any difference in columns, types, nullability or primary-key position fails, and the
        // message shows both descriptions.
        final HashMap<String, TableInfo.Column> _columnsDeviceBroadcasts = new HashMap<String, TableInfo.Column>(4);
        // false marks the column nullable, 1 puts id first in the primary key (0 for the others),
        // and null means no default value.
        _columnsDeviceBroadcasts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDeviceBroadcasts.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, 1));
        _columnsDeviceBroadcasts.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
        _columnsDeviceBroadcasts.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceBroadcasts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceBroadcasts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceBroadcasts = new TableInfo("device_broadcasts", _columnsDeviceBroadcasts, _foreignKeysDeviceBroadcasts, _indicesDeviceBroadcasts);
        final TableInfo _existingDeviceBroadcasts = TableInfo.read(db, "device_broadcasts");
        if (!_infoDeviceBroadcasts.equals(_existingDeviceBroadcasts)) {
          return new RoomOpenHelper.ValidationResult(false, "device_broadcasts(com.garsatia.core.repository.broadcastsdb.entities.Broadcasts).\n"
                  + " Expected:\n" + _infoDeviceBroadcasts + "\n"
                  + " Found:\n" + _existingDeviceBroadcasts);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1d606c2b4db3d84a5744e2cdfb443d5c", "7aedbbbeebf99a6d733cceb6610d70bf");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only device_broadcasts is observed; the empty maps mean there are no shadow tables or views
    // to map.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_broadcasts");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread, since the delete, checkpoint and VACUUM below block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device_broadcasts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed: a full WAL checkpoint copies logged pages into the main
      // file, then VACUUM compacts it, but only when no outer transaction is still open, because
      // SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BroadcastsDao.class, BroadcastsDao_Impl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs or auto migrations, so both this set and the list below
    // stay empty.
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
    // Double-checked locking: the fast path reads the volatile field without locking, and the
    // second check under the lock stops two threads from each building a DAO.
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
