/*
 * Declares the RxJava contract for process id result records: deleting all of them as a
 * Completable, and inserting one through a Single that emits a Long.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProcessIdResultDao {

    @NotNull Completable deleteAll();

    @NotNull Single<Long> insertProcessIdResult(@NotNull ProcessIdResultEntity processIdResultEntity);
}
