/*
 * Declares inserting one ID scan result, which emits the new row id as a Single, and a Completable
 * that deletes all results.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface IdScanResultDao {

    @NotNull
    Single<Long> insertIdScanResult(@NotNull IdScanResultEntity idScanResultEntity);

    @NotNull
    Completable deleteAll();
}
