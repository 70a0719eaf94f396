package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentInfo;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.subjects.PublishSubject;

import java.io.File;

import kotlin.jvm.functions.Function0;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static int stateB;
    private static int stateA;
    private static Object applyValidationState(Object[] args) {
        BaseValidationPresenter instance = (BaseValidationPresenter) args[0];
        ValidationState requestedState = (ValidationState) args[1];
        int step = stateA + 15;
        stateB = step % 128;
        int parity = step % 2;
        // Only PREVIOUS is interpreted; any other requested state is stored as given, and the view
        // is notified even when the state did not change.
        if (requestedState == ValidationState.PREVIOUS) {
            int step2 = stateA + 67;
            stateB = step2 % 128;
            int parity2 = step2 % 2;
            ValidationState current = instance.validationState;
            // Going back returns from a detected state to the matching scan state
            if (current == ValidationState.ID_FRONT_DETECTED) {
                int step3 = stateB + 123;
                stateA = step3 % 128;
                int parity3 = step3 % 2;
                instance.validationState = ValidationState.SCAN_ID_FRONT;
            } else if (current == ValidationState.ID_BACK_DETECTED) {
                int step3 = stateB + 61;
                stateA = step3 % 128;
                if (step3 % 2 != 0) {
                    instance.validationState = ValidationState.SCAN_ID_BACK;
                    try {
                        int trap = 14 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    instance.validationState = ValidationState.SCAN_ID_BACK;
                }
            } else if (current == ValidationState.PASSPORT_DETECTED) {
                int step3 = stateA + 33;
                stateB = step3 % 128;
                int parity3 = step3 % 2;
                instance.validationState = ValidationState.SCAN_PASSPORT;
            }
        } else {
            instance.validationState = requestedState;
        }
        // Under PREVIOUS, a state other than the three detected ones is left as it is but still
        // reported to the view.
        instance.view.onValidationStateChanged(instance.validationState);
        return null;
    }
    /**
     * validationAttempts counts only scans that passed every quality check in validateIdScan.
     */
    private boolean isShowDelayedOnboardingIntroScreen;
    private final boolean featureFlag;
    private float faceMatchScore;
    private ValidationState validationState;
    private IdScanResult idScanResult;
    private DocumentValidationResult documentValidationResult;
    private int validationAttempts;

    private ValidationPhase currentPhase;

    private IdCategory idCategory;
    private DocumentType documentType;
    public volatile IdValidationResult idValidationResult;

    private final IncodeWelcomeRepository repository;
    private final BaseValidationContract.View view;
    private final PublishSubject<ProgressState> progressSubject;

    private final String className = BaseValidationPresenter.class.getName();
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    private void showAutoCapture(int autocaptureValue, Disposable disposable) throws Exception {
        int step = stateB + 69;
        stateA = step % 128;
        if (step % 2 == 0) {
            view.showAutocaptureUI(autocaptureValue);
        } else {
            view.showAutocaptureUI(autocaptureValue);
            try {
                int trap = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static Object applyIdScanResult(Object[] args) {
        BaseValidationPresenter instance = (BaseValidationPresenter) args[0];
        ResponseIdScan result = (ResponseIdScan) args[1];
        int step = stateB + 49;
        stateA = step % 128;
        int parity = step % 2;
        // Fields are copied into the existing idScanResult rather than replacing it, so values set
        // elsewhere, such as image paths, are kept.
        instance.idScanResult.classifiedIdType = result.classifiedIdType;
        instance.idScanResult.issueName = (String) ResponseIdScan.dispatch(new Object[]{result}, 691552962, -691552962, System.identityHashCode(result));
        instance.idScanResult.issueYear = ((Integer) ResponseIdScan.dispatch(new Object[]{result}, -829799200, 829799201, System.identityHashCode(result))).intValue();
        instance.idScanResult.countryCode = result.getCountryCode();
        instance.idScanResult.failReason = result.getFailReason();
        instance.idScanResult.skipBackIdCapture = result.getSkipBackIdCapture();
        int step2 = stateB + 81;
        stateA = step2 % 128;
        if (step2 % 2 == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Boolean completeUpload(Boolean uploaded) throws Exception {
        int step = stateB + 77;
        stateA = step % 128;
        if (step % 2 == 0) {
            onUploadFinished();
            return uploaded;
        }
        onUploadFinished();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    private static Boolean checkMedicalDoc(ResponseMedicalDoc doc) throws Exception {
        int current = stateB;
        int step = current + 17;
        stateA = step % 128;
        if (step % 2 == 0) {
            Boolean accepted = Boolean.TRUE;
            int step2 = current + 39;
            stateA = step2 % 128;
            if (step2 % 2 == 0) {
                return accepted;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The second argument is ignored. Phase and document type are read from the fields when this
     * runs, not when the chain was built.
     */
    private ObservableSource uploadCapturedFile(File mediaFile, Object previousResult) throws Exception {
        int step = stateA + 25;
        stateB = step % 128;
        int parity = step % 2;
        Observable<Boolean> upload = startUpload(currentPhase, documentType, mediaFile);
        int step2 = stateB + 35;
        stateA = step2 % 128;
        if (step2 % 2 == 0) {
            return upload;
        }
        try {
            int trap = 9 / 0;
            return upload;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable<Boolean> startUpload(final ValidationPhase validationPhase,
                                     final DocumentType type,
                                     final File mediaFile){
        int step = stateA + 37;
        stateB = step % 128;
        int parity = step % 2;
        // The bar is reset to 0 before the view hears the upload started, so a new upload never
        // shows the previous upload's progress.
        view.setUploadProgress(0);

        view.onUploadStarted(validationPhase);
        UploadProgressRequestBody.UploadProgressListener uploadProgressListener = (long currentBytes, long totalBytes) -> {BaseValidationPresenter.this.onUploadProgressChanged(currentBytes, totalBytes);};

        // Upload ids fall in 1..1000. Progress events from the shared subject are matched against
        // this id in updateUploadProgress.
        int uploadId = (int) (Math.random() * 1000.0) + 1;
        // The subscription is kept in subscriptions together with the other subscriptions, so
        // progress updates stop when those are disposed.
        subscriptions.add(progressSubject.subscribe(state -> BaseValidationPresenter.this.updateUploadProgress(uploadId, state), Timber::e));
        // The request is built lazily. For the ID and passport phases the supplier is invoked only
        // once the phase is known.
        Function0 createUploadSupplier = (Function0) dispatch(new Object[]{BaseValidationPresenter.this, mediaFile, Integer.valueOf(uploadId), uploadProgressListener}, -1863349960, 1863349971, uploadId);
        switch (validationPhase) {
            case ID_FRONT:
                // Front of an ID and passport share the same call and differ only in TypeOfID. The
                // back is sent without a type.
                return (Observable) dispatch(new Object[]{BaseValidationPresenter.this, (UploadIdScanRequest) createUploadSupplier.invoke(), TypeOfID.ID}, -166299284, 166299296, System.identityHashCode(this));
            case ID_BACK:
                return (Observable) dispatch(new Object[]{BaseValidationPresenter.this, (UploadIdScanRequest) createUploadSupplier.invoke()}, 533075396, -533075392, System.identityHashCode(this));
            case MEDICAL_DOCUMENT: {
                // Medical documents skip the ID scan request and its threshold, and upload through
                // their own observable.
                Observable<Boolean> responseObservable = createUploadRequestObservable(type, mediaFile, uploadProgressListener, uploadId);
                int step2 = stateA + 45;
                stateB = step2 % 128;
                int parity2 = step2 % 2;
                return responseObservable;
            }
            case PASSPORT:
                return (Observable) dispatch(new Object[]{BaseValidationPresenter.this, (UploadIdScanRequest) createUploadSupplier.invoke(), TypeOfID.PASSPORT}, -166299284, 166299296, System.identityHashCode(this));
            default: {
                int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25;
                char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int offset = 869 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] objArr = new Object[1];
                decodeLookupString(length, key, offset, objArr);
                String intern = ((String) objArr[0]).intern();
                // An unknown phase fails through the returned observable instead of throwing, so
                // callers handle it as an upload error.
                return Observable.error(new Exception(intern));
            }
        }
    }

    private void onUploadProgressChanged(long currentBytes, long totalBytes) {
        int step = stateA + 71;
        stateB = step % 128;
        int parity = step % 2;
        // The file upload fills the first half of the progress bar
        int round = Math.round(currentBytes * 100.0F / totalBytes);
        view.setUploadProgress(round / 2);
        int step2 = stateB + 113;
        stateA = step2 % 128;
        int parity2 = step2 % 2;
    }

    private void updateUploadProgress(int idOfFile,
                                      ProgressState progressState) throws Exception {
        int current = stateA;
        int step = current + 37;
        stateB = step % 128;
        if (step % 2 != 0) {
            // Null states and states for other upload ids are ignored, so parallel or earlier
            // uploads cannot move this bar.
            if (progressState != null) {
                int step2 = current + 111;
                stateB = step2 % 128;
                int parity2 = step2 % 2;
                if (progressState.id == idOfFile) {
                    current += 9;
                    stateB = current % 128;
                    int parity3 = current % 2;
                    // Server-side processing fills the second half of the progress bar
                    view.setUploadProgress(progressState.progress / 2 + 50);
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private UploadIdScanRequest createUploadRequest(File mediaFile,
                                                    int uploadId,
                                                    UploadProgressRequestBody.UploadProgressListener uploadProgressListener,
                                                    int threshold) {
        // Capture type follows the auto-capture setting when the request is built. The threshold
        // is sent only when shouldSendThreshold() allows it, otherwise null.
        return new UploadIdScanRequest(mediaFile,
                idCategory,
                isIdAutoCaptureEnabled() ?
                        CaptureType.AUTO :
                        CaptureType.MANUAL,
                uploadId,
                uploadProgressListener,
                shouldSendThreshold() ?
                        threshold :
                        null);
    }


    private static Object createUploadSupplier(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        File file = (File) args[1];
        int uploadId = ((Number) args[2]).intValue();
        UploadProgressRequestBody.UploadProgressListener listener = (UploadProgressRequestBody.UploadProgressListener) args[3];
        int step = stateB + 15;
        stateA = step % 128;
        int threshold;
        // Outside manual capture mode the threshold comes from faceMatchScore. In manual mode it
        // comes from the glare metric of idValidationResult.
        selection: {
            if (step % 2 != 0) {
                boolean manualCaptureMode = presenter.isManualCaptureMode();
                int mode;
                try {
                    int trap = 70 / 0;
                    mode = manualCaptureMode ? 84 : 5;
                } catch (Throwable e) {
                    throw e;
                }
                if (mode == 5) {
                    threshold = toPercent(presenter.faceMatchScore);
                    break selection;
                }
            } else if (!presenter.isManualCaptureMode()) {
                threshold = toPercent(presenter.faceMatchScore);
                break selection;
            }
            // In manual mode this needs idValidationResult and its metrics to be set before the
            // upload starts.
            threshold = toPercent(presenter.idValidationResult.metrics.glare);
            int step2 = stateB + 37;
            stateA = step2 % 128;
            int parity2 = step2 % 2;
        }

        // The threshold is fixed here, so later changes to faceMatchScore or the metrics do not
        // reach a request built by the supplier.
        final int selectedThreshold = threshold;
        return (Function0<UploadIdScanRequest>) () -> presenter.createUploadRequest(file, uploadId, listener, selectedThreshold);
    }

    private ObservableSource handleSuccess(final DocumentType type, final ResponseSuccess success) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, type, success}, 1259972687, -1259972686, System.identityHashCode(this));
    }

    private ObservableSource handleError(Throwable e) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, e}, 521175646, -521175639, System.identityHashCode(this));
    }

    private void onIdScanReceived(final ResponseIdScan responseIdScan) {
        dispatch(new Object[]{this, responseIdScan}, 1544214442, -1544214439, System.identityHashCode(this));
    }

    private void saveImagePath(File mediaFile) {
        int step = stateB + 81;
        stateA = step % 128;
        int parity = step % 2;

        // The ID and passport phases keep both a Base64 copy and the file path. A medical document
        // keeps only its path.
        switch (currentPhase) {
            case ID_FRONT:
            case ID_BACK:
            case PASSPORT:
                idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(mediaFile));
                idScanResult.idImagePath = mediaFile.getPath();
                return;
            case MEDICAL_DOCUMENT:
                documentValidationResult.documentPath = mediaFile.getPath();
                return;
            // Other phases store nothing and only report a message.
            default: {
                int length = Drawable.resolveOpacity(0, 0) + 24;
                char key = (char) TextUtils.getTrimmedLength("");
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = 821 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);

                Object[] objArr = new Object[1];
                decodeLookupString(length, key, offset, objArr);
                y60.a_2.g(((String) objArr[0]).intern());

                int step2 = stateB + 23;
                stateA = step2 % 128;
                if (step2 % 2 == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

    }

    private void validateIdScan(TypeOfID idType, ResponseIdScan result) throws Exception {
        // This is the same dispatch as onIdScanReceived. It runs before any check below can throw,
        // so the response is applied even for a rejected scan.
        dispatch(new Object[]{this, result}, 1544214442, -1544214439, System.identityHashCode(this));
        // The back-side glare skip flag is saved before the checks, so it holds even when this
        // scan is rejected.
        getRepository().setSkipGlareBackId((Boolean) ResponseIdScan.dispatch(new Object[]{result}, -1631796091, 1631796093, System.identityHashCode(result)));

        // The checks run in a fixed order, and only the first failing one is reported: glare, then
        // sharpness, then shadow, then readability.
        if (result.isClassified()) {
            // Glare below 20 fails unless the response says to skip glare. Sharpness has no such
            // skip.
            if (!result.isSkipGlare() && result.getGlare() < 20) {
                throw az.a_2.a(new ScanGlareError());
            }
            if (result.getSharpness() < 20) {
                throw az.a_2.a(new ScanSharpnessError());
            }
            // Shadow is rejected only above 1.0, so exactly 1.0 passes.
            if (result.shadow > 1.0) {
                throw az.a_2.a(new ScanShadowError());
            }
            if (!result.isReadable()) {
                throw az.a_2.a(new ReadabilityError());
            }
            // The counter is reached only after all four checks pass.
            validationAttempts++;

            BiometricConsentInfo biometricConsentContent = result.getBiometricConsent();
            // Consent content is fetched without blocking. The result is handed to the global
            // instance, so this method returns before the content arrives.
            if (biometricConsentContent.isConsentRequired()) {
                subscriptions.add(repository.fetchBiometricConsent((String) BiometricConsentInfo.dispatch(new Object[]{biometricConsentContent}, 1614374942, -1614374942, System.identityHashCode(biometricConsentContent)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(IncodeWelcome.getInstance()::setBiometricConsentContent, Timber::e));
            }
            return;
        }

        int step = stateB + 113;
        stateA = step % 128;
        int parity = step % 2;
        // Unclassified scans always end in an error. A fail reason matching the looked-up text,
        // ignoring case, gives IdTypeUnacceptableError.
        String failReason = result.getFailReason();
        if (failReason != null) {
            int step2 = stateB + 79;
            stateA = step2 % 128;
            Object[] objArr = new Object[1];
            if (step2 % 2 != 0) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 108;
                char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 33) + 60198);
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1) + 14896;
                decodeLookupString(length, key, offset, objArr);
            } else {
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20;
                char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 60198);
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1056;
                decodeLookupString(length, key, offset, objArr);
            }
            if (failReason.equalsIgnoreCase(((String) objArr[0]).intern())) {
                throw az.a_2.a(new IdTypeUnacceptableError());
            }
        }
        // A null or non-matching fail reason falls through to a classification error carrying the
        // expected ID type.
        throw az.a_2.a(new ScanClassificationError(idType));
    }
}
