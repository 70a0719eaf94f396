package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.subjects.PublishSubject;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.disposables.CompositeDisposable;
import shared.CancelableTask;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private static final byte[] encodedBytes = null;
    private static final int encodedBytesOffset = 0;
    private static int dispatchCounter;
    private static int dispatchStep;
    private static int decodeCounter;
    private static int decodeStep;
    private static char[] encodedChars;
    private static long decodeKey;

    private final SelfieContract.View view;

    private boolean glareFlag;
    private float glareScore;

    private String idBlurLabel;

    private AtomicInteger frameCounter;

    private int recognitionThreshold = 0;

    private boolean autoStartEnabled = true;

    private int maskThreshold;

    private int spoofThreshold;
    private boolean themeConfigured;

    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();

    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();

    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();

    private Integer themeResId;

    private final IncodeSelfieFaceDetector faceDetector;

    private boolean isShowExitConfirmation;

    private FacePositionConstraint facePositionConstraint;

    private final CompositeDisposable subscriptions;

    private final CompositeDisposable pendingSubscriptions;

    private final boolean debugEnabled;

    private Intent launchIntent;

    private final RecogManager recogManager;
    private LinkedList<SelfieScanFrameLogs.FramesData> framesData;

    private Boolean commonConfigFlag;

    private FaceProcessingUtils.FaceProcessingState processingState;

    private FaceProcessingUtils.FaceProcessingState lastProcessingState;
    private Boolean closeButtonVisible;
    private long closeButtonDelay;

    private CancelableTask frameDisposable;

    private PublishSubject<Bitmap> frameSubject;

    private volatile FaceProcessingUtils.DetectionData detectionData;

    private boolean glareCheckEnabled;

    private boolean glareCheckDone;

    private CancelableTask detectionDisposable;

    private final float faceSizeThreshold;
    private final float minFaceScore;
    private final float maxFaceAngle;

    private ArrayList<String> spoofReasons;

    static {
        try {
            initStaticData();
            dispatchCounter = 0;
            dispatchStep = 1;
            decodeCounter = 0;
            decodeStep = 1;
            // Fills the encoded character table from its byte form.
            char[] cs = new char[1133];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1133);
            encodedChars = cs;
            decodeKey = -3882381195487545761L;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
