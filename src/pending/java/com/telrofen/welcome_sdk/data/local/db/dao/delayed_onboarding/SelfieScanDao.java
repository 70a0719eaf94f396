package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import wy.a_2;
import wy.i_2;
import wy.v_2;

public interface SelfieScanDao {

    @NotNull
    i_2<SelfieScanEntity> getSelfieScanById(long id);

    @NotNull
    v_2<List<SelfieScanEntity>> getFilesForDeletion();

    @NotNull
    v_2<Long> insertSelfieScan(@NotNull SelfieScanEntity selfieScanEntity);

    @NotNull
    a_2 deleteAll();

    @NotNull
    a_2 update(@NotNull SelfieScanEntity selfieScanEntity);
}
