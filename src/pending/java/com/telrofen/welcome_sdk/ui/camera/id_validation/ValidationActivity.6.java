package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;

import java.lang.reflect.Method;
import java.util.Map;
import app.resources.StringResources;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    private ValidationOrientationEventListener orientationListener;
    private ProgressBar uploadProgressBar;

    //THIS IS A PLACEHOLDER PROGRESS BAR UNTIL CAMERA IS INITIALIZED
    private ProgressBar cameraProgressBar;
    public int captureState;
    public CompositeDisposable subscriptions;
    private TextView helpTextOne, helpTextTwo, helpTextThree, helpTextFour;
    private static int defineClassA;
    private static int defineClassB;
    private static int defineClassC;
    private static int defineClassD;

    @Override
    public void onReviewContinueClicked() {
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int i = defineClassB + 29;
            defineClassA = i % 128;
            int i2 = i % 2;
            super.proceedCaptureOnlyIdScanResult();
            return;
        }
        boolean delayedMode = IncodeWelcome.getInstance().isDelayedMode();
        if (delayedMode) {
            super.proceedDelayedScanResult();
            int i3 = defineClassA + 123;
            defineClassB = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            throw null;
        }
        super.uploadSavedScan();
    }

    public void onBtnHelpContinue() {
        int i = defineClassA + 13;
        defineClassB = i % 128;
        int i1 = i % 2;
        startValidation();
        setHelpShown(false);
        Object[] args = new Object[2];
        args[0] = this;
        Boolean shown = (Boolean) (args[1] = Boolean.TRUE);
        dispatch(args, 826578459, -826578451, System.identityHashCode(this));
        dispatch(new Object[]{this, shown}, -1943981573, 1943981577, System.identityHashCode(this));
        int i2 = defineClassB + 15;
        defineClassA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 2 / 0;
        }
    }

    @Override
    public void onUploadStarted(ValidationPhase phase) {
        int i = defineClassB + 125;
        defineClassA = i % 128;

        if (i % 2 != 0) {
            dispatch(new Object[]{this, Boolean.FALSE}, 826578459, -826578451, System.identityHashCode(this));
            setUploadProgressVisible(true);
        } else {
            dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
            setUploadProgressVisible(false);
        }
    }

    @Override
    public void onCameraSourceCreated() {
        int i = defineClassB + 59;
        defineClassA = i % 128;
        super.onCameraSourceCreated();
        if (i % 2 == 0) {
            int i1 = 53 / 0;
        }
        if (this.cameraProgressBar != null) {
            this.cameraProgressBar.setVisibility(4);
        }
        talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_back_camera_started);
        int i2 = defineClassB + 63;
        defineClassA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 12 / 0;
    }

    @Override
    public void onPause() {
        int i = defineClassB + 77;
        defineClassA = i % 128;
        int i2 = i % 2;
        orientationListener.disable();
        hideFeedback();
        super.onPause();
        int i3 = defineClassA + 7;
        defineClassB = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void onResume() {
        int i = defineClassB + 97;
        defineClassA = i % 128;
        int i2 = i % 2;
        super.onResume();
        this.orientationListener.enable();
        if (getValidationPhase() == ValidationPhase.SCAN_DOCUMENT) {
            showTextIfPresent(helpTextOne, StringResources.onboard_sdk_document_scan_help_common_issue_subtext_1);
            showTextIfPresent(helpTextTwo, StringResources.onboard_sdk_document_scan_help_common_issue_subtext_2);
            showTextIfPresent(helpTextThree, StringResources.onboard_sdk_document_scan_help_common_issue_subtext_3);
            showTextIfPresent(helpTextFour, StringResources.onboard_sdk_document_scan_help_common_issue_subtext_4);
        }
        int i3 = defineClassA + 51;
        defineClassB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        int i = defineClassA + 111;
        defineClassB = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void onImageTaken(Bitmap imageBitmap) {
        setCameraUIVisibility(false, new Transition.TransitionListener() {
            private static byte[] nameBytes = null;
            private static int nameBase = 0;
            private static int decodeA;
            private static int decodeB;
            private static int flowA;
            private static int flowB;
            private static char[] encodedChars;
            private static long charKey;

            static {
                initTables();
                decodeA = 0;
                decodeB = 1;
                flowA = 0;
                flowB = 1;
                encodedChars = new char[]{};
                charKey = 8572282111665132102L;
            }

            // Decodes an obfuscated string through reflectively resolved helper methods.
            private static void decodeString(char key, int length, int offset, Object[] out) {
                IndexHolder holder = new IndexHolder();
                long[] decoded = new long[length];
                holder.index = 0;
                while (true) {
                    int position = holder.index;
                    Throwable error;
                    failure: {
                        if ((position < length ? 41 : 83) == 83) {
                            char[] chars = new char[length];
                            holder.index = 0;
                            while (true) {
                                int charIndex = holder.index;
                                if (charIndex >= length) {
                                    String result = new String(chars);
                                    int step = decodeB + 37;
                                    decodeA = step % 128;
                                    int parity = step % 2;
                                    out[0] = result;
                                    return;
                                }
                                int step = decodeA + 21;
                                decodeB = step % 128;
                                if ((step % 2 == 0 ? 50 : 82) != 82) {
                                    chars[charIndex] = (char) (int) decoded[charIndex];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = holder;
                                        args[0] = holder;
                                        Map cache = ReflectionCache.methods;
                                        Object method = cache.get(1597948195);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout()
                                                    >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 46,
                                                    2072 - KeyEvent.keyCodeFromString(""));
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                                            cache.put(1597948195, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break;
                                    }
                                    int divisor = 6 / 0;
                                    continue;
                                }
                                chars[charIndex] = (char) (int) decoded[charIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = holder;
                                    args[0] = holder;
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(1597948195);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass((char) Color.argb(0,
                                                0, 0, 0), 46 - Color.blue(0), AndroidCharacter.getMirror('0') + 2024);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(1597948195, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            }
                        } else {
                            char encoded = encodedChars[offset + position];
                            Map cache;
                            long seed;
                            try {
                                Object[] args = {(int) encoded};
                                cache = ReflectionCache.methods;
                                Object method = cache.get(1694590816);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0,
                                            0), TextUtils.indexOf("", '0', 0) + 84, 3754 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("", int.class);
                                    cache.put(1694590816, method);
                                }
                                seed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            long index = holder.index;
                            long keyValue = charKey;
                            long value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = index;
                                args[0] = seed;
                                Object method = cache.get(1489347031);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (52701
                                            - KeyEvent.keyCodeFromString("")), TextUtils.indexOf("", "", 0, 0) + 84,
                                            1002 - TextUtils.indexOf("", "", 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[4];
                                    Class<Long> longType = long.class;
                                    types[0] = longType;
                                    types[1] = longType;
                                    types[2] = longType;
                                    types[3] = int.class;
                                    method = owner.getMethod(methodName, types);
                                    cache.put(1489347031, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            decoded[position] = value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                Object method = cache.get(1597948195);
                                if (method == null) {
                                    char zeroChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.loadClass(zeroChar,
                                            46 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            Color.argb(0, 0, 0, 0) + 2072);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1597948195, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(error);
                }
            }

            // Rethrows any throwable unchanged, checked ones included.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            public void onTransitionStart(@NonNull Transition transition) {
                int i = flowB + 45;
                flowA = i % 128;
                if (i % 2 == 0) {
                    return;
                }
                throw null;
            }

            public void onTransitionResume(@NonNull Transition transition) {
                int i = flowA + 19;
                flowB = i % 128;
                if (i % 2 != 0) {
                    return;
                }
                throw null;
            }

            public void onTransitionCancel(@NonNull Transition transition) {
                int i = flowB + 91;
                flowA = i % 128;
                if (i % 2 == 0) {
                    return;
                }
                int i1 = 75 / 0;
            }

            public void onTransitionPause(@NonNull Transition transition) {
                int i = flowB + 93;
                flowA = i % 128;
                if (i % 2 == 0) {
                    return;
                }
                throw null;
            }

            public void onTransitionEnd(@NonNull Transition transition) {
                if (ValidationPhase.SCAN_DOCUMENT != getValidationPhase()) {
                    int i = flowB + 3;
                    flowA = i % 128;
                    int i1 = i % 2;
                    subscriptions.add(presenterFor(ValidationActivity.this).getIdealCaptureEnvironmentTestSingle().H(Schedulers.io()).F(this::onCaptureReady, Timber::e));
                }
                int i2 = flowA + 79;
                flowB = i2 % 128;
                int i3 = i2 % 2;
            }

            private void onCaptureReady(Integer evaluation) throws Exception {
                int i = flowB + 25;
                flowA = i % 128;
                boolean odd = i % 2 != 0;
                int value = evaluation.intValue();
                if (odd) {
                    int i1 = 47 / 0;
                }
                if (value != -1) {
                    setFrameStreamingAllowed(true);
                    int i2 = flowA + 99;
                    flowB = i2 % 128;
                    int i3 = i2 % 2;
                    ValidationActivity.accessPresenter(ValidationActivity.this).onIdealCaptureEnvironmentFound();
                } else {
                    char seedChar = (char) (17600 - (android.os.Process.myPid() >> 22));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 56;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                    Object[] out = new Object[1];
                    decodeString(seedChar, length, offset, out);
                    y60.a_2.q(((String) out[0]).intern());
                    ValidationActivity.accessPresenter(ValidationActivity.this).onIdealCaptureEnvironmentFound();
                }
            }

            private static void decodeName(int count, byte start, int base, Object[] out) {
                int current = 99 - base * 2;
                byte[] bytes = nameBytes;
                int position = 3 - start * 2;
                int size = count * 4 + 1;
                byte[] result = new byte[size];
                int last = size - 1;
                int index;
                if (bytes == null) {
                    index = 0;
                    current = position + -current;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) current;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    position++;
                    index++;
                    current += -bytes[position];
                }
            }

            public static void initTables() {
                nameBytes = new byte[]{};
                nameBase = 126;
            }
        });
        hideFeedback();
        stopValidation();
        flashPreview(imageBitmap);
        talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_autocapture_success);

        super.onImageTaken(imageBitmap);
        int i = defineClassB + 75;
        defineClassA = i % 128;
        int i1 = i % 2;
    }
}
