/*
 * Shared helpers that DelayedOnboardingDao_Impl uses to run its writes inside Room transactions
 * and to read through a cursor that is cleaned up afterwards. insert and update return lazy RxJava
 * sources. Nothing reaches the database until subscription, and each subscription repeats the
 * write in a new transaction. deleteAll borrows the shared compiled statement and hands it back
 * once its transaction ends. query runs at once on the caller's thread and gives the open cursor
 * to a CursorReader.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The calls the delayed-onboarding DAOs written for this build share, as Room generates them: each
 * write runs in a transaction, each query closes its cursor and releases its statement.
 */
final class DaoCalls {
    /**
     * Turns an open cursor into one result. query closes the cursor after read returns, so a
     * reader leaves it open and does not keep it.
     */
    interface CursorReader<T> {
        T read(Cursor cursor);
    }

    private DaoCalls() {
    }

    /**
     * The adapter returns the rowid of the new row. setTransactionSuccessful is reached only when
     * the insert did not throw, so a failed insert is rolled back by endTransaction and the Single
     * emits the error.
     */
    static <T> Single<Long> insert(RoomDatabase db, EntityInsertionAdapter<T> adapter, T entity) {
        return Single.fromCallable(() -> {
            db.beginTransaction();
            try {
                long id = adapter.insertAndReturnId(entity);
                db.setTransactionSuccessful();
                return id;
            } finally {
                db.endTransaction();
            }
        });
    }

    /**
     * The affected-row count from handle is dropped. An entity whose id matches no row still
     * completes normally, with nothing changed.
     */
    static <T> Completable update(RoomDatabase db, EntityDeletionOrUpdateAdapter<T> adapter, T entity) {
        return Completable.fromAction(() -> {
            db.beginTransaction();
            try {
                adapter.handle(entity);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        });
    }

    static Completable deleteAll(RoomDatabase db, SharedSQLiteStatement statement) {
        return Completable.fromAction(() -> {
            // The statement is acquired before the transaction begins and released in the finally
            // block after endTransaction. This returns it to the SharedSQLiteStatement even when
            // the delete throws.
            SupportSQLiteStatement stmt = statement.acquire();
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                statement.release(stmt);
            }
        });
    }

    /**
     * Not reactive: callers wrap this in a callable. The false and null arguments ask DBUtil for
     * no cursor copy and no cancellation signal. The cursor is closed and the query released in a
     * finally block, so a throwing reader does not keep either open.
     */
    static <T> T query(RoomDatabase db, RoomSQLiteQuery query, CursorReader<T> reader) {
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return reader.read(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * A null text is bound as SQL NULL instead of being passed to bindString. A null status
     * therefore reads back as null.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String text) {
        if (text == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, text);
        }
    }
}
