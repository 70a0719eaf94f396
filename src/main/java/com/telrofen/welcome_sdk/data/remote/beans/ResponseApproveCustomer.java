/*
 * Turns the JSON body of an approve-customer HTTP response into an object holding an approval
 * flag, a message, a token and a customer id, and renders it back as text. parse reads the body
 * once, gets each JSON key it looks up from decryptString, and fills the private constructor's
 * fields before setting customerUuid on its own. decryptString decodes those keys at run time,
 * finding its helper methods by reflection through DynamicClassLoader and caching them under
 * integer keys, while decodeMethodName builds the helpers' names from nameBytes. The static
 * initializer fills nameBytes before any decoding runs, and the static guard and decode counters
 * are shared by every instance and call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.DynamicClassLoader;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseApproveCustomer {

    /**
     * Builds a brace-closed summary by interleaving three labels decoded at run time with
     * approved, message and token, in that order; customerUuid is left out. Each decoded label is
     * interned, so repeated calls reuse one String instance per label.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int length = 32 - Color.red(0);
        byte key = (byte) (91 - android.os.Process.getGidForName(""));
        Object[] objArr = new Object[1];
        decryptString(length, key, "", objArr);
        StringBuilder builder1 = builder.append(((String) objArr[0]).intern()).append(approved);
        int length1 = View.getDefaultSize(0, 0) + 5;
        byte key1 = (byte) (AndroidCharacter.getMirror('0') + 69);
        Object[] objArr1 = new Object[1];
        decryptString(length1, key1, "", objArr1);
        StringBuilder builder2 = builder1.append(((String) objArr1[0]).intern()).append(message);
        int length2 = 6 - TextUtils.getOffsetAfter("", 0);
        byte key2 = (byte) (ExpandableListView.getPackedPositionChild(0L) + 76);
        Object[] objArr2 = new Object[1];
        decryptString(length2, key2, "", objArr2);
        String s = builder2.append(((String) objArr2[0]).intern()).append(token).append('}').toString();
        int guard = guardCounter + 59;
        guardSeed = guard % 128;
        if (guard % 2 == 0) {
            int b = 30 / 0;
        }
        return s;
    }

    /**
     * Read in parse with getBoolean, so a response lacking it fails to parse instead of defaulting
     * to false.
     */
    private boolean approved;

    /**
     * Filled through optString, so an absent key leaves an empty string rather than null; token is
     * filled the same way.
     */
    private String message;

    private String token;

    /**
     * Set only by parse after construction, and null when the response has no customerUuid key
     * because parse passes null as the fallback.
     */
    private String customerUuid;

    /**
     * Private, so parse is the only way to get an instance; customerUuid is not a parameter and
     * stays null until parse assigns it.
     */
    private ResponseApproveCustomer(boolean approved, String message, String token) {
        this.approved = approved;
        this.message = message;
        this.token = token;
    }

    /**
     * Besides returning the flag, this advances the shared static guardCounter, so calling it
     * changes state that later calls on any instance see; getMessage and getToken do the same.
     */
    public final boolean isApproved() {
        int seed = guardSeed;
        int guard = seed + 111;
        guardCounter = guard % 128;
        boolean result;
        if (guard % 2 != 0) {
            result = this.approved;
            int b = 10 / 0;
        } else {
            result = this.approved;
        }
        seed += 89;
        guardCounter = seed % 128;
        if (seed % 2 == 0) {
            return result;
        }
        throw null;
    }

    public final String getMessage() {
        String result;
        int i = guardSeed + 95;
        guardCounter = i % 128;
        if ((i % 2 != 0 ? (char) 'U' : '3') != 'U') {
            result = this.message;
        } else {
            result = this.message;
            int b2 = 63 / 0;
        }
        return result;
    }

    /** The approved customer's id, which the repository stores with the customer token. */
    public final String getCustomerUuid() {
        return customerUuid;
    }

    public final String getToken() {
        String result;
        int i = guardSeed + 85;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            result = this.token;
            int b = 57 / 0;
        } else {
            result = this.token;
        }
        return result;
    }

    /**
     * ResponseBody.string() reads the whole body and closes it, so the body cannot be read again
     * afterwards. Throws IOException if reading fails and JSONException if the text is not a JSON
     * object or the boolean key is absent or not a boolean.
     */
    public static ResponseApproveCustomer parse(ResponseBody body) throws IOException, JSONException {
        String bodyText = body.string();
        JSONObject json = new JSONObject(bodyText);
        int length = 6 - ExpandableListView.getPackedPositionChild(0L);
        byte key = (byte) (47 - android.os.Process.getGidForName(""));
        Object[] objArr = new Object[1];
        decryptString(length, key, "", objArr);
        // getBoolean throws when the key is absent, unlike the optString reads below, which fall
        // back to an empty string.
        boolean b = json.getBoolean(((String) objArr[0]).intern());
        int length2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
        byte key2 = (byte) (Color.red(0) + 9);
        Object[] objArr2 = new Object[1];
        decryptString(length2, key2, "", objArr2);
        String optString = json.optString(((String) objArr2[0]).intern());
        long j = SystemClock.elapsedRealtime();
        // SystemClock.elapsedRealtime() counts time since boot and is positive on a running
        // device, so its sign adds 1 and the key length comes out as 5.
        int length1 = (j < 0L ? -1 : j == 0L ? 0 : 1) + 4;
        byte key1 = (byte) (123 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] objArr1 = new Object[1];
        decryptString(length1, key1, "", objArr1);
        ResponseApproveCustomer result = new ResponseApproveCustomer(b, optString, json.optString(((String) objArr1[0]).intern()));
        // Uses a literal key with a null fallback, so a missing id yields null instead of the
        // empty string the other optional fields get.
        result.customerUuid = json.optString("customerUuid", null);
        int guard = guardCounter + 75;
        guardSeed = guard % 128;
        int parity = guard % 2;
        return result;
    }

    /**
     * Holds the running differences decodeMethodName reads; set by initNameBytes during class
     * initialization.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Updated only inside decryptString, each one set from the other's value.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    /**
     * These are static, so toString, parse, isApproved, getMessage and getToken all update one
     * shared pair whatever the instance.
     */
    private static int guardCounter = 0;
    private static int guardSeed = 1;
    /**
     * Encoded lookup grid; decryptString passes each entry through a reflected helper into a fresh
     * array on every call, so this array itself is never replaced.
     */
    private static char[] charTable = new char[]{};
    /**
     * Encoded grid width, decoded like the charTable entries and used as the row length when a row
     * and column become a table index.
     */
    private static char encodedWidth = '\uec62';

    static {
        // Runs once when the class is initialized, before any static method here can read
        // nameBytes.
        initNameBytes();
    }

    // Decodes a string with a pair-substitution cipher over charTable, then applies an XOR pass.
    private static void decryptString(int length, byte key, String encoded, Object[] out) {
        // The result goes into out[0] instead of a return value; length is the number of output
        // characters and key is subtracted from characters handled outside the grid.
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            char[] table = charTable;
            // Entries are decoded by the same reflected helper used for the width below, cached
            // under one shared key, so whichever lookup runs first fills the cache for the other.
            if (table != null) {
                int tableGuard = decodeSeed + 83;
                decodeCounter = tableGuard % 128;
                int tableParity = tableGuard % 2;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char decodedChar;
                    try {
                        Object[] args = {(int) table[i]};
                        Map cache = DynamicClassLoader.methodCache;
                        Object method = cache.get(1371610146);
                        // On a cache miss the helper class is loaded and its int-taking method
                        // looked up once, then stored so later characters and later calls reuse
                        // it.
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 31181);
                            int classLength = 44 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class<?> cls = (Class<?>) DynamicClassLoader.loadClass(classKey, classLength,
                                    2119 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                            byte nameKey = (byte) 0;
                            byte nameOffset = nameKey;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameKey, nameOffset, nameOffset, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            cache.put(1371610146, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    decodedTable[i] = decodedChar;
                }
                table = decodedTable;
            }
            char width;
            try {
                Object[] args = {(int) encodedWidth};
                Map cache = DynamicClassLoader.methodCache;
                Object method = cache.get(1371610146);
                if (method == null) {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char classKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 31180);
                    int classLength = MotionEvent.axisFromString("") + 45;
                    float f = PointF.length(0.0f, 0.0f);
                    Class<?> cls = (Class<?>) DynamicClassLoader.loadClass(classKey, classLength,
                            (f > 0.0f ? 1 : f == 0.0f ? 0 : -1) + 2118);
                    byte nameKey = (byte) 0;
                    byte nameOffset = nameKey;
                    Object[] nameOut = new Object[1];
                    decodeMethodName(nameKey, nameOffset, nameOffset, nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class);
                    cache.put(1371610146, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            char[] result = new char[length];
            int end;
            // Pairs need two characters, so an odd length leaves the last one to be handled alone.
            // In the branch that sets end to length - 1, length 5 gives end 4, pairs cover indexes
            // 0-1 and 2-3, and index 4 becomes chars[4] minus key.
            if (length % 2 != 0) {
                int oddGuard = decodeCounter + 63;
                decodeSeed = oddGuard % 128;
                if (oddGuard % 2 == 0) {
                    end = length + 92;
                    result[end] = (char) (chars[end] + key);
                } else {
                    end = length - 1;
                    result[end] = (char) (chars[end] - key);
                }
            } else {
                end = length;
            }
            // state.index walks the encoded text two characters at a time up to end, and
            // CipherState carries the pair plus its row and column data between this loop and the
            // reflected helpers.
            if (end > 1) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= end) {
                        break;
                    }
                    char first = chars[index];
                    state.firstChar = first;
                    char second = chars[index + 1];
                    state.secondChar = second;
                    // Equal characters in a pair have no distinct grid positions to swap, so both
                    // are only shifted back by key.
                    if (first == second) {
                        int pairGuard = decodeCounter + 125;
                        decodeSeed = pairGuard % 128;
                        int pairParity = pairGuard % 2;
                        result[index] = (char) (first - key);
                        index++;
                        result[index] = (char) (second - key);
                    } else {
                        // The reflected helper receives state and width; the row and column fields
                        // read after it come from that same state object.
                        Map cache;
                        int column;
                        try {
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state, (int) width, state, state, (int) width, state};
                            cache = DynamicClassLoader.methodCache;
                            Object method = cache.get(473933083);
                            if (method == null) {
                                Class<?> cls = (Class<?>) DynamicClassLoader.loadClass((char) (42136 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 32 - TextUtils.lastIndexOf("", '0'), 1953 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte nameKey = (byte) 0;
                                byte nameOffset = (byte) (nameKey + 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameKey, nameOffset, (byte) (nameOffset - 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                cache.put(473933083, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        int secondColumn = state.secondColumn;
                        // Same-column case: the first index comes from another reflected helper
                        // and the second is computed row-major. For width 5, secondRow 2 and
                        // secondColumn 3, secondIndex is 2 * 5 + 3 = 13.
                        if (column == secondColumn) {
                            int columnGuard = decodeSeed + 73;
                            decodeCounter = columnGuard % 128;
                            int columnParity = columnGuard % 2;
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width, (int) width, state, (int) width, state};
                                Object method = cache.get(1379583643);
                                if (method == null) {
                                    Class<?> cls = (Class<?>) DynamicClassLoader.loadClass((char) (AndroidCharacter.getMirror('0') - 48), 37 - (KeyEvent.getMaxKeyCode() >> 16), 3422 - View.getDefaultSize(0, 0));
                                    // The name arguments derive from nameBytes.length, so this
                                    // lookup needs initNameBytes to have run.
                                    byte nameOffset = (byte) nameBytes.length;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName((byte) 0, nameOffset, (byte) (nameOffset - 4), nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    cache.put(1379583643, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw th;
                                }
                                throw cause;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            int position = state.index;
                            result[position] = table[firstIndex];
                            result[position + 1] = table[secondIndex];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // Same-row case: both columns move one step left with wrap-around.
                            // Adding width before subtracting 1 keeps the value nonnegative, so
                            // with width 5 column 0 becomes 4 and column 3 becomes 2; the shifted
                            // columns are also written back into state.
                            if (firstRow == secondRow) {
                                int rowGuard = decodeSeed + 17;
                                decodeCounter = rowGuard % 128;
                                int rowParity = rowGuard % 2;
                                int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                                int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                int position = state.index;
                                result[position] = table[firstRow * width + firstColumn];
                                result[position + 1] = table[secondRow * width + shiftedSecondColumn];
                            } else {
                                int secondIndex = secondRow * width + state.firstColumn;
                                int position = state.index;
                                result[position] = table[firstRow * width + secondColumn];
                                result[position + 1] = table[secondIndex];
                            }
                        }
                    }
                    // Advancing state.index here, rather than through the local index, keeps the
                    // loop aligned even though the equal-pair branch increments its local copy.
                    state.index += 2;
                }
            }
            // The XOR constant chosen at each step depends on the parity of the decode counter, so
            // the output also depends on decodeSeed as left by earlier calls.
            int i = 0;
            while (i < length) {
                int xorGuard = decodeSeed + 17;
                decodeCounter = xorGuard % 128;
                if (xorGuard % 2 == 0) {
                    result[i] ^= 0x359a;
                    i++;
                    continue;
                }
                result[i] ^= 0x252b;
                i += 44;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any exception, including checked ones from reflection, leaves through rethrow
            // unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    // Builds a reflected method name from the running differences stored in nameBytes.
    private static void decodeMethodName(short count, int offset, int start, Object[] out) {
        // count sets the output size to count * 4 + 1 bytes. Every call in this file passes 0,
        // giving size 1, so the loop stores the starting value 121 - offset and returns before it
        // reads nameBytes.
        int size = count * 4 + 1;
        int value = 121 - offset;
        byte[] source = nameBytes;
        // position moves one byte ahead before each read, so the first difference used sits at
        // index 4 - start * 4.
        int position = 3 - start * 4;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int i;
        // Without nameBytes the starting value becomes position minus value.
        if (source == null) {
            value = -value + position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            decoded[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                // new String(bytes, 0) maps each byte to one char whose high byte is zero.
                out[0] = new String(decoded, 0);
                return;
            }
            value = -source[position] + value;
            i = next;
        }
    }

    /**
     * Called from the static initializer; being public, a later call resets nameBytes and nameSeed
     * to these same values.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 16;
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates as it is;
        // the RuntimeException return type lets callers write throw rethrow(x), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
