/*
 * Standalone callback pair, not extending BaseListener: one method receives a non-null list of
 * FaceInfo, the other a non-null Throwable.
 */
package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.data.local.FaceInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FaceInfoListener {

    void onGetFacesCompleted(@NotNull List<FaceInfo> faceInfoList);

    void onError(@NotNull final Throwable error);
}
