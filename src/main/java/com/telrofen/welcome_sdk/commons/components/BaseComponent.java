/*
 * Declares the accessors through which SDK code reaches its shared objects: the Application, face
 * and barcode detectors, a download-progress subject, preferences, two Retrofit clients, two
 * databases and the recognition manager, both directly and as an Observable.
 * DaggerBaseComponent.BaseComponentImpl implements every accessor.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import io.reactivex.subjects.PublishSubject;

import retrofit2.Retrofit;

import io.reactivex.Observable;

public interface

BaseComponent {
    Application getApplication();
    /**
     * The implementation does not cache this detector; each call asks the face-detector module
     * again, passing the shared recognition manager.
     */
    IncodeSelfieFaceDetector getSelfieFaceDetector();
    IncodeIdFaceDetector getIdFaceDetector();
    PublishSubject<ProgressState> getDownloadProgressBus();
    SharedPreferences getSharedPreferences();
    BarcodeDetector getBarcodeDetector();
    Retrofit getRetrofitApi();
    /**
     * Backed by a second OkHttpClient that the implementation builds from the same interceptor and
     * SSL-config providers as the client behind getRetrofitApi().
     */
    Retrofit getRetrofitApiUnsecure();
    WelcomeDatabase getDatabase();
    Observable<RecogManager> getObservableRecogManager();
    RecogManager getRecogManager();
    DelayedOnboardingDatabase getDelayedOnboardingDatabase();
}
