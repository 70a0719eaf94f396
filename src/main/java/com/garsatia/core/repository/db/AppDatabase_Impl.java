/*
 * Opens and validates the device_ids store at schema version 5. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, opens and checks that one table, and the helper
 * factory from the configuration wraps it. The same database object backs the invalidation tracker
 * and the table clear. It is also passed to DeviceIdDaoImpl, which deviceIdDao builds once on
 * first use.
 */
package com.garsatia.core.repository.db;

import androidx.room.util.DBUtil;

import androidx.room.util.TableInfo;

import androidx.room.RoomOpenHelper;

import androidx.annotation.NonNull;

import com.garsatia.core.repository.db.dao.DeviceIdDao;
import com.garsatia.core.repository.db.dao.DeviceIdDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the lazily created DAO; volatile, so the unlocked read in deviceIdDao sees a fully built
  // instance.
  private volatile DeviceIdDao _deviceIdDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final androidx.room.DatabaseConfiguration config) {
    // 5 is the schema version; since getAutoMigrations returns nothing, an older file can only
    // reach it through migrations supplied in the configuration or through dropAllTables when
    // destructive migration is allowed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops ids from being reused: after rows 1 to 3 are removed by
        // clearAllTables, the next insert still gets 4, because DELETE leaves SQLite's sequence
        // counter as it was.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_ids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `one` TEXT, `two` TEXT, `three` TEXT, `four` TEXT, `five` TEXT, `six` TEXT, `seven` TEXT, `deviceIdProvider` TEXT, `createdAt` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must equal the first hash passed to RoomOpenHelper below, or opening
        // an existing file fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7310f59c1eeed702d405e9bbcc16dba8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only device_ids is dropped; each registered callback then hears of the destructive
        // migration, and a null callback list skips the loop.
        db.execSQL("DROP TABLE IF EXISTS `device_ids`");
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
        // The handle is stored before the tracker and the callbacks run, so both see an open
        // database.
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
        // All ten columns are declared nullable, and only id carries primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsDeviceIds = new HashMap<String, TableInfo.Column>(10);
        _columnsDeviceIds.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDeviceIds.put("one", new TableInfo.Column("one", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("two", new TableInfo.Column("two", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("three", new TableInfo.Column("three", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("four", new TableInfo.Column("four", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("five", new TableInfo.Column("five", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("six", new TableInfo.Column("six", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("seven", new TableInfo.Column("seven", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("deviceIdProvider", new TableInfo.Column("deviceIdProvider", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceIds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceIds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceIds = new TableInfo("device_ids", _columnsDeviceIds, _foreignKeysDeviceIds, _indicesDeviceIds);
        final TableInfo _existingDeviceIds = TableInfo.read(db, "device_ids");
        // Any mismatch fails validation, for example a file whose createdAt column is TEXT instead
        // of INTEGER, and the message lists the expected and found descriptions.
        if (!_infoDeviceIds.equals(_existingDeviceIds)) {
          return new RoomOpenHelper.ValidationResult(false, "device_ids(com.garsatia.core.repository.db.entities.DeviceIds).\n"
                  + " Expected:\n" + _infoDeviceIds + "\n"
                  + " Found:\n" + _existingDeviceIds);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7310f59c1eeed702d405e9bbcc16dba8", "57512836abd63edd9616be103aaa0b30");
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
    // Only device_ids is observed; there are no shadow tables or views.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_ids");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread, since the delete, checkpoint and VACUUM below block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device_ids`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed: the full WAL checkpoint moves logged pages into the main
      // file, and VACUUM compacts it only when no outer transaction is still open, because SQLite
      // refuses VACUUM inside one.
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
    // The converter list for this DAO is whatever DeviceIdDaoImpl.getRequiredConverters returns.
    _typeConvertersMap.put(DeviceIdDao.class, DeviceIdDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations exist, so this set and the list below are
    // returned empty.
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
  public DeviceIdDao deviceIdDao() {
    if (_deviceIdDao != null) {
      return _deviceIdDao;
    } else {
      // Double-checked locking: the second null check under the lock stops two threads that both
      // missed the fast path from each building a DAO.
      synchronized(this) {
        if(_deviceIdDao == null) {
          _deviceIdDao = new DeviceIdDaoImpl(this);
        }
        return _deviceIdDao;
      }
    }
  }
}
