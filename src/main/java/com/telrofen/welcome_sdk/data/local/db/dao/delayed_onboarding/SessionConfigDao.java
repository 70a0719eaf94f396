/*
 * Declares reactive access to stored session configs: reading one by id together with its related
 * delayed onboarding data, plus inserting, updating and deleting all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface SessionConfigDao {

    /**
     * Returns a Maybe, so an unmatched id can end in completion with no value.
     */
    @NotNull
    Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(long id);

    @NotNull
    Single<Long> insert(@NotNull SessionConfigEntity entity);

    @NotNull
    Completable deleteAll();

    @NotNull
    Completable updateSessionConfig(@NotNull SessionConfigEntity sessionConfigEntity);

}
