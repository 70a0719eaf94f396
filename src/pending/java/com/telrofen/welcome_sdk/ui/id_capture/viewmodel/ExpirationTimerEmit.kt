/*
 * Runs the auto-capture timeout for IdCaptureViewModel as a hand-built coroutine state machine.
 * The typed invoke makes a fresh instance through create and runs invokeSuspend. That step reads
 * the timeout from the owner's repository, waits in delay, and then calls switchToManualCapture,
 * whether delay resumes it later or finishes at once. A zero or negative timeout ends the
 * coroutine without switching. Log and error texts are rebuilt at run time by decryptString, which
 * resolves helper methods by reflection through ReflectionLoader and caches them, and by
 * unpackString, which rebuilds method names from encodedBytes; the companion's counters are shared
 * by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionLoader

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import timber.log.Timber

/**
 * Coroutine body that waits for the auto-capture timeout and then switches to manual capture.
 */
@DebugMetadata(c = "", f = "IdCaptureViewModel.kt", l = [257], m = "invokeSuspend")
internal class ExpirationTimerEmit(
    private val owner: IdCaptureViewModel,
    completion: Continuation<in ExpirationTimerEmit>?,
) : SuspendLambda(
    2, completion as Continuation<Any?>?,
), Function2<Any?, Any?, Any?> {

    /**
     * Holds the view model across the suspension point. It is set just before delay and read back
     * when invokeSuspend resumes at step 1.
     */
    private var state: Any? = null

    /**
     * Resume label: 0 on the first run and 1 after suspending in delay. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    private var stepIndex: Int = 0

    /**
     * Builds a new instance with the same owner, so each start of the coroutine gets its own state
     * and stepIndex. With flagB at its initial 1, counter is 16, which is even, so the new
     * instance is returned.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = ExpirationTimerEmit(
            owner = owner,
            completion = completion as Continuation<in ExpirationTimerEmit>
        )
        val counter = flagB + 15
        flagA = counter % 128
        if (counter % 2 == 0) {
            return created
        }
        throw NullPointerException()
    }

    /**
     * Untyped entry used by the coroutine machinery. It casts the scope and continuation and
     * forwards to the typed invoke, whose result may be COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val counter = flagA + 1
        flagB = counter % 128
        val even = if (counter % 2 == 0) 1 else 0
        val scope = value as CoroutineScope
        val completion = continuation as Continuation<Unit>
        if (even == 0) {
            val result = invoke(scope, completion)
            val next = flagA + 91
            flagB = next % 128
            if (next % 2 != 0) {
                return result
            }
            throw ArithmeticException("/ by zero")
        }
        invoke(scope, completion)
        throw NullPointerException()
    }

    /**
     * Each call picks up at stepIndex: step 0 starts the wait, and step 1 finishes it after delay
     * resumes this continuation with result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = this.stepIndex
        run {
            val model: IdCaptureViewModel
            if (step != 0) {
                if (step != 1) {
                    // A label other than 0 or 1 means the state machine was resumed in a state it
                    // never sets. The exception message is produced by decryptString from these
                    // computed arguments.
                    val length = 22 - TextUtils.getOffsetAfter("", 0)
                    val startIndex = Color.green(0) - 54626069
                    val shift = (-1 - MotionEvent.axisFromString("")).toShort()
                    val initKey = -105257795 - KeyEvent.keyCodeFromString("")
                    val xorMask = TextUtils.getCapsMode("", 0, 0).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(length, startIndex, shift, initKey, xorMask, decoded)
                    throw IllegalStateException((decoded[0] as String).intern())
                }
                // Resumed after delay, so the view model saved before suspending is restored.
                // throwOnFailure rethrows a failure delivered by delay, such as cancellation, and
                // then manual capture is not switched on.
                model = state as IdCaptureViewModel
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                // The timeout is read again on every start of the coroutine, so each run uses the
                // repository's current value.
                val autoCaptureTimeoutSinceFirstClassificationInMs =
                    this.owner.idCaptureRepository.autoCaptureTimeoutSinceFirstClassificationInMs
                model = owner
                // A zero or negative timeout leaves the run block early. This skips both delay and
                // switchToManualCapture, and the coroutine completes with Unit.
                if (autoCaptureTimeoutSinceFirstClassificationInMs <= 0L) {
                    return@run
                }
                val counter = flagB + 73
                flagA = counter % 128
                val logger = Timber.Forest
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // The sign tests here and in xorMask turn platform return values into -1, 0 or 1.
                // So each argument passed to decryptString depends on what those platform calls
                // return.
                val length = 10 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                val startIndex = -54626141 - TextUtils.getOffsetBefore("", 0)
                val shift = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort()
                val initKey = -105257829 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val uptimeMillis = SystemClock.uptimeMillis()
                val xorMask = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decryptString(length, startIndex, shift, initKey, xorMask, decoded)
                logger.d((decoded[0] as String).intern())
                // State must be stored before delay is called. If delay suspends, this method
                // returns, and the next call starts again from stepIndex.
                this.state = model
                this.stepIndex = 1
                // The suspend function is invoked directly with this lambda as its continuation.
                val delayBlock: suspend (Long) -> Unit = ::delay
                // The cast lets delay be called as a plain function that takes the continuation. A
                // COROUTINE_SUSPENDED result means delay will later resume this object,
                // re-entering invokeSuspend with stepIndex 1. Any other result means the wait
                // already finished, and execution falls through to the switch below.
                val delayCall = delayBlock as (Long, Continuation<Unit>) -> Any?
                if (delayCall(autoCaptureTimeoutSinceFirstClassificationInMs, this) === suspended) {
                    val next = flagA + 17
                    flagB = next % 128
                    return suspended
                }
            }
            // Reached both when delay finished without suspending and on resume at step 1, so the
            // switch happens once per completed wait.
            model.switchToManualCapture()
            val logger = Timber.Forest
            val length = 15 - (ViewConfiguration.getScrollBarSize() shr 8)
            val startIndex = -54626109 - TextUtils.indexOf("", '0', 0)
            val shift = TextUtils.indexOf("", "").toShort()
            val initKey = (ViewConfiguration.getFadingEdgeLength() shr 16) - 105257829
            val xorMask = (ViewConfiguration.getScrollBarSize() shr 8).toByte()
            val decoded = arrayOfNulls<Any>(1)
            decryptString(length, startIndex, shift, initKey, xorMask, decoded)
            logger.d((decoded[0] as String).intern())
            val counter = flagB + 73
            flagA = counter % 128
        }
        val counter = flagB + 9
        flagA = counter % 128
        return Unit
    }

    /**
     * Starts the coroutine. It creates a fresh instance through create and runs its first step
     * with Result.success(Unit), so stepIndex is 0 and throwOnFailure passes.
     */
    operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val counter = flagB + 101
        flagA = counter % 128
        val odd = if (counter % 2 != 0) 1 else 0
        val lambda = create(scope, completion) as ExpirationTimerEmit
        if (odd == 0) {
            val result = lambda.invokeSuspend(Result.success(Unit))
            val next = flagB + 15
            flagA = next % 128
            return result
        }
        lambda.invokeSuspend(Result.success(Unit))
        throw NullPointerException()
    }

    companion object {
        // Rolling counters driving the control-flow checks.
        private var sequenceA: Int = 0

        private var sequenceB: Int = 1

        private var flagA: Int = 0

        private var flagB: Int = 1

        /**
         * Passed to the reflective index lookup, and after xor with XOR_KEY it is added to table
         * offsets in decryptString.
         */
        private var cameraFacingKey: Int = 1891140384

        /**
         * Second argument of the reflective length lookup. After xor with XOR_KEY it is also added
         * to a length read from a table.
         */
        private var maskKey: Int = 1945699428

        /**
         * Passed as the third argument of the reflective call that sets up the first decoded
         * character.
         */
        private var spoofKey: Int = 1975459803

        private const val XOR_KEY: Long = -0x31bfa15d8c06fb83L

        /**
         * Byte table read by decryptString. When non-null it is used in preference to
         * recognitionKeys, and its entries are xored with XOR_KEY before use.
         */
        private var spoofBytes: ByteArray? = byteArrayOf()

        /**
         * Short table that decryptString reads only when spoofBytes is null.
         */
        private var recognitionKeys: ShortArray? = null

        /**
         * Table of byte differences read by unpackString; init0 sets it together with
         * encodedOffset.
         */
        private var encodedBytes: ByteArray? = null

        private var encodedOffset: Int = 0

        /**
         * init0 runs first, so encodedBytes and encodedOffset are set before any counter or key is
         * reset. The key fields receive the same values as their initializers.
         */
        init {
            init0()
            sequenceA = 0
            sequenceB = 1
            flagA = 0
            flagB = 1
            cameraFacingKey = 1891140384
            maskKey = 1945699428
            spoofKey = 1975459803
            spoofBytes = byteArrayOf()
        }

        /** Decodes one of the obfuscated strings into output[0]. */
        private fun decryptString(
            encodedLength: Int,
            startIndex: Int,
            shift: Short,
            initKey: Int,
            xorMask: Byte,
            output: Array<Any?>,
        ) {
            // decodeState carries the read index, the current and previous characters, and the
            // count of characters produced, across the reflective calls.
            val decodeState = DecodeState()
            val builder = StringBuilder()
            val lengthKey = maskKey
            val error = try {
                val lengthArgs = arrayOfNulls<Any>(2)
                lengthArgs[1] = lengthKey
                lengthArgs[0] = encodedLength
                // Method lookups are cached in ReflectionLoader.methodCache under int keys. The
                // same key 518462785 is used again for the index lookup below, so whichever lookup
                // resolves first supplies the method for both.
                var lengthMethod = ReflectionLoader.methodCache[518462785]
                if (lengthMethod == null) {
                    val classKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    val classLength = 45 - TextUtils.indexOf("", "")
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val clazz = ReflectionLoader.resolveClass(
                        classKey, classLength, (if (packedPositionForGroup < 0L) -1 else
                            if (packedPositionForGroup == 0L) 0 else 1) + 1870
                    ) as Class<*>
                    val nameOffset = encodedOffset
                    val nameLength = encodedBytes!!.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    unpackString(
                        nameOffset.toByte().toShort(),
                        nameLength.toShort(),
                        nameOffset.toByte(),
                        nameOut
                    )
                    val methodName = nameOut[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(2)
                    parameterTypes[0] = Int::class.javaPrimitiveType
                    parameterTypes[1] = parameterTypes[0]
                    // The method is looked up as a public method taking two ints and is invoked
                    // with a null receiver, so it must be static.
                    lengthMethod = clazz.getMethod(methodName, *parameterTypes)
                    ReflectionLoader.methodCache[518462785] = lengthMethod
                }
                var decodedLength = (lengthMethod as Method).invoke(null, *lengthArgs) as Int
                val fromTable: Int
                // A result of -1 switches to deriving the length from a table. fromTable also adds
                // 1 to the starting read index further down.
                if (decodedLength == -1) {
                    fromTable = 1
                } else {
                    val counter = sequenceB + 71
                    sequenceA = counter % 128
                    fromTable = 0
                }
                if (fromTable != 0) {
                    // Each table byte is passed through a reflectively resolved single-int method,
                    // cached under -532552691, to build a converted copy.
                    var table = spoofBytes
                    if (table != null) {
                        val tableLength = table.size
                        val decodedTable = ByteArray(tableLength)
                        var index = 0
                        while (index < tableLength) {
                            val counter = sequenceA + 49
                            sequenceB = counter % 128
                            if (counter % 2 == 0) {
                                val byteArgs = arrayOf<Any?>(table[index].toInt())
                                var byteMethod = ReflectionLoader.methodCache[-532552691]
                                if (byteMethod == null) {
                                    val classKey = (6323 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val clazz = ReflectionLoader.resolveClass(
                                        classKey,
                                        (if (packedPositionForGroup < 0L) -1 else
                                            if (packedPositionForGroup == 0L) 0 else 1) + 77,
                                        1531 - TextUtils.indexOf("", "")
                                    ) as Class<*>
                                    val nameOffset = encodedOffset.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    unpackString(
                                        nameOffset.toShort(),
                                        (nameOffset + 3).toByte().toShort(),
                                        encodedOffset.toByte(),
                                        nameOut
                                    )
                                    byteMethod = clazz.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache[-532552691] = byteMethod
                                }
                                decodedTable[index] = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                                index = index shr 0
                            } else {
                                val byteArgs = arrayOf<Any?>(table[index].toInt())
                                var byteMethod = ReflectionLoader.methodCache[-532552691]
                                if (byteMethod == null) {
                                    val classKey = (6323 - Color.green(0)).toChar()
                                    val classLength = 77 - TextUtils.getTrimmedLength("")
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val clazz = ReflectionLoader.resolveClass(
                                        classKey,
                                        classLength,
                                        1531 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val nameOffset = encodedOffset.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    unpackString(
                                        nameOffset.toShort(),
                                        (nameOffset + 3).toByte().toShort(),
                                        encodedOffset.toByte(),
                                        nameOut
                                    )
                                    byteMethod = clazz.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache[-532552691] = byteMethod
                                }
                                decodedTable[index] = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                                index++
                            }
                        }
                        table = decodedTable
                    }
                    // When a table is available, the length is the byte at the reflectively
                    // computed position plus the xored maskKey, truncated to a byte. Otherwise it
                    // comes from recognitionKeys and is truncated to a short.
                    if (table != null) {
                        val staticTable = spoofBytes
                        val indexKey = cameraFacingKey
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = indexKey
                        indexArgs[0] = startIndex
                        var indexMethod = ReflectionLoader.methodCache[518462785]
                        if (indexMethod == null) {
                            val clazz = ReflectionLoader.resolveClass(
                                View.MeasureSpec.getMode(0).toChar(),
                                45 - Color.red(0),
                                Process.getGidForName("") + 1871
                            ) as Class<*>
                            val nameOffset = encodedOffset
                            val nameLength = encodedBytes!!.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            unpackString(
                                nameOffset.toByte().toShort(),
                                nameLength.toShort(),
                                nameOffset.toByte(),
                                nameOut
                            )
                            val methodName = nameOut[0] as String
                            val parameterTypes = arrayOfNulls<Class<*>>(2)
                            parameterTypes[0] = Int::class.javaPrimitiveType
                            parameterTypes[1] = parameterTypes[0]
                            indexMethod = clazz.getMethod(methodName, *parameterTypes)
                            ReflectionLoader.methodCache[518462785] = indexMethod
                        }
                        // tableIndex comes from the same cached two-int method, this time called
                        // with startIndex and cameraFacingKey.
                        val tableIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        decodedLength = ((staticTable!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (maskKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        decodedLength = ((recognitionKeys!![startIndex + (cameraFacingKey.toLong() xor XOR_KEY).toInt()]
                            .toLong() xor XOR_KEY).toInt().toShort() +
                            (maskKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less leaves builder empty, so output[0] receives an empty
                // string.
                if (decodedLength > 0) {
                    // The read index starts at the far end of the encoded run and is decremented
                    // once for each character after the first.
                    decodeState.index = startIndex + decodedLength - 2 + (cameraFacingKey.toLong() xor XOR_KEY).toInt() +
                        (if (fromTable != 0) 1 else 0)
                    val spoofKeyValue = spoofKey
                    val initArgs = arrayOfNulls<Any>(4)
                    initArgs[3] = builder
                    initArgs[2] = spoofKeyValue
                    initArgs[1] = initKey
                    initArgs[0] = decodeState
                    var initMethod = ReflectionLoader.methodCache[-566690819]
                    if (initMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val classKey = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 44414).toChar()
                        val classLength = View.MeasureSpec.getSize(0) + 47
                        val maxVolume = AudioTrack.getMaxVolume()
                        val clazz = ReflectionLoader.resolveClass(
                            classKey,
                            classLength,
                            1790 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameSeed = encodedOffset.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        unpackString(nameSeed.toShort(), nameSeed.toShort(), nameSeed, nameOut)
                        val methodName = nameOut[0] as String
                        val parameterTypes = arrayOfNulls<Class<*>>(4)
                        parameterTypes[0] = Any::class.java
                        parameterTypes[1] = Int::class.javaPrimitiveType
                        parameterTypes[2] = parameterTypes[1]
                        parameterTypes[3] = Any::class.java
                        initMethod = clazz.getMethod(methodName, *parameterTypes)
                        ReflectionLoader.methodCache[-566690819] = initMethod
                    }
                    // The reflective call receives decodeState, initKey, spoofKey and builder. Its
                    // return value is treated as the StringBuilder, and decodeState.current, as
                    // that call leaves it, is appended as the first character.
                    val initResult = (initMethod as Method).invoke(null, *initArgs)
                    (initResult as StringBuilder).append(decodeState.current)
                    decodeState.previous = decodeState.current
                    var table = spoofBytes
                    if (table != null) {
                        val tableLength = table.size
                        val decodedTable = ByteArray(tableLength)
                        var index = 0
                        while (index < tableLength) {
                            decodedTable[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                            index++
                        }
                        table = decodedTable
                    }
                    // useTable is fixed once here, so every remaining character is read from the
                    // same table.
                    val useTable = if (table != null) 1 else 0
                    decodeState.count = 1
                    val counter = sequenceB + 13
                    sequenceA = counter % 128
                    // Each further character is the previous character's code plus ((encoded +
                    // shift) xor xorMask). For example, previous code 100, encoded 3, shift 0 and
                    // xorMask 0 give code 103. count starts at 1, so the loop yields decodedLength
                    // characters in total.
                    while (decodeState.count < decodedLength) {
                        if (useTable != 0) {
                            val encoded = (spoofBytes!![decodeState.index--].toLong() xor XOR_KEY).toInt().toByte()
                            decodeState.current =
                                (decodeState.previous.code + ((encoded + shift).toByte().toInt() xor xorMask.toInt())).toChar()
                        } else {
                            val encoded = (recognitionKeys!![decodeState.index--].toLong() xor XOR_KEY).toInt().toShort()
                            decodeState.current =
                                (decodeState.previous.code + ((encoded + shift).toShort().toInt() xor xorMask.toInt())).toChar()
                        }
                        builder.append(decodeState.current)
                        decodeState.previous = decodeState.current
                        decodeState.count++
                    }
                }
                val decoded = builder.toString()
                val counter = sequenceA + 125
                sequenceB = counter % 128
                output[0] = decoded
                return
            } catch (e: Throwable) {
                e
            }
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException.
            // The cause is therefore rethrown when present, so callers see the target's own
            // exception; otherwise the caught error is rethrown as is.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Sets the name table to empty and the offset to 0. The companion initializer calls it
         * before any decoding can run.
         */
        @JvmStatic
        fun init0() {
            encodedBytes = byteArrayOf()
            encodedOffset = 0
        }

        /** Builds a method name from the encoded byte table into output[0]. */
        private fun unpackString(
            offset: Short,
            mask: Short,
            lengthSeed: Byte,
            output: Array<Any?>,
        ) {
            // The output length is 1 - 2 * lengthSeed, so a seed of 0 gives one byte and -2 gives
            // five. Each byte after the first is the previous value plus the next encodedBytes
            // entry, read from position offset * 3 + 4 onward.
            val input = encodedBytes
            val size = 1 - lengthSeed * 2
            var position = offset * 3 + 4
            var value = 106 - mask * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (input == null) {
                value = position++ + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // The byte is stored before this check, so a one-byte result never reads
                // encodedBytes. The bytes are decoded as ISO-8859-1, one char per byte.
                if (index == last) {
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = input!![position]
                position++
                value += delta
                index = next
            }
        }
    }
}
