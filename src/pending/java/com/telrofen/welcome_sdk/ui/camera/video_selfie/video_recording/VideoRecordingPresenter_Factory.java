/*
 * Creates VideoRecordingPresenter objects under Dagger's Factory contract. create wraps five
 * Provider sources, createPresenter reads one value from each and passes them to newInstance,
 * which calls the presenter constructor, and get hands off to createPresenter. The static counters
 * factoryState and counterFactory are shared by every instance; each call rewrites one or both,
 * each new value being an earlier one plus a constant, reduced modulo 128. Nothing is cached, so
 * each get call builds a new presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.reactivex.Observable;

/**
 * Builds a VideoRecordingPresenter from five held sources, one for each constructor argument.
 */
public final class VideoRecordingPresenter_Factory implements Factory {

    /**
     * Static counters shared by every factory instance. The modulo keeps both in 0..127.
     * factoryState starts at 0, so a first create stores 3 (0 + 3) in counterFactory.
     */
    private static int factoryState;
    /**
     * counterFactory starts at 1, so a newInstance call before any create sets factoryState to 88
     * (1 + 87).
     */
    private static int counterFactory = 1;
    /**
     * None of the five source fields changes after construction; repositoryProvider is the first
     * one read in createPresenter.
     */
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
    private final Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;
    private final Provider<VideoRecordingContract.View> viewProvider;
    private final Provider<RecogManager> recogManagerProvider;

    /**
     * Argument order matches the presenter constructor: repository, capture-kit observable, face
     * detector, view, recog manager. newInstance and createPresenter must use the same order.
     */
    public VideoRecordingPresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider,
                                           Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
                                           Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
                                           Provider<VideoRecordingContract.View> viewProvider,
                                           Provider<RecogManager> recogManagerProvider) {
        // The sources are stored as given and none is checked for null here, so a null source only
        // fails once createPresenter calls get on it.
        this.repositoryProvider = repositoryProvider;
        this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
        this.selfieFaceDetectorProvider = selfieFaceDetectorProvider;
        this.viewProvider = viewProvider;
        this.recogManagerProvider = recogManagerProvider;
    }

    /**
     * The parameter names differ from the fields, but each position matches the constructor one
     * for one.
     */
    public static VideoRecordingPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
                                                         Provider<Observable<IdCaptureKitAndroid>> captureKitAndroidObservableProvider,
                                                         Provider<IncodeSelfieFaceDetector> incodeSelfieFaceDetectorProvider,
                                                         Provider<VideoRecordingContract.View> videoRecordingViewProvider,
                                                         Provider<RecogManager> recogManagerProvider) {
        VideoRecordingPresenter_Factory factory = new VideoRecordingPresenter_Factory(incodeWelcomeRepositoryProvider, captureKitAndroidObservableProvider, incodeSelfieFaceDetectorProvider, videoRecordingViewProvider, recogManagerProvider);
        // Reads factoryState and writes counterFactory: with factoryState at 5, counterInt is 8
        // and counterFactory becomes 8.
        int counterInt = factoryState + 3;
        counterFactory = counterInt % 128;
        int counterPast = counterInt % 2;
        return factory;
    }

    /**
     * Constructs from ready values and caches nothing, so each call yields a new presenter
     * instance.
     */
    public static VideoRecordingPresenter newInstance(IncodeWelcomeRepository repository,
                                                      Observable<IdCaptureKitAndroid> captureKitAndroidObservable,
                                                      IncodeSelfieFaceDetector selfieFaceDetector,
                                                      VideoRecordingContract.View view,
                                                      RecogManager manager) {
        // All five values go through unchanged; no value is checked here before the constructor
        // runs.
        VideoRecordingPresenter presenter = new VideoRecordingPresenter(repository, captureKitAndroidObservable, selfieFaceDetector, view, manager);
        // With counterFactory at 3, statInt is 90 and factoryState becomes 90.
        int statInt = counterFactory + 87;
        factoryState = statInt % 128;
        int countInt = statInt % 2;
        return presenter;
    }

    /**
     * Each source's get() is called once per presenter, left to right in argument order, because
     * Java evaluates arguments in that order.
     */
    public final VideoRecordingPresenter createPresenter() {
        // factoryState is written here and written again inside newInstance, while counterFactory
        // stays the same in between. The read after the call therefore sees newInstance's value.
        // Example with counterFactory at 3: factoryState becomes 54, then 90, then callInt is 191
        // and counterFactory becomes 63.
        int statInt = counterFactory + 51;
        factoryState = statInt % 128;
        int countInt = statInt % 2;
        // If any get call throws, the later sources are not read and no presenter is built.
        VideoRecordingPresenter presenter = newInstance(this.repositoryProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.selfieFaceDetectorProvider.get(), this.viewProvider.get(), this.recogManagerProvider.get());
        int callInt = factoryState + 101;
        counterFactory = callInt % 128;
        if (callInt % 2 != 0) {
            return presenter;
        }
        Object callOut = null;
        callOut.hashCode();
        return presenter;
    }

    /**
     * Returns Object to match the Factory signature.
     */
    @Override
    public final Object get() {
        // Worked example: factoryState 90 gives statInt 185 and sets counterFactory to 57. The
        // parity of statInt picks the branch, and both branches call createPresenter once.
        int statInt = factoryState + 95;
        counterFactory = statInt % 128;
        int countOut = statInt % 2;
        Object callOut = null;
        if (countOut != 0) {
            // createPresenter rewrites both counters, so callInt is based on the factoryState it
            // left behind.
            VideoRecordingPresenter presenter = createPresenter();
            int callInt = factoryState + 17;
            counterFactory = callInt % 128;
            if (!(callInt % 2 == 0)) {
                return presenter;
            }
            callOut.hashCode();
            return presenter;
        }
        createPresenter();
        callOut.hashCode();
        return null;
    }
}
