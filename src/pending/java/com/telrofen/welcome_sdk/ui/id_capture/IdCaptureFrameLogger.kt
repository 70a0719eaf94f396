/*
 * Buffers per-frame ID capture analysis results in memory and sends them as one JSON logs event.
 * Each call to addFrameLogAndSendConditionally resets the buffer if the document type changed,
 * turns the CaptureInfo and event into a FramesData snapshot, and appends it through
 * serializeFrame, which drops the oldest frame once an estimated size cap is reached. A
 * CaptureCandidate event then triggers sendLogs, which wraps the buffered frames with timing,
 * flags and analyzer thresholds and passes them to EventUtils. Sending does not clear the buffer;
 * only reset does, whether called directly or because the document type changed. The companion
 * object holds the clock and the string-building helpers, which look up static methods by
 * reflection and cache them in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.camera.analysis.document.CaptureInfo
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IdScanFrameLogs
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.lang.reflect.Method
import java.util.Date
import timber.log.Timber

/**
 * In-memory buffer that collects per-frame capture analysis data and sends it as a single
 * logs event via `EventUtils` when a [DocumentAnalysisEvent.CaptureCandidate] arrives.
 * State is reset when the [DocumentType] changes or when [reset] is called explicitly.
 * Once the buffered frames reach 50 KB, the oldest frame is dropped and the logs are
 * marked as flushed.
 */
class IdCaptureFrameLogger(
    private val repository: IncodeWelcomeRepository,
    private val scan: IdScan,
    private val config: DocumentAnalyzer.Config
) {
    /**
     * Starts as null, so the first call always counts as a type change and triggers a reset.
     */
    private var documentType: DocumentType? = null
    /**
     * Epoch milliseconds of the last reset, sent as the start of the logged time window.
     */
    private var lastResetTime: Long = 0
    /**
     * Becomes true when a frame is evicted and stays true until the next reset.
     */
    private var flushed: Boolean = false
    /**
     * Largest single-frame size seen so far, in bytes; reset does not clear it, so it carries over
     * between documents.
     */
    private var frameByteLength: Int = 0
    /**
     * Ordered oldest first, so removeFirst evicts the earliest snapshot.
     */
    private val frames = mutableListOf<IdScanFrameLogs.FramesData>()

    /**
     * True only for BACK_ID and only when the repository flag is also set.
     */
    private fun isSkipGlareFor(forDocumentType: DocumentType) =
        forDocumentType == DocumentType.BACK_ID && repository.isSkipGlareBackId()

    /** Drops all buffered state and starts accumulating from the current moment. */
    fun reset() {
        lastResetTime = now()
        flushed = false
        frames.clear()
    }

    /**
     * Snapshot the frame and append it to the buffer; reset state on document type change
     * and send the buffered frames through [EventUtils] when a capture candidate arrives.
     */
    fun addFrameLogAndSendConditionally(
        forDocumentType: DocumentType,
        captureInfo: CaptureInfo,
        event: DocumentAnalysisEvent
    ) {
        // The reset runs before the new frame is appended, so after a type change the buffer holds
        // only frames of the new type.
        if (forDocumentType != documentType) {
            documentType = forDocumentType
            reset()
        }

        val data = IdScanFrameLogs.FramesData(
            now(),
            forDocumentType.name,
            captureInfo.brightness,
            captureInfo.cls,
            captureInfo.quad,
            captureInfo.blur,
            captureInfo.glare,
            captureInfo.side?.name,
            captureInfo.score,
            captureInfo.detectionWidth,
            captureInfo.minDetectionWidth,
            captureInfo.maxDetectionWidth,
            event.describe()
        )
        serializeFrame(data)

        if (event is DocumentAnalysisEvent.CaptureCandidate) {
            // The candidate's score must be non-null here; it becomes the probability field of the
            // payload.
            sendLogs(event.captureInfo.score!!.toFloat(), forDocumentType)
        }
    }

    private fun serializeFrame(data: IdScanFrameLogs.FramesData) {
        // The UTF-8 length of toString is used only as a size estimate for the cap check.
        val dataByteLength = data.toString().toByteArray(Charsets.UTF_8).size
        if (frameByteLength < dataByteLength) frameByteLength = dataByteLength

        // The estimate is frame count times the largest frame seen. For example, with a largest
        // frame of 512 bytes, 100 buffered frames give 51200, which equals the 50 * 1024
        // threshold, so one frame is evicted.
        if (frames.size * frameByteLength >= FLUSH_BUFFER_THRESHOLD_BYTES) {
            // Over the size cap: drop the oldest frame and remember that frames were lost
            frames.removeFirst()
            flushed = true
        }
        // The debug message reports the frame count, the estimated byte total and the flushed
        // flag, all measured before the new frame is added.
        Timber.d(
            (decodeKeyed("", 0, '\u0000', "", "").intern() + frames.size +
                decode(212, "", 29, true, 25).intern() + frames.size * frameByteLength +
                decode(226, "", 44, false, 1).intern() + flushed +
                decode(186, "", 30, false, 6).intern()).trimMargin()
        )
        // Because at most one frame is evicted per call, the buffer stays near the cap once it
        // fills rather than shrinking.
        frames.add(data)
    }

    private fun sendLogs(probability: Float, forDocumentType: DocumentType) {
        // The logs cover the window from the last reset to now and carry the analyzer config
        // thresholds alongside the buffered frames.
        val logs = IdScanFrameLogs(
            lastResetTime,
            now(),
            scan.isEnabledBackShownAsFrontCheck,
            scan.isEnabledBackShownAsFrontCheck,
            probability,
            flushed,
            isSkipGlareFor(forDocumentType),
            IdScanFrameLogs.Thresholds(
                config.lightMinThreshold,
                config.blurThreshold,
                config.classificationThreshold,
                config.glareThreshold
            ),
            frames
        )
        val json = logs.toJson()
        // The payload is sent under the ID module, with the JSON stored under the LOGS event value
        // key.
        EventUtils.supportSendEvent(
            repository,
            decode(227, "", 24, true, 18).intern(),
            Modules.ID,
            mapOf(EventValues.LOGS.value to json)
        )
    }

    /**
     * Abort events pass on their own description, capture candidates get a fixed label, and all
     * other events leave the field null.
     */
    private fun DocumentAnalysisEvent.describe(): String? = when (this) {
        is DocumentAnalysisEvent.AnalysisAbortEvent -> description
        is DocumentAnalysisEvent.CaptureCandidate -> decode(256, "", 9, true, 4).intern()
        else -> null
    }

    private companion object {
        /**
         * 51200 bytes, compared against the estimate from serializeFrame.
         */
        const val FLUSH_BUFFER_THRESHOLD_BYTES = 50 * 1024

        private var byteTable: ByteArray? = byteArrayOf()
        private val decodeKey: Int = -1981027604
        private val maskKey: Long = 4676060209648423530L
        private val intMask: Int = -1367793992
        private val charMask: Char = '\ud26a'

        /**
         * These are the parameter types for the reflective lookups; intType is primitive int, so
         * getMethod matches int parameters rather than Integer.
         */
        private val objectType: Class<*> = Any::class.java
        private val intType: Class<*> = Int::class.javaPrimitiveType!!

        /**
         * Current wall-clock time in epoch milliseconds.
         */
        private fun now(): Long = Date().time

        /** Looks up a cached helper method, loading and caching it on first use, and invokes it statically. */
        private fun invokeCached(
            key: Int,
            classCode: Char,
            classIndex: Int,
            classOffset: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The cache is keyed by the caller's integer key, so each call site pays for class
                // loading and method lookup only once.
                val cache = ReflectionCache.methods
                var method = cache[key]
                if (method == null) {
                    val type = ReflectionCache.loadClass(classCode, classIndex, classOffset) as Class<*>
                    method = type.getMethod(name, *parameterTypes)
                    cache[key] = method
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a failure thrown by the invoked method, so rethrowing its cause
                // lets callers see the original exception; other errors are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /** Builds a helper method name from the byte table. */
        private fun methodName(count: Int, offset: Int, seed: Int): String {
            var index = offset + 4
            var value = seed + 102
            // With count 0 the length is 1 and the loop is skipped, so the result is one char
            // whose code is seed + 102 taken as a byte, plus index when the table is null.
            val length = count * 3 + 1
            val table = byteTable
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            if (table == null) {
                value += index
            }
            bytes[pos] = value.toByte()
            while (pos != last) {
                index++
                value += table!![index]
                pos++
                bytes[pos] = value.toByte()
            }
            // Masking with 0xff maps each signed byte to a char code from 0 to 255 without sign
            // extension.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }

        /** Decodes an obfuscated string: shifts each char, maps it, then optionally rotates and reverses. */
        private fun decode(offset: Int, source: String?, length: Int, reverse: Boolean, shift: Int): String {
            val chars = source?.toCharArray()
            val state = DecodeState()
            var out = CharArray(length)
            state.index = 0
            // The loop body never changes state.index itself; progress depends on the second
            // helper call, which receives state.
            while (state.index < length) {
                val idx = state.index
                state.current = chars!![idx]
                // Each source char code is raised by offset before being mapped through the helper
                // together with decodeKey.
                val shifted = (offset + state.current.code).toChar()
                out[idx] = shifted
                out[idx] = invokeCached(
                    680585460, '\u0000', 81, 2681,
                    methodName(0, -1, 11), arrayOf(intType, intType),
                    shifted.code, decodeKey
                ) as Char
                invokeCached(
                    836327731, '\u0000', 40, 1987,
                    methodName(0, -1, 14), arrayOf(objectType, objectType),
                    state, state
                )
            }
            // This rotates the chars left by shift, which must not exceed length. For example,
            // length 5 and shift 2 turn abcde into cdeab.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, out, 0, length - state.shift)
            }
            // Reversal runs after rotation, so swapping these two steps would give different
            // output.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val idx = state.index
                    reversed[idx] = out[length - idx - 1]
                    invokeCached(
                        836327731, '\u0000', 40, 1987,
                        methodName(0, -1, 14), arrayOf(objectType, objectType),
                        state, state
                    )
                }
                out = reversed
            }
            return String(out)
        }

        /** Decodes an obfuscated string using two rolling key arrays. */
        private fun decodeKeyed(
            source: String?,
            keyShift: Int,
            keyMask: Char,
            firstKey: String?,
            secondKey: String?
        ): String {
            val second = secondKey?.toCharArray()
            val first = firstKey?.toCharArray()
            val data = source?.toCharArray()
            val state = CipherState()
            // Both keys must be non-null; the first needs at least four chars because it is
            // indexed by index % 4, and the second needs at least three because index 2 is
            // adjusted.
            val firstCopy = first!!.copyOf()
            val secondCopy = second!!.copyOf()
            // The keys are changed only in these local copies.
            firstCopy[0] = (firstCopy[0].code xor keyMask.code).toChar()
            secondCopy[2] = secondCopy[2] + keyShift
            val length = data!!.size
            val out = CharArray(length)
            state.index = 0
            // Unlike decode, this loop advances state.index itself at the end of each pass.
            while (state.index < length) {
                val firstIndex = invokeCached(
                    -1061146696, '\u0000', 46, 2072,
                    methodName(0, -1, 0), arrayOf(objectType),
                    state
                ) as Int
                val secondIndex = invokeCached(
                    -245091717, '\u0000', 39, 2533,
                    methodName(0, -1, 1), arrayOf(objectType),
                    state
                ) as Int
                val scaled = firstCopy[state.index % 4].code * 32718
                val keyChar = secondCopy[firstIndex]
                invokeCached(
                    -1807552047, Char(20213), 74, 193,
                    "", arrayOf(objectType, intType, intType),
                    state, scaled, keyChar.code
                )
                val scaledSecond = firstCopy[secondIndex].code * 32718
                val keyCharSecond = secondCopy[firstIndex]
                val mixed = invokeCached(
                    1613469844, Char(42105), 52, 2845,
                    methodName(0, -1, 2), arrayOf(intType, intType),
                    scaledSecond, keyCharSecond.code
                ) as Char
                secondCopy[secondIndex] = mixed
                // The result is read from state after the helper calls, then written back into the
                // first key copy, so each output char depends on all earlier steps.
                val result = state.result
                firstCopy[secondIndex] = result
                val idx = state.index
                // Each output char is the rolling result XOR the source char, further XORed with
                // values derived from the companion constants.
                out[idx] = ((result.code xor data[idx].code).toLong()
                    xor (maskKey xor 0x40e4b3fc606ed26aL)
                    xor (intMask.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                    xor (charMask.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = idx + 1
            }
            return String(out)
        }
    }
}
