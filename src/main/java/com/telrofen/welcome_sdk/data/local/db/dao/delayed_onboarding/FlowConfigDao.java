/*
 * Declares access to flow configuration records: inserting one emits its new row id, the by-id
 * lookup returns a FlowConfigAndDelayedOnboarding wrapped in a Maybe, and deleteAll clears the
 * stored configs.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface FlowConfigDao {
    @NotNull
    Maybe<FlowConfigAndDelayedOnboarding> getFlowConfigById(long flowConfigId);

    @NotNull
    Single<Long> insert(@NotNull FlowConfigEntity flowConfigEntity);

    @NotNull
    Completable deleteAll();
}
