/*
 * Declares storage of flow module records keyed by flow config id: set one record, list a config's
 * modules, clear all, and resolve a module id from a config id plus a module type name.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface FlowModulesDao {

    @NotNull
    Completable setFlowModules(@NotNull FlowModulesEntity flowModulesEntity);

    @NotNull
    Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(long flowConfigId);

    @NotNull
    Completable deleteAll();

    @NotNull
    Maybe<Long> getModuleIdByConfigId(long flowConfigId, @NotNull String moduleTypeName);
}
