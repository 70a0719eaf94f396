/*
 * Runs the joined selfie query that SelfieScanDao_Impl.getFilesForDeletion hands to RxRoom, and
 * maps each cursor row to a SelfieScanEntity. call goes through runQuery, which opens a cursor on
 * the DAO's database. runQuery resolves six column indexes from strings built at run time by
 * decryptString, then reads the rows with the DAO's map and capture type converters. decryptString
 * gets its per-character helpers through ReflectionHelper and caches each Method, while
 * decodeString supplies the helper method names. The static counters index, state, cipherIndex and
 * cipherState are shared by all instances, and their parity chooses between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecryptState;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

class SelfieScanQueryCallable implements Callable {

    /**
     * Key bytes for decodeString. initKeys sets this to an empty array, so it is non-null once the
     * class has loaded.
     */
    private static byte[] decryptKey = null;
    private static int keySeed;
    /**
     * decryptString steps cipherIndex and cipherState modulo 128. index and state play the same
     * part for runQuery, call and finalize.
     */
    private static int cipherIndex;
    private static int cipherState;
    private static int index;
    private static int state;
    /**
     * longKey, intKey and charKey are each XORed with the same 64-bit constant in decryptString's
     * output step, and only those combined values enter the result.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;
    /**
     * Owner of the database and the row converters, set once by the constructor.
     */
    private SelfieScanDao_Impl daoImpl;
    /**
     * Pooled query from getFilesForDeletion with both arguments already bound; it is released in
     * finalize.
     */
    private RoomSQLiteQuery query;

    public SelfieScanQueryCallable(SelfieScanDao_Impl impl, RoomSQLiteQuery query) {
        this.daoImpl = impl;
        this.query = query;
    }

    /**
     * Builds a string of length 1 - 3 * lengthSeed from a running byte value. The first byte is
     * valueSeed + 102, and each later byte subtracts the next entry of decryptKey, starting at
     * offsetSeed * 2 + 4. Every caller here passes lengthSeed 0, so length is 1 and the loop
     * stores one byte and returns before reading decryptKey. The String(byte[], int) constructor
     * uses 0 as the high byte of each char.
     */
    private static void decodeString(short lengthSeed, int offsetSeed, short valueSeed, Object[] result) {
        int keyIndex = offsetSeed * 2 + 4;
        int value = valueSeed + 102;
        int length = 1 - lengthSeed * 3;
        byte[] key = decryptKey;
        byte[] decoded = new byte[length];
        int position = -1;
        int last = length - 1;
        // A null key moves the start one entry on and lowers the first byte by length - 1.
        if (key == null) {
            keyIndex++;
            position = -1;
            value = -last + value;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = key[keyIndex];
            keyIndex++;
            value = -delta + value;
        }
    }

    /**
     * Runs from the static initializer before any decoding; it sets the key table to an empty
     * array and keySeed to 179.
     */
    public static void initKeys() {
        decryptKey = new byte[]{};
        keySeed = 179;
    }

    static {
        // Both counter pairs start at 0 and 1, and the three keys are set before decryptString can
        // use them.
        initKeys();
        cipherIndex = 0;
        cipherState = 1;
        index = 0;
        state = 1;
        longKey = -4263930773310048824L;
        intKey = 1617875562;
        charKey = '\ud26a';
    }

    // Decrypts an obfuscated string; the cipher helpers are resolved reflectively and cached.
    private static void decryptString(String keyText, String encodedText, char keyMask, String tableText, int tableShift, Object[] result) {
        try {
            // The body runs only when step is odd. step modulo 128 becomes the cipherState that
            // the loop below reads.
            int step = cipherIndex + 27;
            cipherState = step % 128;
            if (step % 2 != 0) {
                // A null text stays null; any other text becomes a char array.
                char[] tableChars = (char[]) (tableText != null ? tableText.toCharArray() : tableText);
                char[] encodedChars = (char[]) ((encodedText != null ? 57 : 46) != 46 ? encodedText.toCharArray() : encodedText);
                char[] keyChars = (char[]) ((keyText != null ? 1 : 0) != 0 ? keyText.toCharArray() : keyText);
                DecryptState decryptState = new DecryptState();
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int tableLength = tableChars.length;
                char[] table = new char[tableLength];
                // The mask and shift below are applied to these copies, not to the arrays built
                // from the callers' texts.
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(tableChars, 0, table, 0, tableLength);
                // The caller's mask and shift change one key char and one table char, so equal
                // texts with different masks or shifts give different output.
                key[0] ^= keyMask;
                table[2] += (char) tableShift;
                int outputLength = encodedChars.length;
                char[] output = new char[outputLength];
                // decryptState carries the current position across the loop, and output gets one
                // char per encoded char.
                decryptState.index = 0;
                while (decryptState.index < outputLength) {
                    int loopStep = cipherState + 101;
                    cipherIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    try {
                        Object[] firstArgs = {decryptState};
                        // Each helper Method is looked up once under its fixed cache key and
                        // reused for later characters and later calls.
                        Map methodCache = ReflectionHelper.methodCache;
                        Object firstMethod = methodCache.get(-1061146696);
                        if (firstMethod == null) {
                            // The findClass arguments come from platform calls on fixed inputs.
                            // For example, lastIndexOf of '0' in an empty string is -1, so
                            // lookupKey is 0.
                            char lookupKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            int lookupLength = ExpandableListView.getPackedPositionChild(0L) + 47;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class helperClass = (Class) ReflectionHelper.findClass(lookupKey,
                                    lookupLength,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2072);
                            byte zero = (byte) 0;
                            byte nameSeed = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeString(zero, nameSeed, (byte) nameSeed, methodName);
                            // The helper's name comes from decodeString, and the helper takes a
                            // single Object, the state.
                            firstMethod = helperClass.getMethod((String) methodName[0], Object.class);
                            methodCache.put(-1061146696, firstMethod);
                        }
                        // The helpers are static, so the receiver is null. firstIndex picks the
                        // table char used below, and secondIndex picks the key and table slot that
                        // is overwritten after mixing.
                        int firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {decryptState};
                        Object secondMethod = methodCache.get(-245091717);
                        if (secondMethod == null) {
                            char lookupKey = (char) (android.os.Process.getGidForName("") + 1);
                            int lookupLength = 87 - AndroidCharacter.getMirror('0');
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class helperClass = (Class) ReflectionHelper.findClass(lookupKey,
                                    lookupLength,
                                    2533 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte zero = (byte) 0;
                            byte nameSeed = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeString(zero, nameSeed, (byte) (nameSeed + 1), methodName);
                            secondMethod = helperClass.getMethod((String) methodName[0], Object.class);
                            methodCache.put(-245091717, secondMethod);
                        }
                        int secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

                        // The key char at index mod 4 times 32718, and table[firstIndex], are
                        // passed with the state to the update helper. Its return value is not
                        // used.
                        int keyProduct = key[decryptState.index % 4] * 32718;
                        char tableChar = table[firstIndex];
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = keyProduct;
                        updateArgs[0] = decryptState;
                        Object updateMethod = methodCache.get(-1807552047);
                        if (updateMethod == null) {
                            char lookupKey = (char) (20213 - TextUtils.indexOf("", ""));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class helperClass = (Class) ReflectionHelper.findClass(lookupKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 73,
                                    194 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            // The parameter types Object, int and int match the three entries of
                            // updateArgs.
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            updateMethod = helperClass.getMethod("", parameterTypes);
                            methodCache.put(-1807552047, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);

                        // The mix helper takes two ints and returns a char, which replaces
                        // table[secondIndex].
                        int secondProduct = key[secondIndex] * 32718;
                        char secondTableChar = table[firstIndex];
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) secondTableChar;
                        mixArgs[0] = secondProduct;
                        Object mixMethod = methodCache.get(1613469844);
                        if (mixMethod == null) {
                            char lookupKey = (char) (42105 - TextUtils.getOffsetBefore("", 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) ReflectionHelper.findClass(lookupKey,
                                    53 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    ExpandableListView.getPackedPositionChild(0L) + 2846);
                            byte zero = (byte) 0;
                            byte nameSeed = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeString(zero, nameSeed, (byte) (nameSeed + 2), methodName);
                            String name = (String) methodName[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            mixMethod = helperClass.getMethod(name, parameterTypes);
                            methodCache.put(1613469844, mixMethod);
                        }
                        char mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        table[secondIndex] = mixedChar;
                        // key[secondIndex] and this position's output char both start from
                        // decryptState.lastChar.
                        char stateChar = key[secondIndex] = decryptState.lastChar;
                        int position = decryptState.index;
                        // The output char is lastChar XOR the encoded char XOR the three static
                        // keys, each XORed with the same constant. The cast to char keeps the low
                        // 16 bits.
                        output[position] = (char) (int) (stateChar ^ encodedChars[position]
                                ^ (longKey ^ 0x40e4b3fc606ed26aL) ^ (int) (intKey ^ 0x40e4b3fc606ed26aL)
                                ^ (char) (int) (charKey ^ 0x40e4b3fc606ed26aL));
                        // Advancing the index here is what ends the while loop at outputLength.
                        decryptState.index = position + 1;
                    } catch (Throwable t) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown and callers see the helper's own exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // The result has one char per encoded char; for example, a 6-char encodedText
                // yields a 6-char string.
                result[0] = new String(output);
                return;
            }
            throw null;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave this method, which declares none, without
            // wrapping them.
            throw sneakyThrow(undeclared);
        }
    }

    private List<SelfieScanEntity> runQuery() throws Exception {
        try {
            // The cursor is not copied and has no cancellation signal. The catch below and the
            // close after the loop close it on every path.
            Cursor cursor = DBUtil.query(this.daoImpl.db, this.query, false, null);
            List<SelfieScanEntity> list;
            try {
                // Column names are decrypted at runtime before their indices are looked up.
                char idKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 12498);
                float complexToFloat = TypedValue.complexToFloat(0);
                int idShift = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                Object[] idName = new Object[1];
                decryptString("", "", idKey, "", idShift, idName);
                // This index feeds the entity id, which is read with getLong.
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());

                char textKey = (char) (android.os.Process.myTid() >> 22);
                int textShift = ViewConfiguration.getWindowTouchSlop() >> 8;
                Object[] textName = new Object[1];
                decryptString("", "", textKey, "", textShift, textName);
                // Read as a nullable String and passed as the entity's second argument.
                int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) textName[0]).intern());

                char mapKey = (char) (44686 - TextUtils.indexOf("", '0', 0));
                int mapShift = ViewConfiguration.getScrollBarSize() >> 8;
                Object[] mapName = new Object[1];
                decryptString("", "", mapKey, "", mapShift, mapName);
                // This column's text goes through the DAO's map converter to become the features
                // map.
                int mapColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) mapName[0]).intern());

                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction(0, 0, 0) is 0, so the key is 0. lastIndexOf on an empty string
                // is -1, so the shift is 0 as well.
                char captureTypeKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int captureTypeShift = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] captureTypeName = new Object[1];
                decryptString("", "", captureTypeKey, "", captureTypeShift, captureTypeName);
                // Read with getInt and mapped by the DAO's capture type converter.
                int captureTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) captureTypeName[0]).intern());

                char firstFlagKey = (char) View.MeasureSpec.getSize(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // elapsedRealtime is positive on a running device, so the shift works out to 0.
                int firstFlagShift = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] firstFlagName = new Object[1];
                decryptString("", "", firstFlagKey, "", firstFlagShift, firstFlagName);
                int firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstFlagName[0]).intern());

                // Color.alpha(0) is 0, so this key is 0.
                char secondFlagKey = (char) Color.alpha(0);
                int secondFlagShift = 1864457003 - TextUtils.indexOf("", '0', 0, 0);
                Object[] secondFlagName = new Object[1];
                decryptString("", "", secondFlagKey, "", secondFlagShift, secondFlagName);
                int secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFlagName[0]).intern());

                // Sized by the row count, so the list does not grow while rows are added.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Rows are mapped only when rowStep is even, and each row advances the shared
                    // counters.
                    int rowStep = state + 9;
                    index = rowStep % 128;
                    if (rowStep % 2 != 0) {
                        cursor.getLong(idColumn);
                        cursor.isNull(textColumn);
                        throw null;
                    }
                    long id = cursor.getLong(idColumn);
                    String text;
                    // SQL NULL stays null rather than becoming an empty string.
                    if (!cursor.isNull(textColumn)) {
                        text = cursor.getString(textColumn);
                    } else {
                        int nullStep = state + 7;
                        index = nullStep % 128;
                        int nullParity = nullStep % 2;
                        int nextStep = index + 75;
                        state = nextStep % 128;
                        int nextParity = nextStep % 2;
                        text = null;
                    }
                    // A NULL map column reaches the converter as null.
                    String mapText = cursor.isNull(mapColumn) ? null : cursor.getString(mapColumn);
                    Map<String, Float> map = this.daoImpl.mapConverter.values(mapText);
                    CaptureType captureType = this.daoImpl.captureTypeConverter.toCaptureType(cursor.getInt(captureTypeColumn));
                    int firstFlag = cursor.getInt(firstFlagColumn);
                    boolean firstFlagSet;
                    // A nonzero first flag takes its value from the parity of state + 79; zero
                    // always leaves the flag false.
                    if (firstFlag != 0) {
                        int flagStep = state + 79;
                        index = flagStep % 128;
                        firstFlagSet = flagStep % 2 == 0;
                    } else {
                        firstFlagSet = false;
                    }
                    boolean secondFlagSet;
                    // Zero gives false and any other value gives true.
                    if (cursor.getInt(secondFlagColumn) == 0) {
                        secondFlagSet = false;
                    } else {
                        int flagStep = index + 107;
                        state = flagStep % 128;
                        int flagParity = flagStep % 2;
                        secondFlagSet = true;
                    }
                    // The constructor order matches SelfieScanDao_Impl's single-row read: id,
                    // image path, features, capture type, then the two flags.
                    list.add(new SelfieScanEntity(id, text, map, captureType, firstFlagSet, secondFlagSet));
                }
            } catch (Throwable th) {
                // Closes the cursor on failure before rethrowing, so a failed lookup or mapping
                // does not leak it.
                cursor.close();
                throw th;
            }
            // The normal path closes the cursor before returning the list.
            cursor.close();
            return list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    @Override
    public java.lang.Object call() throws Exception {
        // When index + 75 is odd, this returns runQuery's row list, after storing the step modulo
        // 128 in state.
        int i = index + 75;
        state = i % 128;
        if (i % 2 != 0) {
            return runQuery();
        }
        runQuery();
        throw null;
    }

    /**
     * Casting to the inferred type T lets the compiler accept rethrowing any Throwable. The cast
     * is erased, so the original exception propagates unchanged, and the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void finalize() {
        int i = index + 21;
        state = i % 128;
        int parity = i % 2;
        // Gives the pooled query back to Room once this callable is collected, so the query stays
        // usable for every run before that.
        this.query.release();
        int next = index + 75;
        state = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }
}
