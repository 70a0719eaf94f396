/*
 * Defines a final permissions exception whose message is rebuilt each time one is constructed,
 * through createMessage and decrypt, instead of being held as a literal. The static initializer
 * runs initKeyBytes and then initKeys to fill the key fields and tables that decrypt and
 * decodeName read, so class initialization always precedes decoding. decrypt resolves its helper
 * methods by reflection through ReflectionCache.loadClass and decodeName, and caches each Method
 * in the shared ReflectionCache.methods map under an integer key so later calls skip the lookup.
 * Failures inside reflected calls are unwrapped and rethrown unchecked through rethrowUnchecked.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecryptionState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Keep tells code shrinking to leave this class and its name in place.
 */
@Keep
public final class MicrophonePermissionDeniedException extends PermissionsDeniedException {
    /**
     * counterA and counterB are updated only modulo 128, each from the other plus a constant, so
     * they stay in 0..127, and their parity selects branches in decrypt.
     */
    private static int counterA;
    private static int counterB;
    /**
     * initKeys sets this to an empty array, so the null checks on it in decrypt see a non-null
     * table.
     */
    private static byte[] encodedBytes;
    private static int cipherOffset;
    /**
     * Read by decrypt in place of encodedBytes whenever its local table is null.
     */
    private static short[] encodedChars;
    private static int keySeed;
    private static byte[] keyBytes;
    /**
     * initKeyBytes sets this to 231, and decrypt uses keyMask & 0xb as a name seed: 231 & 11 is 3.
     */
    private static int keyMask;
    public static final int $stable = 0;
    /**
     * Passed as the third argument to the reflected method that produces the first decoded
     * character.
     */
    private static int tag;
    private static int stateIndex;
    private static int stateStep;

    static {
        // Reset before initKeyBytes, which then sets keyMask to 231.
        MicrophonePermissionDeniedException.keyMask = 0;
        // initKeyBytes must run before any decoding, because decodeName reads keyBytes and decrypt
        // reads keyMask.
        MicrophonePermissionDeniedException.initKeyBytes();
        MicrophonePermissionDeniedException.counterA = 0;
        MicrophonePermissionDeniedException.counterB = 1;
        MicrophonePermissionDeniedException.stateIndex = 0;
        MicrophonePermissionDeniedException.stateStep = 1;
        // initKeys fills cipherOffset, keySeed, tag and encodedBytes, which every decrypt call
        // reads.
        MicrophonePermissionDeniedException.initKeys();
        int next = MicrophonePermissionDeniedException.stateStep + 33;
        // With stateStep set to 1, next is 34, so stateIndex becomes 34 and the parity test below
        // is false because 34 is even.
        MicrophonePermissionDeniedException.stateIndex = next % 128;
        if ((next % 2 != 0 ? 57 : 92) == 57) {
            throw null;
        }
    }

    public MicrophonePermissionDeniedException() {
        // The message is decoded again for each new instance, since createMessage runs on every
        // constructor call.
        super(MicrophonePermissionDeniedException.createMessage());
    }

    private static String createMessage() {
        Object[] result = new Object[1];
        // TextUtils.getTrimmedLength("") is 0, so the offset is -811118532 and the addend is
        // (short) -92; View.resolveSizeAndState(0, 0, 0) is 0, so the builder seed is 264025203.
        MicrophonePermissionDeniedException.decrypt(android.os.Process.getGidForName("") - 56, -811118532 - TextUtils.getTrimmedLength(""), ((short)(TextUtils.getTrimmedLength("") - 92)), 264025203 + View.resolveSizeAndState(0, 0, 0), ((byte)(-108 - ExpandableListView.getPackedPositionChild(0L))), result);
        // decrypt leaves its text in result[0]; intern makes equal messages share one canonical
        // String instance.
        return ((String) result[0]).intern();
    }

    public static void initKeys() {
        // These scalars stay fixed after class initialization; since initKeys is public, a repeat
        // call resets them and replaces encodedBytes with a new empty array.
        MicrophonePermissionDeniedException.cipherOffset = 1134668729;
        MicrophonePermissionDeniedException.keySeed = 1945699397;
        MicrophonePermissionDeniedException.tag = -2084941921;
        MicrophonePermissionDeniedException.encodedBytes = new byte[0];
    }

    // Decodes the message text from the encoded tables, resolving the helper methods by reflection.
    private static void decrypt(int lengthSeed, int offset, short addend, int builderSeed, byte xorKey, Object[] result) {
        // The outer try sends every throwable, including an unwrapped cause, through
        // rethrowUnchecked, so decrypt declares no checked exceptions.
        try {
            // The state object carries index, current, previous and count between this method and
            // the reflected character method.
            DecryptionState state = new DecryptionState();
            StringBuilder builder = new StringBuilder();
            int seed = MicrophonePermissionDeniedException.keySeed;
            Throwable failure;
            // Each reflected call that fails stores its throwable in failure and breaks out of
            // this block, reaching the unwrapping code after it; a normal run returns from inside
            // the block.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthSeed;
                    Map methods = ReflectionCache.methods;
                    // Key 518462785 names the (int, int) method; the later two lookups use the
                    // same key, so whichever resolves first fills the cache for the others.
                    Object method = methods.get(518462785);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int classLength = 45 - TextUtils.getOffsetAfter("", 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Uptime is positive on a running device, so the third argument is 1871 -
                        // 1 = 1870, the same value the later lookups of this key pass.
                        Class owner = (Class) ReflectionCache.loadClass(classKey, classLength,
                                1871 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte nameSeed = (byte) MicrophonePermissionDeniedException.keyBytes.length;
                        byte nameOffset = (byte) (nameSeed - 4);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        // Both parameters are int, and invoke(null, args) below needs the resolved
                        // method to be static.
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        methods.put(518462785, method);
                    }
                    // A result of -1 is the only case that can route decoding through the byte
                    // table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int fromTable;
                // fromTable becomes 1 only when length is -1 and counterA + 3 is odd; every other
                // case uses 0.
                if (length == -1) {
                    int next = MicrophonePermissionDeniedException.counterA + 3;
                    MicrophonePermissionDeniedException.counterB = next % 128;
                    if (next % 2 != 0) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                } else {
                    fromTable = 0;
                }
                // The 33/74 comparison holds only when fromTable is non-zero.
                if ((fromTable != 0 ? 33 : 74) == 33) {
                    byte[] table = MicrophonePermissionDeniedException.encodedBytes;
                    if ((table != null ? 87 : 82) != 82) {
                        int next = MicrophonePermissionDeniedException.counterA + 69;
                        MicrophonePermissionDeniedException.counterB = next % 128;
                        int tableLength;
                        byte[] decoded;
                        if ((next % 2 == 0 ? 18 : 73) != 73) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        // Each byte of the local table is replaced by the result of a reflected
                        // int-to-Byte method; encodedBytes itself is not written.
                        for (int position = 0; (position < tableLength ? 66 : 57) == 66; position++) {
                            int step = MicrophonePermissionDeniedException.counterB + 79;
                            MicrophonePermissionDeniedException.counterA = step % 128;
                            int parity = step % 2;
                            byte encoded = table[position];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) encoded};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(-532552691);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (6323
                                            - Color.argb(0, 0, 0, 0)), (android.os.Process.myPid() >> 22) + 77,
                                            1530 - (byte) KeyEvent.getModifierMetaStateMask());
                                    // With keyMask at 231 this seed is 3, so nameOffset is 0.
                                    byte nameSeed = (byte) (MicrophonePermissionDeniedException.keyMask & 0xb);
                                    byte nameOffset = (byte) (nameSeed - 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methods.put(-532552691, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[position] = decodedByte;
                        }
                        // Only the local reference changes, while the later reads index
                        // encodedBytes directly.
                        table = decoded;
                    }
                    if (table != null) {
                        int next = MicrophonePermissionDeniedException.counterB + 109;
                        MicrophonePermissionDeniedException.counterA = next % 128;
                        int mixed;
                        if ((next % 2 != 0 ? 1 : 0) != 0) {
                            // The length is recomputed from a byte of encodedBytes at an index
                            // given by the reflected (offset, cipherOffset) call, mixed with
                            // keySeed in one of two ways chosen by counter parity.
                            byte[] source = MicrophonePermissionDeniedException.encodedBytes;
                            int shift = MicrophonePermissionDeniedException.cipherOffset;
                            int sourceIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = shift;
                                args[0] = offset;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(518462785);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0,
                                            0), 45 - (android.os.Process.myPid() >> 22),
                                            1870 - View.MeasureSpec.getSize(0));
                                    byte nameSeed = (byte) MicrophonePermissionDeniedException.keyBytes.length;
                                    byte nameOffset = (byte) (nameSeed - 4);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methods.put(518462785, method);
                                }
                                sourceIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mixed = (byte) (int) (source[sourceIndex] + -3584761251563502467L)
                                    >>> (int) (MicrophonePermissionDeniedException.keySeed * -3584761251563502467L);
                        } else {
                            byte[] source = MicrophonePermissionDeniedException.encodedBytes;
                            int shift = MicrophonePermissionDeniedException.cipherOffset;
                            int sourceIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = shift;
                                args[0] = offset;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(518462785);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((maxVolume
                                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            View.getDefaultSize(0, 0) + 45,
                                            1870 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte nameSeed = (byte) MicrophonePermissionDeniedException.keyBytes.length;
                                    byte nameOffset = (byte) (nameSeed - 4);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methods.put(518462785, method);
                                }
                                sourceIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mixed = (byte) (int) (source[sourceIndex] ^ 0xce405ea273f9047dL)
                                    + (int) (MicrophonePermissionDeniedException.keySeed ^ 0xce405ea273f9047dL);
                        }
                        // Narrowing to byte limits the length to -128..127.
                        length = (byte) mixed;
                    } else {
                        // Without a table, the length comes from encodedChars at offset plus a
                        // term derived from cipherOffset.
                        length = (short) ((short) (int) (MicrophonePermissionDeniedException.encodedChars[offset + (int) (MicrophonePermissionDeniedException.cipherOffset ^ 0xce405ea273f9047dL)]
                                ^ 0xce405ea273f9047dL) + (int) (MicrophonePermissionDeniedException.keySeed ^ 0xce405ea273f9047dL));
                    }
                }
                // A length of zero or less skips all decoding, leaving result[0] an empty string.
                if (length > 0) {
                    // The walk starts from the last character's slot and moves backwards; the
                    // final term adds 1 only when fromTable is non-zero.
                    state.index = offset + length - 2 + (int) (MicrophonePermissionDeniedException.cipherOffset ^ 0xce405ea273f9047dL)
                            + ((fromTable != 0 ? 42 : 95) != 42 ? 0 : 1);
                    int tagValue = MicrophonePermissionDeniedException.tag;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = tagValue;
                        args[1] = builderSeed;
                        args[0] = state;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-566690819);
                        if (method == null) {
                            char classKey = (char) (44414 - Color.argb(0, 0, 0, 0));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ReflectionCache.loadClass(classKey,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 47, (android.os.Process.myTid() >> 22) + 1789);
                            // With all seeds 0, decodeName builds a one-character name without
                            // reading keyBytes.
                            byte nameSeed = (byte) 0;
                            byte nameOffset = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methods.put(-566690819, method);
                        }
                        // The reflected method writes the first character into state.current and
                        // returns the builder it appended to.
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    // previous seeds the running sum, because each later character is an offset
                    // from the one before it.
                    state.previous = state.current;
                    byte[] table = MicrophonePermissionDeniedException.encodedBytes;
                    if ((table != null ? 93 : 86) == 93) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int position = 0;
                        while (position < tableLength) {
                            int next = MicrophonePermissionDeniedException.counterA + 99;
                            MicrophonePermissionDeniedException.counterB = next % 128;
                            if (next % 2 == 0) {
                                decoded[position] = (byte) (int) (table[position] * -3584761251563502467L);
                                position--;
                                continue;
                            }
                            decoded[position] = (byte) (int) (table[position] ^ 0xce405ea273f9047dL);
                            position++;
                        }
                        table = decoded;
                    }
                    int hasTable;
                    // hasTable decides whether the loop below reads encodedBytes or encodedChars.
                    if ((table != null ? 56 : 27) != 27) {
                        int next = MicrophonePermissionDeniedException.counterB + 51;
                        MicrophonePermissionDeniedException.counterA = next % 128;
                        int parity = next % 2;
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    // Count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more; a length of 5 gives four iterations.
                    state.count = 1;
                    int next = MicrophonePermissionDeniedException.counterB + 67;
                    MicrophonePermissionDeniedException.counterA = next % 128;
                    int parity = next % 2;
                    while (state.count < length) {
                        if (hasTable != 0) {
                            byte encoded = (byte) (int) (MicrophonePermissionDeniedException.encodedBytes[state.index--] ^ 0xce405ea273f9047dL);
                            // Each character is the previous one plus the transformed entry:
                            // previous 100, entry 3, addend 2, xorKey 1 gives (3 + 2) ^ 1 = 4, so
                            // 104.
                            state.current = (char) (state.previous + ((byte) (encoded + addend) ^ xorKey));
                        } else {
                            short encoded = (short) (int) (MicrophonePermissionDeniedException.encodedChars[state.index--] ^ 0xce405ea273f9047dL);
                            state.current = (char) (state.previous + ((short) (encoded + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause, when present, is the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a reflected method name from the key table.
    private static void decodeName(short valueSeed, byte indexSeed, byte lengthSeed, Object[] result) {
        // A lengthSeed of 0 gives a one-character name; each negative step adds four characters.
        int length = 1 - lengthSeed * 4;
        int index = indexSeed * 3 + 4;
        int value = 106 - valueSeed * 2;
        byte[] table = MicrophonePermissionDeniedException.keyBytes;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        // Only a null table advances the index and adds its old value to the start; otherwise
        // decoding starts directly at position 0.
        if (table == null) {
            int step = index;
            index++;
            value += step;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The current value is stored before the next delta is read, so the first character is
            // the starting value and each later one adds a delta from keyBytes.
            chars[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // With a high byte of 0, this String constructor maps each byte 0..255 to the
                // character with that code.
                result[0] = new String(chars, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    public static void initKeyBytes() {
        // decodeName indexes this table for its deltas, and decrypt derives name seeds from its
        // length.
        MicrophonePermissionDeniedException.keyBytes = new byte[0];
        MicrophonePermissionDeniedException.keyMask = 231;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of type erasure the cast is not checked, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(t) and end
        // control flow.
        throw (T) thrown;
    }
}
