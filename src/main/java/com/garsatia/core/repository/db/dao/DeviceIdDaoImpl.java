/*
 * Implements DeviceIdDao on a Room database. The constructor builds one statement adapter for each
 * write operation, and each adapter is tied to the shared RoomDatabase. insert writes a single
 * DeviceIds row inside a transaction, using insert-or-replace semantics. getLatest reads the row
 * with the highest id and turns it back into a DeviceIds object. The entity's identifier getters
 * are stored in columns named one through seven, so the bind positions in the adapters, the column
 * lookups in getLatest and the constructor argument order must all follow the same mapping.
 */
package com.garsatia.core.repository.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsatia.core.repository.db.entities.DeviceIds;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceIdDaoImpl implements com.garsatia.core.repository.db.dao.DeviceIdDao {
  // Every adapter and query runs against this database, and it also provides the transaction calls
  // and thread assertions used by insert and getLatest.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so inserting an id that already exists replaces
  // that row instead of failing on the key conflict.
  private final EntityInsertionAdapter<com.garsatia.core.repository.db.entities.DeviceIds> __insertionAdapterOfDeviceIds;

  // Deletes by primary key only, so its bind step sets just the id.
  private final EntityDeletionOrUpdateAdapter<com.garsatia.core.repository.db.entities.DeviceIds> __deleteAdapterOfDeviceIds;

  // Rewrites all ten columns of the row whose id matches the entity; UPDATE OR ABORT stops the
  // statement on a constraint violation.
  private final EntityDeletionOrUpdateAdapter<com.garsatia.core.repository.db.entities.DeviceIds> __updateAdapterOfDeviceIds;

  // Empties the whole device_ids table; SharedSQLiteStatement lets repeated calls reuse one
  // prepared statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceIdDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceIds = new EntityInsertionAdapter<com.garsatia.core.repository.db.entities.DeviceIds>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1-based and follow this column list: id, the seven identifier columns
        // one to seven, then deviceIdProvider and createdAt.
        return "INSERT OR REPLACE INTO `device_ids` (`id`,`one`,`two`,`three`,`four`,`five`,`six`,`seven`,`deviceIdProvider`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, com.garsatia.core.repository.db.entities.DeviceIds value) {
        // Each field is tested for null before binding, because bindLong takes a primitive long
        // and unboxing a null Integer or Long would throw. SQLite parameters must also be set to
        // NULL explicitly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // getDeviceId goes to column one, getImei to two, getImsi to three, and so on through
        // getMediaDrmId to seven; getLatest reads them back with the same mapping.
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getImei() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImei());
        }
        if (value.getImsi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImsi());
        }
        if (value.getBluetoothMAC() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBluetoothMAC());
        }
        if (value.getWiFiMAC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWiFiMAC());
        }
        if (value.getAndroidId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAndroidId());
        }
        if (value.getMediaDrmId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMediaDrmId());
        }
        if (value.getDeviceIdProvider() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceIdProvider());
        }
        // createdAt is a Long and is stored as an SQLite integer; getLatest reads it back with
        // getLong.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreatedAt());
        }
      }
    };
    this.__deleteAdapterOfDeviceIds = new EntityDeletionOrUpdateAdapter<com.garsatia.core.repository.db.entities.DeviceIds>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A null id binds NULL, and `id = NULL` is never true in SQL, so such
        // an entity deletes no row.
        return "DELETE FROM `device_ids` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, com.garsatia.core.repository.db.entities.DeviceIds value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDeviceIds = new EntityDeletionOrUpdateAdapter<com.garsatia.core.repository.db.entities.DeviceIds>(__db) {
      @Override
      public String createQuery() {
        // Binds eleven parameters: the ten column values in insert order, followed by the id again
        // for the WHERE clause.
        return "UPDATE OR ABORT `device_ids` SET `id` = ?,`one` = ?,`two` = ?,`three` = ?,`four` = ?,`five` = ?,`six` = ?,`seven` = ?,`deviceIdProvider` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, com.garsatia.core.repository.db.entities.DeviceIds value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getImei() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImei());
        }
        if (value.getImsi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImsi());
        }
        if (value.getBluetoothMAC() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBluetoothMAC());
        }
        if (value.getWiFiMAC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWiFiMAC());
        }
        if (value.getAndroidId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAndroidId());
        }
        if (value.getMediaDrmId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMediaDrmId());
        }
        if (value.getDeviceIdProvider() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceIdProvider());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreatedAt());
        }
        // Parameter 11 repeats the id for the WHERE clause; with a null id the condition never
        // matches and no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no parameters, so it runs without any binding.
        final String _query = "DELETE FROM device_ids";
        return _query;
      }
    };
  }

  // Room needs no type converters here, because every column maps directly to a String, Integer or
  // Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final com.garsatia.core.repository.db.entities.DeviceIds deviceIds) {
    // Room asserts that this blocking call is not made from inside a suspending Room transaction
    // before it opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceIds.insert(deviceIds);
      // The transaction is marked successful only after insert returns. If bind or execute throws,
      // endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DeviceIds getLatest() {
    // "Latest" means the highest id, not the newest createdAt, so this depends on ids increasing
    // with each insert. On an empty table no row comes back and the method returns null.
    final String _sql = "SELECT * FROM device_ids ORDER BY id DESC LIMIT 1";
    // Acquires a pooled query with zero bind arguments; the finally block must release it so it
    // can return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, so SELECT * column
      // order does not matter; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "one");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "two");
      final int _cursorIndexOfImsi = CursorUtil.getColumnIndexOrThrow(_cursor, "three");
      final int _cursorIndexOfBluetoothMac = CursorUtil.getColumnIndexOrThrow(_cursor, "four");
      final int _cursorIndexOfWiFiMac = CursorUtil.getColumnIndexOrThrow(_cursor, "five");
      final int _cursorIndexOfAndroidId = CursorUtil.getColumnIndexOrThrow(_cursor, "six");
      final int _cursorIndexOfMediaDrmId = CursorUtil.getColumnIndexOrThrow(_cursor, "seven");
      final int _cursorIndexOfDeviceIdProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdProvider");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final com.garsatia.core.repository.db.entities.DeviceIds _result;
      // moveToFirst is false when there is no row, which leads to the null result. Each column is
      // checked with isNull first, because getInt and getLong return primitives that cannot
      // represent NULL.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final String _tmpImsi;
        if (_cursor.isNull(_cursorIndexOfImsi)) {
          _tmpImsi = null;
        } else {
          _tmpImsi = _cursor.getString(_cursorIndexOfImsi);
        }
        final String _tmpBluetoothMac;
        if (_cursor.isNull(_cursorIndexOfBluetoothMac)) {
          _tmpBluetoothMac = null;
        } else {
          _tmpBluetoothMac = _cursor.getString(_cursorIndexOfBluetoothMac);
        }
        final String _tmpWiFiMac;
        if (_cursor.isNull(_cursorIndexOfWiFiMac)) {
          _tmpWiFiMac = null;
        } else {
          _tmpWiFiMac = _cursor.getString(_cursorIndexOfWiFiMac);
        }
        final String _tmpAndroidId;
        if (_cursor.isNull(_cursorIndexOfAndroidId)) {
          _tmpAndroidId = null;
        } else {
          _tmpAndroidId = _cursor.getString(_cursorIndexOfAndroidId);
        }
        final String _tmpMediaDrmId;
        if (_cursor.isNull(_cursorIndexOfMediaDrmId)) {
          _tmpMediaDrmId = null;
        } else {
          _tmpMediaDrmId = _cursor.getString(_cursorIndexOfMediaDrmId);
        }
        final String _tmpDeviceIdProvider;
        if (_cursor.isNull(_cursorIndexOfDeviceIdProvider)) {
          _tmpDeviceIdProvider = null;
        } else {
          _tmpDeviceIdProvider = _cursor.getString(_cursorIndexOfDeviceIdProvider);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // Constructor arguments follow the same order as the bind positions: id, columns one to
        // seven, deviceIdProvider, createdAt.
        _result = new com.garsatia.core.repository.db.entities.DeviceIds(_tmpId,_tmpDeviceId,_tmpImei,_tmpImsi,_tmpBluetoothMac,_tmpWiFiMac,_tmpAndroidId,_tmpMediaDrmId,_tmpDeviceIdProvider,_tmpCreatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup or the mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
