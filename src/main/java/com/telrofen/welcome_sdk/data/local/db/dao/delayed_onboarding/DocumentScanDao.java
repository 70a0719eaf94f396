/*
 * Declares RxJava-based access to document scan records: a Maybe lookup by id, an insert that
 * emits the new row id, an update, and a query listing scans whose files are due for deletion.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface DocumentScanDao {

    @NotNull
    Maybe<DocumentScanEntity> getDocumentScanById(long documentScanId);

    @NotNull
    Single<Long> insertDocumentScan(@NotNull DocumentScanEntity documentScanEntity);

    @NotNull
    Completable update(@NotNull DocumentScanEntity documentScanEntity);

    @NotNull
    Single<List<DocumentScanEntity>> getFilesForDeletion();
}
