/*
 * Logs each HTTP exchange that passes through the OkHttp chain, through Timber. On the way out it
 * logs the request method, URL, protocol and body length, and the request body when it looks like
 * text. It then proceeds, times the call, logs the status, elapsed time and size, and buffers the
 * response body to log it without draining it for the caller. The label text comes from
 * decodeString and decodeShuffled. These rebuild strings from static tables set by initKeys and
 * initStatics, using helper methods that are looked up by reflection and cached in
 * ReflectionHelper.methodCache. The static counters cursor, nextCursor, sequence and sequenceNext
 * are rewritten as (counter + constant) % 128 throughout, so they stay in 0..127.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.PositionHolder;
import com.telrofen.welcome_sdk.IntHolder;

import okio.Buffer;
import okio.BufferedSource;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import okhttp3.Connection;
import okhttp3.Interceptor;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.internal.http.HttpHeaders;

/**
 * Network interceptor that logs requests and responses, including their bodies when they look like text.
 */

public class LoggingInterceptor implements Interceptor {

    /**
     * Byte table read by buildKeyString; when it is null, buildKeyString folds its starting index
     * into the first byte instead. initKeys assigns it.
     */
    private static byte[] keyBytes = null;
    private static int seed = 0;
    /**
     * Passed unchanged as the third long argument to the reflective mixing step of decodeString;
     * initStatics assigns it.
     */
    private static long key;
    /**
     * Source table for decodeShuffled; each char is first passed through a reflective char
     * mapping, then a slice of the result is taken.
     */
    private static char[] cache;
    /**
     * Table that decodeString indexes at offset + position, so every caller's offset + length must
     * stay within its length.
     */
    private static char[] keyChars;
    // Rolling counters updated at fixed points of the code.
    private static int sequence;
    /**
     * Each write to these counters is a sum of a non-negative value and a positive constant,
     * reduced mod 128, so the values stay in 0..127.
     */
    private static int sequenceNext;
    private static int cursor;
    private static int nextCursor;
    // Charset used when a body does not declare its own.
    private static final Charset DEFAULT_CHARSET;

    static {
        // initKeys and initStatics must both run before the first decodeString call, because
        // decoding reads keyChars and key and may build method names from keyBytes.
        initKeys();
        sequence = 0;
        sequenceNext = 1;
        cursor = 0;
        nextCursor = 1;
        initStatics();
        Object[] charsetName = new Object[1];
        // Decodes the name of the fallback charset into charsetName[0]. Charset.forName throws for
        // an unsupported name, and that would make class initialization fail.
        decodeString((char) (391 - Gravity.getAbsoluteGravity(0, 0)), Color.red(0) + 5,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 97, charsetName);
        DEFAULT_CHARSET = Charset.forName(((String) charsetName[0]).intern());
        // Advances nextCursor from cursor; the parity computed here is not used later in the
        // block.
        int step = cursor + 23;
        nextCursor = step % 128;
        int parity = step % 2;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        int step = cursor + 23;
        nextCursor = step % 128;
        Request request;
        RequestBody body;
        boolean hasRequestBody = false;
        if (step % 2 == 0) {
            request = chain.request();
            body = request.body();
            try {
                int trap = 35 / 0;
                hasRequestBody = body != null;
            } catch (Throwable thrown) {
                throw sneakyRethrow(thrown);
            }
        } else {
            // hasRequestBody is true only when the request carries a body; it controls both the
            // length suffix on the start line and the body logging below.
            request = chain.request();
            body = request.body();
            if (body != null) {
                hasRequestBody = true;
            }
        }
        // chain.connection() is null when the interceptor is not installed as a network
        // interceptor, so the protocol falls back to HTTP/1.1 for the start line.
        Connection connection = chain.connection();
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;

        Object[] startLabel = new Object[1];
        decodeString((char) (15555 - (ViewConfiguration.getTapTimeout() >> 16)), 4 - Color.green(0),
                View.combineMeasuredStates(0, 0), startLabel);
        // Start line is a decoded label, then the method, a space, the URL, a space and the
        // protocol.
        String requestStartMessage = new StringBuilder()
                .append(((String) startLabel[0]).intern())
                .append(request.method())
                .append(' ')
                .append(request.url())
                .append(' ')
                .append(protocol).toString();

        // With a body, a decoded prefix, the body's contentLength and a decoded suffix are
        // appended; contentLength is -1 when the body does not know its size.
        if (hasRequestBody) {
            StringBuilder builder = new StringBuilder().append(requestStartMessage);
            Object[] lengthPrefix = new Object[1];
            decodeString((char) (41620 - View.getDefaultSize(0, 0)),
                    2 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4, lengthPrefix);
            builder.append(((String) lengthPrefix[0]).intern()).append(body.contentLength());
            Object[] lengthSuffix = new Object[1];
            decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 11, Color.green(0) + 6, lengthSuffix);
            requestStartMessage = builder.append(((String) lengthSuffix[0]).intern()).toString();
        }
        // Timber.d emits only through whatever trees the application has planted; with none
        // planted the message is dropped.
        Timber.d(requestStartMessage);

        if (hasRequestBody) {
            // The buffer stays empty if the body is skipped below, and isPlainText then reports
            // true on the first loop pass.
            Buffer buffer = new Buffer();
            // contentType.charset(charset) returns the charset declared in the media type, or the
            // argument when none is declared.
            Charset charset = DEFAULT_CHARSET;
            MediaType contentType = body.contentType();
            boolean skipBody = false;
            if (contentType != null) {
                charset = contentType.charset(charset);
                int myInt;
                // myInt only records whether the subtype is non-null; the comparison below runs
                // only for the value 37.
                if (contentType.subtype() != null) {
                    myInt = 37;
                } else {
                    myInt = 35;
                }
                if (myInt == 37) {
                    step = nextCursor + 119;
                    cursor = step % 128;
                    int parity = step % 2;
                    String subtype = contentType.subtype();
                    Object[] excluded = new Object[1];
                    decodeShuffled(true, new int[]{}, null, excluded);
                    // When the subtype equals the decoded string, writeTo is never called, so the
                    // body is not serialized and an empty body is logged in its place.
                    if (subtype.equals(((String) excluded[0]).intern())) {
                        skipBody = true;
                    }
                }
            }
            if (!skipBody) {
                // Serializes the request body into the local buffer; that buffer is read only for
                // logging and is never sent.
                body.writeTo(buffer);
            }
            Timber.d("");
            // Only a buffer whose first bytes decode as printable text is logged in full, read
            // with the resolved charset.
            if (isPlainText(buffer)) {
                Object[] bodyLabel = new Object[1];
                decodeShuffled(true, new int[]{}, null, bodyLabel);
                Timber.d(new StringBuilder().append(((String) bodyLabel[0]).intern())
                        .append(buffer.readString(charset)).toString());
                Object[] endLabel = new Object[1];
                // Closing line for a text body: a decoded label, the method, a decoded length
                // label, the declared contentLength and a decoded suffix.
                decodeString((char) (1 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)),
                        8 - (android.os.Process.myTid() >> 22), 65 - AndroidCharacter.getMirror('0'), endLabel);
                StringBuilder end = new StringBuilder().append(((String) endLabel[0]).intern()).append(request.method());
                Object[] lengthLabel = new Object[1];
                char lengthSalt = (char) (TextUtils.getOffsetAfter("", 0) + 41620);
                int lengthCount = 2 - ExpandableListView.getPackedPositionType(0L);
                float complexToFloat = TypedValue.complexToFloat(0);
                decodeString(lengthSalt, lengthCount,
                        4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), lengthLabel);
                end.append(((String) lengthLabel[0]).intern()).append(body.contentLength());
                Object[] endSuffix = new Object[1];
                decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 11,
                        6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), endSuffix);
                Timber.d(end.append(((String) endSuffix[0]).intern()).toString());
            } else {
                // Closing line for a non-text body: the method and declared length are logged, but
                // no body content.
                Object[] endLabel = new Object[1];
                decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 9,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17, endLabel);
                StringBuilder end = new StringBuilder().append(((String) endLabel[0]).intern()).append(request.method());
                Object[] lengthLabel = new Object[1];
                decodeShuffled(false, new int[]{}, "", lengthLabel);
                end.append(((String) lengthLabel[0]).intern()).append(body.contentLength());
                Object[] endSuffix = new Object[1];
                decodeShuffled(false, new int[]{}, "", endSuffix);
                Timber.d(end.append(((String) endSuffix[0]).intern()).toString());
            }
        } else {
            // Request without a body: only a decoded closing label and the method are logged.
            Object[] endLabel = new Object[1];
            decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    (byte) KeyEvent.getModifierMetaStateMask() + 9, 17 - Color.blue(0), endLabel);
            Timber.d(new StringBuilder().append(((String) endLabel[0]).intern()).append(request.method()).toString());
        }
        // The timer starts just before proceed, so tookMs covers the rest of the chain, network
        // time included.
        long startNs = System.nanoTime();
        Response response;
        try {
            // Any failure is logged with its toString and rethrown as is, so callers see the same
            // exception they would without this interceptor.
            response = chain.proceed(request);
        } catch (Exception e) {
            Object[] failureLabel = new Object[1];
            decodeShuffled(false, new int[]{}, "", failureLabel);
            Timber.d(new StringBuilder().append(((String) failureLabel[0]).intern()).append(e).toString());
            throw e;
        }
        step = nextCursor + 73;
        cursor = step % 128;
        long tookMs;
        if (step % 2 == 0) {
            // The nanosecond difference is converted to whole milliseconds by truncation; for
            // example, 2,750,000 ns gives 2 ms.
            tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        } else {
            tookMs = TimeUnit.NANOSECONDS.toMillis(startNs & System.nanoTime());
        }
        ResponseBody responseBody = response.body();
        // contentLength is -1 when the response does not declare its size; that case takes the
        // fixed decoded text instead of a number.
        long contentLength = responseBody.contentLength();
        String bodySize;
        if (contentLength != -1L) {
            // Known size: the number followed by a decoded unit label, so 512 yields "512" plus
            // that label.
            StringBuilder sizeBuilder = new StringBuilder().append(contentLength);
            char sizeSalt = (char) (40975 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] sizeUnit = new Object[1];
            decodeString(sizeSalt, 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    25 - KeyEvent.getDeadChar(0, 0), sizeUnit);
            bodySize = sizeBuilder.append(((String) sizeUnit[0]).intern()).toString();
        } else {
            Object[] unknownSize = new Object[1];
            decodeString((char) (35663 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)),
                    TextUtils.indexOf("", '0', 0) + 15,
                    Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 29, unknownSize);
            bodySize = ((String) unknownSize[0]).intern();
        }

        // Response line: a decoded label, then code, message and the URL of response.request(),
        // then a time label with tookMs and a unit, then a size label with bodySize, a decoded
        // closing label and ')'.
        StringBuilder builder = new StringBuilder();
        Object[] statusLabel = new Object[1];
        decodeString((char) KeyEvent.getDeadChar(0, 0), 4 - TextUtils.getOffsetBefore("", 0),
                44 - (ViewConfiguration.getDoubleTapTimeout() >> 16), statusLabel);
        builder.append(((String) statusLabel[0]).intern()).append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url());
        Object[] timeLabel = new Object[1];
        decodeString((char) (android.os.Process.getGidForName("") + 41621), Color.argb(0, 0, 0, 0) + 2,
                View.MeasureSpec.getMode(0) + 4, timeLabel);
        builder.append(((String) timeLabel[0]).intern()).append(tookMs);
        Object[] unitLabel = new Object[1];
        decodeShuffled(false, new int[]{}, "", unitLabel);
        builder.append(((String) unitLabel[0]).intern());
        char sizeLabelSalt = (char) (16699 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int sizeLabelCount = 2 - View.MeasureSpec.getSize(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] sizeLabel = new Object[1];
        decodeString(sizeLabelSalt, sizeLabelCount,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 48, sizeLabel);
        builder.append(((String) sizeLabel[0]).intern()).append(bodySize);
        Object[] closingLabel = new Object[1];
        decodeShuffled(true, new int[]{}, null, closingLabel);
        Timber.d(builder.append(((String) closingLabel[0]).intern()).append(')').toString());

        // HttpHeaders.promisesBody is false, for example, for responses to HEAD and for 204 or 304
        // responses without a length or chunked encoding; only a closing label is logged then.
        if (!HttpHeaders.promisesBody(response)) {
            step = nextCursor + 55;
            cursor = step % 128;
            int parity = step % 2;
            Object[] endLabel = new Object[1];
            decodeString((char) (android.os.Process.myTid() >> 22), TextUtils.indexOf("", "", 0) + 12,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 50, endLabel);
            Timber.d(((String) endLabel[0]).intern());
        } else {
            // request(Long.MAX_VALUE) loads the whole body into the source's own buffer without
            // consuming it, so the caller can still read the full body after this method returns.
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.getBuffer();

            Charset charset = DEFAULT_CHARSET;
            MediaType contentType = responseBody.contentType();
            // Resolves the response charset in the same way as for the request: the declared
            // charset if present, else DEFAULT_CHARSET.
            if (contentType != null) {
                step = cursor + 115;
                nextCursor = step % 128;
                if (step % 2 == 0) {
                    contentType.charset(charset);
                    try {
                        Object o = null;
                        o.hashCode();
                        throw new RuntimeException();
                    } catch (Throwable thrown) {
                        throw sneakyRethrow(thrown);
                    }
                }
                charset = contentType.charset(charset);
                step = cursor + 91;
                nextCursor = step % 128;
                int parity = step % 2;
            }

            // Binary-looking body: logs a decoded label with the number of buffered bytes instead
            // of the content, then returns the response.
            if (!isPlainText(buffer)) {
                Timber.d("");
                Object[] omittedLabel = new Object[1];
                decodeString((char) (52800 - Long.compare(SystemClock.elapsedRealtime(), 0L)),
                        KeyEvent.normalizeMetaState(0) + 21, TextUtils.lastIndexOf("", '0', 0, 0) + 63, omittedLabel);
                StringBuilder omitted = new StringBuilder().append(((String) omittedLabel[0]).intern())
                        .append(buffer.size());
                Object[] omittedSuffix = new Object[1];
                decodeShuffled(false, new int[]{}, "", omittedSuffix);
                Timber.d(omitted.append(((String) omittedSuffix[0]).intern()).toString());
                step = nextCursor + 95;
                cursor = step % 128;
                if (step % 2 == 0) {
                    return response;
                }
                try {
                    Object o = null;
                    o.hashCode();
                    throw new RuntimeException();
                } catch (Throwable thrown) {
                    throw sneakyRethrow(thrown);
                }
            }

            // Uses the declared length, so a length of -1 (unknown) still logs the body; only a
            // declared length of 0 skips it.
            if (contentLength != 0L) {
                Timber.d("");
                Object[] bodyLabel = new Object[1];
                decodeShuffled(true, new int[]{}, null, bodyLabel);
                // Reads from a clone, so the bytes stay in the source buffer for the caller.
                Timber.d(new StringBuilder().append(((String) bodyLabel[0]).intern())
                        .append(buffer.clone().readString(charset)).toString());
            }

            // The closing line reports buffer.size(), the bytes actually buffered, which can
            // differ from the declared contentLength.
            Object[] endLabel = new Object[1];
            decodeString((char) (2987 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                    62 - AndroidCharacter.getMirror('0'), View.MeasureSpec.getMode(0) + 83, endLabel);
            StringBuilder end = new StringBuilder().append(((String) endLabel[0]).intern()).append(buffer.size());
            Object[] endSuffix = new Object[1];
            decodeString((char) KeyEvent.normalizeMetaState(0), (android.os.Process.myPid() >> 22) + 11,
                    6 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), endSuffix);
            Timber.d(end.append(((String) endSuffix[0]).intern()).toString());
        }

        // Returns the original response; its body is still unread because only a clone of the
        // buffer was consumed.
        return response;
    }

    /**
     * Assigns the tables read by decodeString and decodeShuffled; it must run before either
     * decoder, as the static initializer does after initKeys.
     */
    public static void initStatics() {
        keyChars = new char[]{};
        key = -2049664882546918263L;
        cache = new char[]{};
    }

    /**
     * Copies at most the first 64 bytes into a separate buffer, so the caller's buffer keeps its
     * position. It then reads up to 16 UTF-8 code points: an exhausted prefix gives true, and an
     * ISO control character that is not whitespace gives false.
     */
    private static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount;
            // Example: a 10-byte buffer copies all 10 bytes, while a 200-byte buffer copies only
            // the first 64.
            if (buffer.size() < 64L) {
                byteCount = buffer.size();
            } else {
                int limitStep = cursor + 55;
                nextCursor = limitStep % 128;
                int limitParity = limitStep % 2;
                byteCount = 64L;
            }
            buffer.copyTo(prefix, 0L, byteCount);
            int step = nextCursor + 23;
            cursor = step % 128;
            int parity = step % 2;
            // Only 16 code points are checked; if they all pass, the method returns true even if
            // binary data follows them.
            for (int i = 0; i < 16; i++) {
                boolean exhausted;
                if (prefix.exhausted()) {
                    exhausted = true;
                } else {
                    exhausted = false;
                }
                if (exhausted) {
                    return true;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Control characters that are also whitespace, such as '\n' or '\t', are accepted;
                // a NUL byte is a control character but not whitespace, so it rejects the buffer.
                if (Character.isISOControl(codePoint)) {
                    step = cursor + 83;
                    nextCursor = step % 128;
                    parity = step % 2;
                    boolean whitespace;
                    if (parity != 0) {
                        whitespace = Character.isWhitespace(codePoint);
                    } else {
                        Character.isWhitespace(codePoint);
                        try {
                            Object o = null;
                            o.hashCode();
                            throw new RuntimeException();
                        } catch (Throwable thrown) {
                            throw sneakyRethrow(thrown);
                        }
                    }
                    if (!whitespace) {
                        step = nextCursor + 35;
                        cursor = step % 128;
                        if (step % 2 == 0) {
                            return false;
                        }
                        try {
                            Object o = null;
                            o.hashCode();
                            throw new RuntimeException();
                        } catch (Throwable thrown) {
                            throw sneakyRethrow(thrown);
                        }
                    }
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    // Decodes `length` characters of the key table starting at `offset`, mixed with `salt` and the key.
    private static void decodeString(char salt, int length, int offset, Object[] result) {
        try {
            try {
                // counter is a holder object so the reflective method at the end of each pass can
                // advance it; no other step in the loop changes counter.value, so the loop ends
                // only when that call raises it to length.
                IntHolder counter = new IntHolder();
                long[] decoded = new long[length];
                counter.value = 0;
                int step = sequence + 39;
                sequenceNext = step % 128;
                int parity = step % 2;
                while (counter.value < length) {
                    int position = counter.value;
                    step = sequenceNext + 69;
                    sequence = step % 128;
                    parity = step % 2;
                    // Reads one key char per position; offset + position must stay below
                    // keyChars.length.
                    char keyChar = keyChars[offset + position];
                    // Reflective methods are looked up once per integer key and stored in the
                    // shared methodCache; later calls reuse the cached Method.
                    Map methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(1694590816);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass(
                                (char) (1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)),
                                82 - MotionEvent.axisFromString(""), 3753 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("", int.class);
                        methodCache.put(1694590816, method);
                    }
                    // First step: the key char is turned into a long by the cached static method.
                    long mixed = (Long) ((Method) method).invoke(null, (int) keyChar);
                    long index = counter.value;
                    long keyValue = key;
                    method = methodCache.get(1489347031);
                    if (method == null) {
                        Class type = (Class) ReflectionHelper.loadClass((char) (Drawable.resolveOpacity(0, 0) + 52701),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 84,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1002);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        buildKeyString(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        methodCache.put(1489347031, method);
                    }
                    // Second step: the mixed value, the position, key and salt are combined into
                    // one long per position, and the result is kept in decoded.
                    decoded[position] = (Long) ((Method) method).invoke(null, mixed, index, keyValue, (int) salt);
                    method = methodCache.get(1597948195);
                    if (method == null) {
                        Class type = (Class) ReflectionHelper.loadClass(
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                45 - ImageFormat.getBitsPerPixel(0),
                                Long.compare(SystemClock.uptimeMillis(), 0L) + 2071);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        buildKeyString(zero, zero, (byte) (zero + 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1597948195, method);
                    }
                    ((Method) method).invoke(null, counter, counter);
                }
                // Second pass: each long is narrowed to a char, which keeps only the low 16 bits,
                // and counter is advanced through the same cached method as in the first loop.
                char[] chars = new char[length];
                counter.value = 0;
                while (counter.value < length) {
                    int position = counter.value;
                    chars[position] = (char) (int) decoded[position];
                    Map methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(1597948195);
                    if (method == null) {
                        Class type = (Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                46 - TextUtils.getOffsetAfter("", 0), 2072 - KeyEvent.keyCodeFromString(""));
                        byte zero = 0;
                        Object[] name = new Object[1];
                        buildKeyString(zero, zero, (byte) (zero + 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1597948195, method);
                    }
                    ((Method) method).invoke(null, counter, counter);
                }
                // The decoded text is returned through result[0]; callers read it from there and
                // intern it.
                result[0] = new String(chars);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // sneakyRethrow lets checked throwables escape even though this method declares none.
            throw sneakyRethrow(undeclared);
        }
    }

    // Decodes a slice of the cache table; layout holds start, count, shift and rotation.
    private static void decodeShuffled(boolean reverse, int[] layout, String mask, Object[] result) {
        try {
            try {
                // When mask is non-null, its bytes act as per-character flags that choose between
                // two combining functions; a null mask skips the whole combining stage.
                byte[] flags = mask != null ? mask.getBytes("") : null;
                PositionHolder holder = new PositionHolder();
                int start = layout[0];
                int count = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                // The cache table is mapped char by char through a cached reflective function
                // before it is sliced; when cache is null, the slice is taken from null.
                char[] source = cache;
                if (source != null) {
                    int size = source.length;
                    char[] mapped = new char[size];
                    for (int i = 0; i < size; i++) {
                        char current = source[i];
                        Map methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(551259601);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass(
                                    (char) (Long.compare(android.os.Process.getElapsedCpuTime(), 0L) - 1),
                                    73 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                                    121 - View.MeasureSpec.getMode(0))).getMethod("", int.class);
                            methodCache.put(551259601, method);
                        }
                        mapped[i] = (Character) ((Method) method).invoke(null, (int) current);
                    }
                    source = mapped;
                }
                char[] chars = new char[count];
                // Takes count chars starting at start; start + count must not exceed the table
                // length.
                System.arraycopy(source, start, chars, 0, count);
                if (flags != null) {
                    char[] decoded = new char[count];
                    holder.position = 0;
                    char previous = '\0';
                    while (holder.position < count) {
                        int position = holder.position;
                        int step = sequenceNext + 47;
                        sequence = step % 128;
                        int parity = step % 2;
                        // A flag of 1 selects one two-argument function and any other value
                        // selects the second; both receive the current char and the previously
                        // decoded char, so each output depends on the one before it.
                        if (flags[position] == 1) {
                            char current = chars[position];
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(-630908367);
                            if (method == null) {
                                Class type = (Class) ReflectionHelper.loadClass(
                                        (char) (Long.compare(android.os.Process.getElapsedCpuTime(), 0L) - 1),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 75,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 267);
                                method = type.getMethod("", int.class, int.class);
                                methodCache.put(-630908367, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } else {
                            char current = chars[position];
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(-1193249630);
                            if (method == null) {
                                Class type = (Class) ReflectionHelper.loadClass(
                                        (char) (1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 90,
                                        1608 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte zero = 0;
                                Object[] name = new Object[1];
                                buildKeyString(zero, zero, (byte) (zero | 0x20), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                methodCache.put(-1193249630, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        }
                        // The new decoded char becomes previous for the next position, and holder
                        // is advanced by the cached reflective method.
                        previous = decoded[holder.position];
                        Map methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(61910177);
                        if (method == null) {
                            char classSalt = (char) ((android.os.Process.myPid() >> 22) + 7808);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionHelper.loadClass(classSalt,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 84,
                                    View.resolveSize(0, 0) + 1086);
                            byte zero = 0;
                            Object[] name = new Object[1];
                            buildKeyString(zero, zero, (byte) (zero | 0x1f), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(61910177, method);
                        }
                        ((Method) method).invoke(null, holder, holder);
                        step = sequenceNext + 87;
                        sequence = step % 128;
                        parity = step % 2;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places: with count 5 and rotation 2, split is 3,
                // copy[0..1] lands at chars[3..4] and copy[2..4] at chars[0..2], so "abcde"
                // becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the chars after rotation; because rotation runs first, the order of
                // these two steps changes the result.
                if (reverse) {
                    char[] reversed = new char[count];
                    holder.position = 0;
                    while (holder.position < count) {
                        int position = holder.position;
                        reversed[position] = chars[count - position - 1];
                        holder.position = position + 1;
                        int step = sequence + 51;
                        sequenceNext = step % 128;
                        int parity = step % 2;
                    }
                    chars = reversed;
                }
                // Subtracts layout[2] from every char; for example, a shift of 3 turns 'd' into
                // 'a'. The subtraction applies only when shift is positive.
                if (shift > 0) {
                    for (holder.position = 0; holder.position < count; holder.position++) {
                        chars[holder.position] -= layout[2];
                    }
                }
                // Result goes out through result[0], as in decodeString.
                result[0] = new String(chars);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Builds a string of skip * 4 + 1 bytes. The first byte is 99 - header, lowered further by the
     * starting index when keyBytes is null. Each later byte subtracts the next keyBytes entry from
     * the running value. With skip 0, as every shown caller passes, size is 1, so the loop stores
     * the first byte and returns before reading hashCopy.
     */
    private static void buildKeyString(int skip, int length, short header, Object[] result) {
        int index = 3 - length * 2;
        byte[] hashCopy = keyBytes;
        int value = 99 - header;
        int size = skip * 4 + 1;
        byte[] keyCopy = new byte[size];
        int last = size - 1;
        int i;
        if (hashCopy == null) {
            i = 0;
            value = -index + value;
        } else {
            i = 0;
        }
        while (true) {
            index++;
            keyCopy[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int) constructor uses the second argument as the high byte of
                // each char; with 0, each byte becomes a char in 0..255.
                result[0] = new String(keyCopy, 0);
                return;
            }
            i++;
            value = -hashCopy[index] + value;
        }
    }

    /**
     * Assigns the byte table used by buildKeyString and the seed value; the static initializer
     * calls it first.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        seed = 84;
    }

    /**
     * The cast to the type parameter T is erased at runtime, so any Throwable, checked or not, is
     * thrown without a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyRethrow(x), so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable cause) throws T {
        //noinspection unchecked
        throw (T) cause;
    }

}
