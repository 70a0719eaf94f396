/*
 * Implements a Room database that hands out fifteen lazily created DAOs, builds its SQLite open
 * helper and invalidation tracker, and runs a fixed series of statements in a transaction to clear
 * its tables. Every SQL statement, table name and schema hash it uses is produced at runtime by
 * decodeChars or decodeBlock. Those two methods find helper methods through ReflectionLoader and
 * keep them in its shared methodCache, and decodeName builds the helper names from nameTable.
 * Several overrides go through dispatch, which picks a private implementation from the sum of two
 * integers. In several methods, static counters advanced on each call decide by their parity
 * whether the method returns or throws.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.CharCipherState;
import com.telrofen.welcome_sdk.ReflectionLoader;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
    /**
     * Byte table that decodeName reads its deltas from. It is assigned by initNameTable during
     * class initialization, so it is set before any decode method can run.
     */
    private static byte[] nameTable = null;
    /**
     * Base value that decodeChars passes to decodeName when it resolves helper 836327731. The
     * static block sets it to 0 and initNameTable then overwrites it with 8.
     */
    private static int nameOffset;
    /**
     * decodeBlock and decodeChars overwrite this pair in turn, each time with (the other value + a
     * constant) % 128, which keeps both in 0 to 127. Only the parity of a step derived from them
     * is ever tested.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * Counters for the accessor methods and overrides, updated the same way with % 128. The parity
     * of the step derived from them picks the branch those methods take.
     */
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Passed as the second int, together with each shifted character, to the helper that yields
     * decodeChars' output character.
     */
    private static int charKey;
    /**
     * Key words for decodeBlock. Each word is converted by helper -2048914987 before use, and the
     * rounds read entries 0 to 17 of the result, so a usable key needs at least 18 words.
     */
    private static int[] cipherKey;
    /**
     * Each DAO field is volatile so that double-checked creation publishes it correctly: a thread
     * that sees a non-null value without taking the lock also sees the object fully built inside
     * the lock.
     */
    private volatile DelayedOnboardingDao delayedOnboardingDao;
    private volatile DocumentScanDao documentScanDao;
    private volatile DocumentScanResultDao documentScanResultDao;
    private volatile FaceMatchDao faceMatchDao;
    private volatile FaceMatchResultDao faceMatchResultDao;
    private volatile FlowConfigDao flowConfigDao;
    private volatile FlowModulesDao flowModulesDao;
    private volatile IdScanDao idScanDao;
    private volatile IdScanResultDao idScanResultDao;
    private volatile ModuleTypeDao moduleTypeDao;
    private volatile ProcessIdDao processIdDao;
    private volatile ProcessIdResultDao processIdResultDao;
    private volatile SelfieScanDao selfieScanDao;
    private volatile SelfieScanResultDao selfieScanResultDao;
    private volatile SessionConfigDao sessionConfigDao;

    static {
        // nameOffset is zeroed first and then overwritten by initNameTable, so it holds 8 once
        // class initialization ends. Swapping the two lines would leave it at 0.
        nameOffset = 0;
        // Must run before any decode call, because decodeName reads nameTable and decodeChars
        // reads nameOffset.
        initNameTable();
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        charKey = -1981027600;
        cipherKey = new int[]{};
    }

    /**
     * Returns the protected mCallbacks list of the given database. Whether it returns or throws
     * NullPointerException depends on the parity of branchSeed + 117: an even value returns the
     * list.
     */
    public static List getCallbacks(DelayedOnboardingDatabase_Impl impl) {
        int seed = branchSeed;
        int step = seed + 81;
        branchCounter = step % 128;
        int parity = step % 2;
        List callbacks = impl.mCallbacks;
        int nextStep = seed + 117;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 17 : 61) != 17) {
            return callbacks;
        }
        throw null;
    }

    /**
     * Reads the same callback list. Here the parity of branchSeed + 105 decides. For example,
     * branchSeed 1 gives step 106, which is even, so marker is 54 and the list is returned, and
     * branchSeed becomes (106 + 85) % 128 = 63.
     */
    public static List callbacksOf(DelayedOnboardingDatabase_Impl impl) {
        int step = branchSeed + 105;
        int counter = step % 128;
        branchCounter = counter;
        int marker = step % 2 != 0 ? 41 : 54;
        List callbacks = impl.mCallbacks;
        if (marker != 41) {
            counter += 85;
            branchSeed = counter % 128;
            int parity = counter % 2;
            return callbacks;
        }
        throw null;
    }

    // Picks one of the private implementations from a selector mixed out of the three integers.
    public static Object dispatch(Object[] args, int seed, int offset, int noise) {
        int notNoise = ~noise;
        int notOffset = ~offset;
        // The weighted AND, OR and NOT terms, with weights 165, -163, -328, 164 and 164, reduce
        // bit by bit to seed + offset, so noise never changes the choice. Checking all eight bit
        // combinations of seed, offset and noise gives 0, 0, 1, 1, 1, 1, 2, 2, matching seed +
        // offset in each case.
        int selector = seed * 165 + offset * -163 + (~(notNoise | offset) | seed) * -328 + (seed | noise) * 164
                + (~(seed | notNoise | offset) | (~(noise | notOffset) | ~(~seed | notOffset))) * 164;
        // Selector 1 goes to lazySessionConfigDao, 2 to createOpenHelperImpl, 3 to
        // lazyIdScanResultDao, 4 to lazyModuleTypeDao, 5 to readCallbacks, and any other value to
        // lazySelfieScanResultDao. args must hold the database first and, for selector 2, the
        // DatabaseConfiguration second.
        return selector != 1
                ? selector != 2
                ? selector != 3 ? selector != 4 ? selector != 5 ? lazySelfieScanResultDao(args) : readCallbacks(args)
                : lazyModuleTypeDao(args) : lazyIdScanResultDao(args)
                : createOpenHelperImpl(args) : lazySessionConfigDao(args);
    }

    /**
     * Returns mCallbacks. When branchSeed + 65 is odd, an integer division by zero raises
     * ArithmeticException before the return is reached.
     */
    public static List fetchCallbacks(DelayedOnboardingDatabase_Impl impl) {
        int step = branchSeed + 65;
        branchCounter = step % 128;
        int marker = step % 2 != 0 ? 42 : 66;
        List callbacks = impl.mCallbacks;
        if (marker != 66) {
            int trap = 43 / 0;
        }
        return callbacks;
    }

    // Decodes an encoded string block by block with reflectively resolved round helpers.
    private static void decodeBlock(int[] data, int outputLength, Object[] out) {
        // Any failure inside is caught into error and rethrown at the end. The outer catch sends
        // checked exceptions through sneakyThrow, so the method needs no throws clause.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so n ints leave room for 2n chars, which
            // outputLength then trims.
            char[] result = new char[data.length * 2];
            // First pass over cipherKey: each word is converted by the helper, but only the length
            // of the converted array is kept, as roundKeyLength.
            int[] key = DelayedOnboardingDatabase_Impl.cipherKey;
            Throwable error;
            failure: {
                if ((key != null ? 1 : 0) == 1) {
                    int keyLength = key.length;
                    int[] convertedKey = new int[keyLength];
                    for (int k = 0; (k < keyLength ? 73 : 34) != 34; k++) {
                        int keyWord = key[k];
                        int converted;
                        try {
                            Object[] args = {keyWord};
                            // Helper methods are cached in ReflectionLoader.methodCache under
                            // fixed int keys, so loading the class and decoding the name happen
                            // only when the cache misses.
                            Map methodCache = ReflectionLoader.methodCache;
                            Object method = methodCache.get(-2048914987);
                            if (method == null) {
                                // Three platform values are turned into loadClass's char and two
                                // int arguments. The method name comes from decodeName, and
                                // getMethod expects a public method taking one int.
                                char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class loadedClass = (Class) ReflectionLoader.loadClass(classKey,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 46,
                                        2073 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte start = (byte) 0;
                                byte base = (byte) (start + 2);
                                Object[] name = new Object[1];
                                decodeName(start, base, (byte) (base - 2), name);
                                method = loadedClass.getMethod((String) name[0], int.class);
                                methodCache.put(-2048914987, method);
                            }
                            // invoke receives null as its target, so the helper must be static.
                            // Its Integer result is unboxed inside the try, so an unboxing failure
                            // also lands in error.
                            converted = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        convertedKey[k] = converted;
                    }
                    int step = decodeCounter + 115;
                    decodeSeed = step % 128;
                    int parity = step % 2;
                    key = convertedKey;
                }
                // roundKeys takes its length from the first conversion and its contents from the
                // second, copied by arraycopy below.
                int roundKeyLength = key.length;
                int[] roundKeys = new int[roundKeyLength];
                int[] freshKey = DelayedOnboardingDatabase_Impl.cipherKey;
                // The second pass repeats the conversion on a fresh read of cipherKey. Both parity
                // branches allocate the same array, so the choice between them does not change the
                // keys.
                if (freshKey != null) {
                    int step = decodeSeed + 117;
                    decodeCounter = step % 128;
                    int[] convertedKey;
                    int freshLength;
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        freshLength = freshKey.length;
                        convertedKey = new int[freshLength];
                    } else {
                        freshLength = freshKey.length;
                        convertedKey = new int[freshLength];
                    }
                    for (int k = 0; k < freshLength; k++) {
                        int loopStep = decodeSeed + 117;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int keyWord = freshKey[k];
                        int converted;
                        try {
                            Object[] args = {keyWord};
                            Map methodCache = ReflectionLoader.methodCache;
                            Object method = methodCache.get(-2048914987);
                            if (method == null) {
                                Class loadedClass = (Class) ReflectionLoader.loadClass((char) Color.red(0),
                                        View.resolveSizeAndState(0, 0, 0) + 46,
                                        2072 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte start = (byte) 0;
                                byte base = (byte) (start + 2);
                                Object[] name = new Object[1];
                                decodeName(start, base, (byte) (base - 2), name);
                                method = loadedClass.getMethod((String) name[0], int.class);
                                methodCache.put(-2048914987, method);
                            }
                            converted = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        convertedKey[k] = converted;
                    }
                    freshKey = convertedKey;
                }
                System.arraycopy(freshKey, 0, roundKeys, 0, roundKeyLength);
                // state.index counts the ints consumed from data and also positions the output, at
                // two chars per int.
                state.index = 0;
                int setupStep = decodeCounter + 51;
                decodeSeed = setupStep % 128;
                int setupParity = setupStep % 2;
                rounds: while (true) {
                    int blockIndex = state.index;
                    // The block loop ends only when state.index reaches data.length. Inside the
                    // loop, state goes only to the reflective helpers, so one of them has to move
                    // state.index forward for the loop to finish.
                    if ((blockIndex < data.length ? 0 : 1) != 1) {
                        int blockStep = decodeCounter + 97;
                        decodeSeed = blockStep % 128;
                        int blockParity = blockStep % 2;
                        // Two consecutive ints form one block: data[i] becomes the left half and
                        // data[i + 1] the right. Each is first split into its high and low 16
                        // bits, so data must have an element at i + 1 whenever i is in range.
                        int word = data[blockIndex];
                        char high1 = block[0] = (char) (word >> 16);
                        char low1 = block[1] = (char) word;
                        char high2 = block[2] = (char) (data[blockIndex + 1] >> 16);
                        blockIndex++;
                        char low2 = block[3] = (char) data[blockIndex];
                        // Rebuilding each half from unsigned chars restores the int exactly. For a
                        // word of 0x00010002, high1 is 1 and low1 is 2, and (1 << 16) + 2 gives
                        // back 0x00010002.
                        state.left = (high1 << 16) + low1;
                        state.right = (high2 << 16) + low2;
                        // mixKey is applied to roundKeys before and after every block, so each
                        // block is decoded with a schedule changed by the ones before it. Blocks
                        // therefore have to be processed in order.
                        BlockCipherState.mixKey(roundKeys);
                        int round = 0;
                        // Sixteen rounds take roundKeys[0] to roundKeys[15] in turn.
                        while (round < 16) {
                            int roundStep = decodeSeed + 115;
                            decodeCounter = roundStep % 128;
                            if (roundStep % 2 != 0) {
                                int mixed = BlockCipherState.roundFunction(state.left ^= roundKeys[round]);
                                int swapped;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map methodCache = ReflectionLoader.methodCache;
                                    Object method = methodCache.get(-488173847);
                                    if (method == null) {
                                        char classKey = (char) (Color.rgb(0, 0, 0) + 16837384);
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        Class loadedClass = (Class) ReflectionLoader.loadClass(classKey,
                                                52 - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1),
                                                801 - TextUtils.indexOf("", ""));
                                        byte start = (byte) 0;
                                        byte base = (byte) (start + 3);
                                        Object[] name = new Object[1];
                                        decodeName(start, base, (byte) (base - 3), name);
                                        method = loadedClass.getMethod((String) name[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        methodCache.put(-488173847, method);
                                    }
                                    swapped = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = swapped;
                                round += 77;
                                continue;
                            }
                            // Each round XORs the left half with its round key and passes it
                            // through roundFunction. Helper -488173847 combines the result,
                            // receiving state three times and the mixed value once. Then the
                            // halves swap: the old right half moves left and the helper's result
                            // becomes the new right half.
                            int mixed = BlockCipherState.roundFunction(state.left ^= roundKeys[round]);
                            int swapped;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(-488173847);
                                if (method == null) {
                                    char classKey = (char) (60167 - android.os.Process.getGidForName(""));
                                    int classLength = View.MeasureSpec.getSize(0) + 51;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class loadedClass = (Class) ReflectionLoader.loadClass(classKey,
                                            classLength, 801 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                    byte start = (byte) 0;
                                    byte base = (byte) (start + 3);
                                    Object[] name = new Object[1];
                                    decodeName(start, base, (byte) (base - 3), name);
                                    method = loadedClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    methodCache.put(-488173847, method);
                                }
                                swapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = swapped;
                            round++;
                        }
                        // After the last round the halves are crossed back and XORed with
                        // roundKeys[16] and roundKeys[17]. This is why the schedule needs at least
                        // 18 entries.
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        // The new left half fills chars 0 and 1 and the new right half chars 2 and
                        // 3, high 16 bits first, mirroring how the block was read.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipherState.mixKey(roundKeys);
                        int outIndex = state.index;
                        // Chars are written at twice state.index, so the block made of ints 2 and
                        // 3 fills result[4] to result[7].
                        result[outIndex * 2] = block[0];
                        result[outIndex * 2 + 1] = block[1];
                        result[outIndex * 2 + 2] = block[2];
                        result[outIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionLoader.methodCache;
                            // Helper 819596022 receives state twice. Between blocks, it is the
                            // only step that can advance state.index.
                            Object method = methodCache.get(819596022);
                            if (method == null) {
                                Class loadedClass = (Class) ReflectionLoader.loadClass((char) ((KeyEvent.getMaxKeyCode()
                                        >> 16) + 31181), 92 - AndroidCharacter.getMirror('0'),
                                        2118 - TextUtils.getTrimmedLength(""));
                                byte start = (byte) 0;
                                byte base = (byte) start;
                                Object[] name = new Object[1];
                                decodeName(start, base, (byte) base, name);
                                method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(819596022, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first outputLength chars are kept. For example, 4 ints decode to 8
                    // chars and an outputLength of 6 keeps the first 6. A length above twice
                    // data.length makes the String constructor throw.
                    out[0] = new String(result, 0, outputLength);
                    return;
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when one exists to surface the helper's own exception. A throwable with
            // no cause is rethrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an encoded string character by character, then rotates and optionally reverses it.
    private static void decodeChars(int charOffset, String source, int length, boolean reverse, int rotation, Object[] out) {
        try {
            Object chars;
            // A null source is kept as null. With a positive length, the first read of input then
            // throws NullPointerException, which the outer catch passes on through sneakyThrow.
            if (source != null) {
                int step = decodeCounter + 105;
                decodeSeed = step % 128;
                int parity = step % 2;
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            // The state object holds the position being decoded in index and the raw input char in
            // current, so the reflective helpers can read both and advance the position.
            CharCipherState state = new CharCipherState();
            char[] output = new char[length];
            state.index = 0;
            Throwable error;
            // Each pass decodes one char. Once state.index reaches length, rotation and then
            // reversal are applied to the finished output.
            failure: while (true) {
                int index = state.index;
                if ((index < length ? 0 : 1) != 0) {
                    // Rotation moves the first rotation chars to the end. With output "abcdef" and
                    // rotation 2, the last two slots get "ab" and the first four get "cdef",
                    // giving "cdefab". A rotation larger than length makes arraycopy throw.
                    if ((rotation > 0 ? 1 : 0) != 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        // A copy is needed because both arraycopy calls read the original order
                        // while writing into output.
                        System.arraycopy(output, 0, copy, 0, length);
                        int shift = state.rotation;
                        System.arraycopy(copy, 0, output, length - shift, shift);
                        int shiftAgain = state.rotation;
                        System.arraycopy(copy, shiftAgain, output, 0, length - shiftAgain);
                        int step = decodeCounter + 37;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                    }
                    // Reversal runs after rotation, so the "cdefab" from the example becomes
                    // "bafedc". Doing the two steps in the other order would give a different
                    // string.
                    if ((reverse ? 1 : 0) == 1) {
                        int step = decodeSeed + 91;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        // state.index is reset to 0 and reused as the reversal position. Helper
                        // 836327731 is the only thing in this loop that can advance it.
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                output = reversed;
                                break;
                            }
                            // Position p takes the char at length - p - 1. With length 6, position
                            // 0 reads index 5 and position 5 reads index 0.
                            reversed[position] = output[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = ReflectionLoader.methodCache;
                                Object method = methodCache.get(836327731);
                                if (method == null) {
                                    Class loadedClass = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                            >> 16), 40 - TextUtils.getCapsMode("", 0, 0),
                                            1987 - ExpandableListView.getPackedPositionType(0L));
                                    byte start = (byte) 0;
                                    byte base = (byte) nameOffset;
                                    Object[] name = new Object[1];
                                    decodeName(start, base, start, name);
                                    method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(836327731, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                        }
                    }
                    out[0] = new String(output);
                    return;
                }
                // Each input char is offset by charOffset and cast back to char, which keeps 16
                // bits, so the sum wraps modulo 65536 before the helper sees it.
                char shifted = output[index] = (char) (charOffset + (state.current = input[index]));
                int key = DelayedOnboardingDatabase_Impl.charKey;
                Map methodCache;
                char charValue;
                // Helper 680585460 takes the shifted char as an int plus charKey and returns a
                // Character, which replaces the shifted value in output.
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    methodCache = ReflectionLoader.methodCache;
                    Object method = methodCache.get(680585460);
                    if (method == null) {
                        Class loadedClass = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                >> 16), Color.blue(0) + 81, 2681 - KeyEvent.normalizeMetaState(0));
                        byte start = (byte) 0;
                        byte base = (byte) (start + 5);
                        Object[] name = new Object[1];
                        decodeName(start, base, (byte) (base - 5), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = loadedClass.getMethod(methodName, parameterTypes);
                        methodCache.put(680585460, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                output[index] = charValue;
                // The same helper 836327731 used by the reversal loop, here resolved with
                // nameOffset as decodeName's base. methodCache was assigned in the try above,
                // which must succeed for this point to be reached.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = methodCache.get(836327731);
                    if (method == null) {
                        char classKey = (char) Color.alpha(0);
                        int classLength = View.MeasureSpec.getMode(0) + 40;
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class loadedClass = (Class) ReflectionLoader.loadClass(classKey, classLength,
                                1988 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                        byte start = (byte) 0;
                        byte base = (byte) nameOffset;
                        Object[] name = new Object[1];
                        decodeName(start, base, start, name);
                        method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(836327731, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                int step = decodeSeed + 19;
                decodeCounter = step % 128;
                int parity = step % 2;
            }
            // Same unwrapping as decodeBlock: the helper's own exception, when invoke wrapped one,
            // is what escapes.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns mCallbacks when branchSeed + 21 is even and throws NullPointerException when it is
     * odd. branchCounter is overwritten twice along the way.
     */
    public static List callbackList(DelayedOnboardingDatabase_Impl impl) {
        int seed = branchSeed;
        int step = seed + 67;
        branchCounter = step % 128;
        int parity = step % 2;
        List callbacks = impl.mCallbacks;
        int nextStep = seed + 21;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 32 : 98) == 98) {
            return callbacks;
        }
        throw null;
    }

    /**
     * Returns mCallbacks unless branchSeed + 17 is odd, in which case a division by zero raises
     * ArithmeticException first.
     */
    public static List registeredCallbacks(DelayedOnboardingDatabase_Impl impl) {
        int step = branchSeed + 17;
        branchCounter = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        List callbacks = impl.mCallbacks;
        if (marker != 1) {
            int trap = 34 / 0;
        }
        return callbacks;
    }

    /**
     * Unlike the accessors above, this writes branchSeed from branchCounter + 31 and then
     * branchCounter from the new branchSeed + 35. An odd result reaches a division by zero before
     * either return.
     */
    public static List databaseCallbacks(DelayedOnboardingDatabase_Impl impl) {
        int step = branchCounter + 31;
        int counter = branchSeed = step % 128;
        int parity = step % 2;
        List callbacks = impl.mCallbacks;
        int nextStep = counter + 35;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            int trap = 31 / 0;
            return callbacks;
        }
        return callbacks;
    }

    /**
     * Target of dispatch selector 5; args[0] must be the database. For example, branchSeed 1 gives
     * step 54, which is even, so no division happens, the counter becomes 54 + 21 = 75 and, being
     * odd, the list is returned with branchSeed left at 75.
     */
    private static Object readCallbacks(Object[] args) {
        DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
        int step = branchSeed + 53;
        int counter = step % 128;
        branchCounter = counter;
        int marker = step % 2 != 0 ? 1 : 0;
        List callbacks = database.mCallbacks;
        if (marker != 0) {
            int trap = 1 / 0;
        }
        counter += 21;
        branchSeed = counter % 128;
        if ((counter % 2 == 0 ? 61 : 0) != 0) {
            int trap = 72 / 0;
            return callbacks;
        }
        return callbacks;
    }

    /**
     * Returns mCallbacks when branchCounter + 87 is odd and throws NullPointerException otherwise.
     * For example, branchCounter 0 gives 87, so branchSeed becomes 87 and branchCounter (87 + 107)
     * % 128 = 66.
     */
    public static List currentCallbacks(DelayedOnboardingDatabase_Impl impl) {
        int step = branchCounter + 87;
        int counter = step % 128;
        branchSeed = counter;
        int marker = step % 2 == 0 ? 0 : 1;
        List callbacks = impl.mCallbacks;
        if (marker == 1) {
            counter += 107;
            branchCounter = counter % 128;
            int parity = counter % 2;
            return callbacks;
        }
        throw null;
    }

    /**
     * Runs fifteen decoded statements inside one transaction after Room's assertNotMainThread
     * check. If any statement fails, the transaction ends without being marked successful, so none
     * of them take effect, and the exception is rethrown.
     */
    @Override
    public final void clearAllTables() {
        int step = branchCounter + 9;
        branchSeed = step % 128;
        int parity = step % 2;
        super.assertNotMainThread();
        // The writable connection is taken before the transaction starts, so the statements and
        // the follow-up work after endTransaction all use this one connection.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // setTransactionSuccessful is reached only after the last statement, so a failure
            // partway through leaves endTransaction to roll everything back.
            super.beginTransaction();
            Object[] decoded = new Object[1];
            // Statements are decoded one at a time, alternating between decodeChars and
            // decodeBlock. Each result is interned before execSQL, and each call gets a fresh
            // holder array for its output.
            decodeChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 228, "",
                    32 - ExpandableListView.getPackedPositionGroup(0L), true,
                    30 - TextUtils.lastIndexOf("", '0', 0), decoded);
            db.execSQL(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeBlock(new int[]{}, KeyEvent.normalizeMetaState(0) + 28, decoded);
            db.execSQL(((String) decoded[0]).intern());
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float minVolume = AudioTrack.getMinVolume();
            decoded = new Object[1];
            decodeChars(224 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), "",
                    25 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), false,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 11, decoded);
            db.execSQL(((String) decoded[0]).intern());
            float pointLength = PointF.length(0.0F, 0.0F);
            float maxVolume = AudioTrack.getMaxVolume();
            decoded = new Object[1];
            decodeChars(226 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), "",
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 26, true,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19, decoded);
            db.execSQL(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeChars(226 - View.resolveSize(0, 0), "",
                    26 - Color.green(0), true, 15 - TextUtils.indexOf("", '0'), decoded);
            db.execSQL(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 219, "",
                    21 - (ViewConfiguration.getTouchSlop() >> 8), true,
                    18 - (ViewConfiguration.getDoubleTapTimeout() >> 16), decoded);
            db.execSQL(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeChars(226 - KeyEvent.normalizeMetaState(0), "",
                    28 - (android.os.Process.myPid() >> 22), true, View.combineMeasuredStates(0, 0) + 24, decoded);
            db.execSQL(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeBlock(new int[]{}, TextUtils.indexOf("", "", 0) + 24, decoded);
            db.execSQL(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeBlock(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 31, decoded);
            db.execSQL(((String) decoded[0]).intern());
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            decoded = new Object[1];
            decodeChars(View.getDefaultSize(0, 0) + 226, "",
                    26 - ExpandableListView.getPackedPositionChild(0L), true,
                    6 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1), decoded);
            db.execSQL(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeBlock(new int[]{}, Color.alpha(0) + 34, decoded);
            db.execSQL(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeBlock(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 25, decoded);
            db.execSQL(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeBlock(new int[]{}, 32 - KeyEvent.keyCodeFromString(""), decoded);
            db.execSQL(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeBlock(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 24, decoded);
            db.execSQL(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeChars(227 - (ViewConfiguration.getScrollBarSize() >> 8), "",
                    31 - (KeyEvent.getMaxKeyCode() >> 16), false, View.MeasureSpec.getMode(0) + 22, decoded);
            db.execSQL(((String) decoded[0]).intern());
            // Marks the transaction successful only after all fifteen execSQL calls have returned.
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure, the transaction is ended first. A decoded query then runs and its cursor
            // is closed, and a decoded statement runs only if the connection is no longer in any
            // transaction. The original exception is then rethrown unchanged.
            super.endTransaction();
            Object[] decoded = new Object[1];
            decodeBlock(new int[]{}, 27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), decoded);
            db.query(((String) decoded[0]).intern()).close();
            if (!db.inTransaction()) {
                decoded = new Object[1];
                decodeBlock(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6, decoded);
                db.execSQL(((String) decoded[0]).intern());
            }
            throw e;
        }
        // The success path follows the same order: end the transaction, run and close the decoded
        // query, then run one more statement only outside a transaction.
        super.endTransaction();
        Object[] decoded = new Object[1];
        decodeBlock(new int[]{}, 27 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
        db.query(((String) decoded[0]).intern()).close();
        // The 18/86 test holds only when db.inTransaction() is false. So the last statement is
        // skipped whenever a transaction is still open on the connection.
        if ((!db.inTransaction() ? 18 : 86) != 86) {
            int statementStep = branchCounter + 105;
            branchSeed = statementStep % 128;
            Object statement;
            if ((statementStep % 2 == 0 ? 75 : 71) != 71) {
                decoded = new Object[1];
                decodeBlock(new int[]{}, 16777222 >>> Color.rgb(0, 1, 1), decoded);
                statement = decoded[0];
            } else {
                decoded = new Object[1];
                decodeBlock(new int[]{}, Color.rgb(0, 0, 0) + 16777222, decoded);
                statement = decoded[0];
            }
            db.execSQL(((String) statement).intern());
            int nextStep = branchSeed + 73;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    /**
     * Builds the tracker over fifteen decoded table names, with no shadow tables and no views. The
     * two maps are created empty with capacity 0 because nothing is ever added to them.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        int zero = 0;
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The array size must match the fifteen assignments below. InvalidationTracker takes these
        // names as the tables it watches for changes.
        String[] tableNames = new String[15];
        Object[] decoded = new Object[1];
        decodeBlock(new int[]{}, TextUtils.getOffsetBefore("", 0) + 18, decoded);
        tableNames[0] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeChars(View.MeasureSpec.getSize(0) + 244, "", (android.os.Process.myPid() >> 22) + 14, false,
                (ViewConfiguration.getScrollBarSize() >> 8) + 1, decoded);
        tableNames[1] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeBlock(new int[]{}, 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16), decoded);
        tableNames[2] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeChars(246 - KeyEvent.keyCodeFromString(""), "", 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16), false,
                Color.blue(0) + 3, decoded);
        tableNames[3] = ((String) decoded[0]).intern();
        float complexValue = TypedValue.complexToFloat(0);
        decoded = new Object[1];
        decodeBlock(new int[]{}, 12 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), decoded);
        tableNames[4] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeBlock(new int[]{}, 7 - View.getDefaultSize(0, 0), decoded);
        tableNames[5] = ((String) decoded[0]).intern();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decoded = new Object[1];
        decodeBlock(new int[]{}, (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 13, decoded);
        tableNames[6] = ((String) decoded[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decoded = new Object[1];
        decodeChars(ExpandableListView.getPackedPositionChild(0L) + 245, "", ImageFormat.getBitsPerPixel(0) + 11, true,
                zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, decoded);
        tableNames[7] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeBlock(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 17, decoded);
        tableNames[8] = ((String) decoded[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        decoded = new Object[1];
        decodeChars(244 - Drawable.resolveOpacity(0, 0), "", AndroidCharacter.getMirror('0') - 35, false,
                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11, decoded);
        tableNames[9] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeChars(245 - Color.green(0), "", 20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                true, (ViewConfiguration.getEdgeSlop() >> 16) + 11, decoded);
        tableNames[10] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeChars(TextUtils.indexOf("", '0', 0, 0) + 243, "", KeyEvent.normalizeMetaState(0) + 11, true,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8, decoded);
        tableNames[11] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeBlock(new int[]{}, View.MeasureSpec.getSize(0) + 18, decoded);
        tableNames[12] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeBlock(new int[]{}, 10 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
        tableNames[13] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeBlock(new int[]{}, View.getDefaultSize(0, 0) + 17, decoded);
        tableNames[14] = ((String) decoded[0]).intern();
        // The tracker is built before the parity check. It is returned when branchCounter + 51 is
        // odd; otherwise a NullPointerException is thrown.
        InvalidationTracker tracker = new InvalidationTracker(this, shadowTablesMap, viewTables, tableNames);
        int step = branchCounter + 51;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 1 : zero) == 0) {
            return tracker;
        }
        throw null;
    }

    /**
     * Goes through dispatch to createOpenHelperImpl: 1714630695 + (-1714630693) = 2, which selects
     * it whatever System.identityHashCode(this) returns.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return (SupportSQLiteOpenHelper) dispatch(new Object[]{this, config}, 1714630695, -1714630693, System.identityHashCode(this));
    }

    /**
     * Returns a fixed-size list from Arrays.asList holding one auto-migration instance. The list
     * is returned when branchSeed + 9 is even.
     */
    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        List list = Arrays.asList(new Migration[]{new DelayedOnboardingDatabase_AutoMigration_1_2_Impl()});
        int step = branchSeed + 9;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 0) {
            return list;
        }
        throw null;
    }

    /**
     * Creates the DAO at most once per database. The read without the lock serves the usual case,
     * and the second null check inside synchronized(this) stops two threads that both saw null
     * from building two instances.
     */
    @Override
    public final FaceMatchDao faceMatchDao() {
        if (this.faceMatchDao != null) {
            return this.faceMatchDao;
        }
        FaceMatchDao dao;
        // Locking on this shares one monitor with the static lazy helpers, which synchronize on
        // the same database object.
        synchronized (this) {
            if (this.faceMatchDao == null) {
                this.faceMatchDao = new FaceMatchDao_Impl(this);
            }
            // Read back inside the lock, so the value returned is the stored one whether this
            // thread or another created it.
            dao = this.faceMatchDao;
        }
        return dao;
    }

    /**
     * Same double-checked creation as faceMatchDao, producing one DocumentScanResultDao_Impl bound
     * to this database.
     */
    @Override
    public final DocumentScanResultDao documentScanResultDao() {
        if (this.documentScanResultDao != null) {
            return this.documentScanResultDao;
        }
        DocumentScanResultDao dao;
        synchronized (this) {
            if (this.documentScanResultDao == null) {
                this.documentScanResultDao = new DocumentScanResultDao_Impl(this);
            }
            dao = this.documentScanResultDao;
        }
        return dao;
    }

    /**
     * Double-checked creation of the FaceMatchResultDao_Impl, locked on this like the other
     * getters.
     */
    @Override
    public final FaceMatchResultDao faceMatchResultDao() {
        if (this.faceMatchResultDao != null) {
            return this.faceMatchResultDao;
        }
        FaceMatchResultDao dao;
        synchronized (this) {
            if (this.faceMatchResultDao == null) {
                this.faceMatchResultDao = new FaceMatchResultDao_Impl(this);
            }
            dao = this.faceMatchResultDao;
        }
        return dao;
    }

    /**
     * Double-checked creation of the DocumentScanDao_Impl; later calls return the cached field
     * without locking.
     */
    @Override
    public final DocumentScanDao documentScanDao() {
        if (this.documentScanDao != null) {
            return this.documentScanDao;
        }
        DocumentScanDao dao;
        synchronized (this) {
            if (this.documentScanDao == null) {
                this.documentScanDao = new DocumentScanDao_Impl(this);
            }
            dao = this.documentScanDao;
        }
        return dao;
    }

    /**
     * Returns a new, empty set of spec classes when branchCounter + 49 is odd, and throws
     * NullPointerException when it is even.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet hashSet = new HashSet();
        int step = branchCounter + 49;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 17 : 35) == 35) {
            return hashSet;
        }
        throw null;
    }

    /**
     * Maps each of the fifteen DAO interfaces to the converter list its generated implementation
     * reports, so Room can check that every required type converter was supplied. The map is
     * returned when branchCounter + 77 is odd.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(DelayedOnboardingDao.class, DelayedOnboardingDao_Impl.getRequiredConverters());
        hashMap.put(FlowConfigDao.class, FlowConfigDao_Impl.getRequiredConverters());
        hashMap.put(SessionConfigDao.class, SessionConfigDao_Impl.getRequiredConverters());
        hashMap.put(ModuleTypeDao.class, ModuleTypeDao_Impl.getRequiredConverters());
        hashMap.put(FlowModulesDao.class, FlowModulesDao_Impl.getRequiredConverters());
        hashMap.put(IdScanDao.class, IdScanDao_Impl.getRequiredConverters());
        hashMap.put(IdScanResultDao.class, IdScanResultDao_Impl.getRequiredConverters());
        hashMap.put(ProcessIdDao.class, ProcessIdDao_Impl.getRequiredConverters());
        hashMap.put(ProcessIdResultDao.class, ProcessIdResultDao_Impl.getRequiredConverters());
        hashMap.put(DocumentScanDao.class, DocumentScanDao_Impl.getRequiredConverters());
        hashMap.put(DocumentScanResultDao.class, DocumentScanResultDao_Impl.getRequiredConverters());
        hashMap.put(SelfieScanDao.class, SelfieScanDao_Impl.getRequiredConverters());
        hashMap.put(SelfieScanResultDao.class, SelfieScanResultDao_Impl.getRequiredConverters());
        hashMap.put(FaceMatchDao.class, FaceMatchDao_Impl.getRequiredConverters());
        hashMap.put(FaceMatchResultDao.class, FaceMatchResultDao_Impl.getRequiredConverters());
        int step = branchCounter + 77;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return hashMap;
        }
        throw null;
    }

    /**
     * -1568451746 + 1568451746 = 0 matches no numbered selector, so dispatch's fallback,
     * lazySelfieScanResultDao, serves this call.
     */
    @Override
    public final SelfieScanResultDao selfieScanResultDao() {
        return (SelfieScanResultDao) dispatch(new Object[]{this}, -1568451746, 1568451746,
                System.identityHashCode(this));
    }

    /**
     * Double-checked creation of the SelfieScanDao_Impl, sharing the database monitor with every
     * other DAO getter.
     */
    @Override
    public final SelfieScanDao selfieScanDao() {
        if (this.selfieScanDao != null) {
            return this.selfieScanDao;
        }
        SelfieScanDao dao;
        synchronized (this) {
            if (this.selfieScanDao == null) {
                this.selfieScanDao = new SelfieScanDao_Impl(this);
            }
            dao = this.selfieScanDao;
        }
        return dao;
    }

    /**
     * Stores the connection in impl's protected mDatabase before any parity check, so the
     * assignment happens even on the paths that throw. Both checks, branchCounter + 21 odd and
     * then branchCounter + 109 odd, come down to branchCounter being even. For example, 0 returns
     * the connection.
     */
    public static SupportSQLiteDatabase setDatabase(DelayedOnboardingDatabase_Impl impl, SupportSQLiteDatabase database) {
        int step = branchCounter + 21;
        branchSeed = step % 128;
        int parity = step % 2;
        int one = 1;
        int marker = parity == 0 ? 1 : 0;
        impl.mDatabase = database;
        if (marker == 0) {
            int nextStep = branchCounter + 109;
            branchSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                return database;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Returns mCallbacks when branchSeed + 47 is even and throws NullPointerException when it is
     * odd.
     */
    public static List listCallbacks(DelayedOnboardingDatabase_Impl impl) {
        int step = branchSeed + 47;
        branchCounter = step % 128;
        int marker = step % 2 != 0 ? 1 : 0;
        List callbacks = impl.mCallbacks;
        if (marker != 1) {
            return callbacks;
        }
        throw null;
    }

    /**
     * Calls Room's internalInitInvalidationTracker on db first, so the tracker has been set up
     * even when an even branchCounter + 33 then leads to the NullPointerException.
     */
    public static void initInvalidationTracker(DelayedOnboardingDatabase_Impl impl, SupportSQLiteDatabase db) {
        int step = branchCounter + 33;
        branchSeed = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        impl.internalInitInvalidationTracker(db);
        if (marker == 0) {
            int nextStep = branchSeed + 55;
            branchCounter = nextStep % 128;
            int parity = nextStep % 2;
            return;
        }
        throw null;
    }

    /**
     * 776708256 + (-776708251) = 5 selects readCallbacks. The truncated timestamp only fills the
     * noise argument, which the selector never uses.
     */
    public static List callbacks(DelayedOnboardingDatabase_Impl impl) {
        return (List) dispatch(new Object[]{impl}, 776708256, -776708251, (int) System.currentTimeMillis());
    }

    /**
     * Target of dispatch selector 1; args[0] must be the database. It synchronizes on impl, the
     * same monitor the instance getters lock.
     */
    private static Object lazySessionConfigDao(Object[] args) {
        DelayedOnboardingDatabase_Impl impl = (DelayedOnboardingDatabase_Impl) args[0];
        if (impl.sessionConfigDao != null) {
            return impl.sessionConfigDao;
        }
        SessionConfigDao dao;
        synchronized (impl) {
            if (impl.sessionConfigDao == null) {
                impl.sessionConfigDao = new SessionConfigDao_Impl(impl);
            }
            dao = impl.sessionConfigDao;
        }
        return dao;
    }

    /**
     * Double-checked creation of the FlowModulesDao_Impl; the field stays set for the life of this
     * database object.
     */
    @Override
    public final FlowModulesDao flowModulesDao() {
        if (this.flowModulesDao != null) {
            return this.flowModulesDao;
        }
        FlowModulesDao dao;
        synchronized (this) {
            if (this.flowModulesDao == null) {
                this.flowModulesDao = new FlowModulesDao_Impl(this);
            }
            dao = this.flowModulesDao;
        }
        return dao;
    }

    /**
     * Double-checked creation of the ProcessIdResultDao_Impl, following the same unlocked read,
     * then locked recheck.
     */
    @Override
    public final ProcessIdResultDao processIdResultDao() {
        if (this.processIdResultDao != null) {
            return this.processIdResultDao;
        }
        ProcessIdResultDao dao;
        synchronized (this) {
            if (this.processIdResultDao == null) {
                this.processIdResultDao = new ProcessIdResultDao_Impl(this);
            }
            dao = this.processIdResultDao;
        }
        return dao;
    }

    /**
     * Double-checked creation of the IdScanDao_Impl under the shared database monitor.
     */
    @Override
    public final IdScanDao idScanDao() {
        if (this.idScanDao != null) {
            return this.idScanDao;
        }
        IdScanDao dao;
        synchronized (this) {
            if (this.idScanDao == null) {
                this.idScanDao = new IdScanDao_Impl(this);
            }
            dao = this.idScanDao;
        }
        return dao;
    }

    /**
     * Double-checked creation of the ProcessIdDao_Impl; concurrent first calls all return the
     * single instance stored inside the lock.
     */
    @Override
    public final ProcessIdDao processIdDao() {
        if (this.processIdDao != null) {
            return this.processIdDao;
        }
        ProcessIdDao dao;
        synchronized (this) {
            if (this.processIdDao == null) {
                this.processIdDao = new ProcessIdDao_Impl(this);
            }
            dao = this.processIdDao;
        }
        return dao;
    }

    /**
     * Target of dispatch selector 2. args[0] must be the database and args[1] its
     * DatabaseConfiguration.
     */
    private static Object createOpenHelperImpl(Object[] args) {
        int zero = 0;
        DelayedOnboardingDatabase_Impl impl = (DelayedOnboardingDatabase_Impl) args[0];
        DatabaseConfiguration config = (DatabaseConfiguration) args[1];
        // The delegate wraps impl so that RoomOpenHelper can call back into this database while
        // opening it.
        DelayedOnboardingOpenHelperDelegate delegate = new DelayedOnboardingOpenHelperDelegate(impl);
        Object[] decoded = new Object[1];
        // Decodes the string passed to RoomOpenHelper as its identity hash parameter.
        decodeChars(208 - (ViewConfiguration.getLongPressTimeout() >> 16), "",
                32 - (android.os.Process.myTid() >> 22), false, 6 - View.MeasureSpec.getSize(0), decoded);
        String identityHash = ((String) decoded[0]).intern();
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        decoded = new Object[1];
        decodeChars(Color.alpha(0) + 208, "",
                32 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1), false,
                19 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
        // The second decoded string fills RoomOpenHelper's legacy hash parameter. RoomOpenHelper
        // compares both with what the database file records when it opens.
        String legacyHash = ((String) decoded[0]).intern();
        RoomOpenHelper openCallback = new RoomOpenHelper(config, delegate, identityHash, legacyHash);
        // The configuration carries the context, the database name from config and the
        // RoomOpenHelper as the open callback, so opening runs through the delegate.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        // The concrete helper comes from the factory in config. It is returned when branchCounter
        // + 93 is odd.
        SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(sqliteConfig);
        int step = branchCounter + 93;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 0) {
            return helper;
        }
        throw null;
    }

    /**
     * Double-checked creation of the FlowConfigDao_Impl, checked once without the lock and again
     * inside it.
     */
    @Override
    public final FlowConfigDao flowConfigDao() {
        if (this.flowConfigDao != null) {
            return this.flowConfigDao;
        }
        FlowConfigDao dao;
        synchronized (this) {
            if (this.flowConfigDao == null) {
                this.flowConfigDao = new FlowConfigDao_Impl(this);
            }
            dao = this.flowConfigDao;
        }
        return dao;
    }

    /**
     * Double-checked creation of the DelayedOnboardingDao_Impl, built with this database and
     * cached in its volatile field.
     */
    @Override
    public final DelayedOnboardingDao delayedOnboardingDao() {
        if (this.delayedOnboardingDao != null) {
            return this.delayedOnboardingDao;
        }
        DelayedOnboardingDao dao;
        synchronized (this) {
            if (this.delayedOnboardingDao == null) {
                this.delayedOnboardingDao = new DelayedOnboardingDao_Impl(this);
            }
            dao = this.delayedOnboardingDao;
        }
        return dao;
    }

    /**
     * 1323581194 + (-1323581191) = 3, so dispatch calls lazyIdScanResultDao for any identity hash.
     */
    @Override
    public final IdScanResultDao idScanResultDao() {
        return (IdScanResultDao) dispatch(new Object[]{this}, 1323581194, -1323581191,
                System.identityHashCode(this));
    }

    /**
     * Target of dispatch selector 3, using double-checked creation locked on impl.
     */
    private static Object lazyIdScanResultDao(Object[] args) {
        DelayedOnboardingDatabase_Impl impl = (DelayedOnboardingDatabase_Impl) args[0];
        if (impl.idScanResultDao != null) {
            return impl.idScanResultDao;
        }
        IdScanResultDao dao;
        synchronized (impl) {
            if (impl.idScanResultDao == null) {
                impl.idScanResultDao = new IdScanResultDao_Impl(impl);
            }
            dao = impl.idScanResultDao;
        }
        return dao;
    }

    /**
     * -1017346115 + 1017346116 = 1, which routes to lazySessionConfigDao.
     */
    @Override
    public final SessionConfigDao sessionConfigDao() {
        return (SessionConfigDao) dispatch(new Object[]{this}, -1017346115, 1017346116,
                System.identityHashCode(this));
    }

    /**
     * Reached through dispatch's fallback for any selector other than 1 to 5, which is how
     * selfieScanResultDao gets here with a sum of 0.
     */
    private static Object lazySelfieScanResultDao(Object[] args) {
        DelayedOnboardingDatabase_Impl impl = (DelayedOnboardingDatabase_Impl) args[0];
        if (impl.selfieScanResultDao != null) {
            return impl.selfieScanResultDao;
        }
        SelfieScanResultDao dao;
        synchronized (impl) {
            if (impl.selfieScanResultDao == null) {
                impl.selfieScanResultDao = new SelfieScanResultDao_Impl(impl);
            }
            dao = impl.selfieScanResultDao;
        }
        return dao;
    }

    /**
     * Target of dispatch selector 4, with the same double-checked creation as the other lazy
     * helpers.
     */
    private static Object lazyModuleTypeDao(Object[] args) {
        DelayedOnboardingDatabase_Impl impl = (DelayedOnboardingDatabase_Impl) args[0];
        if (impl.moduleTypeDao != null) {
            return impl.moduleTypeDao;
        }
        ModuleTypeDao dao;
        synchronized (impl) {
            if (impl.moduleTypeDao == null) {
                impl.moduleTypeDao = new ModuleTypeDao_Impl(impl);
            }
            dao = impl.moduleTypeDao;
        }
        return dao;
    }

    /**
     * 1748501978 + (-1748501974) = 4 selects lazyModuleTypeDao.
     */
    @Override
    public final ModuleTypeDao moduleTypeDao() {
        return (ModuleTypeDao) dispatch(new Object[]{this}, 1748501978, -1748501974, System.identityHashCode(this));
    }

    // Builds a reflection member name from the byte table.
    private static void decodeName(byte start, short base, byte count, Object[] out) {
        // A name reads table entries starting at start × 3 + 4 and is count × 3 + 1 bytes long.
        // For example, start 0 and count 1 give a 4-byte name whose bytes after the first use
        // entries 4, 5 and 6.
        int index = start * 3 + 4;
        int size = count * 3 + 1;
        // The first byte is base + 108, cast to byte. Each later byte subtracts the next table
        // entry from the previous value, and the byte cast wraps the result modulo 256.
        int current = base + 108;
        byte[] table = nameTable;
        byte[] bytes = new byte[size];
        int position;
        // When the table is null, the starting value is lowered by the start index and reading
        // begins one entry later.
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            current = -index + current;
            index = nextIndex;
        } else {
            position = 0;
        }
        // The current value is written before the length check, so a count of 0 still yields a
        // one-byte name without reading the table.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) current;
            if (next == size) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same unsigned value, from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = next;
            current = -delta + current;
        }
    }

    /**
     * Sets nameTable and then nameOffset to 8. The static initializer calls it right after zeroing
     * nameOffset, and any later call resets both again.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameOffset = 8;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, leave the method unwrapped.
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
