/*
 * Declares RxJava-based access to ID scan records: a Maybe lookup by id, an insert that emits the
 * new row id, an update, a bulk delete, and a query listing scans whose files await deletion.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface IdScanDao {

    @NotNull
    Maybe<IdScanEntity> getIdScanById(long idScanId);

    @NotNull
    Single<Long> insertIdScan(@NotNull IdScanEntity idScanEntity);

    @NotNull
    Completable deleteAll();

    @NotNull
    Completable update(@NotNull IdScanEntity idScanEntity);

    @NotNull
    Single<List<IdScanEntity>> getFilesForDeletion();
}
