/*
 * Provides static file helpers: recursive deletion, extracting a raw resource into a folder,
 * writing bytes to a file, deleting or resolving a named child, reading a stream fully, checking
 * the external storage state and building a time-based key. Strings that are compared or logged
 * are built at run time by decodeString. decodeString maps each character through a reflected
 * method using the static key, then rotates and optionally reverses the result. decodeFragment
 * supplies the reflected method names from cipherBytes. clearExpired and resolveChild both go
 * through dispatch, where the selector arithmetic picks between two actions. The counters
 * counterA, counterB, toggleA and toggleB are shared mutable state that is stepped on most calls,
 * and their parity selects between branches.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.PointF;
import android.os.Environment;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

import timber.log.Timber;

public class FileUtils {
    /**
     * Delta table that decodeFragment subtracts from; the static initializer fills it through
     * initCipher before any decoding can run.
     */
    private static byte[] cipherBytes;
    private static int cipherOffset;
    /**
     * Passed as the second int argument to the reflected per-character method in decodeString, so
     * changing it changes every decoded string.
     */
    private static int key;
    private static int toggleA;
    private static int toggleB;

    /**
     * Shared step counters: a method adds a constant to one counter, stores the result modulo 128
     * in the other, and may branch on the parity of that sum.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Callback that receives a count of downloaded bytes.
     */
    public interface ProgressListener {
        void onBytesDownloaded(long bytes);
    }

    static {
        // Must run before anything else here, because decodeFragment reads cipherBytes without a
        // null check on its non-empty path.
        initCipher();
        toggleA = 0;
        toggleB = 1;
        counterA = 0;
        counterB = 1;
        key = -1981027778;
    }

    /**
     * Works depth-first: a directory's children are deleted before the directory itself, since
     * File.delete fails on a non-empty directory. A plain file goes straight to the final delete,
     * and the boolean result of each delete is ignored.
     */
    public static void deleteRecursively(File f) {
        if (f.isDirectory()) {
            int step = counterB + 69;
            counterA = step % 128;
            File[] children;
            int length;
            if (step % 2 == 0) {
                children = f.listFiles();
                length = children.length;
            } else {
                children = f.listFiles();
                length = children.length;
            }
            int i = 0;
            while (i < length) {
                int innerStep = counterA + 69;
                counterB = innerStep % 128;
                if (innerStep % 2 != 0) {
                    deleteRecursively(children[i]);
                    i++;
                    continue;
                }
                deleteRecursively(children[i]);
                i += 21;
            }
        }
        f.delete();
    }

    /**
     * Returns true only when Environment.getExternalStorageState() equals a string decoded at run
     * time. The parity of counterA + 125 picks which set of decode parameters is used; each branch
     * returns false on a mismatch.
     */
    public static boolean isExternalStorageMounted() {
        int step = counterA + 125;
        counterB = step % 128;
        if (step % 2 == 0) {
            String storageState = Environment.getExternalStorageState();
            int base = 25221 - AndroidCharacter.getMirror('j');
            int length = ViewConfiguration.getScrollBarFadeDuration() * 110 + 118;
            int rotation = ViewConfiguration.getMaximumDrawingCacheSize() % 90 + 39;
            Object[] objArr = new Object[1];
            decodeString(base, "", length, false, rotation, objArr);
            // The decoded value is interned, but the comparison is by content through equals, so
            // interning does not affect the result.
            if (!((String) objArr[0]).intern().equals(storageState)) {
                return false;
            }
        } else {
            String storageState = Environment.getExternalStorageState();
            int base = AndroidCharacter.getMirror('0') + 129;
            int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
            int rotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
            Object[] objArr = new Object[1];
            decodeString(base, "", length, true, rotation, objArr);
            if (!((String) objArr[0]).intern().equals(storageState)) {
                return false;
            }
        }
        int endStep = counterA + 77;
        counterB = endStep % 128;
        int parity = endStep % 2;
        return true;
    }

    /**
     * Decodes an encoded string and stores the result in {@code out[0]}.
     * The reflected helpers advance {@code state.position} on each call.
     */
    private static void decodeString(int base, String encoded, int length, boolean reverse, int rotation, Object[] out) {
        try {
            // A null encoded value leaves source null; any position that reads it then fails
            // inside the try and is rethrown.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            DecodeState decodeState = new DecodeState();
            char[] cArr = new char[length];
            // The per-character loop and the reverse loop both track their index in
            // decodeState.position and reset it to 0 before starting.
            decodeState.position = 0;
            Throwable failure;
            decode:
            while (true) {
                int position = decodeState.position;
                if (position >= length) {
                    // Rotates left by rotation places through a copy, so rotation must not exceed
                    // length or arraycopy throws IndexOutOfBoundsException. For example, with
                    // length 5, rotation 2 and "abcde", the first two characters move to the end
                    // and the result is "cdeab".
                    if (rotation > 0) {
                        decodeState.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(cArr, 0, copy, 0, length);
                        int shift = decodeState.rotation;
                        System.arraycopy(copy, 0, cArr, length - shift, shift);
                        int shift2 = decodeState.rotation;
                        System.arraycopy(copy, shift2, cArr, 0, length - shift2);
                        int step = toggleA + 81;
                        toggleB = step % 128;
                        int parity = step % 2;
                    }
                    // Reversal runs after rotation, so for the same example reverse yields
                    // "baedc".
                    if (reverse) {
                        int step = toggleB + 23;
                        toggleA = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        decodeState.position = 0;
                        while (true) {
                            int index = decodeState.position;
                            if (index >= length) {
                                cArr = reversed;
                                break;
                            }
                            // Mirrors index i onto length - 1 - i. With length 5, index 0 reads
                            // cArr[4].
                            reversed[index] = cArr[length - index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Map cache = ReflectionCache.cache;
                                // Each reflected Method is looked up once, stored in
                                // ReflectionCache.cache under a fixed int id, and reused on later
                                // calls and positions.
                                Object method = cache.get(836327731);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass((char) View.resolveSizeAndState(0,
                                            0, 0), TextUtils.getCapsMode("", 0, 0) + 40,
                                            1987 - KeyEvent.keyCodeFromString(""));
                                    byte zero = (byte) 0;
                                    byte same = zero;
                                    Object[] name = new Object[1];
                                    decodeFragment(zero, same, same, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(836327731, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(cArr);
                    return;
                }
                int step = toggleA + 25;
                toggleB = step % 128;
                int parity = step % 2;
                // Each raw character is base plus the source char. It is also recorded in
                // decodeState.value before being passed with key to the reflected mapping.
                char c = cArr[position] = (char) (base + (decodeState.value = source[position]));
                int keyValue = FileUtils.key;
                Map cache;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = (int) c;
                    cache = ReflectionCache.cache;
                    Object method = cache.get(680585460);
                    if (method == null) {
                        char zeroChar = (char) View.resolveSize(0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.resolveClass(zeroChar,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 81,
                                2681 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeFragment(zero, one, (byte) (one - 1), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(680585460, method);
                    }
                    // The reflected method takes two ints and returns a boxed Character, which
                    // overwrites the raw value at the same position.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                cArr[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = cache.get(836327731);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.resolveClass((char) (packedPosition
                                < 0L ? -1 : packedPosition == 0L ? 0 : 1), 39 - TextUtils.indexOf("", '0', 0),
                                TextUtils.getTrimmedLength("") + 1987);
                        byte zero = (byte) 0;
                        byte same = zero;
                        Object[] name = new Object[1];
                        decodeFragment(zero, same, same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(836327731, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Advances to the next position. Reaching the break below means the advance
                    // call threw.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Reflective invoke wraps exceptions in InvocationTargetException, so the underlying
            // cause is thrown when there is one, otherwise the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, including checked ones, without a throws clause, via the
            // generic cast in rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the existing file untouched when it is present and overwrite is false. Otherwise it
     * logs through Timber, with a decoded format string and fileName, and copies the raw resource
     * over the path. The File is returned even when the copy failed, because copyRawResource logs
     * and swallows I/O errors.
     */
    public static File getOrExtractFile(Application application, File dstFolder, String fileName, int rawResId, boolean overwrite) {
        File file = new File(dstFolder, fileName);
        String path = file.getPath();
        if (file.exists()) {
            int step = counterA + 39;
            counterB = step % 128;
            if (step % 2 != 0) {
                if (!overwrite) {
                    return file;
                }
            } else {
                int marker;
                try {
                    int crash = 24 / 0;
                    marker = overwrite ? 48 : 24;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 48) {
                    return file;
                }
            }
        }
        int base = 160 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int length = android.os.Process.getGidForName("") + 31;
        int rotation = 29 - Gravity.getAbsoluteGravity(0, 0);
        Object[] objArr = new Object[1];
        decodeString(base, "", length, false, rotation, objArr);
        Timber.d(((String) objArr[0]).intern(), fileName);
        copyRawResource(application, rawResId, path);
        int step = counterB + 83;
        counterA = step % 128;
        int parity = step % 2;
        return file;
    }

    /**
     * Either clears the contents of the folder in {@code args[0]} or resolves
     * the child {@code args[1]} inside it, depending on the selector values.
     */
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        // The branch condition reduces algebraically to first + second, so seed never affects it.
        // A sum of exactly 1 builds the child File; any other sum clears the folder's contents and
        // returns null.
        int notSecond = ~second;
        int mask = ~(second | (~seed | first));
        int index = 1;
        File file;
        if (first * 471 + second * 471 + (first | second) * -470 + (~(~first | notSecond) | ~(notSecond | seed) | mask) * -470
                + (~(first | notSecond | seed) | mask) * 470 != 1) {
            // listFiles returns null for a non-directory or on an I/O error, and in that case
            // nothing is deleted.
            File[] files = ((File) args[0]).listFiles();
            if (files != null) {
                int step = counterB + 73;
                counterA = step % 128;
                int length;
                if (step % 2 != 0) {
                    length = files.length;
                } else {
                    length = files.length;
                    index = 0;
                }
                for (; index < length; index++) {
                    int innerStep = counterA + 7;
                    counterB = innerStep % 128;
                    int parity = innerStep % 2;
                    deleteRecursively(files[index]);
                }
            }
            file = null;
        } else {
            File parent = (File) args[0];
            String name = (String) args[1];
            // Only builds the path; nothing on disk is checked or created.
            file = new File(parent, name);
            int step = counterA + 79;
            counterB = step % 128;
            int parity = step % 2;
        }
        return file;
    }

    /**
     * Streams the resource into dstPath in 1024-byte chunks until read returns -1. Any Exception
     * is logged, both streams are closed and the method returns normally, so callers cannot detect
     * a partial or failed copy.
     */
    private static void copyRawResource(@NonNull Context context, int rawResId, @NonNull String dstPath) {
        InputStream in = context.getResources().openRawResource(rawResId);
        OutputStream out = null;
        try {
            out = new FileOutputStream(dstPath);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = in.read(buffer);
                if (read <= 0) {
                    int step = counterA + 111;
                    counterB = step % 128;
                    int parity = step % 2;
                    break;
                }
                int step = counterB + 65;
                counterA = step % 128;
                int parity = step % 2;
                out.write(buffer, 0, read);
            }
        } catch (Exception e2) {
            Timber.e(e2);
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Timber.e(e);
            }
            return;
        } catch (Throwable th) {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    int step = counterA + 77;
                    counterB = step % 128;
                    int parity = step % 2;
                    out.close();
                }
            } catch (IOException e) {
                Timber.e(e);
                throw th;
            }
            int step = counterB + 105;
            counterA = step % 128;
            int parity = step % 2;
            throw th;
        }
        // Normal completion path: both streams are closed here, and a close failure is only
        // logged.
        try {
            in.close();
            out.close();
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * The selectors sum to 1673906301 + (-1673906301) = 0, which is not 1, so dispatch deletes
     * everything inside dstFolder but keeps the folder itself. No file age is checked, and the
     * current time only feeds the seed, which does not change the branch.
     */
    public static void clearExpired(File dstFolder) {
        dispatch(new Object[]{dstFolder}, 1673906301, -1673906301, (int) System.currentTimeMillis());
    }

    @NonNull
    public static String buildCacheKey() {
        // Builds a decoded prefix, then the current epoch milliseconds divided by 10000, then a
        // decoded suffix. For example, 25,000 ms gives 2, so the key stays the same within each
        // ten-second window.
        StringBuilder sb = new StringBuilder();
        int base = MotionEvent.axisFromString("") + 146;
        int length = 5 - TextUtils.getTrimmedLength("");
        int rotation = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] prefix = new Object[1];
        decodeString(base, "", length, true, rotation, prefix);
        StringBuilder builder = sb.append(((String) prefix[0]).intern()).append(new Date().getTime() / 10000L);
        int suffixBase = 160 - ExpandableListView.getPackedPositionChild(0L);
        int suffixLength = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
        int suffixRotation = 1 - TextUtils.indexOf("", "", 0, 0);
        Object[] suffix = new Object[1];
        decodeString(suffixBase, "", suffixLength, true, suffixRotation, suffix);
        String sb3 = builder.append(((String) suffix[0]).intern()).toString();
        int step = counterB + 23;
        counterA = step % 128;
        int parity = step % 2;
        return sb3;
    }

    public static File resolveChild(File dstFolder, String fileName) {
        // The selectors sum to -1553261797 + 1553261798 = 1, so dispatch returns new
        // File(dstFolder, fileName) without touching the disk.
        return (File) dispatch(new Object[]{dstFolder, fileName}, -1553261797, 1553261798, (int) System.currentTimeMillis());
    }

    /**
     * Deletes any existing file first, then writes the whole array. FileNotFoundException and
     * IOException are logged at priority 6 (Log.ERROR), and the same File is returned whether or
     * not the write succeeded.
     */
    public static File writeBytes(byte[] asset, File file) {
        int step = counterB + 61;
        counterA = step % 128;
        int parity = step % 2;
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file.getPath());
            fos.write(asset);
            fos.close();
        } catch (FileNotFoundException fe) {
            Timber.log(6, fe);
        } catch (IOException e) {
            Timber.log(6, e);
        }
        int endStep = counterA + 85;
        counterB = endStep % 128;
        if (endStep % 2 == 0) {
            try {
                int crash = 55 / 0;
                return file;
            } catch (Throwable e) {
                throw e;
            }
        }
        return file;
    }

    /**
     * Returns false when the file does not exist; otherwise returns the result of File.delete,
     * which is false for a non-empty directory.
     */
    public static boolean deleteChild(File dstFolder, String fileName) {
        File file = new File(dstFolder, fileName);
        if (!file.exists()) {
            int step = counterB + 67;
            counterA = step % 128;
            if (step % 2 != 0) {
                try {
                    int crash = 82 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        int step = counterA + 25;
        counterB = step % 128;
        int parity = step % 2;
        return file.delete();
    }

    /**
     * A null stream yields null rather than an empty array. Reads in 1024-byte chunks until -1 and
     * does not close the stream, so the caller keeps ownership of it.
     */
    public static byte[] readAllBytes(InputStream is) throws IOException {
        if (is == null) {
            int step = counterA + 1;
            counterB = step % 128;
            int parity = step % 2;
            return null;
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        while (true) {
            int nRead = is.read(data);
            if (nRead == -1) {
                byte[] byteArray = buffer.toByteArray();
                int step = counterA + 23;
                counterB = step % 128;
                if (step % 2 != 0) {
                    return byteArray;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            buffer.write(data, 0, nRead);
        }
    }

    /**
     * Produces cipherLength * 2 + 1 bytes. The first byte is the starting offset, and each later
     * byte subtracts the next cipher delta from the previous one. With cipherLength 0 the buffer
     * holds a single byte and cipher is never read. The bytes become chars through the hibyte
     * String constructor with high byte 0.
     */
    private static void decodeFragment(short cipherLength, short difference, byte sum, Object[] runtimeRef) {
        int cipherPosition = 4 - sum * 2;
        int length = cipherLength * 2 + 1;
        byte[] cipher = cipherBytes;
        int offset = 116 - difference * 3;
        byte[] buffer = new byte[length];
        int lastIndex = length - 1;
        int bufferPosition;
        if (cipher == null) {
            int next = cipherPosition;
            next++;
            offset = lastIndex + -cipherPosition;
            cipherPosition = next;
            bufferPosition = 0;
        } else {
            bufferPosition = 0;
        }
        while (true) {
            buffer[bufferPosition] = (byte) offset;
            int next = bufferPosition + 1;
            if (bufferPosition == lastIndex) {
                runtimeRef[0] = new String(buffer, 0);
                return;
            }
            byte delta = cipher[cipherPosition];
            cipherPosition++;
            bufferPosition = next;
            offset += -delta;
        }
    }

    public static void initCipher() {
        cipherBytes = new byte[]{};
        cipherOffset = 144;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write "throw rethrow(t)" so the compiler treats
     * the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
