/*
 * Maps DocumentScanEntity rows to and from the document_scan table and hands them out as RxJava
 * sources. Writes share bindEntity, which fills the six column slots in the order both the insert
 * and update SQL list them, and reads share readEntities, which turns every cursor row into an
 * entity. The deletion query reaches the onboarding state through flow_modules, so it only finds
 * scans that a flow module row points at under the document scan table name.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/** Room's implementation of DocumentScanDao over the document_scan table (the type kept by name). */
public final class DocumentScanDao_Impl implements DocumentScanDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<DocumentScanEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DocumentScanEntity> updateAdapter;

    public DocumentScanDao_Impl(RoomDatabase db) {
        this.db = db;
        // nullif(?, 0) sends NULL in place of an id of 0, so a new entity left at 0 is not stored
        // under key 0; OR ABORT makes a key clash fail the statement.
        this.insertionAdapter = new EntityInsertionAdapter<DocumentScanEntity>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `document_scan` (`id`,`imagePath`,`documentType`,`label`,`isCompleted`,`isProcessed`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DocumentScanEntity value) {
                bindEntity(stmt, value);
            }
        };
        // The update rewrites all six columns, id included, and finds the row through a seventh
        // parameter holding the same id, so slots 1 to 6 come from bindEntity and slot 7 is bound
        // after it.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DocumentScanEntity>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `document_scan` SET `id` = ?,`imagePath` = ?,`documentType` = ?,`label` = ?,`isCompleted` = ?,`isProcessed` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DocumentScanEntity value) {
                bindEntity(stmt, value);
                stmt.bindLong(7, value.getId());
            }
        };
    }

    /**
     * Slot order must follow the column list of both SQL texts: id, imagePath, documentType,
     * label, isCompleted, isProcessed. The document type is stored by its enum constant name and
     * each flag as 1 or 0, so isCompleted true with isProcessed false binds 1 and 0.
     */
    static void bindEntity(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        stmt.bindLong(1, value.getId());
        DaoCalls.bindText(stmt, 2, value.getImagePath());
        DaoCalls.bindText(stmt, 3, value.getDocumentType() == null ? null : value.getDocumentType().name());
        DaoCalls.bindText(stmt, 4, value.getLabel());
        stmt.bindLong(5, value.isCompleted() ? 1 : 0);
        stmt.bindLong(6, value.isProcessed() ? 1 : 0);
    }

    static List<DocumentScanEntity> readEntities(Cursor cursor) {
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int imagePath = CursorUtil.getColumnIndexOrThrow(cursor, "imagePath");
        int documentType = CursorUtil.getColumnIndexOrThrow(cursor, "documentType");
        int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
        int completed = CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted");
        int processed = CursorUtil.getColumnIndexOrThrow(cursor, "isProcessed");
        // Column positions are looked up once by name, so the column order of SELECT * does not
        // matter, and a missing column throws before any row is read.
        List<DocumentScanEntity> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // documentType is rebuilt with valueOf on the stored constant name, which throws
            // IllegalArgumentException for text that is not a DocumentType name; any nonzero flag
            // value reads back as true.
            result.add(new DocumentScanEntity(cursor.getLong(id),
                    cursor.isNull(imagePath) ? null : cursor.getString(imagePath),
                    cursor.isNull(documentType) ? null : DocumentType.valueOf(cursor.getString(documentType)),
                    cursor.isNull(label) ? null : cursor.getString(label),
                    cursor.getInt(completed) != 0, cursor.getInt(processed) != 0));
        }
        return result;
    }

    @Override
    public Maybe<DocumentScanEntity> getDocumentScanById(long documentScanId) {
        // A null result from the callable completes the Maybe without a value, so an unknown id
        // gives an empty Maybe rather than an error.
        return Maybe.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `document_scan` WHERE `id` = ?", 1);
            query.bindLong(1, documentScanId);
            return DaoCalls.query(db, query, cursor -> {
                List<DocumentScanEntity> rows = readEntities(cursor);
                // Only the first row read is kept.
                return rows.isEmpty() ? null : rows.get(0);
            });
        });
    }

    @Override
    public Single<Long> insertDocumentScan(DocumentScanEntity documentScanEntity) {
        return DaoCalls.insert(db, insertionAdapter, documentScanEntity);
    }

    @Override
    public Completable update(DocumentScanEntity documentScanEntity) {
        return DaoCalls.update(db, updateAdapter, documentScanEntity);
    }

    /** The scans that still keep a file and whose delayed onboarding was synced. */
    @Override
    public Single<List<DocumentScanEntity>> getFilesForDeletion() {
        return RxRoom.createSingle(() -> {
            // The joins keep a scan only when a flow_modules row of this module type points at its
            // id and that module's flow has a delayed_onboarding row; a scan matched by several
            // such rows comes back once per match.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `document_scan`.* FROM `document_scan`"
                    + " INNER JOIN `flow_modules` ON `flow_modules`.`moduleId` = `document_scan`.`id` AND `flow_modules`.`name` = ?"
                    + " INNER JOIN `delayed_onboarding` ON `delayed_onboarding`.`flowConfigId` = `flow_modules`.`flowId`"
                    + " WHERE `delayed_onboarding`.`isSynced` = ? AND `document_scan`.`imagePath` IS NOT NULL", 2);
            // The DOCUMENT_SCAN table name restricts the join to module rows of this type, so a
            // row of another module table with the same numeric id is not matched; isSynced is
            // compared with 1.
            query.bindString(1, ModuleTypeTables.DOCUMENT_SCAN.getTableName());
            query.bindLong(2, 1);
            return DaoCalls.query(db, query, cursor -> {
                return readEntities(cursor);
            });
        });
    }

    /**
     * The list is empty because the enum and the booleans are converted by hand in bindEntity and
     * readEntities.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
