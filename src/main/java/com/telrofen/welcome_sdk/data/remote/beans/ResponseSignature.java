/*
 * Parses an HTTP response body as JSON and keeps one string field from it as the signature, which
 * getSignature returns. The JSON key is not written literally: parse calls decrypt, which builds
 * it by mapping each input element through a character table, subtracting a key value, and writing
 * the results in reverse order. decrypt finds its helper methods by reflection through
 * ReflectionCache, names them with decodeBytes, and caches each Method under a fixed integer key
 * so each lookup happens once per process. decrypt, parse and getSignature each advance shared
 * static counters modulo 128, and initStatics must run before decodeBytes reads encodedNames.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseSignature {

    /**
     * Byte table that decodeBytes reads as successive differences. decrypt also uses its length as
     * the seed when naming the method that steps the cipher state.
     */
    private static byte[] encodedNames = null;
    private static int decodeSeed = 0;
    /**
     * decryptCounter and decryptState are updated alternately inside decrypt, each set to the
     * other plus a constant modulo 128, so both stay within 0 to 127.
     */
    private static int decryptCounter;
    private static int decryptState;
    /**
     * accessCounter and accessState work the same way, but parse and getSignature update them.
     */
    private static int accessCounter;
    private static int accessState;
    /**
     * Character table that decrypt indexes. When it is non-null, decrypt first builds a mapped
     * copy and never changes this array.
     */
    private static char[] alphabet;
    /**
     * Passed to a reflected int-to-int method, and decrypt subtracts that method's result from
     * every table entry it reads.
     */
    private static int alphabetKey;
    /**
     * decrypt tests useByteInput first and that branch always returns, so the char source, and
     * then the int source, is read only when the earlier flags are false.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    private String mSignature;

    static {
        // Runs before the assignments below, so encodedNames is set before any static method can
        // use it.
        initStatics();
        decryptCounter = 0;
        decryptState = 1;
        accessCounter = 0;
        accessState = 1;
        alphabet = new char[]{};
        alphabetKey = -1450187784;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Private, so parse is the only way to create an instance.
     */
    private ResponseSignature(String mSignature) {
        this.mSignature = mSignature;
    }

    // Decodes an obfuscated string from one of the given sources and stores it in result[0].
    private static void decrypt(String charSource, String byteSource, int[] intSource, int offset, Object[] result) {
        // Any Throwable raised in the body, checked or not, ends up in rethrow at the bottom, so
        // the method needs no throws clause.
        try {
            Object byteData = byteSource;
            // With decryptCounter at its initial 0, step is 37, which is odd, so the decoding path
            // below runs.
            int step = decryptCounter + 37;
            decryptState = step % 128;
            if (step % 2 != 0) {
                if ((byteSource != null ? 0 : 1) == 0) {
                    // ISO-8859-1 turns each char from 0 to 255 into one byte, so the byte count
                    // matches the string length.
                    byteData = byteSource.getBytes("ISO-8859-1");
                    int nextStep = decryptState + 121;
                    decryptCounter = nextStep % 128;
                    int parity = nextStep % 2;
                }
                byte[] bytes = (byte[]) byteData;
                // A null charSource stays null, which is only safe while the char branch is
                // skipped.
                char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
                CipherState cipherState = new CipherState();
                char[] table = ResponseSignature.alphabet;
                Throwable error;
                decode: {
                    // Each table entry is passed through a reflected static method that takes an
                    // int and returns a Character, and the results fill decodedTable.
                    if ((table != null ? 77 : 84) == 77) {
                        int length = table.length;
                        char[] decodedTable = new char[length];
                        int position = 0;
                        while (position < length) {
                            int loopStep = decryptCounter + 13;
                            decryptState = loopStep % 128;
                            if ((loopStep % 2 == 0 ? 0 : 1) != 1) {
                                char current = table[position];
                                char mapped;
                                try {
                                    Object[] args = {(int) current};
                                    Map methodCache = ReflectionCache.methodCache;
                                    // The Method is resolved on first use through findClass and
                                    // decodeBytes, then stored under this key so later entries and
                                    // later calls skip the lookup.
                                    Object method = methodCache.get(-985690610);
                                    if (method == null) {
                                        char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 42106);
                                        int classLength = 52 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class targetClass = (Class) ReflectionCache.findClass(classKey,
                                                classLength,
                                                2845
                                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                        byte seed = (byte) 0;
                                        byte seedOffset = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(seed, seedOffset, (byte) (seedOffset + 1), name);
                                        method = targetClass.getMethod((String) name[0], int.class);
                                        methodCache.put(-985690610, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    // Leaves the decode block and jumps to the cause-unwrapping
                                    // throw after it.
                                    break decode;
                                }
                                decodedTable[position] = mapped;
                                position >>>= 0;
                            } else {
                                char current = table[position];
                                char mapped;
                                try {
                                    Object[] args = {(int) current};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-985690610);
                                    if (method == null) {
                                        char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42105);
                                        float complexValue = TypedValue.complexToFloat(0);
                                        Class targetClass = (Class) ReflectionCache.findClass(classKey,
                                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 52,
                                                2845 - KeyEvent.getDeadChar(0, 0));
                                        byte seed = (byte) 0;
                                        byte seedOffset = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(seed, seedOffset, (byte) (seedOffset + 1), name);
                                        method = targetClass.getMethod((String) name[0], int.class);
                                        methodCache.put(-985690610, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decodedTable[position] = mapped;
                                position++;
                            }
                        }
                        // Only the local variable is replaced, so the mapped table is built again
                        // on every call.
                        table = decodedTable;
                    }
                    int key = alphabetKey;
                    int keyValue;
                    try {
                        Object[] args = {key};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-353107609);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.findClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16), Color.alpha(0) + 31, 2244 - View.MeasureSpec.getSize(0));
                            byte seed = (byte) 1;
                            byte seedOffset = (byte) -seed;
                            Object[] name = new Object[1];
                            decodeBytes(seed, seedOffset, (byte) (seedOffset + 1), name);
                            method = targetClass.getMethod((String) name[0], int.class);
                            methodCache.put(-353107609, method);
                        }
                        // The reflected method's Integer result is unboxed into the value
                        // subtracted from every output character.
                        keyValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    if (useByteInput) {
                        int branchStep = decryptState + 49;
                        decryptCounter = branchStep % 128;
                        char[] output;
                        if (branchStep % 2 != 0) {
                            // cipherState.length is set to the byte count, and the output buffer
                            // is sized to match.
                            output = new char[cipherState.length = bytes.length];
                        } else {
                            output = new char[cipherState.length = bytes.length];
                        }
                        cipherState.index = 0;
                        while (true) {
                            int index = cipherState.index;
                            int remaining = cipherState.length;
                            // The loop ends only when cipherState.index reaches the length, and it
                            // then returns the finished string.
                            if ((index < remaining ? 97 : 54) == 54) {
                                result[0] = new String(output);
                                return;
                            }
                            int loopStep = decryptState + 83;
                            decryptCounter = loopStep % 128;
                            int parity = loopStep % 2;
                            remaining--;
                            // After remaining is decremented this reads bytes[length - 1 - index],
                            // so the output is reversed. For a length of 3, index 0 reads bytes[2]
                            // and index 2 reads bytes[0]. Each byte plus offset selects a table
                            // entry, and keyValue is subtracted from it. An index outside the
                            // table throws, and the catch below rethrows it.
                            output[index] = (char) (table[bytes[remaining - index] + offset] - keyValue);
                            try {
                                // The loop itself never increments cipherState.index, so this
                                // reflected call, which receives cipherState as both arguments,
                                // must advance it for the loop to end.
                                Object[] args = new Object[2];
                                args[1] = cipherState;
                                args[0] = cipherState;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(1051675494);
                                if (method == null) {
                                    char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int classLength = KeyEvent.normalizeMetaState(0) + 34;
                                    long elapsed = SystemClock.elapsedRealtimeNanos();
                                    Class targetClass = (Class) ReflectionCache.findClass(classKey,
                                            classLength,
                                            1837 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                                    // The seed comes from the length of encodedNames, so the
                                    // decoded method name depends on that table's size.
                                    byte seed = (byte) encodedNames.length;
                                    byte seedOffset = (byte) (seed - 5);
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, seedOffset, (byte) (seedOffset + 1), name);
                                    method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1051675494, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                    }
                    if ((useCharInput ? 1 : 0) != 0) {
                        char[] output = new char[cipherState.length = chars.length];
                        cipherState.index = 0;
                        while (true) {
                            int index = cipherState.index;
                            int remaining = cipherState.length;
                            if (index >= remaining) {
                                result[0] = new String(output);
                                return;
                            }
                            int loopStep = decryptCounter + 125;
                            decryptState = loopStep % 128;
                            int parity = loopStep % 2;
                            remaining--;
                            // Works like the byte path, except the offset is subtracted from each
                            // char rather than added.
                            output[index] = (char) (table[chars[remaining - index] - offset] - keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cipherState;
                                args[0] = cipherState;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(1051675494);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.findClass((char) Gravity.getAbsoluteGravity(0,
                                            0), View.MeasureSpec.makeMeasureSpec(0, 0) + 34,
                                            1884 - AndroidCharacter.getMirror('0'));
                                    byte seed = (byte) encodedNames.length;
                                    byte seedOffset = (byte) (seed - 5);
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, seedOffset, (byte) (seedOffset + 1), name);
                                    method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1051675494, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                    }
                    // The int source keeps its own local index and writes it back to
                    // cipherState.index on each pass, with no reflected call.
                    int index = 0;
                    char[] output = new char[cipherState.length = intSource.length];
                    while (true) {
                        cipherState.index = index;
                        index = cipherState.index;
                        int remaining = cipherState.length;
                        if ((index < remaining ? 0 : 1) == 1) {
                            break;
                        }
                        remaining--;
                        // Reads from the end of intSource, as the other paths do, so the output is
                        // reversed.
                        output[index] = (char) (table[intSource[remaining - index] - offset] - keyValue);
                        index++;
                    }
                    result[0] = new String(output);
                    return;
                }
                // Exceptions thrown inside a reflected method arrive wrapped, so the cause is
                // thrown in preference to the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions pass through a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * body.string() reads and consumes the whole body, so one ResponseBody can be parsed only
     * once. JSONException is thrown when the content is not a JSON object.
     */
    public static ResponseSignature parse(ResponseBody body) throws IOException, JSONException {
        String content = body.string();
        JSONObject object = new JSONObject(content);
        // resolveOpacity returns its first argument when both arguments are equal, so this
        // evaluates to 127.
        int offset = 127 - Drawable.resolveOpacity(0, 0);
        Object[] key = new Object[1];
        // Only byteSource is supplied, and chars and ints are null, so decryption relies on the
        // byte branch, which is enabled by default.
        decrypt(null, "", null, offset, key);
        // optString returns an empty string when the key is absent, so a missing field yields a
        // signature object instead of an error.
        String signatureValue = object.optString(((String) key[0]).intern());
        ResponseSignature signature = new ResponseSignature(signatureValue);
        // Advances the shared access counters, and the parity of step selects the return path.
        int step = accessCounter + 115;
        accessState = step % 128;
        if ((step % 2 == 0 ? 16 : 59) != 16) {
            return signature;
        }
        try {
            int trap = 35 / 0;
            return signature;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getSignature() {
        // Every read of the signature also advances the shared access counters.
        int step = accessState + 57;
        accessCounter = step % 128;
        String signature;
        if ((step % 2 != 0 ? 32 : 53) != 32) {
            signature = this.mSignature;
        } else {
            signature = this.mSignature;
            try {
                int trap = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return signature;
    }

    // Decodes a reflective member name from the encoded byte table into result[0].
    private static void decodeBytes(int seed, int start, short count, Object[] result) {
        // position is incremented before each read, so the first byte read is source[start + 5].
        int position = start + 4;
        byte[] source = encodedNames;
        // Produces count * 3 + 1 bytes. The first byte is seed * 2 + 107, and each later byte is
        // the previous one minus the next source byte, truncated to 8 bits.
        int length = count * 3 + 1;
        int value = seed * 2 + 107;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        // Without a table the start value is negated and offset by position. Otherwise it is used
        // as computed.
        if (source == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The high-byte constructor with 0 turns each byte into a char between 0 and 255,
                // so the byte values are kept as written.
                result[0] = new String(decoded, 0);
                return;
            }
            value = -source[position] + value;
            index = next;
        }
    }

    /**
     * Public and called from the static initializer, so it resets both the table and decodeSeed
     * whenever it is invoked.
     */
    public static void initStatics() {
        encodedNames = new byte[]{};
        decodeSeed = 20;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e) to
        // satisfy the compiler.
        throw (T) thrown;
    }
}
