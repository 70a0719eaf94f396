package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.MethodCache;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import logging.Logger2;
import resources.Anim;

import java.lang.reflect.Method;
import java.util.Map;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static int faceMatchCounter;
    private static int processCounter;
    private static boolean useBytePass;
    private static int decodeStepTwo;
    private static int decodeStepOne;
    private static boolean useSecondPass;
    private static char[] decodeTable;
    private static int keyIndex;
    private static byte[] decodeKeyBytes = null;

    private DotAnimation dotAnimation;
    private ViewGroup recognitionContainer;
    private ViewGroup spoofContainer;

    private Button exitButton;
    public TextView hintLabel;
    private TextView closeButtonLabel;
    private View accessibilityTarget;
    private FrameLayout themeContainer;
    private ImageView indicatorView;
    public FrameLayout contentFrame;
    private boolean localizationEnabled;
    private FrameLayout container;
    private ProgressBar progressBar;
    public Button captureButton;
    public ValidationPresenter presenter;

    // Adds a DotAnimation to the container unless one is already there.
    private void addDotAnimation() {
        int step = processCounter + 63;
        faceMatchCounter = step % 128;
        int parity = step % 2;
        for (int childIndex = 0; (childIndex < container.getChildCount() ? 1 : 0) != 0; childIndex++) {
            int loopStep = faceMatchCounter + 75;
            processCounter = loopStep % 128;
            if ((loopStep % 2 != 0 ? 1 : 0) != 1) {
                if (!(container.getChildAt(childIndex) instanceof DotAnimation)) {
                    continue;
                }
            } else {
                boolean isDotAnimation = container.getChildAt(childIndex) instanceof DotAnimation;
                try {
                    int trap = 22 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isDotAnimation) {
                    continue;
                }
            }
            return;
        }
        dotAnimation = new DotAnimation(this);
        int padding = (int) (getScreenDensity() * 20.0F);
        dotAnimation.setPadding(padding, padding, padding, padding);
        container.addView(dotAnimation, indicatorView.getLayoutParams());
    }

    private void resetValidation() {
        int step = processCounter + 61;
        faceMatchCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 1) {
            Object[] args = new Object[2];
            args[0] = this;
            Boolean hidden = (Boolean) (args[1] = Boolean.FALSE);
            invokeMember(args, 826578459, -826578451, System.identityHashCode(this));
            stopValidation();
            invokeMember(new Object[]{this, Boolean.valueOf(isIdAutoCaptureEnabled())}, 301272249, -301272244,
                    System.identityHashCode(this));
            refreshCaptureState(true);
            invokeMember(new Object[]{this, hidden}, -1943981573, 1943981577, System.identityHashCode(this));
        } else {
            Object[] args = new Object[2];
            args[0] = this;
            Boolean hidden = (Boolean) (args[1] = Boolean.FALSE);
            invokeMember(args, 826578459, -826578451, System.identityHashCode(this));
            stopValidation();
            invokeMember(new Object[]{this, Boolean.valueOf(isIdAutoCaptureEnabled())}, 301272249, -301272244,
                    System.identityHashCode(this));
            refreshCaptureState(false);
            invokeMember(new Object[]{this, hidden}, -1943981573, 1943981577, System.identityHashCode(this));
        }
        int endStep = processCounter + 21;
        faceMatchCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 14 : zero) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void startEntryAnimations() {
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        Object[] decoded = new Object[1];
        decodeString("",
                null, null, offset, decoded);
        Logger2.d(((String) decoded[0]).intern());
        Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                Anim.onboard_sdk_slide_up_overshoot);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), Anim.onboard_sdk_scale_in);
        ValidationActivity baseValidationActivity = this;
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            private static int listenerBase;
            private static int listenerCounter = 1;

            @Override
            public void onAnimationStart(Animation animation) {
                int step = listenerCounter + 1;
                listenerBase = step % 128;
                int parity = step % 2;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int step = listenerCounter + 123;
                listenerBase = step % 128;
                if (step % 2 != 0) {}
                baseValidationActivity.hintLabel.startAnimation(loadAnimation2);
                baseValidationActivity.hintLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int step = listenerCounter + 47;
                listenerBase = step % 128;
                int parity = step % 2;
            }
        });
        captureButton.startAnimation(loadAnimation);
        captureButton.setVisibility(View.VISIBLE);
        int endStep = processCounter + 75;
        faceMatchCounter = endStep % 128;
        if ((endStep % 2 == 0 ? 32 : 41) == 41) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void showCloseButton() {
        invokeMember(new Object[]{this}, -414737810, 414737827, System.identityHashCode(this));
    }

    private void showExitConfirmation() {
        int step = faceMatchCounter + 91;
        processCounter = step % 128;
        int parity = step % 2;
        removePreview();
        invokeMember(new Object[]{this, Boolean.FALSE}, 826578459, -826578451, System.identityHashCode(this));
        skipCurrentValidationPhase();
        int endStep = processCounter + 73;
        faceMatchCounter = endStep % 128;
        if ((endStep % 2 == 0 ? 89 : 25) != 89) {
            return;
        }
        try {
            int trap = 59 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Expects {activity, visible}; shows or hides the title and shutter button for the current phase.
    private static Object applyControlsVisibility(Object[] args) {
        ValidationActivity activity = (ValidationActivity) args[0];
        boolean visible = (Boolean) args[1];
        int step = faceMatchCounter + 77;
        processCounter = step % 128;
        if ((step % 2 != 0 ? 3 : 28) == 28) {
            ValidationPhase validationPhase = activity.getValidationPhase();
            if (validationPhase != ValidationPhase.SCAN_ID_FRONT) {
                int phaseStep = processCounter + 47;
                faceMatchCounter = phaseStep % 128;
                int parity = phaseStep % 2;
                if ((validationPhase != ValidationPhase.SCAN_ID_BACK ? 23 : 47) != 23) {
                    activity.setTitleVisible(visible);
                }
            } else {
                activity.setTitleVisible(visible);
            }
            if (activity.captureConfig.isManualCaptureMode()) {
                activity.setShutterButtonVisible(visible);
            }
            invokeMember(new Object[]{activity, Boolean.valueOf(visible)}, 826578459, -826578451,
                    System.identityHashCode(activity));
            return null;
        }
        activity.getValidationPhase();
        ValidationPhase phase = ValidationPhase.SCAN_ID_FRONT;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void handleAccessibilityFocus() {
        boolean voiceOverActive = isAccessibilityVoiceOverActive();
        int zero = 0;
        if ((voiceOverActive ? 0 : 1) == 0) {
            int step = faceMatchCounter + 3;
            processCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 18) == 1) {
                captureConfig.isManualCaptureMode();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (captureConfig.isManualCaptureMode()) {
                if ((this.captureButton.isAccessibilityFocused() ? 1 : zero) != 1) {
                    int focusStep = faceMatchCounter + 3;
                    processCounter = focusStep % 128;
                    View button;
                    int eventType;
                    if (focusStep % 2 != 0) {
                        button = this.captureButton;
                        eventType = 119;
                    } else {
                        button = this.captureButton;
                        eventType = 8;
                    }
                    button.sendAccessibilityEvent(eventType);
                }
                ValidationActivity activity = this;
                new Handler().postDelayed(() -> activity.onAccessibilityDelayElapsed(), 3000L);
                return;
            }
        }
    }

    private Runnable getCompletionAction() {
        int step = processCounter + 107;
        faceMatchCounter = step % 128;
        int parity = step % 2;
        Runnable action = createCompletionAction();
        int endStep = faceMatchCounter + 99;
        processCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 1 : 0) == 0) {
            return action;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string through the lookup table and stores it in result[0].
    private static void decodeString(String byteSource, int[] indices, String charSource, int offset, Object[] result) {
        try {
            Object source = byteSource;
            char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            if (byteSource != null) {
                int step = decodeStepTwo + 15;
                decodeStepOne = step % 128;
                int parity = step % 2;
                source = byteSource.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) source;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = ValidationActivity.decodeTable;
            Throwable failure;
            decode: {
                if ((table != null ? 0 : 1) == 0) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while ((index < length ? 8 : 58) == 8) {
                        int step = decodeStepOne + 71;
                        decodeStepTwo = step % 128;
                        if ((step % 2 != 0 ? 7 : 65) != 7) {
                            char original = table[index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) original};
                                Map cache = MethodCache.cache;
                                Object method = cache.get(-985690610);
                                if (method == null) {
                                    Class target = (Class) MethodCache.loadClass((char) (42104
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            TextUtils.lastIndexOf("", '0', 0) + 53,
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 2846);
                                    byte keyLength = (byte) decodeKeyBytes.length;
                                    byte keyShift = (byte) (keyLength - 4);
                                    Object[] name = new Object[1];
                                    decodeMethodName(keyLength, keyShift, (byte) keyShift, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    cache.put(-985690610, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index++;
                        } else {
                            char original = table[index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) original};
                                Map cache = MethodCache.cache;
                                Object method = cache.get(-985690610);
                                if (method == null) {
                                    char typeChar = (char) (42105 - TextUtils.getCapsMode("", 0, 0));
                                    int typeLength = 52 - Color.argb(0, 0, 0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class target = (Class) MethodCache.loadClass(typeChar,
                                            typeLength,
                                            2844
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    byte keyLength = (byte) decodeKeyBytes.length;
                                    byte keyShift = (byte) (keyLength - 4);
                                    Object[] name = new Object[1];
                                    decodeMethodName(keyLength, keyShift, (byte) keyShift, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    cache.put(-985690610, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index >>= 1;
                        }
                    }
                    table = mapped;
                }
                int key = keyIndex;
                int keyValue;
                try {
                    Object[] callArgs = {key};
                    Map cache = MethodCache.cache;
                    Object method = cache.get(-353107609);
                    if (method == null) {
                        char typeChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int typeLength = View.getDefaultSize(0, 0) + 31;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class target = (Class) MethodCache.loadClass(typeChar, typeLength,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2243);
                        byte keyLength = (byte) 3;
                        byte keyShift = (byte) (keyLength - 3);
                        Object[] name = new Object[1];
                        decodeMethodName(keyLength, keyShift, (byte) keyShift, name);
                        method = target.getMethod((String) name[0], int.class);
                        cache.put(-353107609, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                if ((useBytePass ? 57 : 40) != 40) {
                    char[] decoded = new char[cursor.limit = bytes.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int limit = cursor.limit;
                        if (position >= limit) {
                            result[0] = new String(decoded);
                            return;
                        }
                        limit--;
                        decoded[position] = (char) (table[bytes[limit - position] + offset] - keyValue);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Map cache = MethodCache.cache;
                            Object method = cache.get(1051675494);
                            if (method == null) {
                                char typeChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class target = (Class) MethodCache.loadClass(typeChar,
                                        34 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", "") + 1836);
                                byte keyLength = (byte) 0;
                                byte keyShift = (byte) keyLength;
                                Object[] name = new Object[1];
                                decodeMethodName(keyLength, keyShift, (byte) keyShift, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                }
                if (useSecondPass) {
                    int step = decodeStepOne + 89;
                    decodeStepTwo = step % 128;
                    int parity = step % 2;
                    char[] decoded = new char[cursor.limit = chars.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int limit = cursor.limit;
                        if ((position < limit ? 0 : 1) != 0) {
                            result[0] = new String(decoded);
                            return;
                        }
                        limit--;
                        decoded[position] = (char) (table[chars[limit - position] - offset] - keyValue);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Map cache = MethodCache.cache;
                            Object method = cache.get(1051675494);
                            if (method == null) {
                                Class target = (Class) MethodCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                        >> 8), 34 - Drawable.resolveOpacity(0, 0),
                                        1835 - TextUtils.indexOf("", '0', 0, 0));
                                byte keyLength = (byte) 0;
                                byte keyShift = (byte) keyLength;
                                Object[] name = new Object[1];
                                decodeMethodName(keyLength, keyShift, (byte) keyShift, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                }
                char[] decoded = new char[cursor.limit = indices.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int limit = cursor.limit;
                    if ((position < limit ? 65 : 59) == 59) {
                        break;
                    }
                    int step = decodeStepTwo + 13;
                    decodeStepOne = step % 128;
                    if ((step % 2 == 0 ? 8 : 38) != 8) {
                        limit--;
                        decoded[position] = (char) (table[indices[limit - position] - offset] - keyValue);
                        position++;
                    } else {
                        decoded[position] = (char) (table[indices[limit / 1 - position] + offset] >> keyValue);
                        position >>>= 0;
                    }
                    cursor.position = position;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
