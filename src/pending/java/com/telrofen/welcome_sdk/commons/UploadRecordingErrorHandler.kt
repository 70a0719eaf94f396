/*
 * Handles a failed upload given as a Throwable: invoke passes it to handleError, which decides
 * whether to retry from an attempt count shared through Ref holders, writes the incremented count
 * into the job's extras, logs the error and reports an upload-error event. The extras key and the
 * log message come from decryptString, which runs a 16-round two-character block cipher whose
 * round function is loaded by reflection and kept in ReflectionHelper.methodCache. decodeName
 * builds those method names. The companion's counters are mutable state shared by every instance
 * and change on each call, kept in 0..127 by modulo 128.
 */
package com.telrofen.welcome_sdk.commons

import android.app.job.JobParameters
import android.graphics.Color
import android.os.BaseBundle
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Handles a failed screen recording upload: allows another attempt while fewer than three
 * have been made, stores the incremented attempt count in the job extras and reports the error.
 */
internal class UploadRecordingErrorHandler(private val cameraFlag: Ref.BooleanRef, private val counter: Ref.IntRef, private val screenRecordModule: ScreenRecordModule, private val service: VideoUploadJobService, private val jobParameters: JobParameters, private val recordingId: String) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    /**
     * The decision is written into cameraFlag, so the caller holding that Ref sees it. The count
     * is tested before it is incremented: at 2, retry is true and 3 is stored; at 3,
     * onUploadFailed runs, retry is false and 4 is stored.
     */
    private fun handleError(throwable: Throwable) {
        // The step arithmetic only updates the call counters and plays no part in the retry
        // decision.
        val start = callCounterAlt + 29
        var step = start % 128
        callCounter = step
        val retry: Boolean
        // Counts 0, 1 and 2 allow another attempt; 3 or more give up and pass the service's upload
        // info to the module.
        if (counter.element >= 3) {
            screenRecordModule.onUploadFailed(VideoUploadJobService.getUploadInfo(service))
            retry = false
        } else {
            step += 105
            val next = step % 128
            callCounterAlt = next
            val after = next + 53
            callCounter = after % 128
            retry = true
        }
        cameraFlag.element = retry

        val extras: BaseBundle = jobParameters.extras
        // The key is the first keyLength characters of decryptString's output, returned through
        // the one-element keyOut array.
        val keyLength = 10 - TextUtils.getOffsetBefore("", 0)
        val keyOut = arrayOfNulls<Any>(1)
        decryptString("", keyLength, keyOut)
        // The prefix increment stores the new count in the Ref first, and the extras receive that
        // same incremented value; intern() returns the canonical String instance.
        extras.putInt((keyOut[0] as String).intern(), ++counter.element)

        // The log message is decoded the same way, with its own length.
        val messageLength = ExpandableListView.getPackedPositionType(0L) + 39
        val messageOut = arrayOfNulls<Any>(1)
        decryptString("", messageLength, messageOut)
        Timber.e(throwable, (messageOut[0] as String).intern())
        // The event is reported on every failure, including ones that will be retried.
        VideoUploadJobService.reportEvent(service, recordingId, Event.SCREEN_RECORD_VIDEO_UPLOAD_ERROR)
    }

    /**
     * Function1 entry point that calls handleError and returns Unit; the arithmetic before the
     * call updates callCounterAlt.
     */
    override fun invoke(p1: Throwable): Unit {
        val start = callCounter + 51
        callCounterAlt = start % 128
        val parity = if (start % 2 == 0) 0 else 1
        handleError(p1)
        val result = Unit
        if (parity != 1) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unreachable = 66 / 0
        }
        return result
    }

    companion object {
        /**
         * decodeName reads from this array; if it is null, decodeName adds the last index to its
         * starting value instead.
         */
        private var charKeys: ByteArray? = ByteArray(0)
        private val initialId: Int = 120
        private var cipherCounter: Int = 0
        private var cipherCounterAlt: Int = 1
        private var callCounter: Int = 0
        private var callCounterAlt: Int = 1
        /**
         * The four round keys; key0 and key2 are XORed with a 64-bit constant, and only the low 16
         * bits are kept through toInt().toChar() before use.
         */
        private var key2: Char = '\u0783'
        private var key3: Char = '\uc6e1'
        private var key0: Char = '\u508d'
        private var key1: Char = '\u31b6'

        /**
         * Decodes [encoded] two characters at a time with a 16-round block cipher whose round
         * functions are looked up by reflection, and stores the first [length] characters in out[0].
         */
        private fun decryptString(encoded: String, length: Int, out: Array<Any?>) {
            // result has the input's size, so length must not exceed it, and the input needs an
            // even length because each block reads two characters.
            val chars = encoded.toCharArray()
            val state = DecodeState()
            val result = CharArray(chars.size)
            state.position = 0
            val block = CharArray(2)
            // The loop ends only when state.position reaches the end; the reflective call below
            // moves the position forward, not this loop.
            while (true) {
                var index = state.position
                if (index >= chars.size) {
                    out[0] = String(result, 0, length)
                    return
                }
                val blockStep = cipherCounter + 11
                cipherCounterAlt = blockStep % 128
                block[0] = chars[index]
                index++
                block[1] = chars[index]
                // The round constant drops by 40503 each round: 58224, then 17721, then -22782,
                // and after 16 rounds it reaches -589824; Int arithmetic allows it to go negative.
                var sum = 58224
                for (round in 0 until 16) {
                    val roundStep = cipherCounterAlt + 109
                    cipherCounter = roundStep % 128
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed as (left + sum) xor ((left shl 4) + key0-derived
                    // value), and left ushr 5 is passed beside it to the round function.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (key0.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val cache = ReflectionHelper.methodCache
                    val newRight: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key1.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The round function is stored under a fixed cache key, so the class is
                        // loaded and the method resolved once and then reused by both half-rounds.
                        var method = cache.get(1571858007)
                        if (method == null) {
                            val target = ReflectionHelper.loadClass((Process.myPid() shr 22).toChar(), 37 - ((Process.getThreadPriority(0) + 20) shr 6), 3422 - TextUtils.indexOf("", "", 0)) as Class<*>
                            val seed: Byte = 1
                            val offset = (-seed).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed, offset.toInt(), (offset + 1).toByte().toInt(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.java
                            method = target.getMethod(name, intType, intType, intType, intType)
                            cache.put(1571858007, method)
                        }
                        // A static call with a null receiver and four Int arguments, whose result
                        // is cast to Char.
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // The exception from reflection is unwrapped so callers see the underlying
                        // cause rather than the wrapper.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and its new value then drives the left
                    // half's update in the same round.
                    block[1] = newRight
                    val oldLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + (key2.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key3.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = oldLeft.code
                        var method = cache.get(1571858007)
                        if (method == null) {
                            val target = ReflectionHelper.loadClass((ViewConfiguration.getPressedStateDuration() shr 16).toChar(), TextUtils.getOffsetAfter("", 0) + 37, View.MeasureSpec.getMode(0) + 3422) as Class<*>
                            val seed: Byte = 1
                            val offset = (-seed).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed, offset.toInt(), (offset + 1).toByte().toInt(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.java
                            method = target.getMethod(name, intType, intType, intType, intType)
                            cache.put(1571858007, method)
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The block is written at the current position before the position advances, two
                // characters per block.
                val position = state.position
                result[position] = block[0]
                result[position + 1] = block[1]
                // Advances the decode position to the next block.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectionHelper.methodCache
                    // A separate cache key holds the method that advances the position; it
                    // receives the state object as both of its arguments.
                    var method = cache.get(-1973798904)
                    if (method == null) {
                        val target = ReflectionHelper.loadClass(TextUtils.getTrimmedLength("").toChar(), 46 - Color.blue(0), View.getDefaultSize(0, 0) + 2072) as Class<*>
                        val seed: Byte = 0
                        val offset = (seed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, offset.toInt(), (offset + 1).toByte().toInt(), nameOut)
                        method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1973798904, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = cipherCounter + 45
                cipherCounterAlt = nextStep % 128
            }
        }

        /** Builds a short name from [charKeys], one byte per character, and stores it in out[0]. */
        private fun decodeName(seed: Byte, offset: Int, lengthSeed: Int, out: Array<Any?>) {
            val keys = charKeys
            // Both callers pass lengthSeed 0, so length is 1: one byte is written, the loop
            // returns at once, and charKeys is never indexed.
            var value = 70 - seed * 4
            // The index is incremented before each read, so the first read would be keys[offset +
            // 5]; only names longer than one character reach it.
            var index = offset + 4
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            val last = length - 1
            if (keys == null) {
                value += last
            }
            var pos = 0
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // Masking with 0xff maps each byte to a character from 0 to 255, so negative
                    // bytes do not become sign-extended characters.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                pos++
                value = keys!![index] + value
            }
        }
    }
}
