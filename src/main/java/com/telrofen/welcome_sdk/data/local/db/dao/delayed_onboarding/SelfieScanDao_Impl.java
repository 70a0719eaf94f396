/*
 * Persists and reads selfie captures of delayed onboardings in the selfie_scan table through Room.
 * Insert and update share bindEntity for the six entity columns. The update adds the row id once
 * more for its WHERE clause. Each write is passed to DaoCalls along with its adapter or statement.
 * A read by id runs inside a Maybe. The list of selfies whose onboarding was synced is built by
 * SelfieScanQueryCallable, which reads this object's db and converter fields.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room's implementation of SelfieScanDao over the selfie_scan table; the face features are kept as
 * JSON (MapStringFloatTypeConverter), the capture type as its ordinal (CaptureTypeConverter).
 */
public final class SelfieScanDao_Impl implements SelfieScanDao {
    /**
     * Shared with SelfieScanQueryCallable, which queries this database and maps its rows with the
     * two converter instances below.
     */
    public final RoomDatabase db;
    public final MapStringFloatTypeConverter mapConverter = MapStringFloatTypeConverter.INSTANCE;
    public final CaptureTypeConverter captureTypeConverter = CaptureTypeConverter.INSTANCE;
    public final EntityInsertionAdapter<SelfieScanEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<SelfieScanEntity> updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public SelfieScanDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<SelfieScanEntity>(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new entity with id 0 lets SQLite pick
                // the key when id is an integer primary key. OR ABORT makes a constraint clash
                // fail the statement.
                return "INSERT OR ABORT INTO `selfie_scan` (`id`,`imagePath`,`features`,`captureType`,`isCompleted`,`isProcessed`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SelfieScanEntity value) {
                bindEntity(stmt, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SelfieScanEntity>(db) {
            @Override
            public String createQuery() {
                // The id is written back and also matched in the WHERE clause, so the row keeps
                // its key, and an entity whose id has no row updates nothing.
                return "UPDATE OR ABORT `selfie_scan` SET `id` = ?,`imagePath` = ?,`features` = ?,`captureType` = ?,`isCompleted` = ?,`isProcessed` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SelfieScanEntity value) {
                bindEntity(stmt, value);
                // Slot 7 is the WHERE id; slots 1 to 6 come from bindEntity.
                stmt.bindLong(7, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `selfie_scan`";
            }
        };
    }

    /**
     * Binds slots 1 to 6 in the column order that both statements list. Booleans go in as 1 or 0;
     * for example, isCompleted true and isProcessed false bind 1 and 0.
     */
    static void bindEntity(SupportSQLiteStatement stmt, SelfieScanEntity value) {
        stmt.bindLong(1, value.getId());
        DaoCalls.bindText(stmt, 2, value.getImagePath());
        DaoCalls.bindText(stmt, 3, MapStringFloatTypeConverter.values(value.getFeatures()));
        stmt.bindLong(4, CaptureTypeConverter.toInt(value.getCaptureType()));
        stmt.bindLong(5, value.isCompleted() ? 1 : 0);
        stmt.bindLong(6, value.isProcessed() ? 1 : 0);
    }

    @Override
    public Maybe<SelfieScanEntity> getSelfieScanById(long id) {
        // fromCallable defers the query until subscription, and a null result from the callable
        // completes the Maybe empty instead of emitting.
        return Maybe.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `selfie_scan` WHERE `id` = ?", 1);
            query.bindLong(1, id);
            return DaoCalls.query(db, query, cursor -> {
                // No row has this id, so this returns null and the Maybe completes empty.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // The imagePath and features columns keep SQL NULL as null. The flag columns map
                // any nonzero integer to true.
                int imagePath = CursorUtil.getColumnIndexOrThrow(cursor, "imagePath");
                int features = CursorUtil.getColumnIndexOrThrow(cursor, "features");
                return new SelfieScanEntity(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.isNull(imagePath) ? null : cursor.getString(imagePath),
                        MapStringFloatTypeConverter.values(cursor.isNull(features) ? null : cursor.getString(features)),
                        CaptureTypeConverter.toCaptureType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "captureType"))),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isProcessed")) != 0);
            });
        });
    }

    /** The selfies that still keep an image and whose delayed onboarding was synced. */
    @Override
    public Single<List<SelfieScanEntity>> getFilesForDeletion() {
        // The first join keeps selfies that flow_modules lists as a selfie_scan module with this
        // id. The second join reaches the delayed onboarding whose flow config owns that module,
        // so a selfie appears once per matching onboarding.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `selfie_scan`.* FROM `selfie_scan`"
                + " INNER JOIN `flow_modules` ON `flow_modules`.`moduleId` = `selfie_scan`.`id` AND `flow_modules`.`name` = ?"
                + " INNER JOIN `delayed_onboarding` ON `delayed_onboarding`.`flowConfigId` = `flow_modules`.`flowId`"
                + " WHERE `delayed_onboarding`.`isSynced` = ? AND `selfie_scan`.`imagePath` IS NOT NULL", 2);
        // Slot 1 is the selfie table name, which is the module type stored in flow_modules.name.
        // Slot 2 is 1, the stored form of isSynced true.
        query.bindString(1, ModuleTypeTables.SELFIE_SCAN.getTableName());
        query.bindLong(2, 1);
        // The callable runs the query on every subscription and releases the pooled query only
        // when the callable is finalized, so this Single can be subscribed to more than once.
        return RxRoom.createSingle(new SelfieScanQueryCallable(this, query));
    }

    @Override
    public Single<Long> insertSelfieScan(SelfieScanEntity selfieScanEntity) {
        return DaoCalls.insert(db, insertionAdapter, selfieScanEntity);
    }

    @Override
    public Completable deleteAll() {
        return DaoCalls.deleteAll(db, deleteAllStatement);
    }

    @Override
    public Completable update(SelfieScanEntity selfieScanEntity) {
        return DaoCalls.update(db, updateAdapter, selfieScanEntity);
    }

    /**
     * This list is empty because every converter here is reached through its INSTANCE, so Room has
     * no converter to be supplied.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
