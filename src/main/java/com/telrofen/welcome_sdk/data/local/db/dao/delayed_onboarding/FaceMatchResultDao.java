/*
 * Declares inserting one face match result, emitting the generated row id through a Single, and a
 * Completable that deletes every stored result.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FaceMatchResultDao {

    @NotNull
    Single<Long> insertFaceMatchResult(@NotNull FaceMatchResultEntity faceMatchResultEntity);

    @NotNull
    Completable deleteAll();
}
