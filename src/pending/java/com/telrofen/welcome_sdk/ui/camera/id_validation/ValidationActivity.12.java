package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.OrientationUtils;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import resources.Plurals;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static int flowCounter;
    private static int flowState;
    private ImageView iconView;
    private ProgressBar progressBar;
    public FrameLayout previewContainer;
    private TextView attemptsText;
    private Button actionButton;
    public TextView infoText;
    public int currentOrientation;
    private View overlayView;
    private TextView statusText;
    private TextView messageText;
    public ValidationPresenter validationPresenter;

    private void showMessage(String Message) {
        int counter = flowCounter + 83;
        flowState = counter % 128;
        int parity = counter % 2;
        talkBackAccessibilityText(Message);
        messageText.setText(Message);
        int exitCounter = flowCounter + 43;
        flowState = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    private static void logError(Throwable t) throws Exception {
        int counter = flowState + 5;
        flowCounter = counter % 128;
        int parity = counter % 2;
        int length = 65 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 24;
        char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
        Object[] decoded = new Object[1];
        decryptText(length, offset, key, decoded);
        Timber.i(t, ((String) decoded[0]).intern());
        int exitCounter = flowState + 53;
        flowCounter = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @SuppressLint("CheckResult")
    private void showRetryOptions(Runnable dismiss, boolean ignore) {
        ValidationPhase phase = getValidationPhase();
        if (phase == ValidationPhase.SCAN_DOCUMENT) {
            return;
        }
        int attemptsRemaining = 0;
        switch (phase) {
            case ID_BACK_SIDE:
                attemptsRemaining = basePresenter.getBackIdScanAttemptsRemaining();
                break;
            case ID_FRONT_SIDE:
            case ID_FRONT_SIDE_SCAN_ONLY:
                attemptsRemaining = basePresenter.getFrontIdScanAttemptsRemaining();
                int counter = flowCounter + 101;
                flowState = counter % 128;
                int parity = counter % 2;
                break;
        }
        start(true);
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int counter = flowCounter + 101;
            flowState = counter % 128;
            int parity = counter % 2;
            attemptsText.setText(getResources().getQuantityString(Plurals.onboard_sdk_validation_attempts_remaining, attemptsRemaining, attemptsRemaining));
            setAttemptsVisible(true);
            int exitCounter = flowCounter + 5;
            flowState = exitCounter % 128;
            int exitParity = exitCounter % 2;
        }
        ValidationActivity activity = this;
        actionButton.setOnClickListener(v -> activity.onActionButtonClicked(dismiss, ignore, v));
    }

    private void onRetryClicked(Runnable dismiss, boolean ignore, View v) {
        int counter = flowCounter + 111;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            runRetryAction(dismiss, ignore);
            if (!ignore) {
                int hideCounter = flowState + 47;
                flowCounter = hideCounter % 128;
                int statusVisibility;
                if (hideCounter % 2 != 0) {
                    overlayView.setVisibility(39);
                    statusVisibility = 50;
                } else {
                    overlayView.setVisibility(View.GONE);
                    statusVisibility = View.GONE;
                }
                statusText.setVisibility(statusVisibility);
                start(false);
            }
            int exitCounter = flowCounter + 71;
            flowState = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return;
        }
        runRetryAction(dismiss, ignore);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static ObservableSource createDelayTimer(Long ignored) throws Exception {
        int counter = flowCounter + 23;
        flowState = counter % 128;
        int parity = counter % 2;
        Observable<Long> timer = Observable.timer(750L, TimeUnit.MILLISECONDS);
        int exitCounter = flowCounter + 121;
        flowState = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return timer;
    }

    private void dispatchIntAction(int value, Runnable runnable) {
        dispatch(new Object[]{this, value, runnable}, 1692463166, -1692463152, value);
    }

    private void dispatchBooleanAction(boolean flag) {
        dispatch(new Object[]{this, flag}, 301272249, -301272244, System.identityHashCode(this));
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 132;
    }

    // Rebuilds an obfuscated string from the byte table; the result goes to out[0].
    private static void decodeBytes(short base, short start, int size, Object[] out) {
        int length = 1 - size * 2;
        byte[] table = decodeTable;
        int index = 4 - start * 2;
        int value = 115 - base * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class ValidationOrientationEventListener extends OrientationEventListener {

        private static byte[] methodNameTable = null;
        private static int methodNameSeed = 0;
        private static int decryptCounter;
        private static int decryptState;
        private static int orientationCounter;
        private static int orientationState;
        private static char cipherKey2;
        private static char cipherKey3;
        private static char cipherKey0;
        private static char cipherKey1;
        private ValidationActivity activity;

        static {
            initMethodNameTable();
            decryptCounter = 0;
            decryptState = 1;
            orientationCounter = 0;
            orientationState = 1;
            cipherKey2 = '\u815e';
            cipherKey3 = '\uee42';
            cipherKey0 = '\u2f35';
            cipherKey1 = '\u980f';
        }

        public ValidationOrientationEventListener(Context context) {
            super(context);
            activity = ValidationActivity.this;
        }

        // Decrypts an obfuscated string two chars at a time over 16 rounds; the result goes to out[0].
        private static void decryptString(String encrypted, int length, Object[] out) {
            int counter = decryptCounter + 1;
            decryptState = counter % 128;
            int parity = counter % 2;
            char[] source = encrypted != null ? encrypted.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            char[] decrypted = new char[source.length];
            cursor.position = 0;
            char[] block = new char[2];
            while (cursor.position < source.length) {
                int start = cursor.position;
                block[0] = source[start];
                block[1] = source[start + 1];
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        int roundCounter = decryptCounter + 109;
                        decryptState = roundCounter % 128;
                        int roundParity = roundCounter % 2;
                        char right = block[1];
                        char left = block[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (cipherKey0 ^ 0x2c3d7ae1ad7749dL);
                        int shifted = left >>> 5;
                        Object[] args = new Object[4];
                        args[3] = (int) cipherKey1;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Map methodCache = ReflectionCache.methodCache;
                        Object roundMethod = methodCache.get(1571858007);
                        if (roundMethod == null) {
                            Class cacheClass = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                    37 - KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3422);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            Class<Integer> intType = int.class;
                            roundMethod = cacheClass.getMethod((String) name[0], intType, intType, intType, intType);
                            methodCache.put(1571858007, roundMethod);
                        }
                        char value = (Character) ((Method) roundMethod).invoke(null, args);
                        block[1] = value;
                        char first = block[0];
                        int mixedValue = value + sum ^ (value << 4) + (char) (int) (cipherKey2 ^ 0x2c3d7ae1ad7749dL);
                        int shiftedValue = value >>> 5;
                        Object[] secondArgs = new Object[4];
                        secondArgs[3] = (int) cipherKey3;
                        secondArgs[2] = shiftedValue;
                        secondArgs[1] = mixedValue;
                        secondArgs[0] = (int) first;
                        Object secondMethod = methodCache.get(1571858007);
                        if (secondMethod == null) {
                            Class cacheClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), View.MeasureSpec.getMode(0) + 37, 3422 - Color.green(0));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            Class<Integer> intType = int.class;
                            secondMethod = cacheClass.getMethod((String) name[0], intType, intType, intType, intType);
                            methodCache.put(1571858007, secondMethod);
                        }
                        block[0] = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        sum -= 40503;
                    }
                    int position = cursor.position;
                    decrypted[position] = block[0];
                    decrypted[position + 1] = block[1];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Map methodCache = ReflectionCache.methodCache;
                    Object advanceMethod = methodCache.get(-1973798904);
                    if (advanceMethod == null) {
                        Class cacheClass = (Class) ReflectionCache.loadClass((char) (-1
                                - (byte) KeyEvent.getModifierMetaStateMask()), View.getDefaultSize(0, 0) + 46,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 2072);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
                        advanceMethod = cacheClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1973798904, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw ValidationActivity.<RuntimeException>sneakyThrow(cause);
                    }
                    throw ValidationActivity.<RuntimeException>sneakyThrow(e);
                }
            }
            String result = new String(decrypted, 0, length);
            int exitCounter = decryptState + 123;
            decryptCounter = exitCounter % 128;
            int exitParity = exitCounter % 2;
            out[0] = result;
        }

        @Override
        public void onOrientationChanged(int newDeviceOrientation) {
            int counter = orientationCounter + 47;
            orientationState = counter % 128;
            if (counter % 2 == 0) {
                try {
                    int unreachable = 3 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (newDeviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return;
                }
            } else if (newDeviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return;
            }
            int deviceOrientation = OrientationUtils.roundOrientation(newDeviceOrientation, activity.currentOrientation);
            if (ValidationActivity.getCameraPreview(activity) != null) {
                int check = orientationCounter + 65;
                int state = check % 128;
                orientationState = state;
                boolean notLandscape = check % 2 == 0 ? deviceOrientation != 23983 : deviceOrientation != 270;
                if (notLandscape) {
                    state += 67;
                    orientationCounter = state % 128;
                    int parity = state % 2;
                    if (deviceOrientation != 0) {
                        int exitCounter = orientationCounter + 49;
                        orientationState = exitCounter % 128;
                        int exitParity = exitCounter % 2;
                        return;
                    }
                }
                if (activity.currentOrientation != deviceOrientation) {
                    Object[] tag = new Object[1];
                    decryptString("", (KeyEvent.getMaxKeyCode() >> 16) + 39, tag);
                    Timber.d(((String) tag[0]).intern(), deviceOrientation);
                    if (deviceOrientation == 270) {
                        Object[] property = new Object[1];
                        decryptString("", 8 - KeyEvent.getDeadChar(0, 0), property);
                        ObjectAnimator t5 = ObjectAnimator.ofFloat(activity.previewContainer, ((String) property[0]).intern(), 0f, 90f);
                        AnimatorSet t9 = new AnimatorSet();
                        t9.play(t5);
                        t9.start();
                    } else if (deviceOrientation == 0) {
                        Object[] property = new Object[1];
                        decryptString("", TextUtils.indexOf("", '0', 0) + 9, property);
                        ObjectAnimator t5 = ObjectAnimator.ofFloat(activity.previewContainer, ((String) property[0]).intern(), 90f, 0f);
                        AnimatorSet t9 = new AnimatorSet();
                        t9.play(t5);
                        t9.start();
                    }

                    activity.currentOrientation = deviceOrientation;
                }
            }
            int exitCounter = orientationCounter + 49;
            orientationState = exitCounter % 128;
            int exitParity = exitCounter % 2;
        }

        // Rebuilds a reflected method name from the byte table; the result goes to out[0].
        private static void decodeMethodName(short base, int size, int seed, Object[] out) {
            int length = 1 - size * 3;
            int index = 4 - base * 4;
            byte[] table = methodNameTable;
            int value = seed * 4 + 66;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            if (table == null) {
                index++;
                position = 0;
                value = -last + value;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[index];
                position++;
                index++;
                value = -delta + value;
            }
        }

        public static void initMethodNameTable() {
            methodNameTable = new byte[]{};
            methodNameSeed = 149;
        }
    }
}
