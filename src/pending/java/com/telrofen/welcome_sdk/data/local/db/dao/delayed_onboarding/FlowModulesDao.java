package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import reactive.ModuleIdQuery;

/**
 * Stores the modules that belong to each flow configuration, keyed by config id.
 */
public interface FlowModulesDao {

    @NotNull
    Completable setFlowModules(@NotNull FlowModulesEntity flowModulesEntity);

    @NotNull
    ModuleIdQuery<List<FlowModulesEntity>> getFlowModulesByConfigId(long flowConfigId);

    @NotNull
    Completable deleteAll();

    /**
     * Looks up the module id of the given module type name within one flow configuration.
     */
    @NotNull
    ModuleIdQuery<Long> getModuleIdByConfigId(long flowConfigId, @NotNull String moduleTypeName);
}
