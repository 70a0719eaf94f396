/*
 * Declares the RxJava-based persistence contract for delayed onboarding records: insert, update,
 * lookups by id or of all rows, a bulk delete, and a query for completed onboardings not yet
 * synced.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Persistence operations for delayed onboarding records. Inserts emit the generated row id, and
 * lookups by id return a Maybe.
 */
public interface DelayedOnboardingDao {
    @NotNull
    Single<Long> insert(@NotNull DelayedOnboardingEntity onboardingEntity);

    @NotNull
    Completable updateDelayedOnboarding(@NotNull DelayedOnboardingEntity delayedOnboardingEntity);

    /**
     * Maps an onboarding id to the flow config id it refers to, emitting it as a Single rather
     * than a Maybe.
     */
    @NotNull
    Single<Long> getFlowConfigId(long onboardingId);

    @NotNull
    Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(long delayedOnboardingId);

    @NotNull
    Maybe<List<DelayedOnboardingEntity>> getAll();

    @NotNull
    Completable deleteAll();

    @NotNull
    Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings();
}
