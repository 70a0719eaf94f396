/*
 * Drives the scale animation of an indicator item. One 350 ms ValueAnimator carries four int
 * properties: a color and its reverse, and a radius and its reverse. On every frame their current
 * values are copied into a single reused ScaleAnimationValue, which is handed to the update
 * listener. configure stores the start and end colors, the radius threshold and the scale factor,
 * then installs the four property holders, but only when an animator exists and an argument has
 * changed. The property names used both by the holders and by the per-frame reads are built at run
 * time by decodeText, which assembles characters from static tables through reflectively resolved
 * methods cached in ReflectionCache's shared map.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ScaleAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * ScaleAnimation creates scale color animation of radius for indicator items.
 */

public class ScaleAnimation extends ColorAnimation {
    /**
     * Byte table that decodeName walks, subtracting one entry per character after the first; it is
     * assigned by initEncodedData, and its length also feeds the name arguments for one reflective
     * lookup in decodeText.
     */
    private static byte[] encodedData2;
    /**
     * Only its low three bits are used: decodeText passes seed & 7 as the start argument of
     * decodeName when it resolves the per-byte conversion method.
     */
    private static int seed;
    /**
     * Short table that decodeText reads characters and the length from when exitData is null.
     */
    private static short[] closeButtonData;
    /**
     * Passed as the third argument to the reflective call that produces the first character of
     * each decoded string.
     */
    private static int glareThreshold;
    /**
     * Mask paired with faceMode in the first reflective length lookup and added, after masking, to
     * the length that is read back from a table.
     */
    private static int maskThreshold;
    /**
     * Byte table that decodeText reads characters from when it is non-null; initConstants sets it
     * to a non-null array, so those branches are the ones taken.
     */
    private static byte[] exitData;
    /**
     * readSequence and writeSequence are stepped against each other inside decodeText and reduced
     * mod 128.
     */
    private static int readSequence;
    private static int recognitionThreshold;
    private static int writeSequence;
    /**
     * blurCounter and localeCounter are shared by the animation methods: each step adds a constant
     * to one and stores the result mod 128 in the other, keeping both within 0..127.
     */
    private static int blurCounter;
    private static int localeCounter;

    /**
     * Multiplier applied to threshold to get the other end of the radius animation; set only
     * through configure.
     */
    public float scale;
    /**
     * Radius at one end of the animation; createHolder reads it together with scale.
     */
    public int threshold;

    /**
     * Single instance reused for every frame, so a listener that keeps the reference sees it
     * overwritten on the next update.
     */
    private ScaleAnimationValue value = new ScaleAnimationValue();

    static {
        // initEncodedData must run before any decodeName call, because it assigns encodedData2 and
        // replaces this seed with 241.
        seed = 0;
        initEncodedData();
        readSequence = 0;
        writeSequence = 1;
        blurCounter = 0;
        localeCounter = 1;
        // Sets the masks and exitData that decodeText reads; like initEncodedData it runs once, at
        // class initialisation.
        initConstants();
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionChild(0L);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getJumpTapTimeout();
        Drawable.resolveOpacity(0, 0);
        AndroidCharacter.getMirror('0');
        TextUtils.indexOf("", "", 0);
        android.os.Process.getThreadPriority(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getMaximumFlingVelocity();
        int counter = localeCounter + 57;
        blurCounter = counter % 128;
        int parity = counter % 2;
    }

    public ScaleAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * Forwards to updateValues; args[0] must be the ScaleAnimation and args[1] the ValueAnimator
     * supplying the frame.
     */
    public static Object dispatch(Object[] args, int filterMask, int mask, int key) {
        return updateValues(args);
    }

    private static Object updateValues(Object[] args) {
        // The casts fail with ClassCastException if the argument order is swapped.
        final ScaleAnimation scaleAnimation = (ScaleAnimation) args[0];
        int one = 1;
        final ValueAnimator valueAnimator = (ValueAnimator) args[1];
        int counter = localeCounter + 123;
        blurCounter = counter % 128;
        int parity = counter % 2;
        // Each of the four reads builds a property name with decodeText from five numeric keys,
        // then interns it and fetches that property's current value; the names must match the ones
        // given to the holders in configure, because getAnimatedValue returns null for an unknown
        // name and unboxing that null throws NullPointerException.
        int start = 1539562046 - View.resolveSize(0, 0);
        byte xorKey = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 4);
        short addend = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 39);
        int lengthKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 4;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int seedKey = 1071345824 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] objArr = new Object[1];
        decodeText(start, xorKey, addend, lengthKey, seedKey, objArr);
        // Read in the same order that configure installs the holders: color, color reverse,
        // radius, radius reverse.
        final int colorValue = ((Integer) valueAnimator.getAnimatedValue(((String) objArr[0]).intern())).intValue();
        Object[] objArr1 = new Object[1];
        decodeText(1539562060 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (byte) (32 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                (short) (ExpandableListView.getPackedPositionGroup(0L) + 19),
                4 - View.getDefaultSize(0, 0),
                1071345824 - View.resolveSize(0, 0), objArr1);
        final int colorReverseValue = ((Integer) valueAnimator.getAnimatedValue(((String) objArr1[0]).intern())).intValue();
        Object[] objArr2 = new Object[1];
        decodeText(TextUtils.lastIndexOf("", '0', 0) + 1539562083,
                (byte) (-85 - KeyEvent.getDeadChar(0, 0)),
                (short) (TextUtils.indexOf("", "", 0, 0) + 76),
                -4 - KeyEvent.getDeadChar(0, 0),
                1071345824 - TextUtils.getOffsetBefore("", 0), objArr2);
        final int radiusValue = ((Integer) valueAnimator.getAnimatedValue(((String) objArr2[0]).intern())).intValue();
        Object[] objArr3 = new Object[1];
        decodeText(1539562096 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (byte) (Color.red(0) + 38),
                (short) (Color.rgb(0, 0, 0) + 16777184),
                3 - TextUtils.indexOf("", '0', 0, 0),
                1071345824 - View.MeasureSpec.makeMeasureSpec(0, 0), objArr3);
        final int radiusReverseValue = ((Integer) valueAnimator.getAnimatedValue(((String) objArr3[0]).intern())).intValue();
        // All four fields are written before the listener is notified, so the listener sees one
        // consistent frame.
        scaleAnimation.value.setColor(colorValue);
        scaleAnimation.value.setColorReverse(colorReverseValue);
        scaleAnimation.value.setRadius(radiusValue);
        scaleAnimation.value.setRadiusReverse(radiusReverseValue);
        ValueController.UpdateListener listener = scaleAnimation.listener;
        // With no listener the frame's values are stored but nobody is notified.
        if ((listener != null ? 26 : 73) != 73) {
            int step = localeCounter + 23;
            blurCounter = step % 128;
            if ((step % 2 != 0 ? 0 : one) != 0) {
                listener.onValueUpdated(scaleAnimation.value);
            } else {
                listener.onValueUpdated(scaleAnimation.value);
                try {
                    int trap = 63 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int next = localeCounter + 47;
        blurCounter = next % 128;
        int nextParity = next % 2;
        return null;
    }

    private void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // Called from the animator's update listener on each frame; the instance and the frame's
        // animator are packed into the argument array that dispatch expects.
        ScaleAnimation.dispatch(new Object[]{this, animation}, 2051694208, -2051694208, System.identityHashCode(this));
    }

    /**
     * Decodes an obfuscated string and stores it in output[0].
     */
    private static void decodeText(int appId, byte colorId, short flag, int faceMode, int fontAdvance, Object[] output) {
        // Any throwable raised inside, checked or not, ends up in rethrow at the bottom, so
        // callers never need a throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder result = new StringBuilder();
            int maskKey = ScaleAnimation.maskThreshold;
            Throwable failure;
            decode: {
                int len;
                try {
                    Object[] args = new Object[2];
                    args[1] = maskKey;
                    args[0] = faceMode;
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(518462785);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (android.os.Process.myPid()
                                >> 22), 45 - Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1870);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = target.getMethod(methodName, types);
                        methodCache.put(518462785, method);
                    }
                    // A static invocation with (faceMode, maskThreshold); a result of -1 switches
                    // to reading the length and characters from a table, while any other value is
                    // used as the length directly.
                    len = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The labeled break leaves the decoding block so the error is unwrapped and
                    // rethrown after it.
                    failure = e;
                    break decode;
                }
                int useBytes;
                if (len == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    int counter = readSequence + 91;
                    writeSequence = counter % 128;
                    byte[] keyBytes;
                    decodeKey: {
                        if (counter % 2 == 0) {
                            // Only the local keyBytes receives the converted copy; the shared
                            // exitData array is never replaced here.
                            keyBytes = ScaleAnimation.exitData;
                            try {
                                int trap = 39 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (keyBytes == null) {
                                break decodeKey;
                            }
                        } else {
                            keyBytes = ScaleAnimation.exitData;
                            if (keyBytes == null) {
                                break decodeKey;
                            }
                        }
                        int length = keyBytes.length;
                        byte[] decoded = new byte[length];
                        // Each byte goes through a reflectively resolved int-to-Byte method cached
                        // under its own key; with seed 241, seed & 7 is 1, so its name is built by
                        // decodeName with start 1 and count 0.
                        for (int position = 0; (position < length ? 1 : 0) == 1; position++) {
                            int step = writeSequence + 93;
                            readSequence = step % 128;
                            int stepParity = step % 2;
                            byte current = keyBytes[position];
                            byte byteValue;
                            try {
                                Object[] args = {(int) current};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-532552691);
                                if (method == null) {
                                    char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 6323);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class target = (Class) ReflectionCache.resolveClass(classKey,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 77,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1531);
                                    byte first = (byte) (seed & 7);
                                    byte second = (byte) (first - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(-532552691, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = byteValue;
                        }
                        keyBytes = decoded;
                    }
                    if ((keyBytes != null ? 1 : 0) != 0) {
                        byte[] keyData = ScaleAnimation.exitData;
                        int recognitionKey = ScaleAnimation.recognitionThreshold;
                        int keyIndex;
                        // The index into keyData comes from the shared length-lookup method,
                        // called with (appId, recognitionThreshold).
                        try {
                            Object[] args = new Object[2];
                            args[1] = recognitionKey;
                            args[0] = appId;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(518462785);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.resolveClass((char) View.resolveSize(0,
                                        0), 45 - TextUtils.indexOf("", ""),
                                        1869 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = target.getMethod(methodName, types);
                                methodCache.put(518462785, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // XOR with a long constant followed by casts keeps only the low 8 bits for
                        // a byte or the low 32 bits for an int, so only those bits of the constant
                        // take effect.
                        len = (byte) ((byte) (int) (keyData[keyIndex] ^ 0xce405ea273f9047dL)
                                + (int) (ScaleAnimation.maskThreshold ^ 0xce405ea273f9047dL));
                    } else {
                        // The short-table path indexes closeButtonData at appId plus the masked
                        // recognitionThreshold and adds the masked maskThreshold to get the
                        // length.
                        len = (short) ((short) (int) (closeButtonData[appId
                                + (int) (ScaleAnimation.recognitionThreshold ^ 0xce405ea273f9047dL)]
                                ^ 0xce405ea273f9047dL) + (int) (ScaleAnimation.maskThreshold ^ 0xce405ea273f9047dL));
                    }
                }
                // A length of zero or less skips decoding, so output[0] receives an empty string.
                if (len > 0) {
                    // Characters are read backwards, so the index starts at the last of the len
                    // entries: appId plus len minus 2 plus the masked offset, plus 1 on the
                    // byte-table path.
                    int leftLimit = appId + len - 2 + (int) (ScaleAnimation.recognitionThreshold ^ 0xce405ea273f9047dL);
                    int limit;
                    if (useBytes != 0) {
                        limit = 1;
                    } else {
                        int step = readSequence + 119;
                        writeSequence = step % 128;
                        int stepParity = step % 2;
                        limit = 0;
                    }
                    state.index = leftLimit + limit;
                    int glareKey = ScaleAnimation.glareThreshold;
                    Object receiver;
                    // The first character comes from a four-argument reflective call taking
                    // (state, fontAdvance, glareThreshold, result); it leaves the character in
                    // state.ch and returns the builder, which receives that character.
                    try {
                        Object[] args = new Object[4];
                        args[3] = result;
                        args[2] = glareKey;
                        args[1] = fontAdvance;
                        args[0] = state;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-566690819);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass((char) (44414
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    47 - TextUtils.indexOf("", "", 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1789);
                            byte first = (byte) encodedData2.length;
                            byte second = (byte) (first - 4);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = target.getMethod(methodName, types);
                            methodCache.put(-566690819, method);
                        }
                        receiver = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) receiver).append(state.ch);
                    state.prev = state.ch;
                    // The masked copy only decides which table the loop below reads, by whether it
                    // is null; the loop reads exitData again and masks each entry inline.
                    byte[] decodedKey = ScaleAnimation.exitData;
                    if ((decodedKey != null ? 35 : 96) == 35) {
                        int length = decodedKey.length;
                        byte[] decoded = new byte[length];
                        for (int position = 0; (position < length ? 26 : 35) != 35; position++) {
                            decoded[position] = (byte) (int) (decodedKey[position] ^ 0xce405ea273f9047dL);
                        }
                        decodedKey = decoded;
                    }
                    int useEncodedData = (decodedKey != null ? 1 : 0) != 0 ? 1 : 0;
                    state.counter = 1;
                    // Produces the remaining len - 1 characters, each the previous character plus
                    // ((entry + flag) ^ colorId); for example previous 100, entry 5, flag 3 and
                    // colorId 1 give (8 ^ 1) = 9, so the next character code is 109.
                    while ((state.counter < len ? 1 : 0) != 0) {
                        if (useEncodedData != 0) {
                            byte current = (byte) (int) (ScaleAnimation.exitData[state.index--]
                                    ^ 0xce405ea273f9047dL);
                            state.ch = (char) (state.prev + ((byte) (current + flag) ^ colorId));
                        } else {
                            short current = (short) (int) (closeButtonData[state.index--] ^ 0xce405ea273f9047dL);
                            state.ch = (char) (state.prev + ((short) (current + flag) ^ colorId));
                        }
                        result.append(state.ch);
                        state.prev = state.ch;
                        state.counter++;
                    }
                }
                output[0] = result.toString();
                return;
            }
            // A reflective call wraps the target's exception (InvocationTargetException), so its
            // cause is thrown when present, letting callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; its return type only lets this be written as a throw
            // statement.
            throw rethrow(undeclared);
        }
    }

    /**
     * The three masks feed the length, index and first-character computations in decodeText;
     * exitData is made non-null here so decodeText reads it rather than closeButtonData.
     */
    public static void initConstants() {
        recognitionThreshold = -674946625;
        maskThreshold = 1945699438;
        glareThreshold = -1277326372;
        exitData = new byte[]{};
    }

    @NonNull
    public final ScaleAnimation configure(int index, int cameraId, int threshold, float scale) {
        int counter = ScaleAnimation.localeCounter;
        int t1 = counter + 9;
        blurCounter = t1 % 128;
        int parity = t1 % 2;
        // Nothing is stored unless an animator already exists, so the parent must have created one
        // before configure has any effect.
        if ((animator != null ? 1 : 68) == 1) {
            counter += 71;
            blurCounter = counter % 128;
            int counterParity = counter % 2;
            // Holders are rebuilt only when isChanged reports a difference, so repeated calls with
            // the same arguments leave the running animator untouched.
            if ((isChanged(index, cameraId, threshold, scale) ? 5 : 33) != 33) {
                int next = ScaleAnimation.localeCounter + 29;
                blurCounter = next % 128;
                int nextParity = next % 2;
                // The fields must be assigned before the holders are built, because createHolder
                // reads threshold and scale and the inherited color holders read the color fields.
                this.startColor = index;
                this.endColor = cameraId;
                this.threshold = threshold;
                this.scale = scale;

                // The reverse flag swaps the start and end values of each holder, so the forward
                // and reverse properties always move in opposite directions.
                final PropertyValuesHolder colorHolder = createColorHolder(false);
                final PropertyValuesHolder colorReverseHolder = createColorHolder(true);
                final PropertyValuesHolder radiusHolder = createHolder(false);
                final PropertyValuesHolder radiusReverseHolder = createHolder(true);

                ((ValueAnimator) animator).setValues(colorHolder, colorReverseHolder, radiusHolder, radiusReverseHolder);
            }
        }

        return this;
    }

    @Override
    @NonNull
    public final ValueAnimator createValueAnimator() {
        // No property values are set here; configure installs the four holders later through
        // setValues.
        final ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        final ScaleAnimation scaleAnimation = this;
        // Every frame of this animator goes through onAnimationUpdate and dispatch into
        // updateValues.
        valueAnimator.addUpdateListener((anim) -> scaleAnimation.onAnimationUpdate(anim));
        int counter = blurCounter + 125;
        localeCounter = counter % 128;
        if ((counter % 2 == 0 ? 26 : 58) == 58) {
            return valueAnimator;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @NonNull
    public PropertyValuesHolder createHolder(boolean reverse) {
        int counter = localeCounter + 21;
        blurCounter = counter % 128;
        int parity = counter % 2;
        final String propertyName;
        final int endValue;
        final int startValue;
        // Forward direction: the radius grows from threshold × scale to threshold, under a name
        // built by decodeText.
        if ((reverse ? 96 : 66) != 96) {
            Object[] objArr1 = new Object[1];
            decodeText(1539562082 - TextUtils.getTrimmedLength(""), (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 84), (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 76), -4 - (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", "", 0) + 1071345824, objArr1);
            propertyName = ((String) objArr1[0]).intern();
            endValue = this.threshold;
            // The product is truncated toward zero by the int cast: threshold 10 with scale 0.7
            // gives a start of 7, so the forward holder runs 7 to 10.
            startValue = (int) (endValue * this.scale);
        } else {
            int start = TextUtils.lastIndexOf("", '0', 0, 0) + 1539562097;
            byte xorKey = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38);
            float length = PointF.length(0.0F, 0.0F);
            short addend = (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 32);
            Object[] objArr = new Object[1];
            decodeText(start, xorKey, addend, TextUtils.indexOf("", '0') + 5, 1071345824 - View.resolveSize(0, 0), objArr);
            propertyName = ((String) objArr[0]).intern();
            // Reverse direction: the same pair swapped, so with threshold 10 and scale 0.7 it runs
            // 10 to 7.
            startValue = this.threshold;
            endValue = (int) (startValue * this.scale);
        }
        // IntEvaluator interpolates linearly between the two ints, giving whole-number radii on
        // each frame.
        final PropertyValuesHolder propertyHolder = PropertyValuesHolder.ofInt(propertyName, startValue, endValue);
        propertyHolder.setEvaluator(new IntEvaluator());
        int next = blurCounter + 45;
        localeCounter = next % 128;
        if ((next % 2 == 0 ? 94 : 8) == 8) {
            return propertyHolder;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    @NonNull
    public final Animator createAnimator() {
        int counter = localeCounter + 15;
        blurCounter = counter % 128;
        int parity = counter % 2;
        // Delegates to createValueAnimator, so the animator returned is always the configured
        // ValueAnimator.
        final ValueAnimator valueAnimator = createValueAnimator();
        int next = blurCounter + 37;
        localeCounter = next % 128;
        int nextParity = next % 2;
        return valueAnimator;
    }

    /**
     * Compares the stored fields with the proposed arguments: a differing start color or end color
     * reports a change, and so does a differing scale when threshold is equal; equality of all
     * four returns false.
     */
    private boolean isChanged(int index, int cameraId, int threshold, float scale) {
        // The branch is entered only when startColor equals index; a different start color falls
        // through to the final return true.
        if ((this.startColor != index ? 15 : 82) != 15) {
            if (this.endColor != cameraId) {
                int counter = blurCounter + 21;
                ScaleAnimation.localeCounter = counter % 128;
                int parity = counter % 2;
                return true;
            }
            int thresholdFlag = this.threshold != threshold ? 87 : 54;
            int t = 0;
            if (thresholdFlag != 87) {
                if (this.scale != scale) {
                    int counter = ScaleAnimation.localeCounter + 53;
                    blurCounter = counter % 128;
                    int parity = counter % 2;
                    return true;
                }
                int counter = blurCounter + 31;
                ScaleAnimation.localeCounter = counter % 128;
                int parity = counter % 2;
                return false;
            }
            int counter = ScaleAnimation.localeCounter;
            int step = counter + 115;
            blurCounter = step % 128;
            int stepParity = step % 2;
            int next = counter + 87;
            blurCounter = next % 128;
            if ((next % 2 == 0 ? 1 : t) != 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int counter = blurCounter + 9;
        ScaleAnimation.localeCounter = counter % 128;
        int parity = counter % 2;
        return true;
    }

    /**
     * Builds a method name from encodedData2 and stores it in output[0].
     */
    private static void decodeName(short start, short count, byte offset, Object[] output) {
        // A name of count * 2 + 1 characters is built: the first byte is start * 2 + 98, and each
        // following byte is the previous one minus data[position], with position starting at 4 -
        // offset * 2.
        int length = count * 2 + 1;
        byte[] data = encodedData2;
        int current = start * 2 + 98;
        int position = 4 - offset * 2;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            current = last + -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) current;
            // With count 0 the length is 1, so the single byte is written and the method returns
            // without reading the table.
            if (index == last) {
                // The two-argument String constructor places each byte in the low 8 bits of a
                // character with high byte 0, so every character lies in 0..255.
                output[0] = new String(chars, 0);
                return;
            }
            index++;
            byte delta = data[position];
            position++;
            current += -delta;
        }
    }

    /**
     * Run from the static initialiser before initConstants and before any name is decoded.
     */
    public static void initEncodedData() {
        encodedData2 = new byte[]{};
        seed = 241;
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any throwable,
     * checked or not, propagates unchanged without a throws declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
