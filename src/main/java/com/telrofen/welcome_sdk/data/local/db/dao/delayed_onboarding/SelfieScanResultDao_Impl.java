/*
 * Stores selfie-scan result rows with Room and clears them, exposing the insert as an RxJava
 * Single and the bulk delete as a Completable. The constructor builds two helpers over the shared
 * RoomDatabase: an insertion adapter whose bind step maps five entity properties to statement
 * parameters, and a shared statement used for the delete. Each helper builds its SQL text at
 * runtime from its own static tables, using reflective lookups cached in
 * ReflectionHelper.methodCache, and then interns it. Both public operations run their database
 * work inside a transaction that is marked successful only after the statement runs and is ended
 * in a finally block. Static counters, each updated as a sum modulo 128, are rewritten on most
 * calls and sometimes choose between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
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

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;
import com.telrofen.welcome_sdk.DecodeIndex;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Room DAO implementation built from a single RoomDatabase; every operation goes through the two
 * helpers created in the constructor.
 */
@SuppressWarnings("unchecked")
public final class SelfieScanResultDao_Impl implements SelfieScanResultDao {
  /**
   * Static counters shared by every instance; each write adds a positive constant to the other
   * counter and reduces it modulo 128, so both stay in 0..127. For example, with stateIndex 0,
   * deleteAll sets callIndex to 113.
   */
  private static int stateIndex;
  private static int callIndex = 1;
  /**
   * Used both for the transactions in deleteAll and insertSelfieScanResult and as the owner of the
   * two helpers.
   */
  public final RoomDatabase database;
  /**
   * Turns an entity into bound parameters for the insert statement; insertSelfieScanResult calls
   * it only inside a transaction.
   */
  public final EntityInsertionAdapter<SelfieScanResultEntity> insertionAdapter;
  /**
   * Room reuses one compiled statement across calls when it is not already in use, so each acquire
   * must be matched by a release.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public SelfieScanResultDao_Impl(RoomDatabase database) {
    this.database = database;
    // Static fields of this anonymous class are shared by every DAO instance, not held per
    // adapter.
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      private static byte[] encodedBytes = null;
      private static int unusedKey = 0;
      private static int counterA;
      private static int counterB;
      private static int indexA;
      private static int indexB;
      private static char[] charTable;

      static {
        // initKeyData has to run before any decodeName call, because decodeName reads
        // encodedBytes.
        initKeyData();
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        charTable = new char[] {};
      }

      // Parameter positions 1 to 5 must match the column order of the SQL from createQuery. The
      // boolean becomes 1 or 0, and the two text columns bind NULL instead of a string.
      private static void bindValues(SupportSQLiteStatement statement, SelfieScanResultEntity entity) {
        statement.bindLong(1, entity.getVersion());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindLong(3, entity.isActive() ? 1 : 0);
        // Column 4 is read through the entity's static dispatcher.
        if ((entity.getName() == null ? 0 : 1) != 1) {
          statement.bindNull(4);
          indexB = (indexA + 101) % 128;
        } else {
          statement.bindString(4, entity.getName());
        }

        // A null description maps to 5 and anything else to 16, so only a null description takes
        // the early return after binding NULL. Either way, column 5 is bound before the method
        // ends.
        if ((entity.getDescription() == null ? 5 : 16) != 16) {
          statement.bindNull(5);
          return;
        }
        statement.bindString(5, entity.getDescription());
        indexA = (indexB + 11) % 128;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        indexA = (indexB + 27) % 128;
        bindValues(statement, (SelfieScanResultEntity) entity);
        int counter = indexB + 85;
        indexA = counter % 128;
        if ((counter % 2 != 0 ? 10 : 97) == 97) {
          return;
        }
        throw null;
      }

      @Override
      public String createQuery() {
        indexB = (indexA + 23) % 128;
        int[] keys = {};
        Object[] result = new Object[1];
        decode("", false, keys, result);
        String query = ((String) result[0]).intern();
        indexA = (indexB + 51) % 128;
        return query;
      }

      // Builds a string from a slice of charTable. It optionally remaps every table char through a
      // cached reflective method, then copies keys[1] chars starting at keys[0]. If input is
      // non-null, it transforms each char in turn. Finally it rotates by keys[3], optionally
      // reverses, and subtracts keys[2] from every char. Any failure in a reflective call leaves
      // the labelled block and is rethrown at the end.
      private static void decode(String input, boolean reverse, int[] keys, Object[] result) {
        Object raw = input;
        int counter = counterA + 81;
        counterB = counter % 128;
        if (counter % 2 != 0) {
          // ISO-8859-1 gives exactly one byte per input char, so flags[i] lines up with position
          // i. A null input leaves flags null, which skips the per-char transform.
          byte[] flags = (byte[]) ((input != null ? 49 : 91) == 49 ? input.getBytes(StandardCharsets.ISO_8859_1) : raw);
          DecodeIndex position = new DecodeIndex();
          // Key layout: 0 is the start offset in the table, 1 the output length, 2 the amount
          // subtracted from each char, and 3 the rotation.
          int offset = keys[0];
          int length = keys[1];
          int shift = keys[2];
          int rotation = keys[3];
          char[] table = charTable;
          Throwable error;
          decoding: {
            if ((table != null ? 1 : 0) == 1) {
              int tableLength = table.length;
              char[] mapped = new char[tableLength];
              for (int i = 0; (i < tableLength ? 1 : 0) == 1; i++) {
                char value = table[i];
                char charValue;
                try {
                  Object[] args = {(int) value};
                  Map methodCache = ReflectionHelper.methodCache;
                  // Each reflective target is resolved once, stored under a fixed integer key in
                  // the shared cache, and reused by later calls.
                  Object method = methodCache.get(551259601);
                  if (method == null) {
                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ReflectionHelper.loadClass(key,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 72,
                        View.getDefaultSize(0, 0) + 121)).getMethod("", int.class);
                    methodCache.put(551259601, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  // Keeps the throwable and jumps past the normal return to the unwrap-and-rethrow
                  // code after the block.
                  error = e;
                  break decoding;
                }
                mapped[i] = charValue;
              }
              table = mapped;
            }

            char[] chars = new char[length];
            // offset plus length must fit inside the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
              char[] decoded = new char[length];
              position.index = 0;
              int step = counterA + 17;
              counterB = step % 128;
              // The first char is transformed with 0 as its previous value; after that, each
              // output char is fed into the next step.
              char previous = '\0';
              while (true) {
                int index = position.index;
                if (index >= length) {
                  chars = decoded;
                  break;
                }

                int current = counterB;
                int next = current + 25;
                counterA = next % 128;
                // Both arms of the ternary test the same condition, so only whether flags[index]
                // equals 1 selects between the two reflective transforms.
                if (next % 2 != 0 ? flags[index] == 1 : flags[index] == 1) {
                  current += 113;
                  counterA = current % 128;
                  char source = chars[index];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) source;
                    Map methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(-630908367);
                    if (method == null) {
                      char key = (char) TextUtils.getOffsetBefore("", 0);
                      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                      Class type = (Class) ReflectionHelper.loadClass(key,
                          (globalActionKeyTimeout < 0L ? -1
                          : globalActionKeyTimeout == 0L ? 0 : 1) + 74,
                          KeyEvent.normalizeMetaState(0) + 267);
                      Class[] parameterTypes = new Class[2];
                      parameterTypes[1] = parameterTypes[0] = int.class;
                      method = type.getMethod("", parameterTypes);
                      methodCache.put(-630908367, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decoding;
                  }
                  decoded[index] = charValue;
                } else {
                  char source = chars[index];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) source;
                    Map methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(-1193249630);
                    if (method == null) {
                      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                      Class type = (Class) ReflectionHelper.loadClass((char) (1
                          - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                          90 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                          Color.alpha(0) + 1608);
                      byte seed = encodedBytes[3];
                      byte nameSeed = (byte) (seed + 1);
                      Object[] name = new Object[1];
                      decodeName(nameSeed, (byte) nameSeed, (byte) -seed, name);
                      String methodName = (String) name[0];
                      Class[] parameterTypes = new Class[2];
                      parameterTypes[1] = parameterTypes[0] = int.class;
                      method = type.getMethod(methodName, parameterTypes);
                      methodCache.put(-1193249630, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decoding;
                  }
                  decoded[index] = charValue;
                }

                // The char just produced becomes the previous value for the next position, which
                // chains each output char to the one before it.
                previous = decoded[position.index];
                try {
                  // This call gets the DecodeIndex as both arguments. The loop never changes
                  // position.index itself, so the loop ends only when this call advances the index
                  // to length.
                  Object[] args = new Object[2];
                  args[1] = position;
                  args[0] = position;
                  Map methodCache = ReflectionHelper.methodCache;
                  Object method = methodCache.get(61910177);
                  if (method == null) {
                    Class type = (Class) ReflectionHelper.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 7808), ExpandableListView.getPackedPositionChild(0L) + 85,
                        1086 - TextUtils.getTrimmedLength(""));
                    byte seed = (byte) (encodedBytes[3] + 1);
                    byte nameSeed = (byte) seed;
                    Object[] name = new Object[1];
                    decodeName(seed, nameSeed, (byte) nameSeed, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    methodCache.put(61910177, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
              }
            }

            int start;
            // Rotation moves the first rotation chars to the end. For example, with length 5 and
            // rotation 2, split is 3, so "abcde" becomes "cdeab".
            if ((rotation > 0 ? 1 : 0) != 1) {
              start = 0;
            } else {
              char[] copy = new char[length];
              start = 0;
              System.arraycopy(chars, 0, copy, 0, length);
              int split = length - rotation;
              System.arraycopy(copy, 0, chars, split, rotation);
              System.arraycopy(copy, rotation, chars, 0, split);
            }

            // position.index tracks the loop variable while each output slot i takes
            // chars[length-1-i], so "abc" becomes "cba".
            if (reverse) {
              char[] reversed = new char[length];
              while (true) {
                position.index = start;
                start = position.index;
                if (start >= length) {
                  break;
                }
                reversed[start] = chars[length - start - 1];
                start++;
              }
              chars = reversed;
            }

            // Each char is lowered by keys[2] and wraps within the char range. For example, a
            // shift of 3 turns 'd' into 'a'.
            if ((shift > 0 ? 1 : 0) == 1) {
              int i = 0;
              while (true) {
                position.index = i;
                i = position.index;
                if ((i < length ? 1 : 0) == 0) {
                  break;
                }
                chars[i] -= keys[2];
                i++;
              }
            }

            result[0] = new String(chars);
            return;
          }

          // Method.invoke wraps an exception thrown by its target in InvocationTargetException.
          // Rethrowing the cause surfaces the target's own exception, and any other failure is
          // rethrown as it was caught.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(error);
        }
        throw null;
      }

      // Produces a string of length*2+1 chars. The first byte is 68 minus base, and each later
      // byte is the previous one minus the next encodedBytes entry, starting at start*3+4. For
      // example, length 1 gives three bytes and reads two entries. The hibyte-0 String constructor
      // maps each byte straight to a char in 0..255.
      private static void decodeName(int length, short start, short base, Object[] result) {
        int size = length * 2 + 1;
        int index = start * 3 + 4;
        int value = 68 - base;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
          index++;
          position = 0;
          value = -size + value;
        } else {
          position = 0;
        }

        while (true) {
          bytes[position] = (byte) value;
          if (++position == size) {
            result[0] = new String(bytes, 0);
            return;
          }
          byte delta = source[index];
          index++;
          value = -delta + value;
        }
      }

      // Runs from the static initializer, before the counters and charTable are assigned.
      public static void initKeyData() {
        encodedBytes = new byte[] {};
        unusedKey = 102;
      }
    };
    // Like the adapter above, this helper keeps its decoding state in static fields shared by
    // every DAO instance.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      private static byte[] encodedBytes = null;
      private static int unusedKey = 0;
      private static short[] commonConfig;
      private static int counterA;
      private static int counterB;
      private static int indexB;
      private static int indexA;
      private static int keySeed;
      private static int baseSeed;
      private static int formatSeed;
      private static byte[] byteTable;

      static {
        // encodedBytes must be set before decodeName runs, so initKeyData comes first here too.
        initKeyData();
        counterA = 0;
        counterB = 1;
        indexB = 0;
        indexA = 1;
        keySeed = -1635748860;
        baseSeed = 1945699416;
        formatSeed = 1710451792;
        byteTable = new byte[] {};
      }

      // Builds the delete SQL. A first reflective call on (start, baseSeed) gives a count. A count
      // of -1 switches to table mode, which remaps byteTable and then derives a new count from
      // byteTable or commonConfig. A positive count then emits that many chars: the first through
      // a four-argument reflective call, the rest from table entries read backwards. Zero or a
      // negative count yields an empty string.
      private static void decodeValue(int start, int offset, short shift, int formatArg, byte mask, Object[] result) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int seed = baseSeed;
        Throwable error;
        decoding: {
          int count;
          try {
            Object[] args = new Object[2];
            args[1] = seed;
            args[0] = start;
            Map methodCache = ReflectionHelper.methodCache;
            Object method = methodCache.get(518462785);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class type = (Class) ReflectionHelper.loadClass((char) ((globalActionKeyTimeout
                  < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                  (android.os.Process.myTid() >> 22) + 45, Gravity.getAbsoluteGravity(0, 0) + 1870);
              byte nameSeed = (byte) -1;
              byte nameLength = (byte) (nameSeed + 1);
              Object[] name = new Object[1];
              decodeName(nameSeed, nameLength, (byte) nameLength, name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              method = type.getMethod(methodName, parameterTypes);
              methodCache.put(518462785, method);
            }
            count = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decoding;
          }

          int useTable;
          // Only the exact value -1 selects table mode; any other value is used as the count
          // directly.
          if (count == -1) {
            useTable = 1;
          } else {
            useTable = 0;
          }

          if (useTable != 0) {
            counterA = (counterB + 65) % 128;
            byte[] table = byteTable;
            if (table != null) {
              int length = table.length;
              byte[] mapped = new byte[length];
              // Each byte goes through a cached reflective int-to-byte method. The result is used
              // only when the original table is non-null.
              for (int i = 0; i < length; i++) {
                counterB = (counterA + 103) % 128;
                byte value = table[i];
                byte byteValue;
                try {
                  Object[] args = {(int) value};
                  Map methodCache = ReflectionHelper.methodCache;
                  Object method = methodCache.get(-532552691);
                  if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class type = (Class) ReflectionHelper.loadClass((char) (6323
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        Color.blue(0) + 77, TextUtils.indexOf("", '0') + 1532);
                    byte nameSeed = (byte) -1;
                    byte nameLength = (byte) -nameSeed;
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameLength, (byte) (nameLength - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    methodCache.put(-532552691, method);
                  }
                  byteValue = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                mapped[i] = byteValue;
              }
              table = mapped;
            }

            if (table != null) {
              int counter = counterB + 29;
              counterA = counter % 128;
              long value;
              // Both parity branches look up the same table position through the same reflective
              // call. They differ only in whether the entry is combined with the 64-bit constant
              // by remainder or by XOR.
              if (counter % 2 != 0) {
                byte[] source = byteTable;
                int key = keySeed;
                int index;
                try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = offset;
                  Map methodCache = ReflectionHelper.methodCache;
                  Object method = methodCache.get(518462785);
                  if (method == null) {
                    char classKey = (char) Color.green(0);
                    int classLength = KeyEvent.keyCodeFromString("") + 45;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class type = (Class) ReflectionHelper.loadClass(classKey,
                        classLength, 1871 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    byte nameSeed = (byte) -1;
                    byte nameLength = (byte) (nameSeed + 1);
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameLength, (byte) nameLength, name);
                    String methodName = (String) name[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = type.getMethod(methodName, parameterTypes);
                    methodCache.put(518462785, method);
                  }
                  index = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                value = source[index] % -3584761251563502467L;
              } else {
                byte[] source = byteTable;
                int key = keySeed;
                int index;
                try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = offset;
                  Map methodCache = ReflectionHelper.methodCache;
                  Object method = methodCache.get(518462785);
                  if (method == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class type = (Class) ReflectionHelper.loadClass((char) (convertQuartSecToDecDegrees
                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        Color.green(0) + 45, 1870 - Color.blue(0));
                    byte nameSeed = (byte) -1;
                    byte nameLength = (byte) (nameSeed + 1);
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameLength, (byte) nameLength, name);
                    String methodName = (String) name[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = type.getMethod(methodName, parameterTypes);
                    methodCache.put(518462785, method);
                  }
                  index = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                value = source[index] ^ 0xce405ea273f9047dL;
              }
              // The byte cast keeps the table-derived count within -128..127, so a large
              // intermediate value can become zero or negative and produce an empty result.
              count = (byte) ((byte) (int) value + (int) (baseSeed ^ 0xce405ea273f9047dL));
            } else {
              // Without a byte table, the count comes from commonConfig at offset plus an
              // adjustment from keySeed, narrowed to the short range.
              count = (short) ((short) (int) (commonConfig[offset
                  + (int) (keySeed ^ 0xce405ea273f9047dL)]
                  ^ 0xce405ea273f9047dL) + (int) (baseSeed ^ 0xce405ea273f9047dL));
            }
          }

          if (count > 0) {
            // Table mode starts one entry later than commonConfig mode because of the extra 1
            // added below. Later entries are read downward from this index.
            int index = offset + count - 2
                + (int) (keySeed ^ 0xce405ea273f9047dL);
            int extra;
            if (useTable != 0) {
              counterB = (counterA + 123) % 128;
              extra = 1;
            } else {
              extra = 0;
            }
            state.index = index + extra;
            int formatValue = formatSeed;
            Object target;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = formatValue;
              args[1] = formatArg;
              args[0] = state;
              Map methodCache = ReflectionHelper.methodCache;
              Object method = methodCache.get(-566690819);
              if (method == null) {
                char classKey = (char) (44414 - View.combineMeasuredStates(0, 0));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class type = (Class) ReflectionHelper.loadClass(classKey,
                    46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1789);
                byte nameLength = (byte) encodedBytes.length;
                Object[] name = new Object[1];
                decodeName((byte) -1, nameLength, (byte) (nameLength - 4), name);
                String methodName = (String) name[0];
                Class[] parameterTypes = new Class[4];
                parameterTypes[0] = Object.class;
                parameterTypes[2] = parameterTypes[1] = int.class;
                parameterTypes[3] = Object.class;
                method = type.getMethod(methodName, parameterTypes);
                methodCache.put(-566690819, method);
              }
              // The four-argument method gets the shared DecodeState and the builder, and must
              // return that StringBuilder. Its state.current becomes the first char of the result.
              target = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            ((StringBuilder) target).append(state.current);
            state.previous = state.current;

            byte[] table = byteTable;
            if (table != null) {
              int counter = counterB + 33;
              counterA = counter % 128;
              int length;
              byte[] mapped;
              if ((counter % 2 != 0 ? 1 : 0) != 0) {
                length = table.length;
                mapped = new byte[length];
              } else {
                length = table.length;
                mapped = new byte[length];
              }
              for (int i = 0; i < length; i++) {
                counterB = (counterA + 15) % 128;
                // Each entry is XORed with the constant and truncated to a byte. The loop below
                // reads byteTable again directly, so this copy only decides, through its null
                // check, which source is used.
                mapped[i] = (byte) (int) (table[i] ^ 0xce405ea273f9047dL);
              }
              table = mapped;
            }

            int fromTable;
            if (table != null) {
              counterA = (counterB + 81) % 128;
              fromTable = 1;
            } else {
              fromTable = 0;
            }

            // Emits count-1 more chars, post-decrementing state.index on each read. Each char is
            // the previous char plus ((entry + shift) ^ mask), truncated to char. For example,
            // with count 3 and state.index 10, entries 10 and 9 are read. With shift 0 and mask 0,
            // an unmasked entry of 2 after 'A' gives 'C'.
            state.step = 1;
            while ((state.step < count ? 8 : 29) != 29) {
              if (fromTable != 0) {
                byte current = (byte) (int) (byteTable[state.index--] ^ 0xce405ea273f9047dL);
                state.current = (char) (state.previous + ((byte) (current + shift) ^ mask));
              } else {
                short current = (short) (int) (commonConfig[state.index--] ^ 0xce405ea273f9047dL);
                state.current = (char) (state.previous + ((short) (current + shift) ^ mask));
              }
              builder.append(state.current);
              state.previous = state.current;
              state.step++;
            }
          }

          result[0] = builder.toString();
          return;
        }

        Throwable cause = error.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(error);
      }

      @Override
      public String createQuery() {
        indexB = (indexA + 119) % 128;
        // These results are discarded; the calls change no state in this class.
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", '0', 0, 0);
        Color.argb(0, 0, 0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int start = Gravity.getAbsoluteGravity(0, 0) - 38;
        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 310808455;
        float minVolume = AudioTrack.getMinVolume();
        short shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int formatArg = (android.os.Process.myPid() >> 22) - 369780713;
        float maxVolume = AudioTrack.getMaxVolume();
        byte mask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 125);
        Object[] result = new Object[1];
        decodeValue(start, offset, shift, formatArg, mask, result);
        String query = ((String) result[0]).intern();
        indexB = (indexA + 67) % 128;
        return query;
      }

      // Produces length*2+1 chars. The first byte is base*2+98, and each later byte subtracts the
      // next encodedBytes entry, starting at start+5 because index is incremented before each
      // read. For example, length 1 reads source[start+5] and source[start+6].
      private static void decodeName(int start, short base, int length, Object[] result) {
        byte[] source = encodedBytes;
        int value = base * 2 + 98;
        int index = start + 4;
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (source == null) {
          value = index + -last;
          position = -1;
        }

        while (true) {
          index++;
          position++;
          bytes[position] = (byte) value;
          if (position == last) {
            result[0] = new String(bytes, 0);
            return;
          }
          value += -source[index];
        }
      }

      // Called from the static initializer before keySeed, baseSeed, formatSeed and byteTable are
      // assigned.
      public static void initKeyData() {
        encodedBytes = new byte[] {};
        unusedKey = 216;
      }
    };
  }

  // Rethrows any throwable without declaring it, as the compiled decoders do.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // Because of type erasure, this cast is not checked at runtime, so a checked exception passes
    // through callers that never declare it.
    throw (T) throwable;
  }

  /**
   * Updates stateIndex from callIndex and reports no extra classes through
   * Collections.emptyList(), which is immutable and shared.
   */
  public static List<Class<?>> emptyClasses() {
    int counter = callIndex + 81;
    stateIndex = counter % 128;
    if ((counter % 2 != 0 ? 11 : 85) != 11) {
      return Collections.emptyList();
    }
    Collections.emptyList();
    throw null;
  }

  @Override
  public final Completable deleteAll() {
    SelfieScanResultDao_Impl dao = this;
    Completable completable = Completable.fromCallable(new Callable() {
      private static int indexB = 1;
      private static int indexA;

      private Void execute() throws Exception {
        indexB = (indexA + 97) % 128;
        // The statement is acquired before the transaction opens and released in the finally
        // block, so it goes back for reuse even if the delete throws.
        SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
          statement.executeUpdateDelete();
          // Reached only if executeUpdateDelete did not throw. endTransaction then commits;
          // otherwise it rolls back, leaving the table unchanged.
          dao.database.setTransactionSuccessful();
        } finally {
          dao.database.endTransaction();
          dao.deleteAllStatement.release(statement);
        }
        int counter = indexB + 15;
        indexA = counter % 128;
        if ((counter % 2 != 0 ? 49 : 64) != 49) {
          return null;
        }
        int unused = 59 / 0;
        return null;
      }

      @Override
      public Object call() throws Exception {
        int counter = indexA + 13;
        indexB = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
          return execute();
        }
        execute();
        throw null;
      }
    });
    // This runs when deleteAll is called, not when the Completable is subscribed.
    callIndex = (stateIndex + 113) % 128;
    return completable;
  }

  @Override
  public final Single<Long> insertSelfieScanResult(SelfieScanResultEntity entity) {
    SelfieScanResultDao_Impl dao = this;
    Single single = Single.fromCallable(new Callable() {
      private static int indexA;
      private static int indexB = 1;

      private Long insert() throws Exception {
        indexA = (indexB + 97) % 128;
        dao.database.beginTransaction();
        Long id;
        try {
          // insertAndReturnId acquires the adapter's statement, binds the entity through bind and
          // bindValues, executes it and returns the row id.
          long insertAndReturnId = dao.insertionAdapter.insertAndReturnId(entity);
          dao.database.setTransactionSuccessful();
          // id is set only after the transaction is marked successful. If the insert throws, the
          // transaction rolls back and the exception reaches subscribers.
          id = insertAndReturnId;
        } finally {
          dao.database.endTransaction();
        }
        int counter = indexB + 79;
        indexA = counter % 128;
        if ((counter % 2 != 0 ? 78 : 0) != 78) {
          return id;
        }
        int unused = 63 / 0;
        return id;
      }

      @Override
      public Object call() throws Exception {
        int counter = indexA + 23;
        indexB = counter % 128;
        if ((counter % 2 == 0 ? 57 : 68) != 57) {
          return insert();
        }
        insert();
        throw null;
      }
    });
    int counter = stateIndex + 109;
    callIndex = counter % 128;
    if ((counter % 2 == 0 ? 0 : 1) == 1) {
      return single;
    }
    throw null;
  }

    /**
     * Room asks the DAO for the type converters it needs; an empty list means none are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
