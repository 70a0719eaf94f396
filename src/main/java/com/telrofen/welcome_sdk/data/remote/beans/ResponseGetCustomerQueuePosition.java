/*
 * Wraps one customer's queue position, read from an HTTP response body. parse reads the body as
 * text into a JSONObject, gets the field name from decodeString, reads that field as an int and
 * builds the instance; toString also gets a prefix from decodeString. decodeString turns chars
 * from encodedChars into a string through methods looked up by reflection, cached in
 * ReflectionCache.cache under int keys, with some method names built by decodeMethodName from
 * keyBytes. Static counters cursorA to cursorD are shared by every instance and call, and each
 * public method updates them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.PointF;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.DecodeCursor;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetCustomerQueuePosition {

    private int queuePosition;

    /**
     * Private, so parse is the only way to get an instance.
     */
    private ResponseGetCustomerQueuePosition(int queuePosition) {
        this.queuePosition = queuePosition;
    }

    public final int getQueuePosition() {
        int start = cursorD;
        int step = start + 27;
        // The counter is kept modulo 128, so it stays in 0..127; with cursorD at 1 this stores 28.
        cursorC = step % 128;
        int position;
        if (step % 2 == 0) {
            position = this.queuePosition;
        } else {
            position = this.queuePosition;
            int unused = 36 / 0;
        }
        int next = start + 95;
        cursorC = next % 128;
        int parity = next % 2;
        return position;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The three decodeString arguments are computed from platform calls at run time rather
        // than written as literals.
        char mask = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 57276);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 40;
        int offset = -1 - TextUtils.indexOf("", '0');
        Object[] decoded = new Object[1];
        decodeString(mask, length, offset, decoded);
        // Output is the decoded prefix, then the position, then a closing brace: position 3 ends
        // in "3}".
        String s = sb.append(((String) decoded[0]).intern()).append(this.queuePosition).append('}').toString();
        int step = cursorD + 107;
        cursorC = step % 128;
        if (step % 2 == 0) {
            return s;
        }
        throw null;
    }

    /**
     * Throws IOException if reading the body fails and JSONException if the body is not a JSON
     * object or the field is missing or not convertible to int.
     */
    public static ResponseGetCustomerQueuePosition parse(ResponseBody responseBody) throws IOException, JSONException {
        // OkHttp's string() reads the whole body, so the body cannot be read again afterwards.
        String string = responseBody.string();
        JSONObject json = new JSONObject(string);
        char mask = (char) (Process.getGidForName("") + 20786);
        int length = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
        int offset = 39 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(mask, length, offset, decoded);
        // intern() returns the canonical copy of the decoded key.
        int position = json.getInt(((String) decoded[0]).intern());
        ResponseGetCustomerQueuePosition result = new ResponseGetCustomerQueuePosition(position);
        int step = cursorC + 117;
        cursorD = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Static initializers run in source order, so these two fields are set before the block below
     * calls initialize.
     */
    private static int seed = 0;
    private static byte[] keyBytes = null;
    static {
        initialize();
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        // The cursor fields and encodedChars and key are declared after this block, so their own
        // initializers run afterwards and assign them again (the cursors to the same 0, 1, 0, 1).
        cursorD = 1;
    }

    /**
     * Public, so a later call resets keyBytes and seed to the same starting values.
     */
    public static void initialize() {
        keyBytes = new byte[]{};
        seed = 195;
    }

    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursorC = 0;
    private static int cursorD = 1;
    private static char[] encodedChars = {};
    private static long key = 2041586371376397234L;

    /**
     * The cast to T is erased at run time, so th is rethrown as it is, and checked exceptions pass
     * out without a throws clause; callers write "throw rethrowUnchecked(th)" so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes a string from encodedChars; each step calls methods that are looked up by reflection and cached
    private static void decodeString(char mask, int length, int offset, Object[] result) {
        try {
            // cursor.index is never incremented in this method; each loop moves on only because
            // the reflective advance call updates the cursor passed to it.
            DecodeCursor cursor = new DecodeCursor();
            // One long per output char; the second loop narrows each to char.
            long[] values = new long[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                int step = cursorB + 91;
                cursorA = step % 128;
                int parity = step % 2;
                // offset plus length must not exceed encodedChars.length, otherwise the array read
                // throws and the outer catch rethrows it.
                char encoded = encodedChars[offset + index];
                try {
                    Object[] charArgs = {(int) encoded};
                    Map cache = ReflectionCache.cache;
                    // Each reflective method is looked up only on the first miss and then reused
                    // from the shared cache under the same int key.
                    Object method = cache.get(1694590816);
                    if (method == null) {
                        method = ((Class) ReflectionCache.lookupClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), Process.getGidForName("") + 84, (ViewConfiguration.getEdgeSlop() >> 16) + 3754)).getMethod("", Integer.TYPE);
                        cache.put(1694590816, method);
                    }
                    // A null receiver means a static method; its boxed Long result is unboxed
                    // here.
                    long charValue = (Long) ((Method) method).invoke(null, charArgs);
                    long position = cursor.index;
                    long keyValue = key;
                    // Each char's value is combined with its position, the static key and the
                    // mask, so equal chars at different positions can give different values.
                    Object[] mixArgs = {charValue, position, keyValue, (int) mask};
                    Object mixMethod = cache.get(1489347031);
                    if (mixMethod == null) {
                        long cpuTime = Process.getElapsedCpuTime();
                        Class mixClass = (Class) ReflectionCache.lookupClass((char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 52700), 84 - (ViewConfiguration.getWindowTouchSlop() >> 8), View.MeasureSpec.getSize(0) + 1002);
                        byte nameStart = (byte) 0;
                        byte nameSize = nameStart;
                        Object[] name = new Object[1];
                        // With both arguments 0, decodeMethodName gets length 1 - 0 * 2 = 1, so it
                        // returns before reading keyBytes.
                        decodeMethodName(nameStart, nameSize, (byte) nameSize, name);
                        mixMethod = mixClass.getMethod((String) name[0], Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        cache.put(1489347031, mixMethod);
                    }
                    values[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    // The cursor is passed as both arguments of the advance method.
                    Object[] advanceArgs = {cursor, cursor};
                    Object advanceMethod = cache.get(1597948195);
                    if (advanceMethod == null) {
                        Class advanceClass = (Class) ReflectionCache.lookupClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 45 - TextUtils.indexOf("", '0'), (KeyEvent.getMaxKeyCode() >> 16) + 2072);
                        // With seed 195 this is 195 & 5 = 1, so nameSize is 0 and the name is
                        // again one byte long.
                        byte nameStart = (byte) (seed & 5);
                        byte nameSize = (byte) (nameStart - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(nameStart, nameSize, (byte) nameSize, name);
                        advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1597948195, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int next = cursorA + 81;
                cursorB = next % 128;
                int nextParity = next % 2;
            }
            // Second pass resets the shared cursor to 0 and copies the values into chars, keeping
            // the low 16 bits of each.
            char[] chars = new char[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    // The string is stored in result only after every index is filled; an
                    // exception leaves result untouched.
                    result[0] = new String(chars);
                    return;
                }
                int step = cursorB + 101;
                cursorA = step % 128;
                if (step % 2 != 0) {
                    chars[index] = (char) values[index];
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Map cache = ReflectionCache.cache;
                        Object advanceMethod = cache.get(1597948195);
                        if (advanceMethod == null) {
                            // Same advance lookup as in the first loop, only with the class
                            // arguments computed from other platform calls.
                            Class advanceClass = (Class) ReflectionCache.lookupClass((char) View.combineMeasuredStates(0, 0), 46 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2072);
                            byte nameStart = (byte) (seed & 5);
                            byte nameSize = (byte) (nameStart - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(nameStart, nameSize, (byte) nameSize, name);
                            advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1597948195, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    throw null;
                }
                chars[index] = (char) values[index];
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Map cache = ReflectionCache.cache;
                    Object advanceMethod = cache.get(1597948195);
                    if (advanceMethod == null) {
                        float length0 = PointF.length(0.0F, 0.0F);
                        // Maps the float's sign to -1, 0 or 1 before the char cast.
                        char lookupChar = (char) (length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1);
                        int lookupSize = 46 - (Process.myTid() >> 22);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class advanceClass = (Class) ReflectionCache.lookupClass(lookupChar, lookupSize, 2071 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte nameStart = (byte) (seed & 5);
                        byte nameSize = (byte) (nameStart - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(nameStart, nameSize, (byte) nameSize, name);
                        advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1597948195, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Builds a method name byte by byte: starts from a base value and adds successive keyBytes
    private static void decodeMethodName(byte start, byte size, int offset, Object[] result) {
        // The three inputs are scaled by two: size must be 0 or negative to give a positive length
        // (size -2 gives 5 bytes), and size 1 would give length -1 and a
        // NegativeArraySizeException.
        int keyIndex = 4 - offset * 2;
        int value = 99 - start * 2;
        int length = 1 - size * 2;
        byte[] bytes = keyBytes;
        byte[] name = new byte[length];
        int position = 0;
        // The null branch only shifts the start value and index; a null array would still fail at
        // the first read below unless length is 1.
        if (bytes == null) {
            value = keyIndex + value;
            keyIndex++;
        }
        while (true) {
            int next = position + 1;
            // The first byte is the base value; each later byte is the previous one plus the next
            // keyBytes entry, so the name is a running sum.
            name[position] = (byte) value;
            if (next == length) {
                // This String constructor uses 0 as the high byte of each char, so each byte
                // becomes one char in 0..255.
                result[0] = new String(name, 0);
                return;
            }
            value += bytes[keyIndex];
            keyIndex++;
            position = next;
        }
    }
}
