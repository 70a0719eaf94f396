package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FaceInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import wy.a_2;
import wy.i_2;

public interface FaceInfoDao {

    @NotNull
    i_2<List<FaceInfo>> getFaceInfos();

    @NotNull
    i_2<List<FaceInfo>> getFaceInfosByCustomerId(@NotNull String customerId);

    @NotNull a_2 addFaceInfo(@NotNull FaceInfo faceInfo);

    @NotNull a_2 removeFaceInfo(@NotNull String customerId);

    @NotNull a_2 setFaceInfos(@NotNull List<FaceInfo> faceInfos);

    @NotNull a_2 deleteFaceInfos();
}
