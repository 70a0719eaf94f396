/*
 * Maps DelayedOnboardingEntity rows to and from the delayed_onboarding table through Room. The
 * constructor prepares three statements bound to one database. Writes go through DaoCalls. The two
 * single-row reads build and run their query inside the subscription. getAll and
 * getCompletedUnsyncedOnboardings build their query when the method is called and hand it to a
 * DelayedOnboardingQueryCallable, which reads db from this object.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/** Room's implementation of DelayedOnboardingDao over the delayed_onboarding table. */
public final class DelayedOnboardingDao_Impl implements DelayedOnboardingDao {
    /**
     * Read by DelayedOnboardingQueryCallable to run its cursor query, besides serving the DaoCalls
     * helpers here.
     */
    public final RoomDatabase db;
    public final EntityInsertionAdapter<DelayedOnboardingEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity> updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public DelayedOnboardingDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<DelayedOnboardingEntity>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. For
                // example, an entity with id 0 gets a new id, while one with id 5 is stored as 5,
                // and OR ABORT fails if row 5 already exists.
                return "INSERT OR ABORT INTO `delayed_onboarding` (`id`,`flowConfigId`,`sessionConfigId`,`isCompleted`,`isSynced`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DelayedOnboardingEntity value) {
                bindEntity(stmt, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity>(db) {
            @Override
            public String createQuery() {
                // bindEntity fills parameters 1 to 6, and the WHERE id is parameter 7. The row is
                // found by the entity's own id, and the first parameter writes that same id back.
                return "UPDATE OR ABORT `delayed_onboarding` SET `id` = ?,`flowConfigId` = ?,`sessionConfigId` = ?,`isCompleted` = ?,`isSynced` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DelayedOnboardingEntity value) {
                bindEntity(stmt, value);
                // Binds the WHERE id after the six SET values, matching the placeholder order in
                // the UPDATE text.
                stmt.bindLong(7, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `delayed_onboarding`";
            }
        };
    }

    /**
     * Parameter positions 1 to 6 must follow the column order in both the INSERT and UPDATE texts.
     * The two booleans are stored as 1 or 0.
     */
    static void bindEntity(SupportSQLiteStatement stmt, DelayedOnboardingEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFlowConfigId());
        stmt.bindLong(3, value.getSessionConfigId());
        stmt.bindLong(4, value.isCompleted() ? 1 : 0);
        stmt.bindLong(5, value.isSynced() ? 1 : 0);
        DaoCalls.bindText(stmt, 6, value.getStatus());
    }

    /**
     * Columns are found by name, so the column order of SELECT * does not matter. A missing column
     * makes getColumnIndexOrThrow throw. Any nonzero integer reads as true.
     */
    static DelayedOnboardingEntity readEntity(Cursor cursor) {
        int status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        return new DelayedOnboardingEntity(
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "flowConfigId")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "sessionConfigId")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isSynced")) != 0,
                cursor.isNull(status) ? null : cursor.getString(status));
    }

    @Override
    public Single<Long> insert(DelayedOnboardingEntity onboardingEntity) {
        return DaoCalls.insert(db, insertionAdapter, onboardingEntity);
    }

    @Override
    public Completable updateDelayedOnboarding(DelayedOnboardingEntity delayedOnboardingEntity) {
        return DaoCalls.update(db, updateAdapter, delayedOnboardingEntity);
    }

    /**
     * The query is acquired inside the callable, so each subscription binds and runs a fresh one.
     * An id with no row, or a row whose flowConfigId is NULL, throws IllegalStateException, and
     * the Single delivers it as an error.
     */
    @Override
    public Single<Long> getFlowConfigId(long onboardingId) {
        return RxRoom.createSingle(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `flowConfigId` FROM `delayed_onboarding` WHERE `id` = ?", 1);
            query.bindLong(1, onboardingId);
            return DaoCalls.query(db, query, cursor -> {
                if (!cursor.moveToFirst() || cursor.isNull(0)) {
                    throw new IllegalStateException("Query returned empty result set: " + query.getSql());
                }
                return cursor.getLong(0);
            });
        });
    }

    @Override
    public Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(long delayedOnboardingId) {
        // Maybe.fromCallable completes empty when the callable returns null. An unknown id
        // therefore gives an empty Maybe instead of an error.
        return Maybe.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `delayed_onboarding` WHERE `id` = ?", 1);
            query.bindLong(1, delayedOnboardingId);
            return DaoCalls.query(db, query, cursor -> {
                // Only the first matching row is read. Since id is the key, there is at most one.
                return cursor.moveToFirst() ? readEntity(cursor) : null;
            });
        });
    }

    @Override
    public Maybe<List<DelayedOnboardingEntity>> getAll() {
        // The query is acquired when getAll is called, not on subscription. The callable returns a
        // list that is never null, so the Maybe emits a list, possibly empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `delayed_onboarding`", 0);
        return Maybe.fromCallable(new DelayedOnboardingQueryCallable(this, query));
    }

    @Override
    public Completable deleteAll() {
        return DaoCalls.deleteAll(db, deleteAllStatement);
    }

    @Override
    public Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM `delayed_onboarding` WHERE `isCompleted` = ? AND `isSynced` = ?", 2);
        // Binding 1 and 0 selects rows with isCompleted true and isSynced false. This matches how
        // bindEntity stores booleans.
        query.bindLong(1, 1);
        query.bindLong(2, 0);
        return RxRoom.createSingle(new DelayedOnboardingQueryCallable(this, query));
    }

    /**
     * Empty, because every column is a primitive or a String and needs no TypeConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
