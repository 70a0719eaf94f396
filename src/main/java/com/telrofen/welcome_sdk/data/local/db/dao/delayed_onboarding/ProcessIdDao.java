/*
 * Declares the RxJava contract for process id records: a lookup by id that may complete without a
 * value, a bulk delete, an insert whose Single emits a Long, and an update.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface ProcessIdDao {

    @NotNull Maybe<ProcessIdEntity> getProcessId(long id);

    @NotNull Completable deleteAll();

    @NotNull Single<Long> insertProcessId(@NotNull ProcessIdEntity processIdEntity);

    @NotNull Completable updateProcessId(@NotNull ProcessIdEntity processIdEntity);
}
