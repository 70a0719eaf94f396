/*
 * Wraps an OkHttp ResponseBody so that reading it reports download progress. contentType and
 * contentLength pass straight through to the delegate. source lazily wraps the delegate's source
 * in a counting ForwardingSource and buffers it once. Each read through that source adds its byte
 * count to a running total and, when a listener is set, calls onResponseProgress with progressId,
 * the total so far and the delegate's length. Progress is therefore reported only as the caller
 * actually consumes the body.
 */
package com.telrofen.welcome_sdk.data.remote;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class DownloadProgressResponseBody extends ResponseBody {
    private static int stateA = 0;
    private static int stateB = 1;
    private BufferedSource bufferedSource;
    /**
     * Read again on every read call rather than captured once, so setting or clearing it
     * mid-download takes effect on the next read.
     */
    public DownloadProgressListener listener;
    public ResponseBody delegate;
    /**
     * Passed back unchanged as the first listener argument, letting one listener tell several
     * downloads apart.
     */
    public int progressId;

    public DownloadProgressResponseBody(ResponseBody delegate, int progressId, DownloadProgressListener listener) {
        this.delegate = delegate;
        this.progressId = progressId;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        int i = stateA + 29;
        stateB = i % 128;
        int i2 = i % 2;
        MediaType mediaType = this.delegate.contentType();
        int i3 = stateA + 55;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 34 / 0;
        }
        return mediaType;
    }

    @Override
    public long contentLength() {
        int i = stateB + 91;
        stateA = i % 128;
        int i2 = i % 2;
        long contentLength = this.delegate.contentLength();
        int i3 = stateA + 63;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        int i = stateB + 19;
        stateA = i % 128;
        int i2 = i % 2;
        // Memoized so repeated source() calls share one wrapper; wrapping again would start a
        // second counter at zero and drain the delegate's source through two buffers.
        if (this.bufferedSource == null) {
            this.bufferedSource = Okio.buffer(wrapSource(this.delegate.source()));
            int i3 = stateB + 41;
            stateA = i3 % 128;
            int i4 = i3 % 2;
        }
        int i5 = stateB + 9;
        stateA = i5 % 128;
        int i6 = i5 % 2;
        return this.bufferedSource;
    }

    private Source wrapSource(Source source) {
        ForwardingSource countingSource = new ForwardingSource(source) {
            private static int stateA = 0;
            private static int stateB = 1;
            // Running byte total for this body; it only grows, because the end-of-stream -1 is
            // added as 0.
            private long totalRead = 0;

            @Override
            public long read(Buffer buffer, long byteCount) throws IOException {
                int i = stateB + 97;
                stateA = i % 128;
                int i2 = i % 2;
                long bytesRead = super.read(buffer, byteCount);
                // Example: reads of 8192, 8192 and 100 bytes and then -1 give totals 8192, 16384,
                // 16484 and 16484.
                long total = this.totalRead += bytesRead != -1 ? bytesRead : 0L;
                DownloadProgressListener progressListener = DownloadProgressResponseBody.this.listener;
                if (progressListener != null) {
                    int i3 = stateB + 15;
                    stateA = i3 % 128;
                    int i4 = i3 % 2;
                    int id = DownloadProgressResponseBody.this.progressId;
                    // May be -1 when the delegate does not know its length, so listeners must not
                    // divide by it blindly.
                    long contentLength = DownloadProgressResponseBody.this.delegate.contentLength();
                    boolean done;
                    if (bytesRead == -1) {
                        int i5 = stateB + 75;
                        stateA = i5 % 128;
                        done = i5 % 2 == 0;
                    } else {
                        int i5 = stateB + 111;
                        stateA = i5 % 128;
                        int i6 = i5 % 2;
                        // A read that returned data never reports done; only the end-of-stream
                        // path can.
                        done = false;
                    }
                    progressListener.onResponseProgress(id, total, contentLength, done);
                }
                return bytesRead;
            }
        };
        int i = stateA + 85;
        stateB = i % 128;
        int i2 = i % 2;
        return countingSource;
    }

    public interface DownloadProgressListener {
        void onResponseProgress(int progressId, long bytesRead, long contentLength, boolean done);
    }
}
