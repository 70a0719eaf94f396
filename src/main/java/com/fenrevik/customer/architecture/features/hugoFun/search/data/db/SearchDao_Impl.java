/*
 * Stores SearchEntity rows in a Room table and reads them back as entity lists. The constructor
 * builds three entity adapters and two shared DELETE statements once, and later calls reuse them.
 * The suspending writes run inside a Room transaction through CoroutinesRoom.execute. deleteAll
 * and getCount block the calling thread instead. bindEntity fixes the order of the ten columns
 * that insert and update share, and entities is the single cursor-to-entity mapping behind both
 * getAll and getById.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of SearchDao (what its annotation processor generates). The Flow queries
 * re-run whenever SearchEntity changes; every value is bound as a parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  // Column order that bindEntity follows: position 1 is id, 7 is amount, and 9 and 10 are the
  // stream and delete flags. The ten placeholders of the insert must stay in step with it.
  private static final String COLUMNS = "`id`,`title`,`day`,`month`,`date`,`currency`,`amount`,`url`,`stream`,`delete`";

  // Every adapter and statement is tied to this database, which also opens and ends each
  // transaction below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchEntity> __insertionAdapterOfSearchEntity;

  private final EntityDeletionOrUpdateAdapter<SearchEntity> __deletionAdapterOfSearchEntity;

  private final EntityDeletionOrUpdateAdapter<SearchEntity> __updateAdapterOfSearchEntity;

  // Shared statements: each acquire below is paired with a release inside a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEntity = new EntityInsertionAdapter<SearchEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint makes the insert throw, and the
        // transaction in insert is then rolled back.
        return "INSERT OR ABORT INTO `SearchEntity` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final SearchEntity entity) {
        bindEntity(statement, entity);
      }
    };
    this.__deletionAdapterOfSearchEntity = new EntityDeletionOrUpdateAdapter<SearchEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `SearchEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final SearchEntity entity) {
        // Deletion matches on id alone, so the other fields of the passed entity play no part.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfSearchEntity = new EntityDeletionOrUpdateAdapter<SearchEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list writes all ten columns, and the eleventh placeholder is the WHERE id. An
        // entity whose id matches no row changes nothing.
        return "UPDATE OR ABORT `SearchEntity` SET `id` = ?,`title` = ?,`day` = ?,`month` = ?,`date` = ?,`currency` = ?,`amount` = ?,`url` = ?,`stream` = ?,`delete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final SearchEntity entity) {
        bindEntity(statement, entity);
        // Index 11 feeds the WHERE clause. Because the SET also writes position 1 from the same
        // getId, the row keeps its id.
        statement.bindString(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM SearchEntity";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM SearchEntity WHERE id = ?";
      }
    };
  }

  // Binds positions 1 to 10 in COLUMNS order and turns null fields into SQL NULL. For example,
  // amount null and stream true bind NULL at 7 and 1 at 9.
  private static void bindEntity(final SupportSQLiteStatement statement, final SearchEntity entity) {
    statement.bindString(1, entity.getId());
    bindText(statement, 2, entity.getTitle());
    bindText(statement, 3, entity.getDay());
    bindText(statement, 4, entity.getMonth());
    bindText(statement, 5, entity.getDate());
    bindText(statement, 6, entity.getCurrency());
    if (entity.getAmount() == null) {
      statement.bindNull(7);
    } else {
      statement.bindDouble(7, entity.getAmount());
    }
    bindText(statement, 8, entity.getUrl());
    bindFlag(statement, 9, entity.getStream());
    bindFlag(statement, 10, entity.getDelete());
  }

  private static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // A Boolean is stored as an integer: true as 1, false as 0, null as NULL.
  private static void bindFlag(final SupportSQLiteStatement statement, final int index, final Boolean value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value ? 1 : 0);
    }
  }

  @Override
  public Object insert(final SearchEntity person, final Continuation<? super Unit> continuation) {
    // The true argument has Room run the callable in a transaction context. The callable still
    // begins and ends its own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchEntity.insert(person);
          // Reached only when insert returns normally. If insert throws, endTransaction in the
          // finally block rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final SearchEntity person, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes by this entity's id. If no row matches, the delete changes nothing and
          // raises no error.
          __deletionAdapterOfSearchEntity.handle(person);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final SearchEntity person, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSearchEntity.handle(person);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    // deleteAll blocks, so this throws if it is called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring and binding inside the callable means each call binds its own id on the thread
        // that runs it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindString(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<SearchEntity>> getAll() {
    // The query has no arguments, so it is acquired with zero bind slots.
    return entities(RoomSQLiteQuery.acquire("SELECT * FROM SearchEntity", 0));
  }

  @Override
  public Flow<List<SearchEntity>> getById(final String id) {
    // One bind slot for the id. When no row matches, the Flow emits an empty list rather than
    // null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchEntity WHERE id = ?", 1);
    _statement.bindString(1, id);
    return entities(_statement);
  }

  private Flow<List<SearchEntity>> entities(final RoomSQLiteQuery _statement) {
    // false reads outside a transaction. The table-name array tells Room which table's changes
    // re-run the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SearchEntity"}, new Callable<List<SearchEntity>>() {
      @Override
      public List<SearchEntity> call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement, so the statement has to
        // outlive any single run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws.
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _day = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _month = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _currency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _amount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _url = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _stream = CursorUtil.getColumnIndexOrThrow(_cursor, "stream");
          final int _delete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
          // The list is sized to the row count, and an empty table yields an empty list.
          final List<SearchEntity> _result = new ArrayList<SearchEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // id is read without a null check. The other nine columns map SQL NULL to null, and
            // the flags read as true for any non-zero integer.
            _result.add(new SearchEntity(
                _cursor.getString(_id),
                _cursor.isNull(_title) ? null : _cursor.getString(_title),
                _cursor.isNull(_day) ? null : _cursor.getString(_day),
                _cursor.isNull(_month) ? null : _cursor.getString(_month),
                _cursor.isNull(_date) ? null : _cursor.getString(_date),
                _cursor.isNull(_currency) ? null : _cursor.getString(_currency),
                _cursor.isNull(_amount) ? null : _cursor.getDouble(_amount),
                _cursor.isNull(_url) ? null : _cursor.getString(_url),
                _cursor.isNull(_stream) ? null : _cursor.getInt(_stream) != 0,
                _cursor.isNull(_delete) ? null : _cursor.getInt(_delete) != 0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is freed only when the callable is discarded, because every re-run of the
        // Flow queries it again.
        _statement.release();
      }
    });
  }

  @Override
  public Integer getCount() {
    // COUNT(title) skips rows whose title is NULL: three rows with one NULL title give 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(title) FROM SearchEntity", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT returns one row, so null comes back only if the cursor is empty or the value is
      // NULL.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, both in the finally block, so both are freed even if
      // reading throws.
      _statement.release();
    }
  }
}
