package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import el.Logger2;

import io.reactivex.subjects.PublishSubject;

import s60.RetrofitClient;

import io.reactivex.Observable;

/**
 * Accessors for the SDK-wide dependencies. BaseComponentImpl serves each one from a provider set
 * up in initialize, except the two face detector getters, which build a fresh object on every
 * call.
 */
public interface

BaseComponent {
    Application getApplication();
    IncodeSelfieFaceDetector getSelfieFaceDetector();
    IncodeIdFaceDetector getIdFaceDetector();
    PublishSubject<ProgressState> getDownloadProgressBus();
    SharedPreferences getSharedPreferences();
    Logger2 getBarcodeDetector();
    RetrofitClient getRetrofitApi();
    RetrofitClient getRetrofitApiUnsecure();
    WelcomeDatabase getDatabase();
    Observable<RecogManager> getObservableRecogManager();
    RecogManager getRecogManager();
    DelayedOnboardingDatabase getDelayedOnboardingDatabase();
}
