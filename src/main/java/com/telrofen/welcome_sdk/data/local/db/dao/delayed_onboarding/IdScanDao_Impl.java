/*
 * Maps IdScanEntity rows to and from the id_scan table as RxJava sources. bindEntity fills the six
 * column slots shared by the insert and update SQL, and readEntities builds entities from any
 * cursor carrying the table's columns, serving both the id lookup and the deletion query. Inserts
 * are handed to IdScanInsertCallable, which receives this DAO instance. The deletion query links
 * scans to synced onboardings through flow_modules rows named after the ID scan table.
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

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/** Room's implementation of IdScanDao over the id_scan table. */
public final class IdScanDao_Impl implements IdScanDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<IdScanEntity> __insertionAdapterOfIdScanEntity;
    public final EntityDeletionOrUpdateAdapter<IdScanEntity> __updateAdapterOfIdScanEntity;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public IdScanDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfIdScanEntity = new EntityInsertionAdapter<IdScanEntity>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL instead of an id of 0, so an unsaved entity is not
                // stored under key 0; OR ABORT makes a key clash fail the statement.
                return "INSERT OR ABORT INTO `id_scan` (`id`,`frontImagePath`,`backImagePath`,`idType`,`scanStep`,`isSecondId`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IdScanEntity value) {
                bindEntity(stmt, value);
            }
        };
        this.__updateAdapterOfIdScanEntity = new EntityDeletionOrUpdateAdapter<IdScanEntity>(db) {
            @Override
            public String createQuery() {
                // All six columns are rewritten and the row is found through a seventh parameter
                // holding the same id, so bindEntity fills slots 1 to 6 and slot 7 is bound after
                // it.
                return "UPDATE OR ABORT `id_scan` SET `id` = ?,`frontImagePath` = ?,`backImagePath` = ?,`idType` = ?,`scanStep` = ?,`isSecondId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IdScanEntity value) {
                bindEntity(stmt, value);
                stmt.bindLong(7, value.getId());
            }
        };
        // Compiled once and reused by every deleteAll call, which empties the whole id_scan table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `id_scan`";
            }
        };
    }

    /**
     * Slot order must match the column list of both SQL texts: id, frontImagePath, backImagePath,
     * idType, scanStep, isSecondId; the four text fields go through DaoCalls.bindText and the flag
     * is stored as 1 or 0.
     */
    static void bindEntity(SupportSQLiteStatement stmt, IdScanEntity value) {
        stmt.bindLong(1, value.getId());
        DaoCalls.bindText(stmt, 2, value.getFrontImagePath());
        DaoCalls.bindText(stmt, 3, value.getBackImagePath());
        DaoCalls.bindText(stmt, 4, value.getIdType());
        DaoCalls.bindText(stmt, 5, value.getScanStep());
        stmt.bindLong(6, value.isSecondId() ? 1 : 0);
    }

    /**
     * Column positions are looked up by name once, so the SELECT column order does not matter, and
     * a missing column throws before any row is read.
     */
    static List<IdScanEntity> readEntities(Cursor cursor) {
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int front = CursorUtil.getColumnIndexOrThrow(cursor, "frontImagePath");
        int back = CursorUtil.getColumnIndexOrThrow(cursor, "backImagePath");
        int idType = CursorUtil.getColumnIndexOrThrow(cursor, "idType");
        int scanStep = CursorUtil.getColumnIndexOrThrow(cursor, "scanStep");
        int secondId = CursorUtil.getColumnIndexOrThrow(cursor, "isSecondId");
        List<IdScanEntity> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Each nullable text column is checked with isNull before getString, so a stored NULL
            // becomes null; isSecondId reads as true for any nonzero value.
            result.add(new IdScanEntity(cursor.getLong(id), cursor.isNull(front) ? null : cursor.getString(front),
                    cursor.isNull(back) ? null : cursor.getString(back),
                    cursor.isNull(idType) ? null : cursor.getString(idType),
                    cursor.isNull(scanStep) ? null : cursor.getString(scanStep), cursor.getInt(secondId) != 0));
        }
        return result;
    }

    @Override
    public Maybe<IdScanEntity> getIdScanById(long idScanId) {
        // A null result from the callable completes the Maybe empty, so an unknown id gives no
        // value rather than an error; only the first row read is kept.
        return Maybe.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `id_scan` WHERE `id` = ?", 1);
            query.bindLong(1, idScanId);
            return DaoCalls.query(__db, query, cursor -> {
                List<IdScanEntity> rows = readEntities(cursor);
                return rows.isEmpty() ? null : rows.get(0);
            });
        });
    }

    @Override
    public Single<Long> insertIdScan(IdScanEntity idScanEntity) {
        // fromCallable defers the insert until the Single is subscribed, and the row id it yields
        // comes from IdScanInsertCallable.
        return Single.fromCallable(new IdScanInsertCallable(this, idScanEntity));
    }

    @Override
    public Completable deleteAll() {
        return DaoCalls.deleteAll(__db, __preparedStmtOfDeleteAll);
    }

    @Override
    public Completable update(IdScanEntity idScanEntity) {
        // The SQL matches by id, so an entity whose id has no row changes nothing.
        return DaoCalls.update(__db, __updateAdapterOfIdScanEntity, idScanEntity);
    }

    /** The ID scans that still keep an image and whose delayed onboarding was synced. */
    @Override
    public Single<List<IdScanEntity>> getFilesForDeletion() {
        return RxRoom.createSingle(() -> {
            // A scan is kept only when a flow_modules row of the ID scan type points at its id and
            // that flow's delayed onboarding is synced; a scan matched by several such rows
            // appears once per match.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `id_scan`.* FROM `id_scan`"
                    + " INNER JOIN `flow_modules` ON `flow_modules`.`moduleId` = `id_scan`.`id` AND `flow_modules`.`name` = ?"
                    + " INNER JOIN `delayed_onboarding` ON `delayed_onboarding`.`flowConfigId` = `flow_modules`.`flowId`"
                    + " WHERE `delayed_onboarding`.`isSynced` = ?"
                    + " AND (`id_scan`.`frontImagePath` IS NOT NULL OR `id_scan`.`backImagePath` IS NOT NULL)", 2);
            // The ID_SCAN table name keeps other module types' rows with the same numeric moduleId
            // out of the join; isSynced is compared with 1.
            query.bindString(1, ModuleTypeTables.ID_SCAN.getTableName());
            query.bindLong(2, 1);
            return DaoCalls.query(__db, query, cursor -> {
                return readEntities(cursor);
            });
        });
    }

    /**
     * The list is empty because the boolean is converted by hand and the other columns are plain
     * text or numbers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
