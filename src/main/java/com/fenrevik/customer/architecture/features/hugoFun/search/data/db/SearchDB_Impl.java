/*
 * Backs the search database with one SQLite table, SearchEntity, through Room's open helper.
 * createOpenHelper supplies a delegate that creates, drops, opens and checks that table at schema
 * version 1. The invalidation tracker watches the same table, so observers hear of its writes.
 * clearAllTables empties the table, and searchDao hands every caller one lazily built
 * SearchDao_Impl.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of SearchDB (what its annotation processor generates): one table,
 * SearchEntity, with the entity's columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDB_Impl extends SearchDB {
  // The DAO is cached here; volatile lets a thread reading it outside the lock see a fully built
  // instance.
  private volatile SearchDao _searchDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. The two strings after the delegate are the identity hash and
    // its legacy form, which the helper compares with the hash stored in room_master_table to
    // detect a schema change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and nullability here must match the TableInfo built in
        // onValidateSchema, or the check fails when the database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchEntity` (`id` TEXT NOT NULL, `title` TEXT, `day` TEXT, `month` TEXT, `date` TEXT, `currency` TEXT, `amount` REAL, `url` TEXT, `stream` INTEGER, `delete` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the single row with id 42, which later opens read back.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c7b1d8e0f2a4c6e8a0b2d4f6a8c0e21')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs on a destructive migration; once the table is gone, each registered callback
        // is told.
        db.execSQL("DROP TABLE IF EXISTS `SearchEntity`");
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
        // The connection is stored before the invalidation tracker starts so that the tracker and
        // later queries use it; the callbacks run last and see a ready database.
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
        // Removes FTS sync triggers before migrating; this schema registers no shadow tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(10);
        // Only id is NOT NULL, and it is primary key column 1; every other column is nullable with
        // position 0.
        _columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("stream", new TableInfo.Column("stream", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("delete", new TableInfo.Column("delete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("SearchEntity", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "SearchEntity");
        // A mismatch, such as a column whose type or nullability differs, fails the open and puts
        // both descriptions in the message.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchEntity(com.fenrevik.customer.architecture.features.hugoFun.search.data.db.SearchEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c7b1d8e0f2a4c6e8a0b2d4f6a8c0e21", "b3f5d7a9c1e3f5a7b9d1f3a5c7e9b1d3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, only SearchEntity is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread; the DELETE then commits inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Inside finally, this runs even if the delete fails: a full WAL checkpoint, then VACUUM
      // only when no outer transaction is still open, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SearchDao needs no type converters.
    _typeConvertersMap.put(SearchDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set getRequiredAutoMigrationSpecs() {
    // No auto migrations are declared, so this set and the list below are empty.
    return new HashSet();
  }

  @Override
  @NonNull
  public List getAutoMigrations(@NonNull final Map autoMigrationSpecsMap) {
    return new ArrayList();
  }

  @Override
  public SearchDao searchDao() {
    // The fast path skips the lock once the DAO is built; the second check inside the lock stops
    // two threads from each building one.
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }
}
