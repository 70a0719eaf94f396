/*
 * Stores an HTTP response body in a file and keeps a reference to that file. `create` builds the
 * file name from the caller's `filename` plus a suffix from `decryptChars`, streams the body into
 * `cacheDir` with `writeToFile`, and wraps the resulting `File`. `decryptChars` shifts each char
 * by a mask and passes it through a reflected helper, with a second helper moving a shared index
 * forward. It then rotates the chars and, if asked, reverses them. Static counters are updated
 * across methods, and `initKeys` fills `keyBytes` at class load for `decodeKey`, which builds the
 * helper method names.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CharState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

public class ResponseEventReport {

    /**
     * Set by the private constructor and returned unchanged by `getFile`.
     */
    private File file;
    private ResponseEventReport(File file) {
        this.file = file;
    }

    private static int  cursor = 0;
    private static int  phase = 0;
    /**
     * Passed as the second int argument to the first helper for every char.
     */
    private static int  keyOffset = -1981027754;
    private static int cursorNext = 1;
    private static int phaseNext = 1;
    private static byte[] keyBytes;
    private static int keySeed;

    static {
        initKeys();
    }

    // Builds a method name from the key bytes.
    private static void decodeKey(int indexParam, short valueParam, short sizeParam, Object[] out) {
        // For example, `indexParam` 0, `valueParam` 1 and `sizeParam` 0 give start value 116 and
        // length 1. One byte is written, and `source` is not read. A positive `sizeParam` would
        // make the length zero or less.
        int i = 4 - indexParam * 3;
        int v = valueParam * 3 + 113;
        byte[] source = keyBytes;
        int length = 1 - sizeParam * 3;
        byte[] sb = new byte[length];
        int j = -1;
        int limit = length - 1;
        if (source == null) {
            v += limit;
            i++;
            j = -1;
        }
        while (true) {
            j++;
            sb[j] = (byte) v;
            if (j == limit) {
                out[0] = new String(sb, 0);
                return;
            }
            v += source[i];
            i++;
        }
    }

    public static void initKeys() {
        keyBytes = new byte[] {  };
        keySeed = 8;
    }

    // Decodes an obfuscated string: shifts each char, maps it through a reflectively
    // resolved helper, then optionally rotates and reverses the result.
    private static void decryptChars(int mask, String input, int len, boolean unreverse, int rotate, Object[] out) {
        try {
            Object source;
            // A non-null input is turned into a char array; a null input is cast as it is.
            if ((input != null ? 0 : 1) != 1) {
                int startCounter = cursor + 13;
                cursorNext = startCounter % 128;
                int startParity = startCounter % 2;
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] inC = (char[]) source;
            CharState st = new CharState();
            // The output length is set by `len`, not by the length of the input.
            char[] out1 = new char[len];
            st.index = 0;
            Throwable error;
            outer:
            while (true) {
                int index = st.index;
                if (index < len) {
                    // `st.value` keeps the raw char, while the output slot gets the char shifted
                    // by `mask`. For example, mask 144 with char 65 gives 209.
                    char c = out1[index] = (char) (mask + (st.value = inC[index]));
                    int offset = keyOffset;
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = (int) c;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(680585460);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.resolveClass((char) KeyEvent.getDeadChar(0,
                                    0), 81 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 2681);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeKey(first, second, (byte) second, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            // Both parameters are `int`: the shifted char and `keyOffset`. The
                            // `Character` that comes back replaces the shifted value.
                            method = helper.getMethod(methodName, types);
                            cache.put(680585460, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    out1[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = st;
                        args[0] = st;
                        // Gets `st` twice. The loop never moves `st.index` itself, so it depends
                        // on this call to move forward.
                        Object method = cache.get(836327731);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class helper = (Class) ReflectionCache.resolveClass((char) (1
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                    40 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1987);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeKey(first, second, (byte) (second - 1), name);
                            method = helper.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(836327731, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    int loopCounter = cursor + 99;
                    cursorNext = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    continue;
                }
                // Rotates left by `rotate` places, which must not be more than `len`. For example,
                // len 5 and rotate 2 turn "abcde" into "cdeab", because the copy at `shift` moves
                // to the front and the first `shift` chars go to the end.
                if (rotate > 0) {
                    int rotateCounter = cursor + 1;
                    cursorNext = rotateCounter % 128;
                    int rotateParity = rotateCounter % 2;
                    st.rotation = rotate;
                    char[] output = new char[len];
                    System.arraycopy(out1, 0, output, 0, len);
                    int shift = st.rotation;
                    System.arraycopy(output, 0, out1, len - shift, shift);
                    int shiftAgain = st.rotation;
                    System.arraycopy(output, shiftAgain, out1, 0, len - shiftAgain);
                }
                // When `unreverse` is true, the chars are written in reverse order. This again
                // depends on the helper to advance `st.index`.
                if ((unreverse ? 80 : 30) != 30) {
                    int reverseCounter = cursor + 71;
                    cursorNext = reverseCounter % 128;
                    int reverseParity = reverseCounter % 2;
                    char[] out2 = new char[len];
                    st.index = 0;
                    while (true) {
                        int position = st.index;
                        if ((position < len ? 14 : 97) != 14) {
                            int doneCounter = cursor + 11;
                            cursorNext = doneCounter % 128;
                            int doneParity = doneCounter % 2;
                            // The reversed buffer becomes the result once every position has been
                            // filled.
                            out1 = out2;
                            break;
                        }
                        out2[position] = out1[len - position - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = st;
                            args[0] = st;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(836327731);
                            if (method == null) {
                                char nameChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class helper = (Class) ReflectionCache.resolveClass(nameChar,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39,
                                        1986 - ImageFormat.getBitsPerPixel(0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeKey(first, second, (byte) (second - 1), name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(836327731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // The labelled break leaves both loops, so the error is unwrapped
                            // below instead of the string being returned.
                            break outer;
                        }
                    }
                }

                String s = new String(out1);
                // `cursor` is set from `cursorNext` here, so the next call starts its counters
                // from this value.
                int endCounter = cursorNext + 5;
                cursor = endCounter % 128;
                int endParity = endCounter % 2;
                out[0] = s;
                return;
            }
            // When reflection wraps the helper's exception, the cause is rethrown, otherwise the
            // reflection error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static ResponseEventReport create(ResponseBody responseBody, String filename, File cacheDir) {
        StringBuilder builder = new StringBuilder().append(filename);
        // `Color.red(0)` is 0, so the mask is 144. With the usual platform values the length is 15
        // and the rotation is 4, and no reversal is done.
        int mask = 144 - Color.red(0);
        int len = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
        int rotate = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] objArr = new Object[1];
        decryptChars(mask, "", len, false, rotate, objArr);

        String name = builder.append(((String) objArr[0]).intern()).toString();
        // `FileOutputStream` later creates or overwrites this file inside `cacheDir`.
        File f = new File(cacheDir, name);
        // The boolean result is not checked, so a report is returned even if the copy failed, and
        // the file may then be partly written.
        writeToFile(responseBody, f);
        ResponseEventReport report = new ResponseEventReport(f);
        int counter = phase + 123;
        phaseNext = counter % 128;
        int parity = counter % 2;
        return report;
    }


    public final File getFile() {
        // Only updates counters and returns the stored file.
        int current = phase;
        int counter = current + 17;
        phaseNext = counter % 128;
        int parity = counter % 2;
        File result = file;
        int counterAfter = current + 93;
        phaseNext = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        float complexToFloat = TypedValue.complexToFloat(0);
        // `complexToFloat(0)` is 0, so the mask is 146. A positive uptime makes the length 32, and
        // `argb(0, 0, 0, 0)` is 0, so the rotation is 15.
        int mask = 146 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int len = 33 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int rotate = 15 - Color.argb(0, 0, 0, 0);
        Object[] objArr = new Object[1];
        decryptChars(mask, "", len, false, rotate, objArr);

        // The file's string form is its path, and the quote and brace close the text.
        String r = sb.append(((String) objArr[0]).intern()).append(file).append('\'').append('}').toString();
        int counter = phase + 65;
        phaseNext = counter % 128;
        int parity = counter % 2;

        return r;
    }


    // Copies the response body into the file; returns false when an I/O error occurs.
    private static boolean writeToFile(ResponseBody body, File f) {
        InputStream input = null;
        OutputStream output = null;
        try {
            // Copies in 4096-byte chunks. `read` returns -1 at the end of the stream, which ends
            // the loop.
            byte[] buffer = new byte[4096];
            input = body.byteStream();
            output = new FileOutputStream(f);
            while (true) {
                int read = input.read(buffer);
                if ((read != -1 ? 0 : 1) != 0) {
                    break;
                }
                // While `phase` is 0 the counter is 85, which is odd, so each chunk is written
                // from offset 0.
                int counter = phase + 85;
                phaseNext = counter % 128;
                int parity = counter % 2;
                if ((parity == 0 ? 0 : 1) != 1) {
                    output.write(buffer, 1, read);
                    continue;
                }
                output.write(buffer, 0, read);
            }
            // Flushed before the streams are closed on the success path.
            output.flush();
        } catch (IOException e) {
            try {
                if (input != null) {
                    input.close();
                }
                // A null `output` means opening the file or the body stream failed, so nothing is
                // left to close.
                if (output == null) {
                    return false;
                }
            } catch (IOException closeError) {
                return false;
            }
            int counter = phase + 67;
            phaseNext = counter % 128;
            int parity = counter % 2;
            try {
                // A close failure is ignored here because the method already returns false.
                output.close();
            } catch (IOException closeError) {
                // ignored, the copy already failed
            }
            return false;
        } catch (Throwable t) {
            // Other throwables close both streams and are then rethrown, unless a close fails, in
            // which case false is returned instead.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException closeError) {
                    return false;
                }
            }
            if ((output != null ? 0 : 1) != 1) {
                int counter = phaseNext + 61;
                phase = counter % 128;
                int parity = counter % 2;
                try {
                    output.close();
                } catch (IOException closeError) {
                    return false;
                }
            }
            throw t;
        }
        // On success both streams are closed; if either close throws `IOException`, the result
        // becomes false.
        try {
            input.close();
            output.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred `RuntimeException` lets checked throwables escape
        // `decryptChars` without a declaration.
        throw (T) thrown;
    }
}
