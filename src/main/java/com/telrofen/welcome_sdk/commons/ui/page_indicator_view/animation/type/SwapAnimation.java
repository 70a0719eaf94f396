package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.Reflector;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SwapAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

public class SwapAnimation extends BaseAnimation {
    private static byte[] nameData = null;
    private static int nameSeed = 0;
    private static char[] cipherTable;
    private static char cipherKey;

    // Counters updated throughout the class to obscure the control flow
    private static int decodeCounter;
    private static int decodeRemainder;
    private static int opaqueCounter;
    private static int opaqueRemainder;

    private int startValue = -1;

    private int endValue = -1;

    private SwapAnimationValue value = new SwapAnimationValue();

    static {
        initNameData();
        decodeCounter = 0;
        decodeRemainder = 1;
        opaqueCounter = 0;
        opaqueRemainder = 1;
        initCipherTable();
        TextUtils.indexOf("", "", 0);
        Color.argb(0, 0, 0, 0);
        AudioTrack.getMaxVolume();
        ExpandableListView.getPackedPositionChild(0L);
        int counter = opaqueCounter + 29;
        opaqueRemainder = counter % 128;
        int parity = counter % 2;
    }

    public SwapAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    private static Object buildValueAnimator(Object[] args) {
        SwapAnimation animation = (SwapAnimation) args[0];
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(updatedAnimator -> animation.onAnimationUpdated(updatedAnimator));
        int counter = opaqueCounter + 33;
        opaqueRemainder = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            return animator;
        }
        try {
            int divide = 89 / 0;
            return animator;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Creates the value animator for the animation passed in args[0]
    public static Object dispatchCreate(Object[] args, int selector, int selectorComplement, int identity) {
        return buildValueAnimator(args);
    }

    // Decodes an obfuscated string and stores it in result[0]
    private static void decodeString(int length, byte offset, String encoded, Object[] result) {
        try {
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] table = SwapAnimation.cipherTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int counter = decodeCounter + 13;
                    decodeRemainder = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char tableChar = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) tableChar};
                            Map methodCache = Reflector.methodCache;
                            Object method = methodCache.get(1371610146);
                            if (method == null) {
                                char classKey = (char) (31181 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class targetClass = (Class) Reflector.resolveClass(classKey,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44,
                                        2118 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                byte indexSeed = (byte) 0;
                                byte valueSeed = (byte) indexSeed;
                                Object[] nameResult = new Object[1];
                                decodeName(indexSeed, valueSeed, (byte) valueSeed, nameResult);
                                method = targetClass.getMethod((String) nameResult[0], int.class);
                                methodCache.put(1371610146, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                char key = SwapAnimation.cipherKey;
                char gridSize;
                try {
                    Object[] args = {(int) key};
                    Map methodCache = Reflector.methodCache;
                    Object method = methodCache.get(1371610146);
                    if (method == null) {
                        char classKey = (char) (31181 - (ViewConfiguration.getTouchSlop() >> 8));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float minVolume = AudioTrack.getMinVolume();
                        Class targetClass = (Class) Reflector.resolveClass(classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 43,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2118);
                        byte indexSeed = (byte) 0;
                        byte valueSeed = (byte) indexSeed;
                        Object[] nameResult = new Object[1];
                        decodeName(indexSeed, valueSeed, (byte) valueSeed, nameResult);
                        method = targetClass.getMethod((String) nameResult[0], int.class);
                        methodCache.put(1371610146, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLength;
                if ((length % 2 != 0 ? 67 : 45) != 45) {
                    int counter = decodeCounter + 99;
                    decodeRemainder = counter % 128;
                    int parity = counter % 2;
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encodedChars[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    int counter = decodeCounter + 99;
                    decodeRemainder = counter % 128;
                    int parity = counter % 2;
                    while (true) {
                        int position = state.position;
                        if (position >= pairLength) {
                            break;
                        }
                        char first = encodedChars[position];
                        state.firstChar = first;
                        char second = encodedChars[position + 1];
                        state.secondChar = second;
                        if (first == second) {
                            decoded[position] = (char) (first - offset);
                            position++;
                            decoded[position] = (char) (second - offset);
                        } else {
                            Map methodCache;
                            int resolvedColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                methodCache = Reflector.methodCache;
                                Object method = methodCache.get(473933083);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char classKey = (char) (42137
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    int classNameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class targetClass = (Class) Reflector.resolveClass(classKey,
                                            classNameLength,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1953);
                                    byte indexSeed = (byte) 0;
                                    byte valueSeed = (byte) (indexSeed + 1);
                                    Object[] nameResult = new Object[1];
                                    decodeName(indexSeed, valueSeed, (byte) (valueSeed - 1), nameResult);
                                    String methodName = (String) nameResult[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = targetClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(473933083, method);
                                }
                                resolvedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            if (resolvedColumn == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methodCache.get(1379583643);
                                    if (method == null) {
                                        Class targetClass = (Class) Reflector.resolveClass((char) (TextUtils.lastIndexOf("",
                                                '0') + 1), Color.red(0) + 37,
                                                3422 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        byte dataLength = (byte) nameData.length;
                                        Object[] nameResult = new Object[1];
                                        decodeName((byte) 0, dataLength, (byte) (dataLength - 4), nameResult);
                                        String methodName = (String) nameResult[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = targetClass.getMethod(methodName, parameterTypes);
                                        methodCache.put(1379583643, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                int pos = state.position;
                                decoded[pos] = table[firstIndex];
                                decoded[pos + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    int shiftedFirstColumn = state.firstColumn = (state.firstColumn + gridSize - 1)
                                            % gridSize;
                                    int shiftedSecondColumn = state.secondColumn = (secondColumn + gridSize - 1) % gridSize;
                                    int pos = state.position;
                                    decoded[pos] = table[firstRow * gridSize + shiftedFirstColumn];
                                    decoded[pos + 1] = table[secondRow * gridSize + shiftedSecondColumn];
                                } else {
                                    int secondIndex = secondRow * gridSize + state.firstColumn;
                                    int pos = state.position;
                                    decoded[pos] = table[firstRow * gridSize + secondColumn];
                                    decoded[pos + 1] = table[secondIndex];
                                }
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int index = 0; (index < length ? 96 : 20) == 96; index++) {
                    decoded[index] ^= 0x359a;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    private ValueAnimator createValueAnimator() {
        return (ValueAnimator) dispatchCreate(new Object[]{this}, -512493475, 512493475, System.identityHashCode(this));
    }

    private static PropertyValuesHolder createIntPropertyHolder(String propertyName, int from, int to) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, from, to);
        holder.setEvaluator(new IntEvaluator());
        int counter = opaqueRemainder + 45;
        opaqueCounter = counter % 128;
        int parity = counter % 2;
        return holder;
    }

    private void onAnimationUpdated(@NonNull ValueAnimator animator) {
        int counter = opaqueCounter + 97;
        opaqueRemainder = counter % 128;
        int parity = counter % 2;
        int nameLength = Color.argb(0, 0, 0, 0) + 20;
        byte nameOffset = (byte) (124 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] nameResult = new Object[1];
        decodeString(nameLength, nameOffset, "", nameResult);
        int coordinate = ((Integer) animator.getAnimatedValue(((String) nameResult[0]).intern())).intValue();
        float complexToFloat = TypedValue.complexToFloat(0);
        int reverseNameLength = 28 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte reverseNameOffset = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43);
        Object[] reverseNameResult = new Object[1];
        decodeString(reverseNameLength, reverseNameOffset,
                "",
                reverseNameResult);
        int coordinateReverse = ((Integer) animator.getAnimatedValue(((String) reverseNameResult[0]).intern())).intValue();
        value.setCoordinate(coordinate);
        value.setCoordinateReverse(coordinateReverse);
        ValueController.UpdateListener listener = this.listener;
        if ((listener != null ? 26 : 33) == 26) {
            int nextCounter = opaqueRemainder + 21;
            opaqueCounter = nextCounter % 128;
            if ((nextCounter % 2 != 0 ? 59 : 48) == 59) {
                listener.onValueUpdated(value);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            listener.onValueUpdated(value);
        }
    }

    @Override
    public final BaseAnimation setProgress(float progress) {
        int counter = opaqueRemainder + 81;
        opaqueCounter = counter % 128;
        int parity = counter % 2;
        SwapAnimation animation = applyProgress(progress);
        int nextCounter = opaqueCounter + 63;
        opaqueRemainder = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return animation;
    }

    @Override
    @NonNull
    public final Animator createAnimator() {
        int counter = opaqueCounter + 35;
        opaqueRemainder = counter % 128;
        int parity = counter % 2;
        ValueAnimator animator = (ValueAnimator) dispatchCreate(new Object[]{this}, -512493475, 512493475,
                System.identityHashCode(this));
        int nextCounter = opaqueRemainder + 79;
        opaqueCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return animator;
    }

    @NonNull
    public final SwapAnimation setRange(int start, int end) {
        int counter = opaqueCounter + 125;
        opaqueRemainder = counter % 128;
        int parity = counter % 2;
        Animator animator = this.animator;
        int zero = 0;
        if (animator != null && (isNewRange(start, end) ? 98 : 88) != 88) {
            startValue = start;
            endValue = end;
            int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte nameOffset = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 124);
            Object[] nameResult = new Object[1];
            decodeString(nameLength, nameOffset, "", nameResult);
            PropertyValuesHolder holder = createIntPropertyHolder(((String) nameResult[0]).intern(), start, end);
            int reverseNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 28;
            byte reverseNameOffset = (byte) (Gravity.getAbsoluteGravity(0, 0) + 44);
            Object[] reverseNameResult = new Object[1];
            decodeString(reverseNameLength, reverseNameOffset,
                    "",
                    reverseNameResult);
            PropertyValuesHolder reverseHolder = createIntPropertyHolder(((String) reverseNameResult[0]).intern(), end, start);
            ((ValueAnimator) this.animator).setValues(holder, reverseHolder);
        }
        int nextCounter = opaqueRemainder + 33;
        opaqueCounter = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 1 : zero) == 1) {
            return this;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private SwapAnimation applyProgress(float progress) {
        Animator animator = this.animator;
        int zero = 0;
        if ((animator != null ? 1 : 0) == 1) {
            int counter = opaqueCounter + 97;
            opaqueRemainder = counter % 128;
            long playTime;
            if (counter % 2 == 0) {
                playTime = (long) (progress - duration);
                if ((((ValueAnimator) animator).getValues() != null ? 98 : 20) != 98) {
                    return this;
                }
            } else {
                playTime = (long) (progress * duration);
                if (((ValueAnimator) animator).getValues() == null) {
                    return this;
                }
            }
            if (((ValueAnimator) this.animator).getValues().length > 0) {
                int nextCounter = opaqueRemainder + 5;
                opaqueCounter = nextCounter % 128;
                if ((nextCounter % 2 != 0 ? 1 : zero) != 0) {
                    ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
            }
        }
        return this;
    }

    private boolean isNewRange(int start, int end) {
        int counterSnapshot = SwapAnimation.opaqueCounter;
        int counter = counterSnapshot + 97;
        int remainder = counter % 128;
        opaqueRemainder = remainder;
        int parity = counter % 2;
        if ((startValue != start ? 0 : 1) != 0) {
            if ((endValue != end ? 1 : 0) != 0) {
                remainder += 13;
                SwapAnimation.opaqueCounter = remainder % 128;
                int nextParity = remainder % 2;
                return true;
            }
            return false;
        }
        counterSnapshot += 13;
        opaqueRemainder = counterSnapshot % 128;
        if ((counterSnapshot % 2 == 0 ? 0 : 1) != 1) {
            try {
                int divide = 83 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    public static void initCipherTable() {
        cipherTable = new char[]{};
        cipherKey = '\uec63';
    }

    // Builds a method name from nameData and stores it in result[0]
    private static void decodeName(byte indexSeed, short valueSeed, byte lengthSeed, Object[] result) {
        int index = 3 - indexSeed * 2;
        int current = 121 - valueSeed;
        int nameLength = lengthSeed * 2 + 1;
        byte[] data = nameData;
        byte[] nameBytes = new byte[nameLength];
        int written;
        if (data == null) {
            current = index + current;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            nameBytes[written] = (byte) current;
            index++;
            if (next == nameLength) {
                result[0] = new String(nameBytes, 0);
                return;
            }
            current += data[index];
            written = next;
        }
    }

    public static void initNameData() {
        nameData = new byte[]{};
        nameSeed = 192;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
