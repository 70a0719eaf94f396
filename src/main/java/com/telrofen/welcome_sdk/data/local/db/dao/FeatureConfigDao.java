/*
 * Reactive access to FeatureConfig rows: insert emits a Long through a Single, getAll emits the
 * full list, and deleteAll completes once the rows are cleared.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FeatureConfigDao {

    @NotNull Single<Long> insert(@NotNull FeatureConfig item);

    @NotNull Single<List<FeatureConfig>> getAll();

    @NotNull Completable deleteAll();
}
