/*
 * Runs a page-indicator slide animation: a ValueAnimator interpolates one int coordinate from a
 * start value to an end value. On each frame the value goes into a shared SlideAnimationValue,
 * which is passed to the UpdateListener given to the constructor. setTarget stores the start and
 * end values and replaces the animator's property values only when they change; setProgress seeks
 * the animator to a fraction of its duration. The property name used to build the animated values
 * and to read them back comes from the same private string routine, which finds its helper methods
 * by reflection and caches them. Static counters are shared by all instances and are rewritten
 * modulo 128 by most methods.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SlideAnimationValue;
import com.telrofen.welcome_sdk.DecodeState;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The animator, duration and listener used below are inherited from BaseAnimation, because this
 * class does not declare them.
 */
public class SlideAnimation extends BaseAnimation {

    /**
     * Both targets start at -1, so a first setTarget(-1, -1) counts as unchanged and leaves the
     * animator's values as they are.
     */
    private int targetX = -1;
    private int targetY = -1;
    /**
     * One holder is reused for every frame, so a listener that keeps the reference sees it
     * overwritten on the next update.
     */
    private SlideAnimationValue valueHolder = new SlideAnimationValue();

    public SlideAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @NonNull
    public final SlideAnimation setTarget(int targetX, int targetY) {
        int mod = counterD + 73;
        counterC = mod % 128;
        if (mod % 2 == 0) {
            // When animator is null nothing is stored, not even targetX and targetY, so the
            // targets must be set again once the animator exists.
            if (animator != null && targetChanged(targetX, targetY)) {
                int innerMod = counterD + 43;
                counterC = innerMod % 128;
                int innerParity = innerMod % 2;
                // The fields are assigned before createValuesHolder runs, because that method
                // reads them to build the start and end of the animation.
                this.targetX = targetX;
                this.targetY = targetY;
                PropertyValuesHolder valuesHolder = createValuesHolder();
                ((ValueAnimator) animator).setValues(valuesHolder);
            }
            // Returns the same instance so calls can be chained.
            return this;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final BaseAnimation setProgress(float progress) {
        int mod = counterC + 85;
        counterD = mod % 128;
        int parity = mod % 2;
        // Seeking is delegated to applyFractionOrReturn, which returns this instance whether or
        // not it seeks.
        SlideAnimation animation = applyFractionOrReturn(progress);
        int afterMod = counterC + 103;
        counterD = afterMod % 128;
        int afterParity = afterMod % 2;
        return animation;
    }

    @Override
    @NonNull
    public final Animator createAnimator() {
        int mod = counterC + 99;
        counterD = mod % 128;
        ValueAnimator animator;
        if ((mod % 2 == 0 ? 80 : 87) != 87) {
            animator = createAnimator2();
            try {
                int zero = 21 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            // Construction and listener wiring live in createAnimator2; the returned animator has
            // no values until setTarget installs them.
            animator = createAnimator2();
        }
        int afterMod = counterD + 89;
        counterC = afterMod % 128;
        int afterParity = afterMod % 2;
        return animator;
    }

    /**
     * Returns true if either coordinate differs. For example, with (10, 40) stored, a call with
     * (10, 55) finds X equal, falls through to the Y test and returns true.
     */
    private boolean targetChanged(int targetX, int targetY) {
        if (this.targetX != targetX) {
            int mod = counterC + 113;
            int wrapped = counterD = mod % 128;
            int parity = mod % 2;
            int nextMod = wrapped + 113;
            counterC = nextMod % 128;
            if ((nextMod % 2 != 0 ? 99 : 37) != 37) {
                try {
                    int zero = 39 / 0;
                    return true;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return true;
        }
        return this.targetY != targetY;
    }

    private PropertyValuesHolder createValuesHolder() {
        // The property name is written into decoded[0] by decodeString. handleUpdate reads the
        // animated value under the name it decodes, so both call sites must keep producing the
        // same string.
        int keyLength = TextUtils.getOffsetBefore("", 0) + 197;
        int dataLength = 20 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int dataAdjust = TextUtils.lastIndexOf("", '0') + 20;
        Object[] decoded = new Object[1];
        decodeString(keyLength, "", dataLength, false, dataAdjust, decoded);
        // targetX and targetY are the start and end of one animated int, not a 2D point. With (0,
        // 120), frames run from 0 to 120.
        PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofInt(((String) decoded[0]).intern(),
                targetX, targetY);
        // IntEvaluator interpolates linearly between the two ints after the interpolator has
        // shaped the fraction. At an eased fraction of 0.5, the range 0 to 120 yields 60.
        valuesHolder.setEvaluator(new IntEvaluator());
        int mod = counterC + 91;
        counterD = mod % 128;
        if (mod % 2 != 0) {
            return valuesHolder;
        }
        try {
            int zero = 7 / 0;
            return valuesHolder;
        } catch (Throwable t) {
            throw t;
        }
    }

    private SlideAnimation applyFractionOrReturn(float progress) {
        long playTime;

        // There is nothing to seek before an animator exists, so this instance is returned
        // unchanged.
        if (animator == null) {
            return this;
        }

        int mod = counterD + 29;
        counterC = mod % 128;
        // The cast truncates, and progress is not clamped. For example, progress 0.4 with duration
        // 350 gives 140 ms, and progress 1.5 gives 525 ms.
        playTime = (long) (progress * duration);
        PropertyValuesHolder[] valuesHolder = ((ValueAnimator) animator).getValues();
        if (valuesHolder == null) {
            return this;
        }
        // Seeking happens only after setTarget has installed at least one PropertyValuesHolder. An
        // animator with an empty values array is left alone.
        if (valuesHolder.length > 0) {
            int innerMod = counterC + 51;
            counterD = innerMod % 128;
            int innerParity = innerMod % 2;
            ((ValueAnimator) animator).setCurrentPlayTime(playTime);
        }

        return this;
    }

    @NonNull
    private ValueAnimator createAnimator2() {
        ValueAnimator animator = new ValueAnimator();
        // The animation runs for 350 ms and eases in and out.
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each frame goes through dispatch to handleUpdate with this instance and the animator in
        // slots 0 and 1. dispatch ignores the three int arguments.
        animator.addUpdateListener(animator2 -> dispatch(new Object[]{this, animator2}, 2069357075, -2069357075,
                System.identityHashCode(this)));
        int mod = counterC + 105;
        counterD = mod % 128;
        int parity = mod % 2;
        return animator;
    }

    /**
     * Slot 0 must hold a SlideAnimation and slot 1 a ValueAnimator, or the casts throw
     * ClassCastException.
     */
    private static Object handleUpdate(Object[] osArr) {
        SlideAnimation slideAnimation = (SlideAnimation) osArr[0];
        ValueAnimator valueAnimator = (ValueAnimator) osArr[1];
        int mod = counterD + 63;
        counterC = mod % 128;
        int parity = mod % 2;
        int keyLength = ImageFormat.getBitsPerPixel(0) + 198;
        int dataLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20;
        int dataAdjust = 19 - Gravity.getAbsoluteGravity(0, 0);
        Object[] decoded = new Object[1];
        decodeString(keyLength, "", dataLength, false, dataAdjust, decoded);
        // The value is unboxed from Integer, which holds because createValuesHolder builds the
        // holder with ofInt.
        int animatedValue =
                (Integer) valueAnimator.getAnimatedValue(((String) decoded[0]).intern());
        // The holder is updated before the listener is called, so the listener always receives the
        // current frame's coordinate.
        slideAnimation.valueHolder.setCoordinate(animatedValue);

        ValueController.UpdateListener listener = slideAnimation.listener;
        // With no listener, the frame still updates valueHolder but nobody is notified.
        if (listener != null) {
            int innerMod = counterC + 31;
            counterD = innerMod % 128;
            if ((innerMod % 2 != 0 ? 78 : 31) != 78) {
                listener.onValueUpdated(slideAnimation.valueHolder);
                try {
                    int zero = 95 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener.onValueUpdated(slideAnimation.valueHolder);
            }
        }
        return null;
    }

    /**
     * dataBytes feeds decodeBytes, and keyValue is passed to the per-character method in
     * decodeString. Both are set once by the static initializer.
     */
    private static byte[] dataBytes;
    private static int dataOffset;
    private static int keyValue;

    /**
     * These counters are static, so every instance and every static method reads and writes the
     * same values.
     */
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;

    static {
        // initData and initKey run before any instance or static method can be called, so
        // decodeString always sees keyValue and dataBytes set.
        initData();
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        initKey();
        TextUtils.getOffsetAfter("", 0);
        PointF.length(0.0F, 0.0F);
        TextUtils.getOffsetAfter("", 0);
        int mod = counterD + 99;
        counterC = mod % 128;
        int parity = mod % 2;
    }

    /**
     * Forwards only the array; i, i2 and i3 do not affect the result.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return handleUpdate(objArr);
    }

    /**
     * keyValue is passed as the second int argument of the per-character method in decodeString.
     */
    public static void initKey() {
        keyValue = -1981027840;
    }

    /**
     * Decodes {@code originalString} into {@code resultArray[0]}. Each character is mapped and the
     * index advanced through methods resolved by reflection and cached in {@link ReflectionHelper}.
     */
    private static void decodeString(int keyLength, String originalString, int dataLength,
                                     boolean shouldReverse, int dataAdjust, Object[] resultArray) {
        try {
            Object chars;
            // encodedChars must hold at least dataLength characters, because each index from 0 to
            // dataLength - 1 is read.
            if (originalString != null) {
                int mod = counterA + 87;
                counterB = mod % 128;
                if (mod % 2 == 0) {
                    chars = originalString.toCharArray();
                    try {
                        int zero = 66 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    chars = originalString.toCharArray();
                }
            } else {
                chars = originalString;
            }
            char[] encodedChars = (char[]) chars;

            // DecodeState carries index, current and length between the reflective calls. The loop
            // rereads index after each call, so it ends only because the reflected method changes
            // that field.
            DecodeState decodeState = new DecodeState();
            char[] decodedChars = new char[dataLength];
            decodeState.index = 0;

            Throwable error;
            outer:
            while (true) {
                int index = decodeState.index;
                if (index >= dataLength) {
                    // This rotates left by dataAdjust, which must not exceed dataLength. For
                    // example, with length 5, shift 2 and "abcde", "ab" is copied to positions 3
                    // and 4, and "cde" to positions 0 to 2, giving "cdeab".
                    if (dataAdjust > 0) {
                        int rotateMod = counterB + 29;
                        counterA = rotateMod % 128;
                        int rotateParity = rotateMod % 2;
                        decodeState.length = dataAdjust;
                        char[] tempChars = new char[dataLength];
                        System.arraycopy(decodedChars, 0, tempChars, 0, dataLength);
                        int shift = decodeState.length;
                        System.arraycopy(tempChars, 0, decodedChars, dataLength - shift, shift);
                        int shiftBack = decodeState.length;
                        System.arraycopy(tempChars, shiftBack, decodedChars, 0, dataLength - shiftBack);
                        int afterMod = counterA + 75;
                        counterB = afterMod % 128;
                        int afterParity = afterMod % 2;
                    }
                    // The reversal fills a new array. For example, through the dataLength -
                    // reverseIndex - 1 branch, "cdeab" becomes "baedc", and decodedChars then
                    // points at the result.
                    if (shouldReverse) {
                        char[] reversedChars = new char[dataLength];
                        decodeState.index = 0;
                        while (true) {
                            int reverseIndex = decodeState.index;
                            if (reverseIndex >= dataLength) {
                                decodedChars = reversedChars;
                                break;
                            }
                            int reverseMod = counterA + 55;
                            counterB = reverseMod % 128;
                            if ((reverseMod % 2 == 0 ? 22 : 96) != 96) {
                                reversedChars[reverseIndex] = decodedChars[dataLength * reverseIndex >> 0];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = decodeState;
                                    args[0] = decodeState;
                                    // The Method is cached under the integer key 836327731.
                                    // Whichever path runs first resolves the class and decodes the
                                    // method name, then stores it, so later calls skip the lookup.
                                    // All three lookups under this key expect the same two-Object
                                    // signature.
                                    Map methodCache = ReflectionHelper.methodCache;
                                    Object method = methodCache.get(836327731);
                                    if (method == null) {
                                        char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        Class holderClass = (Class) ReflectionHelper.resolveClass(classKey,
                                                41 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1987);
                                        byte zeroByte = (byte) 0;
                                        byte sameByte = (byte) zeroByte;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(zeroByte, sameByte, (byte) sameByte, nameOut);
                                        method = holderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(836327731, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break outer;
                                }
                            } else {
                                reversedChars[reverseIndex] = decodedChars[dataLength - reverseIndex - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = decodeState;
                                    args[0] = decodeState;
                                    Map methodCache = ReflectionHelper.methodCache;
                                    Object method = methodCache.get(836327731);
                                    if (method == null) {
                                        long uptime = SystemClock.uptimeMillis();
                                        Class holderClass = (Class) ReflectionHelper.resolveClass((char) (1
                                                - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                                40 - View.resolveSize(0, 0), 1987 - TextUtils.indexOf("", "", 0));
                                        byte zeroByte = (byte) 0;
                                        byte sameByte = (byte) zeroByte;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(zeroByte, sameByte, (byte) sameByte, nameOut);
                                        method = holderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(836327731, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break outer;
                                }
                            }
                        }
                    }
                    resultArray[0] = new String(decodedChars);
                    return;
                }

                // The mapped char is keyLength plus the encoded char, wrapping at 16 bits. For
                // example, keyLength 10 and 'A' (65) give 75. It is also recorded in
                // decodeState.current before being passed on.
                char mappedChar = decodedChars[index] = (char) (keyLength + (decodeState.current = encodedChars[index]));
                int key = SlideAnimation.keyValue;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) mappedChar;
                    methodCache = ReflectionHelper.methodCache;
                    // A separate cache key holds the static method that takes two ints, the mapped
                    // char and keyValue, and returns the final Character.
                    Object method = methodCache.get(680585460);
                    if (method == null) {
                        char classKey = (char) TextUtils.getOffsetBefore("", 0);
                        int classLength = TextUtils.lastIndexOf("", '0', 0) + 82;
                        long elapsed = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ReflectionHelper.resolveClass(classKey, classLength,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 2680);
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zeroByte, sameByte, (byte) (sameByte + 1), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = holderClass.getMethod(methodName, paramTypes);
                        methodCache.put(680585460, method);
                    }
                    // invoke uses a null receiver, so the cached method must be static. A null
                    // result fails on unboxing and goes to the error path.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The reflected result replaces the provisional value stored at this index a few
                // lines above.
                decodedChars[index] = charValue;
                // Advances decodeState.index
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = methodCache.get(836327731);
                    if (method == null) {
                        Class holderClass = (Class) ReflectionHelper.resolveClass((char) TextUtils.getOffsetAfter("",
                                0), 40 - Color.blue(0), 1986 - TextUtils.indexOf("", '0', 0));
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zeroByte, sameByte, (byte) sameByte, nameOut);
                        method = holderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(836327731, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Control goes back to the top of the loop, where the advanced index decides
                    // whether another character is decoded.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reflective failures usually arrive wrapped in InvocationTargetException, so the
            // underlying cause is rethrown when there is one, and the error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable unwrapped, so even checked exceptions
            // leave this method undeclared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string from {@code dataBytes}, starting at a value derived from {@code valueKey}
     * and adding successive bytes, and stores it in {@code resultArray[0]}.
     */
    private static void decodeBytes(short positionKey, int lengthKey, byte valueKey, Object[] resultArray) {
        // length is 1 - 4 * lengthKey, so lengthKey 0 gives one byte. In that case the loop writes
        // out[0] and returns before it reads dataBytes. A negative length throws
        // NegativeArraySizeException.
        int length = 1 - lengthKey * 4;
        byte[] data = dataBytes;
        int value = 116 - valueKey * 3;
        int position = 4 - positionKey * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int outIndex;
        // dataBytes is the empty array set by initData, not null, so the else branch runs and
        // value keeps its computed start.
        if (data == null) {
            int previous = position;
            position++;
            value = previous + last;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            // Each byte after the first is the previous value plus data[position], with position
            // advancing by one per step. Building more than one byte therefore needs enough
            // entries in dataBytes from the starting position.
            out[outIndex] = (byte) value;
            if (outIndex == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same unsigned value, from 0 to 255, without using any charset.
                resultArray[0] = new String(out, 0);
                return;
            }
            outIndex++;
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    /**
     * dataOffset is assigned here along with dataBytes.
     */
    public static void initData() {
        byte[] dataArray = new byte[0];
        dataBytes = dataArray;
        dataOffset = 59;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is rethrown without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(t), but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
