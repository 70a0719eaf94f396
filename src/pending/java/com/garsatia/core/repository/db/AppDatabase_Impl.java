package com.garsatia.core.repository.db;

import androidx.annotation.NonNull;
import androidx.room.k_2;

import com.garsatia.core.repository.db.dao.DeviceIdDao;
import com.garsatia.core.repository.db.dao.DeviceIdDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v8.i_2;
import v8.j_2;

/**
 * Database implementation that holds a single table, device_ids.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first check in deviceIdDao() sees a fully built DAO.
  private volatile DeviceIdDao _deviceIdDao;

  @Override
  @NonNull
  public j_2 createOpenHelper(@NonNull final androidx.room.a_2 config) {
    final k_2 _openCallback = new k_2(config, new k_2.b_2(5) {
      @Override
      public void createAllTables(@NonNull final i_2 db) {
        // With AUTOINCREMENT, ids are never reused, even after rows are deleted. The ten columns
        // must match the entries in onValidateSchema.
        db.J("CREATE TABLE IF NOT EXISTS `device_ids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `one` TEXT, `two` TEXT, `three` TEXT, `four` TEXT, `five` TEXT, `six` TEXT, `seven` TEXT, `deviceIdProvider` TEXT, `createdAt` INTEGER)");
        db.J("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string is the same as the first string passed after the callback below. Change both
        // together whenever the schema changes.
        db.J("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7310f59c1eeed702d405e9bbcc16dba8')");
      }

      @Override
      public void dropAllTables(@NonNull final i_2 db) {
        // Only device_ids is dropped, so all stored rows are lost. room_master_table stays.
        db.J("DROP TABLE IF EXISTS `device_ids`");
        // mCallbacks is null when no callbacks are registered.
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
        // There is one entry per column in the CREATE TABLE statement. Adding a column there
        // without adding it here makes validation fail.
        final HashMap<String, s8.e_2.a_2> _columnsDeviceIds = new HashMap<String, s8.e_2.a_2>(10);
        _columnsDeviceIds.put("id", new s8.e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsDeviceIds.put("one", new s8.e_2.a_2("one", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("two", new s8.e_2.a_2("two", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("three", new s8.e_2.a_2("three", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("four", new s8.e_2.a_2("four", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("five", new s8.e_2.a_2("five", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("six", new s8.e_2.a_2("six", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("seven", new s8.e_2.a_2("seven", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("deviceIdProvider", new s8.e_2.a_2("deviceIdProvider", "TEXT", false, 0, null, 1));
        _columnsDeviceIds.put("createdAt", new s8.e_2.a_2("createdAt", "INTEGER", false, 0, null, 1));
        final HashSet<s8.e_2.c_2> _foreignKeysDeviceIds = new HashSet<s8.e_2.c_2>(0);
        final HashSet<s8.e_2.e_3> _indicesDeviceIds = new HashSet<s8.e_2.e_3>(0);
        final s8.e_2 _infoDeviceIds = new s8.e_2("device_ids", _columnsDeviceIds, _foreignKeysDeviceIds, _indicesDeviceIds);
        final s8.e_2 _existingDeviceIds = s8.e_2.a(db, "device_ids");
        // On a mismatch, both the expected and the found descriptions go into the message.
        if (!_infoDeviceIds.equals(_existingDeviceIds)) {
          return new k_2.c_2(false, "device_ids(com.garsatia.core.repository.db.entities.DeviceIds).\n"
                  + " Expected:\n" + _infoDeviceIds + "\n"
                  + " Found:\n" + _existingDeviceIds);
        }
        return new k_2.c_2(true, null);
      }
    }, "7310f59c1eeed702d405e9bbcc16dba8", "57512836abd63edd9616be103aaa0b30");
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
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only device_ids is tracked.
    return new androidx.room.d_2(this, _shadowTablesMap, _viewTables, "device_ids");
  }

  @Override
  public void clearAllTables() {
    // Clearing does disk work, so it must not run on the main thread.
    super.assertNotMainThread();
    final i_2 _db = super.getOpenHelper().E1();
    try {
      super.beginTransaction();
      // DELETE does not reset the AUTOINCREMENT counter, so ids inserted after a clear continue
      // from the last one used.
      _db.J("DELETE FROM `device_ids`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even if the delete failed. VACUUM cannot run inside a transaction, so it comes
      // after endTransaction.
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
    _typeConvertersMap.put(DeviceIdDao.class, DeviceIdDaoImpl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set getRequiredAutoMigrationSpecs() {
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
    // Double-checked locking. The second check inside the lock stops two threads from each
    // creating a DeviceIdDaoImpl.
    if (_deviceIdDao != null) {
      return _deviceIdDao;
    } else {
      synchronized(this) {
        if(_deviceIdDao == null) {
          _deviceIdDao = new DeviceIdDaoImpl(this);
        }
        return _deviceIdDao;
      }
    }
  }
}
