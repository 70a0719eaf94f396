/*
 * Turns WorkManager's LiveData updates for one work request into an RxJava Observable of WorkInfo.
 * observeState builds a query for the request id that covers all six work states. Each
 * subscription then calls subscribe, which attaches a forever observer, and every LiveData update
 * is passed to emitWorkInfos. That method forwards the matching WorkInfo and completes the stream
 * once the state is finished. A null or empty update fails the stream with a message built by
 * decodeString, which produces its text one character at a time using helper methods looked up by
 * reflection and cached in ReflectionAccess.methodCache.
 */
package com.telrofen.welcome_sdk.commons.services

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery

import com.telrofen.welcome_sdk.ReflectionAccess
import com.telrofen.welcome_sdk.DecodeState

import java.lang.reflect.Method
import java.util.UUID

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

object WorkManagerObserver {

    /**
     * These three constants are each XORed with DECODE_MASK in the last step of decodeString, and
     * each result is XORed into every output character.
     */
    private const val DECODE_LONG_KEY = 4676060209648423530L
    private const val DECODE_INT_KEY = 1617875562
    private const val DECODE_CHAR_KEY = '\u1003'
    private const val DECODE_MASK = 0x40e4b3fc606ed26aL

    /**
     * decodeMethodName reads this table and subtracts each byte it reads from the running byte
     * value.
     */
    private val methodNameBytes = byteArrayOf()

    /**
     * Observable.create is cold: no query is observed until subscription, and every subscriber
     * starts its own LiveData observation through subscribe.
     */
    @JvmStatic
    fun observeState(workManager: WorkManager, workRequestId: UUID): Observable<WorkInfo> {
        // The filter includes the finished states SUCCEEDED, FAILED and CANCELLED, so the final
        // state also reaches the emitter and can complete the stream.
        val query = WorkQuery.Builder.fromIds(listOf(workRequestId))
            .addStates(listOf(
                WorkInfo.State.ENQUEUED,
                WorkInfo.State.RUNNING,
                WorkInfo.State.SUCCEEDED,
                WorkInfo.State.BLOCKED,
                WorkInfo.State.FAILED,
                WorkInfo.State.CANCELLED
            )
            ).build()

        return Observable.create { emitter ->
            subscribe(workManager, query, workRequestId, emitter)
        }
    }

    private fun subscribe(
        workManager: WorkManager,
        query: WorkQuery,
        workRequestId: UUID,
        emitter: ObservableEmitter<WorkInfo>
    ) {
        val liveData = workManager.getWorkInfosLiveData(query)
        // observeForever has no lifecycle owner, so the observer stays attached regardless of any
        // lifecycle. LiveData requires this registration to happen on the main thread.
        liveData.observeForever { emitWorkInfos(it, workRequestId, emitter) }
    }

    private fun emitWorkInfos(
        workInfoList: List<WorkInfo>?,
        workRequestId: UUID,
        emitter: ObservableEmitter<WorkInfo>
    ) {
        // A null or empty list ends the stream with onError and returns, so nothing is emitted for
        // that update.
        if (workInfoList.isNullOrEmpty()) {
            val message = decodeString(
                "",
                "",
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 60315).toChar(),
                "\u0000\u0000\u0000\u0000",
                View.MeasureSpec.getMode(0)
            ).intern()
            emitter.onError(Throwable(message))
            return
        }
        // Entries whose id differs from workRequestId are skipped.
        for (workInfo in workInfoList) {
            if (workInfo.id == workRequestId) {
                emitter.onNext(workInfo)
                // The WorkInfo is emitted with onNext before onComplete, so subscribers receive
                // the finished state itself.
                if (workInfo.state.isFinished) {
                    emitter.onComplete()
                }
            }
        }
    }

    // Decodes an obfuscated string using key-schedule methods looked up by reflection.
    private fun decodeString(keySeed: String, encoded: String, keyXor: Char, table: String, tableShift: Int): String {
        // toCharArray returns new arrays, and the copies into key and schedule below give the loop
        // arrays it can overwrite freely.
        val tableChars = table.toCharArray()
        val encodedChars = encoded.toCharArray()
        val seedChars = keySeed.toCharArray()
        val state = DecodeState()
        val key = CharArray(seedChars.size)
        val schedule = CharArray(tableChars.size)
        System.arraycopy(seedChars, 0, key, 0, seedChars.size)
        System.arraycopy(tableChars, 0, schedule, 0, tableChars.size)
        // The first key character is XORed with keyXor and the third schedule character is shifted
        // by tableShift, both before the loop starts.
        key[0] = (key[0].code xor keyXor.code).toChar()
        schedule[2] = (schedule[2].code + tableShift).toChar()
        val output = CharArray(encodedChars.size)
        state.index = 0
        // state.index is the loop position. The reflective helpers receive state, and the loop
        // writes the next position back at the end of each pass.
        while (state.index < encodedChars.size) {
            val readIndex = try {
                // The Method is looked up only on the first call, then taken from the shared cache
                // under the same integer key.
                var readIndexMethod = ReflectionAccess.methodCache[-1061146696]
                if (readIndexMethod == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val decoderClass = ReflectionAccess.loadClass(
                        (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        46 - TextUtils.getTrimmedLength(""),
                        ExpandableListView.getPackedPositionChild(0L) + 2073
                    ) as Class<*>
                    // The helper is called statically (null receiver) with state as its only
                    // argument and returns the schedule position to read.
                    readIndexMethod = decoderClass.getMethod(decodeMethodName(0, 0, 0 - 1), Any::class.java)
                    ReflectionAccess.methodCache[-1061146696] = readIndexMethod
                }
                (readIndexMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the helper throws in an InvocationTargetException,
                // so the cause is rethrown to surface the helper's own exception.
                throw e.cause ?: e
            }
            val writeIndex = try {
                var writeIndexMethod = ReflectionAccess.methodCache[-245091717]
                if (writeIndexMethod == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val decoderClass = ReflectionAccess.loadClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 40,
                        2533 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>
                    // This helper returns the position in key and schedule that this pass
                    // overwrites.
                    writeIndexMethod = decoderClass.getMethod(decodeMethodName(0, 1, -1), Any::class.java)
                    ReflectionAccess.methodCache[-245091717] = writeIndexMethod
                }
                (writeIndexMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The % 4 cycles through the first four key characters; for example, index 5 uses
            // key[1].
            val keyProduct = key[state.index % 4].code * 32718
            val scheduleChar = schedule[readIndex]
            try {
                var advanceMethod = ReflectionAccess.methodCache[-1807552047]
                if (advanceMethod == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val complexValue = TypedValue.complexToFloat(0)
                    val decoderClass = ReflectionAccess.loadClass(
                        (((Process.getThreadPriority(0) + 20) shr 6) + 20213).toChar(),
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 74,
                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 193
                    ) as Class<*>
                    // This helper takes state plus two ints. Its return value is discarded, so the
                    // loop relies only on what it leaves in state.
                    advanceMethod = decoderClass.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    ReflectionAccess.methodCache[-1807552047] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, state, keyProduct, scheduleChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // writeProduct and readChar are read before schedule and key are overwritten below, so
            // both use values from before this pass's writes.
            val writeProduct = key[writeIndex].code * 32718
            val readChar = schedule[readIndex]
            val mixedChar = try {
                var mixMethod = ReflectionAccess.methodCache[1613469844]
                if (mixMethod == null) {
                    val decoderClass = ReflectionAccess.loadClass(
                        (42105 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        52 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        2845 - (Process.myTid() shr 22)
                    ) as Class<*>
                    // This helper's Char result becomes the new schedule character at writeIndex.
                    mixMethod = decoderClass.getMethod(decodeMethodName(0, 2, 2 - 3), Int::class.java, Int::class.java)
                    ReflectionAccess.methodCache[1613469844] = mixMethod
                }
                (mixMethod as Method).invoke(null, writeProduct, readChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The writes to schedule and key change the arrays that later passes read, so each
            // output character depends on every earlier pass.
            schedule[writeIndex] = mixedChar
            // The key character comes from state.keyChar, which the reflective calls above operate
            // on.
            key[writeIndex] = state.keyChar
            val current = key[writeIndex]
            val position = state.index
            // The toInt and toChar conversions on the constant terms keep only their low 32 and 16
            // bits before they are XORed in.
            val mixed = (current.code xor encodedChars[position].code).toLong() xor
                    (DECODE_LONG_KEY xor DECODE_MASK) xor
                    (DECODE_INT_KEY.toLong() xor DECODE_MASK).toInt().toLong() xor
                    (DECODE_CHAR_KEY.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()
            // toInt().toChar() keeps the low 16 bits of the combined value as the output
            // character.
            output[position] = mixed.toInt().toChar()
            state.index = position + 1
        }
        return String(output)
    }

    // Builds a reflective method name from the byte table.
    private fun decodeMethodName(length: Int, start: Int, offset: Int): String {
        // source is incremented before each table read, so the first index read is offset + 5; for
        // example, offset -1 reads methodNameBytes[4] first.
        var source = offset + 4
        var value = start + 102
        val bytes = methodNameBytes
        // For length 0, size is 1, so the loop writes one byte and returns before reading the
        // table.
        val size = length * 4 + 1
        val out = ByteArray(size)
        var written = 0
        while (true) {
            val next = written + 1
            out[written] = value.toByte()
            source++
            if (next == size) {
                // ISO_8859_1 maps each byte to exactly one character, so the name has exactly size
                // characters.
                return String(out, Charsets.ISO_8859_1)
            }
            val b = bytes[source]
            written = next
            // Bytes are signed, so a negative table entry raises value instead of lowering it.
            value += -b
        }
    }
}
