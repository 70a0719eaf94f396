/*
 * Wraps an OkHttp RequestBody so that writing it reports upload progress. writeTo counts how many
 * times the body has been written, routes the delegate's output through a buffered CountingSink,
 * then flushes. CountingSink forwards every chunk to the real sink. Once writeCount exceeds
 * allowedWrites, it also adds the chunk to its own total and calls onRequestProgress with that
 * total and contentLength. Earlier write passes are sent but not reported.
 */
package com.telrofen.welcome_sdk.data.remote;

import androidx.annotation.NonNull;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadProgressRequestBody extends RequestBody {
    private static int stateA = 0;
    private static int stateB = 1;
    public int allowedWrites;
    private RequestBody delegate;
    public UploadProgressListener listener;
    public int writeCount = 0;

    /**
     * The flag becomes allowedWrites: true (1) skips progress for the first writeTo pass, false
     * (0) reports from the first. Example: with true, pass one has writeCount 1, not above 1, so
     * it stays silent; pass two has writeCount 2 and reports.
     */
    public UploadProgressRequestBody(RequestBody delegate, UploadProgressListener listener, boolean z) {
        init(delegate, listener, z ? 1 : 0);
    }

    private void init(RequestBody delegate, UploadProgressListener listener, int allowedWrites) {
        int i = stateB + 97;
        stateA = i % 128;
        if (i % 2 != 0) {
            this.delegate = delegate;
            this.listener = listener;
            this.allowedWrites = allowedWrites;
            throw null;
        }
        this.delegate = delegate;
        this.listener = listener;
        this.allowedWrites = allowedWrites;
    }

    /**
     * An unknown length from the delegate comes through unchanged, and -1 is also returned when
     * the delegate throws IOException, so callers see one value for both cases.
     */
    @Override
    public long contentLength() {
        long j;
        int i = stateA + 43;
        stateB = i % 128;
        int i2 = i % 2;
        try {
            if ((i2 == 0 ? '@' : 'L') != 'L') {
                this.delegate.contentLength();
                throw null;
            } else {
                j = this.delegate.contentLength();
            }
            int i4 = stateB + 69;
            stateA = i4 % 128;
            int i5 = i4 % 2;
            return j;
        } catch (IOException e) {
            e.printStackTrace();
            return -1L;
        }
    }

    @Override
    public MediaType contentType() {
        int i = stateA + 39;
        stateB = i % 128;
        int i2 = i % 2;
        MediaType mediaType = this.delegate.contentType();
        int i3 = stateB + 37;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return mediaType;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // Incremented before the sink is built, so this pass's own count is already included when
        // CountingSink checks the gate.
        this.writeCount++;
        // A new CountingSink per pass means totalWritten restarts at zero each time the body is
        // written.
        BufferedSink countingSink = Okio.buffer(new CountingSink(sink));
        this.delegate.writeTo(countingSink);
        // Needed because the delegate writes into Okio's buffer; without the flush its last bytes
        // would stay there, never reaching the real sink or being counted.
        countingSink.flush();
        int i = stateB + 25;
        stateA = i % 128;
        if ((i % 2 != 0 ? '\"' : 'O') != 'O') {
            throw null;
        }
    }

    @FunctionalInterface
    public interface UploadProgressListener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    public final class CountingSink extends ForwardingSink {
        private static int stateA = 1;
        private static int stateB = 0;
        private UploadProgressRequestBody outer;
        /**
         * Sum of bytes reported during this sink's pass; bytes from gated passes are never added.
         */
        private long totalWritten = 0;

        public CountingSink(Sink sink) {
            super(sink);
            this.outer = UploadProgressRequestBody.this;
        }

        @Override
        public final void write(@NonNull Buffer source, long byteCount) throws IOException {
            int i = stateB + 93;
            stateA = i % 128;
            int i2 = i % 2;
            // Bytes go downstream before any counting, so the listener never hears of data not yet
            // handed to the real sink.
            super.write(source, byteCount);
            // Progress is only reported once writeTo has run more often than allowedWrites.
            if (this.outer.writeCount > this.outer.allowedWrites) {
                long j = this.totalWritten + byteCount;
                this.totalWritten = j;
                UploadProgressListener uploadProgressListener = this.outer.listener;
                if (uploadProgressListener != null) {
                    int i3 = stateA + 87;
                    stateB = i3 % 128;
                    if (i3 % 2 != 0) {
                        uploadProgressListener.onRequestProgress(j, this.outer.contentLength());
                        throw null;
                    }
                    // contentLength is queried again for every chunk and may be -1 if the length
                    // is unknown or the delegate failed.
                    uploadProgressListener.onRequestProgress(j, this.outer.contentLength());
                }
            }
        }
    }
}
