package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import org.jetbrains.annotations.NotNull;

import reactive.ModuleIdQuery;

/**
 * Stores module type records, several at once through the varargs insert.
 */
public interface ModuleTypeDao {

    void insertAll(@NotNull ModuleTypeEntity... records);

    @NotNull
    ModuleIdQuery<String> getModuleTypeName(@NotNull String moduleTypeName);
}
