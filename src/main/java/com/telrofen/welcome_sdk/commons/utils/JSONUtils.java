/*
 * Converts org.json objects and arrays into plain Java Maps and Lists, and reads key/status fields
 * out of JSON objects into androidx Pairs whose last element is a ResultsStatus constant. toMap
 * and buildList call each other, through toArrayList, for nested values, so objects become Maps
 * and arrays become Lists at every depth. The field names read by parse, parseNested and
 * toStatusMap are not literals: each is built at run time by decryptString, which uses a character
 * table, a final XOR, and methods looked up by reflection and cached in
 * ReflectionHelper.methodCache. Several static int counters are updated modulo 128 along most
 * paths; they are shared by all callers and nothing synchronizes access to them.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.util.Pair;

import timber.log.Timber;

/**
 * Holds only static state and methods; the static initializer fills the key fields that
 * decryptString and decodeName read.
 */
public class JSONUtils {

    /**
     * Character table for decryptString; each char is passed through a reflectively found method,
     * and the result is indexed as rows of tableSize chars, so index = row * tableSize + column.
     */
    private static char[] keyChars;

    /**
     * Passed through the same mapping method as the table entries to yield tableSize, the row
     * width of the table.
     */
    private static char keyChar;

    /**
     * Byte source for decodeName, which builds reflective method names; element 1 also sets the
     * name lengths, so it needs at least two entries once a method is first looked up.
     */
    private static byte[] keyBytes;

    private static int magic;

    /**
     * Counters updated in decryptString; in some places their parity picks between two branches.
     */
    private static int cursorA;

    private static int cursorB;

    /**
     * Counters updated in the JSON methods on each call and loop pass.
     */
    private static int slotA;

    private static int slotB;

    static {
        // Runs first so keyBytes exists before any static method can reach decodeName.
        initKeys();

        cursorA = 0;
        cursorB = 1;
        slotA = 0;
        slotB = 1;
        keyChars = new char[] {  };
        keyChar = '\uec64';
    }

    /**
     * Forwards to buildList and ignores the three int parameters; args[0] must be a JSONArray, and
     * the result is a List typed as Object.
     */
    public static Object toArrayList(Object[] args, int constant,
                                     int var, int index) throws JSONException {
        return buildList(args);
    }

    public static Map<String, Object> toMap(JSONObject object)
            throws JSONException {
        // A HashMap, so the JSON key order is not kept in the result.
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            // Keys come from keys(), so get finds a value for each of them.
            Object value = object.get(key);
            // Only JSONObject and JSONArray values are converted; strings, numbers, booleans and
            // JSONObject.NULL are stored as get returns them.
            if (!(value instanceof JSONArray)) {
                if (value instanceof JSONObject) {
                    int counter = slotA + 121;
                    slotB = counter % 128;
                    value = JSONUtils.toMap((JSONObject) value);
                    counter = slotB + 9;
                    slotA = counter % 128;
                }
            } else {
                // The int arguments are ignored by toArrayList; only the wrapped array is used.
                value = (List) toArrayList(new Object[]{(JSONArray) value}, -30685866,
                        30685866, (int) System.currentTimeMillis());
            }

            map.put(key, value);
            int counter = slotA + 57;
            slotB = counter % 128;
        }
        return map;
    }

    /**
     * Reads two strings and a status name from one object and nests them as (outer, (inner,
     * status)); returns null when the status name matches no ResultsStatus constant.
     */
    public static Pair<String, Pair<String, ResultsStatus>> parseNested(
            JSONObject object) {
        Pair<String, Pair<String, ResultsStatus>> pair;
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            final Object[] outerKeyHolder = new Object[1];
            // Each field name is decoded into a one-element holder; the length and shift come from
            // platform calls evaluated at run time.
            decryptString(ExpandableListView.getPackedPositionChild(0L) + 4,
                    (byte) (124 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "", outerKeyHolder);
            final String outerKey = object.optString(((String) outerKeyHolder[0]).intern());

            final Object[] innerKeyHolder = new Object[1];
            decryptString(TextUtils.indexOf("", '0', 0, 0) + 6, (byte) (TextUtils.getCapsMode("", 0, 0) + 100), "", innerKeyHolder);
            final String innerKey = object.optString(((String) innerKeyHolder[0]).intern());

            final Object[] statusHolder = new Object[1];
            decryptString(View.combineMeasuredStates(0, 0) + 6, (byte) (43 - KeyEvent.getDeadChar(0, 0)), "", statusHolder);
            // optString gives "" for a missing field, and valueOf throws IllegalArgumentException
            // for "" or any unknown name, which leads to the null return below.
            final ResultsStatus status = ResultsStatus.valueOf(object.optString(((String) statusHolder[0]).intern()));

            Pair<String, ResultsStatus> innerValue = new Pair<>(innerKey, status);
            pair = new Pair<>(outerKey, innerValue);
        } catch (final IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        int counter = slotB + 81;
        slotA = counter % 128;
        if (counter % 2 != 0) {
            int unreachable = 75 / 0;
        }
        return pair;
    }

    // Decodes an obfuscated string of the given length into result[0]
    private static void decryptString(final int length,
                                      byte shift, String encoded, Object[] result) {
        // Every failure below, including those from reflective calls, ends in rethrowUnchecked, so
        // callers get no checked exceptions.
        try {
            int counter = cursorB + 109;
            cursorA = counter % 128;
            // The encoded chars are read later for the trailing odd char and for each pair.
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] table = keyChars;
            Throwable failure;
            // Leaving this block with break decode skips building the output and goes to the
            // failure handling after it.
            decode:
            {
                // With no table set, the mapping step is skipped and table stays null.
                if (table != null) {
                    int tableCounter = cursorA + 83;
                    cursorB = tableCounter % 128;
                    int tableLength;
                    char[] mappedTable;
                    int position;
                    // The parity of the counter picks start index 0 or 1; starting at 1 leaves
                    // mappedTable[0] as the zero char.
                    if (tableCounter % 2 == 0) {
                        tableLength = table.length;
                        mappedTable = new char[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        mappedTable = new char[tableLength];
                        position = 0;
                    }
                    for (; position < tableLength; position++) {
                        char original = table[position];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            Map methodCache = ReflectionHelper.methodCache;
                            // The method cache is a shared map keyed by ints; once an entry is
                            // stored, later calls skip loadClass and decodeName.
                            Object method = methodCache.get(1371610146);
                            if (method == null) {
                                Class target = (Class) ReflectionHelper.loadClass((char) (31180
                                        - MotionEvent.axisFromString("")), KeyEvent.normalizeMetaState(0) + 44,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2118);
                                // All three decodeName arguments are keyBytes[1] - 1.
                                byte nameLength = (byte) (keyBytes[1] - 1);
                                Object[] name = new Object[1];
                                decodeName(nameLength, nameLength, nameLength, name);
                                method = target.getMethod((String) name[0], int.class);
                                methodCache.put(1371610146, method);
                            }
                            // invoke with a null receiver calls a static method; its Character
                            // result is unboxed to one mapped char.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedTable[position] = mapped;
                    }
                    int doneCounter = cursorB + 123;
                    cursorA = doneCounter % 128;
                    table = mappedTable;
                }

                // tableSize is the row width used in every table index computed below.
                char tableKey = keyChar;
                char tableSize;
                try {
                    Object[] args = {(int) tableKey};
                    Map methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(1371610146);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class target = (Class) ReflectionHelper.loadClass((char) ((minVolume
                                > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31181),
                                44 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2118);
                        byte nameLength = (byte) (keyBytes[1] - 1);
                        Object[] name = new Object[1];
                        decodeName(nameLength, nameLength, nameLength, name);
                        method = target.getMethod((String) name[0], int.class);
                        methodCache.put(1371610146, method);
                    }
                    tableSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                // encodedChars must hold at least length chars, or the reads below go out of
                // bounds.
                char[] output = new char[length];
                int pairedLength;
                // For an odd length the last char is decoded alone by subtracting shift, and the
                // pair loop covers the rest; for example, length 5 gives pairedLength 4, output[4]
                // = encoded[4] - shift, then pairs 0–1 and 2–3.
                if (length % 2 == 0) {
                    pairedLength = length;
                } else {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (encodedChars[pairedLength] - shift);
                }
                // state.index is the pair cursor; it starts at 0 and moves by 2 after each pair.
                if (pairedLength > 1) {
                    int pairCounter = cursorB + 83;
                    cursorA = pairCounter % 128;
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= pairedLength) {
                            break;
                        }
                        char first = encodedChars[position];
                        state.charLeft = first;
                        char second = encodedChars[position + 1];
                        state.charRight = second;
                        // A pair of equal chars skips the table; in the branch that steps
                        // position, each char is reduced by shift.
                        if (first == second) {
                            int sameCounter = cursorA + 27;
                            cursorB = sameCounter % 128;
                            if (sameCounter % 2 == 0) {
                                output[position] = (char) (first - shift);
                                output[position % 0] = (char) (second << shift);
                            } else {
                                output[position] = (char) (first - shift);
                                position++;
                                output[position] = (char) (second - shift);
                            }
                        } else {
                            Map methodCache;
                            int firstColumn;
                            try {
                                // This reflective call receives the state object and tableSize and
                                // returns the first char's column; the code then reads colA, colB,
                                // rowA and rowB from the same state.
                                Object[] args = {state, state, (int) tableSize, state, state, (int) tableSize,
                                        state, state, (int) tableSize, state, state, (int) tableSize, state};
                                methodCache = ReflectionHelper.methodCache;
                                Object method = methodCache.get(473933083);
                                if (method == null) {
                                    Class target = (Class) ReflectionHelper.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                            + 42136), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33,
                                            1954 - Color.argb(0, 0, 0, 0));
                                    byte nameBase = keyBytes[1];
                                    Object[] name = new Object[1];
                                    decodeName((byte) (nameBase - 1), nameBase, (byte) (nameBase - 1), name);
                                    method = target.getMethod((String) name[0],
                                            Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    methodCache.put(473933083, method);
                                }
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int secondColumn = state.colB;
                            // Different columns: if both chars are in the same row, each column
                            // moves one step left and wraps, (col + tableSize - 1) % tableSize, so
                            // with tableSize 5 column 0 becomes 4 and column 3 becomes 2;
                            // otherwise each char takes the other's column within its own row.
                            if (firstColumn != secondColumn) {
                                int firstRow = state.rowA;
                                int secondRow = state.rowB;
                                if (firstRow == secondRow) {
                                    int shiftedFirst = state.colA = (state.colA + tableSize - 1)
                                            % tableSize;
                                    int shiftedSecond = state.colB = (secondColumn + tableSize - 1) % tableSize;
                                    int index = state.index;
                                    output[index] = table[firstRow * tableSize + shiftedFirst];
                                    output[index + 1] = table[secondRow * tableSize + shiftedSecond];
                                } else {
                                    int secondIndex = secondRow * tableSize + state.colA;
                                    int index = state.index;
                                    output[index] = table[firstRow * tableSize + secondColumn];
                                    output[index + 1] = table[secondIndex];
                                }
                            } else {
                                int columnCounter = cursorB + 71;
                                cursorA = columnCounter % 128;
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) tableSize, (int) tableSize, state, state,
                                            (int) tableSize, (int) tableSize, state, (int) tableSize, state};
                                    // Uses the methodCache reference assigned in the earlier try
                                    // block; both lookups share the same map.
                                    Object method = methodCache.get(1379583643);
                                    if (method == null) {
                                        char classKey = (char) TextUtils.indexOf("", "", 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class target = (Class) ReflectionHelper.loadClass(classKey,
                                                38 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                View.combineMeasuredStates(0, 0) + 3422);
                                        byte[] source = keyBytes;
                                        byte nameLength = (byte) (source[1] - 1);
                                        byte nameBase = (byte) source.length;
                                        Object[] name = new Object[1];
                                        // Unlike the other lookups, this name uses keyBytes.length
                                        // for the base and start arguments.
                                        decodeName(nameLength, nameBase, (byte) (nameBase - 4), name);
                                        method = target.getMethod((String) name[0],
                                                Object.class, Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                        methodCache.put(1379583643, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.rowB * tableSize + state.colB;
                                int index = state.index;
                                output[index] = table[firstIndex];
                                output[index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR covers every output char, including the odd trailing one, after all
                // pairs are done.
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown in its place when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Reads a key and a status name from one object into (key, status); returns null when the
     * status name is missing or unknown.
     */
    public static Pair<String, ResultsStatus> parse(
            JSONObject object) {
        Pair<String, ResultsStatus> innerValue;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            final Object[] keyHolder = new Object[1];
            // The decoded length here depends on the sign of elapsedRealtime, checked at each
            // call.
            decryptString(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 100), "", keyHolder);
            String key = object.optString(((String) keyHolder[0]).intern());

            final Object[] statusHolder = new Object[1];
            decryptString(6 - Color.green(0),
                    (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 43), "", statusHolder);
            final ResultsStatus status = ResultsStatus.valueOf(object.optString(((String) statusHolder[0]).intern()));
            innerValue = new Pair<String, ResultsStatus>(key, status);
        } catch (final IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        // The counter is updated only on success; the null return skips it.
        int counter = slotA + 81;
        slotB = counter % 128;
        return innerValue;
    }

    /**
     * Same conversion as toArrayList; the int arguments are ignored.
     */
    private static List<Object> toList(JSONArray array)
            throws JSONException {
        return (List) toArrayList(new Object[]{array}, -30685866,
                30685866, (int) System.currentTimeMillis());
    }

    /**
     * Builds one entry per array element, keyed by a decoded field and holding (inner string,
     * status); elements that fail are logged and skipped.
     */
    public static LinkedHashMap<String, Pair<String, ResultsStatus>> toStatusMap(
            JSONArray array) {
        // LinkedHashMap keeps array order; a repeated key replaces the earlier value but keeps its
        // first position.
        final LinkedHashMap<String, Pair<String, ResultsStatus>> statusMap = new LinkedHashMap<>();
        int counter = slotB + 1;
        slotA = counter % 128;
        for (int i = 0; i < array.length(); i++) {
            try {
                // getJSONObject throws JSONException when the element is not an object; that
                // element is then skipped.
                JSONObject obj = array.getJSONObject(i);
                float complexToFloat = TypedValue.complexToFloat(0);
                final Object[] keyHolder = new Object[1];
                decryptString(3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 123), "", keyHolder);
                final String key = obj.optString(((String) keyHolder[0]).intern());

                final Object[] innerKeyHolder = new Object[1];
                decryptString(53 - AndroidCharacter.getMirror('0'), (byte) (TextUtils.indexOf("", '0') + 101), "", innerKeyHolder);
                String innerKey = obj.optString(((String) innerKeyHolder[0]).intern());

                // The status length and shift are computed at run time from platform calls, as
                // with the other field names.
                int statusLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 6;
                float pointLength = PointF.length(0.0F, 0.0F);
                final Object[] statusHolder = new Object[1];
                decryptString(statusLength,
                        (byte) (43 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), "", statusHolder);
                final ResultsStatus parsedStatus = ResultsStatus.valueOf(obj.optString(((String) statusHolder[0]).intern()));

                statusMap.put(key, new Pair<String, ResultsStatus>(innerKey, parsedStatus));
            } catch (final IllegalArgumentException e) {
                Timber.e(e);
                continue;
            } catch (final JSONException e) {
                Timber.e(e);
                continue;
            }
            counter = slotB + 29;
            slotA = counter % 128;
        }
        return statusMap;
    }

    /**
     * args[0] is cast to JSONArray, so any other element type causes a ClassCastException.
     */
    private static Object buildList(Object[] args) throws JSONException {
        JSONArray array = (JSONArray) args[0];
        List list = new ArrayList<Object>();
        int i = 0;
        while (i < array.length()) {
            // Elements other than arrays and objects, including JSONObject.NULL, are added
            // unchanged.
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                int counter = slotB + 57;
                slotA = counter % 128;
                if (counter % 2 != 0) {
                    toArrayList(new Object[]{(JSONArray) value}, -30685866, 30685866,
                            (int) System.currentTimeMillis());
                    throw null;
                }
                // Nested arrays go back through toArrayList and come back as Lists.
                value = (List) toArrayList(new Object[]{(JSONArray) value}, -30685866, 30685866,
                        (int) System.currentTimeMillis());
            } else if (value instanceof JSONObject) {
                int counter = slotB + 91;
                slotA = counter % 128;
                if (counter % 2 != 0) {
                    JSONUtils.toMap((JSONObject) value);
                    throw null;
                }
                // Nested objects become Maps through toMap, which can in turn call back here for
                // inner arrays.
                value = JSONUtils.toMap((JSONObject) value);
            }
            list.add(value);
            i++;
            int counter = slotB + 119;
            slotA = counter % 128;
        }
        return list;
    }

    /**
     * Builds a string of count * 2 + 1 chars from a running value that starts at 121 - base and
     * drops by one keyBytes entry per step; reads start at index 4 - 2 * start, so start 2 begins
     * at keyBytes[0].
     */
    private static void decodeName(int count,
                                   byte base, byte start, Object[] result) {
        int offs = 121 - base;
        int strd = 3 - start * 2;
        int cnt = count * 2 + 1;

        byte[] keybytes = keyBytes;
        byte[] work = new byte[cnt];
        // m is the last index of work; the loop writes it and returns before reading another key
        // byte, so it reads m entries of keyBytes.
        int m = cnt - 1;
        int i;
        if (keybytes == null) {
            i = 0;
            offs = m + -offs;
        } else {
            i = 0;
        }

        while (true) {
            // strd is incremented before it is used, so the first byte read is at 3 - start * 2 +
            // 1.
            strd++;
            work[i] = (byte) offs;
            int next = i + 1;
            if (i == m) {
                // The hibyte constructor turns each byte into a char with a zero high byte.
                result[0] = new String(work, 0);
                return;
            }
            byte d = keybytes[strd];
            i = next;
            offs += -d;
        }
    }

    /**
     * Public and also run by the static initializer; calling it again replaces keyBytes and magic
     * for all later decoding.
     */
    public static void initKeys() {
        keyBytes = new byte[] {  };
        magic = 147;
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable can be rethrown
     * without being declared; it never returns normally, and the RuntimeException return type lets
     * callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
            Throwable thrown) throws T {
        throw ((T) thrown);
    }
}
