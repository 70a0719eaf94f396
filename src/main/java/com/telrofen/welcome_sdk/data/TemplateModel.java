/*
 * Holds a template identifier and its template text as a plain model that @Keep protects from
 * shrinking and renaming. Each accessor and toString steps the shared static counters stateA and
 * stateB, whose values only choose branches. toString builds its output from two strings that
 * decryptString rebuilds from int blocks. decryptString runs key words through reflected methods
 * that ReflectionBridge resolves and caches, with method names built by decodeName from
 * cipherBytes. The static initializer must set cipherBytes and keyInts before any decryption,
 * since both are read there.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionBridge;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public class TemplateModel  {
    @NonNull
    public String templateId;

    public String template;

    public TemplateModel(String templateId, String template) {
        this.templateId = templateId;
        this.template = template;
    }

    /**
     * Returns the stored text unchanged; the arithmetic only moves stateB, ending at (stateA + 75)
     * % 128, so stateA 0 leaves stateB at 75.
     */
    public String getTemplate() {
        int state = stateA;
        int counter = state + 35;
        stateB = counter % 128;
        int parity = counter % 2;
        String str = this.template;
        int nextCounter = state + 75;
        stateB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return str;
    }

    public String getTemplateId() {
        int counter = stateB + 19;
        stateA = counter % 128;
        // The id is returned when stateB + 19 is even; for example the initial stateB of 1 gives
        // 20, and a stateB of 45 gives 64.
        if ((counter % 2 != 0 ? 62 : 20) == 20) {
            return this.templateId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the text; stateA is written twice from the same stateB snapshot, so only (stateB +
     * 109) % 128 survives, e.g. stateB 1 leaves stateA at 110.
     */
    public void setTemplate(String str) {
        int state = stateB;
        int counter = state + 81;
        stateA = counter % 128;
        int parity = counter % 2;
        this.template = str;
        int nextCounter = state + 109;
        stateA = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    public void setTemplateId(String str) {
        int counter = stateB + 9;
        int nextState = stateA = counter % 128;
        int parity = counter % 2;
        this.templateId = str;
        int nextCounter = nextState + 35;
        stateB = nextCounter % 128;
        // Returns normally when nextCounter is odd: from stateB 1 the counter is 10, stateA
        // becomes 10, nextCounter is 45 and stateB ends at 45.
        if ((nextCounter % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int[] prefixData = new int[0];
        Object[] decr = new Object[1];
        // The character count comes from a fixed number offset by a TextUtils call and must not
        // exceed twice the int array length, or the final String construction in decryptString
        // throws.
        decryptString(prefixData, TextUtils.getCapsMode("", 0, 0) + 26, decr);
        sb.append(((String) decr[0]).intern());
        sb.append(this.templateId);
        sb.append('\'');
        int[] suffixData = new int[0];
        Object[] decr2 = new Object[1];
        decryptString(suffixData, 12 - TextUtils.getOffsetAfter("", 0), decr2);
        sb.append(((String) decr2[0]).intern());
        sb.append(this.template);
        sb.append('\'');
        sb.append('}');
        String text = sb.toString();
        int counter = stateA + 55;
        stateB = counter % 128;
        int parity = counter % 2;
        return text;
    }

    // Counters stepped on each call; their values only steer the parity checks.
    private static int opSlotA = 0;
    private static int opSlotB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Source bytes for decodeName; a null value makes decodeName pick a different starting value.
     */
    private static byte[] cipherBytes;
    /**
     * Key words that decryptString reads twice, once as the key list and once as the round-key
     * source; both uses pass each word through the reflected int transform.
     */
    private static int[] keyInts;
    private static int cipherOffset;

    static {
        initCipher();
        keyInts = new int[]{};
    }

    // Builds a method name from cipherBytes, starting at the value derived from base.
    private static void decodeName(int readSeed, int base, int lengthSeed, Object[] result) {
        // current starts at base + 108, readIndex at 2 - readSeed * 4 and the size at 1 -
        // lengthSeed * 4, so lengthSeed 0 gives one byte and each step of -1 adds four bytes. Each
        // byte written is the running value, and the next source byte is then subtracted from it.
        // String(byte[], int) with high byte 0 turns each byte into a char from 0 to 255.
        int current = base + 108;
        byte[] source = cipherBytes;
        int readIndex = 2 - readSeed * 4;
        int size = 1 - lengthSeed * 4;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int writeIndex;
        // With a null source the start value becomes last - readIndex; a one-byte result needs no
        // source reads.
        if (source == null) {
            current = -readIndex + last;
            writeIndex = 0;
        } else {
            writeIndex = 0;
        }
        while (true) {
            decoded[writeIndex] = (byte) current;
            readIndex++;
            // Stops after writing index last, so source is read size - 1 times, beginning one past
            // the initial readIndex because the increment comes before each read.
            if (writeIndex == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            writeIndex++;
            current = -source[readIndex] + current;
        }
    }

    // Decrypts the encoded ints block by block; the first charCount chars form the result.
    private static void decryptString(int[] encrypted, int charCount, Object[] result) {
        try {
            // cipherState carries the two 32-bit halves and the block position shared with the
            // reflected helpers.
            CipherState cipherState = new CipherState();
            char[] charArrOut = new char[4];
            // Each input int yields two chars, so the output buffer is twice the input length.
            char[] charArrIn = new char[encrypted.length * 2];
            int[] keys = keyInts;
            Throwable failure;
            decrypt: {
                // Results go into a new array, leaving keyInts untouched; which branch runs
                // depends only on opSlotA parity, and both branches resolve the same cached
                // method.
                if (keys != null) {
                    int keyCounter = opSlotA + 85;
                    opSlotB = keyCounter % 128;
                    int[] decodedKeys;
                    int index;
                    int keyCount;
                    if ((keyCounter % 2 == 0 ? 1 : 0) != 1) {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 0;
                    } else {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 1;
                    }
                    while (index < keyCount) {
                        int loopCounter = opSlotA + 17;
                        opSlotB = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            int keyWord = keys[index];
                            int decoded;
                            try {
                                Object[] args = {keyWord};
                                Map methodCache = ReflectionBridge.methodCache;
                                // The method is looked up under a fixed id in
                                // ReflectionBridge.methodCache; class and name are rebuilt only on
                                // a miss and then stored for later calls.
                                Object method = methodCache.get(-2048914987);
                                if (method == null) {
                                    Class bridgeClass = (Class) ReflectionBridge.resolveClass((char) (TextUtils.lastIndexOf("",
                                            '0') + 1), 46 - View.resolveSize(0, 0),
                                            2120 - AndroidCharacter.getMirror('0'));
                                    byte nameStart = (byte) 0;
                                    byte nameEnd = (byte) (nameStart + 2);
                                    Object[] methodName = new Object[1];
                                    decodeName(nameStart, nameEnd, (byte) (nameEnd - 2), methodName);
                                    // Must be a public method taking an int; it is invoked
                                    // statically with a null receiver and its Integer result is
                                    // unboxed.
                                    method = bridgeClass.getMethod((String) methodName[0], int.class);
                                    methodCache.put(-2048914987, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decrypt;
                            }
                            decodedKeys[index] = decoded;
                            index >>= 1;
                        } else {
                            int keyWord = keys[index];
                            int decoded;
                            try {
                                Object[] args = {keyWord};
                                Map methodCache = ReflectionBridge.methodCache;
                                Object method = methodCache.get(-2048914987);
                                if (method == null) {
                                    Class bridgeClass = (Class) ReflectionBridge.resolveClass((char) TextUtils.getCapsMode("",
                                            0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 46,
                                            2072 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte nameStart = (byte) 0;
                                    byte nameEnd = (byte) (nameStart + 2);
                                    Object[] methodName = new Object[1];
                                    decodeName(nameStart, nameEnd, (byte) (nameEnd - 2), methodName);
                                    method = bridgeClass.getMethod((String) methodName[0], int.class);
                                    methodCache.put(-2048914987, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decrypt;
                            }
                            decodedKeys[index] = decoded;
                            index++;
                        }
                    }
                    keys = decodedKeys;
                }
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                int[] keySource = keyInts;
                if (keySource != null) {
                    int sourceCount = keySource.length;
                    int[] decodedSource = new int[sourceCount];
                    int sourceCounter = opSlotB + 31;
                    opSlotA = sourceCounter % 128;
                    int sourceParity = sourceCounter % 2;
                    for (int sourceIndex = 0; sourceIndex < sourceCount; sourceIndex++) {
                        int keyWord = keySource[sourceIndex];
                        int decoded;
                        try {
                            Object[] args = {keyWord};
                            Map methodCache = ReflectionBridge.methodCache;
                            Object method = methodCache.get(-2048914987);
                            if (method == null) {
                                char classSeed = (char) Color.alpha(0);
                                int nameSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 46;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class bridgeClass = (Class) ReflectionBridge.resolveClass(classSeed,
                                        nameSeed, 2072 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                byte nameStart = (byte) 0;
                                byte nameEnd = (byte) (nameStart + 2);
                                Object[] methodName = new Object[1];
                                decodeName(nameStart, nameEnd, (byte) (nameEnd - 2), methodName);
                                method = bridgeClass.getMethod((String) methodName[0], int.class);
                                methodCache.put(-2048914987, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decrypt;
                        }
                        decodedSource[sourceIndex] = decoded;
                    }
                    keySource = decodedSource;
                }
                // roundKeys has the decoded key list's length but is filled from keySource, so
                // keySource must hold at least that many entries or arraycopy throws.
                System.arraycopy(keySource, 0, roundKeys, 0, keyLength);
                cipherState.position = 0;
                rounds:
                while (true) {
                    int position = cipherState.position;
                    if (position < encrypted.length) {
                        int word = encrypted[position];
                        // Each block uses encrypted[position] and encrypted[position + 1], so the
                        // input length must be even; the high and low 16 bits of each int are
                        // recombined into left and right.
                        char leftHigh = charArrOut[0] = (char) (word >> 16);
                        char leftLow = charArrOut[1] = (char) word;
                        char rightHigh = charArrOut[2] = (char) (encrypted[position + 1] >> 16);
                        position++;
                        char rightLow = charArrOut[3] = (char) encrypted[position];
                        cipherState.left = (leftHigh << 16) + leftLow;
                        cipherState.right = (rightHigh << 16) + rightLow;
                        // mix is applied to the round keys both before and after each block.
                        CipherState.mix(roundKeys);
                        int roundCounter = opSlotB + 53;
                        opSlotA = roundCounter % 128;
                        int roundParity = roundCounter % 2;
                        // Sixteen Feistel rounds: left is XORed with the round key and saved, then
                        // substituted and combined with the state by the reflected four-argument
                        // method; the halves then swap so the combined value becomes the new
                        // right.
                        for (int round = 0; round < 16; round++) {
                            int stepCounter = opSlotB + 87;
                            opSlotA = stepCounter % 128;
                            int stepParity = stepCounter % 2;
                            int substituted = CipherState.substitute(cipherState.left ^= roundKeys[round]);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipherState;
                                args[2] = cipherState;
                                args[1] = substituted;
                                args[0] = cipherState;
                                Map methodCache = ReflectionBridge.methodCache;
                                Object method = methodCache.get(-488173847);
                                if (method == null) {
                                    Class bridgeClass = (Class) ReflectionBridge.resolveClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 60168), View.MeasureSpec.makeMeasureSpec(0, 0) + 51,
                                            (ViewConfiguration.getTapTimeout() >> 16) + 801);
                                    byte nameEnd = (byte) cipherBytes.length;
                                    Object[] methodName = new Object[1];
                                    decodeName((byte) 0, nameEnd, (byte) (nameEnd - 3), methodName);
                                    method = bridgeClass.getMethod((String) methodName[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    methodCache.put(-488173847, method);
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break rounds;
                            }
                            cipherState.left = cipherState.right;
                            cipherState.right = mixed;
                        }
                        int left = cipherState.left;
                        int right = cipherState.right;
                        // After the rounds the halves swap back and are XORed with roundKeys[16]
                        // and roundKeys[17], so the key list needs at least eighteen entries.
                        int newRight = left ^ roundKeys[16];
                        cipherState.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        cipherState.left = newLeft;
                        charArrOut[0] = (char) (newLeft >>> 16);
                        charArrOut[1] = (char) newLeft;
                        charArrOut[2] = (char) (newRight >>> 16);
                        charArrOut[3] = (char) newRight;
                        CipherState.mix(roundKeys);
                        int outPosition = cipherState.position;
                        // A block at position p fills chars 2p to 2p + 3, matching the two chars
                        // each input int contributes.
                        charArrIn[outPosition * 2] = charArrOut[0];
                        charArrIn[(outPosition * 2) + 1] = charArrOut[1];
                        charArrIn[(outPosition * 2) + 2] = charArrOut[2];
                        charArrIn[(outPosition * 2) + 3] = charArrOut[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipherState;
                            args[0] = cipherState;
                            Map methodCache = ReflectionBridge.methodCache;
                            Object method = methodCache.get(819596022);
                            if (method == null) {
                                char classSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 31182);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class bridgeClass = (Class) ReflectionBridge.resolveClass(classSeed,
                                        45 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 2118);
                                byte nameSeed = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeName(nameSeed, nameSeed, nameSeed, methodName);
                                method = bridgeClass.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(819596022, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Nothing in this loop writes cipherState.position after the reset, so
                            // moving to the next block depends on the reflected call above;
                            // continue then re-tests the position.
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break rounds;
                        }
                    }
                    // Reached once position passes the input end; only the first charCount chars
                    // are kept and any remaining chars are dropped.
                    result[0] = new String(charArrIn, 0, charCount);
                    return;
                }
            }
            // Method.invoke wraps thrown exceptions in InvocationTargetException, so the cause is
            // rethrown when present and callers see the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught value unchanged; the throw keyword only satisfies
            // the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public static void initCipher() {
        // Public, so a later call resets cipherBytes and cipherOffset to these values.
        cipherBytes = new byte[] {};
        cipherOffset = 18;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public TemplateModel() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass without a throws
        // clause; the method never returns normally.
        throw (T) thrown;
    }
}
