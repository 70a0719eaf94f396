/*
 * Reads and writes device_broadcasts rows through the RoomDatabase passed in. The constructor
 * prepares an INSERT OR REPLACE adapter and a shared DELETE statement. insert runs the adapter in
 * a blocking transaction, while deleteAll and getAll wrap their work in callables that
 * CoroutinesRoom.execute runs against the caller's Continuation. getAll turns each cursor row into
 * a Broadcasts object, keeping SQL nulls as nulls.
 */
package com.garsatia.core.repository.broadcastsdb.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.garsatia.core.repository.broadcastsdb.entities.Broadcasts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
@SuppressWarnings({"unchecked", "deprecation"})
public final class BroadcastsDao_Impl implements BroadcastsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Broadcasts> __insertionAdapterOfBroadcasts;

  private final SharedSQLiteStatement __preparedStmtOf;

  public BroadcastsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBroadcasts = new EntityInsertionAdapter<Broadcasts>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes id the conflict key: with rows 1 and 2 stored, inserting id 2
        // overwrites row 2, while inserting a null id adds row 3.
        return "INSERT OR REPLACE INTO `device_broadcasts` (`id`,`from`,`deviceId`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final Broadcasts entity) {
        // Placeholders are 1-based in column order (id, from, deviceId, createdAt); each null
        // getter binds SQL NULL instead of being unboxed.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getFrom() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFrom());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreatedAt());
        }
      }
    };
    this.__preparedStmtOf = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM device_broadcasts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Broadcasts customerDetails) {
    // Refuses this blocking call from inside a suspending Room transaction, then wraps the single
    // insert in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBroadcasts.insert(customerDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation continuation) {
    // true asks CoroutinesRoom for a transaction context; the callable also opens its own
    // transaction around the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared compiled DELETE; the outer finally hands it back even when the
        // transaction throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOf.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOf.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation continuation) {
    final String _sql = "SELECT * FROM device_broadcasts";
    // The query has zero bind arguments; the pooled object is released in the finally below, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Broadcasts>>() {
      @Override
      public List<Broadcasts> call() throws Exception {
        // false reads the cursor directly rather than copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, and the lookup throws if a column is
          // missing, so the mapping does not depend on SELECT * order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<Broadcasts> _result = new ArrayList<Broadcasts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Broadcasts _item;
            final Integer _tmpId;
            // Each column is checked for SQL NULL before reading, so a missing id or createdAt
            // stays null instead of turning into 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // id is read as an int into an Integer, while createdAt is read as a long.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item = new Broadcasts(_tmpId,_tmpFrom,_tmpDeviceId,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // This DAO needs no type converters.
  @NonNull
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }
}
