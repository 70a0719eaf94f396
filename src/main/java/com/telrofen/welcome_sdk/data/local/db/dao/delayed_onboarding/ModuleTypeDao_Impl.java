/*
 * Provides Room-backed access to module type records: insertAll writes ModuleTypeEntity rows in
 * one transaction through an insertion adapter, and getModuleTypeName binds one argument into a
 * query and returns a Maybe holding the first column of the first row. The SQL text for both is
 * decoded at runtime by routines that look up helper methods by reflection through the shared
 * ReflectionCache map, so only the first lookup for each key pays the reflection cost. Static
 * counters are stepped modulo 128 as methods run and are shared by every instance.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;

import com.telrofen.welcome_sdk.CharState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.StringCipher;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

public final class ModuleTypeDao_Impl implements ModuleTypeDao {
  /**
   * Key table read by decodeBytes only for names longer than one byte; initKeyBytes assigns it
   * from the static initializer, before any method can run.
   */
  private static byte[] decodeKeyBytes = null;

  private static int decodeKeySeed;

  /**
   * guardIndex and guardStep are stepped only by decipherString, each assigned a sum modulo 128,
   * so they stay within 0 to 127.
   */
  private static int guardIndex;

  private static int guardStep;

  /**
   * Stepped the same way by getEntityClasses, getModuleTypeName and insertAll.
   */
  private static int callGuardIndex;

  private static int callGuardStep;

  /**
   * decipherString uses it twice: XORed with a fixed mask to seed StringCipher.prepare, and
   * unmasked as the third argument of the per-character helper, so changing it changes every
   * deciphered query.
   */
  private static long cipherKey;

  /**
   * Read by the anonymous Callable in getModuleTypeName at subscription time, and by insertAll to
   * open and close its transaction.
   */
  public final RoomDatabase database;

  /**
   * Built once per DAO; Room's adapter compiles the SQL from createQuery and calls bind for each
   * entity it inserts.
   */
  private final EntityInsertionAdapter<ModuleTypeEntity> insertionAdapter;

  static {
    initKeyBytes();
    guardIndex = 0;
    guardStep = 1;
    callGuardIndex = 0;
    callGuardStep = 1;
    cipherKey = 5865536675534663874L;
  }

  /**
   * The adapter is built against the same database stored here, so inserts and the query in
   * getModuleTypeName run on one database.
   */
  public ModuleTypeDao_Impl(final RoomDatabase database) {
    this.database = database;
    // Binds ModuleTypeEntity rows for insertion.
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      // Key table for decodeNameBytes, assigned by initAdapterKeyBytes from this adapter's static
      // initializer.
      private static byte[] adapterKeyBytes = null;

      private static int adapterKeySeed;

      private static int adapterGuardIndex;

      private static int adapterGuardStep;

      private static int bindGuardIndex;

      private static int bindGuardStep;

      // Passed as the second int argument of the per-character helper in decodeString, next to the
      // offset-shifted input char.
      private static int charKey;

      static {
        initAdapterKeyBytes();
        adapterGuardIndex = 0;
        adapterGuardStep = 1;
        bindGuardIndex = 0;
        bindGuardStep = 1;
        charKey = -1981027646;
      }

      // Writes entity.value() into parameter 1 with bindString; a null value is bound as SQL NULL
      // instead, because bindString rejects null.
      private static void bindEntity(SupportSQLiteStatement statement, ModuleTypeEntity entity) {
        int guard = bindGuardStep + 81;
        bindGuardIndex = guard % 128;
        int parity = guard % 2;
        if ((entity.value() == null ? 0 : 1) != 0) {
          statement.bindString(1, entity.value());
          return;
        }
        int nullGuard = bindGuardIndex + 109;
        bindGuardStep = nullGuard % 128;
        if ((nullGuard % 2 == 0 ? 13 : 51) != 13) {
          statement.bindNull(1);
        } else {
          statement.bindNull(0);
        }
        int exitGuard = bindGuardIndex + 35;
        bindGuardStep = exitGuard % 128;
        if (exitGuard % 2 != 0) {
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      // Decodes an obfuscated string through reflectively resolved helpers.
      private static void decodeString(int offset, String encoded, int length, boolean reverse, int rotation, Object[] result) {
        // For each of `length` positions, the input char plus offset goes with charKey to a
        // reflected helper whose returned char is stored, and a second reflected helper advances
        // state.index. When all positions are filled, the buffer is rotated left by `rotation` if
        // positive and then reversed if `reverse` is set. A failing reflective call ends the loop,
        // and its cause, if present, is rethrown unchecked.
        try {
          Object source;
          if (encoded != null) {
            int guard = adapterGuardStep + 49;
            adapterGuardIndex = guard % 128;
            if ((guard % 2 != 0 ? 0 : 1) != 1) {
              encoded.toCharArray();
              try {
                throw null;
              } catch (Throwable e) {
                throw e;
              }
            }
            source = encoded.toCharArray();
          } else {
            source = encoded;
          }
          char[] chars = (char[]) source;
          CharState state = new CharState();
          char[] decoded = new char[length];
          state.index = 0;
          Throwable failure;
          // The loop never increments state.index itself; it ends only when the reflected helper
          // has moved the index to `length`, or when a call fails.
          decodeLoop: while (true) {
            int index = state.index;
            if ((index < length ? 82 : 30) == 30) {
              if ((rotation > 0 ? 0 : 1) == 0) {
                int rotateGuard = adapterGuardIndex + 33;
                adapterGuardStep = rotateGuard % 128;
                int rotateParity = rotateGuard % 2;
                state.shift = rotation;
                // Left rotation example: length 5, buffer "abcde" and rotation 2 move the first
                // two chars to the end, giving "cdeab".
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int shift = state.shift;
                System.arraycopy(copy, 0, decoded, length - shift, shift);
                int shiftBack = state.shift;
                System.arraycopy(copy, shiftBack, decoded, 0, length - shiftBack);
              }
              if (reverse) {
                // Reversal example: "cdeab" becomes "baedc"; this inner loop also depends on the
                // helper advancing state.index.
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                  int position = state.index;
                  if (position >= length) {
                    decoded = reversed;
                    break;
                  }
                  reversed[position] = decoded[length - position - 1];
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map methodCache = ReflectionCache.methodCache;
                    // Lookups are cached under a fixed int key, so loadClass and getMethod run
                    // only on the first miss; the main loop below uses the same key, so either
                    // path may fill it.
                    Object method = methodCache.get(836327731);
                    if (method == null) {
                      Class holder = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                          '0') + 1), Color.red(0) + 40, KeyEvent.normalizeMetaState(0) + 1987);
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      Object[] name = new Object[1];
                      decodeNameBytes(first, second, (byte) second, name);
                      method = holder.getMethod((String) name[0], Object.class, Object.class);
                      methodCache.put(836327731, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable invokeFailure) {
                    failure = invokeFailure;
                    break decodeLoop;
                  }
                }
              }
              result[0] = new String(decoded);
              return;
            }
            int stepGuard = adapterGuardIndex + 101;
            adapterGuardStep = stepGuard % 128;
            int stepParity = stepGuard % 2;
            // decoded[index] briefly holds the input char plus offset while state.value keeps the
            // raw char, and the helper's result then overwrites it; with offset 264 and input 'A'
            // (65), the helper receives 329.
            char shifted = decoded[index] = (char) (offset + (state.value = chars[index]));
            int key = charKey;
            Map methodCache;
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = (int) shifted;
              methodCache = ReflectionCache.methodCache;
              Object method = methodCache.get(680585460);
              if (method == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char classKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int classLength = 80 - android.os.Process.getGidForName("");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class holder = (Class) ReflectionCache.loadClass(classKey,
                    classLength, 2682 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                byte first = (byte) 0;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeNameBytes(first, second, (byte) (second - 1), name);
                String methodName = (String) name[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                method = holder.getMethod(methodName, parameterTypes);
                methodCache.put(680585460, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable invokeFailure) {
              failure = invokeFailure;
              break;
            }
            decoded[index] = charValue;
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = methodCache.get(836327731);
              if (method == null) {
                Class holder = (Class) ReflectionCache.loadClass((char) (48
                    - AndroidCharacter.getMirror('0')),
                    40 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    1987 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeNameBytes(first, second, (byte) second, name);
                method = holder.getMethod((String) name[0], Object.class, Object.class);
                methodCache.put(836327731, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable invokeFailure) {
              failure = invokeFailure;
            }
            break;
          }
          // Method.invoke wraps the helper's own exception in InvocationTargetException, so the
          // cause is rethrown when present.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      // Room calls this once per entity; the cast relies on the adapter being handed only
      // ModuleTypeEntity objects, as insertAll does.
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        int guard = bindGuardStep + 73;
        bindGuardIndex = guard % 128;
        int parity = guard % 2;
        bindEntity(statement, (ModuleTypeEntity) entity);
        int exitGuard = bindGuardStep + 69;
        bindGuardIndex = exitGuard % 128;
        if ((exitGuard % 2 != 0 ? 21 : 93) != 93) {
          try {
            int trap = 46 / 0;
            return;
          } catch (Throwable e) {
            throw e;
          }
        }
      }

      // View.resolveSizeAndState(0, 0, 0) yields 0, so offset is 264; TextUtils.lastIndexOf finds
      // no '0' and yields -1, so rotation is 3; length is 63 while the zoom controls timeout is
      // positive. Interning makes repeated calls return the same String instance.
      @Override
      public String createQuery() {
        int guard = bindGuardIndex + 113;
        bindGuardStep = guard % 128;
        int parity = guard % 2;
        int offset = 264 - View.resolveSizeAndState(0, 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 64 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int rotation = TextUtils.lastIndexOf("", '0') + 4;
        Object[] result = new Object[1];
        decodeString(offset, "",
            length, false, rotation, result);
        String query = ((String) result[0]).intern();
        int exitGuard = bindGuardStep + 117;
        bindGuardIndex = exitGuard % 128;
        if ((exitGuard % 2 != 0 ? 0 : 1) != 1) {
          try {
            int trap = 48 / 0;
            return query;
          } catch (Throwable e) {
            throw e;
          }
        }
        return query;
      }

      // Builds a name of lengthSeed*3+1 bytes: the first is 116 - valueSeed*3, and each later byte
      // adds the next key entry, starting at index indexSeed*3+4. Every call here passes
      // lengthSeed 0, so the name is one byte and the key table is not read.
      private static void decodeNameBytes(short lengthSeed, short valueSeed, byte indexSeed, Object[] result) {
        int index = indexSeed * 3 + 4;
        int length = lengthSeed * 3 + 1;
        int value = 116 - valueSeed * 3;
        byte[] key = adapterKeyBytes;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (key == null) {
          position = -1;
          value = last + index++;
        }
        while (true) {
          position++;
          bytes[position] = (byte) value;
          if (position == last) {
            result[0] = new String(bytes, 0);
            return;
          }
          byte next = key[index];
          index++;
          value = next + value;
        }
      }

      public static void initAdapterKeyBytes() {
        adapterKeyBytes = new byte[]{};
        adapterKeySeed = 243;
      }
    };
  }

  /**
   * Returns Collections.emptyList(), an immutable empty list, so this DAO reports no entity
   * classes.
   */
  public static List<Class<?>> getEntityClasses() {
    int guard = callGuardIndex + 81;
    callGuardStep = guard % 128;
    if ((guard % 2 == 0 ? 71 : 86) == 86) {
      List list = Collections.emptyList();
      int exitGuard = callGuardStep + 21;
      callGuardIndex = exitGuard % 128;
      if ((exitGuard % 2 != 0 ? 0 : 1) != 1) {
        try {
          int trap = 64 / 0;
          return list;
        } catch (Throwable e) {
          throw e;
        }
      }
      return list;
    }
    Collections.emptyList();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Deciphers an obfuscated string through reflectively resolved helpers.
  private static void decipherString(String encoded, int seed, Object[] result) {
    // StringCipher.prepare turns the input, the masked cipherKey and seed into a buffer whose
    // first 4 chars act as a header. Each later char is XORed with header char index % 4 and
    // passed, with its position index - 4 and cipherKey, to a reflected helper whose char replaces
    // it. The header is dropped from the result: for example, a 10-char buffer yields 6 chars, and
    // buffer index 7 is mixed with header char 3 at position 3.
    try {
      Object source;
      if (encoded != null) {
        int guard = guardStep + 93;
        guardIndex = guard % 128;
        if ((guard % 2 != 0 ? 0 : 1) != 1) {
          encoded.toCharArray();
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        source = encoded.toCharArray();
      } else {
        source = encoded;
      }
      char[] chars = (char[]) source;
      StringCipher state = new StringCipher();
      char[] deciphered = StringCipher.prepare(cipherKey ^ 0xdaaf585690f7c644L, chars,
          seed);
      state.index = 4;
      // As in decodeString, only the second reflected helper advances state.index, so the loop
      // ends when that helper moves past the buffer or when a call fails.
      while (true) {
        int index = state.index;
        if ((index < deciphered.length ? 1 : 0) != 0) {
          int stepGuard = guardStep + 77;
          guardIndex = stepGuard % 128;
          int stepParity = stepGuard % 2;
          int position = state.position = index - 4;
          long mixed = deciphered[index] ^ deciphered[index % 4];
          long positionValue = position;
          long key = cipherKey;
          Throwable failure;
          step: {
            Map methodCache;
            char charValue;
            try {
              Object[] args = new Object[3];
              args[2] = key;
              args[1] = positionValue;
              args[0] = mixed;
              methodCache = ReflectionCache.methodCache;
              Object method = methodCache.get(972293972);
              if (method == null) {
                Class holder = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                    '0') + 47055), 78 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    Drawable.resolveOpacity(0, 0) + 723);
                byte first = (byte) 1;
                byte second = (byte) (first - 1);
                Object[] name = new Object[1];
                decodeBytes(first, second, (byte) second, name);
                String methodName = (String) name[0];
                Class[] parameterTypes = new Class[3];
                Class<Long> longType = long.class;
                parameterTypes[0] = longType;
                parameterTypes[1] = longType;
                parameterTypes[2] = longType;
                method = holder.getMethod(methodName, parameterTypes);
                methodCache.put(972293972, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable invokeFailure) {
              failure = invokeFailure;
              break step;
            }
            deciphered[index] = charValue;
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = methodCache.get(-452156091);
              if (method == null) {
                Class holder = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0,
                    0), 35 - ExpandableListView.getPackedPositionType(0L),
                    2275 - View.MeasureSpec.getSize(0));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeBytes(first, second, (byte) second, name);
                method = holder.getMethod((String) name[0], Object.class, Object.class);
                methodCache.put(-452156091, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable invokeFailure) {
              failure = invokeFailure;
            }
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        String text = new String(deciphered, 4, deciphered.length - 4);
        int exitGuard = guardIndex + 67;
        guardStep = exitGuard % 128;
        if (exitGuard % 2 != 0) {
          result[0] = text;
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * The query text is deciphered and `size` is bound when this method is called, so every
   * subscription to the returned Maybe reruns the same bound statement. AudioTrack.getMinVolume
   * returns 0.0, which makes the seed 0.
   */
  @Override
  public final Maybe<String> getModuleTypeName(String size) {
    int guard = callGuardStep + 27;
    callGuardIndex = guard % 128;
    int parity = guard % 2;
    SystemClock.elapsedRealtime();
    float minVolume = AudioTrack.getMinVolume();
    int seed = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
    Object[] result = new Object[1];
    decipherString("",
        seed, result);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
    // A null size is bound as SQL NULL because bindString rejects null; acquire reserved exactly
    // one argument, which covers slot 1.
    if ((size == null ? 40 : 10) != 40) {
      _statement.bindString(1, size);
    } else {
      int nullGuard = callGuardStep + 123;
      callGuardIndex = nullGuard % 128;
      if ((nullGuard % 2 != 0 ? 1 : 0) != 1) {
        _statement.bindNull(1);
      } else {
        _statement.bindNull(0);
      }
    }
    // Maybe.fromCallable turns a null return into an empty completion, so no row or a NULL first
    // column gives an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable() {
      private static int queryGuardStep = 1;

      private static int queryGuardIndex;

      // Runs the query through DBUtil.query without copying the cursor or a cancellation signal,
      // and reads only column 0 of the first row. The cursor is closed on every exit, including
      // when moveToFirst, isNull or getString throws.
      private String readModuleTypeName() throws Exception {
        try {
          RoomDatabase db = database;
          RoomSQLiteQuery query = _statement;
          String moduleTypeName = null;
          Cursor cursor = DBUtil.query(db, query, false, null);
          int exitGuard;
          read: {
            Throwable failure;
            try {
              if ((cursor.moveToFirst() ? 0 : 1) != 0) {
                break read;
              }
            } catch (Throwable readFailure) {
              failure = readFailure;
              cursor.close();
              throw failure;
            }
            int rowGuard = queryGuardStep + 111;
            queryGuardIndex = rowGuard % 128;
            int rowParity = rowGuard % 2;
            try {
              if ((rowParity != 0 ? 23 : 4) != 23 ? cursor.isNull(0) : cursor.isNull(0)) {
                break read;
              }
              moduleTypeName = cursor.getString(0);
            } catch (Throwable readFailure) {
              failure = readFailure;
              cursor.close();
              throw failure;
            }
            exitGuard = queryGuardStep + 25;
            queryGuardIndex = exitGuard % 128;
            int exitParity = exitGuard % 2;
            cursor.close();
            return moduleTypeName;
          }
          exitGuard = queryGuardStep + 7;
          queryGuardIndex = exitGuard % 128;
          int exitParity = exitGuard % 2;
          cursor.close();
          return moduleTypeName;
        } catch (Throwable undeclared) {
          throw rethrowChecked(undeclared);
        }
      }

      // Maybe calls this once per subscription, on the thread it is subscribed on; the database
      // work is not moved to another thread here.
      @Override
      public Object call() throws Exception {
        int guard = queryGuardIndex + 41;
        queryGuardStep = guard % 128;
        int parity = guard % 2;
        String moduleTypeName = readModuleTypeName();
        int exitGuard = queryGuardIndex + 17;
        queryGuardStep = exitGuard % 128;
        if ((exitGuard % 2 == 0 ? 95 : 40) != 95) {
          return moduleTypeName;
        }
        try {
          int trap = 80 / 0;
          return moduleTypeName;
        } catch (Throwable e) {
          throw e;
        }
      }

      // The statement goes back to RoomSQLiteQuery's pool only when this Callable is garbage
      // collected, so it stays bound and usable for every subscription until then.
      @Override
      public void finalize() {
        int guard = queryGuardIndex + 27;
        queryGuardStep = guard % 128;
        if ((guard % 2 == 0 ? 33 : 1) != 1) {
          _statement.release();
          try {
            int trap = 1 / 0;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          _statement.release();
        }
        int exitGuard = queryGuardIndex + 19;
        queryGuardStep = exitGuard % 128;
        int exitParity = exitGuard % 2;
      }

      // Throws any Throwable unchanged without declaring it, since the cast to T is erased; the
      // RuntimeException return type lets callers write throw rethrowChecked(e).
      private <T extends Throwable> RuntimeException rethrowChecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
  }

  /**
   * All entities are inserted in one transaction: if any insert throws, endTransaction runs
   * without setTransactionSuccessful and every row from this call is rolled back. An empty
   * argument commits an empty transaction.
   */
  @Override
  public final void insertAll(ModuleTypeEntity... moduleTypeEntities) {
    int guard = callGuardStep + 61;
    callGuardIndex = guard % 128;
    int parity = guard % 2;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      this.insertionAdapter.insert(moduleTypeEntities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    int exitGuard = callGuardIndex + 117;
    callGuardStep = exitGuard % 128;
    if ((exitGuard % 2 == 0 ? 96 : 64) != 96) {
      return;
    }
    try {
      int trap = 40 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Builds a name of lengthSeed*2+1 bytes: the first is 114 - valueSeed*2, and each later byte
   * subtracts the key entry one past the previous index, starting from 3 - indexSeed*3. The calls
   * here pass lengthSeed 0, giving a one-byte name without reading the key table.
   */
  private static void decodeBytes(int valueSeed, short indexSeed, short lengthSeed, Object[] result) {
    int value = 114 - valueSeed * 2;
    byte[] key = decodeKeyBytes;
    int index = 3 - indexSeed * 3;
    int length = lengthSeed * 2 + 1;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int position;
    if (key == null) {
      value += -last;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      index++;
      value += -key[index];
      position = next;
    }
  }

  public static void initKeyBytes() {
    decodeKeyBytes = new byte[]{};
    decodeKeySeed = 92;
  }

  /**
   * Same unchecked rethrow as rethrowChecked, used by decodeString and decipherString.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
