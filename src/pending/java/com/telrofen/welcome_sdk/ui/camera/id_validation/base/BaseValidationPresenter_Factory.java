/*
 * A Dagger factory that builds a BaseValidationPresenter from four providers: the repository, a
 * publish subject of download progress states, an observable of IdCaptureKitAndroid, and the
 * validation view. get calls createPresenter, which pulls one value from each provider and passes
 * them to newInstance, the single place here where the constructor is called. The static counters
 * are shared across all instances.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class BaseValidationPresenter_Factory implements Factory {
    private static int firstCounter = 0;
    private static int secondCounter = 1;
    /**
     * Each provider is queried anew on every createPresenter call, so whether two presenters share
     * a dependency depends on what that provider returns.
     */
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;
    private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
    private final Provider<BaseValidationContract.View> viewProvider;

    public BaseValidationPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<PublishSubject<ProgressState>> downloadProgressBusProvider, Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider, Provider<BaseValidationContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.downloadProgressBusProvider = downloadProgressBusProvider;
        this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
        this.viewProvider = viewProvider;
    }

    public static BaseValidationPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<PublishSubject<ProgressState>> downloadProgressBusProvider, Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider, Provider<BaseValidationContract.View> viewProvider) {
        BaseValidationPresenter_Factory baseValidationPresenter_Factory = new BaseValidationPresenter_Factory(incodeWelcomeRepositoryProvider, downloadProgressBusProvider, idCaptureKitAndroidObservableProvider, viewProvider);
        // firstCounter starts at 0 and is only ever set to an odd secondCounter plus an odd
        // constant, so it stays even. That makes i odd, and the factory is returned.
        int i = (firstCounter + 65) % 128;
        secondCounter = i;
        if (i % 2 == 1) {
            return baseValidationPresenter_Factory;
        }
        throw null;
    }

    public static BaseValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, PublishSubject<ProgressState> publishSubject, Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable, BaseValidationContract.View view) {
        BaseValidationPresenter baseValidationPresenter = new BaseValidationPresenter(incodeWelcomeRepository, publishSubject, idCaptureKitAndroidObservable, view);
        int i = (firstCounter + 19) % 128;
        secondCounter = i;
        // With firstCounter even, i is odd, so the division by zero is skipped and the new
        // presenter is returned.
        if (i % 2 == 0) {
            int i2 = 22 / 0;
        }
        return baseValidationPresenter;
    }

    @Override
    public final Object get() {
        int i = (firstCounter + 111) % 128;
        secondCounter = i;
        // i is odd for the same parity reason, so this branch runs and returns the presenter built
        // by createPresenter.
        if (i % 2 != 0) {
            BaseValidationPresenter createPresenter = createPresenter();
            int i2 = (firstCounter + 45) % 128;
            secondCounter = i2;
            int i3 = i2 % 2;
            return createPresenter;
        }
        createPresenter();
        throw null;
    }

    public final BaseValidationPresenter createPresenter() {
        int i = (secondCounter + 55) % 128;
        firstCounter = i;
        int i2 = i % 2;
        // The providers are called in constructor argument order: repository, progress subject,
        // capture kit observable, then view.
        BaseValidationPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.downloadProgressBusProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.viewProvider.get());
        int i3 = (secondCounter + 67) % 128;
        firstCounter = i3;
        // newInstance has just set secondCounter to the even firstCounter plus 19, which is odd,
        // so i3 is even and the presenter is returned.
        if (i3 % 2 == 0) {
            return newInstance;
        }
        throw null;
    }
}
