/*
 * Animates a page-indicator dot for a fill effect. A single ValueAnimator interpolates six
 * integers: a color and its reverse, a radius and its reverse, and a stroke and its reverse. Each
 * frame is packed into one reused FillAnimationValue and handed to the update listener. with()
 * stores the targets and, when an animator exists and any target changed, replaces the animator's
 * property holders; the animator's update callback then reads the same six properties back by
 * name. The property names are built at run time by decrypt, which resolves helper methods through
 * DynamicLoader's shared method cache, and decodeName builds the reflected method names. The
 * static counters are stepped modulo 128 by most methods and are shared by every instance.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.DynamicLoader;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.FillAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Extends ColorAnimation, whose startColor, endColor, animator and listener fields are read and
 * written here; the two color holders come from its createColorHolder.
 */
public class FillAnimation extends ColorAnimation {
    // Tables and keys used to decode the obfuscated strings
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * Character table indexed by decrypt with the caller's offset plus the current position; it is
     * set only in initCipher.
     */
    private static char[] cipherChars;
    /**
     * Long key passed unchanged to the reflected per-character transform in decrypt, together with
     * the position and the caller's key character.
     */
    private static long cipherKey;
    // Opaque control-flow counters
    private static int cipherCounter;
    /**
     * Each of these counters is advanced by a constant and reduced modulo 128, so it stays within
     * 0 to 127; the step's parity then picks a branch in several methods.
     */
    private static int cipherStep;
    private static int flowCounter;
    private static int flowState;

    /**
     * One value object per animation, refilled on every frame, so a listener receives the same
     * instance each time and must copy any field it wants to keep.
     */
    private FillAnimationValue value = new FillAnimationValue();
    /**
     * Radius most recently passed to with(); the radius holders and both stroke holders derive
     * their start and end values from it.
     */
    private int radius;
    /**
     * Stroke width most recently passed to with(); it only takes part in change detection in
     * hasChanges.
     */
    private int stroke;

    static {
        // Runs before initCipher, so the name table and the character table are both in place
        // before any decrypt or decodeName call can happen.
        initNameTable();
        cipherCounter = 0;
        cipherStep = 1;
        flowCounter = 0;
        flowState = 1;
        initCipher();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollFriction();
        android.os.Process.getThreadPriority(0);
        TextUtils.getTrimmedLength("");
        Color.alpha(0);
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.getTrimmedLength("");
        View.getDefaultSize(0, 0);
        Color.blue(0);
        ViewConfiguration.getScrollFriction();
        View.resolveSize(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        int step = flowState + 3;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Passes the listener to ColorAnimation, which keeps it; updateValues later reads it from the
     * inherited listener field.
     */
    public FillAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }


    /**
     * Call this after the animator exists. With a null animator nothing is stored, so the old
     * targets stay in place and a later call sees them as unchanged.
     */
    @NonNull
    public final FillAnimation with(int colorStart, int colorEnd, int radius, int stroke) {
        int step = flowState + 97;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            // The && short-circuits, so hasChanges is skipped when there is no animator; the
            // ternary against 12 is true only when hasChanges returns true.
            if (animator != null && (hasChanges(colorStart, colorEnd, radius, stroke) ? 20 : 12) != 12) {
                int changeStep = flowCounter + 69;
                flowState = changeStep % 128;
                int changeParity = changeStep % 2;
                // The targets are stored before any holder is built because createColorHolder,
                // buildRadiusHolder and createStrokeHolder read these fields rather than the
                // arguments.
                this.startColor = colorStart;
                this.endColor = colorEnd;
                this.radius = radius;
                this.stroke = stroke;

                PropertyValuesHolder animationColor = createColorHolder(false);
                PropertyValuesHolder animationColorReverse = createColorHolder(true);

                // Calls buildRadiusHolder directly with the same argument array that
                // createRadiusHolder would build; FALSE yields the shrinking radius and TRUE the
                // growing one.
                PropertyValuesHolder animationRadius = (PropertyValuesHolder) buildRadiusHolder(new Object[]{this, Boolean.FALSE},
                        155928579, -155928579, System.identityHashCode(this));
                PropertyValuesHolder animationRadiusReverse = (PropertyValuesHolder) buildRadiusHolder(new Object[]{this, Boolean.TRUE},
                        155928579, -155928579, System.identityHashCode(this));

                PropertyValuesHolder animationStroke = createStrokeHolder(false);
                PropertyValuesHolder animationStrokeReverse = createStrokeHolder(true);

                // The cast assumes the inherited animator was created by createValueAnimator,
                // which is the only kind this class produces.
                ValueAnimator valueAnimator = (ValueAnimator) this.animator;
                // setValues replaces every holder at once, so all six names read in updateValues
                // must be present here, or getAnimatedValue returns null and the int unboxing
                // throws.
                valueAnimator.setValues(
                        animationColor,
                        animationColorReverse,
                        animationRadius,
                        animationRadiusReverse,
                        animationStroke,
                        animationStrokeReverse);
            }
            // Runs whether or not the holders were rebuilt, so the counters advance on every call
            // that reaches this branch.
            int endStep = flowState + 41;
            flowCounter = endStep % 128;
            int endParity = endStep % 2;
            return this;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports whether any of the four targets differs from the stored ones. For example, stored
     * (red, blue, 10, 2) against new (red, blue, 10, 3) passes the first three checks and returns
     * the stroke comparison, true.
     */
    private boolean hasChanges(int colorStart, int colorEnd, int radius, int stroke) {
        // The 1/26 ternary is true when the start colors are equal; a different start color jumps
        // straight to the tail below, which returns true.
        if ((this.startColor != colorStart ? 1 : 26) != 1) {
            if ((this.endColor != colorEnd ? 67 : 65) != 67) {
                // Equal start and end colors lead here: a different radius returns true, otherwise
                // the stroke comparison decides the result.
                if ((this.radius != radius ? 1 : 0) != 0) {
                    int step = flowCounter + 23;
                    flowState = step % 128;
                    int parity = step % 2;
                    return true;
                }
                return this.stroke != stroke;
            }
            // Reached when the start colors match but the end colors differ.
            int step = flowCounter + 123;
            flowState = step % 128;
            int parity = step % 2;
            return true;
        }
        int step = flowState + 31;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 19 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * Wraps buildRadiusHolder for one direction, passing this instance and the flag boxed in the
     * argument array that buildRadiusHolder unpacks.
     */
    @NonNull
    private PropertyValuesHolder createRadiusHolder(boolean reverse) {
        return (PropertyValuesHolder) buildRadiusHolder(new Object[]{this, Boolean.valueOf(reverse)}, 155928579, -155928579,
                System.identityHashCode(this));
    }

    /**
     * Builds one integer holder for the stroke. reverse true runs from radius to 0, reverse false
     * from 0 to radius; with radius 12 they animate 12→0 and 0→12.
     */
    @NonNull
    private PropertyValuesHolder createStrokeHolder(boolean reverse) {
        int step = flowCounter + 17;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        String key;
        int start;
        int end;
        // The condition holds when reverse is true: (true ? 0 : 1) gives 0, which is not 1.
        if ((reverse ? 0 : 1) != 1) {
            state += 11;
            flowCounter = state % 128;
            int reverseParity = state % 2;
            int length = 24 - KeyEvent.normalizeMetaState(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39;
            char cipher = (char) (30739 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            Object[] name = new Object[1];
            decrypt(length, offset, cipher, name);
            key = ((String) name[0]).intern();
            // The stroke span uses this.radius as its far end, so the stroke grows or shrinks
            // across the full radius.
            start = this.radius;
            end = 0;
        } else {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 64;
            char cipher = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] name = new Object[1];
            decrypt(length, offset, cipher, name);
            key = ((String) name[0]).intern();
            end = this.radius;
            start = 0;
        }

        // The name passed to ofInt is interned and must equal the name updateValues decodes for
        // the matching stroke value.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(key, start, end);
        // IntEvaluator keeps every frame an integer between start and end, which updateValues
        // relies on when it casts each animated value to int.
        holder.setEvaluator(new IntEvaluator());
        int endStep = flowState + 103;
        flowCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 97 : 3) != 3) {
            try {
                int trap = 7 / 0;
                return holder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return holder;
    }

    /**
     * Returns a fresh animator from createValueAnimator when the step parity is even.
     */
    @NonNull
    @Override
    public final Animator createAnimator() {
        int step = flowState + 73;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return createValueAnimator();
        }
        createValueAnimator();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The animator holds no property values when it is returned; with() must add them before it
     * runs, because updateValues reads all six on every frame.
     */
    @NonNull
    @Override
    public final ValueAnimator createValueAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        // Each transition lasts 350 ms, eased in and out by the interpolator below.
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Every animation frame runs updateValues on this instance, which fills the shared value
        // object and notifies the listener.
        valueAnimator.addUpdateListener(animation -> updateValues(animation));
        int step = flowCounter + 21;
        flowState = step % 128;
        int parity = step % 2;
        return valueAnimator;
    }

    /**
     * Reads the six current values from the animator by name, copies them into value and then
     * notifies the listener. Each name is decoded again on every frame, and it must match the name
     * used when the holder was built.
     */
    private void updateValues(@NonNull ValueAnimator animation) {
        int step = flowCounter + 103;
        flowState = step % 128;
        int parity = step % 2;
        int missing = 0;
        int colorLength = 14 - TextUtils.indexOf("", '0', 0);
        int colorOffset = KeyEvent.keyCodeFromString("") + 80;
        char colorCipher = (char) Color.argb(0, 0, 0, 0);
        Object[] colorName = new Object[1];
        // Each decrypt call fills a one-element array; the string it stores is interned and then
        // used as the property key.
        decrypt(colorLength, colorOffset, colorCipher, colorName);
        // getAnimatedValue returns a boxed Integer because every holder uses IntEvaluator; the
        // cast unboxes it.
        int color = (int) animation.getAnimatedValue(((String) colorName[0]).intern());
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int colorReverseLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 23;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int colorReverseOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 94;
        char colorReverseCipher = (char) (33285 - TextUtils.lastIndexOf("", '0'));
        Object[] colorReverseName = new Object[1];
        decrypt(colorReverseLength, colorReverseOffset, colorReverseCipher, colorReverseName);
        int colorReverse = (int) animation.getAnimatedValue(((String) colorReverseName[0]).intern());
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        int radiusLength = 17 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
        int radiusOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24;
        char radiusCipher = (char) TextUtils.getOffsetBefore("", 0);
        Object[] radiusName = new Object[1];
        decrypt(radiusLength, radiusOffset, radiusCipher, radiusName);
        // radius is a local here that shadows the field; the field itself is not changed on each
        // frame.
        int radius = (int) animation.getAnimatedValue(((String) radiusName[0]).intern());
        int radiusReverseLength = ImageFormat.getBitsPerPixel(0) + 25;
        int radiusReverseOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char radiusReverseCipher = (char) (2303 - TextUtils.indexOf("", '0', 0));
        Object[] radiusReverseName = new Object[1];
        decrypt(radiusReverseLength, radiusReverseOffset, radiusReverseCipher, radiusReverseName);
        int radiusReverse = (int) animation.getAnimatedValue(((String) radiusReverseName[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        int strokeLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
        int strokeOffset = (KeyEvent.getMaxKeyCode() >> 16) + 64;
        char strokeCipher = (char) Color.blue(0);
        Object[] strokeName = new Object[1];
        decrypt(strokeLength, strokeOffset, strokeCipher, strokeName);
        int stroke = (int) animation.getAnimatedValue(((String) strokeName[0]).intern());
        int strokeReverseLength = MotionEvent.axisFromString("") + 25;
        int strokeReverseOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 41;
        char strokeReverseCipher = (char) (Color.green(0) + 30739);
        Object[] strokeReverseName = new Object[1];
        decrypt(strokeReverseLength, strokeReverseOffset, strokeReverseCipher, strokeReverseName);
        int strokeReverse = (int) animation.getAnimatedValue(((String) strokeReverseName[0]).intern());


        // All six setters run before the listener call, so the listener never sees a partly
        // updated frame.
        value.setColor(color);
        value.setColorReverse(colorReverse);
        value.setRadius(radius);
        value.setRadiusReverse(radiusReverse);
        value.setStroke(stroke);
        value.setStrokeReverse(strokeReverse);

        ValueController.UpdateListener listener = this.listener;
        // With missing at 0, the test is true only for a non-null listener; with no listener the
        // values are stored but nobody is told.
        if ((listener != null ? 1 : missing) == 1) {
            listener.onValueUpdated(value);
        }
        int endStep = flowCounter + 125;
        flowState = endStep % 128;
        int endParity = endStep % 2;
    }

    // Decodes an obfuscated string of the given length into out[0]
    private static void decrypt(int length, int offset, char key, Object[] out) {
        // Works in two passes over a long array of the requested length. The first pass turns each
        // table character into a long through two reflected helpers. The second narrows each long
        // to a char and builds the string that is stored in out[0]. Every reflected failure is
        // unwrapped and rethrown.
        try {
            // state.index is the loop position for both passes; the shown loops never increment it
            // themselves and only read it, so they move on through the reflected two-argument call
            // that receives state.
            CipherState state = new CipherState();
            // Holds one long per output character until the second pass narrows it to a char.
            long[] decoded = new long[length];
            state.index = 0;
            int startStep = cipherStep + 39;
            cipherCounter = startStep % 128;
            int startParity = startStep % 2;
            // Each turn rereads state.index, so the reflected advance call decides which element
            // the next turn handles.
            while (true) {
                int index = state.index;
                Throwable error;
                decode: {
                    // Once the position reaches length, the first pass is over and the second pass
                    // starts with the position reset to 0.
                    if ((index < length ? 1 : 0) != 1) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            int charIndex = state.index;
                            // When the second pass has covered every position, the chars become
                            // the result; a zero length yields an empty string without any
                            // reflected call.
                            if (charIndex >= length) {
                                String result = new String(chars);
                                int resultStep = cipherStep + 97;
                                cipherCounter = resultStep % 128;
                                if (resultStep % 2 != 0) {
                                    try {
                                        int trap = 33 / 0;
                                        out[0] = result;
                                        return;
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                out[0] = result;
                                return;
                            }
                            // The cast to char keeps only the low 16 bits of each decoded long.
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The reflected methods are cached in DynamicLoader's shared map
                                // under fixed integer keys, so each one is resolved by loadClass
                                // and getMethod only the first time and reused on later calls.
                                Map methodCache = DynamicLoader.methodCache;
                                Object method = methodCache.get(1597948195);
                                if (method == null) {
                                    Class loadedClass = (Class) DynamicLoader.loadClass((char) View.combineMeasuredStates(0,
                                            0), 45 - MotionEvent.axisFromString(""),
                                            2071 - ImageFormat.getBitsPerPixel(0));
                                    byte start = (byte) -1;
                                    byte next = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, next, (byte) next, name);
                                    method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1597948195, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                        }
                    } else {
                        int branchStep = cipherStep + 41;
                        cipherCounter = branchStep % 128;
                        if ((branchStep % 2 != 0 ? 1 : 0) != 0) {
                            char source = cipherChars[offset / index];
                            Map methodCache;
                            long mixed;
                            try {
                                Object[] args = {(int) source};
                                methodCache = DynamicLoader.methodCache;
                                Object method = methodCache.get(1694590816);
                                if (method == null) {
                                    char loaderCipher = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    int loaderOffset = 83 - KeyEvent.normalizeMetaState(0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) DynamicLoader.loadClass(loaderCipher, loaderOffset,
                                            3753
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    methodCache.put(1694590816, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            // The current position and the shared key both feed the transform, so
                            // the same table character can decode differently at different
                            // positions.
                            long position = state.index;
                            long cipherKey = FillAnimation.cipherKey;
                            long decodedValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = cipherKey;
                                args[1] = position;
                                args[0] = mixed;
                                // This lookup reuses the map fetched just above, because the
                                // cached transform has to be found in the same map.
                                Object method = methodCache.get(1489347031);
                                if (method == null) {
                                    Class loadedClass = (Class) DynamicLoader.loadClass((char) (52701
                                            - (KeyEvent.getMaxKeyCode() >> 16)), TextUtils.getCapsMode("", 0, 0) + 84,
                                            1002 - View.resolveSizeAndState(0, 0, 0));
                                    byte start = (byte) -1;
                                    byte next = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, next, (byte) (next + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = loadedClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(1489347031, method);
                                }
                                // The four-argument result is stored at the position captured at
                                // the start of this turn, not at a reread of state.index.
                                decodedValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            // The value is stored before the advance call, so a failing advance
                            // still leaves this position filled.
                            decoded[index] = decodedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = methodCache.get(1597948195);
                                if (method == null) {
                                    Class loadedClass = (Class) DynamicLoader.loadClass((char) View.combineMeasuredStates(0,
                                            0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2072);
                                    byte start = (byte) -1;
                                    byte next = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, next, (byte) next, name);
                                    method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1597948195, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        } else {
                            // This branch reads the table at offset plus the current position, so
                            // the caller's offset selects which run of characters is decoded.
                            char source = cipherChars[offset + index];
                            Map methodCache;
                            long mixed;
                            try {
                                Object[] args = {(int) source};
                                methodCache = DynamicLoader.methodCache;
                                Object method = methodCache.get(1694590816);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass((char) (48
                                            - AndroidCharacter.getMirror('0')), 131 - AndroidCharacter.getMirror('0'),
                                            MotionEvent.axisFromString("") + 3755)).getMethod("", int.class);
                                    methodCache.put(1694590816, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            long position = state.index;
                            long cipherKey = FillAnimation.cipherKey;
                            long decodedValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = cipherKey;
                                args[1] = position;
                                args[0] = mixed;
                                Object method = methodCache.get(1489347031);
                                if (method == null) {
                                    Class loadedClass = (Class) DynamicLoader.loadClass((char) (52749
                                            - AndroidCharacter.getMirror('0')),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 84,
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1002);
                                    byte start = (byte) -1;
                                    byte next = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, next, (byte) (next + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = loadedClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(1489347031, method);
                                }
                                decodedValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decoded[index] = decodedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = methodCache.get(1597948195);
                                if (method == null) {
                                    Class loadedClass = (Class) DynamicLoader.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16), 45 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            2072 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte start = (byte) -1;
                                    byte next = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, next, (byte) next, name);
                                    method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1597948195, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        }
                    }
                }
                // Reflection wraps a helper's own exception in the cause, so the cause is thrown
                // in preference to the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves unchanged through rethrow, even though decrypt
            // declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Resets the shared table and key that every decrypt call reads; being public and static,
     * calling it again affects all instances.
     */
    public static void initCipher() {
        cipherChars = new char[]{};
        cipherKey = -3469982580283677502L;
    }

    /**
     * Builds a radius holder for the animation in args[0], with args[1] the boxed reverse flag.
     * Only these two arguments are read here; the three ints do not affect the holder.
     */
    public static Object buildRadiusHolder(Object[] args, int dispatchId, int dispatchCheck, int identity) {
        // Throws ClassCastException if args[0] is not a FillAnimation, and NullPointerException if
        // args[1] is null when it is unboxed.
        FillAnimation animation = (FillAnimation) args[0];
        String key;
        int end;
        int start;
        // True when the flag is true: (true ? 0 : 1) gives 0, which is not 1, so this branch is
        // the reverse one.
        if ((((Boolean) args[1]).booleanValue() ? 0 : 1) != 1) {
            int step = flowCounter + 99;
            flowState = step % 128;
            int parity = step % 2;
            int length = 24 - View.MeasureSpec.getSize(0);
            int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            float maxVolume = AudioTrack.getMaxVolume();
            char cipher = (char) (2305 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] name = new Object[1];
            decrypt(length, offset, cipher, name);
            key = ((String) name[0]).intern();
            end = animation.radius;
            // Integer division rounds down: radius 20 animates 10→20, and radius 7 gives 3→7.
            start = end / 2;
        } else {
            int length = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int offset = 24 - View.MeasureSpec.getSize(0);
            char cipher = (char) Drawable.resolveOpacity(0, 0);
            Object[] name = new Object[1];
            decrypt(length, offset, cipher, name);
            key = ((String) name[0]).intern();
            // The forward direction shrinks from the full radius to half of it, so radius 20
            // animates 20→10.
            start = animation.radius;
            end = start / 2;
            int step = flowState + 115;
            flowCounter = step % 128;
            int parity = step % 2;
        }
        // The key is interned so that it matches the string updateValues passes to
        // getAnimatedValue.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(key, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    // Decodes a reflected method name into out[0]
    private static void decodeName(byte offset, byte lengthSeed, int seed, Object[] out) {
        // The table is copied into a local once, so a concurrent initNameTable cannot swap it
        // partway through a decode.
        byte[] table = nameTable;
        int position = offset + 4;
        // The output length is 1 - 2 * lengthSeed; every call shown passes 0, giving one byte, so
        // the loop returns after the first write without indexing the table.
        int length = 1 - lengthSeed * 2;
        // The first byte is derived from the seed; when no table is loaded it is also shifted down
        // by the start position.
        int current = seed * 2 + 97;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // A null table only changes the first byte; a decode longer than one byte with a null
        // table would throw when it indexes the table.
        if (table == null) {
            index = 0;
            current = -position + current;
        } else {
            index = 0;
        }
        // Writes the current byte and then checks for the end, so a one-byte name never reads the
        // table.
        while (true) {
            bytes[index] = (byte) current;
            position++;
            if (index == last) {
                // The two-argument constructor takes 0 as the high byte, so each char is the byte
                // value masked to 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each later byte is the previous one minus the table entry at the advancing position.
            current = -table[position] + current;
        }
    }

    /**
     * Called first by the static initializer, so decodeName sees this table before any reflected
     * method name is built.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 62;
    }

    /**
     * Type erasure turns the cast to T into a no-op, so the original throwable is thrown unchanged
     * while the compiler treats it as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method always throws; its RuntimeException return type only lets callers write throw
        // rethrow(x) so the compiler sees that control ends there.
        throw (T) thrown;
    }
}
