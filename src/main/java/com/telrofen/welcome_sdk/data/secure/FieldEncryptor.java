/*
 * Encrypts and decrypts strings with one static javax.crypto Cipher that every instance shares.
 * The static initializer fills the byte tables and seeds, then builds ALGORITHM with decodeString.
 * The constructor loads lines through SecretsHolder and calls init, which builds a transformation
 * name the same way and obtains the cipher. encrypt takes an alias and key bytes from
 * encryptHelper, gets an IV from EncryptHelper.dispatch, and joins ciphertext, IV and alias with
 * combine. decrypt splits its input into key bytes, IV and ciphertext using EncryptHelper's static
 * helpers. Both methods build the key algorithm name again on every call.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionLookup;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts string values with a shared cipher. The cipher transformation and the
 * key algorithm names are decoded at runtime by {@link #decodeString(int, int, short, int, byte, Object[])}.
 */
@Keep
public class FieldEncryptor {
    /**
     * Input to decodeName, and its length also sets the base argument of several decodeName calls;
     * initSourceBytes must fill it before decodeString runs.
     */
    private static byte[] sourceBytes;
    private static int stringSeed;
    /**
     * Byte table read by decodeString; initSeeds sets it to a non-null empty array, so the null
     * checks on it take the byte-table side with zero iterations.
     */
    private static byte[] cipherBytes;
    /**
     * Passed with encodedLength to the reflected length method, and mixed into the byte-table
     * length arithmetic.
     */
    private static int seedValue;
    private static short[] shortTable;
    /**
     * Static, so every instance uses the same Cipher; each init replaces it, and encrypt and
     * decrypt call cipher.init right before doFinal.
     */
    private static Cipher cipher;
    /**
     * Passed as the third argument to the four-argument reflected call in decodeString.
     */
    private static int cameraSeed;
    /**
     * Passed with offset to the reflected index method, and mixed into start-index and short-table
     * arithmetic.
     */
    private static int valueSeed;
    /**
     * counterA and counterB are always stored modulo 128, so they stay in 0..127; they only steer
     * branch choices in decodeString.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateA and stateB are also kept modulo 128; stateA only ever gets even values and stateB odd
     * ones, which decides which branch init takes.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Built once in the static initializer by decodeString and interned.
     */
    private static final String ALGORITHM;
    /**
     * Used by encrypt for key material and for combine; decrypt uses only static EncryptHelper
     * methods.
     */
    private EncryptHelper encryptHelper;

    static {
        // Must run before the decodeString call below, because decodeName reads sourceBytes and
        // decodeString reads the seeds and cipherBytes that initSeeds sets.
        initSourceBytes();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        initSeeds();
        // Each argument joins a constant with a platform call on fixed input; decodeString's
        // output depends on all five, so changing any of them changes ALGORITHM.
        int encodedLength = -24 - Color.red(0);
        int offset = 2054138226 + AndroidCharacter.getMirror('0');
        short shift = (short) TextUtils.indexOf("", "", 0);
        int seed = 2109190147 - android.os.Process.getGidForName("");
        byte mask = (byte) (13 - TextUtils.indexOf("", '0', 0));
        Object[] result = new Object[1];
        decodeString(encodedLength, offset, shift, seed, mask, result);
        ALGORITHM = ((String) result[0]).intern();
        // With stateA at 0, step is 99, so stateB becomes 99 and the odd step selects 27, which
        // skips the block below.
        int step = stateA + 99;
        stateB = step % 128;
        if ((step % 2 == 0 ? 7 : 27) != 27) {
            try {
                int divide = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Construction never fails on I/O or crypto errors: both are printed and the object is still
     * returned, with cipher left at its previous static value, null if no init has ever succeeded.
     */
    public FieldEncryptor(Context context, EncryptHelper encryptHelper) {
        try {
            SecretsHolder.loadLines(context, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.encryptHelper = encryptHelper;
        try {
            // Runs on every construction, so creating a second instance replaces the cipher
            // already in use by the first.
            init();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a string into result[0]. A reflected two-int method turns encodedLength and seedValue
     * into a length; -1 switches to recomputing it from cipherBytes or shortTable. For a positive
     * length, a four-argument reflected call yields the first character in decodeState.current.
     * Each later character is the previous one plus a delta read backward from a table. Reflected
     * methods are looked up once and then kept in ReflectionLookup.methodCache. Any failure leaves
     * through rethrow unchecked.
     */
    private static void decodeString(int encodedLength, int offset, short shift, int seed, byte mask, Object[] result) {
        try {
            DecodeState decodeState = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            int seedCopy = seedValue;
            Throwable failure;
            decode: {
                int decodedLength;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedCopy;
                    args[0] = encodedLength;
                    Map methodCache = ReflectionLookup.methodCache;
                    // Key 518462785 is shared by the three two-int lookups in this method, so
                    // whichever runs first fills the cache entry for all of them.
                    Object method = methodCache.get(518462785);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class lookupClass = (Class) ReflectionLookup.findClass(c,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44,
                                View.MeasureSpec.getSize(0) + 1870);
                        byte base = (byte) sourceBytes.length;
                        byte index = (byte) (base - 5);
                        Object[] nameResult = new Object[1];
                        // The method name comes from decodeName, and the class comes from
                        // ReflectionLookup.findClass on three derived numbers.
                        decodeName(base, index, (byte) (index + 1), nameResult);
                        String methodName = (String) nameResult[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = lookupClass.getMethod(methodName, parameterTypes);
                        methodCache.put(518462785, method);
                    }
                    // The returned Integer is unboxed; a null return would throw here and end up
                    // in the failure path.
                    decodedLength = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Leaving the labelled block skips result assignment and jumps to the
                    // unwrapping code after it.
                    failure = e;
                    break decode;
                }
                int useByteTable;
                // Only the exact value -1 selects the table-based length; any other value,
                // including zero or negative ones, is used as it stands.
                if (decodedLength == -1) {
                    int step = counterB + 49;
                    counterA = step % 128;
                    int parity = step % 2;
                    useByteTable = 1;
                } else {
                    useByteTable = 0;
                }
                if (useByteTable != 0) {
                    // Each byte of cipherBytes goes through a reflected one-int method cached
                    // under -532552691, and the mapped bytes replace the array; with the empty
                    // array from initSeeds the loop body never runs.
                    byte[] bytes = cipherBytes;
                    if ((bytes != null ? 75 : 40) != 40) {
                        int step = counterB + 101;
                        counterA = step % 128;
                        int parity = step % 2;
                        int length = bytes.length;
                        byte[] decodedBytes = new byte[length];
                        int i = 0;
                        while ((i < length ? 1 : 0) == 1) {
                            int loopStep = counterB + 41;
                            counterA = loopStep % 128;
                            if ((loopStep % 2 != 0 ? 68 : 52) != 68) {
                                byte value = bytes[i];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map methodCache = ReflectionLookup.methodCache;
                                    Object method = methodCache.get(-532552691);
                                    if (method == null) {
                                        Class lookupClass = (Class) ReflectionLookup.findClass((char) (TextUtils.indexOf("",
                                                "", 0) + 6323), (ViewConfiguration.getLongPressTimeout() >> 16) + 77,
                                                MotionEvent.axisFromString("") + 1532);
                                        byte base = (byte) 3;
                                        byte index = (byte) (base - 4);
                                        Object[] nameResult = new Object[1];
                                        decodeName(base, index, (byte) (index + 1), nameResult);
                                        method = lookupClass.getMethod((String) nameResult[0], int.class);
                                        methodCache.put(-532552691, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decodedBytes[i] = byteValue;
                                i++;
                                continue;
                            }
                            byte value = bytes[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Map methodCache = ReflectionLookup.methodCache;
                                Object method = methodCache.get(-532552691);
                                if (method == null) {
                                    char c = (char) (TextUtils.indexOf("", "", 0) + 6323);
                                    int classIndex = 77 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class lookupClass = (Class) ReflectionLookup.findClass(c,
                                            classIndex, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1530);
                                    byte base = (byte) 3;
                                    byte index = (byte) (base - 4);
                                    Object[] nameResult = new Object[1];
                                    decodeName(base, index, (byte) (index + 1), nameResult);
                                    method = lookupClass.getMethod((String) nameResult[0], int.class);
                                    methodCache.put(-532552691, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedBytes[i] = byteValue;
                            i += 0;
                        }
                        bytes = decodedBytes;
                    }
                    // When a table exists, the length is recomputed from the entry at tableIndex,
                    // which comes from the same two-int method applied to offset and valueSeed;
                    // counter parity picks one of two arithmetic forms.
                    if (bytes != null) {
                        int step = counterA + 19;
                        counterB = step % 128;
                        int decoded;
                        if (step % 2 == 0) {
                            byte[] table = cipherBytes;
                            int valueSeedCopy = valueSeed;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = valueSeedCopy;
                                args[0] = offset;
                                Map methodCache = ReflectionLookup.methodCache;
                                Object method = methodCache.get(518462785);
                                if (method == null) {
                                    char c = (char) Gravity.getAbsoluteGravity(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class lookupClass = (Class) ReflectionLookup.findClass(c,
                                            46
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            1870 - Color.alpha(0));
                                    byte base = (byte) sourceBytes.length;
                                    byte index = (byte) (base - 5);
                                    Object[] nameResult = new Object[1];
                                    decodeName(base, index, (byte) (index + 1), nameResult);
                                    String methodName = (String) nameResult[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = lookupClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(518462785, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded = (byte) (int) (table[tableIndex] + -3584761251563502467L)
                                    / (int) (seedValue * -3584761251563502467L);
                        } else {
                            byte[] table = cipherBytes;
                            int valueSeedCopy = valueSeed;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = valueSeedCopy;
                                args[0] = offset;
                                Map methodCache = ReflectionLookup.methodCache;
                                Object method = methodCache.get(518462785);
                                if (method == null) {
                                    Class lookupClass = (Class) ReflectionLookup.findClass((char) Gravity.getAbsoluteGravity(0,
                                            0), 45 - View.getDefaultSize(0, 0), 1870 - Gravity.getAbsoluteGravity(0, 0));
                                    byte base = (byte) sourceBytes.length;
                                    byte index = (byte) (base - 5);
                                    Object[] nameResult = new Object[1];
                                    decodeName(base, index, (byte) (index + 1), nameResult);
                                    String methodName = (String) nameResult[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = lookupClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(518462785, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded = (byte) (int) (table[tableIndex] ^ 0xce405ea273f9047dL)
                                    + (int) (seedValue ^ 0xce405ea273f9047dL);
                        }
                        // The byte cast limits this length to -128..127, so only up to 127
                        // characters can result from the byte-table path.
                        decodedLength = (byte) decoded;
                    } else {
                        // Used only when cipherBytes is null; the index is offset mixed with
                        // valueSeed, and the entry is narrowed to a short.
                        decodedLength = (short) ((short) (int) (shortTable[offset
                                + (int) (valueSeed ^ 0xce405ea273f9047dL)] ^ 0xce405ea273f9047dL)
                                + (int) (seedValue ^ 0xce405ea273f9047dL));
                    }
                }
                // A length of zero or below appends nothing, so result[0] receives the builder as
                // it stands, with no characters added.
                if ((decodedLength > 0 ? 66 : 59) == 66) {
                    // The start index combines offset, the length and a value mixed from
                    // valueSeed; the byte-table path adds 1 to it below.
                    int start = offset + decodedLength - 2 + (int) (valueSeed ^ 0xce405ea273f9047dL);
                    int adjustment;
                    if (useByteTable != 0) {
                        int step = counterB + 29;
                        counterA = step % 128;
                        int parity = step % 2;
                        adjustment = 1;
                    } else {
                        adjustment = 0;
                    }
                    decodeState.index = start + adjustment;
                    int cameraSeedCopy = cameraSeed;
                    Object appendTarget;
                    try {
                        // Argument order must match the parameter types built below: decodeState
                        // and stringBuilder as Object, seed and cameraSeed as int.
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = cameraSeedCopy;
                        args[1] = seed;
                        args[0] = decodeState;
                        Map methodCache = ReflectionLookup.methodCache;
                        Object method = methodCache.get(-566690819);
                        if (method == null) {
                            char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44414);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class lookupClass = (Class) ReflectionLookup.findClass(c,
                                    48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    KeyEvent.getDeadChar(0, 0) + 1789);
                            byte base = (byte) 0;
                            byte index = (byte) (base - 1);
                            Object[] nameResult = new Object[1];
                            decodeName(base, index, (byte) (index + 1), nameResult);
                            String methodName = (String) nameResult[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = lookupClass.getMethod(methodName, parameterTypes);
                            methodCache.put(-566690819, method);
                        }
                        // The return value is cast to StringBuilder, and the first character is
                        // expected in decodeState.current.
                        appendTarget = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appendTarget).append(decodeState.current);
                    // previous seeds the running sum that every following character adds to.
                    decodeState.previous = decodeState.current;
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        // Builds an XORed copy of cipherBytes; only whether bytes is non-null
                        // matters afterwards, since the loop below reads cipherBytes directly.
                        int length = bytes.length;
                        byte[] decodedBytes = new byte[length];
                        int i = 0;
                        while (i < length) {
                            int counter = counterA;
                            int step = counter + 91;
                            counterB = step % 128;
                            int parity = step % 2;
                            decodedBytes[i] = (byte) (int) (bytes[i] ^ 0xce405ea273f9047dL);
                            i++;
                            int nextStep = counter + 9;
                            counterB = nextStep % 128;
                            int nextParity = nextStep % 2;
                        }
                        bytes = decodedBytes;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    // Starting at 1 counts the first character already appended, so a length of 3
                    // adds two more characters here.
                    decodeState.position = 1;
                    while (decodeState.position < decodedLength) {
                        if (hasBytes != 0) {
                            int step = counterA + 31;
                            counterB = step % 128;
                            int parity = step % 2;
                            // index walks backward through the table. Each character is previous +
                            // ((value + shift) ^ mask), wrapped to 16 bits by the char cast, so a
                            // previous of 97 and a delta of 1 gives 98.
                            byte value = (byte) (int) (cipherBytes[decodeState.index--] ^ 0xce405ea273f9047dL);
                            decodeState.current = (char) (decodeState.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[decodeState.index--] ^ 0xce405ea273f9047dL);
                            decodeState.current = (char) (decodeState.previous + ((short) (value + shift) ^ mask));
                        }
                        stringBuilder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.position++;
                    }
                }
                // The builder, not appendTarget, becomes the result.
                result[0] = stringBuilder.toString();
                return;
            }
            // Method.invoke wraps a target's own exception in InvocationTargetException, so a
            // present cause is thrown instead of the wrapper; lookup failures such as
            // NoSuchMethodException have no cause and are thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer; calling it again resets the three seeds and swaps
     * cipherBytes for a fresh empty array.
     */
    public static void initSeeds() {
        valueSeed = -160869853;
        seedValue = 1945699409;
        cameraSeed = -240036800;
        cipherBytes = new byte[0];
    }

    /**
     * Replaces the shared cipher with one for a transformation name built by decodeString from
     * arguments derived like those in the static initializer.
     */
    private void init() throws GeneralSecurityException {
        // stateB is always odd, so step is even, stateA becomes even, and nextStep below is odd;
        // this is what makes init return normally after getInstance.
        int step = stateB + 99;
        stateA = step % 128;
        int parity = step % 2;
        int encodedLength = -24 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int offset = 2054138274 - ExpandableListView.getPackedPositionType(0L);
        float maxVolume = AudioTrack.getMaxVolume();
        short shift = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        int seed = 2109190147 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        byte mask = (byte) (View.MeasureSpec.getMode(0) + 14);
        Object[] result = new Object[1];
        decodeString(encodedLength, offset, shift, seed, mask, result);
        // Cipher.getInstance throws NoSuchAlgorithmException or NoSuchPaddingException for an
        // unsupported name; both are GeneralSecurityException and are caught in the constructor.
        cipher = Cipher.getInstance(((String) result[0]).intern());
        int nextStep = stateA + 77;
        stateB = nextStep % 128;
        // For example, stateB 99 gives step 198 and stateA 70, so nextStep is 147, odd, and init
        // returns here with stateB set to 19.
        if ((nextStep % 2 != 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the plaintext for a string carrying key bytes, IV and ciphertext, each pulled out by
     * its own EncryptHelper helper. Returns null on a bad key, bad IV, bad padding or bad block
     * size. Other exceptions, including those rethrown by decodeString, propagate to the caller.
     */
    public String decrypt(String secretKeyForApi) {
        String s;
        try {
            byte[] keyBytes = EncryptHelper.decodeWithIndex(secretKeyForApi);
            byte[] iv = EncryptHelper.decodeBeforeSeparator(secretKeyForApi);
            byte[] cipherText = EncryptHelper.decodeAfterSeparator(secretKeyForApi);
            int encodedLength = View.resolveSizeAndState(0, 0, 0) - 41;
            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2054138293;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short shift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            float maxVolume = AudioTrack.getMaxVolume();
            int seed = 2109190149 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            byte mask = (byte) (-20 - (ViewConfiguration.getLongPressTimeout() >> 16));
            Object[] result = new Object[1];
            // The key algorithm name is rebuilt on every call rather than cached.
            decodeString(encodedLength, offset, shift, seed, mask, result);
            String transform = ((String) result[0]).intern();
            SecretKeySpec specKey = new SecretKeySpec(keyBytes, transform);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            // Re-initializing the shared cipher discards any state from an earlier encrypt or
            // decrypt.
            cipher.init(Cipher.DECRYPT_MODE, specKey, ivSpec);

            byte[] bytesDecrypted = cipher.doFinal(cipherText);
            // Uses the platform default charset, matching the getBytes() call in encrypt.
            s = new String(bytesDecrypted);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            return null;
        }
        // stateB is odd, so stateA becomes even, which keeps init's parity rule intact.
        int step = stateB + 113;
        stateA = step % 128;
        int parity = step % 2;
        return s;
    }

    /**
     * Encrypts the input with fresh key material from encryptHelper and an IV from
     * EncryptHelper.dispatch, then returns encryptHelper.combine of ciphertext, IV and alias.
     * Returns null on the listed crypto exceptions; NoSuchAlgorithmException can only come from
     * generateKeyInfo or dispatch, since no other call in the block declares it.
     */
    public String encrypt(String secretKeyForApi) {
        String toReturn;
        try {
            SecretKeyInfo cameraFacing = encryptHelper.generateKeyInfo();
            String alias = cameraFacing.getAlias();
            byte[] keyBytes = cameraFacing.getKeyBytes();
            // The IV is the result of dispatch cast to byte[]; the current time, truncated to int,
            // is passed along as one of its arguments.
            byte[] iv = (byte[]) EncryptHelper.dispatch(new Object[0], -1170994659, 1170994659,
                    (int) System.currentTimeMillis());
            float complexToFloat = TypedValue.complexToFloat(0);
            int encodedLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 41;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2054138293;
            short shift = (short) TextUtils.getOffsetAfter("", 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int seed = 2109190147 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
            byte mask = (byte) ((elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) - 21);
            Object[] result = new Object[1];
            decodeString(encodedLength, offset, shift, seed, mask, result);
            String transform = ((String) result[0]).intern();
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, transform);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            // getBytes() uses the platform default charset, which decrypt relies on when it
            // rebuilds the String.
            byte[] encryptedBytes = cipher.doFinal(secretKeyForApi.getBytes());

            toReturn = encryptHelper.combine(encryptedBytes, iv, alias);
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return null;
        }
        // stateA is even, so stateB gets an odd value again.
        int step = stateA + 13;
        stateB = step % 128;
        int parity = step % 2;
        return toReturn;
    }

    /**
     * Produces a string of 1 - 3*count bytes. The first byte is 106 - 2*base, and each later byte
     * is the previous one minus sourceBytes[position]. Reading starts at index + 5, because
     * position is incremented before it is first used.
     */
    private static void decodeName(short base, byte index, byte count, Object[] result) {
        int position = index + 4;
        byte[] source = sourceBytes;
        int length = 1 - count * 3;
        int current = 106 - base * 2;
        byte[] decoded = new byte[length];
        int written = -1;
        int last = length - 1;
        // With no source, the starting value is derived from position and last instead of base.
        if (source == null) {
            current = -position + last;
            written = -1;
        }
        while (true) {
            written++;
            position++;
            decoded[written] = (byte) current;
            if (written == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), with no charset
                // applied.
                result[0] = new String(decoded, 0);
                return;
            }
            current = -source[position] + current;
        }
    }

    /**
     * Called first in the static initializer, so sourceBytes is set before any decodeName call.
     */
    public static void initSourceBytes() {
        sourceBytes = new byte[]{};
        stringSeed = 32;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
