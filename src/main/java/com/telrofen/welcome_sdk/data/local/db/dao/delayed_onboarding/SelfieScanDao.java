/*
 * Declares reactive access to stored selfie scan records: lookup by id, a list for deletion,
 * insert, update and clearing, each returned as an RxJava source.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface SelfieScanDao {

    /**
     * A Maybe may complete empty, so callers must handle the case of no scan.
     */
    @NotNull
    Maybe<SelfieScanEntity> getSelfieScanById(long id);

    @NotNull
    Single<List<SelfieScanEntity>> getFilesForDeletion();

    @NotNull
    Single<Long> insertSelfieScan(@NotNull SelfieScanEntity selfieScanEntity);

    @NotNull
    Completable deleteAll();

    @NotNull
    Completable update(@NotNull SelfieScanEntity selfieScanEntity);
}
