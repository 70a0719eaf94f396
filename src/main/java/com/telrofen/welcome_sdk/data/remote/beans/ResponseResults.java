/*
 * Parses a JSON response body into five optional result sections plus a map of the whole object,
 * and exposes them through accessor methods. parse reads the body once, looks up each section
 * under a key name produced at runtime by decryptString, and hands each present sub-object to that
 * section's own parser, leaving absent sections null. decryptString builds its output with helper
 * methods loaded by reflection and cached by integer key, and decodeString supplies the helpers'
 * names. parse and every accessor step the static counters flagA and flagB, and decryptString
 * steps slotA and slotB. The parity of these counters decides which branch runs, and because they
 * are static, every instance shares them, so the path taken depends on the order of earlier calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;
import com.telrofen.welcome_sdk.DecodeState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import app.resources.StringResources;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.util.Pair;

/**
 * Instances come either from parse, which fills every field it finds, or from the public
 * no-argument constructor, which leaves all fields null.
 */
public class ResponseResults {

    /**
     * Byte table read by decodeString; initKeys makes it non-null, so decodeString takes its
     * non-null branch.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    // Counters stepped by the string decoder.
    private static int slotA;
    /**
     * The static block starts these at 0 and 1; decryptString stores (slotB + 73) % 128 in slotA
     * and later (slotA + 19) % 128 in slotB, so after a call both stay in 0..127.
     */
    private static int slotB;
    // Counters stepped by the accessors.
    private static int flagA;
    /**
     * Each accessor adds a fixed step to one counter, stores the sum mod 128 in the other and
     * tests its parity; the traces at each method start from the static values flagA 0 and flagB
     * 1.
     */
    private static int flagB;
    /**
     * maskThreshold, spoofThreshold and recognitionThreshold are read only in decryptString, where
     * each is XORed with one shared 64-bit constant and folded into every output character.
     */
    private static long maskThreshold;

    private static int spoofThreshold;

    private static char recognitionThreshold;
    /**
     * first is the argument formatted into describe's text; second is the review status that
     * filePair() returns.
     */
    private Pair<String, ResultsStatus> filePair;
    private IdVerificationResults idVerification;
    private LivenessCheckResults liveness;
    private FacialRecognitionResults facial;
    private GovernmentValidationResults government;
    /**
     * Built by JSONUtils.toMap from the entire top-level object, so it also holds the sections
     * that are parsed into the typed fields.
     */
    private Map<String, Object> extras;
    /**
     * Called first in the static block, so keyBytes is non-null before decodeString can run.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 232;
    }

    /**
     * Returns a readable text for the review status, or {@code null} when no status is present.
     */
    public final String describe(Context context) {
        // Works on a local copy of the field; when there is no pair the method returns null
        // without touching the counters.
        Pair<String, ResultsStatus> filePair = this.filePair;
        if ((filePair != null ? 0 : 1) != 1) {
            int i = flagB + 27;
            flagA = i % 128;
            int i1 = i % 2;
            // A MANUAL status returns the localized needs-review resource at once; any other
            // status, null included, falls through to the formatted text.
            if (filePair.second == ResultsStatus.MANUAL) {
                int i2 = flagB + 99;
                flagA = i2 % 128;
                int i3 = i2 % 2;
                return context.getString(StringResources.onboard_sdk_results_needs_review);
            }
            // The format pattern comes from decryptString, with xorKey and shift derived from
            // platform calls at runtime; the result is interned and formatted with filePair.first
            // as its only argument.
            char xorKey = (char) (50038 - (KeyEvent.getMaxKeyCode() >> 16));
            int shift = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] out = new Object[1];
            decryptString("", "", xorKey, "\0\0\0\0", shift, out);
            String text = String.format(((String) out[0]).intern(), this.filePair.first);
            // From the starting counters, flagA is 28 after the first step, so i2 is 81, which is
            // odd, maps to 52, and the formatted text is returned.
            int i2 = flagA + 53;
            flagB = i2 % 128;
            if ((i2 % 2 == 0 ? 21 : 52) != 21) {
                return text;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Private, so parse is the only way to get a populated instance; references are stored as
     * passed, and any of them may be null.
     */
    private ResponseResults(Pair<String,ResultsStatus> filePair,
                           IdVerificationResults idVerification,
                           LivenessCheckResults liveness,
                           FacialRecognitionResults facial,
                           GovernmentValidationResults government,
                           Map<String, Object> extras) {
        this.filePair = filePair;
        this.idVerification = idVerification;
        this.liveness = liveness;
        this.facial = facial;
        this.government = government;
        this.extras = extras;
    }
    /**
     * responseBody.string() consumes the whole body, so the caller cannot read it again; text that
     * is not a JSON object raises JSONException.
     */
    public static ResponseResults parse(ResponseBody responseBody) throws IOException, JSONException {
        String bodyText = responseBody.string();
        JSONObject json = new JSONObject(bodyText);

        char filePairKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign term adds -1, 0 or 1 to the constant, so the shift depends on the CPU-time
        // reading.
        int filePairShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1814978453;
        Object[] filePairName = new Object[1];
        decryptString("", "", filePairKey, "\0\0\0\0", filePairShift, filePairName);
        // optJSONObject yields null when the key is missing or holds a non-object, so each section
        // is optional rather than an error.
        JSONObject filePairJson = json.optJSONObject(((String) filePairName[0]).intern());
        GovernmentValidationResults governmentResults = null;
        Pair<String, ResultsStatus> filePair;
        // A present object maps to 48, so the else branch runs the parse, while a missing object
        // leaves filePair null.
        if ((filePairJson != null ? 48 : 79) != 48) {
            filePair = null;
        } else {
            int i1 = flagA + 93;
            flagB = i1 % 128;
            int i2 = i1 % 2;
            filePair = JSONUtils.parse(filePairJson);
        }

        char idKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        float minVolume = AudioTrack.getMinVolume();
        int idShift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] idName = new Object[1];
        decryptString("", "", idKey, "\0\0\0\0", idShift, idName);
        JSONObject idVerification = json.optJSONObject(((String) idName[0]).intern());
        // Only present sections are parsed, and each parser receives just its own sub-object.
        IdVerificationResults idVerificationResults = idVerification != null ? IdVerificationResults.parse(idVerification) : null;

        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char livenessKey = (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int livenessShift = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        Object[] livenessName = new Object[1];
        decryptString("", "", livenessKey, "\0\0\0\0", livenessShift, livenessName);
        JSONObject livenessCheck = json.optJSONObject(((String) livenessName[0]).intern());
        LivenessCheckResults livenessCheckResults;
        // The counter parity picks between two branches, each of which calls
        // LivenessCheckResults.parse on the sub-object.
        if (livenessCheck != null) {
            int i3 = flagB + 117;
            flagA = i3 % 128;
            if (i3 % 2 != 0) {
                livenessCheckResults = LivenessCheckResults.parse(livenessCheck);
                try {
                    int i4 = 64 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                livenessCheckResults = LivenessCheckResults.parse(livenessCheck);
            }
        } else {
            livenessCheckResults = null;
        }

        char facialKey = (char) (46571 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int facialShift = 1858141837 - TextUtils.lastIndexOf("", '0', 0);
        Object[] facialName = new Object[1];
        decryptString("", "", facialKey, "\0\0\0\0", facialShift, facialName);
        JSONObject facialRecognitionJson = json.optJSONObject(((String) facialName[0]).intern());
        FacialRecognitionResults facialRecognitionResults;
        // Comparing 1 or 0 with 0 amounts to a null test.
        if ((facialRecognitionJson != null ? 1 : 0) != 0) {
            int i4 = flagB + 13;
            flagA = i4 % 128;
            int i5 = i4 % 2;
            facialRecognitionResults = FacialRecognitionResults.parse(facialRecognitionJson);
        } else {
            facialRecognitionResults = null;
        }

        char governmentKey = (char) (android.os.Process.myPid() >> 22);
        int governmentShift = KeyEvent.keyCodeFromString("");
        Object[] governmentName = new Object[1];
        decryptString("", "", governmentKey, "\0\0\0\0", governmentShift, governmentName);
        JSONObject governmentValidationJson = json.optJSONObject(((String) governmentName[0]).intern());
        if (governmentValidationJson != null) {
            int i4 = flagA + 45;
            flagB = i4 % 128;
            int i5 = i4 % 2;
            governmentResults = GovernmentValidationResults.parse(governmentValidationJson);
        }

        // Sections missing from the response stay null; extras receives JSONUtils.toMap of the
        // full object.
        ResponseResults results = new ResponseResults(filePair,
                idVerificationResults,
                livenessCheckResults,
                facialRecognitionResults,
                governmentResults,
                JSONUtils.toMap(json));
        // Steps the counters once more, and the returned value does not depend on the parity.
        int i4 = flagB + 23;
        flagA = i4 % 128;
        int i5 = i4 % 2;
        return results;
    }

    /**
     * Get the status of the review of the complete onboarding flow.
     *
     * @return status of manual review of complete onboarding
     */
    public final ResultsStatus filePair() {
        // From the starting flagB of 1, i is 102, which is even, so the pair is read; counter then
        // becomes 68, even, selects 8 and status is returned.
        int counter = flagB;
        int i = counter + 101;
        flagA = i % 128;
        if (i % 2 == 0) {
            Pair<String, ResultsStatus> filePair = this.filePair;
            // A missing pair returns null, so callers cannot tell an absent section from a pair
            // whose status is null.
            if ((filePair != null ? 0 : 1) != 0) {
                return null;
            }
            ResultsStatus status = filePair.second;
            counter += 67;
            flagA = counter % 128;
            if ((counter % 2 != 0 ? 12 : 8) != 8) {
                try {
                    int i1 = 68 / 0;
                    return status;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return status;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Get results from the ID verification flow.
     *
     * @return ID verification results or {@code null}
     */
    public final IdVerificationResults idVerification() {
        // From the starting flagA of 0, i is 25, which is odd, maps to 81 and the field is
        // returned.
        int i = flagA + 25;
        flagB = i % 128;
        if ((i % 2 == 0 ? 25 : 81) != 25) {
            return idVerification;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static {
        // initKeys runs before anything else, so keyBytes is set before any method of the class
        // can decode; the three XOR terms read by decryptString are also fixed here.
        initKeys();
        slotA = 0;
        slotB = 1;
        flagA = 0;
        flagB = 1;
        maskThreshold = 4676060209648423530L;
        spoofThreshold = 1742513310;
        recognitionThreshold = '\ud26a';
    }
    /**
     * Leaves every field null, so describe returns null for such an instance.
     */
    public ResponseResults() {

    }

    public final GovernmentValidationResults government() {
        // From the starting flagA of 0, i is 103 and flagB becomes 103; i3 is then 104, which is
        // even, maps to 84 and the field is returned.
        int i = flagA + 103;
        int i1 = flagB = i % 128;
        int i2 = i % 2;
        GovernmentValidationResults government = this.government;
        int i3 = i1 + 1;
        flagA = i3 % 128;
        if ((i3 % 2 != 0 ? 71 : 84) != 71) {
            return government;
        }
        try {
            int i4 = 37 / 0;
            return government;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a method name from keyBytes into retRef[0].
    private static void decodeString(short srcOff, byte pos, short len, Object[] retRef) {
        int hash;
        int i;
        hash = pos + 4;
        byte[] bytes;
        bytes = keyBytes;
        i = len + 102;
        // srcOff sets the output length to srcOff*2+1; every call in decryptString passes 0, so
        // the buffer holds one byte.
        int maxLen = srcOff * 2 + 1;
        byte[] buf = new byte[maxLen];
        int index;

        // keyBytes is non-null once initKeys has run, so the branch that adjusts i by maxLen is
        // not taken.
        if (bytes == null) {
            index = 0;
            i = -maxLen + hash;
        } else {
            index = 0;
        }

        // Writes the current value first and stops once the buffer is full, so a one-byte buffer
        // returns before any keyBytes read.
        while (true) {
            int next = index + 1;
            buf[index] = (byte) i;
            if (next == maxLen) {
                // The two-argument String constructor uses 0 as the high byte of each char, so
                // each byte becomes one char in the range 0..255.
                retRef[0] = new String(buf, 0);
                return;
            }
            hash++;
            // Each further byte is read one position past the last and subtracted from the running
            // value, so every output byte depends on all the bytes read before it.
            byte behind = bytes[hash];
            index = next;
            i = -behind + i;
        }
    }

    public final LivenessCheckResults liveness() {
        int counter = flagA;
        // Both counter writes go to flagB, so the second, (flagA + 1) % 128, overwrites the first;
        // the field is returned on every path.
        int i = counter + 71;
        flagB = i % 128;
        int i1 = i % 2;
        LivenessCheckResults result = this.liveness;
        int i2 = counter + 1;
        flagB = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Get results from the facial recognition flow.
     *
     * @return facial recognition results or {@code null}
     */
    public final FacialRecognitionResults facial() {
        // Routes through dispatch, whose three int arguments are not read; facialFrom takes the
        // instance from args[0].
        return (FacialRecognitionResults) dispatch(new Object[]{this}, -938387358, 938387358, System.identityHashCode(this));
    }

    // Decodes an obfuscated string into out[0], using helper methods looked up by reflection.
    private static void decryptString(String in, String key, char xorKey, String mask, int shift, Object[] out) {
        // Every throwable, checked or not, leaves through the outer catch and sneakyThrow, so
        // callers see the original exception type even though no throws clause declares it.
        try {
            int counter = slotB + 73;
            slotA = counter % 128;
            // From the starting slotB of 1, counter is 74, which is even, so the decoding branch
            // runs.
            if (counter % 2 == 0) {
                // Each string argument is converted to a char array when it is non-null.
                char[] maskChars = (char[]) ((mask != null ? 69 : 15) != 15 ? mask.toCharArray() : mask);
                Object keySource;
                if ((key != null ? 1 : 0) != 0) {
                    int next = slotA + 19;
                    slotB = next % 128;
                    int parity = next % 2;
                    keySource = key.toCharArray();
                } else {
                    keySource = key;
                }
                char[] keyChars = (char[]) keySource;
                char[] inChars = (char[]) ((in != null ? 0 : 1) != 0 ? in : in.toCharArray());
                // state carries the loop index and the last produced char between the reflected
                // helpers; keyA and keyB are working copies of in and mask that the loop rewrites
                // in place.
                DecodeState state = new DecodeState();
                int length = inChars.length;
                char[] keyA = new char[length];
                int maskLength = maskChars.length;
                char[] keyB = new char[maskLength];
                System.arraycopy(inChars, 0, keyA, 0, length);
                System.arraycopy(maskChars, 0, keyB, 0, maskLength);
                // xorKey changes only the first char of keyA and shift only the third char of
                // keyB, so mask needs at least three chars.
                keyA[0] ^= xorKey;
                keyB[2] += (char) shift;
                // The output has one char per char of key, so the length of key sets the length of
                // the result.
                int valuesLength = keyChars.length;
                char[] values = new char[valuesLength];
                state.index = 0;
                while (state.index < valuesLength) {
                    int step = slotB + 119;
                    slotA = step % 128;
                    int stepParity = step % 2;
                    Throwable error;
                    failed: {
                        Map methodCache;
                        int first;
                        int second;
                        try {
                            Object[] args = {state};
                            methodCache = ReflectionCache.methodCache;
                            // Helpers are cached by integer key in ReflectionCache.methodCache; on
                            // a miss the class is loaded, the method name comes from decodeString,
                            // and the Method is stored so later iterations skip the lookup.
                            Object method = methodCache.get(-1061146696);
                            if (method == null) {
                                char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                int classOffset = TextUtils.indexOf("", "", 0) + 46;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class loaded = (Class) ReflectionCache.loadClass(classKey,
                                        classOffset, 2073 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeString(zero, minusOne, (byte) (minusOne + 1), name);
                                method = loaded.getMethod((String) name[0], Object.class);
                                methodCache.put(-1061146696, method);
                            }
                            // first indexes keyB and second indexes both keyA and keyB, so both
                            // helper results must fall within those arrays.
                            first = (Integer) ((Method) method).invoke(null, args);
                            Object[] secondArgs = {state};
                            Object secondMethod = methodCache.get(-245091717);
                            if (secondMethod == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char classKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                int classOffset = View.combineMeasuredStates(0, 0) + 39;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class loaded = (Class) ReflectionCache.loadClass(classKey,
                                        classOffset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2533);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeString(zero, minusOne, (byte) -minusOne, name);
                                secondMethod = loaded.getMethod((String) name[0], Object.class);
                                methodCache.put(-245091717, secondMethod);
                            }
                            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        // The third helper receives state, a scaled char of keyA chosen by index
                        // mod 4, and keyB[first]; its effect is left in state, since nothing is
                        // returned.
                        int scaledA = keyA[state.index % 4] * 32718;
                        char charB = keyB[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) charB;
                            args[1] = scaledA;
                            args[0] = state;
                            Object method = methodCache.get(-1807552047);
                            if (method == null) {
                                char classKey = (char) (20213 - Gravity.getAbsoluteGravity(0, 0));
                                int classOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 74;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class loaded = (Class) ReflectionCache.loadClass(classKey,
                                        classOffset, 194 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                Class[] paramTypes = new Class[3];
                                paramTypes[0] = Object.class;
                                paramTypes[2] = paramTypes[1] = int.class;
                                method = loaded.getMethod("", paramTypes);
                                methodCache.put(-1807552047, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        // The fourth helper returns a char that replaces keyB[second], and
                        // state.current replaces keyA[second], so both working arrays change as
                        // the loop runs.
                        int scaledSecond = keyA[second] * 32718;
                        char charFirst = keyB[first];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) charFirst;
                            args[0] = scaledSecond;
                            Object method = methodCache.get(1613469844);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass((char) (42105
                                        - TextUtils.getOffsetAfter("", 0)), View.getDefaultSize(0, 0) + 52,
                                        Gravity.getAbsoluteGravity(0, 0) + 2845);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeString(zero, minusOne, (byte) (minusOne + 3), name);
                                String methodName = (String) name[0];
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                method = loaded.getMethod(methodName, paramTypes);
                                methodCache.put(1613469844, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        keyB[second] = charValue;
                        char current = keyA[second] = state.current;
                        int position = state.index;
                        // Each output char is state.current XOR the matching key char XOR three
                        // terms from the static threshold fields; the cast to char keeps only the
                        // low 16 bits.
                        values[position] = (char) (int) (current ^ keyChars[position]
                                ^ (maskThreshold ^ 0x40e4b3fc606ed26aL)
                                ^ (int) (spoofThreshold ^ 0x40e4b3fc606ed26aL)
                                ^ (char) (int) (recognitionThreshold ^ 0x40e4b3fc606ed26aL));
                        state.index = position + 1;
                        continue;
                    }
                    // Method.invoke wraps helper exceptions in InvocationTargetException, so the
                    // cause is rethrown when present and the throwable itself otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Reached only after every position of the key has been filled.
                out[0] = new String(values);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Map<String, Object> extras2() {
        // From the starting flagB of 1, i is 124, which is even, so the map is read; counter
        // becomes 42, even, selects 2 and the map is returned.
        int counter = flagB;
        int i = counter + 123;
        flagA = i % 128;
        int i1 = 2;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            Map<String, Object> map = extras;
            counter += 41;
            flagA = counter % 128;
            if ((counter % 2 != 0 ? 34 : i1) != 34) {
                return map;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only args is read; the other three parameters do not affect the result.
     */
    public static Object dispatch(Object[] args, int offset, int negatedOffset, int identityHash) {
        return facialFrom(args);
    }


    /**
     * Expects a ResponseResults in args[0], and any other object fails the cast. From the starting
     * flagB of 1, i is 30, which is even, so the field is returned.
     */
    private static Object facialFrom(Object[] args) {
        ResponseResults object = (ResponseResults) args[0];
        int i = flagB + 29;
        flagA = i % 128;
        int even = i % 2 == 0 ? 1 : 0;
        FacialRecognitionResults result = object.facial;
        if (even == 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
