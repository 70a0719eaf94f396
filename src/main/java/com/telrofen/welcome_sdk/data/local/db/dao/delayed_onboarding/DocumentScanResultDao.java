/*
 * Declares two operations on document scan results: inserting one record, which emits the new row
 * id as a Single, and deleting every stored result.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface DocumentScanResultDao {

    @NotNull
    Single<Long> insertDocumentScanResult(@NotNull DocumentScanResultEntity documentScanResultEntity);

    @NotNull
    Completable deleteAll();
}
