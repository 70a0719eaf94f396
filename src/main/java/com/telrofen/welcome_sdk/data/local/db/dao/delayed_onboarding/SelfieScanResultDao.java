/*
 * Declares reactive writes for selfie scan results: inserting one entity, which yields a Long
 * through a Single, and deleting all entries, signalled by a Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SelfieScanResultDao {

    @NotNull
    Single<Long> insertSelfieScanResult(@NotNull SelfieScanResultEntity selfieScanResultEntity);

    @NotNull
    Completable deleteAll();
}
