/*
 * Stores and clears document scan results with Room, and exposes inserting and clearing them as
 * RxJava Single and Completable results. The constructor builds two helpers: an insertion adapter
 * whose bind step writes seven columns of an entity, and a shared delete statement.
 * insertDocumentScanResult and deleteAll wrap those helpers in Callables that run inside a
 * database transaction once subscribed. Neither the SQL text nor the document-type names nor the
 * helper method names are kept as literals. They are rebuilt at run time by decoder routines that
 * combine static tables and keys with methods fetched reflectively through ReflectionHelper and
 * cached in its methodCache.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.PointF;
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
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.CharState;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.IndexState;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Room data access object. Persistent state lives only in database, insertionAdapter and
 * deleteAllStatement. The static fields feed the string decoders and the counters whose parity
 * picks branches.
 */
public final class DocumentScanResultDao_Impl implements DocumentScanResultDao {
  /**
   * Byte table walked by decryptName: each output byte after the first subtracts the next entry
   * from a running sum. It is filled by initEncodedData from the static initializer.
   */
  private static byte[] encodedData;
  private static int encodedKey;
  /**
   * Short table that decryptTextWithKey falls back to when maskData is null. It supplies both the
   * character count, at length plus the spoof offset, and the entries read backwards for each
   * later character.
   */
  private static short[] encodedShorts;
  /**
   * counterA and counterB are updated as (other counter + positive constant) % 128. Because they
   * start at 0 and 1, they always stay within 0..127, and the parity of the sum picks a branch in
   * decryptText and decryptTextWithKey.
   */
  private static int counterA;
  private static int counterB;
  /**
   * glareState and languageState follow the same (other + constant) % 128 scheme, staying within
   * 0..127. They are advanced by documentTypeName, documentClasses, deleteAll and
   * insertDocumentScanResult.
   */
  private static int glareState;
  private static int languageState;
  /**
   * XORed with a fixed 64-bit constant in decryptText to give the value that every intermediate
   * long is XORed with before it is narrowed to a char.
   */
  private static long longKey;
  /**
   * After XOR with the fixed constant, spoofKey becomes the offset added to the length argument.
   * decryptTextWithKey uses it to locate the count entry and the start of the backwards character
   * walk.
   */
  private static int spoofKey;
  /**
   * Passed with the third argument to the reflected count lookup in decryptTextWithKey, and, after
   * XOR with the fixed constant, added to a count read from a table.
   */
  private static int recognitionKey;
  /**
   * Passed unchanged as the int argument of the reflected call that produces the first character
   * in decryptTextWithKey.
   */
  private static int configCode;
  /**
   * With this non-null value, decryptTextWithKey takes its maskData paths for both the count and
   * the characters, instead of reading encodedShorts.
   */
  private static byte[] maskData;

  public final MapStringStringTypeConverter converter = MapStringStringTypeConverter.INSTANCE;

  /**
   * Supplies the transactions around both write paths. runInsert and runDelete each begin a
   * transaction on it, mark it successful and end it.
   */
  public final RoomDatabase database;

  /**
   * Binds an entity to the insert statement produced by its createQuery and executes it. In this
   * class it is used only by insertDocumentScanResult.
   */
  public final EntityInsertionAdapter<DocumentScanResultEntity> insertionAdapter;

  /**
   * Reusable delete statement. deleteAll acquires it per call and releases it afterwards, so later
   * calls can reuse the same compiled statement.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  static {
    // Sets encodedData and encodedKey before the counters and keys below are assigned, so the
    // table exists before any decoder can be called on this class.
    initEncodedData();
    // Counters start at 0 and 1. Every later update keeps them in 0..127.
    counterA = 0;
    counterB = 1;
    glareState = 0;
    languageState = 1;
    longKey = 7625894893492970127L;
    spoofKey = -1894473858;
    recognitionKey = 1945699392;
    configCode = 139315311;
    maskData = new byte[]{};
  }

  /**
   * Builds both helpers against the given database. The same database object also provides the
   * transactions that wrap their use in runInsert and runDelete.
   */
  public DocumentScanResultDao_Impl(RoomDatabase database) {
    this.database = database;
    // The adapter supplies the insert SQL through createQuery and fills its placeholders through
    // bind. The SQL text is decoded again on each createQuery call.
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      // adapterData is the delta table read by decodeMethodName. The remaining static fields are
      // counters and a key used only inside this adapter.
      private static byte[] adapterData;
      private static int adapterKey;
      private static int adapterCounterA;
      private static int adapterCounterB;
      private static int adapterStateA;
      private static int adapterStateB;
      // XORed with the fixed constant in decodeQuery, this gives either the modulus or the XOR
      // operand applied to each intermediate long, depending on counter parity.
      private static long adapterLongKey;

      static {
        initAdapterData();
        adapterCounterA = 0;
        adapterCounterB = 1;
        adapterStateA = 0;
        adapterStateB = 1;
        adapterLongKey = -4816048539484298917L;
      }

      // Fills placeholders 1 to 7 in column order: id, onboarding id, success flag, document type
      // name, attributes JSON, extra attributes JSON and raw data. These indexes must match the
      // placeholder order of the SQL from createQuery, and any column change needs both updated
      // together.
      private void bindEntity(SupportSQLiteStatement statement, DocumentScanResultEntity entity) {
        int next = adapterStateB + 15;
        adapterStateA = next % 128;
        int parity = next % 2;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOnboardingId());
        // SQLite has no boolean type, so success is stored as 1 for true and 0 for false.
        statement.bindLong(3, entity.isSuccess() ? 1 : 0);
        // The 80/87 pair only encodes a null test. A non-null document type yields 87, which
        // differs from 80, so its name is bound. A null type yields 80 and binds NULL in column 4.
        if ((entity.getDocumentType() == null ? 80 : 87) != 80) {
          // documentTypeName turns the enum constant into its stored text. A constant without a
          // case makes it throw IllegalArgumentException, which aborts this insert.
          statement.bindString(4, DocumentScanResultDao_Impl.documentTypeName(entity.getDocumentType()));
        } else {
          int next2 = adapterStateA + 115;
          adapterStateB = next2 % 128;
          int parity2 = next2 % 2;
          statement.bindNull(4);
        }
        // The attribute map is converted to JSON text. A null result from the converter stores
        // NULL in column 5, and column 6 below follows the same rule for the extra attributes.
        String attributes = MapStringStringTypeConverter.toJson(entity.getAttributes());
        if (attributes == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, attributes);
        }
        String extraAttributes = MapStringStringTypeConverter.toJson(entity.getExtraAttributes());
        if (extraAttributes == null) {
          int next2 = adapterStateB + 43;
          adapterStateA = next2 % 128;
          int parity2 = next2 % 2;
          statement.bindNull(6);
        } else {
          statement.bindString(6, extraAttributes);
        }
        // Reads as: if raw data is null (92, which is not 44), bind NULL in column 7 and return;
        // otherwise bind the raw data string there.
        if ((entity.getRawData() == null ? 92 : 44) != 44) {
          statement.bindNull(7);
          return;
        }
        statement.bindString(7, entity.getRawData());
      }

      // Rebuilds a string from text and key in two passes over one shared IndexState. The first
      // pass turns each input char into a long through a reflected (int, Object, Object) method,
      // combines it with the derived key and stores it. The second pass narrows each stored long
      // to a char. No statement here increments state.index, so both loops advance only through
      // the reflected (Object, Object) call made after each character. Any failure is rethrown
      // unchecked.
      private static void decodeQuery(String text, int key, Object[] result) {
        // A null text leaves chars null, so chars.length throws NullPointerException before any
        // character is decoded.
        char[] chars = (char[]) ((text != null ? 1 : 0) != 0 ? text.toCharArray() : text);
        IndexState state = new IndexState();
        state.key = key;
        int length = chars.length;
        // Holds the intermediate value per input position between the two passes. Its length fixes
        // the length of the decoded string.
        long[] values = new long[length];
        state.index = 0;
        Throwable error;
        while (true) {
          int index = state.index;
          if (index >= chars.length) {
            char[] decoded = new char[length];
            state.index = 0;
            int next = adapterCounterB + 109;
            adapterCounterA = next % 128;
            int parity = next % 2;
            while (true) {
              int position = state.index;
              if (position >= chars.length) {
                result[0] = new String(decoded);
                return;
              }
              int next2 = adapterCounterA + 115;
              adapterCounterB = next2 % 128;
              int parity2 = next2 % 2;
              // The narrowing cast keeps only the low 16 bits of the stored long as the output
              // char.
              decoded[position] = (char) (int) values[position];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                // Reflected methods come from a shared cache keyed by a fixed int. The class
                // lookup and name decoding below run only on a cache miss, so normally once per
                // key for the life of the process.
                Map cache = ReflectionHelper.methodCache;
                Object method = cache.get(-1274062438);
                if (method == null) {
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  Class helperClass = (Class) ReflectionHelper.findClass((char) ((threadTime
                      < -1L ? -1 : threadTime == -1L ? 0 : 1) + 59076),
                      79 - ExpandableListView.getPackedPositionGroup(0L),
                      1356 - View.resolveSize(0, 0));
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  Object[] name = new Object[1];
                  // The name is rebuilt from adapterData. With a length argument of 0 the name is
                  // a single byte.
                  decodeMethodName(zero, same, (byte) (same - 1), name);
                  method = helperClass.getMethod((String) name[0], Object.class, Object.class);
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
          int next = adapterCounterB + 35;
          adapterCounterA = next % 128;
          // The parity of the updated counter picks between two branches. They differ in the
          // platform calls used to form the lookup arguments and in how each long is combined with
          // the key: remainder here, XOR in the other branch.
          if ((next % 2 != 0 ? 75 : 41) != 41) {
            char current = chars[index];
            Map cache;
            long encoded;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) current;
              cache = ReflectionHelper.methodCache;
              Object method = cache.get(-1904888598);
              if (method == null) {
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class helperClass = (Class) ReflectionHelper.findClass((char) (17618
                    - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                    33 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                    3459 - TextUtils.getTrimmedLength(""));
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                Object[] name = new Object[1];
                decodeMethodName(zero, one, (byte) -one, name);
                method = helperClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                cache.put(-1904888598, method);
              }
              encoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            // Java remainder: the stored value's magnitude stays below the derived key's, and its
            // sign follows encoded.
            values[index] = encoded % (adapterLongKey ^ 0x6ba7f17f6f12e72aL);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = cache.get(-1274062438);
              if (method == null) {
                char classKey = (char) (59076 - TextUtils.lastIndexOf("", '0', 0, 0));
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Class helperClass = (Class) ReflectionHelper.findClass(classKey,
                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 78,
                    TextUtils.indexOf("", '0', 0) + 1357);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] name = new Object[1];
                decodeMethodName(zero, same, (byte) (same - 1), name);
                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                cache.put(-1274062438, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              error = e;
            }
          } else {
            char current = chars[index];
            Map cache;
            long encoded;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) current;
              cache = ReflectionHelper.methodCache;
              Object method = cache.get(-1904888598);
              if (method == null) {
                Class helperClass = (Class) ReflectionHelper.findClass((char) (17617
                    - (android.os.Process.myPid() >> 22)), 33 - (android.os.Process.myTid() >> 22),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3459);
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                Object[] name = new Object[1];
                decodeMethodName(zero, one, (byte) -one, name);
                method = helperClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                cache.put(-1904888598, method);
              }
              encoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            // XOR with the same derived key that the other branch uses as a modulus.
            values[index] = encoded ^ (adapterLongKey ^ 0x6ba7f17f6f12e72aL);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = cache.get(-1274062438);
              if (method == null) {
                Class helperClass = (Class) ReflectionHelper.findClass((char) ((ViewConfiguration.getEdgeSlop()
                    >> 16) + 59077), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 79,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 1356);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] name = new Object[1];
                decodeMethodName(zero, same, (byte) (same - 1), name);
                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                cache.put(-1274062438, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              error = e;
            }
          }
          break;
        }
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so the
        // cause is rethrown when present to surface the original exception.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(error);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        int next = adapterStateB + 121;
        adapterStateA = next % 128;
        int parity = next % 2;
        bindEntity(statement, (DocumentScanResultEntity) entity);
        int next2 = adapterStateA + 125;
        adapterStateB = next2 % 128;
        int parity2 = next2 % 2;
      }

      @Override
      public String createQuery() {
        int next = adapterStateB + 119;
        adapterStateA = next % 128;
        Object query;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
          int key = (ViewConfiguration.getTapTimeout() >> 16) + 41467;
          Object[] result = new Object[1];
          decodeQuery("",
              key, result);
          query = result[0];
        } else {
          // Java masks an int shift count to its low five bits, and tapTimeout << 19 always has
          // those bits at zero. This key is therefore always 41467, matching the other branch
          // whenever the tap timeout is below 65536.
          int key = 41467 << (ViewConfiguration.getTapTimeout() << 19);
          Object[] result = new Object[1];
          decodeQuery("",
              key, result);
          query = result[0];
        }
        return ((String) query).intern();
      }

      // Builds length*2+1 bytes. The first byte is 119 - base, and each later byte adds the next
      // adapterData entry, starting at index offset+5, to the running value. For length 1 that
      // gives three bytes, using entries offset+5 and offset+6. The deprecated String(byte[], int)
      // constructor forms each char with a high byte of 0.
      private static void decodeMethodName(int length, short base, int offset, Object[] result) {
        byte[] data = adapterData;
        int value = 119 - base;
        int size = length * 2 + 1;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With a null table the start value is shifted by size - 1. The loop reads the table only
        // after the first byte, so a one-byte name never touches it.
        if (data == null) {
          index = 0;
          value = last + value;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          if (index == last) {
            result[0] = new String(bytes, 0);
            return;
          }
          position++;
          byte delta = data[position];
          index++;
          value += delta;
        }
      }

      // Called from the adapter's static initializer before its counters and key are set.
      public static void initAdapterData() {
        adapterData = new byte[]{};
        adapterKey = 140;
      }
    };
    // Shared statement whose SQL comes from its createQuery, decoded through decryptWithFlags.
    // Room reuses the compiled statement between acquire and release calls.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      private static byte[] statementData;
      private static int statementKey;
      private static int statementCounterA;
      private static int statementCounterB;
      private static int statementStateA;
      private static int statementStateB;
      private static int statementStateC;

      static {
        initStatementData();
        statementCounterA = 0;
        statementCounterB = 1;
        statementStateA = 0;
        statementStateB = 1;
        statementStateC = -1981027834;
      }

      // Decodes ciphertext into a string of length chars. Each input char, shifted by offset, goes
      // through a reflected (int, int) method together with statementStateC. The buffer is then
      // optionally rotated left by rotation and optionally reversed. As in decodeQuery, the loops
      // advance only through the reflected (Object, Object) call made after each character, and
      // failures are rethrown unchecked, unwrapped to their cause.
      private static void decryptWithFlags(int offset, String ciphertext, int length, boolean flipBuffer, int rotation, Object[] target) {
        Object source;
        if (ciphertext != null) {
          source = ciphertext.toCharArray();
          int next = statementCounterB + 53;
          statementCounterA = next % 128;
          int parity = next % 2;
        } else {
          source = ciphertext;
        }
        // The input must hold at least length chars, because index runs up to length - 1 over it.
        char[] leftBuffer = (char[]) source;
        CharState xCharState = new CharState();
        char[] rightBuffer = new char[length];
        xCharState.index = 0;
        Throwable error;
        decoding:
        while (true) {
          int index = xCharState.index;
          if (index >= length) {
            // Rotation runs only when positive: the first rotation chars move to the end. For
            // length 5 and rotation 2, abcde becomes cdeab. A rotation larger than length makes
            // System.arraycopy throw IndexOutOfBoundsException.
            if ((rotation > 0 ? 33 : 92) != 92) {
              int next = statementCounterB + 99;
              statementCounterA = next % 128;
              int parity = next % 2;
              xCharState.offset = rotation;
              char[] input = new char[length];
              System.arraycopy(rightBuffer, 0, input, 0, length);
              int shift = xCharState.offset;
              System.arraycopy(input, 0, rightBuffer, length - shift, shift);
              int mask = xCharState.offset;
              System.arraycopy(input, mask, rightBuffer, 0, length - mask);
            }
            // When flipBuffer is set, the rotated result is reversed, so abc becomes cba.
            if ((flipBuffer ? 62 : 21) != 21) {
              char[] flipped = new char[length];
              xCharState.index = 0;
              while (true) {
                int position = xCharState.index;
                if (position >= length) {
                  rightBuffer = flipped;
                  break;
                }
                flipped[position] = rightBuffer[length - position - 1];
                try {
                  Object[] args = new Object[2];
                  args[1] = xCharState;
                  args[0] = xCharState;
                  Map cache = ReflectionHelper.methodCache;
                  Object method = cache.get(836327731);
                  if (method == null) {
                    Class helperClass = (Class) ReflectionHelper.findClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                        >> 16), TextUtils.lastIndexOf("", '0', 0) + 41,
                        View.combineMeasuredStates(0, 0) + 1987);
                    byte minusOne = (byte) -1;
                    byte zero = (byte) (minusOne + 1);
                    Object[] name = new Object[1];
                    decryptInnerBytes(minusOne, zero, (byte) zero, name);
                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                    cache.put(836327731, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
              }
            }
            target[0] = new String(rightBuffer);
            return;
          }
          int next = statementCounterA + 65;
          statementCounterB = next % 128;
          int parity = next % 2;
          // Records the raw input char in xCharState.current and stores the offset-shifted value
          // provisionally. The char cast wraps modulo 65536, so offset 216 on char 65500 gives
          // 180. The reflected result below then replaces this value.
          char holder = rightBuffer[index] = (char) (offset + (xCharState.current = leftBuffer[index]));
          int key = statementStateC;
          Map cache;
          char decoded;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) holder;
            cache = ReflectionHelper.methodCache;
            Object method = cache.get(680585460);
            if (method == null) {
              char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
              int classLength = 81 - View.combineMeasuredStates(0, 0);
              long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class helperClass = (Class) ReflectionHelper.findClass(classKey,
                  classLength,
                  2680 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
              byte minusOne = (byte) -1;
              byte one = (byte) -minusOne;
              Object[] name = new Object[1];
              decryptInnerBytes(minusOne, one, (byte) (one - 1), name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              method = helperClass.getMethod(methodName, parameterTypes);
              cache.put(680585460, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }
          // The reflected result overwrites the provisional shifted char at the same position.
          rightBuffer[index] = decoded;
          try {
            Object[] args = new Object[2];
            args[1] = xCharState;
            args[0] = xCharState;
            Object method = cache.get(836327731);
            if (method == null) {
              char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
              int classLength = 40 - View.combineMeasuredStates(0, 0);
              float minVolume = AudioTrack.getMinVolume();
              Class helperClass = (Class) ReflectionHelper.findClass(classKey,
                  classLength, 1987 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
              byte minusOne = (byte) -1;
              byte zero = (byte) (minusOne + 1);
              Object[] name = new Object[1];
              decryptInnerBytes(minusOne, zero, (byte) zero, name);
              method = helperClass.getMethod((String) name[0], Object.class, Object.class);
              cache.put(836327731, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            error = e;
          }
          break;
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(error);
      }

      @Override
      public String createQuery() {
        int next = statementStateB + 85;
        statementStateA = next % 128;
        int parity = next % 2;
        SystemClock.elapsedRealtime();
        View.resolveSize(0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        // The offset is 216 whenever normalizeMetaState(0) returns 0.
        int offset = KeyEvent.normalizeMetaState(0) + 216;
        // The length is 32 whenever the long-press timeout is below 65536.
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 32;
        // Addition binds tighter than the shift. Thread priorities from -20 to 19 become 0 to 39
        // after adding 20, which shifted right by 6 is 0, so the rotation is 24.
        int rotation = 24 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result = new Object[1];
        decryptWithFlags(offset, "",
            length, false, rotation, result);
        String query = ((String) result[0]).intern();
        int next2 = statementStateA + 47;
        statementStateB = next2 % 128;
        if ((next2 % 2 == 0 ? 4 : 21) != 21) {
          int failure = 98 / 0;
          return query;
        }
        return query;
      }

      // Builds sliceLength*3+1 bytes. The first byte is 116 - third*3, and each later byte adds
      // the next statementData entry, starting at index second+5, to the running sum. For
      // sliceLength 1 that gives four bytes, using entries second+5 to second+7.
      private static void decryptInnerBytes(short second, short third, byte sliceLength, Object[] target) {
        int sum = 116 - third * 3;
        byte[] left = statementData;
        int capacity = second + 4;
        int size = sliceLength * 3 + 1;
        byte[] buffer = new byte[size];
        int index;
        // With a null table the start sum grows by second+4. The loop reads the table only after
        // the first byte, so a one-byte result never touches it.
        if (left == null) {
          index = 0;
          sum = capacity + sum;
        } else {
          index = 0;
        }
        while (true) {
          capacity++;
          int nextIndex = index + 1;
          buffer[index] = (byte) sum;
          if (nextIndex == size) {
            target[0] = new String(buffer, 0);
            return;
          }
          byte delta = left[capacity];
          index = nextIndex;
          sum = delta + sum;
        }
      }

      // Called from the statement's static initializer before its counters and key are set.
      public static void initStatementData() {
        statementData = new byte[]{};
        statementKey = 227;
      }
    };
  }

  /**
   * Maps a DocumentType to the text stored in the document type column. Each handled constant
   * decodes its own text, either with decryptText from one key or with decryptTextWithKey from
   * five arguments, and interns it so equal names share one instance. The explicit null check
   * comes before the switch because switching on a null enum throws NullPointerException.
   */
  public static String documentTypeName(DocumentType documentType) {
    int flag = 1;
    // A null type skips the switch and continues with the code after it.
    if ((documentType == null ? 0 : 1) != 0) {
      switch (documentType) {
        case NONE: {
          float scrollFriction = ViewConfiguration.getScrollFriction();
          int key = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64848;
          Object[] result = new Object[1];
          decryptText("", key, result);
          return ((String) result[0]).intern();
        }
        case FRONT_ID: {
          // Arguments for decryptTextWithKey: offset is its length parameter, xorKey and addKey
          // transform each later character, lengthKey goes to the count lookup and seed to the
          // first-character call.
          int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51537149;
          byte xorKey = (byte) Color.blue(0);
          short addKey = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
          int lengthKey = (android.os.Process.myTid() >> 22) - 53;
          int seed = -2075446221 - ExpandableListView.getPackedPositionChild(0L);
          Object[] result = new Object[1];
          decryptTextWithKey(offset, xorKey, addKey, lengthKey, seed, result);
          return ((String) result[0]).intern();
        }
        case BACK_ID: {
          int key = TextUtils.indexOf("", "") + 23981;
          Object[] result = new Object[1];
          decryptText("", key, result);
          return ((String) result[0]).intern();
        }
        case ADDRESS_STATEMENT: {
          int key = 1103 - Color.argb(0, 0, 0, 0);
          Object[] result = new Object[1];
          decryptText("",
              key, result);
          String name = ((String) result[0]).intern();
          int next = languageState + 19;
          glareState = next % 128;
          if ((next % 2 != 0 ? 0 : flag) != 0) {
            return name;
          }
          int failure = 90 / 0;
          return name;
        }
        case PAYMENT_PROOF: {
          int key = 44351 - Color.red(0);
          Object[] result = new Object[1];
          decryptText("", key, result);
          return ((String) result[0]).intern();
        }
        case MEDICAL_DOC: {
          long uptime = SystemClock.uptimeMillis();
          int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 51537155;
          byte xorKey = (byte) (android.os.Process.myPid() >> 22);
          short addKey = (short) Color.red(0);
          int lengthKey = -50 - (ViewConfiguration.getJumpTapTimeout() >> 16);
          int seed = (byte) KeyEvent.getModifierMetaStateMask() - 2075446212;
          Object[] result = new Object[1];
          decryptTextWithKey(offset, xorKey, addKey, lengthKey, seed, result);
          return ((String) result[0]).intern();
        }
        case OTHER_DOCUMENT_1: {
          int key = 51691 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
          Object[] result = new Object[1];
          decryptText("",
              key, result);
          return ((String) result[0]).intern();
        }
        case OTHER_DOCUMENT_2: {
          int offset = 51537166 - TextUtils.indexOf("", "", 0, 0);
          long threadTime = SystemClock.currentThreadTimeMillis();
          byte xorKey = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
              - 1);
          short addKey = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
          int lengthKey = -45 - TextUtils.indexOf("", "", 0, 0);
          int seed = -2075446211 - TextUtils.getOffsetAfter("", 0);
          Object[] result = new Object[1];
          decryptTextWithKey(offset, xorKey, addKey, lengthKey, seed, result);
          return ((String) result[0]).intern();
        }
        case OTHER_DOCUMENT_3: {
          int key = 4288 - TextUtils.indexOf("", '0', 0, 0);
          Object[] result = new Object[1];
          decryptText("",
              key, result);
          return ((String) result[0]).intern();
        }
        case PASSPORT: {
          int key = TextUtils.getOffsetAfter("", 0) + 3407;
          Object[] result = new Object[1];
          decryptText("", key, result);
          return ((String) result[0]).intern();
        }
        // A constant with no case throws IllegalArgumentException. Its message is a decoded prefix
        // followed by the constant's toString.
        default: {
          StringBuilder builder = new StringBuilder();
          int key = 15013 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
          Object[] result = new Object[1];
          decryptText("",
              key, result);
          String message = builder.append(((String) result[0]).intern()).append(documentType).toString();
          throw new IllegalArgumentException(message);
        }
      }
    }
    int next = glareState + 119;
    languageState = next % 128;
    if ((next % 2 == 0 ? 92 : 44) != 92) {
      return null;
    }
    throw null;
  }

  public static List<Class<?>> documentClasses() {
    int next = languageState + 1;
    glareState = next % 128;
    if ((next % 2 != 0 ? 12 : 58) != 12) {
      List byteValue = Collections.emptyList();
      int next2 = languageState + 57;
      glareState = next2 % 128;
      if ((next2 % 2 != 0 ? 1 : 0) != 1) {
        return byteValue;
      }
      throw null;
    }
    Collections.emptyList();
    throw null;
  }

  /**
   * Decodes text with key using the same two-pass per-character scheme as decodeQuery. It always
   * combines each long with the value derived from longKey by XOR, and decodes helper names with
   * decryptName instead of decodeMethodName. The outer catch sends every throwable, including an
   * unwrapped cause, through sneakyThrow, so none needs declaring.
   */
  private static void decryptText(String text, int key, Object[] result) {
    try {
      int next = counterA + 105;
      counterB = next % 128;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        IndexState state = new IndexState();
        state.key = key;
        int length = chars.length;
        long[] values = new long[length];
        state.index = 0;
        Throwable error;
        while (true) {
          int index = state.index;
          if (index >= chars.length) {
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
              int position = state.index;
              if (position >= chars.length) {
                result[0] = new String(decoded);
                return;
              }
              decoded[position] = (char) (int) values[position];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map cache = ReflectionHelper.methodCache;
                Object method = cache.get(-1274062438);
                if (method == null) {
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class helperClass = (Class) ReflectionHelper.findClass((char) ((maxVolume
                      > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 59076),
                      (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 79,
                      1404 - AndroidCharacter.getMirror('0'));
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  // With a length argument of 0, decryptName yields a one-byte name that depends
                  // only on base.
                  decryptName(zero, (byte) (zero | 0x15), zero, name);
                  method = helperClass.getMethod((String) name[0], Object.class, Object.class);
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
          int next2 = counterB + 23;
          counterA = next2 % 128;
          int parity = next2 % 2;
          char current = chars[index];
          Map cache;
          long encoded;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) current;
            cache = ReflectionHelper.methodCache;
            Object method = cache.get(-1904888598);
            if (method == null) {
              Class helperClass = (Class) ReflectionHelper.findClass((char) (17617
                  - (ViewConfiguration.getPressedStateDuration() >> 16)),
                  (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33, Color.green(0) + 3459);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decryptName(zero, (byte) (zero | 0x14), zero, name);
              method = helperClass.getMethod((String) name[0], int.class, Object.class, Object.class);
              cache.put(-1904888598, method);
            }
            encoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }
          // Each intermediate long is XORed with longKey after its own XOR with the fixed
          // constant. The second pass keeps the low 16 bits.
          values[index] = encoded ^ (longKey ^ 0x6ba7f17f6f12e72aL);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = cache.get(-1274062438);
            if (method == null) {
              Class helperClass = (Class) ReflectionHelper.findClass((char) (59077
                  - TextUtils.getTrimmedLength("")), 79 - View.MeasureSpec.getSize(0),
                  TextUtils.indexOf("", "", 0) + 1356);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decryptName(zero, (byte) (zero | 0x15), zero, name);
              method = helperClass.getMethod((String) name[0], Object.class, Object.class);
              cache.put(-1274062438, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            error = e;
          }
          break;
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      throw null;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Builds a string of count chars. The first char comes from a reflected four-argument call that
   * fills state.output. Each later char is the previous char plus ((entry + second) ^ first), with
   * entries read backwards from a table. The count comes from a reflected (int, int) call on third
   * and recognitionKey, or from a table when that call returns -1. A count of zero or less yields
   * an empty string.
   */
  private static void decryptTextWithKey(int length, byte first, short second, int third, int fourth, Object[] result) {
    try {
      DecodeState state = new DecodeState();
      StringBuilder sb = new StringBuilder();
      int hash = recognitionKey;
      Throwable error;
      failure:
      {
        int count;
        int isDynamic;
        try {
          Object[] args = new Object[2];
          args[1] = hash;
          args[0] = third;
          Map cache = ReflectionHelper.methodCache;
          Object method = cache.get(518462785);
          if (method == null) {
            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
            int classLength = Color.red(0) + 45;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class helperClass = (Class) ReflectionHelper.findClass(classKey, classLength,
                1871 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
            byte zero = (byte) 0;
            byte same = (byte) zero;
            Object[] name = new Object[1];
            decryptName(zero, same, (byte) same, name);
            String methodName = (String) name[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            method = helperClass.getMethod(methodName, parameterTypes);
            cache.put(518462785, method);
          }
          count = (Integer) ((Method) method).invoke(null, args);
          // isDynamic is 1 only for the -1 result, and it selects the table path below.
          isDynamic = count == -1 ? 1 : 0;
        } catch (Throwable e) {
          error = e;
          break failure;
        }
        int useTable;
        if (isDynamic != 1) {
          useTable = 0;
        } else {
          useTable = 1;
        }
        // A length of -1 means the length is read from the encoded tables
        if (useTable != 0) {
          int next = counterA + 65;
          counterB = next % 128;
          if ((next % 2 == 0 ? 1 : 0) != 0) {
            throw null;
          }
          byte[] mask = maskData;
          // Each byte of maskData passes through a reflected (int) method into a fresh array. Only
          // the local reference changes, and maskData itself is not modified.
          if (mask != null) {
            int maskLength = mask.length;
            byte[] buffer = new byte[maskLength];
            for (int index = 0; index < maskLength; index++) {
              int next2 = counterA + 97;
              counterB = next2 % 128;
              int parity = next2 % 2;
              byte value = mask[index];
              byte decodedValue;
              try {
                Object[] args = {(int) value};
                Map cache = ReflectionHelper.methodCache;
                Object method = cache.get(-532552691);
                if (method == null) {
                  Class helperClass = (Class) ReflectionHelper.findClass((char) (6323
                      - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                      TextUtils.getOffsetAfter("", 0) + 77,
                      (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1531);
                  byte zero = (byte) 0;
                  byte two = (byte) (zero + 2);
                  Object[] name = new Object[1];
                  decryptName(zero, two, (byte) (two - 2), name);
                  method = helperClass.getMethod((String) name[0], int.class);
                  cache.put(-532552691, method);
                }
                decodedValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
              buffer[index] = decodedValue;
            }
            mask = buffer;
          }
          // With a table present, the count is the byte at an index returned by the reflected call
          // on length and spoofKey, plus the derived recognitionKey. Otherwise the count is read
          // from encodedShorts at length plus the derived spoof offset.
          if (mask != null) {
            int next2 = counterB + 61;
            counterA = next2 % 128;
            int parity = next2 % 2;
            byte[] maskTable = maskData;
            int spoof = spoofKey;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = spoof;
              args[0] = length;
              Map cache = ReflectionHelper.methodCache;
              Object method = cache.get(518462785);
              if (method == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                char classKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int classLength = 45 - View.resolveSizeAndState(0, 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                Class helperClass = (Class) ReflectionHelper.findClass(classKey,
                    classLength, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1869);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] name = new Object[1];
                decryptName(zero, same, (byte) same, name);
                String methodName = (String) name[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                method = helperClass.getMethod(methodName, parameterTypes);
                cache.put(518462785, method);
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failure;
            }
            // The outer byte cast limits this count to -128..127. A sum of 200 becomes -56, which
            // is not positive, so the result string would be empty.
            count = (byte) ((byte) (int) (maskTable[tableIndex] ^ 0xce405ea273f9047dL)
                + (int) (recognitionKey ^ 0xce405ea273f9047dL));
          } else {
            // The short cast limits a count from encodedShorts to -32768..32767.
            count = (short) ((short) (int) (encodedShorts[length
                + (int) (spoofKey ^ 0xce405ea273f9047dL)]
                ^ 0xce405ea273f9047dL)
                + (int) (recognitionKey ^ 0xce405ea273f9047dL));
          }
        }
        if (count > 0) {
          int base = counterB;
          int next = base + 107;
          counterA = next % 128;
          int parity = next % 2;
          // Start position for the backwards walk. For length 10 and count 4 it is 12 plus the
          // derived spoof offset, and the loop then reads that entry and the two below it for the
          // three remaining chars.
          int position = length + count - 2
              + (int) (spoofKey ^ 0xce405ea273f9047dL);
          int adjust;
          // In table mode, the parity of counterB + 85 may move the start one entry higher. The
          // other mode never adjusts it.
          if (useTable != 0) {
            base += 85;
            counterA = base % 128;
            if (base % 2 == 0) {
              adjust = 1;
            } else {
              adjust = 0;
            }
          } else {
            adjust = 0;
          }
          state.position = position + adjust;
          int config = configCode;
          Object builder;
          try {
            Object[] args = new Object[4];
            args[3] = sb;
            args[2] = config;
            args[1] = fourth;
            args[0] = state;
            Map cache = ReflectionHelper.methodCache;
            Object method = cache.get(-566690819);
            if (method == null) {
              Class helperClass = (Class) ReflectionHelper.findClass((char) (44414
                  - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                  47 - (ViewConfiguration.getScrollBarSize() >> 8),
                  (ViewConfiguration.getScrollBarSize() >> 8) + 1789);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decryptName(zero, (byte) (zero | 8), zero, name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[4];
              parameterTypes[0] = Object.class;
              parameterTypes[2] = parameterTypes[1] = int.class;
              parameterTypes[3] = Object.class;
              method = helperClass.getMethod(methodName, parameterTypes);
              cache.put(-566690819, method);
            }
            builder = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break failure;
          }
          ((StringBuilder) builder).append(state.output);
          state.previous = state.output;
          byte[] mask = maskData;
          if ((mask != null ? 66 : 12) == 66) {
            int maskLength = mask.length;
            byte[] buffer = new byte[maskLength];
            for (int index = 0; index < maskLength; index++) {
              buffer[index] = (byte) (int) (mask[index] ^ 0xce405ea273f9047dL);
            }
            mask = buffer;
          }
          // hasMask is 1 exactly when maskData was non-null above, and it picks between the byte
          // table and encodedShorts in the loop.
          int hasMask = mask != null ? 1 : 0;
          state.count = 1;
          int next2 = counterB + 43;
          counterA = next2 % 128;
          int parity2 = next2 % 2;
          // Each character is derived from the previous one and a table entry read backwards
          while ((state.count < count ? 57 : 17) != 17) {
            int next3 = counterB + 23;
            counterA = next3 % 128;
            int parity3 = next3 % 2;
            if (hasMask != 0) {
              byte value = (byte) (int) (maskData[state.position--]
                  ^ 0xce405ea273f9047dL);
              // Example: previous 65, entry 3, second 0 and first 0 give 65 + (3 ^ 0) = 68. The
              // byte cast wraps value + second first, so 120 + 10 becomes -126 before the XOR.
              state.output = (char) (state.previous + ((byte) (value + second) ^ first));
            } else {
              short value = (short) (int) (encodedShorts[state.position--] ^ 0xce405ea273f9047dL);
              // Same step with a short entry, so value + second wraps only beyond the 16-bit
              // range.
              state.output = (char) (state.previous + ((short) (value + second) ^ first));
            }
            sb.append(state.output);
            state.previous = state.output;
            state.count++;
          }
        }
        result[0] = sb.toString();
        return;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final Completable deleteAll() {
    Completable completable = Completable.fromCallable(new Callable() {
      // Per-callable counters following the same (other + constant) % 128 scheme as the class
      // counters.
      private static int deleteStateA;
      private static int deleteStateB = 1;

      private Void runDelete() throws Exception {
        int next = deleteStateA + 77;
        deleteStateB = next % 128;
        int parity = next % 2;
        // Acquired before the transaction starts. The finally block ends the transaction and then
        // releases the statement whether or not the update succeeded, so the shared statement is
        // free for the next call.
        SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // The affected row count is discarded, and completion carries no value.
          _stmt.executeUpdateDelete();
          // Without this mark, endTransaction rolls the delete back instead of committing it.
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
        int next2 = deleteStateA + 107;
        deleteStateB = next2 % 128;
        int parity2 = next2 % 2;
        return null;
      }

      @Override
      public Object call() throws Exception {
        int next = deleteStateA + 5;
        deleteStateB = next % 128;
        int parity = next % 2;
        Void result = runDelete();
        int next2 = deleteStateB + 33;
        deleteStateA = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 70) == 70) {
          return result;
        }
        throw null;
      }
    });
    int next = languageState + 109;
    glareState = next % 128;
    if ((next % 2 != 0 ? 20 : 39) != 20) {
      return completable;
    }
    throw null;
  }

  @Override
  public final Single<Long> insertDocumentScanResult(DocumentScanResultEntity documentScanResult) {
    Single single = Single.fromCallable(new Callable() {
      private static int insertStateA;
      private static int insertStateB = 1;

      private Long runInsert() throws Exception {
        int next = insertStateA + 125;
        insertStateB = next % 128;
        int parity = next % 2;
        database.beginTransaction();
        Long id;
        try {
          // Binds the entity through bindEntity and executes the adapter's insert statement inside
          // the open transaction.
          long _result = insertionAdapter.insertAndReturnId(documentScanResult);
          database.setTransactionSuccessful();
          id = _result;
        } finally {
          // Runs even when the insert throws, and without the success mark the transaction is
          // rolled back. The exception then reaches the subscriber as an error.
          database.endTransaction();
        }
        int next2 = insertStateB + 57;
        insertStateA = next2 % 128;
        int parity2 = next2 % 2;
        return id;
      }

      @Override
      public Object call() throws Exception {
        int next = insertStateA + 19;
        insertStateB = next % 128;
        int parity = next % 2;
        Long id = runInsert();
        int next2 = insertStateA + 49;
        insertStateB = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) == 0) {
          return id;
        }
        throw null;
      }
    });
    int next = languageState + 69;
    glareState = next % 128;
    if ((next % 2 != 0 ? 1 : 0) != 1) {
      return single;
    }
    throw null;
  }

  /**
   * Builds 1 - length*2 bytes, so a length of 0 gives one byte and -2 gives five. The first byte
   * is base + 98, and each later byte subtracts the next encodedData entry, starting at index
   * offset*3+4.
   */
  private static void decryptName(byte length, int base, short offset, Object[] target) {
    int size = 1 - length * 2;
    int sum = base + 98;
    byte[] key = encodedData;
    int capacity = offset * 3 + 4;
    byte[] buffer = new byte[size];
    int index;
    // With a null table the start value becomes size minus the sum. The loop reads the table only
    // after the first byte, so a one-byte name never touches it.
    if (key == null) {
      capacity++;
      sum = size + -sum;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      buffer[index] = (byte) sum;
      if (++index == size) {
        target[0] = new String(buffer, 0);
        return;
      }
      byte delta = key[capacity];
      capacity++;
      sum += -delta;
    }
  }

  /**
   * Called once from the class's static initializer.
   */
  public static void initEncodedData() {
    encodedData = new byte[]{};
    encodedKey = 253;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable, even a checked one,
    // propagates unchanged. The RuntimeException return type only lets callers write throw
    // sneakyThrow(...) for flow analysis.
    throw (T) thrown;
  }

    /**
     * Returns Collections.emptyList(), which is immutable, so no converter classes are reported as
     * required and callers cannot add to the list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
