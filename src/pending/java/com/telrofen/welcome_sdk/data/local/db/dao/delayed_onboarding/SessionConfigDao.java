package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import org.jetbrains.annotations.NotNull;

import wy.a_2;
import wy.i_2;
import wy.v_2;

public interface SessionConfigDao {

    @NotNull
    i_2<SessionConfigAndDelayedOnboarding> getSessionConfigById(long id);

    @NotNull
    v_2<Long> insert(@NotNull SessionConfigEntity entity);

    @NotNull
    a_2 deleteAll();

    @NotNull
    a_2 updateSessionConfig(@NotNull SessionConfigEntity sessionConfigEntity);

}
