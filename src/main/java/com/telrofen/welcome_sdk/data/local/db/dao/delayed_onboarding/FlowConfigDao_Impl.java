/*
 * Stores flow configs and reads one back together with its delayed onboarding row. Inserts go
 * through an adapter that turns id 0 into NULL, and deleteAll clears the whole table with one
 * shared statement. The lookup reads the config and then, using its id, the onboarding row, both
 * inside one transaction so the two reads see the same database state.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room's implementation of FlowConfigDao over the flow_config table; the relation reads the delayed
 * onboarding whose flowConfigId is the config's id.
 */
public final class FlowConfigDao_Impl implements FlowConfigDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<FlowConfigEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public FlowConfigDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<FlowConfigEntity>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL instead of an id of 0, so a config not yet saved is not
                // stored under key 0.
                return "INSERT OR ABORT INTO `flow_config` (`id`,`flowTag`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FlowConfigEntity value) {
                stmt.bindLong(1, value.getId());
                DaoCalls.bindText(stmt, 2, value.getFlowTag());
            }
        };
        // The shared statement is compiled once and reused by every deleteAll call.
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `flow_config`";
            }
        };
    }

    @Override
    public Maybe<FlowConfigAndDelayedOnboarding> getFlowConfigById(long flowConfigId) {
        return Maybe.fromCallable(() -> {
            // The transaction spans both queries, so a write landing between the config read and
            // the onboarding read cannot pair the config with a different onboarding state.
            db.beginTransaction();
            try {
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `flow_config` WHERE `id` = ?", 1);
                query.bindLong(1, flowConfigId);
                FlowConfigEntity config = DaoCalls.query(db, query, cursor -> {
                    // With no config row the lambda returns null, the onboarding table is never
                    // queried, and the Maybe completes empty.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    int tag = CursorUtil.getColumnIndexOrThrow(cursor, "flowTag");
                    return new FlowConfigEntity(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                            cursor.isNull(tag) ? null : cursor.getString(tag));
                });
                FlowConfigAndDelayedOnboarding result =
                        config == null ? null : new FlowConfigAndDelayedOnboarding(config, delayedOnboardingOf(config.getId()));
                // This only marks success; endTransaction in the finally block then commits, or
                // rolls back if a query threw before this line.
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        });
    }

    /**
     * Reads the onboarding row whose flowConfigId matches; LIMIT 1 and moveToFirst keep only the
     * first, and no row gives null. Row mapping is delegated to
     * DelayedOnboardingDao_Impl.readEntity.
     */
    private DelayedOnboardingEntity delayedOnboardingOf(long flowConfigId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM `delayed_onboarding` WHERE `flowConfigId` = ? LIMIT 1", 1);
        query.bindLong(1, flowConfigId);
        return DaoCalls.query(db, query, cursor -> {
            return cursor.moveToFirst() ? DelayedOnboardingDao_Impl.readEntity(cursor) : null;
        });
    }

    @Override
    public Single<Long> insert(FlowConfigEntity flowConfigEntity) {
        return DaoCalls.insert(db, insertionAdapter, flowConfigEntity);
    }

    @Override
    public Completable deleteAll() {
        return DaoCalls.deleteAll(db, deleteAllStatement);
    }

    /**
     * No type converters are used by this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
