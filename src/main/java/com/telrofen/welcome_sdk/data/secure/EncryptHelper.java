/*
 * Hides short strings and key material behind a 16-round block routine, and lays out and recovers
 * Base64 payloads split around a separator. decryptToString turns pairs of ints into chars using
 * round keys mapped from intTable through methods found with ReflectionLoader and cached in its
 * methodCache; the other methods use it to recover separator, charset, algorithm and padding
 * strings. combine joins two Base64 parts with a decrypted separator, inserts a caller marker at a
 * random position and appends that position as two digits, which decodeBeforeSeparator and
 * decodeAfterSeparator read back. dispatch routes either to left-padding or to SecureRandom bytes,
 * and static counters are stepped mod 128 across many calls.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.ReflectionLoader;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

public class EncryptHelper {
    private static byte[] keyBytes = null;
    private static int keySeed = 0;
    private String decodedKey;
    private String suffix;
    /**
     * Source of decryptToString's round keys; each entry is mapped through a reflected int method
     * before use, and the block loop reads keys[0] to keys[17].
     */
    private static int[] intTable;
    /**
     * Only decryptToString steps this pair; each step adds a constant to one counter and stores
     * the result mod 128 in the other.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * A second pair stepped the same way by the other methods; in several of them the parity of
     * the new value picks the branch taken.
     */
    private static int lastState = 0;
    private static int nextState = 1;

    static {
        initKeys();
        initTable();
        SystemClock.elapsedRealtimeNanos();
        int state = lastState + 23;
        nextState = state % 128;
        int parity = state % 2;
    }

    /**
     * Decrypts the two-int block, one 64-bit block giving at most four chars, and keeps as many
     * chars as (myPid() >> 22) + 1 says; the result is interned into decodedKey.
     */
    public EncryptHelper() {
        int[] buf = new int[]{-1896218749, 1312864040};
        int seed = (android.os.Process.myPid() >> 22) + 1;
        Object[] holder = new Object[1];
        decryptToString(buf, seed, holder);
        this.decodedKey = ((String) holder[0]).intern();
        this.suffix = "";
    }

    public static byte[] decodeWithIndex(String str) {
        int state = nextState + 43;
        lastState = state % 128;

        int middleSplitIdx;
        int endSplitIdx;

        if (state % 2 != 0) {
            middleSplitIdx = Integer.valueOf(str.substring(str.length() / 4)).intValue();
            endSplitIdx = middleSplitIdx - 5;
        } else {
            middleSplitIdx = Integer.valueOf(str.substring(str.length() - 2)).intValue();
            endSplitIdx = middleSplitIdx + 2;
        }

        int keyIdx = Integer.valueOf(str.substring(middleSplitIdx, endSplitIdx)).intValue();
        byte[] key = fetchKeyBytes(keyIdx);

        int endState = nextState + 103;
        lastState = endState % 128;

        if (endState % 2 == 0) {
            return key;
        }
        int zeroDiv = 52 / 0;
        return key;
    }

    /**
     * Builds a string of count copies of character, filling the array from the last slot to the
     * first; for count of zero or below, the odd-state branch returns an empty string.
     */
    private static String repeatChar(char character, int count) {
        int state = nextState + 57;
        int next = state % 128;
        lastState = next;
        int parity = state % 2;

        if (count <= 0) {
            next += 79;
            nextState = next % 128;

            if (next % 2 != 0) {
                return "";
            }
            throw null;
        }

        char[] result = new char[count];
        int index = count - 1;

        while (index >= 0) {
            result[index] = character;
            index--;

            int loopState = lastState + 39;
            nextState = loopState % 128;
            int loopParity = loopState % 2;
        }

        return new String(result);
    }

    // Decrypts an encoded int array into a string of the given length; the table lookups
    // and cipher rounds go through methods resolved by reflection and cached.
    private static void decryptToString(int[] src, int length, Object[] out) {
        // Any Throwable, checked ones from reflection included, leaves through rethrow unchanged,
        // so callers need no throws clause.
        try {
            BlockCipherState swapController = new BlockCipherState();
            char[] temp = new char[4];
            // Each src int yields two chars, so the buffer holds src.length * 2 chars, of which
            // only the first length are kept at the end.
            char[] outBuffer = new char[src.length * 2];
            int[] workingArray = intTable;
            Throwable error;
            // Leaving this labelled block by break carries the first reflection failure in error
            // to the unwrap step after it.
            resolve: {
                if (workingArray != null) {
                    int counter = counterA + 23;
                    counterB = counter % 128;
                    int[] resolved;
                    int idx;
                    int total;
                    if (counter % 2 == 0) {
                        total = workingArray.length;
                        resolved = new int[total];
                        idx = 1;
                    } else {
                        total = workingArray.length;
                        resolved = new int[total];
                        idx = 0;
                    }
                    // Maps every table entry through the cached int-to-int method; this pass only
                    // fixes keyCount, which equals the table length, while the keys themselves
                    // come from the second pass.
                    for (; idx < total; idx++) {
                        int loopCounter = counterB + 71;
                        counterA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        int entry = workingArray[idx];
                        int value;
                        try {
                            Object[] args = {entry};
                            Map methodCache = ReflectionLoader.methodCache;
                            // The method is looked up once under this key in the shared
                            // methodCache, so later calls skip the class load and the name
                            // rebuild.
                            Object method = methodCache.get(-2048914987);
                            if (method == null) {
                                Class loaded = (Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("",
                                        '0', 0) + 1), 46 - (android.os.Process.myTid() >> 22),
                                        KeyEvent.keyCodeFromString("") + 2072);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeObfuscatedString(zero, zero, (byte) (zero + 1), name);
                                method = loaded.getMethod((String) name[0], int.class);
                                methodCache.put(-2048914987, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break resolve;
                        }
                        resolved[idx] = value;
                    }
                    workingArray = resolved;
                }
                int keyCount = workingArray.length;
                int[] keys = new int[keyCount];
                // The second pass maps intTable again with the same cached method; this result,
                // not the first pass, is what keys receives.
                int[] source = intTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] fallback = new int[sourceLength];
                    int idx = 0;
                    while (idx < sourceLength) {
                        int loopCounter = counterA + 39;
                        counterB = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            int entry = source[idx];
                            int value;
                            try {
                                Object[] args = {entry};
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(-2048914987);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class loaded = (Class) ReflectionLoader.loadClass(key,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45,
                                            2071 - TextUtils.indexOf("", '0', 0, 0));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeObfuscatedString(zero, zero, (byte) (zero + 1), name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    methodCache.put(-2048914987, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break resolve;
                            }
                            fallback[idx] = value;
                            idx *= 1;
                        } else {
                            int entry = source[idx];
                            int value;
                            try {
                                Object[] args = {entry};
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(-2048914987);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class loaded = (Class) ReflectionLoader.loadClass(key,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 45,
                                            TextUtils.indexOf("", "", 0) + 2072);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeObfuscatedString(zero, zero, (byte) (zero + 1), name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    methodCache.put(-2048914987, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break resolve;
                            }
                            fallback[idx] = value;
                            idx++;
                        }
                    }
                    source = fallback;
                }
                // Copies keyCount mapped values into keys, a separate array that reverseKeys works
                // on for every block.
                System.arraycopy(source, 0, keys, 0, keyCount);

                // index counts src ints consumed: block reading starts at src[index] and the
                // block's chars go to outBuffer from index * 2.
                swapController.index = 0;
                int startCounter = counterA + 103;
                counterB = startCounter % 128;
                int startParity = startCounter % 2;

                blocks: while (true) {
                    int wordIndex = swapController.index;
                    if (wordIndex < src.length) {
                        int blockCounter = counterA + 87;
                        counterB = blockCounter % 128;
                        int blockParity = blockCounter % 2;
                        int first = src[wordIndex];
                        // Splitting each int into unsigned 16-bit halves and joining them again
                        // gives back the same int, so left and right are simply src[index] and
                        // src[index + 1].
                        char high1 = temp[0] = (char) (first >> 16);
                        char low1 = temp[1] = (char) first;
                        char high2 = temp[2] = (char) (src[wordIndex + 1] >> 16);
                        wordIndex++;
                        char low2 = temp[3] = (char) src[wordIndex];
                        swapController.left = (high1 << 16) + low1;
                        swapController.right = (high2 << 16) + low2;
                        BlockCipherState.reverseKeys(keys);
                        // Sixteen rounds follow: left is mixed with keys[cycle] and passed through
                        // roundFunction and the cached four-argument method, whose int becomes the
                        // new right while the old right moves to left.
                        for (int cycle = 0; cycle < 16; cycle++) {
                            // The compound assignment stores left ^ keys[cycle] in the state
                            // before roundFunction runs, so the reflected call also sees the mixed
                            // left through swapController.
                            int rotate = BlockCipherState.roundFunction(swapController.left ^= keys[cycle]);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = swapController;
                                args[2] = swapController;
                                args[1] = rotate;
                                // Slots are state, roundFunction value, state, state, matching the
                                // Object, int, Object, Object signature looked up below.
                                args[0] = swapController;
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(-488173847);
                                if (method == null) {
                                    char key = (char) (ExpandableListView.getPackedPositionType(0L) + 60168);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class loaded = (Class) ReflectionLoader.loadClass(key,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 50,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 801);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeObfuscatedString(zero, zero, zero, name);
                                    method = loaded.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    methodCache.put(-488173847, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break blocks;
                            }
                            swapController.left = swapController.right;
                            swapController.right = roundResult;
                        }
                        // After the rounds the halves are swapped back and whitened: the new left
                        // is old right ^ keys[17], the new right old left ^ keys[16].
                        int left = swapController.left;
                        int right = swapController.right;
                        int finalRight = left ^ keys[16];
                        swapController.right = finalRight;
                        int finalizeMask = right ^ keys[17];
                        swapController.left = finalizeMask;
                        // Chars go out as left high, left low, right high, right low, with
                        // unsigned shifts so each half lands as its 16-bit pattern.
                        temp[0] = (char) (finalizeMask >>> 16);
                        temp[1] = (char) finalizeMask;
                        temp[2] = (char) (finalRight >>> 16);
                        temp[3] = (char) finalRight;
                        BlockCipherState.reverseKeys(keys);
                        // For index 2 the four chars fill outBuffer[4] to outBuffer[7], the slots
                        // matching src[2] and src[3].
                        int offset = swapController.index;
                        outBuffer[offset * 2] = temp[0];
                        outBuffer[offset * 2 + 1] = temp[1];
                        outBuffer[offset * 2 + 2] = temp[2];
                        outBuffer[offset * 2 + 3] = temp[3];
                        // Nothing else in this loop changes swapController.index, and the loop
                        // ends only when it reaches src.length, so this two-argument reflected
                        // call on the state is what moves it on.
                        try {
                            Object[] args = new Object[2];
                            args[1] = swapController;
                            args[0] = swapController;
                            Map methodCache = ReflectionLoader.methodCache;
                            Object method = methodCache.get(819596022);
                            if (method == null) {
                                Class loaded = (Class) ReflectionLoader.loadClass((char) (31181
                                        - (ViewConfiguration.getEdgeSlop() >> 16)), 43 - TextUtils.lastIndexOf("", '0'),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2118);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeObfuscatedString(zero, zero, (byte) (zero + 3), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(819596022, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                            break blocks;
                        }
                    }
                    // With src of two ints the buffer has four chars; a length of 1 keeps only the
                    // first.
                    out[0] = new String(outBuffer, 0, length);
                    return;
                }
            }
            // Reflection wraps a failure inside the invoked method in InvocationTargetException,
            // so its cause, the real exception, is thrown when present, otherwise the failure
            // itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Undoes combine's layout and returns the first Base64 part. The last two chars give position
     * idx, and the two chars at idx are dropped along with that trailing number: for "AB##CD02",
     * idx is 2, mid is "CD" and merged is "ABCD".
     */
    public static byte[] decodeBeforeSeparator(String input) {
        int idx = Integer.valueOf(input.substring(input.length() - 2)).intValue();
        String mid = input.substring(idx + 2, input.length() - 2);
        String merged = new StringBuilder().append(input.substring(0, idx)).append(mid).toString();
        int[] separatorData = {-395087655, 1219155780};
        int separatorLength = TextUtils.indexOf("", "") + 1;
        Object[] separator = new Object[1];
        decryptToString(separatorData, separatorLength, separator);
        // split takes a regex, so the decrypted separator is used as a pattern; the part before
        // its first match is combine's prefix Base64.
        String b64 = merged.split(((String) separator[0]).intern())[0];

        // Flag 0 is Base64.DEFAULT, the same flag combine encodes with.
        byte[] result = Base64.decode(b64, 0);
        int state = nextState + 119;
        lastState = state % 128;

        if (state % 2 == 0) {
            return result;
        }
        int dummy = 47 / 0;
        return result;
    }


    /**
     * Same unpacking as decodeBeforeSeparator, but returns the part after the separator, which is
     * combine's main array.
     */
    public static byte[] decodeAfterSeparator(String rawInput) {
        int idxLength = Integer.valueOf(rawInput.substring(rawInput.length() - 2)).intValue();
        String first = rawInput.substring(0, idxLength);
        String second = rawInput.substring(idxLength + 2, rawInput.length() - 2);
        String combined = new StringBuilder().append(first).append(second).toString();

        int[] separatorData = {-395087655, 1219155780};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below zero, so the chain yields 1 and one char of the separator
        // is kept, as in the other two callers of this block.
        int separatorLength = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        Object[] sep = new Object[1];
        decryptToString(separatorData, separatorLength, sep);
        String[] split = combined.split(((String) sep[0]).intern());

        // Only split[1] is decoded, so any text after a further separator match is dropped.
        byte[] decoded = Base64.decode(split[1], 0);

        int state = lastState + 91;
        nextState = state % 128;
        if (state % 2 != 0) {
            return decoded;
        }
        throw null;
    }


    /**
     * Builds prefixB64 + joiner + mainB64, picks a random cut r below min(99, length), inserts the
     * caller's separator at r and appends r as two chars. With r "07" the result is base[0..7] +
     * separator + base[7..] + "07"; the decoders skip exactly two chars at r, so they recover base
     * only when separator is two chars long.
     */
    public final String combine(byte[] main, byte[] prefix, String separator) throws NoSuchAlgorithmException {
        StringBuilder builder = new StringBuilder().append(Base64.encodeToString(prefix, 0));
        int[] separatorData = {-395087655, 1219155780};
        int separatorLength = 1 - KeyEvent.normalizeMetaState(0);
        Object[] joiner = new Object[1];
        decryptToString(separatorData, separatorLength, joiner);
        String base = builder.append(((String) joiner[0]).intern()).append(Base64.encodeToString(main, 0)).toString();

        // randomDigits returns at most two digits for a bound of 99 or less and pads them to two
        // chars, which the decoders read back with substring(length - 2).
        String rand = randomDigits(Math.min(99, base.length()));
        String prefixMerged = base.substring(0, Integer.valueOf(rand).intValue());
        String suffixMerged = base.substring(Integer.valueOf(rand).intValue());

        String built = new StringBuilder().append(prefixMerged).append(separator).append(suffixMerged).append(rand)
                .toString();

        int state = lastState + 97;
        nextState = state % 128;
        int parity = state % 2;

        return built;
    }

    // Left-pads the input to the target length with the given padding string.
    private static Object dispatchPayload(Object[] payload) {
        int counter = 0;
        // The payload is laid out as {helper, input, target length, padding}, the order padWith,
        // joinWith and randomDigits build.
        EncryptHelper wrapper = (EncryptHelper) payload[0];

        String input = (String) payload[1];
        int targetLen = ((Number) payload[2]).intValue();
        String padding = (String) payload[3];

        if (input != null) {
            // A null or empty padding is replaced by a string decrypted from the same block the
            // constructor uses.
            if (TextUtils.isEmpty(padding)) {
                int[] encoded = new int[]{-1896218749, 1312864040};
                int decodeSeed = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] resolvedBox = new Object[1];
                decryptToString(encoded, decodeSeed, resolvedBox);
                padding = ((String) resolvedBox[0]).intern();
            }

            int padPieceLength = padding.length();
            int deficit = targetLen - input.length();

            if (deficit <= 0) {
                return input;
            }

            // A one-char padding with a gap up to 8192 goes to padWith; longer gaps and multi-char
            // padding are built here, so padWith's route back through dispatch for gaps over 8192
            // ends in this branch instead of looping.
            if (padPieceLength != 1 || deficit > 8192) {
                if (deficit == padPieceLength) {
                    return padding.concat(input);
                }
                if (deficit < padPieceLength) {
                    return padding.substring(0, deficit).concat(input);
                }

                // Padding repeats cyclically: with padding "ab", input "7" and target 5 the
                // deficit is 4, the chars are "abab" and the result is "abab7".
                char[] outArr = new char[deficit];
                char[] mask = padding.toCharArray();

                while (counter < deficit) {
                    outArr[counter] = mask[counter % padPieceLength];
                    counter++;
                    int loopState = nextState + 61;
                    lastState = loopState % 128;
                    int loopParity = loopState % 2;
                }

                String final1 = new String(outArr).concat(input);
                int state = lastState + 31;
                nextState = state % 128;
                if (state % 2 != 0) {
                    return final1;
                }
                throw null;
            }

            return wrapper.padWith(input, targetLen, padding.charAt(0));
        }

        int state = nextState + 25;
        lastState = state % 128;
        if (state % 2 == 0) {
            return null;
        }
        throw null;
    }


    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 152;
    }

    /**
     * Called from the static initializer; sets the table decryptToString maps into round keys.
     */
    public static void initTable() {
        intTable = new int[]{};
    }

    /**
     * Picks a random two-char index below 99, fetches that key line's bytes and returns both, so a
     * caller can keep the index and later get the same bytes through fetchKeyBytes, as
     * decodeWithIndex does.
     */
    public final SecretKeyInfo generateKeyInfo() throws NoSuchAlgorithmException {
        String digits = randomDigits(99);
        byte[] key = fetchKeyBytes(Integer.valueOf(digits).intValue());

        SecretKeyInfo info = new SecretKeyInfo(digits, key);
        int state = lastState + 71;
        nextState = state % 128;
        int parity = state % 2;

        return info;
    }

    /**
     * Returns SecureRandom.nextInt(bound) as decimal text left-padded to two chars by dispatch's
     * padding path; the algorithm name and the pad string are decrypted anew on each call.
     */
    private String randomDigits(int bound) throws NoSuchAlgorithmException {
        int state = nextState + 29;
        lastState = state % 128;
        int parity = state % 2;

        int[] algorithmData = {};
        int algorithmLength = 10 - TextUtils.indexOf("", "", 0, 0);
        Object[] algorithm = new Object[1];
        decryptToString(algorithmData, algorithmLength, algorithm);

        String digits = String.valueOf(
                SecureRandom.getInstance(((String) algorithm[0]).intern()).nextInt(bound)
        );

        int[] tokenData = {-833058933, -1154814249};
        int tokenLength = AndroidCharacter.getMirror('0') - 47;
        Object[] tokenBox = new Object[1];
        decryptToString(tokenData, tokenLength, tokenBox);
        String token = ((String) tokenBox[0]).intern();

        // The two codes sum to 1, so dispatch takes the padding path with a target length of 2.
        String ret = (String) dispatch(
                new Object[]{this, digits, Integer.valueOf(2), token},
                -1279996636, 1279996637, 2
        );

        int endState = lastState + 47;
        nextState = endState % 128;
        if (endState % 2 != 0) {
            return ret;
        }
        throw null;
    }

    // Routes either to padding (payload call) or to random byte generation, depending on the codes.
    public static Object dispatch(Object[] args, int opCode, int forum, int salt) {
        try {
            // The mixed-bit expression below reduces to opCode + forum whatever salt is, so the
            // padding path runs only when the codes sum to 1: padding callers pass -1279996636 and
            // 1279996637, while randomBytes passes codes summing to 0.
            int maskA = ~(~opCode | forum);
            int invertedForum = ~forum;
            int maskB = ~(opCode | invertedForum);
            Object output;
            if (opCode * -523 + forum * 263 + (maskA | maskB | ~(invertedForum | salt)) * 262 + maskB * -786
                    + (maskB | (~(invertedForum | ~salt) | maskA)) * 262 != 1) {
                int state = nextState + 85;
                lastState = state % 128;
                byte[] buffer;
                // The random path fills a new buffer from a SecureRandom instance whose algorithm
                // name is decrypted here; the state parity picks a 21- or 16-byte buffer.
                if (state % 2 != 0) {
                    buffer = new byte[21];
                    output = buffer;
                    int[] fallback = {};
                    int beta = Color.alpha(1) * 1;
                    Object[] altKey = new Object[1];
                    decryptToString(fallback, beta, altKey);
                    SecureRandom.getInstance(((String) altKey[0]).intern()).nextBytes(buffer);
                } else {
                    buffer = new byte[16];
                    output = buffer;
                    int[] keySeedData = {};
                    int alpha = Color.alpha(0) + 10;
                    Object[] key = new Object[1];
                    decryptToString(keySeedData, alpha, key);
                    SecureRandom.getInstance(((String) key[0]).intern()).nextBytes(buffer);
                }
            } else {
                output = dispatchPayload(args);
            }
            return output;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * Takes line keyIndex from SecretsHolder and encodes its leading chars with a charset whose
     * name is decrypted here; on the even-state path that is the first 16 chars, so the line needs
     * at least 16 chars or substring throws.
     */
    private static byte[] fetchKeyBytes(int keyIndex) {
        int state = nextState + 7;
        lastState = state % 128;

        int branch = state % 2 != 0 ? 11 : 71;
        String source = SecretsHolder.getLine(keyIndex);

        String sliced;
        Object encoding;

        if (branch != 11) {
            sliced = source.substring(0, 16);
            int[] charsetData = {};
            int stub = 5 - Drawable.resolveOpacity(0, 0);
            Object[] out = new Object[1];
            decryptToString(charsetData, stub, out);
            encoding = out[0];
        } else {
            sliced = source.substring(0, 3);
            int[] charsetData = {};
            int junkMod = 5 / Drawable.resolveOpacity(0, 0);
            Object[] out = new Object[1];
            decryptToString(charsetData, junkMod, out);
            encoding = out[0];
        }

        byte[] finalized = sliced.getBytes(Charset.forName(((String) encoding).intern()));
        return finalized;
    }


    /**
     * Left-pads base with padChar up to totalLength. Gaps up to 8192 use repeatChar, while larger
     * ones go through dispatch with the char as a one-char string and dispatchPayload builds them
     * there.
     */
    private String padWith(String base, int totalLength, char padChar) {

        if (base != null) {
            int gap = totalLength - base.length();

            if (gap <= 0) {
                return base;
            }

            if (gap > 8192) {
                int state = lastState + 77;
                nextState = state % 128;
                int parity = state % 2;
                String padStr = String.valueOf(padChar);
                return (String) dispatch(new Object[]{this, base, Integer.valueOf(totalLength), padStr},
                        -1279996636, 1279996637, totalLength);
            }

            // For base "42", totalLength 5 and padChar 'x', the gap is 3 and the result is
            // "xxx42".
            return repeatChar(padChar, gap).concat(base);
        }

        int state = lastState + 15;
        nextState = state % 128;
        if (state % 2 == 0) {
            int zeroDiv = 23 / 0;
        }
        return null;
    }


    /**
     * Same padding as padWith but with a whole string as padding, always through dispatch;
     * totalLength also goes in as salt, which does not change the route.
     */
    private String joinWith(String merged, int totalLength, String padStr) {
        return (String) dispatch(new Object[]{this, merged, Integer.valueOf(totalLength), padStr},
                -1279996636, 1279996637, totalLength);
    }

    /**
     * The codes sum to 0, so dispatch returns a freshly filled random buffer; the time-based salt
     * has no effect on the path.
     */
    public static byte[] randomBytes() throws NoSuchAlgorithmException {
        return (byte[]) dispatch(new Object[0], -1170994659, 1170994659, (int) System.currentTimeMillis());
    }

    // Rebuilds a short name from the key byte table.
    private static void decodeObfuscatedString(byte start, byte count, byte base, Object[] output) {
        // The result has count * 4 + 1 bytes: the first is 111 - base and each later one adds the
        // next keyBytes entry read from start * 3 + 4 on. With count 0, as at every call here, one
        // byte is produced and keyBytes is never read.
        int size = count * 4 + 1;
        int value = 111 - base;
        byte[] working = keyBytes;
        int position = start * 3 + 4;
        byte[] decoded = new byte[size];
        int end = size - 1;
        int idx;
        if (working == null) {
            int previous = position;
            position++;
            value = previous + end;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            decoded[idx] = (byte) value;
            int next = idx + 1;
            if (idx == end) {
                // new String(bytes, hibyte) with hibyte 0 turns each byte into the char with the
                // same low 8 bits.
                output[0] = new String(decoded, 0);
                return;
            }
            byte delta = working[position];
            position++;
            value += delta;
            idx = next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; callers
     * write throw rethrow(...) so the compiler sees the path end, yet the original exception is
     * what propagates.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Equals the 8192 gap limit that padWith and dispatchPayload spell as literals.
     */
    private final int maxPadLength = 0x2000; // 8192
}
