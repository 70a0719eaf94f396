/*
 * RxJava data-access contract for stored FaceInfo records: reads return a Maybe of a list, either
 * all records or those for one customer id, and writes return a Completable for add, remove by
 * customer id, bulk set and delete all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FaceInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface FaceInfoDao {

    @NotNull
    Maybe<List<FaceInfo>> getFaceInfos();

    @NotNull
    Maybe<List<FaceInfo>> getFaceInfosByCustomerId(@NotNull String customerId);

    @NotNull Completable addFaceInfo(@NotNull FaceInfo faceInfo);

    @NotNull Completable removeFaceInfo(@NotNull String customerId);

    @NotNull Completable setFaceInfos(@NotNull List<FaceInfo> faceInfos);

    @NotNull Completable deleteFaceInfos();
}
