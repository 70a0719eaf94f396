package com.garsatia.core.repository.broadcastsdb.dao;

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

import p00.a_2;

import q8.a0_2;
import q8.h_2;

import s8.b_2;

import v8.m_2;

/**
 * DAO for device_broadcasts. One insert adapter and one shared DELETE statement are built per
 * instance and reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BroadcastsDao_Impl implements BroadcastsDao {
  private final RoomDatabase __db;

  private final h_2<Broadcasts> __insertionAdapterOfBroadcasts;

  private final SharedSQLiteStatement __preparedStmtOf;

  public BroadcastsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBroadcasts = new h_2<Broadcasts>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row whose id already exists is overwritten instead of failing. A null
        // id lets SQLite assign one.
        return "INSERT OR REPLACE INTO `device_broadcasts` (`id`,`from`,`deviceId`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final m_2 statement,
          final Broadcasts entity) {
        // Parameter indexes 1 to 4 follow the column order of the INSERT above. Each nullable
        // field takes its own branch when null.
        if (entity.getId() == null) {
          statement.Q1(1);
        } else {
          statement.v1(1, entity.getId());
        }
        if (entity.getFrom() == null) {
          statement.Q1(2);
        } else {
          statement.h1(2, entity.getFrom());
        }
        if (entity.getDeviceId() == null) {
          statement.Q1(3);
        } else {
          statement.h1(3, entity.getDeviceId());
        }
        if (entity.getCreatedAt() == null) {
          statement.Q1(4);
        } else {
          statement.v1(4, entity.getCreatedAt());
        }
      }
    };
    this.__preparedStmtOf = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM device_broadcasts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Broadcasts customerDetails) {
    // The insert runs in its own transaction. If it throws, the finally still ends the transaction
    // without marking it successful, so nothing is kept.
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
  public Object deleteAll(final a_2 continuation) {
    return CoroutinesRoom.b(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is always given back in the outer finally, even when the
        // transaction throws.
        final m_2 _stmt = __preparedStmtOf.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.N();
            __db.setTransactionSuccessful();
            return Unit.a;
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
  public Object getAll(final a_2 continuation) {
    final String _sql = "SELECT * FROM device_broadcasts";
    // Zero arguments, because the query has no placeholders.
    final a0_2 _statement = a0_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = b_2.a();
    return CoroutinesRoom.a(__db, false, _cancellationSignal, new Callable<List<Broadcasts>>() {
      @Override
      public List<Broadcasts> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the mapping does not
          // depend on the column order of SELECT *.
          final int _cursorIndexOfId = s8.a_2.d(_cursor, "id");
          final int _cursorIndexOfFrom = s8.a_2.d(_cursor, "from");
          final int _cursorIndexOfDeviceId = s8.a_2.d(_cursor, "deviceId");
          final int _cursorIndexOfCreatedAt = s8.a_2.d(_cursor, "createdAt");
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<Broadcasts> _result = new ArrayList<Broadcasts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Broadcasts _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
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
            // id is read as Integer and createdAt as Long, matching the Broadcasts constructor.
            _item = new Broadcasts(_tmpId,_tmpFrom,_tmpDeviceId,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including an exception thrown while mapping rows.
          _cursor.close();
          _statement.g();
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
