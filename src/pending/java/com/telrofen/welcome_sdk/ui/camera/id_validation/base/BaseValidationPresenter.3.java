package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.CharDecoderState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.subjects.PublishSubject;
import java.lang.reflect.Method;
import java.util.Map;

import logging.Logger;

import util.BitmapFilePair;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static int methodNameSeed;
    private static int decodeParity;
    private static int decodeCounter;
    private static int flowCounter;
    private static int flowState;
    private static char[] encodedChars;
    private static long decodeKey;
    private float glareValue;
    private ValidationPhase validationPhase;
    private DocumentType documentType;
    /**
     * This is volatile because it is written on the frame path and may be read from other threads,
     * which must see the latest reference.
     */
    public volatile IdValidationResult lastValidationResult;
    private IdCaptureKitAndroid idCaptureKit;
    private final String className = BaseValidationPresenter.class.getName();
    /**
     * The bus is looked up once, when the presenter is constructed, so the singleton has to be
     * ready by then.
     */
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    /**
     * The cache starts with no bitmap and a score of 0, so the first scored frame always replaces
     * it.
     */
    private BitmapFilePair<Bitmap, Float> cachedBitmapPair = new BitmapFilePair<>(null, 0.0F);
    private final PublishSubject<Bitmap> bitmapSubject = PublishSubject.create();
    private final IncodeWelcomeRepository repository;
    private final BaseValidationContract.View view;
    private final boolean documentFlow;
    private final boolean delayedScan;

    /**
     * Scores the frame with the capture kit and returns whichever of this frame and the
     * previously cached one scored better.
     */
    private Bitmap selectBestFrame(Bitmap bitmap) throws Exception {
        int step = flowCounter + 125;
        flowState = step % 128;
        if (step % 2 != 0) {
            Bitmap memoryLeakProtectedBitmap = BitmapUtils.getMemoryLeakProtectedBitmap(bitmap, className);
            // In manual capture mode the validation result is stored before the frame is scored,
            // so readers of lastValidationResult see it even if this frame loses.
            if ((isManualCaptureMode() ? 23 : 8) == 23) {
                lastValidationResult = getIdValidationResult(memoryLeakProtectedBitmap, false);
                int nextStep = flowCounter + 75;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
            }
            // While scanning the document, subscribers get the full frame. In every other phase
            // they get the view's cropped bitmap.
            if ((ValidationPhase.SCAN_DOCUMENT.equals(validationPhase) ? 84 : 46) != 84) {
                bitmapSubject.onNext(view.getCroppedBitmap(memoryLeakProtectedBitmap,
                        0));
            } else {
                int nextStep = flowCounter + 111;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
                bitmapSubject.onNext(memoryLeakProtectedBitmap);
            }
            float frameScore;
            scoring: {
                if ((idCaptureKit == null ? 1 : 0) == 0) {
                    // The timer covers only the captureId call, and the elapsed milliseconds are
                    // logged right after it.
                    long currentTimeMillis = System.currentTimeMillis();
                    IdCaptureKitAndroid.Result result = idCaptureKit.captureId(memoryLeakProtectedBitmap,
                            Boolean.FALSE);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31;
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) (19504 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1));
                    int offset = 1236 - AndroidCharacter.getMirror('0');
                    Object[] decoded = new Object[1];
                    decodeString(length, key, offset, decoded);
                    Logger.d(((String) decoded[0]).intern(), System.currentTimeMillis() - currentTimeMillis);
                    // Frame scores are compared with a plain float comparison, so a score has to
                    // be taken from the result before the comparison against the cached frame.
                    frameScore = getFrameScore(result);
                    int scoreLength = 20 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char scoreKey = (char) (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1);
                    int scoreOffset = 1219 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] scoreDecoded = new Object[1];
                    decodeString(scoreLength, scoreKey, scoreOffset, scoreDecoded);
                    Logger.d(((String) scoreDecoded[0]).intern(), frameScore);
                    BitmapFilePair<Bitmap, Float> previousBest = this.cachedBitmapPair;
                    if ((previousBest.first != null ? 49 : 13) != 13) {
                        int nextStep = flowState + 113;
                        flowCounter = nextStep % 128;
                        if (nextStep % 2 != 0) {
                            previousBest.second.floatValue();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Keep the cached frame when it scored at least as well as this one
                        if ((previousBest.second.floatValue() < frameScore ? 70 : 59)
                                == 59) {
                            memoryLeakProtectedBitmap = this.cachedBitmapPair.first;
                            // Leaving the block here skips both the glare update and the recycle
                            // below. The cached bitmap must stay alive because it becomes the
                            // return value.
                            break scoring;
                        }
                    }
                    // Glare is recorded only when this frame replaces the cached one, so
                    // glareValue always belongs to the winning frame.
                    glareValue = result.glare;
                    // The previous cached bitmap is recycled only when the new frame wins. It must
                    // not be drawn or returned after this point.
                    Object previousBitmap = this.cachedBitmapPair.first;
                    if (previousBitmap != null) {
                        int nextStep = flowCounter + 51;
                        flowState = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            ((Bitmap) previousBitmap).recycle();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        ((Bitmap) previousBitmap).recycle();
                    }
                } else {
                    int length = 93 - TextUtils.indexOf("", "", 0);
                    char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 27564);
                    int offset = ExpandableListView.getPackedPositionGroup(0L) + 1095;
                    Object[] decoded = new Object[1];
                    decodeString(length, key, offset, decoded);
                    Logger.warn(((String) decoded[0]).intern());
                    frameScore = 0.0F;
                    // Without a capture kit no scoring happens. The score is reported as 0 and the
                    // cached bitmap is returned, which is null until a frame has been cached.
                    memoryLeakProtectedBitmap = this.cachedBitmapPair.first;
                }
            }
            // The cache is emptied on every path that reaches here, so each call compares against
            // at most one earlier frame. The bitmap being returned is no longer referenced by the
            // cache afterwards.
            this.cachedBitmapPair = new BitmapFilePair<>(null, 0.0F);
            updateFrameScore(frameScore);
            return memoryLeakProtectedBitmap;
        }
        BitmapUtils.getMemoryLeakProtectedBitmap(bitmap, className);
        isManualCaptureMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Shows the review screen when it is enabled for the capture mode, otherwise continues
     * with the scan result.
     */
    private void proceedAfterCapture(Bitmap bitmap) throws Exception {
        // The auto-capture retake setting is used when auto capture is enabled. It is also used
        // for a document flow in the scan-document phase, even with auto capture off. In every
        // other case the manual-capture setting applies.
        boolean idAutoCaptureEnabled = isIdAutoCaptureEnabled();
        int trueFlag = 1;
        boolean showRetakeScreenForAutoCapture;
        if ((!idAutoCaptureEnabled ? 1 : 0) == 1) {
            int counter = flowCounter;
            int step = counter + 39;
            flowState = step % 128;
            int parity = step % 2;
            if (documentFlow) {
                counter += 117;
                flowState = counter % 128;
                int counterParity = counter % 2;
                if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                    showRetakeScreenForAutoCapture = repository.isShowRetakeScreenForAutoCapture();
                } else {
                    showRetakeScreenForAutoCapture = repository.isShowRetakeScreenForManualCapture();
                }
            } else {
                showRetakeScreenForAutoCapture = repository.isShowRetakeScreenForManualCapture();
            }
        } else {
            showRetakeScreenForAutoCapture = repository.isShowRetakeScreenForAutoCapture();
        }
        if (showRetakeScreenForAutoCapture) {
            int step = flowState + 47;
            flowCounter = step % 128;
            int parity = step % 2;
            // The review screen is skipped while voice-over is active, and the flow then continues
            // as if no review had been requested.
            if (!view.isVoiceOverActive()) {
                int nextStep = flowState + 37;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 86 : 59) != 86) {
                    view.showReviewActivity(documentType);
                    return;
                }
                view.showReviewActivity(documentType);
                try {
                    int unused = 43 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // The order matters: a document flow always ends with the capture-only result and never
        // reaches the upload or delayed paths.
        if ((documentFlow ? 70 : 33) != 33) {
            int step = flowCounter + 109;
            flowState = step % 128;
            int parity = step % 2;
            proceedCaptureOnlyIdScanResult();
            return;
        }
        // Without delayed scan, the saved scan is uploaded now. With it, the delayed result path
        // is taken instead.
        if ((delayedScan ? 0 : trueFlag) != 0) {
            uploadSavedScan();
            int step = flowCounter + 17;
            flowState = step % 128;
            int parity = step % 2;
            return;
        }
        proceedDelayedScanResult();
    }

    /**
     * Logs whether a bitmap arrived and then calls onPictureTaken even when it is null, so null
     * handling belongs to onPictureTaken.
     */
    private void handlePictureTaken(Bitmap bitmap) {
        int step = flowCounter + 11;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 47 : 58;
        boolean hasBitmap = true;
        String message;
        Object[] logArgs;
        int nextStep;
        if (branch != 47) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13;
            char key = (char) ExpandableListView.getPackedPositionGroup(0L);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 1256 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            message = ((String) decoded[0]).intern();
            logArgs = new Object[1];
            if (bitmap != null) {
                nextStep = flowCounter + 29;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
            } else {
                hasBitmap = false;
            }
        } else {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = 79 / (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            char key = (char) ExpandableListView.getPackedPositionGroup(1L);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 12076 << (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            message = ((String) decoded[0]).intern();
            logArgs = new Object[1];
            if ((bitmap != null ? 1 : 0) == 1) {
                nextStep = flowCounter + 29;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
            } else {
                hasBitmap = false;
            }
        }
        logArgs[0] = hasBitmap;
        Logger.d(message, logArgs);
        onPictureTaken(bitmap);
        int finalStep = flowState + 91;
        flowCounter = finalStep % 128;
        if (finalStep % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs the same validation as the frame path, but with the flag set to true.
     */
    private IdValidationResult validateCapturedBitmap(Bitmap bitmap) throws Exception {
        int step = flowCounter + 81;
        flowState = step % 128;
        int parity = step % 2;
        IdValidationResult idValidationResult = getIdValidationResult(bitmap, true);
        int nextStep = flowState + 13;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return idValidationResult;
    }

    /**
     * Decodes an obfuscated string from the encoded char table, resolving the decoding
     * methods by reflection and caching them.
     */
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            CharDecoderState state = new CharDecoderState();
            long[] decodedValues = new long[length];
            state.position = 0;
            int step = decodeCounter + 109;
            decodeParity = step % 128;
            int parity = step % 2;
            Throwable error;
            while (true) {
                int position = state.position;
                // state.position is never changed directly in this loop. Only the cached
                // reflective call that takes the state twice moves it, so that call is what ends
                // each pass.
                if ((position < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    state.position = 0;
                    while (true) {
                        int index = state.position;
                        if ((index < length ? 0 : 1) == 1) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The value is narrowed to 16 bits here, so only the low bits of each
                        // decoded long reach the string.
                        chars[index] = (char) (int) decodedValues[index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            // Resolved methods are kept in the shared methodCache under fixed
                            // integer keys. Each class and method lookup therefore happens once
                            // per process, and later calls reuse the Method.
                            Object method = methodCache.get(1597948195);
                            if (method == null) {
                                char classKey = (char) View.resolveSize(0, 0);
                                int classLength = 46 - Color.blue(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                        classLength,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 2071);
                                int seed = methodNameSeed;
                                byte seedByte = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeMethodName((byte) (seed + 1), seedByte, (byte) seedByte, nameOut);
                                // The method name is built at run time, and the method is looked
                                // up with two Object parameters. The lookup and the invoke must
                                // agree on that signature.
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(1597948195, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    break;
                }
                int loopStep = decodeCounter + 87;
                decodeParity = loopStep % 128;
                int loopParity = loopStep % 2;
                // Each position reads one char from the shared table, converts it to a long
                // through the first cached method, and then combines it with the position,
                // decodeKey and key.
                char encodedChar = encodedChars[offset + position];
                Map methodCache;
                long longValue;
                try {
                    Object[] args = {(int) encodedChar};
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(1694590816);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                83 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                3754 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("e", int.class);
                        methodCache.put(1694590816, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                long currentPosition = state.position;
                long currentKey = decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentKey;
                    args[1] = currentPosition;
                    args[0] = longValue;
                    Object method = methodCache.get(1489347031);
                    if (method == null) {
                        char classKey = (char) (View.getDefaultSize(0, 0) + 52701);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                83 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                Color.rgb(0, 0, 0) + 16778218);
                        byte seedByte = (byte) methodNameSeed;
                        byte seedCopy = (byte) seedByte;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(seedByte, seedCopy, (byte) seedCopy, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        // This lookup needs the exact parameter list long, long, long, int. The
                        // args array above is filled in that same order, boxed to match.
                        method = decoderClass.getMethod(methodName, parameterTypes);
                        methodCache.put(1489347031, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                decodedValues[position] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = methodCache.get(1597948195);
                    if (method == null) {
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 46, 2072 - View.MeasureSpec.getSize(0));
                        int seed = methodNameSeed;
                        byte seedByte = (byte) seed;
                        Object[] nameOut = new Object[1];
                        decodeMethodName((byte) (seed + 1), seedByte, (byte) seedByte, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(1597948195, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked code. When there is a cause, the
            // cause is rethrown instead, so callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every failure, checked or not, goes through rethrow, which is why this method
            // declares no exceptions.
            throw rethrow(undeclared);
        }
    }
}
