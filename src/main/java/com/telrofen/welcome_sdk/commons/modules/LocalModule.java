/*
 * Builds the local storage and scanning objects the app depends on: two Room databases, a private
 * SharedPreferences file and a BarcodeDetector. The database and preference file names are not
 * literals. Each provider computes a key, length and offset from platform calls and passes them to
 * decodeString(), which produces the name from charTable and seedValue through helper methods
 * looked up by reflection. decodeChunk() supplies those helper method names from encodedBytes, and
 * ReflectionAccess.methodCache keeps resolved Method objects so later calls reuse them. The static
 * block runs initStatics() before anything else, and the static counters are shared by all
 * instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.Room;

import com.telrofen.welcome_sdk.ReflectionAccess;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabaseCallback;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.CallState;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Provides local dependencies such as databases, shared preferences, and the barcode detector.
 */
public class LocalModule {

    /**
     * Passed with each character to a decoding helper inside decodeString(); it is assigned in the
     * static block after initStatics() and not changed afterwards in this class.
     */
    private static long seedValue;
    private static int callCounterA;
    private static int callCounterB;
    /**
     * Byte source read by decodeChunk(); it is assigned only by initStatics().
     */
    private static byte[] encodedBytes;
    private static int seed;
    /**
     * Character source indexed by decodeString(); it is assigned in the static initializer.
     */
    private static char[] charTable;
    private static int cursor;
    private static int sessionIndex;

    static {
        // Runs first, so encodedBytes and seed are assigned before any later step can reach
        // decodeChunk().
        initStatics();
        callCounterA = 0;
        callCounterB = 1;
        cursor = 0;
        sessionIndex = 1;
        charTable = new char[]{};
        seedValue = -7925156125171658911L;
    }

    /**
     * Decodes a string of the given length from the character table, starting at the given offset.
     */
    private static void decodeString(char key, int length, int offset, Object[] result) {
        // Works in two passes over call_state.callIndex. The first pass fills array with one
        // decoded long per position, and the second narrows each long to a char and collects the
        // chars into a String. result[0] is written only when the second pass finishes.
        try {
            // CallState carries the loop position, which the reflected step method receives on
            // each iteration.
            CallState call_state = new CallState();
            // Holds the intermediate decoded values, one per output character, until they are
            // narrowed to char.
            long[] array = new long[length];
            call_state.callIndex = 0;
            int i4 = callCounterA + 121;
            callCounterB = i4 % 128;
            int i5 = i4 % 2;
            while (true) {
                // Neither loop increments callIndex itself; progress depends on the reflected
                // method cached under 1597948195, which is invoked with call_state and has to
                // advance it, or the loop never ends.
                int index = call_state.callIndex;
                Throwable th;
                failed: {
                    // Once every position has a decoded value, control switches to the second
                    // pass, which first resets callIndex to zero.
                    if (index >= length) {
                        char[] cArr = new char[length];
                        call_state.callIndex = 0;
                        while (true) {
                            int i7 = call_state.callIndex;
                            if ((i7 < length ? 0 : 1) != 0) {
                                result[0] = new String(cArr);
                                return;
                            }
                            int i8 = callCounterA + 11;
                            callCounterB = i8 % 128;
                            if ((i8 % 2 == 0 ? 0 : 1) == 0) {
                                cArr[i7] = (char) (int) array[i7];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = call_state;
                                    args[0] = call_state;
                                    Map methodCache = ReflectionAccess.methodCache;
                                    Object method = methodCache.get(1597948195);
                                    // The Method is resolved only when the cache has no entry, and
                                    // it is then stored, so later characters and later calls skip
                                    // the class lookup.
                                    if (method == null) {
                                        Class cls = (Class) ReflectionAccess.lookupClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                                0), 45 - TextUtils.indexOf("", '0'),
                                                TextUtils.getOffsetBefore("", 0) + 2072);
                                        byte b1 = (byte) 1;
                                        byte b2 = (byte) -b1;
                                        Object[] name = new Object[1];
                                        decodeChunk(b1, b2, (byte) (b2 + 1), name);
                                        // The step method is looked up with two Object parameters,
                                        // and call_state is passed as both arguments.
                                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(1597948195, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    th = e;
                                    break;
                                }
                                throw null;
                            }
                            // Casting through int to char keeps only the low 16 bits of the
                            // decoded long, so any higher bits produced by the decoding step are
                            // dropped.
                            cArr[i7] = (char) (int) array[i7];
                            try {
                                Object[] args = new Object[2];
                                args[1] = call_state;
                                args[0] = call_state;
                                Map methodCache = ReflectionAccess.methodCache;
                                Object method = methodCache.get(1597948195);
                                if (method == null) {
                                    // The arguments to lookupClass are computed from platform
                                    // calls rather than written as constants; every branch stores
                                    // its result under the same cache key, so whichever branch
                                    // runs first fills the cache for the rest.
                                    char tid = (char) (android.os.Process.myTid() >> 22);
                                    int trimmedLength = 46 - TextUtils.getTrimmedLength("");
                                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                    Class cls = (Class) ReflectionAccess.lookupClass(tid, trimmedLength,
                                            2072 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1));
                                    byte b1 = (byte) 1;
                                    byte b2 = (byte) -b1;
                                    Object[] name = new Object[1];
                                    decodeChunk(b1, b2, (byte) (b2 + 1), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1597948195, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                th = e;
                                break;
                            }
                        }
                    } else {
                        int i9 = callCounterA + 45;
                        callCounterB = i9 % 128;
                        // The parity of callCounterA decides whether the charTable position is
                        // formed as offset / index or as offset + index.
                        if (i9 % 2 == 0) {
                            char ch = charTable[offset / index];
                            Map methodCache;
                            long mapped;
                            try {
                                Object[] args = {(int) ch};
                                methodCache = ReflectionAccess.methodCache;
                                Object method = methodCache.get(1694590816);
                                if (method == null) {
                                    method = ((Class) ReflectionAccess.lookupClass((char) (android.os.Process.getGidForName("")
                                            + 1), KeyEvent.normalizeMetaState(0) + 83, TextUtils.indexOf("", "") + 3754))
                                            .getMethod("", int.class);
                                    methodCache.put(1694590816, method);
                                }
                                // The first reflected helper maps the raw character code to a
                                // long; its Method is cached under 1694590816 and reused by both
                                // branches.
                                mapped = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                th = e;
                                break failed;
                            }
                            long position = call_state.callIndex;
                            long seedCopy = seedValue;
                            long decoded;
                            try {
                                // The second helper receives the mapped value, the current
                                // position, seedValue and the key, so its result can depend on
                                // position, seed and key as well as on the character.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seedCopy;
                                args[1] = position;
                                args[0] = mapped;
                                Object method = methodCache.get(1489347031);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 52701);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class cls = (Class) ReflectionAccess.lookupClass(classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 83, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1002);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] name = new Object[1];
                                    decodeChunk(b1, b2, (byte) (b2 + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    paramTypes[0] = longType;
                                    paramTypes[1] = longType;
                                    paramTypes[2] = longType;
                                    paramTypes[3] = int.class;
                                    // The helper is resolved with getMethod, so it must be a
                                    // public method taking three longs and an int, and
                                    // invoke(null, …) further requires it to be static.
                                    method = cls.getMethod(methodName, paramTypes);
                                    methodCache.put(1489347031, method);
                                }
                                // Unboxing the returned Long throws NullPointerException if the
                                // helper returns null.
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                th = e;
                                break failed;
                            }
                            // The value is stored at the position read before the helpers ran, so
                            // anything they do to callIndex cannot change where it lands.
                            array[index] = decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = call_state;
                                args[0] = call_state;
                                Object method = methodCache.get(1597948195);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0f, 0.0f);
                                    Class cls = (Class) ReflectionAccess.lookupClass((char) (pointLength
                                            > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1), 46 - Color.argb(0, 0, 0, 0),
                                            KeyEvent.keyCodeFromString("") + 2072);
                                    byte b1 = (byte) 1;
                                    byte b2 = (byte) -b1;
                                    Object[] name = new Object[1];
                                    decodeChunk(b1, b2, (byte) (b2 + 1), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1597948195, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Loops back to re-read callIndex after the step method has run.
                                continue;
                            } catch (Throwable e) {
                                th = e;
                            }
                        } else {
                            char ch = charTable[offset + index];
                            Map methodCache;
                            long mapped;
                            try {
                                Object[] args = {(int) ch};
                                methodCache = ReflectionAccess.methodCache;
                                Object method = methodCache.get(1694590816);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionAccess.lookupClass((char) ((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                            83 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            3754 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("", int.class);
                                    methodCache.put(1694590816, method);
                                }
                                mapped = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                th = e;
                                break failed;
                            }
                            long position = call_state.callIndex;
                            long seedCopy = seedValue;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seedCopy;
                                args[1] = position;
                                args[0] = mapped;
                                Object method = methodCache.get(1489347031);
                                if (method == null) {
                                    Class cls = (Class) ReflectionAccess.lookupClass((char) (TextUtils.getCapsMode("",
                                            0, 0) + 52701), TextUtils.getOffsetAfter("", 0) + 84,
                                            1002 - ExpandableListView.getPackedPositionType(0L));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] name = new Object[1];
                                    decodeChunk(b1, b2, (byte) (b2 + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    paramTypes[0] = longType;
                                    paramTypes[1] = longType;
                                    paramTypes[2] = longType;
                                    paramTypes[3] = int.class;
                                    method = cls.getMethod(methodName, paramTypes);
                                    methodCache.put(1489347031, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                th = e;
                                break failed;
                            }
                            array[index] = decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = call_state;
                                args[0] = call_state;
                                Object method = methodCache.get(1597948195);
                                if (method == null) {
                                    Class cls = (Class) ReflectionAccess.lookupClass((char) (-1
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46,
                                            TextUtils.getOffsetBefore("", 0) + 2072);
                                    byte b1 = (byte) 1;
                                    byte b2 = (byte) -b1;
                                    Object[] name = new Object[1];
                                    decodeChunk(b1, b2, (byte) (b2 + 1), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1597948195, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                th = e;
                            }
                        }
                    }
                }
                // Reflection wraps an exception thrown inside a helper in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // helper's own exception; otherwise the lookup or invoke failure itself is
                // rethrown.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a short string from the encoded byte table.
     */
    private static void decodeChunk(byte b2, int start, int sizeFactor, Object[] objArr) {
        // start + 4 is the index just before the first table entry read, because the loop
        // increments i4 before each read.
        int i4 = start + 4;
        int i5 = 99 - b2 * 2;
        byte[] bArr = encodedBytes;
        // The output length is 1 - 3 * sizeFactor; every caller in this class passes a sizeFactor
        // of 0, which gives a one-byte name that reads no entry of encodedBytes.
        int size = 1 - sizeFactor * 3;
        byte[] bArr2 = new byte[size];
        int i6;
        // Only the starting value of i5 depends on whether the table is null; a one-byte result
        // returns before the table is read.
        if (bArr == null) {
            i5 = -i5 + i4;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            int i7 = i6 + 1;
            // Each output byte is the running value; each later byte subtracts the next table
            // entry from it.
            bArr2[i6] = (byte) i5;
            if (i7 == size) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes a char in the range 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4++;
            i5 = -bArr[i4] + i5;
            i6 = i7;
        }
    }

    /**
     * It is public and is also called from the static initializer; calling it again replaces
     * encodedBytes with a new empty array and resets seed.
     */
    public static void initStatics() {
        encodedBytes = new byte[]{};
        seed = 80;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it is;
     * the declared RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Creates a barcode detector.
     *
     * @param application the application context
     * @return a configured {@link BarcodeDetector}
     */
    public BarcodeDetector createBarcodeDetector(Application application) {
        // The builder receives only the application, so the detector uses the Builder's default
        // settings, including its default barcode formats.
        BarcodeDetector detector = new BarcodeDetector.Builder(application).build();
        int i2 = cursor + 83;
        sessionIndex = i2 % 128;
        int i3 = i2 % 2;
        return detector;
    }

    /**
     * Provides the Room database for delayed onboarding data.
     */
    public DelayedOnboardingDatabase providesDelayedOnboardingDatabase(Application application) {
        // The key, length and offset for decodeString come from platform calls instead of
        // constants; the resulting String is the database file name, so changing any of them
        // changes which file Room opens.
        char c2 = (char) (View.resolveSize(0, 0) + 29000);
        int combineMeasuredStates = View.combineMeasuredStates(0, 0) + 21;
        int alpha = 48 - Color.alpha(0);
        Object[] name = new Object[1];
        decodeString(c2, combineMeasuredStates, alpha, name);
        // intern() returns the canonical String instance for the decoded name; Room does not open
        // the file until first access, and it invokes DelayedOnboardingDatabaseCallback when the
        // database is created or opened.
        DelayedOnboardingDatabase database = Room.databaseBuilder(application,
                DelayedOnboardingDatabase.class, ((String) name[0]).intern()).addCallback(new DelayedOnboardingDatabaseCallback())
                .build();
        int i4 = sessionIndex + 17;
        cursor = i4 % 128;
        int i5 = i4 % 2;
        return database;
    }

    /**
     * Provides shared preferences for storing user-related data.
     */
    public SharedPreferences providesUserSharedPreferences(Application application) {
        int i2 = cursor + 19;
        sessionIndex = i2 % 128;
        int i3 = i2 % 2;
        float minVolume = AudioTrack.getMinVolume();
        char c2 = (char) ((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 33645);
        // The length and offset come from platform calls just as in the database providers, so the
        // preference file name is recomputed on every call rather than stored.
        int jumpTapTimeout = 38 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 1;
        Object[] name = new Object[1];
        decodeString(c2, jumpTapTimeout, bitsPerPixel, name);
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; the same decoded
        // name always yields the same preference file.
        SharedPreferences sharedPreferences = application.getSharedPreferences(((String) name[0]).intern(), 0);
        int i4 = cursor + 97;
        sessionIndex = i4 % 128;
        if ((i4 % 2 == 0 ? '!' : '_') == '_') {
            return sharedPreferences;
        }
        throw null;
    }

    /**
     * Provides the main welcome database.
     */
    public WelcomeDatabase providesWelcomeDatabase(Application application) {
        int i2 = cursor + 11;
        sessionIndex = i2 % 128;
        int i3 = i2 % 2;
        // These three values select the decoded name of the welcome database file; a different
        // key, length or offset would point Room at a different file.
        char windowTouchSlop = (char) (47692 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int maxKeyCode = (KeyEvent.getMaxKeyCode() >> 16) + 10;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int frictionOffset = (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 37;
        Object[] name = new Object[1];
        decodeString(windowTouchSlop, maxKeyCode, frictionOffset, name);
        // Room applies the registered migration whose start version matches the version on disk;
        // no destructive fallback is set, so opening a version with no path through MIGRATION_2_4
        // or MIGRATION_3_4 fails.
        WelcomeDatabase database = Room.databaseBuilder(application, WelcomeDatabase.class,
                ((String) name[0]).intern()).addMigrations(WelcomeDatabase.MIGRATION_2_4)
                .addMigrations(WelcomeDatabase.MIGRATION_3_4).build();
        int i4 = sessionIndex + 61;
        cursor = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) == 0) {
            return database;
        }
        throw null;
    }
}
