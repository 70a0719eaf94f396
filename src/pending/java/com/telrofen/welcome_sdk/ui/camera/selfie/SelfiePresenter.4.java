package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.resources.StringResources;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Presenter for the selfie camera screen. It runs face detection on preview frames and reports
 * results, errors and progress text to the view.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
	// Counters that drive the opaque branch conditions.
	private static int stateCounter;

	private static int stateIndex;


	/**
	 * Connectivity errors always show the no-network message. Any other error shows it only when
	 * ConnectivityInterceptor reports no connection. Either way, the parsed error is returned
	 * inside a ResponseAddFace rather than rethrown.
	 */
	private ResponseAddFace buildErrorResponse(Throwable throwable) throws Exception {
		stateIndex = (stateCounter + 43) % 128;
		if ((stateCounter + 43) % 2 != 0) {
			if (!(throwable instanceof NoConnectivityException) && !(throwable instanceof UnknownHostException)) {
				stateCounter = (stateIndex + 43) % 128;
				int i = (stateIndex + 43) % 2;
				if (!ConnectivityInterceptor.isConnected(view.getContext())) {
					view.showNoNetworkMessage();
					view.onInternetUnavailable();
				}
			} else {
				view.showNoNetworkMessage();
				view.onInternetUnavailable();
			}
			ResponseAddFace responseAddFace = new ResponseAddFace();
			responseAddFace.setError(ErrorUtils.parseError(throwable));
			stateCounter = (stateIndex + 21) % 128;
			if ((stateIndex + 21) % 2 != 0) {
				int i = 46 / 0;
				return responseAddFace;
			}
			return responseAddFace;
		}
		boolean noConnectivity = throwable instanceof NoConnectivityException;
		throw null;
	}


	private void checkMaskStatus(FaceProcessingUtils.DetectionData dd) throws Exception {
		stateIndex = (stateCounter + 57) % 128;
		if ((stateCounter + 57) % 2 != 0) {
			// A null attribute result fails the scan and returns before any mask verdict reaches
			// the view.
			FaceAttributes attr = detectFaceAttributes(recogManager, dd.bitmap, dd.faceLandmarksState);
			if (attr == null) {
				Object[] result = new Object[1];
				decryptString(Color.blue(0) + 39, (char) (-16734151 - Color.rgb(0, 0, 0)),
					511 - android.os.Process.getGidForName(""), result);
				view.onFaceScanFailed(new IllegalStateException(((String) result[0]).intern()));
				return;
			}
			view.onMaskCheckComplete(faceHasMask(attr),
				getFaceAuthLabel(),
				(String) invokeHidden(new Object[]{this}, -118220709, 118220717, System.identityHashCode(this)));
			stateIndex = (stateCounter + 67) % 128;
			int i = (stateCounter + 67) % 2;
			return;
		}
		detectFaceAttributes(recogManager, dd.bitmap, dd.faceLandmarksState);
		throw null;
	}


	private void publishDetection(FaceProcessingUtils.DetectionData dd) throws Exception {
		stateCounter = (stateIndex + 19) % 128;
		int i = (stateIndex + 19) % 2;
		publishDetectionResult(dd.detectionResultState);
		stateCounter = (stateIndex + 11) % 128;
		if ((stateIndex + 11) % 2 == 0) {
			return;
		}
		throw null;
	}


	private ObservableSource createLivenessObservable(FaceProcessingUtils.DetectionData dd) throws Exception {
		return (ObservableSource) invokeHidden(new Object[]{this, dd}, -1852261829, 1852261830, System.identityHashCode(this));
	}


	private void publishError(Throwable throwable) throws Exception {
		publishResult(new SelfieScanResult(ResultCode.ERROR, throwable));
		stateCounter = (stateIndex + 91) % 128;
		int i = (stateIndex + 91) % 2;
	}

	private final SelfieContract.View view;
	private final RecogManager recogManager;
	private final IncodeSelfieFaceDetector faceDetector;
	/**
	 * Volatile because frame processing and capture read this field from different schedulers, so
	 * each read sees the latest reference.
	 */
	private volatile FaceProcessingUtils.DetectionData detectionData;
	private final CompositeDisposable exitSubscriptionHolder;
	private final CompositeDisposable subscriptionHolder;
	private final float scaleX;
	private final float scaleY;
	private final boolean showCloseButton;

	private String customerId;
	private int spoofThreshold;
	private boolean showExitConfirmation;
	private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
	@Deprecated
	private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
	private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
	private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
	private boolean autoCaptureEnabled = true;
	private Boolean manualCaptureMode;
	private int recognitionThreshold = 0;

	private void fetchCustomerFaces() {
		stateCounter = (stateIndex + 93) % 128;
		if ((stateIndex + 93) % 2 == 0) {
			// Registered with subscriptionHolder so that onDestroy's d() call covers this request.
			// Faces are passed to handleFaces and errors go to Timber::e.
			subscriptionHolder.add(getRepository().getFacesByCustomerId(customerId).o(Schedulers.io()).j(AndroidSchedulers.mainThread()).l(faces -> {
				SelfiePresenter.this.handleFaces(faces);
			}, Timber::e));
			return;
		}
		subscriptionHolder.add(getRepository().getFacesByCustomerId(customerId).o(Schedulers.io()).j(AndroidSchedulers.mainThread()).l(faces -> {
			SelfiePresenter.this.handleFaces(faces);
		}, Timber::e));
		throw null;
	}


	@Override
	public void checkDeviceEnvironmentInCaptureOnlyMode() {
		stateCounter = (stateIndex + 111) % 128;
		if ((stateIndex + 111) % 2 == 0) {
			// A failed environment check is published as an ERROR result instead of reaching
			// onEnvironmentChecked.
			subscriptionHolder.add(isDeviceEnvironmentSafe().H(Schedulers.io()).l(throwable -> SelfiePresenter.this.publishError(throwable)).F(allSuccess -> SelfiePresenter.onEnvironmentChecked(allSuccess), Timber::e));
			stateIndex = (stateCounter + 125) % 128;
			if ((stateCounter + 125) % 2 != 0) {
				return;
			}
			throw null;
		}
		subscriptionHolder.add(isDeviceEnvironmentSafe().H(Schedulers.io()).l(throwable -> SelfiePresenter.this.publishError(throwable)).F(allSuccess -> SelfiePresenter.onEnvironmentChecked(allSuccess), Timber::e));
		throw null;
	}


	@Override
	public FaceProcessingUtils.DetectionData getDetectionData() {
		stateIndex = (stateCounter + 109) % 128;
		int i = (stateCounter + 109) % 2;
		FaceProcessingUtils.DetectionData detectionData1 = detectionData;
		stateCounter = (stateIndex + 27) % 128;
		if ((stateIndex + 27) % 2 != 0) {
			int i1 = 17 / 0;
			return detectionData1;
		}
		return detectionData1;
	}


	@Override
	public int getProcessingText() {
		// The close-button setting forces the processing text in every mode. Otherwise the
		// uploading text is shown unless every step the mode needs is local.
		if (showCloseButton)
			return StringResources.onboard_sdk_processing;
		switch (mode) {
		case SELFIE:
			if (SelfieScan.FaceAuthMode.LOCAL.equals(faceAuthMode)) {
				int processingText = StringResources.onboard_sdk_processing;
				stateIndex = (stateCounter + 87) % 128;
				int i = (stateCounter + 87) % 2;
				return processingText;
			}
			// Both recognition and liveness must be local. One server step is enough to fall
			// through to the uploading text.
			if (SelfieScan.FaceRecognitionMode.LOCAL.equals(faceRecognitionMode)
				&& SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessMode)) {
				int processingText = StringResources.onboard_sdk_processing;
				stateCounter = (stateIndex + 61) % 128;
				int i = (stateIndex + 61) % 2;
				return processingText;
			}
			break;
		case MASK_CHECK:
			return StringResources.onboard_sdk_processing;
		case LIVENESS:
			if (SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessMode)) {
				stateIndex = (stateCounter + 27) % 128;
				if ((stateCounter + 27) % 2 != 0) {
					return StringResources.onboard_sdk_processing;
				}
				throw null;
			}
			break;
		default:
			break;
		}
		return StringResources.onboard_sdk_selfie_uploading;
	}


	@Override
	public FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap bitmap) {
		FaceProcessingUtils.DetectionData detectionData = new FaceProcessingUtils.DetectionData(bitmap);
		detectionData.detectedFaces = faceDetector.detect(detectionData.bitmap);
		// Only the first detected face is examined. The face field is set only when its state is
		// FACE_DETECTED, and stays unset for NO_FACE and NO_LANDMARKS.
		if (detectionData.detectedFaces.size() == 0) {
			stateIndex = (stateCounter + 85) % 128;
			boolean even = (stateCounter + 85) % 2 == 0;
			detectionData.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
			if (even) {
				throw null;
			}
		} else {
			Face face = detectionData.detectedFaces.get(0);
			detectionData.faceLandmarksState = FaceUtils.getLandmarkState(face);
			if (!detectionData.faceLandmarksState.recognitionLandmarksDetected()) {
				detectionData.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
			} else {
				Object[] result = new Object[1];
				decryptString(39 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
					330 - View.combineMeasuredStates(0, 0), result);
				// Logs the width and height of the accepted face rectangle.
				Timber.d(((String) result[0]).intern(), face.rect.width, face.rect.height);
				detectionData.face = face;
				detectionData.detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
			}
		}
		stateCounter = (stateIndex + 117) % 128;
		int i = (stateIndex + 117) % 2;
		return detectionData;
	}


	@Override
	public boolean isAutoCaptureEnabled() {
		stateCounter = (stateIndex + 61) % 128;
		int i = (stateIndex + 61) % 2;
		boolean capt = autoCaptureEnabled;
		stateCounter = (stateIndex + 25) % 128;
		int i1 = (stateIndex + 25) % 2;
		return capt;
	}


	@Override
	public boolean isManualCaptureMode() {
		stateIndex = (stateCounter + 75) % 128;
		if ((stateCounter + 75) % 2 != 0) {
			// manualCaptureMode is a boxed Boolean with no initial value, so it must be assigned
			// before this is called. Unboxing null throws NullPointerException.
			boolean captureMode = manualCaptureMode;
			stateIndex = (stateCounter + 23) % 128;
			if ((stateCounter + 23) % 2 != 0) {
				return captureMode;
			}
			int i = 35 / 0;
			return captureMode;
		}
		manualCaptureMode.booleanValue();
		throw null;
	}



	@Override
	public void onDestroy() {
		stateCounter = (stateIndex + 103) % 128;
		int i = (stateIndex + 103) % 2;
		// Both subscription holders are cleared before local resources and the superclass are torn
		// down.
		exitSubscriptionHolder.d();
		subscriptionHolder.clear();
		releaseResources();
		super.onDestroy();
		stateIndex = (stateCounter + 21) % 128;
		if ((stateCounter + 21) % 2 != 0) {
			return;
		}
		throw null;
	}


	@Override
	public void onDetectionError(Throwable throwable) {
		stateIndex = (stateCounter + 79) % 128;
		int i = (stateCounter + 79) % 2;
		long elapsedRealtime = SystemClock.elapsedRealtime();
		Object[] result = new Object[1];
		decryptString(23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) KeyEvent.getDeadChar(0, 0),
			277 - TextUtils.lastIndexOf("", '0', 0, 0), result);
		Timber.i(throwable, ((String) result[0]).intern());
		// Detection state is reset before the view is told, so a later retry starts from an empty
		// state.
		resetDetectionState();
		view.onFaceScanFailed(throwable);
		// Only NoConnectivityException keeps the screen open. An UnknownHostException closes it
		// here, although buildErrorResponse treats it as a connectivity error.
		if (!(throwable instanceof NoConnectivityException)) {
			stateCounter = (stateIndex + 15) % 128;
			int i1 = (stateIndex + 15) % 2;
			view.closeTheScreen();
		}
	}


	@Override
	public void onIdealCaptureEnvironmentFound() {
		stateIndex = (stateCounter + 113) % 128;
		int i = (stateCounter + 113) % 2;
		// detectionData is read once, when the observable is built. Results from the environment
		// check and the capture both arrive at onCaptureResult as Object, and an error from either
		// goes to onCaptureError.
		subscriptionHolder.add(Observable.merge(checkEnvironment(), createCaptureObservable(mode, livenessMode,
			detectionData)).subscribeOn(Schedulers.io()).subscribe(dataResponse -> onCaptureResult((Object) dataResponse), cause -> onCaptureError(cause)));
		stateIndex = (stateCounter + 91) % 128;
		if ((stateCounter + 91) % 2 != 0) {
			return;
		}
		int i1 = 94 / 0;
	}


	@Override
	public void onPause() {
		stateCounter = (stateIndex + 1) % 128;
		if ((stateIndex + 1) % 2 == 0) {
			super.onPause();
			stopAutoShutterTimer();
			return;
		}
		super.onPause();
		stopAutoShutterTimer();
		throw null;
	}


	@Override
	public void prepare() {
		switch (mode) {
		case SELFIE:
			// Local face authentication needs RecogKitAndroid. Without it prepare throws
			// IllegalStateException, and auto-capture is not re-enabled.
			if (faceAuthMode == SelfieScan.FaceAuthMode.LOCAL) {
				RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();
				if (recogKitAndroid != null) {
					// Faces already held locally are used directly. Otherwise they are fetched for
					// customerId.
					if (hasLocalFaces()) {
						initLocalRecognition();
						stateIndex = (stateCounter + 99) % 128;
						int i = (stateCounter + 99) % 2;
					} else {
						fetchCustomerFaces();
						stateIndex = (stateCounter + 43) % 128;
						int i = (stateCounter + 43) % 2;
					}
					break;
				}
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				Object[] result = new Object[1];
				decryptString(52 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
					(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
					TextUtils.getOffsetBefore("", 0), result);
				String str = ((String) result[0]).intern();
				throw new IllegalStateException(str);
			}
			break;
		case MASK_CHECK:
			view.showInfo(StringResources.onboard_sdk_mask_check_info);
			break;
		default:
			break;
		}
		// Every prepare that does not throw turns auto-capture back on, whatever was set earlier.
		setAutoCaptureEnabled(true);
	}


	@Override
	public Observable<Object> processPreviewFrame(Observable<Bitmap> frames, Runnable dataGathered) {
		stateCounter = (stateIndex + 31) % 128;
		int i = (stateIndex + 31) % 2;
		// Frames switch schedulers at each stage. The usability filter, publishing and liveness
		// run on AndroidSchedulers.mainThread(), while detection and shouldProcessFrame run on mDetectionScheduler.
		Observable m_3 = frames.observeOn(AndroidSchedulers.mainThread()).filter(bitmap -> {
			return isFrameUsable(bitmap);
		}).observeOn(mDetectionScheduler).map(bitmap -> {
			return this.getSelfieDetectionResult(bitmap);
		}).observeOn(AndroidSchedulers.mainThread())
			.doOnNext(detectionData -> publishDetection(detectionData))
			.observeOn(mDetectionScheduler)
			.filter(detectionData -> shouldProcessFrame(dataGathered, detectionData))
			.observeOn(AndroidSchedulers.mainThread())
			.flatMap(detectionData -> this.createLivenessObservable(detectionData));
		stateCounter = (stateIndex + 11) % 128;
		int i1 = (stateIndex + 11) % 2;
		return m_3;
	}

}
