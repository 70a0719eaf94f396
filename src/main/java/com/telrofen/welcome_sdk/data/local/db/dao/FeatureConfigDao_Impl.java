/*
 * Implements FeatureConfigDao on a Room database with three operations: insert, getAll and
 * deleteAll. Each operation wraps its database work in an RxJava Completable or Single, so the
 * work runs when the caller subscribes. The SQL text and column names are built at runtime by
 * decodeString helpers. These turn an encoded string and numeric parameters into characters, using
 * transform methods that are looked up by reflection through ReflectionCache and cached in its
 * methods map under integer keys, and they hand back the result in os[0]. Each class keeps static
 * counter pairs: every step adds a constant to one counter, stores the sum mod 128 in the other,
 * and branches on its parity. The constructor must run before any operation, because it creates
 * the insertion adapter and the shared delete statement that insert and deleteAll use.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.KeyStreamState;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ShiftCipherState;
import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Every nested anonymous class declares its own static tables, counters and helpers of the same
 * names. Calls inside a nested class therefore reach that class's copies, not the ones declared
 * here.
 */
public final class FeatureConfigDao_Impl implements FeatureConfigDao {
  /**
   * Byte table read by this class's decodeName after its first byte; initKeys fills it before
   * anything else runs.
   */
  private static byte[] nameTable = null;

  private static int tableSeed = 0;

  // Counters driving the obfuscated control flow.
  private static int decodeState;

  /**
   * Partner of decodeState: decodeString adds a constant to one counter and stores the sum mod 128
   * in the other, so both stay in 0..127.
   */
  private static int decodeToggle;

  /**
   * flowState and flowToggle update each other the same way in emptyClasses, getAll and insert,
   * and the parity of the sum picks the branch.
   */
  private static int flowState;

  private static int flowToggle;

  /**
   * Passed as the second int argument to the reflective per-character transform in the outer
   * decodeString; the getAll callable has its own key of the same name.
   */
  private static int decodeKey;

  /**
   * The database that insert, deleteAll and getAll run their transactions and queries against.
   */
  public final RoomDatabase __db;

  /**
   * Compiles the SQL from its createQuery and fills it through bind; insert calls
   * insertAndReturnId on it inside a transaction.
   */
  public final EntityInsertionAdapter<FeatureConfig> __insertionAdapterOfFeatureConfig;

  /**
   * One compiled delete statement reused across calls; deleteAll acquires it and must release it
   * after use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  static {
    // Runs before the counters are assigned so nameTable exists before any decodeName call can
    // read it.
    initKeys();
    decodeState = 0;
    decodeToggle = 1;
    flowState = 0;
    flowToggle = 1;
    decodeKey = -1981027822;
  }

  /**
   * Both Room helpers keep the given database, so this instance must be the one whose database
   * backs every operation.
   */
  public FeatureConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureConfig = new EntityInsertionAdapter(__db) {
      // Static members of this adapter class, separate from the outer class's fields of the same
      // names.
      private static byte[] nameTable = null;

      private static int tableSeed = 0;

      private static int decodeState;

      private static int decodeToggle;

      private static int flowState;

      private static int flowToggle;

      // Character grid used by decodeString; it is read through a transformed copy and is itself
      // left unchanged.
      private static char[] cipherTable;

      // Transformed by reflection into the grid width that decodeString uses for row and column
      // arithmetic.
      private static char cipherKey;

      static {
        initKeys();
        decodeState = 0;
        decodeToggle = 1;
        flowState = 0;
        flowToggle = 1;
        cipherTable = new char[] {};
        // Separate from the outer class's values, so the two classes start their counters
        // independently.
        cipherKey = '\uec61';
      }

      // Binds the entity's columns to the insert statement.
      private static void bindConfig(SupportSQLiteStatement statement, FeatureConfig config) {
        int i = flowState + 115;
        flowToggle = i % 128;
        int i1 = i % 2;
        // Default bound at position 3 when the flag is clear, since SQLite has no boolean type and
        // the flag is stored as an integer.
        int i2 = 0;
        l1: {
          if (i1 == 0) {
            statement.bindLong(1, config.getId());
            // A null name must go through bindNull, because Android's statement bindString rejects
            // null values.
            if (config.getName() == null) {
              statement.bindNull(2);
              break l1;
            }
          } else {
            statement.bindLong(1, config.getId());
            if ((config.getName() == null ? 1 : 0) != 0) {
              statement.bindNull(2);
              break l1;
            }
          }
          // Reached only for a non-null name; both null paths leave block l1 first, so position 2
          // is bound exactly once.
          statement.bindString(2, config.getName());
          int i3 = flowState + 71;
          flowToggle = i3 % 128;
          int i4 = i3 % 2;
        }
        // A set flag raises the value bound at position 3 from 0 to 1.
        if (config.isFlagSet()) {
          int i3 = flowToggle + 33;
          flowState = i3 % 128;
          int i4 = i3 % 2;
          i2 = 1;
        }
        statement.bindLong(3, i2);
      }

      // Decodes an obfuscated string; the result is stored in os[0].
      private static void decodeString(int i, byte b, String s, Object[] os) {
        try {
          // A null s stays null here instead of being converted, so a null input fails later, when
          // the first character is read.
          char[] cs = (char[]) ((s != null ? 1 : 0) != 1 ? s : s.toCharArray());
          PairCipherState state = new PairCipherState();
          char[] cs1 = cipherTable;
          Throwable e;
          l1: {
            // When a grid is present, each of its characters goes through the reflective transform
            // into a new array, and the decoder reads only that copy.
            if (cs1 != null) {
              int i1 = decodeState + 65;
              decodeToggle = i1 % 128;
              int length;
              char[] cs2;
              if ((i1 % 2 == 0 ? 1 : 0) != 0) {
                length = cs1.length;
                cs2 = new char[length];
              } else {
                length = cs1.length;
                cs2 = new char[length];
              }
              for (int i2 = 0; i2 < length; i2++) {
                char c = cs1[i2];
                char charValue;
                try {
                  Object[] os1 = {(int) c};
                  Map methods = ReflectionCache.methods;
                  // The methods map caches resolved Method objects by integer key. The class load
                  // and name lookup happen only on the first miss, and later calls anywhere in
                  // this file that use the same key reuse the cached entry.
                  Object o = methods.get(1371610146);
                  if (o == null) {
                    Class loadedClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getLongPressTimeout()
                        >> 16) + 31181), 44 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2118);
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] os2 = new Object[1];
                    decodeName(b1, b2, (byte) b2, os2);
                    o = loadedClass.getMethod((String) os2[0], int.class);
                    methods.put(1371610146, o);
                  }
                  // Invoked with a null receiver, so the resolved method must be static; the boxed
                  // Character result is unboxed into the grid copy.
                  charValue = (Character) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                  // Every reflective failure is stored in e and leaves block l1, so one handler at
                  // the end unwraps and rethrows it.
                  e = e1;
                  break l1;
                }
                cs2[i2] = charValue;
              }
              cs1 = cs2;
            }
            // The transformed key becomes charValue, the grid width used below as the multiplier
            // for rows and the modulus for columns.
            char key = cipherKey;
            char charValue;
            try {
              Object[] os1 = {(int) key};
              Map methods = ReflectionCache.methods;
              Object o = methods.get(1371610146);
              if (o == null) {
                char c = (char) (31181 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                int i1 = 44 - Color.green(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class loadedClass = (Class) ReflectionCache.loadClass(c,
                    i1, 2119 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                byte b1 = (byte) 0;
                byte b2 = (byte) b1;
                Object[] os2 = new Object[1];
                decodeName(b1, b2, (byte) b2, os2);
                o = loadedClass.getMethod((String) os2[0], int.class);
                methods.put(1371610146, o);
              }
              charValue = (Character) ((Method) o).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
            // Output buffer of the requested length i; s must hold at least i characters.
            char[] cs2 = new char[i];
            int i1;
            // An odd length decodes its last character alone as cs[i-1] minus b and leaves an even
            // count for the pair loop. For i = 5 the tail is index 4 and the pairs are (0,1) and
            // (2,3).
            if ((i % 2 != 0 ? 54 : 20) != 20) {
              i1 = i - 1;
              cs2[i1] = (char) (cs[i1] - b);
            } else {
              i1 = i;
            }
            // The pair loop runs only when at least two characters remain. For i = 1 only the tail
            // step above runs, and for i = 0 the output stays empty.
            if ((i1 > 1 ? 53 : 56) == 53) {
              state.index = 0;
              while (true) {
                int i2 = state.index;
                if (i2 >= i1) {
                  break;
                }
                char c = cs[i2];
                state.first = c;
                // Reading index i2 + 1 stays within the even count i1, because i2 starts at 0 and
                // advances by 2.
                char c1 = cs[i2 + 1];
                state.second = c1;
                // Unequal pairs go through the grid lookup; equal pairs take the plain shift by b
                // in the else branch.
                if ((c == c1 ? 1 : 0) != 1) {
                  Map methods;
                  int intValue;
                  try {
                    // The 13-argument reflective call takes the shared state and the grid width.
                    // Its int result decides the branch, and the branches then read the row and
                    // column fields of state.
                    Object[] os1 = new Object[13];
                    os1[12] = state;
                    os1[11] = (int) charValue;
                    os1[10] = state;
                    os1[9] = state;
                    os1[8] = (int) charValue;
                    os1[7] = state;
                    os1[6] = state;
                    os1[5] = (int) charValue;
                    os1[4] = state;
                    os1[3] = state;
                    os1[2] = (int) charValue;
                    os1[1] = state;
                    os1[0] = state;
                    methods = ReflectionCache.methods;
                    // Cached under its own key, so the 13-parameter signature built below is
                    // resolved only once.
                    Object o = methods.get(473933083);
                    if (o == null) {
                      char c2 = (char) (42136 - TextUtils.getTrimmedLength(""));
                      float minVolume = AudioTrack.getMinVolume();
                      Class loadedClass = (Class) ReflectionCache.loadClass(c2,
                          33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                          1954 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                      byte b1 = (byte) 0;
                      byte b2 = (byte) (b1 + 1);
                      Object[] os2 = new Object[1];
                      decodeName(b1, b2, (byte) (b2 - 1), os2);
                      String s1 = (String) os2[0];
                      Class[] cs3 = new Class[13];
                      cs3[0] = Object.class;
                      cs3[1] = Object.class;
                      Class<Integer> c3 = int.class;
                      cs3[2] = c3;
                      cs3[3] = Object.class;
                      cs3[4] = Object.class;
                      cs3[5] = c3;
                      cs3[6] = Object.class;
                      cs3[7] = Object.class;
                      cs3[8] = c3;
                      cs3[9] = Object.class;
                      cs3[10] = Object.class;
                      cs3[11] = c3;
                      cs3[12] = Object.class;
                      o = loadedClass.getMethod(s1, cs3);
                      methods.put(473933083, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os1);
                  } catch (Throwable e1) {
                    e = e1;
                    break l1;
                  }
                  int secondColumn = state.secondColumn;
                  // A result other than secondColumn selects the row and column rules. A result
                  // equal to it selects the second reflective index lookup in the else branch.
                  if ((intValue == secondColumn ? 28 : 13) != 28) {
                    int i3 = state.firstRow;
                    int secondRow = state.secondRow;
                    // Both characters in the same row: each column moves one step left with
                    // wraparound. With width 5, columns 0 and 3 become 4 and 2, and the outputs
                    // are grid[row*5+4] and grid[row*5+2].
                    if (i3 == secondRow) {
                      int i4 = decodeState;
                      int i5 = i4 + 91;
                      decodeToggle = i5 % 128;
                      int i6 = i5 % 2;
                      // Adding charValue before subtracting 1 keeps the value non-negative before
                      // the modulus, so column 0 wraps to the last column.
                      int i7 = state.firstColumn = (state.firstColumn + charValue
                          - 1) % charValue;
                      int i8 = state.secondColumn = (secondColumn + charValue - 1) % charValue;
                      int i9 = state.index;
                      cs2[i9] = cs1[i3 * charValue + i7];
                      cs2[i9 + 1] = cs1[secondRow * charValue + i8];
                      int i10 = i4 + 85;
                      decodeToggle = i10 % 128;
                      int i11 = i10 % 2;
                    } else {
                      // Different rows: the columns are swapped between the two characters. With
                      // width 5, first at row 1 column 2 and second at row 3 column 4, the outputs
                      // are grid[9] and grid[17].
                      int i4 = secondRow * charValue + state.firstColumn;
                      int i5 = state.index;
                      cs2[i5] = cs1[i3 * charValue + secondColumn];
                      cs2[i5 + 1] = cs1[i4];
                    }
                  } else {
                    // In this case a second reflective call returns the grid index for the first
                    // output directly, and the second output uses the second row and column read
                    // from state after that call.
                    int intValue1;
                    try {
                      Object[] os1 = new Object[11];
                      os1[10] = state;
                      os1[9] = (int) charValue;
                      os1[8] = state;
                      os1[7] = (int) charValue;
                      os1[6] = (int) charValue;
                      os1[5] = state;
                      os1[4] = state;
                      os1[3] = (int) charValue;
                      os1[2] = (int) charValue;
                      os1[1] = state;
                      os1[0] = state;
                      Object o = methods.get(1379583643);
                      if (o == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class loadedClass = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime
                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            37 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            3470 - AndroidCharacter.getMirror('0'));
                        // The length of the name table feeds the decodeName arguments for this
                        // lookup.
                        byte b1 = (byte) nameTable.length;
                        Object[] os2 = new Object[1];
                        decodeName((byte) 0, b1, (byte) (b1 - 4), os2);
                        String s1 = (String) os2[0];
                        Class[] cs3 = new Class[11];
                        cs3[0] = Object.class;
                        cs3[1] = Object.class;
                        Class<Integer> c2 = int.class;
                        cs3[2] = c2;
                        cs3[3] = c2;
                        cs3[4] = Object.class;
                        cs3[5] = Object.class;
                        cs3[6] = c2;
                        cs3[7] = c2;
                        cs3[8] = Object.class;
                        cs3[9] = c2;
                        cs3[10] = Object.class;
                        o = loadedClass.getMethod(s1, cs3);
                        methods.put(1379583643, o);
                      }
                      intValue1 = (Integer) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                      e = e1;
                      break l1;
                    }
                    int i3 = state.secondRow * charValue + state.secondColumn;
                    int i4 = state.index;
                    cs2[i4] = cs1[intValue1];
                    cs2[i4 + 1] = cs1[i3];
                  }
                } else {
                  // Equal characters in a pair are each shifted down by b, and i2 is advanced so
                  // both slots are written.
                  cs2[i2] = (char) (c - b);
                  i2++;
                  cs2[i2] = (char) (c1 - b);
                }
                // Moves to the next pair; the loop ends once index reaches the even count i1.
                state.index += 2;
                int i3 = decodeToggle + 17;
                decodeState = i3 % 128;
                int i4 = i3 % 2;
              }
            }
            // The mask is applied to all i characters, including an odd tail decoded before the
            // pair loop.
            for (int i2 = 0; i2 < i; i2++) {
              cs2[i2] ^= 0x359a;
            }
            // The method returns void, so callers read the decoded text from the one-element array
            // they passed in.
            os[0] = new String(cs2);
            return;
          }
          // Reflective failures usually arrive wrapped in InvocationTargetException; throwing the
          // cause surfaces the real exception, and a throwable with no cause is thrown as it is.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable undeclared) {
          // The catch-all hands any Throwable to rethrow, which lets checked exceptions leave this
          // method without a throws clause.
          throw FeatureConfigDao_Impl.rethrow(undeclared);
        }
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object o) {
        int i = flowState + 27;
        flowToggle = i % 128;
        int i1 = i % 2;
        bindConfig(statement, (FeatureConfig) o);
        int i2 = flowToggle + 39;
        flowState = i2 % 128;
        int i3 = i2 % 2;
      }

      @Override
      public String createQuery() {
        int i = flowState + 17;
        flowToggle = i % 128;
        Object o;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
          int i1 = 117 >>> TextUtils.getTrimmedLength("");
          byte b = (byte) (82 >> ExpandableListView.getPackedPositionGroup(0L));
          Object[] os = new Object[1];
          decodeString(i1, b, "", os);
          o = os[0];
        } else {
          int i1 = TextUtils.getTrimmedLength("") + 92;
          byte b = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 70);
          Object[] os = new Object[1];
          decodeString(i1, b, "", os);
          o = os[0];
        }
        // Interning makes equal decoded SQL strings share one instance.
        String s = ((String) o).intern();
        int i1 = flowToggle + 63;
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 66 : 91) != 91) {
          try {
            int i2 = 34 / 0;
            return s;
          } catch (Throwable e) {
            throw e;
          }
        }
        return s;
      }

      // Decodes a reflective member name from nameTable into os[0].
      private static void decodeName(int i, short s, byte b, Object[] os) {
        int i1 = 1 - b * 2;
        int i2 = i * 2 + 4;
        byte[] bs = nameTable;
        int i3 = 121 - s;
        byte[] bs1 = new byte[i1];
        int i4;
        if (bs == null) {
          // When the table is absent, the start value and table position are adjusted instead.
          i3 = -i3 + i1;
          i2++;
          i4 = 0;
        } else {
          i4 = 0;
        }
        while (true) {
          int i5 = i4 + 1;
          bs1[i4] = (byte) i3;
          if (i5 == i1) {
            // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to a char in
            // 0..255, with no charset decoding.
            os[0] = new String(bs1, 0);
            return;
          }
          i3 = -bs[i2] + i3;
          i2++;
          i4 = i5;
        }
      }

      // Called from the static initializer before the counters are set; it resets the name table
      // and its seed.
      public static void initKeys() {
        nameTable = new byte[] {};
        tableSeed = 211;
      }
    };
    // Shared delete statement; Room compiles the text from createQuery once and reuses it through
    // acquire and release in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] nameTable = null;

      private static int tableSeed = 0;

      private static int decodeState;

      private static int decodeToggle;

      private static int flowState;

      private static int flowToggle;

      // Character source for decodeString; a slice of its transformed copy becomes the working
      // text.
      private static char[] cipherTable;

      static {
        initKeys();
        decodeState = 0;
        decodeToggle = 1;
        flowState = 0;
        flowToggle = 1;
        cipherTable = new char[] {};
      }

      // Decodes an obfuscated string; the result is stored in os[0].
      private static void decodeString(String s, boolean z, int[] is, Object[] os) {
        try {
          Object o = s;
          int i = decodeState + 61;
          decodeToggle = i % 128;
          if (i % 2 == 0) {
            try {
              int i1 = 42 / 0;
            } catch (Throwable e) {
              throw e;
            }
            if (s != null) {
              o = s.getBytes("");
            }
          } else if (s != null) {
            o = s.getBytes("");
          }
          // Null s stays null, which skips the per-character transform pass below and keeps the
          // sliced characters unchanged.
          byte[] bs = (byte[]) o;
          KeyStreamState state = new KeyStreamState();
          // is must hold at least four entries, since all four are read before any check.
          int i1 = is[0];
          int i2 = is[1];
          int i3 = is[2];
          int i4 = is[3];
          char[] cs = cipherTable;
          Throwable e;
          l1: {
            if ((cs != null ? 0 : 95) == 0) {
              int i5 = decodeToggle + 61;
              decodeState = i5 % 128;
              char[] cs1;
              int i6;
              int length;
              if (i5 % 2 != 0) {
                length = cs.length;
                cs1 = new char[length];
                i6 = 1;
              } else {
                length = cs.length;
                cs1 = new char[length];
                i6 = 0;
              }
              for (; i6 < length; i6++) {
                char c = cs[i6];
                char charValue;
                try {
                  Object[] os1 = {(int) c};
                  Map methods = ReflectionCache.methods;
                  Object o1 = methods.get(551259601);
                  if (o1 == null) {
                    char c1 = (char) KeyEvent.keyCodeFromString("");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float length1 = PointF.length(0.0F, 0.0F);
                    o1 = ((Class) ReflectionCache.loadClass(c1,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 71,
                        121 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)))
                        .getMethod("", int.class);
                    methods.put(551259601, o1);
                  }
                  charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                  e = e1;
                  break l1;
                }
                cs1[i6] = charValue;
              }
              cs = cs1;
            }
            char[] cs1 = new char[i2];
            // Copies is[1] characters starting at is[0]; the copy throws if that range runs past
            // the table.
            System.arraycopy(cs, i1, cs1, 0, i2);
            if ((bs != null ? 0 : 1) == 0) {
              char[] cs2 = new char[i2];
              state.index = 0;
              int i5 = decodeToggle + 103;
              decodeState = i5 % 128;
              int i6 = i5 % 2;
              // Chaining value: each position's transform receives the previous output character,
              // starting from '\0' for position 0.
              char c = '\0';
              while (true) {
                int i7 = state.index;
                if ((i7 < i2 ? 1 : 0) != 1) {
                  cs1 = cs2;
                  break;
                }
                // A flag byte other than 1 selects the transform cached under one key; a byte
                // equal to 1 selects the other. Both take the current character and the chaining
                // value.
                if ((bs[i7] == 1 ? 1 : 0) != 1) {
                  char c1 = cs1[i7];
                  char charValue;
                  try {
                    Object[] os1 = new Object[2];
                    os1[1] = (int) c;
                    os1[0] = (int) c1;
                    Map methods = ReflectionCache.methods;
                    Object o1 = methods.get(-1193249630);
                    if (o1 == null) {
                      Class loadedClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                          >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 90,
                          (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1608);
                      byte b = (byte) 0;
                      byte b1 = (byte) (b + 1);
                      Object[] os2 = new Object[1];
                      decodeName(b, b1, (byte) (b1 - 1), os2);
                      String s1 = (String) os2[0];
                      Class[] cs3 = new Class[2];
                      cs3[1] = cs3[0] = int.class;
                      o1 = loadedClass.getMethod(s1, cs3);
                      methods.put(-1193249630, o1);
                    }
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                    e = e1;
                    break l1;
                  }
                  cs2[i7] = charValue;
                } else {
                  char c1 = cs1[i7];
                  char charValue;
                  try {
                    Object[] os1 = new Object[2];
                    os1[1] = (int) c;
                    os1[0] = (int) c1;
                    Map methods = ReflectionCache.methods;
                    Object o1 = methods.get(-630908367);
                    if (o1 == null) {
                      char c2 = (char) Gravity.getAbsoluteGravity(0, 0);
                      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                      Class loadedClass = (Class) ReflectionCache.loadClass(c2,
                          75 - (packedPositionForGroup < 0L ? -1
                          : packedPositionForGroup == 0L ? 0 : 1),
                          267 - TextUtils.getTrimmedLength(""));
                      Class[] cs3 = new Class[2];
                      cs3[1] = cs3[0] = int.class;
                      o1 = loadedClass.getMethod("", cs3);
                      methods.put(-630908367, o1);
                    }
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                    e = e1;
                    break l1;
                  }
                  cs2[i7] = charValue;
                }
                // The character just produced becomes the chaining input for the next position.
                c = cs2[state.index];
                try {
                  Object[] os1 = new Object[2];
                  os1[1] = state;
                  os1[0] = state;
                  Map methods = ReflectionCache.methods;
                  // This state call is the only step in the loop that can move state.index, so the
                  // loop's progress depends on it advancing the index.
                  Object o1 = methods.get(61910177);
                  if (o1 == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class loadedClass = (Class) ReflectionCache.loadClass((char) (7808
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        Drawable.resolveOpacity(0, 0) + 84,
                        (android.os.Process.myPid() >> 22) + 1086);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] os2 = new Object[1];
                    decodeName(b, b1, (byte) b1, os2);
                    o1 = loadedClass.getMethod((String) os2[0], Object.class, Object.class);
                    methods.put(61910177, o1);
                  }
                  ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                  e = e1;
                  break l1;
                }
              }
            }
            int i5;
            // A positive is[3] rotates left. For length 5 and shift 2, abcde becomes cdeab: the
            // first two characters move to the end and the rest shift to the front. The shift must
            // not exceed the length.
            if ((i4 > 0 ? 0 : 1) != 0) {
              i5 = 0;
            } else {
              char[] cs2 = new char[i2];
              i5 = 0;
              System.arraycopy(cs1, 0, cs2, 0, i2);
              int i6 = i2 - i4;
              System.arraycopy(cs2, 0, cs1, i6, i4);
              System.arraycopy(cs2, i4, cs1, 0, i6);
            }
            // With z set, the characters are reversed into a new array, so abc becomes cba.
            if (z) {
              char[] cs2 = new char[i2];
              while (true) {
                state.index = i5;
                i5 = state.index;
                if (i5 >= i2) {
                  break;
                }
                int i6 = decodeToggle + 13;
                decodeState = i6 % 128;
                if ((i6 % 2 != 0 ? 16 : 45) != 45) {
                  cs2[i5] = cs1[i2 << i5 << 0];
                  i5 /= 1;
                  continue;
                }
                cs2[i5] = cs1[i2 - i5 - 1];
                i5++;
              }
              cs1 = cs2;
            }
            // Subtracts is[2] from every character; is[2] is the value already checked to be
            // positive.
            if (i3 > 0) {
              int i6 = 0;
              while (true) {
                state.index = i6;
                i6 = state.index;
                if ((i6 < i2 ? 0 : 1) != 0) {
                  break;
                }
                cs1[i6] -= is[2];
                i6++;
              }
            }
            // Delivered through os[0] as in the other decoders.
            os[0] = new String(cs1);
            return;
          }
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable undeclared) {
          throw FeatureConfigDao_Impl.rethrow(undeclared);
        }
      }

      @Override
      public String createQuery() {
        int i = flowToggle + 35;
        flowState = i % 128;
        Object o;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
          int[] is = {};
          Object[] os = new Object[1];
          decodeString("", true, is, os);
          o = os[0];
        } else {
          int[] is = {};
          Object[] os = new Object[1];
          decodeString("", true, is, os);
          o = os[0];
        }
        String s = ((String) o).intern();
        int i1 = flowState + 3;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        return s;
      }

      // Decodes a reflective member name from nameTable into os[0].
      private static void decodeName(short s, short s1, int i, Object[] os) {
        int i1 = s * 4 + 4;
        byte[] bs = nameTable;
        int i2 = i * 3 + 1;
        int i3 = 68 - s1;
        byte[] bs1 = new byte[i2];
        int i4;
        if (bs == null) {
          int i5 = i1;
          i5++;
          i4 = 0;
          // Without a table, the start value becomes the position plus the length, and reading
          // begins one byte later.
          i3 = i1 + i2;
          i1 = i5;
        } else {
          i4 = 0;
        }
        while (true) {
          int i5 = i4 + 1;
          bs1[i4] = (byte) i3;
          if (i5 == i2) {
            os[0] = new String(bs1, 0);
            return;
          }
          byte b = bs[i1];
          i1++;
          i4 = i5;
          i3 = b + i3;
        }
      }

      // Same role as the outer initKeys, for this class's own table.
      public static void initKeys() {
        nameTable = new byte[] {};
        tableSeed = 19;
      }
    };
  }

  /**
   * Reports no required type converters; under odd parity it returns the shared immutable empty
   * list.
   */
  public static List<Class<?>> emptyClasses() {
    int i = flowState + 79;
    flowToggle = i % 128;
    if ((i % 2 == 0 ? 0 : 1) == 1) {
      return Collections.emptyList();
    }
    Collections.emptyList();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Decodes an obfuscated string; the result is stored in os[0].
  private static void decodeString(int i, String s, int i1, boolean z, int rotation, Object[] os) {
    try {
      Object o;
      if ((s != null ? 1 : 0) != 0) {
        int i2 = decodeState + 23;
        decodeToggle = i2 % 128;
        int i3 = i2 % 2;
        o = s.toCharArray();
      } else {
        o = s;
      }
      char[] cs = (char[]) o;
      ShiftCipherState state = new ShiftCipherState();
      char[] cs1 = new char[i1];
      state.index = 0;
      Throwable e;
      // Nothing in this loop increments state.index itself; each pass relies on the reflective
      // state call at its end to advance it, and the pass ends when the index reaches i1.
      l1: while (true) {
        int i2 = state.index;
        if (i2 >= i1) {
          // Left rotation by rotation places, so with length 6 and rotation 2, abcdef becomes
          // cdefab; rotation must not exceed i1.
          if (rotation > 0) {
            int i3 = decodeToggle + 75;
            decodeState = i3 % 128;
            int i4 = i3 % 2;
            state.rotation = rotation;
            char[] cs2 = new char[i1];
            System.arraycopy(cs1, 0, cs2, 0, i1);
            int shift1 = state.rotation;
            System.arraycopy(cs2, 0, cs1, i1 - shift1, shift1);
            int shift2 = state.rotation;
            System.arraycopy(cs2, shift2, cs1, 0, i1 - shift2);
          }
          // The reverse pass also depends on the state call to advance state.index after each
          // copied character.
          if ((z ? 89 : 40) != 40) {
            char[] cs2 = new char[i1];
            state.index = 0;
            while (true) {
              int i3 = state.index;
              if ((i3 < i1 ? 1 : 0) != 1) {
                cs1 = cs2;
                break;
              }
              cs2[i3] = cs1[i1 - i3 - 1];
              try {
                Object[] os1 = new Object[2];
                os1[1] = state;
                os1[0] = state;
                Map methods = ReflectionCache.methods;
                Object o1 = methods.get(836327731);
                if (o1 == null) {
                  Class loadedClass = (Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                      40 - (android.os.Process.myPid() >> 22),
                      (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1987);
                  byte b = (byte) 1;
                  byte b1 = (byte) (b - 1);
                  Object[] os2 = new Object[1];
                  decodeName(b, b1, (byte) b1, os2);
                  o1 = loadedClass.getMethod((String) os2[0], Object.class, Object.class);
                  methods.put(836327731, o1);
                }
                ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break l1;
              }
            }
          }
          os[0] = new String(cs1);
          return;
        }
        int i3 = decodeToggle + 33;
        decodeState = i3 % 128;
        int i4 = i3 % 2;
        // The offset is added before the transform, so with offset 10 an encoded 'A' (65) enters
        // the transform as 75.
        char c = cs1[i2] = (char) (i + (state.current = cs[i2]));
        int i5 = decodeKey;
        Map methods;
        char charValue;
        try {
          Object[] os1 = new Object[2];
          // The class-wide decodeKey is the second argument of the transform, so changing it
          // changes every decoded string.
          os1[1] = i5;
          os1[0] = (int) c;
          methods = ReflectionCache.methods;
          Object o1 = methods.get(680585460);
          if (o1 == null) {
            char c1 = (char) View.combineMeasuredStates(0, 0);
            int i6 = 81 - Gravity.getAbsoluteGravity(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            Class loadedClass = (Class) ReflectionCache.loadClass(c1, i6,
                2681 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
            byte b = (byte) 0;
            byte b1 = (byte) b;
            Object[] os2 = new Object[1];
            decodeName(b, b1, (byte) b1, os2);
            String s1 = (String) os2[0];
            Class[] cs2 = new Class[2];
            cs2[1] = cs2[0] = int.class;
            o1 = loadedClass.getMethod(s1, cs2);
            methods.put(680585460, o1);
          }
          charValue = (Character) ((Method) o1).invoke(null, os1);
        } catch (Throwable e1) {
          e = e1;
          break;
        }
        // The transform result overwrites the offset character at the same position.
        cs1[i2] = charValue;
        try {
          Object[] os1 = new Object[2];
          os1[1] = state;
          os1[0] = state;
          Object o1 = methods.get(836327731);
          if (o1 == null) {
            Class loadedClass = (Class) ReflectionCache.loadClass((char) (48
                - AndroidCharacter.getMirror('0')), 40 - TextUtils.getOffsetBefore("", 0),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1987);
            byte b = (byte) 1;
            byte b1 = (byte) (b - 1);
            Object[] os2 = new Object[1];
            decodeName(b, b1, (byte) b1, os2);
            o1 = loadedClass.getMethod((String) os2[0], Object.class, Object.class);
            methods.put(836327731, o1);
          }
          ((Method) o1).invoke(null, os1);
          // Continuing here is the only way to reach the next character; a failed state call falls
          // through to the shared error handler.
          continue;
        } catch (Throwable e1) {
          e = e1;
        }
        break;
      }
      // Same unwrap rule as the other decoders: throw the cause of a reflective failure when there
      // is one.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public final Completable deleteAll() {
    FeatureConfigDao_Impl dao = this;
    Completable completable = Completable.fromCallable(new Callable() {
      private static int flowState;

      private static int flowToggle = 1;

      // Acquires the shared statement, runs the delete inside a transaction, and marks the
      // transaction successful only after the update succeeds.
      private Void doDeleteAll() throws Exception {
        int i1 = flowToggle + 93;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        SupportSQLiteStatement statement = dao.__preparedStmtOfDeleteAll.acquire();
        dao.__db.beginTransaction();
        try {
          statement.executeUpdateDelete();
          dao.__db.setTransactionSuccessful();
        } finally {
          dao.__db.endTransaction();
          dao.__preparedStmtOfDeleteAll.release(statement);
        }
        int i3 = flowState + 31;
        flowToggle = i3 % 128;
        if ((i3 % 2 == 0 ? 31 : 26) != 31) {
          return null;
        }
        try {
          int i4 = 78 / 0;
          return null;
        } catch (Throwable e1) {
          throw e1;
        }
      }

      @Override
      public Object call() throws Exception {
        int i = flowState + 73;
        flowToggle = i % 128;
        int i1 = i % 2;
        Void v = doDeleteAll();
        int i2 = flowState + 5;
        flowToggle = i2 % 128;
        int i3 = i2 % 2;
        return v;
      }
    });
    int i = flowToggle + 49;
    flowState = i % 128;
    if ((i % 2 != 0 ? 1 : 0) != 1) {
      return completable;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Single<List<FeatureConfig>> getAll() {
    int i = 0;
    View.MeasureSpec.getMode(0);
    TextUtils.getOffsetBefore("", 0);
    View.MeasureSpec.getSize(0);
    int i1 = 187 - ExpandableListView.getPackedPositionChild(0L);
    int i2 = 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
    int i3 = 24 - View.combineMeasuredStates(0, 0);
    Object[] os;
    Object[] os1 = os = new Object[1];
    decodeString(i1, "", i2, false, i3, os);
    // Acquires a query from Room's pool with no bind arguments; the callable's finalize returns
    // it.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 0);
    FeatureConfigDao_Impl dao = this;
    Single single = RxRoom.createSingle(new Callable() {
      private static byte[] nameTable = null;

      private static int tableSeed = 0;

      private static int decodeState;

      private static int decodeToggle;

      private static int flowState;

      private static int flowToggle;

      private static int decodeKey;

      static {
        initKeys();
        decodeState = 0;
        decodeToggle = 1;
        flowState = 0;
        flowToggle = 1;
        // This callable's own decode key, distinct from the outer class's, used by its
        // decodeString for the column names.
        decodeKey = -1981027621;
      }

      // Reads all rows into FeatureConfig objects. It resolves three column indices from decoded
      // names, then maps each row to id, nullable name and flag.
      private List<FeatureConfig> doQuery() throws Exception {
        try {
          // Runs without a cancellation signal and without copying the cursor (the false and null
          // arguments), so the cursor must be closed here.
          Cursor cursor = DBUtil.query(dao.__db, query, false, null);
          int column1;
          int column2;
          int column3;
          List<FeatureConfig> list;
          Throwable e1;
          try {
            int i5 = 263 - Color.green(0);
            int i6 = 2 - Color.red(0);
            int i7 = 1 - (android.os.Process.myTid() >> 22);
            Object[] os2;
            Object[] os3 = os2 = new Object[1];
            decodeString(i5, "", i6, false, i7, os2);
            // getColumnIndexOrThrow throws when a column is missing; the catch below closes the
            // cursor before that error propagates.
            column1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
            int i8 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 267;
            int i9 = 7 - TextUtils.getCapsMode("", 0, 0);
            float minVolume = AudioTrack.getMinVolume();
            int i10 = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] os4;
            Object[] os5 = os4 = new Object[1];
            decodeString(i8, "", i9, false, i10, os4);
            column2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
            int i11 = View.resolveSizeAndState(0, 0, 0) + 263;
            float maxVolume = AudioTrack.getMaxVolume();
            int i12 = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int i13 = TextUtils.getTrimmedLength("") + 1;
            Object[] os6;
            Object[] os7 = os6 = new Object[1];
            decodeString(i11, "", i12, true, i13, os6);
            column3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
            // The row count is used as the initial capacity; a cursor with no rows yields an empty
            // list, not an error.
            list = new ArrayList<>(cursor.getCount());
          } catch (Throwable e2) {
            e1 = e2;
            cursor.close();
            throw e1;
          }
          while (true) {
            int i5;
            try {
              // Converts the cursor step into a flag; when there are no more rows, the cursor is
              // closed and the filled list is returned.
              i5 = cursor.moveToNext() ? 0 : 1;
            } catch (Throwable e2) {
              e1 = e2;
              break;
            }
            if (i5 == 1) {
              cursor.close();
              return list;
            }
            int i6 = flowState + 37;
            flowToggle = i6 % 128;
            int i7 = i6 % 2;
            long l;
            String string;
            l2: {
              try {
                if ((i7 == 0 ? 96 : 47) != 96) {
                  l = cursor.getLong(column1);
                  if ((cursor.isNull(column2) ? 12 : 41) != 12) {
                    string = cursor.getString(column2);
                    break l2;
                  }
                } else {
                  l = cursor.getLong(column1);
                  boolean z = cursor.isNull(column2);
                  int i8 = 16 / 0;
                  if ((z ? 15 : 99) != 15) {
                    string = cursor.getString(column2);
                    break l2;
                  }
                }
              } catch (Throwable e2) {
                e1 = e2;
                break;
              }
              int i8 = flowState + 25;
              flowToggle = i8 % 128;
              int i9 = i8 % 2;
              try {
                // A NULL name column produces a null name instead of calling getString.
                string = null;
              } catch (Throwable e2) {
                e1 = e2;
                break;
              }
            }
            try {
              // Any nonzero integer counts as set, so a stored 2 reads as true, matching the 0 or
              // 1 that bind writes.
              boolean z = cursor.getInt(column3) != 0;
              list.add(new FeatureConfig(l, string, z));
            } catch (Throwable e2) {
              e1 = e2;
              break;
            }
          }
          // Every failure while reading rows ends here, closing the cursor before the error is
          // rethrown.
          cursor.close();
          throw e1;
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      // Decodes an obfuscated string; the result is stored in os[0].
      private static void decodeString(int i, String s, int i1, boolean z, int rotation, Object[] os) {
        try {
          char[] cs = (char[]) (s != null ? s.toCharArray() : s);
          ShiftCipherState state = new ShiftCipherState();
          char[] cs1 = new char[i1];
          state.index = 0;
          Throwable e;
          l1: while (true) {
            int i2 = state.index;
            if (i2 >= i1) {
              // Left rotation by rotation places; with length 7 and rotation 6 the last character
              // moves to the front.
              if ((rotation > 0 ? 1 : 0) != 0) {
                state.rotation = rotation;
                char[] cs2 = new char[i1];
                System.arraycopy(cs1, 0, cs2, 0, i1);
                int shift1 = state.rotation;
                System.arraycopy(cs2, 0, cs1, i1 - shift1, shift1);
                int shift2 = state.rotation;
                System.arraycopy(cs2, shift2, cs1, 0, i1 - shift2);
              }
              // The reverse pass again depends on the reflective state call to advance
              // state.index.
              if ((z ? 1 : 0) == 1) {
                char[] cs2 = new char[i1];
                state.index = 0;
                int i3 = decodeToggle + 111;
                decodeState = i3 % 128;
                int i4 = i3 % 2;
                while (true) {
                  int i5 = state.index;
                  if ((i5 < i1 ? 1 : 0) == 0) {
                    cs1 = cs2;
                    break;
                  }
                  cs2[i5] = cs1[i1 - i5 - 1];
                  try {
                    Object[] os1 = new Object[2];
                    os1[1] = state;
                    os1[0] = state;
                    Map methods = ReflectionCache.methods;
                    Object o = methods.get(836327731);
                    if (o == null) {
                      Class loadedClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                          >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 40,
                          1986 - TextUtils.indexOf("", '0', 0));
                      byte b = (byte) 0;
                      byte b1 = (byte) (b - 1);
                      Object[] os2 = new Object[1];
                      decodeName(b, b1, (byte) (b1 + 1), os2);
                      o = loadedClass.getMethod((String) os2[0], Object.class, Object.class);
                      methods.put(836327731, o);
                    }
                    ((Method) o).invoke(null, os1);
                  } catch (Throwable e1) {
                    e = e1;
                    break l1;
                  }
                }
              }
              os[0] = new String(cs1);
              return;
            }
            int i3 = decodeToggle + 79;
            decodeState = i3 % 128;
            int i4 = i3 % 2;
            // Adds the offset to the encoded character before the keyed transform, as in the outer
            // decoder.
            char c = cs1[i2] = (char) (i + (state.current = cs[i2]));
            int key = decodeKey;
            Map methods;
            char charValue;
            try {
              Object[] os1 = new Object[2];
              os1[1] = key;
              os1[0] = (int) c;
              methods = ReflectionCache.methods;
              Object o = methods.get(680585460);
              if (o == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float complexToFloat = TypedValue.complexToFloat(0);
                Class loadedClass = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                    81 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (android.os.Process.myPid() >> 22) + 2681);
                byte b = (byte) 0;
                byte b1 = (byte) (b - 1);
                Object[] os2 = new Object[1];
                decodeName(b, b1, (byte) -b1, os2);
                String s1 = (String) os2[0];
                Class[] cs2 = new Class[2];
                cs2[1] = cs2[0] = int.class;
                o = loadedClass.getMethod(s1, cs2);
                methods.put(680585460, o);
              }
              charValue = (Character) ((Method) o).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            cs1[i2] = charValue;
            try {
              Object[] os1 = new Object[2];
              os1[1] = state;
              os1[0] = state;
              Object o = methods.get(836327731);
              if (o == null) {
                char c1 = (char) (TextUtils.indexOf("", '0') + 1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class loadedClass = (Class) ReflectionCache.loadClass(c1,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41,
                    1987 - TextUtils.getTrimmedLength(""));
                byte b = (byte) 0;
                byte b1 = (byte) (b - 1);
                Object[] os2 = new Object[1];
                decodeName(b, b1, (byte) (b1 + 1), os2);
                o = loadedClass.getMethod((String) os2[0], Object.class, Object.class);
                methods.put(836327731, o);
              }
              ((Method) o).invoke(null, os1);
              continue;
            } catch (Throwable e1) {
              e = e1;
            }
            break;
          }
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable undeclared) {
          throw FeatureConfigDao_Impl.rethrow(undeclared);
        }
      }

      @Override
      public Object call() throws Exception {
        int i = flowToggle + 5;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
          return doQuery();
        }
        doQuery();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      @Override
      public void finalize() {
        int i5 = flowToggle + 51;
        flowState = i5 % 128;
        if ((i5 % 2 != 0 ? 49 : 22) != 49) {
          query.release();
          int i6 = flowState + 5;
          flowToggle = i6 % 128;
          if ((i6 % 2 == 0 ? 1 : 0) == 0) {
            return;
          }
          try {
            throw null;
          } catch (Throwable e1) {
            throw e1;
          }
        }
        query.release();
        try {
          throw null;
        } catch (Throwable e1) {
          throw e1;
        }
      }

      // Decodes a reflective member name from nameTable into os[0].
      private static void decodeName(int i, int i1, int i2, Object[] os) {
        int i3 = i * 4 + 1;
        byte[] bs = nameTable;
        int i4 = i1 + 4;
        int i5 = 116 - i2 * 3;
        byte[] bs1 = new byte[i3];
        int i6;
        if (bs == null) {
          i6 = 0;
          i5 = -i4 + i5;
        } else {
          i6 = 0;
        }
        while (true) {
          i4++;
          int i7 = i6 + 1;
          bs1[i6] = (byte) i5;
          if (i7 == i3) {
            os[0] = new String(bs1, 0);
            return;
          }
          byte b = bs[i4];
          i6 = i7;
          i5 = -b + i5;
        }
      }

      // Resets this callable's name table and seed; its static initializer calls it first.
      public static void initKeys() {
        nameTable = new byte[] {};
        tableSeed = 57;
      }

      // Rethrows a checked exception without declaring it.
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int i4 = flowState + 21;
    flowToggle = i4 % 128;
    if ((i4 % 2 == 0 ? 1 : i) == 0) {
      return single;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Single<Long> insert(FeatureConfig item) {
    FeatureConfigDao_Impl dao = this;
    Single single = Single.fromCallable(new Callable() {
      private static int flowState;

      private static int flowToggle = 1;

      // The insert runs inside a transaction, and setTransactionSuccessful follows
      // insertAndReturnId, so a failed insert is rolled back when endTransaction runs.
      private Long doInsert() throws Exception {
        int i1 = flowState + 69;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        dao.__db.beginTransaction();
        Long l;
        try {
          long insertAndReturnId = dao.__insertionAdapterOfFeatureConfig.insertAndReturnId(item);
          dao.__db.setTransactionSuccessful();
          // The row id from the adapter is boxed into the Long that the Single emits.
          l = insertAndReturnId;
        } finally {
          // Ending the transaction in finally means a thrown insert still closes it before the
          // exception propagates.
          dao.__db.endTransaction();
        }
        int i3 = flowToggle + 115;
        flowState = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
          return l;
        }
        try {
          throw null;
        } catch (Throwable e1) {
          throw e1;
        }
      }

      @Override
      public Object call() throws Exception {
        int i = flowState + 111;
        flowToggle = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
          Long l = doInsert();
          int i1 = flowState + 27;
          flowToggle = i1 % 128;
          if ((i1 % 2 == 0 ? 4 : 3) != 4) {
            return l;
          }
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        doInsert();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });
    int i = flowToggle + 121;
    FeatureConfigDao_Impl.flowState = i % 128;
    if ((i % 2 != 0 ? 0 : 1) == 1) {
      return single;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Decodes a reflective member name from nameTable into os[0].
  private static void decodeName(byte b, byte b1, int i, Object[] os) {
    int i1 = b * 3 + 113;
    int i2 = b1 * 2 + 1;
    byte[] bs = nameTable;
    int i3 = 3 - i * 4;
    byte[] bs1 = new byte[i2];
    int i4;
    if (bs == null) {
      // Without a table, the start value is shifted by the initial index.
      i1 += -i3;
      i4 = 0;
    } else {
      i4 = 0;
    }
    while (true) {
      int i5 = i4 + 1;
      bs1[i4] = (byte) i1;
      if (i5 == i2) {
        os[0] = new String(bs1, 0);
        return;
      }
      i3++;
      i1 += -bs[i3];
      i4 = i5;
    }
  }

  /**
   * Called first by the static initializer, before any decodeName can run.
   */
  public static void initKeys() {
    nameTable = new byte[] {};
    tableSeed = 82;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
