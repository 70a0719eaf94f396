/*
 * Animates a page-indicator color transition with a ValueAnimator that interpolates two int
 * properties through ArgbEvaluator: one runs from startColor to endColor and the other runs back.
 * setColors installs both holders once an animator exists and the color pair has changed, and
 * applyProgress seeks the animator to a fraction of the duration. On each frame, the update
 * listener goes through dispatch into handleUpdate, which reads both animated ints into one reused
 * ColorAnimationValue and hands it to the listener. Property names are produced at run time by
 * decodeString, whose helper methods are found by reflection and cached in
 * ReflectionCache.methodCache.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ColorAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

public class ColorAnimation extends BaseAnimation {
    /**
     * Tables and keys read by decodeString and decodeName. They are assigned in the static
     * initializer through initNameTable and initDecodeKeys, so they hold their values before any
     * instance method can run.
     */
    private static byte[] nameTable;
    private static int nameSeed;
    private static int indexKey;
    private static short[] shortTable;
    private static int lengthKey;
    private static int builderKey;
    private static byte[] byteTable;
    private static int decodeGuard;
    /**
     * Static counters stepped modulo 128 by the methods below. decodeGuard and decodeCounter are
     * used inside decodeString, and guardState and guardCounter are used elsewhere; because they
     * are static, their values depend on the order of calls across all instances.
     */
    private static int decodeCounter;
    private static int guardState;
    private static int guardCounter;

    /**
     * One value object per instance, reused for every frame; a listener that keeps the reference
     * sees it overwritten on the next frame.
     */
    private ColorAnimationValue colorValue;
    /**
     * Written only by setColors when the pair differs from the stored one, and read by
     * createColorHolder; both are 0 until then, so the first setColors call with any non-zero
     * color counts as a change.
     */
    public int startColor;
    public int endColor;


    /**
     * The listener goes to BaseAnimation and is read back as listener in handleUpdate; colorValue
     * is allocated here so handleUpdate always has an object to fill.
     */
    public ColorAnimation(ValueController.UpdateListener listener) {
        super(listener);
        colorValue = new ColorAnimationValue();
    }

    /**
     * Steps the shared counters and returns what applyProgress returns, which is this instance, so
     * calls can be chained.
     */
    @Override
    public final BaseAnimation setProgress(float progress) {
        int step = guardCounter + 47;
        guardState = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        ColorAnimation animation = applyProgress(progress);
        if (parity == 0) {
            try {
                int trap = 97 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return animation;
    }

    /**
     * setColors and applyProgress cast this.animator to ValueAnimator, so whatever is stored there
     * must be one; this method supplies such an animator typed as Animator.
     */
    @Override
    @NonNull
    public Animator createAnimator() {
        int step = guardCounter + 39;
        guardState = step % 128;
        ValueAnimator animator;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            animator = createValueAnimator();
            try {
                int trap = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            animator = createValueAnimator();
        }
        int next = guardCounter + 123;
        guardState = next % 128;
        int parity = next % 2;
        return animator;
    }

    /**
     * Builds an animator lasting 350 ms with accelerate-decelerate easing and no values; holders
     * are attached later by setColors, and until then applyProgress finds no values and does not
     * seek.
     */
    @NonNull
    public ValueAnimator createValueAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Runs on every animation frame and forwards the animator to onAnimationUpdate, which
        // reaches handleUpdate through dispatch.
        animator.addUpdateListener(animator2 -> onAnimationUpdate(animator2));
        int step = guardState + 17;
        guardCounter = step % 128;
        if ((step % 2 == 0 ? 67 : 41) == 41) {
            return animator;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Colors passed while this.animator is null are dropped, not stored, because the fields are
     * assigned only after the null check. For example, on a fresh instance with an animator,
     * setColors(red, blue) sees a change from (0, 0), stores the pair and installs red-to-blue and
     * blue-to-red holders. A second setColors(red, blue) changes nothing.
     */
    @NonNull
    public final ColorAnimation setColors(int startColor, int endColor) {
        int step = guardState + 41;
        int next = step % 128;
        guardCounter = next;
        if (step % 2 == 0) {
            Animator animator = this.animator;
            int present;
            try {
                int trap = 17 / 0;
                present = animator != null ? 1 : 0;
            } catch (Throwable th) {
                throw th;
            }
            if (present == 0) {
                return this;
            }
        } else if (this.animator == null) {
            return this;
        }
        next += 79;
        guardState = next % 128;
        if ((next % 2 != 0 ? 62 : 52) == 62) {
            hasColorChanged(startColor, endColor);
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Only a different pair replaces the animator's values; repeating the same pair leaves the
        // installed holders as they are.
        if ((hasColorChanged(startColor, endColor) ? 1 : 0) != 0) {
            this.startColor = startColor;
            this.endColor = endColor;
            // Forward and reverse holders are built from the fields just assigned. handleUpdate
            // reads each one back by its property name, not by its position in setValues.
            PropertyValuesHolder holder = createColorHolder(false);
            PropertyValuesHolder reverseHolder = createColorHolder(true);
            ((ValueAnimator) this.animator).setValues(holder, reverseHolder);
            int after = guardCounter + 111;
            guardState = after % 128;
            int parity = after % 2;
        }
        return this;
    }

    /**
     * Seeks only when an animator exists and carries at least one holder; otherwise it returns
     * without effect. progress is not range-checked here.
     */
    private ColorAnimation applyProgress(float progress) {
        Animator animator = this.animator;
        if ((animator != null ? 73 : 43) != 43) {
            int step = guardCounter + 5;
            guardState = step % 128;
            int parity = step % 2;
            // The float product is truncated toward zero by the cast: with a duration of 350,
            // progress 0.5 gives 175 and 0.999 gives 349.
            long playTime = (long) (progress * duration);
            // getValues gives null before any setValues call, so the null check and the length
            // check together mean that holders have been installed.
            if (((ValueAnimator) animator).getValues() != null) {
                int next = guardState + 105;
                guardCounter = next % 128;
                int nextParity = next % 2;
                if ((((ValueAnimator) this.animator).getValues().length > 0 ? 0 : 1) != 1) {
                    int last = guardState + 111;
                    guardCounter = last % 128;
                    int lastParity = last % 2;
                    ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
                }
            }
        }
        int step = guardState + 29;
        guardCounter = step % 128;
        if ((step % 2 == 0 ? 39 : 2) == 2) {
            return this;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * With reverse false, the holder uses the name from the first argument set and runs startColor
     * to endColor. With reverse true, it uses the second set and runs endColor to startColor.
     * ArgbEvaluator interpolates the alpha, red, green and blue channels separately, so
     * intermediate frames are blended colors rather than plain arithmetic between packed ints,
     * which would carry across channels.
     */
    public final PropertyValuesHolder createColorHolder(boolean reverse) {
        String propertyName;
        int from;
        int to;
        if ((reverse ? 50 : 5) != 50) {
            // The five arguments are computed from framework calls and constants and passed to
            // decodeString, which writes the property name into out[0]; intern returns the
            // canonical instance of that String.
            int lengthArg = TextUtils.getTrimmedLength("") - 115;
            int offset = (ViewConfiguration.getScrollBarSize() >> 8) - 1586584355;
            short shift = (short) TextUtils.getCapsMode("", 0, 0);
            int builderArg = 1025276882 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            byte mask = (byte) View.combineMeasuredStates(0, 0);
            Object[] out = new Object[1];
            decodeString(lengthArg, offset, shift, builderArg, mask, out);
            propertyName = ((String) out[0]).intern();
            // The forward direction keeps the stored order of the colors.
            from = startColor;
            to = endColor;
        } else {
            int step = guardState + 53;
            guardCounter = step % 128;
            int parity = step % 2;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int lengthArg = -116 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int offset = TextUtils.indexOf("", "") - 1586584378;
            float length = PointF.length(0.0F, 0.0F);
            short shift = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int builderArg = 1025276882 - KeyEvent.getDeadChar(0, 0);
            byte mask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] out = new Object[1];
            decodeString(lengthArg, offset, shift, builderArg, mask, out);
            propertyName = ((String) out[0]).intern();
            // The reverse direction swaps the ends so this holder runs opposite to the forward
            // one.
            from = endColor;
            to = startColor;
            int next = guardState + 117;
            guardCounter = next % 128;
            int nextParity = next % 2;
        }
        // ofInt animates raw ints; without the ArgbEvaluator set on the next line, the packed
        // colors would be interpolated as plain numbers.
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofInt(propertyName, from, to);
        propertyValuesHolder.setEvaluator(new ArgbEvaluator());
        return propertyValuesHolder;
    }

    /**
     * Packs this instance and the animator into an array for dispatch; the three int arguments are
     * not read by dispatch.
     */
    private void onAnimationUpdate(@NonNull ValueAnimator animator) {
        dispatch(new Object[]{this, animator}, -966329751, 966329751, System.identityHashCode(this));
    }

    /**
     * Forwards only args to handleUpdate and returns its result, which is null. args must hold a
     * ColorAnimation at index 0 and a ValueAnimator at index 1.
     */
    public static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        return handleUpdate(args);
    }

    /**
     * A wrong type in args fails with ClassCastException at the casts below. The animator must
     * carry both holders that setColors installs, because each animated value is cast to Integer
     * and unboxed.
     */
    private static Object handleUpdate(Object[] args) {
        ColorAnimation colorAnimation = (ColorAnimation) args[0];
        ValueAnimator valueAnimator = (ValueAnimator) args[1];
        int step = guardCounter + 121;
        guardState = step % 128;
        int parity = step % 2;
        // The arguments are computed in the same way as in createColorHolder; the resulting name
        // selects which animated value is read.
        int lengthArg = -115 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset = (ViewConfiguration.getTapTimeout() >> 16) - 1586584355;
        short shift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int builderArg = Color.rgb(0, 0, 0) + 1042054098;
        byte mask = (byte) TextUtils.getTrimmedLength("");
        Object[] out = new Object[1];
        decodeString(lengthArg, offset, shift, builderArg, mask, out);
        // getAnimatedValue with a name returns the value of the holder registered under that name
        // for the current frame.
        int color = ((Integer) valueAnimator.getAnimatedValue(((String) out[0]).intern())).intValue();
        int reverseLengthArg = KeyEvent.getDeadChar(0, 0) - 115;
        int reverseOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1586584378;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short reverseShift = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int reverseBuilderArg = 1025276883 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        byte reverseMask = (byte) Gravity.getAbsoluteGravity(0, 0);
        Object[] reverseOut = new Object[1];
        decodeString(reverseLengthArg, reverseOffset, reverseShift, reverseBuilderArg, reverseMask, reverseOut);
        int colorReverse = ((Integer) valueAnimator.getAnimatedValue(((String) reverseOut[0]).intern())).intValue();
        // Both colors are written before the listener runs, so the listener sees a matching pair
        // for the same frame.
        colorAnimation.colorValue.setColor(color);
        colorAnimation.colorValue.setColorReverse(colorReverse);
        ValueController.UpdateListener updateListener = colorAnimation.listener;
        // With no listener, the frame's colors are still stored in colorValue but nobody is
        // notified.
        if ((updateListener != null ? 22 : 59) != 59) {
            int next = guardState + 105;
            guardCounter = next % 128;
            if ((next % 2 == 0 ? 11 : 82) == 11) {
                updateListener.onValueUpdated(colorAnimation.colorValue);
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            updateListener.onValueUpdated(colorAnimation.colorValue);
        }
        return null;
    }

    /**
     * Returns true if either end differs from the stored pair, comparing the start first; the
     * fields themselves are not changed here. With a stored pair (red, blue), the call (red,
     * green) finds the start equal and the end different and returns true, while (red, blue)
     * returns false.
     */
    private boolean hasColorChanged(int startColor, int endColor) {
        int step = guardState + 95;
        int next = step % 128;
        guardCounter = next;
        if (step % 2 == 0) {
            int currentStart = this.startColor;
            int changed;
            try {
                int trap = 35 / 0;
                changed = currentStart != startColor ? 86 : 15;
            } catch (Throwable th) {
                throw th;
            }
            if (changed != 15) {
                next += 41;
                guardState = next % 128;
                int parity = next % 2;
                return true;
            }
        } else if ((this.startColor != startColor ? 0 : 1) == 0) {
            next += 41;
            guardState = next % 128;
            int parity = next % 2;
            return true;
        }
        // Reached when the start matched, so the end comparison alone decides the result.
        return (this.endColor != endColor ? 0 : 1) == 0;
    }

    static {
        // Tables and keys are assigned during class initialization, before any instance exists, so
        // decodeString calls from createColorHolder and handleUpdate always find them set.
        initNameTable();
        // Both counter pairs start at 0 and 1 before any method steps them.
        decodeGuard = 0;
        decodeCounter = 1;
        guardState = 0;
        guardCounter = 1;
        initDecodeKeys();
        Color.green(0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getMinimumFlingVelocity();
        Color.alpha(0);
        Color.green(0);
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.os.Process.myPid();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getKeyRepeatTimeout();
        AndroidCharacter.getMirror('0');
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.MeasureSpec.getSize(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        int step = guardCounter + 31;
        guardState = step % 128;
        int parity = step % 2;
    }

    /**
     * Public and static, so a later call reassigns nameTable and nameSeed for every instance.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 123;
    }

    /**
     * Sets the keys that decodeString XORs with its long constant, and the byte table that decides
     * which source it reads characters from.
     */
    public static void initDecodeKeys() {
        indexKey = 761814855;
        lengthKey = 1945699343;
        builderKey = -1323663342;
        byteTable = new byte[]{};
    }

    // Decodes an obfuscated string into out[0], resolving the helper methods by reflection.
    private static void decodeString(int lengthArg, int offset, short shift, int builderArg, byte mask, Object[] out) {
        // Every Throwable raised below, checked ones from reflection included, is sent through
        // rethrow, so the method declares nothing.
        try {
            DecodeState decodeState = new DecodeState();
            StringBuilder sb = new StringBuilder();
            // First stage: a reflective method taking (lengthArg, lengthKey) yields the length,
            // and a result of -1 means the length must instead be taken from a table.
            int lengthSeed = ColorAnimation.lengthKey;
            Throwable failure;
            decode: {
                int length;
                int missing;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthSeed;
                    lengthArgs[0] = lengthArg;
                    Map methodCache = ReflectionCache.methodCache;
                    // The Method is cached in ReflectionCache.methodCache under a fixed int key,
                    // so later calls skip loadClass and decodeName and reuse the lookup.
                    Object method = methodCache.get(518462785);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                '0', 0) + 1), (ViewConfiguration.getEdgeSlop() >> 16) + 45,
                                TextUtils.getTrimmedLength("") + 1870);
                        byte zero = (byte) 0;
                        byte nameLength = (byte) nameTable.length;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, (byte) zero, nameLength, nameOut);
                        String name = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod(name, types);
                        methodCache.put(518462785, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                    missing = length == -1 ? 1 : 0;
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                int fromTable;
                if (missing != 1) {
                    fromTable = 0;
                } else {
                    int step = decodeCounter + 45;
                    decodeGuard = step % 128;
                    int parity = step % 2;
                    fromTable = 1;
                }
                // When byteTable is non-null, its entries are converted through a second cached
                // reflective method taking one int into a fresh array; byteTable itself is not
                // modified.
                if (fromTable != 0) {
                    byte[] table = ColorAnimation.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int position = 0;
                        while ((position < tableLength ? 77 : 87) == 77) {
                            int step = decodeGuard + 17;
                            decodeCounter = step % 128;
                            if (step % 2 == 0) {
                                byte raw = table[position];
                                byte converted;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-532552691);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class owner = (Class) ReflectionCache.loadClass((char) (6324
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                77 - (android.os.Process.myPid() >> 22),
                                                TextUtils.getOffsetBefore("", 0) + 1531);
                                        byte zero = (byte) 0;
                                        byte start = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, start, (byte) (start + 3), nameOut);
                                        method = owner.getMethod((String) nameOut[0], int.class);
                                        methodCache.put(-532552691, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, byteArgs);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                decoded[position] = converted;
                                position <<= 1;
                            } else {
                                byte raw = table[position];
                                byte converted;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-532552691);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class owner = (Class) ReflectionCache.loadClass((char) ((packedPositionForGroup
                                                < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6323),
                                                76 - MotionEvent.axisFromString(""),
                                                1531 - TextUtils.indexOf("", "", 0, 0));
                                        byte zero = (byte) 0;
                                        byte start = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, start, (byte) (start + 3), nameOut);
                                        method = owner.getMethod((String) nameOut[0], int.class);
                                        methodCache.put(-532552691, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, byteArgs);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                decoded[position] = converted;
                                position++;
                            }
                        }
                        table = decoded;
                    }
                    // Without a byte table, the length comes from shortTable at offset shifted by
                    // the index key. Casting the XOR with the long constant to int keeps only its
                    // low 32 bits, and the result is then narrowed to short.
                    if ((table != null ? 0 : 1) != 0) {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (indexKey ^ 0xce405ea273f9047dL)] ^ 0xce405ea273f9047dL)
                                + (int) (ColorAnimation.lengthKey ^ 0xce405ea273f9047dL));
                    } else {
                        // With a byte table, a cached reflective call on (offset, indexKey) gives
                        // the position, and the length is read from the original byteTable rather
                        // than from the converted copy.
                        int step = decodeGuard + 67;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        byte[] source = ColorAnimation.byteTable;
                        int indexSeed = indexKey;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = indexSeed;
                            indexArgs[0] = offset;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(518462785);
                            if (method == null) {
                                char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.loadClass(classKey,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1870);
                                byte zero = (byte) 0;
                                byte nameLength = (byte) nameTable.length;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, (byte) zero, nameLength, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(name, types);
                                methodCache.put(518462785, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0xce405ea273f9047dL)
                                + (int) (ColorAnimation.lengthKey ^ 0xce405ea273f9047dL));
                    }
                }
                // A length of zero or less skips the building steps, and out[0] receives whatever
                // the builder holds.
                if ((length > 0 ? 0 : 1) != 1) {
                    // The read position starts from offset plus length minus 2 plus the index key,
                    // plus 1 more when the length came from a table; the loop below reads backward
                    // from there.
                    decodeState.index = offset + length - 2 + (int) (indexKey ^ 0xce405ea273f9047dL)
                            + (fromTable != 0 ? 1 : 0);
                    int builderSeed = ColorAnimation.builderKey;
                    Object result;
                    try {
                        // A third cached reflective method takes (decodeState, builderArg,
                        // builderKey, sb). It must return a StringBuilder, because the result is
                        // cast to one and the current char of decodeState is appended to it.
                        Object[] builderArgs = new Object[4];
                        builderArgs[3] = sb;
                        builderArgs[2] = builderSeed;
                        builderArgs[1] = builderArg;
                        builderArgs[0] = decodeState;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-566690819);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44413),
                                    46 - ExpandableListView.getPackedPositionChild(0L),
                                    1789 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, start, (byte) start, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod(name, types);
                            methodCache.put(-566690819, method);
                        }
                        result = ((Method) method).invoke(null, builderArgs);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    ((StringBuilder) result).append(decodeState.current);
                    // previous tracks the last char produced, because each following char is
                    // computed relative to it.
                    decodeState.previous = decodeState.current;
                    // Whether characters come from byteTable or shortTable depends only on whether
                    // byteTable is non-null.
                    byte[] table = ColorAnimation.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            decoded[position] = (byte) (int) (table[position] ^ 0xce405ea273f9047dL);
                        }
                        table = decoded;
                    }
                    int counter;
                    int useBytes;
                    if (table != null) {
                        counter = 1;
                        useBytes = 1;
                    } else {
                        counter = 1;
                        useBytes = 0;
                    }
                    // Adds one char for each counter value from 1 to length - 1, moving
                    // decodeState.index down by one each step. Each char is previous plus ((value
                    // + shift) XOR mask), so every char depends on the one before it: with
                    // previous 65, value + shift equal to 2 and mask 0, the next char is 67.
                    while (true) {
                        decodeState.counter = counter;
                        if (decodeState.counter >= length) {
                            break;
                        }
                        if (useBytes != 0) {
                            byte value = (byte) (int) (ColorAnimation.byteTable[decodeState.index--]
                                    ^ 0xce405ea273f9047dL);
                            decodeState.current = (char) (decodeState.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[decodeState.index--]
                                    ^ 0xce405ea273f9047dL);
                            decodeState.current = (char) (decodeState.previous + ((short) (value + shift) ^ mask));
                        }
                        sb.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        counter = decodeState.counter + 1;
                    }
                }
                // The builder's contents become the result through out[0], the method's only
                // output.
                out[0] = sb.toString();
                return;
            }
            // Throwing the cause when there is one surfaces the exception raised inside the
            // invoked method instead of its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws undeclared itself; the throw keyword here only satisfies the
            // compiler's flow check.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflection member name from the name table into out[0].
    private static void decodeName(int count, byte offset, short base, Object[] out) {
        // The start index, byte count and first value are derived from the three arguments: count
        // 2 gives 9 bytes, and the loop then reads 8 deltas from the table starting at offset * 4
        // + 4.
        int index = offset * 4 + 4;
        int length = count * 4 + 1;
        int value = 106 - base * 2;
        byte[] table = nameTable;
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
        // Each byte is the previous value minus the next table delta, and the loop stops right
        // after writing the last position, so it reads one delta fewer than the byte count.
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into the char
                // (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = nextPosition;
            value = -delta + value;
        }
    }

    /**
     * Generic sneaky throw: the unchecked cast to T is erased at run time, so any Throwable,
     * checked ones included, leaves this method without a throws clause on the caller. The
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
