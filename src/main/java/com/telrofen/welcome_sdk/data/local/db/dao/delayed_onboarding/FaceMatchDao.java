package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Stores face match records. Lookup by id returns a Maybe, and insert emits the new row
 * id.
 */
public interface FaceMatchDao {
    @NotNull
    Maybe<FaceMatchEntity> getFaceMatchById(long faceMatchId);

    @NotNull
    Single<Long> insertFaceMatch(@NotNull FaceMatchEntity faceMatch);

    @NotNull
    Completable updateFaceMatch(@NotNull FaceMatchEntity faceMatchEntity);

    @NotNull
    Completable deleteAll();
}
