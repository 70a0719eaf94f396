/*
 * Runs a coroutine that copies Statsig.isInitialized() into StatsigManager._statsigInitialized,
 * then starts AwaitStatsigInitResult for the recording event with async and suspends on its
 * Deferred until it finishes. invoke goes through runSuspend, which calls create to build a fresh
 * instance holding the scope as receiver, then runs invokeSuspend with a Unit result.
 * invokeSuspend is a two-state machine keyed on label: state 0 does the work and suspends, and
 * state 1 resumes after the await. The companion holds counters that most calls step, plus
 * decryptString and decodeBytes, which build the message for an unknown state with a char cipher
 * whose round step is found by reflection and cached in ReflectionHelper.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.commons.statsig

import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionHelper
import com.statsig.androidsdk.Statsig
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import recording.RecordingEvent

/**
 * Coroutine body that refreshes the Statsig initialization flag from the SDK
 * and then awaits the result coroutine started for the given event.
 */
@DebugMetadata(c = "com.telrofen.welcome_sdk.commons.statsig.StatsigManager\$awaitStatsigInit\$1\$1", f = "StatsigManager.kt", l = [114], m = "invokeSuspend")
internal class AwaitStatsigInitLambda(private val recordingEvent: RecordingEvent, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * label is the resume point: 0 before the first run and 1 once the await has started; any
     * other value makes invokeSuspend throw IllegalStateException.
     */
    private var label: Int = 0
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back in state 0.
     */
    private var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call builds a new lambda that shares recordingEvent, so label and receiver belong
        // to that run and not to this instance.
        val o = AwaitStatsigInitLambda(recordingEvent, completion as Continuation<Any?>)
        o.receiver = value
        // i is valueState plus 103, kept mod 128 in recognitionState, and only an even i returns
        // the new continuation; valueState 1 gives 104, which is even, otherwise
        // NullPointerException is thrown.
        val i = valueState + 103
        recognitionState = i % 128
        if (i % 2 == 0) {
            return o as Continuation<kotlin.Unit>
        }
        throw NullPointerException()
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val i = valueState + 61
        recognitionState = i % 128
        val i2 = i % 2
        // The casts require a CoroutineScope and a Continuation, so a wrong argument type fails
        // with ClassCastException before any work is done.
        val o2 = runSuspend(scope as CoroutineScope, completion as Continuation<Unit>)
        val i3 = recognitionState + 37
        valueState = i3 % 128
        val i4 = i3 % 2
        return o2
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // With recognitionState 0, i is 25, which is odd, so the main path runs; an even i throws
        // NullPointerException instead.
        val i = recognitionState + 25
        valueState = i % 128
        if (i % 2 == 0) {
            COROUTINE_SUSPENDED
            throw NullPointerException()
        }
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // A nonzero label means a resume: label 1 only rethrows any failure of the awaited
        // Deferred through getOrThrow and then returns Unit.
        if (state != 0) {
            if (state != 1) {
                // length is 47 minus the key repeat timeout shifted right by 16, so it stays 47
                // while that timeout is below 65536; it caps how many decoded chars form the
                // message.
                val length = 47 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val os = arrayOfNulls<Any>(1)
                decryptString("", length, os)
                val message = (os[0] as String).intern()
                throw IllegalStateException(message)
            }
            result.getOrThrow()
        } else {
            // getOrThrow rethrows if the coroutine was started with a failure, before any state is
            // touched.
            result.getOrThrow()
            val scope = receiver as CoroutineScope
            val stateFlow = StatsigManager._statsigInitialized
            val i3 = valueState + 105
            recognitionState = i3 % 128
            val i4 = i3 % 2
            // The compare-and-set loop retries until the flow value is replaced with no concurrent
            // change between the read and the write.
            do {
                val o2 = stateFlow.value
            } while (!stateFlow.compareAndSet(o2, Statsig.isInitialized()))
            val event = recordingEvent
            // async starts AwaitStatsigInitResult as a child of the same scope; the returned
            // Deferred g0 is what this lambda waits on.
            val g0 = scope.async(block = AwaitStatsigInitResult(event, null) as suspend CoroutineScope.() -> Any?)
            // label must be 1 before the await starts, because a suspended await resumes by
            // re-entering invokeSuspend, which must then take the resume branch.
            label = 1
            // Resumes this continuation once the deferred completes.
            val awaitCall: suspend Deferred<Any?>.() -> Any? = Deferred<Any?>::await
            // If the await completes at once, its value is dropped and Unit is returned; otherwise
            // COROUTINE_SUSPENDED tells the caller this coroutine is parked.
            if (awaitCall.startCoroutineUninterceptedOrReturn(g0, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    private fun runSuspend(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val i = valueState + 71
        recognitionState = i % 128
        // i2 is 97 for an odd i and 14 for an even one; with valueState 1, i is 72, so i2 is 14
        // and the result of invokeSuspend is returned.
        val i2 = if (i % 2 != 0) 97 else 14
        // The new instance is run at once with Result.success(Unit), as for a fresh start with no
        // prior value.
        val o = (create(scope, completion) as AwaitStatsigInitLambda).invokeSuspend(Result.success(kotlin.Unit))
        if (i2 != 97) {
            return o
        }
        throw ArithmeticException("/ by zero")
    }

    private companion object {
        private var keyE: Char = '\ubecb'
        private var keyF: Char = '\ua9a8'
        private var counterBase: Int = 1
        private var recognitionState: Int = 0
        @JvmStatic private var encryptedBytes: ByteArray? = null
        @JvmStatic private var keySeed: Int = 0
        private var keyG: Char = '\ua57e'
        private var keyH: Char = '\u09ec'
        private var tempIndex: Int = 0
        @JvmStatic private var valueState: Int = 1

        /**
         * After initEncryptedBytes, the counters and the four key chars are reset to the same
         * values their declarations give.
         */
        init {
            initEncryptedBytes()
            tempIndex = 0
            counterBase = 1
            recognitionState = 0
            valueState = 1
            keyE = '\ubecb'
            keyF = '\ua9a8'
            keyG = '\ua57e'
            keyH = '\u09ec'
        }

        @JvmStatic
        fun initEncryptedBytes() {
            // With an empty array, decodeBytes can only succeed for calls whose buffer is one byte
            // long, since longer ones index into it.
            encryptedBytes = byteArrayOf()
            keySeed = 220
        }

        /**
         * Decodes [s] two chars at a time with a 16-round cipher whose round function is
         * resolved reflectively, and stores the first [i] decoded chars in `os[0]`.
         */
        @JvmStatic
        private fun decryptString(s: String?, i: Int, os: Array<Any?>) {
            val i2 = counterBase + 15
            tempIndex = i2 % 128
            val i3 = i2 % 2
            val chars = s?.toCharArray()
            val cursor = DecodeCursor()
            // A null s fails here with NullPointerException; decoded is sized to the input, and
            // the result keeps only its first i chars, so i must not exceed the input length.
            val decoded = CharArray(chars!!.size)
            cursor.index = 0
            val pairBuffer = CharArray(2)
            while (true) {
                val i4 = cursor.index
                // The loop ends once the cursor reaches the input length; only the reflected call
                // at the bottom advances it, so each pass works on the pair at cursor.index.
                if (i4 >= chars.size) {
                    os[0] = String(decoded, 0, i)
                    return
                }
                val i5 = counterBase + 99
                tempIndex = i5 % 128
                // On an even i5 the pair comes from i4 and i4 + 1, so an input of odd length would
                // index past its end here.
                if (i5 % 2 == 0) {
                    pairBuffer[0] = chars[i4]
                    pairBuffer[1] = chars[i4 + 1]
                } else {
                    pairBuffer[1] = chars[i4]
                    pairBuffer[1] = chars[i4 % 1]
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so round two
                // uses 17721 and round three -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val first = pairBuffer[1]
                    val second = pairBuffer[0]
                    // Each half-round mixes the other half with sum, its left shift by 4 and a key
                    // char XOR-ed with a fixed long and cut to a char; the reflected method
                    // combines this with the half being updated, the partner shifted right by 5
                    // and a second key char.
                    val intXor = (second.code + sum) xor
                        ((second.code shl 4) + (keyG.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    val shiftedFirst = second.code ushr 5
                    val firstKey = keyH
                    val decoded1: Char = try {
                        val methodCache = ReflectionHelper.methodCache
                        // Both half-rounds share this cache key, so the class lookup and the name
                        // building run only when nothing is cached yet.
                        var method = methodCache[1571858007]
                        if (method == null) {
                            val roundClass = ReflectionHelper.lookupClass(
                                View.combineMeasuredStates(0, 0).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 37,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3422
                            ) as Class<*>
                            val b1: Byte = 1
                            val b2 = (b1 - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(b1.toInt(), b2.toInt(), b2.toShort(), nameHolder)
                            val methodName = nameHolder[0] as String
                            method = roundClass.getMethod(
                                methodName,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            methodCache[1571858007] = method
                        }
                        (method as Method).invoke(null, first.code, intXor, shiftedFirst, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure of the called method in
                        // InvocationTargetException; rethrowing its cause surfaces the method's
                        // own exception.
                        throw e.cause ?: e
                    }
                    // The first half-round writes pairBuffer[1] and the second reads that new
                    // value, so these steps must stay in this order.
                    pairBuffer[1] = decoded1
                    val second2 = pairBuffer[0]
                    val third = (decoded1.code + sum) xor
                        ((decoded1.code shl 4) + (keyE.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    val shiftedSecond = decoded1.code ushr 5
                    val secondKey = keyF
                    val decoded2: Char = try {
                        val methodCache = ReflectionHelper.methodCache
                        var method = methodCache[1571858007]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val c1 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val roundClass = ReflectionHelper.lookupClass(
                                c1,
                                36 - TextUtils.lastIndexOf("", '0', 0, 0),
                                TextUtils.indexOf("", '0') + 3423
                            ) as Class<*>
                            val b1: Byte = 1
                            val b2 = (b1 - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(b1.toInt(), b2.toInt(), b2.toShort(), nameHolder)
                            val methodName = nameHolder[0] as String
                            method = roundClass.getMethod(
                                methodName,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            methodCache[1571858007] = method
                        }
                        (method as Method).invoke(null, second2.code, third, shiftedSecond, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pairBuffer[0] = decoded2
                    sum -= 40503
                    round++
                }
                val index = cursor.index
                // After 16 rounds the pair is written to decoded at the cursor position and the
                // one after it.
                decoded[index] = pairBuffer[0]
                decoded[index + 1] = pairBuffer[1]
                // Advances the cursor to the next pair.
                try {
                    val methodCache = ReflectionHelper.methodCache
                    // The cursor-advancing method has its own cache key and is invoked statically
                    // with the cursor as both arguments.
                    var method = methodCache[-1973798904]
                    if (method == null) {
                        val pid = android.os.Process.myPid() shr 22
                        val edgeSlop = 46 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val scrollBar = 2072 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val cursorClass = ReflectionHelper.lookupClass(pid.toChar(), edgeSlop, scrollBar) as Class<*>
                        val b1: Byte = 0
                        val b2 = b1
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(b1.toInt(), b2.toInt(), b2.toShort(), nameHolder)
                        method = cursorClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1973798904] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
            }
        }

        /** Builds a short string from [encryptedBytes] and stores it in `os[0]`. */
        @JvmStatic
        private fun decodeBytes(i: Int, i2: Int, s: Short, os: Array<Any?>) {
            // offset, bufferSize and the first byte value come from the three arguments; with s 0
            // the buffer is one byte long, so the loop writes it and returns without reading
            // encryptedBytes.
            var offset = 3 - (i2 * 4)
            val byteSource = encryptedBytes
            val bufferSize = 1 - (s * 3)
            var value = 70 - (i * 4)
            val buffer = ByteArray(bufferSize)
            val lastIndex = bufferSize - 1
            var idx: Int
            // A null encryptedBytes raises the first byte value by lastIndex; a non-null one
            // leaves it unchanged.
            if (byteSource == null) {
                value += lastIndex
                idx = 0
            } else {
                idx = 0
            }
            while (true) {
                buffer[idx] = value.toByte()
                offset++
                if (idx == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // bufferSize.
                    os[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                idx++
                value = byteSource!![offset] + value
            }
        }
    }
}
