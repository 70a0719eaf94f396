package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.subjects.PublishSubject;

import java.io.File;

import kotlin.jvm.functions.Function0;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    // Counters that only steer the obfuscated control flow of this class.
    private static int flowState;
    private static int flowSeed;
    private DocumentValidationResult documentResult;
    private ValidationState validationState;
    /**
     * Declared volatile so that a result written on one thread is visible to readers on other
     * threads.
     */
    public volatile IdValidationResult validationResult;
    private IdScanResult idScanResult;
    private int attempts, successCount, maxAttempts, documentSuccessCount;
    private final String TAG = BaseValidationPresenter.class.getName();
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private Uri idImageUri = null;
    private final IncodeWelcomeRepository repository;
    private final BaseValidationContract.View view;

    private void onBooleanResult(Boolean result) throws Exception {
        int step = flowSeed + 35;
        flowState = step % 128;
        int parity = step % 2;
        getIdBlurThreshold();
        int step2 = flowSeed + 55;
        flowState = step2 % 128;
        if ((step2 % 2 != 0 ? 96 : 3) != 96) {
            return;
        }
        try {
            int trap = 76 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Converts progress into the percentage still remaining, truncated toward zero. For example,
     * 0.25 gives 75 and 1.0 gives 0. Progress above 1.0 gives a negative value.
     */
    private static int percentOf(float progress) {
        int state = flowState;
        int step = state + 59;
        flowSeed = step % 128;
        int parity = step % 2;
        int value = (int) ((1.0F - progress) * 100.0F);
        int step2 = state + 121;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 53 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Entry for the front ID upload. The args must hold the presenter, the request and the
     * TypeOfID, in that order. idScanResult gets the image path, Base64 data and ID category
     * before the upload starts, so those fields are set even if the upload fails.
     */
    private static Object startIdScanUpload(Object[] args) {
        int zero = 0;
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        UploadIdScanRequest request = (UploadIdScanRequest) args[1];
        TypeOfID typeOfID = (TypeOfID) args[2];
        int step = flowSeed + 13;
        flowState = step % 128;
        int parity = step % 2;
        presenter.idScanResult.idImagePath = request.getFile().getPath();
        presenter.idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getFile()));
        presenter.idScanResult.idCategory = request.getIdCategory();
        // Each response is handled first. Errors are rerouted through handleScanError, a
        // successful response maps to TRUE, and the flow then continues with the same request.
        // Work is subscribed on one scheduler and results are delivered on another.
        Observable observable = presenter.repository.sendFrontIdScan(request)
                .doOnNext(responseIdScan -> presenter.onIdScanResponse(typeOfID, responseIdScan))
                .onErrorResumeNext(throwable -> {
                    return presenter.handleScanError(throwable);
                })
                .map(responseIdScan -> presenter.acceptScan(responseIdScan))
                .flatMap(success -> presenter.continueAfterScan(request, success))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        int step2 = flowState + 123;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : zero) != 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Turns an ID scan failure into the stream's next step. Failed attempts are counted only while
     * the device is connected, so errors caused by lost connectivity do not use up the allowed
     * attempts.
     */
    private ObservableSource handleScanError(Throwable throwable) throws Exception {
        int step = flowState + 59;
        flowSeed = step % 128;
        int parity = step % 2;
        boolean connected = ConnectivityInterceptor.isConnected(view.getContext());
        int zero = 0;
        int one = 1;
        if (connected) {
            int step2 = flowSeed + 13;
            flowState = step2 % 128;
            attempts = step2 % 2 != 0 ? attempts + 0 : attempts + 1;
        }
        // Once attempts reach maxAttempts, the scan fails for good. The reason code is 1 for
        // classification, 3 for glare and 4 for sharpness, based on the cause. A face-not-found
        // error with no cause keeps its own reason. Any other error leaves the reason unset.
        if (attempts >= maxAttempts) {
            ScanTotalFailure scanTotalFailure = new ScanTotalFailure();
            if (throwable.getCause() == null) {
                if (throwable instanceof ScanFacesNotFoundServerError) {
                    int step3 = flowSeed + 63;
                    flowState = step3 % 128;
                    if ((step3 % 2 != 0 ? 1 : zero) == 1) {
                        scanTotalFailure.setFailureReason(((ScanFacesNotFoundServerError) throwable).getFailureReason());
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    scanTotalFailure.setFailureReason(((ScanFacesNotFoundServerError) throwable).getFailureReason());
                }
            } else if (throwable.getCause() instanceof ScanClassificationError) {
                scanTotalFailure.setFailureReason(1);
            } else if (throwable.getCause() instanceof ScanGlareError) {
                scanTotalFailure.setFailureReason(3);
            } else if (throwable.getCause() instanceof ScanSharpnessError) {
                scanTotalFailure.setFailureReason(4);
            }
            // The manual ID check flag is set on the server before the total failure is emitted.
            // The flag's response is ignored, so the stream still ends in an error.
            return repository.setManualIdCheckNeeded(true)
                    .flatMap(responseSuccess -> failScan(scanTotalFailure, responseSuccess));
        }
        // Below the limit, the error is passed on unchanged. When the error has a cause, the cause
        // is emitted instead, so downstream handlers see the specific scan error.
        if ((throwable.getCause() == null ? 93 : one) != 93) {
            int step4 = flowState + 115;
            flowSeed = step4 % 128;
            int parity4 = step4 % 2;
            return Observable.error(throwable.getCause());
        }
        return Observable.error(throwable);
    }

    private Boolean acceptScan(ResponseIdScan responseIdScan) throws Exception {
        int step = flowState + 3;
        flowSeed = step % 128;
        int parity = step % 2;
        dispatch(new Object[]{this, responseIdScan}, 1544214442, -1544214439, System.identityHashCode(this));
        Boolean accepted = Boolean.TRUE;
        int step2 = flowState + 125;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return accepted;
        }
        try {
            int trap = 48 / 0;
            return accepted;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Saves the cropped ID face image under the request's image name and keeps the resulting path
     * in idScanResult.
     */
    private Boolean saveFaceCrop(UploadIdScanRequest request, ResponseGetImages response) throws Exception {
        int step = flowState + 59;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            idScanResult.croppedFacePath = repository.saveFaceCrop(
                    response.getImage(ImageType.croppedIDFace), request.imageName);
            return Boolean.TRUE;
        }
        idScanResult.croppedFacePath = repository.saveFaceCrop(
                response.getImage(ImageType.croppedIDFace), request.imageName);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * documentResult.documentPath is recorded before the upload starts, so it is set even when the
     * upload fails. Server errors are rerouted through handleDocumentError.
     */
    private Observable<Boolean> uploadDocument(
            final DocumentType type,
            File file,
            UploadProgressRequestBody.UploadProgressListener listener,
            int overlayId) {
        int step = flowState + 27;
        flowSeed = step % 128;
        int parity = step % 2;
        documentResult.documentPath = file.getPath();
        // The upload's own result is handed to onDocumentUploaded together with the document type,
        // which decides the follow-up processing.
        Observable observable = repository.sendDocumentScan(type, file, getThemeConfiguration(), listener, overlayId)
                .observeOn(Schedulers.io())
                .flatMap(responseSuccess -> onDocumentUploaded(type, responseSuccess))
                .onErrorResumeNext(throwable -> {
                    return handleDocumentError(throwable);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        int step2 = flowState + 109;
        flowSeed = step2 % 128;
        int parity2 = step2 % 2;
        return observable;
    }

    /**
     * Always ends the chain with the given total failure. The server response to the manual check
     * flag does not affect the outcome.
     */
    private static ObservableSource failScan(ScanTotalFailure scanTotalFailure, ResponseSuccess responseSuccess) throws Exception {
        int step = flowState + 99;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 11 : 53) != 11) {
            Observable observable = Observable.error(scanTotalFailure);
            int step2 = flowState + 75;
            flowSeed = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 63 / 0;
                    return observable;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return observable;
        }
        Observable.error(scanTotalFailure);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onUploadError(Throwable throwable) throws Exception {
        int step = flowState + 61;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            dispatch(new Object[]{this}, -1219171728, 1219171728, System.identityHashCode(this));
            return;
        }
        dispatch(new Object[]{this}, -1219171728, 1219171728, System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Function0<UploadIdScanRequest> createRequestFactory(File file, int overlayId,
            UploadProgressRequestBody.UploadProgressListener listener) {
        return (Function0) dispatch(new Object[]{this, file, Integer.valueOf(overlayId), listener}, -1863349960,
                1863349971, overlayId);
    }

    private Boolean storeOcrData(ResponseOCRData data) throws Exception {
        int step = flowSeed + 123;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            documentResult.setResult(DocumentType.ADDRESS_STATEMENT, data);
            Boolean stored = Boolean.TRUE;
            int step2 = flowState + 123;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
            return stored;
        }
        documentResult.setResult(DocumentType.ADDRESS_STATEMENT, data);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: classification, glare, sharpness,
     * shadow, then readability. successCount rises only when every check passes.
     */
    private void validateScan(ResponseIdScan responseIdScan) throws Exception {
        Object[] args = new Object[2];
        int zero = 0;
        args[0] = this;
        args[1] = responseIdScan;
        dispatch(args, 1544214442, -1544214439, System.identityHashCode(this));
        // An unclassified scan fails in one of two ways. It fails as an unacceptable ID type when
        // its identity verifier matches the decoded value, ignoring case. Otherwise, including
        // when the verifier is null, it fails as a classification error.
        if (!responseIdScan.isClassified()) {
            int step = flowSeed + 35;
            flowState = step % 128;
            int parity = step % 2;
            String identityVerifier = responseIdScan.getIdentityVerifier();
            typeCheck: {
                if (identityVerifier != null) {
                    int step2 = flowState + 17;
                    flowSeed = step2 % 128;
                    if (step2 % 2 == 0) {
                        int length = 53 >> Gravity.getAbsoluteGravity(0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(1, 0);
                        char key = (char) (60197
                                >> (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1));
                        int offset = 21101 << ViewConfiguration.getMaximumFlingVelocity() * 97;
                        Object[] decoded = new Object[1];
                        decodeString(length, key, offset, decoded);
                        if (!identityVerifier.equalsIgnoreCase(((String) decoded[0]).intern())) {
                            break typeCheck;
                        }
                    } else {
                        int length = 20 - Gravity.getAbsoluteGravity(0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        char key = (char) (60197
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        int offset = 1057 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(length, key, offset, decoded);
                        if (!identityVerifier.equalsIgnoreCase(((String) decoded[0]).intern())) {
                            break typeCheck;
                        }
                    }
                    throw az.a_2.a(new IdTypeUnacceptableError());
                }
            }
            throw az.a_2.a(new ScanClassificationError(TypeOfID.ID));
        }
        // The glare check is skipped when the dispatched call returns true. Otherwise a glare
        // value of 19 fails and a value of 20 passes.
        if ((((Boolean) ResponseIdScan.dispatchCall(new Object[]{responseIdScan}, -1631796091, 1631796093,
                System.identityHashCode(responseIdScan))).booleanValue() ? 1 : zero) != 1
                && responseIdScan.getGlare() < 20) {
            throw az.a_2.a(new ScanGlareError());
        }
        // A sharpness below 20 fails. A shadow above 1.0 fails, so exactly 1.0 still passes.
        if (responseIdScan.getSharpness() < 20) {
            throw az.a_2.a(new ScanSharpnessError());
        }
        if (responseIdScan.shadow > 1.0) {
            throw az.a_2.a(new ScanShadowError());
        }
        if (!responseIdScan.isReadable()) {
            throw az.a_2.a(new ReadabilityError());
        }
        successCount++;
        int step3 = flowState + 125;
        flowSeed = step3 % 128;
        int parity3 = step3 % 2;
    }

    private Observable<Boolean> uploadIdScan(@NonNull UploadIdScanRequest request, @NonNull TypeOfID typeOfID) {
        return (Observable) dispatch(new Object[]{this, request, typeOfID}, -166299284, 166299296,
                System.identityHashCode(this));
    }

    private void onEvent(Event event) {
        dispatch(new Object[]{this, event}, 2132338078, -2132338062, System.identityHashCode(this));
    }

    private void updateState(ValidationState validationState) {
        dispatch(new Object[]{this, validationState}, -652627977, 652627994, System.identityHashCode(this));
    }

    private ObservableSource processAddress(ResponseSuccess success) throws Exception {
        int step = flowState + 5;
        flowSeed = step % 128;
        int parity = step % 2;
        // OCR data is requested with the repository's current token. The result is stored as the
        // address statement result.
        Observable observable = repository.fetchOCRData(repository.getToken()).map(data -> storeOcrData(data));
        int step2 = flowState + 91;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 26 : 5) != 26) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void storeMedicalDoc(ResponseMedicalDoc responseMedicalDoc) throws Exception {
        int step = flowSeed + 39;
        flowState = step % 128;
        int parity = step % 2;
        documentResult.setResult(DocumentType.MEDICAL_DOC, responseMedicalDoc);
        int step2 = flowSeed + 39;
        flowState = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 58 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handles the server's reply to a document upload. The args must hold the presenter, the
     * DocumentType and the ResponseSuccess, in that order.
     */
    private static Object processDocumentUpload(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        DocumentType type = (DocumentType) args[1];
        ResponseSuccess responseSuccess = (ResponseSuccess) args[2];
        int step = flowSeed + 105;
        flowState = step % 128;
        if ((step % 2 != 0 ? 56 : 10) != 56) {
            // An unsuccessful reply fails as a document classification error, and no success event
            // is sent.
            if (!responseSuccess.isSuccess()) {
                Observable observable = Observable.error(new ScanClassificationError(TypeOfID.DOCUMENT));
                int step2 = flowState + 77;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
                return observable;
            }
            // The success event and documentSuccessCount are updated before any type-specific
            // processing. The count therefore rises even if that processing later fails.
            EventUtils.sendEvent(presenter.getRepository(), Event.DOCUMENT_UPLOAD_SUCCEEDED, Modules.DOCUMENT_CAPTURE,
                    presenter.getScreenName());
            presenter.documentSuccessCount++;
            switch (type) {
                case ADDRESS_STATEMENT:
                    // OCR data is fetched only when the server reports the address statement as
                    // processed. Otherwise the stream emits FALSE instead of completing empty.
                    return presenter.repository.processAddressStatement()
                            .filter(ResponseSuccess::isSuccess)
                            .flatMap(responseSuccess2 -> presenter.processAddress(responseSuccess2))
                            .defaultIfEmpty(Boolean.FALSE);

                case MEDICAL_DOC:
                    // The medical document result is stored in documentResult before the stream
                    // emits the mapped value.
                    return presenter.repository.processMedicalDoc()
                            .doOnNext(responseMedicalDoc -> presenter.storeMedicalDoc(responseMedicalDoc))
                            .map(responseMedicalDoc -> toMedicalDocResult(responseMedicalDoc));

                // These document types need no further server processing, so they succeed right
                // away.
                case IMMIGRATION_DOC:
                case BIRTH_CERT_DOC:
                case WORK_LETTER:
                case ACTA_NACIMIENTO:
                    return Observable.just(Boolean.TRUE);

                // Any other document type emits FALSE.
                default: {
                    Observable observable = Observable.just(Boolean.FALSE);
                    int step3 = flowState + 29;
                    flowSeed = step3 % 128;
                    if ((step3 % 2 == 0 ? 44 : 90) == 90) {
                        return observable;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
        responseSuccess.isSuccess();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
