package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import org.jetbrains.annotations.NotNull;

import wy.a_2;
import wy.v_2;

public interface SelfieScanResultDao {

    @NotNull
    v_2<Long> insertSelfieScanResult(@NotNull SelfieScanResultEntity selfieScanResultEntity);

    @NotNull
    a_2 deleteAll();
}
