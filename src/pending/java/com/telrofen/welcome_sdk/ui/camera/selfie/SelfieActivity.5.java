package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.annotation.SuppressLint;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.TimeUnit;

import resources.DimenResources;
import app.resources.StringResources;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

  // Counters that drive the opaque branch checks throughout the class.
  private static int branchCounter = 0;
  private static int branchState = 0;

  public SelfiePresenter presenter;

  private final PublishSubject<Object> resultSubject = PublishSubject.create();
  private FaceProcessingUtils.FaceProcessingState lastState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
  private boolean internetAvailable = true;
  private SelfieScanResult lastScanResult = null;
  private boolean detectingShown = false;
  private CompositeDisposable subscriptions;
  private Vibrator vibrator;
  public OnboardSdkActivitySelfieCircleCameraBinding binding;
  private boolean uploadStarted = false;
  private boolean faceScanEnabled;


  @Override
  public void onCameraAngleMeasured(float pitch, boolean isCorrect) {
    int i = branchCounter + 99;
    branchState = i % 128;
    if (!(i % 2 == 0)) {
      super.onCameraAngleMeasured(pitch, isCorrect);
      if (!isCorrect) {
        return;
      }
    } else {
      super.onCameraAngleMeasured(pitch, isCorrect);
      try {
        int i2 = 35 / 0;
      } catch (Throwable th) {
        throw th;
      }
      if (!isCorrect) {
        return;
      }
    }
    int padding = (int) getResources().getDimension(DimenResources.onboard_sdk_oval_face_frame_padding_big);
    this.subscriptions.add(Observable.just(new Object()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((event) -> applyFramePadding(padding, event), Timber::e));
    int i2 = branchState + 1;
    branchCounter = i2 % 128;
    int i3 = i2 % 2;
  }

  @Override
  public void onCameraSourceCreated() {
    int i = branchState + 41;
    branchCounter = i % 128;
    int i2 = i % 2;
    Object[] decoded = new Object[1];
    decodeChars("", 27 - TextUtils.indexOf("", '0', 0, 0), decoded);
    Timber.d(((String) decoded[0]).intern());
    super.onCameraSourceCreated();
    startFaceDetection();
    EventUtils.sendCameraOpenedEvent(getRepo(), Event.CAMERA_SELFIE, getModule(), getScreenName(), CameraActivity.cameraEventInfo);
    showFaceGuide();
    setupFeedbackViews();
    setupOverlayViews();
    View view = this.binding.cameraPlaceholder;
    if (!((view == null ? 1 : 0) != 0)) {
      i2 = branchState + 61;
      branchCounter = i2 % 128;
      int i3 = i2 % 2;
      view.setVisibility(4);
      int i4 = branchCounter + 43;
      branchState = i4 % 128;
      int i5 = i4 % 2;
    }
    talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_camera_activated);
    CameraPreviewUtils.configurePreview(this.binding.cameraPreview, this.cameraFacing, this.presenter::setMinFaceWidth);
  }

  @Override
  public void onDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
    int i = View.resolveSizeAndState(0, 0, 0) + 21;
    Object[] decoded = new Object[1];
    decodeChars("", i, decoded);
    y60.a_2.k(((String) decoded[0]).intern(), state);
    this.binding.hintView.setVisibility(4);
    // Shows the feedback that fits the reported detection state.
    switch (SelfieActivity$4.$SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[state.ordinal()]) {
      case 1:
        resetDetectionProgress();
        clearFeedback();
        if (this.lastState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
          handleFaceDetected();
          showDetectingAnimation();
          HapticFeedbackUtils.vibrate(this.vibrator, true);
          break;
        }
        break;
      case 2:
      case 3:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_tilted, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_tilted);
        break;
      case 4:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_rotated_left, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_rotated_left);
        break;
      case 5:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_rotated_right, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_rotated_right);
        break;
      case 6:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_too_far, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_too_far);
        int i2 = branchCounter + 33;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        break;
      case 7:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_too_close, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_too_close);
        break;
      case 8:
        if (this.faceScanEnabled) {
          int i4 = branchCounter + 3;
          branchState = i4 % 128;
          int i5 = i4 % 2;
          int i6 = i5 == 0 ? 'R' : 'U';
          if (i6 != 'U') {
            resetDetectionProgress();
            clearFeedback();
            showFeedbackMessage(StringResources.onboard_sdk_feedback_blurred_crop, true);
          } else {
            resetDetectionProgress();
            clearFeedback();
            showFeedbackMessage(StringResources.onboard_sdk_feedback_blurred_crop, false);
          }
          talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_blurred_crop);
          break;
        } else {
          break;
        }
      case 9:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_align_face, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_align_face);
        break;
      case 10:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_remove_lenses, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_remove_lenses);
        break;
      case 11:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_mask_detected, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_mask_detected);
        break;
      case 12:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_open_eyes, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_open_eyes);
        break;
      case 13:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_multiple_faces_detected, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_multiple_faces_detected);
        break;
      case 14:
        int id = this.lastState != FaceProcessingUtils.FaceProcessingState.NO_FACE ? 'Q' : (char) 5;
        if (id != 5) {
          int i7 = branchState + 89;
          branchCounter = i7 % 128;
          int i8 = i7 % 2;
          resetDetectionProgress();
          handleFaceLost();
          this.binding.noFaceIndicator.setVisibility(0);
          this.binding.faceIndicator.setVisibility(4);
          clearFeedback();
          showFaceGuide();
          break;
        } else {
          break;
        }
      case 15:
        EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_PROGRESS, Modules.SELFIE, getScreenName());
        runOnUiThread(this::showUploadProgress);
        break;
      case 16:
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_face_scan_not_operational, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_scan_not_operational);
        break;
      case 17:
        clearFeedback();
        int onboard_sdk_face_scan_get_ready = StringResources.onboard_sdk_face_scan_get_ready;
        showFeedbackMessage(onboard_sdk_face_scan_get_ready, false);
        talkBackAccessibilityText(onboard_sdk_face_scan_get_ready);
        HapticFeedbackUtils.vibrate(this.vibrator, true);
        showRotatingAnimation(this.binding.rotatingView);
        break;
      case 18:
        int id2 = this.faceScanEnabled ? 0 : 1;
        if (id2 != 1) {
          resetDetectionProgress();
          clearFeedback();
          showFeedbackMessage(StringResources.onboard_sdk_face_scan_warn_selfie_too_dark, false);
          talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_too_dark);
          break;
        } else {
          break;
        }
      default:
        break;
    }
    this.lastState = state;
  }

  @Override
  public void onEnrollComplete(double confidence, Boolean isTwin, String jobId, String instructions, int rotation, int l) {
    int i = branchCounter + 123;
    branchState = i % 128;
    int i2 = i % 2;
    boolean confirmed = isConfidenceAccepted(confidence);
    if ((!confirmed ? '\\' : 'R') != 'R') {
      int i3 = branchCounter + 77;
      branchState = i3 % 128;
      int i4 = i3 % 2;
      int discretePhotosNumber = !(rotation == 0) ? 0 : 1;
      if (discretePhotosNumber != 0) {
        invokeHandler(new Object[]{this, Double.valueOf(confidence), isTwin, jobId, instructions, Integer.valueOf(rotation)}, 1649890063, -1649890051, rotation);
        return;
      }
    }
    invokeHandler(new Object[]{this, isTwin, Boolean.valueOf(confirmed), jobId, instructions, Integer.valueOf(rotation), Integer.valueOf(l)}, 1164211556, -1164211549, rotation);
  }

  @Override
  public void onEnrollError(int faceCount) {
    int i = branchCounter + 3;
    branchState = i % 128;
    int i2 = i % 2;
    EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
    handleEnrollError(faceCount);
    int i3 = branchCounter + 47;
    branchState = i3 % 128;
    int i4 = i3 % 2;
  }

  @Override
  public void onFaceScanFailed(@NonNull Throwable e) {
    this.presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, e));
    int i = branchState + 65;
    branchCounter = i % 128;
    int i2 = i % 2;
  }

  @Override
  public void onInternetUnavailable() {
    int i = branchCounter + 81;
    int i2 = i % 128;
    branchState = i2;
    int i3 = i % 2;
    this.internetAvailable = false;
    int i4 = i2 + 51;
    branchCounter = i4 % 128;
    int i5 = i4 % 2;
  }

  @SuppressLint("CheckResult")
  @Override
  public void onLoginComplete(boolean canceled, boolean failed, Boolean isValid, String photoToken, String validationJobId, FaceLoginResult dto) {
    this.subscriptions.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map((event) -> prepareLoginResult(canceled, failed, dto, event)).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> finishLogin(canceled, failed, isValid, photoToken, validationJobId, result), Timber::e));
    int i = branchCounter + 93;
    branchState = i % 128;
    int i2 = i % 2;
  }

  @Override
  public void onMaskCheckComplete(boolean hasMask, @NonNull String instructions, @NonNull String photoToken) {
    int state = branchState;
    int i = state + 95;
    branchCounter = i % 128;
    if ((i % 2 != 0 ? 95 : 23) != 95) {
      if (hasMask) {
        state += 99;
        branchCounter = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 0) {
          handleMaskDetected(instructions, photoToken);
          try {
            int i2 = 68 / 0;
          } catch (Throwable th) {
            throw th;
          }
        } else {
          handleMaskDetected(instructions, photoToken);
        }
        return;
      }
      handleNoMask(instructions, photoToken);
      return;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  @Override
  public void onPreviewLayoutChanged(int width, int height, int previewWidth, int previewHeight) {
    super.onPreviewLayoutChanged(width, height, previewWidth, previewHeight);
    int overlayWidth = (int) (height * ((float) this.binding.faceFrame.getWidth() / width));
    int margin = (overlayWidth - this.binding.faceFrame.getHeight()) / 2;
    int bottom = (this.binding.faceFrame.getHeight() + overlayWidth) / 2;
    setFacePositionConstraint(new FacePositionConstraint(0.0f, margin / (float) overlayWidth, 1.0f, bottom / (float) overlayWidth));
    int i = branchCounter + 95;
    branchState = i % 128;
    int i2 = i % 2;
  }

  @Override
  public void onSelfieCaptureComplete(@NonNull String base64, @NonNull String selfieJobId) {
    int i = branchState + 81;
    branchCounter = i % 128;
    int i2 = i % 2;
    handleCaptureResult(null, null, -1.0d, null, base64, selfieJobId, 0, null);
    int i3 = branchCounter + 47;
    branchState = i3 % 128;
    if (i3 % 2 == 0) {
      try {
        int i4 = 26 / 0;
        return;
      } catch (Throwable th) {
        throw th;
      }
    }
  }
}
