/*
 * Declares a varargs bulk insert of module types that returns nothing, and a Maybe lookup of a
 * module type name by name.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Maybe;

public interface ModuleTypeDao {

    void insertAll(@NotNull ModuleTypeEntity... records);

    @NotNull
    Maybe<String> getModuleTypeName(@NotNull String moduleTypeName);
}
