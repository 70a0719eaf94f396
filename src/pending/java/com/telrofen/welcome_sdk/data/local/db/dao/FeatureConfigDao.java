package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import wy.a_2;
import wy.v_2;

public interface FeatureConfigDao {

    @NotNull v_2<Long> insert(@NotNull FeatureConfig item);

    @NotNull v_2<List<FeatureConfig>> getAll();

    @NotNull a_2 deleteAll();
}
