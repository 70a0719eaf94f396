/*
 * Runs Room's schema migration from version 1 to 2 by turning an encoded literal into one SQL
 * statement and executing it. migrate chooses a seed by the parity of a counter and calls
 * decodeString. decodeString maps each char through two helper methods found by reflection and
 * kept in a shared method cache, keyed by integer IDs. decodeBytes builds those helper method
 * names from decodeTable, so initDecodeTables must have run first; the static block does this.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Map;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

class DelayedOnboardingDatabase_AutoMigration_1_2_Impl extends Migration {
  /**
   * decodeSeed is XORed with a fixed constant to form the mask applied to each helper result in
   * decodeString.
   */
  private static long decodeSeed;
  private static int migrateIndex;
  private static byte[] decodeTable;
  private static int decodeKey;
  private static int migrateCounter;
  /**
   * stateLimit gets (stateCounter + k) % 128 on entry to and exit from decodeString, so it stays
   * in 0..127; with stateCounter at 0 the entry value is 91.
   */
  private static int stateCounter;
  private static int stateLimit;

  static {
    // Runs before the counters are set, so decodeTable is filled before any decode call can read
    // it.
    initDecodeTables();
    stateCounter = 0;
    stateLimit = 1;
    migrateIndex = 0;
    migrateCounter = 1;
    decodeSeed = 8537885457889928427l;
  }

  public DelayedOnboardingDatabase_AutoMigration_1_2_Impl() {
    // Tells Room this migration applies when the stored schema version is 1 and the target is 2.
    super(1, 2);
  }

  // Decodes an obfuscated string through reflectively resolved helpers; the result goes to result[0].
  private static void decodeString(String encodedStr, int seed, Object[] result) {
    try {
      int cnt_1 = stateCounter + 91;
      stateLimit = cnt_1 % 128;
      int parity = cnt_1 % 2;
      char[] strArray = encodedStr != null ? encodedStr.toCharArray() : null;
      DecodeState state = new DecodeState();
      state.key = seed;
      // uncompressed holds one long per input char, filled by the first loop and narrowed to chars
      // by the second.
      int length = strArray.length;
      long[] uncompressed = new long[length];
      state.index = 0;
      Throwable error;
      while (true) {
        int index = state.index;
        // Once every char has been transformed, the second pass starts over at index 0 with the
        // same state object.
        if (index >= strArray.length) {
          char[] data = new char[length];
          state.index = 0;
          while (true) {
            int dataIndex = state.index;
            if (dataIndex >= strArray.length) {
              String decoded = new String(data);
              int cnt_2 = stateCounter + 35;
              stateLimit = cnt_2 % 128;
              int parity2 = cnt_2 % 2;
              result[0] = decoded;
              return;
            }
            data[dataIndex] = (char) (int) uncompressed[dataIndex];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Map cache = ReflectionHelper.methodCache;
              // A helper is resolved by loadClass and getMethod only on a cache miss and is then
              // stored under the same key, so later chars skip the lookup.
              Object method = cache.get(-1274062438);
              if (method == null) {
                Class helperClass = (Class) ReflectionHelper.loadClass((char) (59076
                    - ExpandableListView.getPackedPositionChild(0L)),
                    KeyEvent.keyCodeFromString("") + 79, 1356 - Color.blue(0));
                byte first = (byte) 0;
                byte second = (byte) (first + 1);
                Object[] nameHolder = new Object[1];
                decodeBytes(first, second, (byte) -second, nameHolder);
                method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                cache.put(-1274062438, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          break;
        }
        char base = strArray[index];
        Map cache;
        long longValue;
        try {
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) base;
          cache = ReflectionHelper.methodCache;
          Object method = cache.get(-1904888598);
          if (method == null) {
            Class helperClass = (Class) ReflectionHelper.loadClass((char) (17617
                - TextUtils.getOffsetBefore("", 0)), KeyEvent.getDeadChar(0, 0) + 33,
                ImageFormat.getBitsPerPixel(0) + 3460);
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] nameHolder = new Object[1];
            decodeBytes(first, second, (byte) (second - 1), nameHolder);
            method = helperClass.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
            cache.put(-1904888598, method);
          }
          // The helper takes the char code and the shared state and returns a boxed Long for this
          // position.
          longValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break;
        }
        // XOR with the seed-derived mask gives the value that the second loop narrows to a char.
        uncompressed[index] = longValue ^ (decodeSeed ^ 0x6ba7f17f6f12e72aL);
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          // This reuses the cache read for the first helper; on a miss the loadClass arguments
          // come from process CPU time, PID and touch slop, read at run time.
          Object method = cache.get(-1274062438);
          if (method == null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class helperClass = (Class) ReflectionHelper.loadClass((char) (59078
                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                79 - (android.os.Process.myPid() >> 22), (ViewConfiguration.getTouchSlop() >> 8) + 1356);
            byte first = (byte) 0;
            byte second = (byte) (first + 1);
            Object[] nameHolder = new Object[1];
            decodeBytes(first, second, (byte) -second, nameHolder);
            method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
            cache.put(-1274062438, method);
          }
          ((Method) method).invoke(null, args);
          // The state has been advanced, so the loop moves to the next char; any helper failure
          // falls through to the error handling below.
          continue;
        } catch (Throwable e) {
          error = e;
        }
        break;
      }
      // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException, so the
      // cause is rethrown to expose the helper's own exception.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // throwUnchecked never returns; the throw keyword only tells the compiler that this path
      // ends here.
      throw throwUnchecked(undeclared);
    }
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    // With migrateCounter at its initial 1, cnt_1 is 50, which is even, so the branch that shifts
    // edge slop right by 16 is taken.
    int cnt_1 = migrateCounter + 49;
    migrateIndex = cnt_1 % 128;
    String secName;
    if (cnt_1 % 2 != 0) {
      Object[] strs = new Object[1];
      decodeString("",
        (ViewConfiguration.getEdgeSlop() << 118) + 50527,
        strs);
      secName = (String) strs[0];
    } else {
      Object[] strs = new Object[1];
      decodeString("",
        (ViewConfiguration.getEdgeSlop() >> 16) + 50527,
        strs);
      secName = (String) strs[0];
    }
    // Any SQL error thrown here escapes migrate, and Room then stops opening the database at
    // version 2.
    database.execSQL(secName.intern());
  }

  // Builds a short name from the decode table; the result goes to result[0].
  private static void decodeBytes(byte initByteLen, int seed, int byteLen, Object[] result) {
    // Output length is 1 - 3 * initByteLen, which is 1 for a first argument of 0. Each byte is a
    // running sum that starts at seed + 118, and each later byte adds decodeTable entries from
    // index byteLen + 5 onward.
    int length = 1 - initByteLen * 3;
    int seedIndex = byteLen + 4;
    int delta = seed + 118;
    byte[] byteArray = decodeTable;
    byte[] compressed = new byte[length];
    int lastIndex = length - 1;
    int index;
    // With no table, the starting sum is shifted by lastIndex.
    if (byteArray == null) {
      index = 0;
      delta = lastIndex + delta;
    } else {
      index = 0;
    }
    while (true) {
      seedIndex++;
      compressed[index] = (byte) delta;
      if (index == lastIndex) {
        // The String(byte[], int) constructor puts 0 in the high byte, so each char equals its
        // byte masked with 0xff.
        result[0] = new String(compressed, 0);
        return;
      }
      index++;
      delta = byteArray[seedIndex] + delta;
    }
  }

  public static void initDecodeTables() {
    // The table is replaced on each call, so later decodeBytes calls read whatever this method
    // assigns.
    decodeTable = new byte[]{};
    decodeKey = 47;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
