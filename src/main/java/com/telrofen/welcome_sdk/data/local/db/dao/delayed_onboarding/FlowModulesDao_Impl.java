/*
 * Keeps the modules that make up each flow config: every row ties a flow (flowId) to a module type
 * name, the id of that module's row in its own table, and a position. setFlowModules writes one
 * row in a transaction, getFlowModulesByConfigId returns a flow's rows in position order, and
 * getModuleIdByConfigId finds which row of a given module type belongs to a flow. The name stored
 * here is the value the scan DAOs' deletion queries join on, where they bind the table name of
 * their module type.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Room's implementation of FlowModulesDao over the flow_modules table: one row per module of a flow
 * config (flowId), its module type name, the id of its row in that type's table and its position.
 */
public final class FlowModulesDao_Impl implements FlowModulesDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<FlowModulesEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public FlowModulesDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<FlowModulesEntity>(db) {
            @Override
            public String createQuery() {
                // Unlike the other inserts in these DAOs, OR REPLACE removes a row clashing on a
                // unique key and writes the new one, so saving a module again with the same id
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `flow_modules` (`id`,`flowId`,`name`,`moduleId`,`position`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FlowModulesEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getFlowId());
                stmt.bindString(3, value.getName());
                stmt.bindLong(4, value.getModuleId());
                stmt.bindLong(5, value.getPosition());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `flow_modules`";
            }
        };
    }

    @Override
    public Completable setFlowModules(FlowModulesEntity flowModulesEntity) {
        // Completable ignores the callable's return value, so null only signals completion; the
        // transaction commits only when the insert returned without throwing.
        return Completable.fromCallable(() -> {
            db.beginTransaction();
            try {
                insertionAdapter.insert(flowModulesEntity);
                db.setTransactionSuccessful();
                return null;
            } finally {
                db.endTransaction();
            }
        });
    }

    @Override
    public Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(long flowConfigId) {
        return Maybe.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM `flow_modules` WHERE `flowId` = ? ORDER BY `position`", 1);
            query.bindLong(1, flowConfigId);
            // With no matching rows the lambda returns an empty list, which the Maybe still emits,
            // since only a null result would complete it empty.
            return DaoCalls.query(db, query, cursor -> {
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int flowId = CursorUtil.getColumnIndexOrThrow(cursor, "flowId");
                int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int moduleId = CursorUtil.getColumnIndexOrThrow(cursor, "moduleId");
                int position = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                List<FlowModulesEntity> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(new FlowModulesEntity(cursor.getLong(id), cursor.getLong(flowId),
                            cursor.getString(name), cursor.getLong(moduleId), cursor.getInt(position)));
                }
                return result;
            });
        });
    }

    @Override
    public Completable deleteAll() {
        return DaoCalls.deleteAll(db, deleteAllStatement);
    }

    @Override
    public Maybe<Long> getModuleIdByConfigId(long flowConfigId, String moduleTypeName) {
        return Maybe.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "SELECT `moduleId` FROM `flow_modules` WHERE `flowId` = ? AND `name` = ?", 2);
            query.bindLong(1, flowConfigId);
            query.bindString(2, moduleTypeName);
            return DaoCalls.query(db, query, cursor -> {
                // Only moduleId is selected, so it is read at index 0; no row, or a NULL moduleId,
                // gives null and an empty Maybe. With several rows of the same flow and name, the
                // query has no ORDER BY, so which one comes first is not set by the SQL.
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
            });
        });
    }

    /**
     * No type converters are used by this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
